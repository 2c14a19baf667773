package com.dream.base.module;

/**
 * WeChat login answer. first == 1 means the account has no bound phone yet: then unionid and
 * nickname are set and userinfo is null. Otherwise userinfo holds the bound account.
 */
public class WxLoginModule {
    private int first;
    private String unionid;
    private String nickname;
    private UserInfoModule.UserinfoBean userinfo;

    public int getFirst() {
        return first;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public UserInfoModule.UserinfoBean getUserinfo() {
        return userinfo;
    }
}
