package com.dream.base.module;

/**
 * Answer to a code request. id names the issued code and goes back as uv_id together with the
 * code the user typed.
 */
public class SmsCodeModule {
    private String id;

    public String getId() {
        return id;
    }
}
