package com.dream.base.module;

/**
 * Login answer. userinfo holds the account that the app stores after a successful login.
 */
public class UserInfoModule {
    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public static class UserinfoBean {
        private int id;
        private String username;
        private String phone;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }
    }
}
