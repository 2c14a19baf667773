/*
 * Turns the map returned by an Alipay auth call into plain string fields. The three top-level
 * entries are copied as they are, and the result entry is split on & into key=value pairs, from
 * which three known keys are kept. All the work happens in the constructor and the getters only
 * read fields, so a null map or an empty result leaves the missing fields null.
 */
package com.zenvara.lib_platform.module;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：解析 AuthTask.authV2 返回的 resultStatus、result、memo，
 * 以及 result 中的 result_code、auth_code、alipay_open_id
 */
public class AliPayAuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param rawResult      authV2 的返回
     * @param removeBrackets 是否去掉 result 中取值两端的引号
     */
    public AliPayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // result 形如 success=true&auth_code=xxx&result_code=200&alipay_open_id=xxx
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            // Skips pieces with no '=' (index -1) and pieces with an empty key (index 0). An empty
            // value, as in auth_code=, is kept as an empty string.
            if (index <= 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            // With removeBrackets true, a quoted value such as "abc" becomes abc. A lone quote
            // character is left alone because the value must be at least 2 characters long.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Other keys, such as success, are ignored, and a repeated key keeps its last value.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            } else if (key.equals("alipay_open_id")) {
                alipayOpenId = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
