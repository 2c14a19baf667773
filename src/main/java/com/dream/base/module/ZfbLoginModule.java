package com.dream.base.module;

/**
 * Alipay login answer. first == 1 means the account has no bound phone yet: then user_id is set
 * and userinfo is null. Otherwise userinfo holds the bound account.
 */
public class ZfbLoginModule {
    private int first;
    private String user_id;
    private UserInfoModule.UserinfoBean userinfo;

    public int getFirst() {
        return first;
    }

    public String getUser_id() {
        return user_id;
    }

    public UserInfoModule.UserinfoBean getUserinfo() {
        return userinfo;
    }
}
