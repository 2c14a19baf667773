/*
 * Stores and reads the user's profile values, the privacy-agreement flag and per-video playback
 * positions through static SPUtils calls against the store named by SP_NAME. Every accessor first
 * calls SPUtils.getInstance(SP_NAME) and only then the static getData, putData or removeAll, so
 * new accessors should keep that pairing. Getters cast the Object that getData returns to the type
 * of the default they pass, so each key must always be written with the type its getter casts to.
 */
package com.dream.base.utils;

import android.text.TextUtils;

public class SharedPreferencesUtil {
    /**
     * SP名字
     */
    public static final String SP_NAME = "parachutrInfo";

    /**
     * 用户Token
     */
    public static final String TOKEN = "token";
    /**
     * 用户名
     */
    public static final String USER_NAME = "userName";
    /**
     * 昵称
     */
    public static final String USER_NICKNAME = "userNickname";
    /**
     * 头像
     */
    public static final String PHOTO = "photo";
    /**
     * 用户Id
     */
    public static final String USER_ID = "userID";

    /**
     * 手机号码
     */
    public static final String USER_MOBILE = "mobile";
    /**
     * 签名
     */
    public static final String SIGN = "sign";

    /**
     * 实名认证状态
     */
    public static final String IDREAL_STATE = "Idreal_state";

    /**
     * 是否同意协议
     */
    public static final String AGREEMENT = "isAgreement";

    /**
     * Token
     */
    public static String getToken() {
        SPUtils.getInstance(SP_NAME);
        // The String getters all pass "" as the default and cast the result, which works only if
        // the key was put as a String, as the matching setter does.
        return (String) SPUtils.getData(TOKEN, "");
    }

    public static void setToken(String value) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(TOKEN, value);
    }

    public static String getUserName() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(USER_NAME, "");
    }

    public static void setUserName(String value) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(USER_NAME, value);
    }

    /**
     * User Nickname
     */
    public static String getUserNickname() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(USER_NICKNAME, "");
    }

    public static void setUserNickname(String value) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(USER_NICKNAME, value);
    }

    /**
     * User Photo
     */
    public static String getPhoto() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(PHOTO, "");
    }

    public static void setPhoto(String value) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(PHOTO, value);
    }

    /**
     * User ID
     */
    public static void setUserId(int value) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(USER_ID, value);
    }

    public static int getUserId() {
        SPUtils.getInstance(SP_NAME);
        // -1 is passed as the default value; the (int) cast unboxes an Integer, so USER_ID must
        // have been put as an int, as setUserId does.
        return (int) SPUtils.getData(USER_ID, -1);
    }

    /**
     * MOBILE
     */
    public static void setMobile(String value){
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(USER_MOBILE, value);
    }
    public static String getMobile() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(USER_MOBILE, "");
    }

    /**
     * sign
     */
    public static void setSign(String value) {
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(SIGN, value);
    }

    public static String getSign() {
        SPUtils.getInstance(SP_NAME);
        return (String) SPUtils.getData(SIGN, "");
    }

    /**
     * video
     */
    public static void setVideoLookPro(String videoPath, int value) {
        // The position is logged before it is saved.
        LogUtils.e("=======播放位置：" + value);
        SPUtils.getInstance(SP_NAME);
        // The video path itself is the key, so each path gets its own entry in the same store as
        // the fixed keys above.
        SPUtils.putData(videoPath, value);
    }

    public static int getVideoLookPro(String videoPath) {
        SPUtils.getInstance(SP_NAME);
        // The entry is read as a String; non-empty text is parsed below, and only an empty result
        // falls through to the int read in the else branch.
        String value = (String) SPUtils.getData(videoPath, "");
        if (!TextUtils.isEmpty(value)) {
            LogUtils.e("=======播放位置：" + value);
            // Text with a colon is taken as fixed-width mm:ss, with characters 0-1 as minutes and
            // 3-4 as seconds, e.g. "03:25" gives (3*60+25)*1000 = 205000 ms; both fields must be
            // two digits, since "3:25" would push substring(3,5) past the end.
            if (value.contains(":")) {
                //"分:秒" 格式的值，需要单独换算成毫秒
                int minute = Integer.parseInt(value.substring(0, 2));
                int second = Integer.parseInt(value.substring(3, 5));
                int time = (minute * 60 + second) * 1000;
                LogUtils.e("=======播放位置：" + value + " 分钟：" + minute + "秒：" + second + "总时间：" + time);
                return time;
            } else {
                //精确到毫秒的格式，直接返回
                return Integer.parseInt(value);
            }
        } else {
            SPUtils.getInstance(SP_NAME);
            // An empty string, whether the default or a stored "", leads to a second read of the
            // same key as an int with default 0.
            return (int) SPUtils.getData(videoPath, 0);
        }
    }

    /**
     * 实名认证
     */
    public static void setIdrealState(int value){
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(IDREAL_STATE, value);
    }

    public static int getIdrealState(){
        SPUtils.getInstance(SP_NAME);
        return (int) SPUtils.getData(IDREAL_STATE, 0);
    }


    /**
     * 是否同意隐私协议
     */
    public static void setAgreement(boolean value){
        SPUtils.getInstance(SP_NAME);
        SPUtils.putData(AGREEMENT, value);
    }

    public static boolean getAgreement(){
        SPUtils.getInstance(SP_NAME);
        return (boolean) SPUtils.getData(AGREEMENT, false);
    }

    /**
     *删除信息
     * */
    public static void removeUserInfo () {
        SPUtils.getInstance(SP_NAME);
        // Clears through a single removeAll call rather than removing the key constants one by
        // one.
        SPUtils.removeAll();
    }


}
