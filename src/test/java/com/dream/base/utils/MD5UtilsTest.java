/*
 * Checks that MD5Utils.paraMD5 signs a parameter map by joining its key=value pairs in key order
 * with & and hashing the result.
 */
package com.dream.base.utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class MD5UtilsTest {

    @Test
    public void signIsTheMd5OfTheFieldsSortedByKey() {
        // The insertion order uv_id, phone, code is the reverse of key order, so a match shows
        // that the keys are sorted.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("uv_id", 7);
        map.put("phone", "13800000000");
        map.put("code", "123456");
        // md5("code=123456&phone=13800000000&uv_id=7")
        assertEquals("60c3ea0fa72c98355fb158c6fdb95237", MD5Utils.paraMD5(map));

        Map<String, Object> withNull = new HashMap<>();
        withNull.put("parameter", "homePage");
        withNull.put("c_id", null);
        // md5("c_id=&parameter=homePage"): a null value signs as empty text
        assertEquals("046e83ee69784488a2502dba64788508", MD5Utils.paraMD5(withNull));
    }
}
