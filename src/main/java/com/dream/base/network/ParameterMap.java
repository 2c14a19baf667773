/*
 * Builds the request parameter maps for the endpoints in ApiCommonConfig. Each method returns a
 * new HashMap, so callers may add or change entries without affecting later calls. Most maps carry
 * a "parameter" key naming the operation. User-scoped maps add "c_id", read from
 * SharedPreferencesUtil.getUserId() each time the method runs, so the map holds whatever id that
 * call returns at that moment.
 */
package com.dream.base.network;

import com.dream.base.utils.AppUtils;
import com.dream.base.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * description ：参数配置
 */
public class ParameterMap {

    /**
     * 开屏接口
     */
    static public Map<String, Object> getOpenPara() {
        Map<String, Object> map = new HashMap<>();
        map.put("parameter", "openScreen");
        return map;
    }

    /**
     * 登录获取验证码
     */
    static public Map<String, Object> getSendSmsPara(String phone) {
        Map<String, Object> map = new HashMap<>();
        // HashMap accepts null values, so a null phone is stored as a null entry rather than
        // rejected.
        map.put("phone", phone);
        return map;
    }


    /**
     * 绑定手机号
     */
    static public Map<String, Object> getBindingPhone(String phone, String code, String uv_id,String wz_id,String nickname, String source) {
        // Unlike getLoginPara, this map has no "parameter" key and carries both uv_id and wz_id,
        // plus a fixed tag string.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("uv_id", uv_id);
        map.put("source", source);
        map.put("wz_id", wz_id);
        map.put("nickname", nickname);
        map.put("tag","跳伞助手");
        return map;
    }

    /**
     * 登录
     */
    static public Map<String, Object> getLoginPara(String phone, String code, String uv_id) {
        // Sends the same fixed tag string as getBindingPhone, plus "parameter" set to "login".
        Map<String, Object> map = new HashMap<>();
        map.put("uv_id", uv_id);
        map.put("tag", "跳伞助手");
        map.put("phone", phone);
        map.put("parameter", "login");
        map.put("code", code);
        return map;
    }

    /**
     * 微信登录
     */
    static public Map<String, Object> getWXLoginPara(String code) {
        // No c_id: the login maps do not read the stored user id.
        Map<String, Object> map = new HashMap<>();
        map.put("parameter", "weiXin");
        map.put("code", code);
        return map;
    }

    /**
     * 支付宝登录
     */
    static public Map<String, Object> getZfbLoginPara(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("parameter", "authToken");
        map.put("code", code);
        return map;
    }

    /**
     * 支付宝授权参数
     */
    static public Map<String, Object> getZfbAuthInfoPara() {
        Map<String, Object> map = new HashMap<>();
        map.put("parameter", "authInfo");
        return map;
    }

    /**
     * 首页
     */
    static public Map<String, Object> getHomePagePara() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read on each call of this method.
        map.put("c_id", SharedPreferencesUtil.getUserId());
        map.put("parameter", "homePage");
        return map;
    }

    /**
     * 小红点
     */
    static public Map<String, Object> getRedDotPara() {
        Map<String, Object> map = new HashMap<>();
        map.put("c_id", SharedPreferencesUtil.getUserId());
        map.put("parameter", "red");
        return map;
    }

    /**
     * 消息列表
     */
    static public Map<String, Object> getMessgaePara() {
        Map<String, Object> map = new HashMap<>();
        map.put("parameter", "message");
        map.put("c_id", SharedPreferencesUtil.getUserId());
        return map;
    }

    /**
     * 消息详情
     */
    static public Map<String, Object> getMessgaeInfoPara(String id) {
        Map<String, Object> map = new HashMap<>();
        // Same "parameter" value as getMessgaePara; the extra m_id key is what sets this map
        // apart.
        map.put("parameter", "message");
        map.put("m_id", id);
        map.put("c_id", SharedPreferencesUtil.getUserId());
        return map;
    }

    /**
     * 指定视频详情
     *
     * @param v_id 视频id
     */
    static public Map<String, Object> getVideoInfoPara(int v_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("c_id", SharedPreferencesUtil.getUserId());
        // Stored as an Integer, not a String, so the value keeps its numeric type in the map; this
        // map also has no "parameter" key.
        map.put("v_id", v_id);
        return map;
    }

    /**
     * 手册
     */
    static public Map<String, Object> getManualListPara() {
        Map<String, Object> map = new HashMap<>();
        // Sends no c_id, so this request is not tied to the stored user.
        map.put("parameter", "manual");
        return map;
    }

    /**
     * 我的信息
     */
    static public Map<String, Object> getMineInfoPara() {
        Map<String, Object> map = new HashMap<>();
        map.put("parameter", "account");
        map.put("c_id", SharedPreferencesUtil.getUserId());
        return map;
    }

    /**
     * 签署
     *
     * @param sname  签署方名称
     * @param phone  签署方手机号
     */
    static public Map<String, Object> getSignTp(String sname, String phone) {
        Map<String, Object> map = new HashMap<>();
        // The key is "suname", not "sname". The "source" value below is the same fixed string used
        // as the tag in the login maps.
        map.put("suname", sname);
        map.put("source", "跳伞助手");
        map.put("phone", phone);
        map.put("c_id", SharedPreferencesUtil.getUserId());
        return map;
    }

    /**
     * 注销
     */
    static public Map<String, Object> getCancelAccountPara() {
        Map<String, Object> map = new HashMap<>();
        // Operation name "undo" with the stored c_id; nothing else is sent.
        map.put("parameter", "undo");
        map.put("c_id", SharedPreferencesUtil.getUserId());
        return map;
    }

    /**
     * 修改昵称
     *
     * @param nickname 新昵称
     */
    static public Map<String, Object> getEditorNicknamePara(String nickname) {
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", nickname);
        map.put("c_id", SharedPreferencesUtil.getUserId());
        return map;
    }

    /**
     * 修改手机号
     *
     * @param phone 手机号码
     * @param code  验证码
     */
    static public Map<String, Object> getEditorPhone(String phone, String code, String uv_id) {
        // Takes a uv_id like getLoginPara, but adds the stored c_id and has no "parameter" key.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("uv_id", uv_id);
        map.put("c_id", SharedPreferencesUtil.getUserId());
        return map;
    }

    /**
     * 修改头像
     */
    static public Map<String, Object> getEditorPhoto() {
        Map<String, Object> map = new HashMap<>();
        // Carries only c_id; the map itself holds no image data.
        map.put("c_id", SharedPreferencesUtil.getUserId());
        return map;
    }

    /**
     * app 升级
     */
    static public Map<String, Object> getUpdateAppPara() {
        Map<String, Object> map = new HashMap<>();
        map.put("parameter", "upgrade");
        // The installed version name from AppUtils, read on every call.
        map.put("version", AppUtils.getVersionName());
        return map;
    }
}
