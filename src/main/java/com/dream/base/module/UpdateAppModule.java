/*
 * Holds an update-check result: version strings, a type code, the APK URL, upgrade text, an int
 * version code and an int file size. All fields are plain mutable properties with no validation,
 * so unset strings stay null and unset ints stay 0.
 */
package com.dream.base.module;

public class UpdateAppModule {

    private String version;                 //版本号
    private String controller_v;            //控制版本号
    /**
     * An int type code; no values are interpreted in this class.
     */
    private int type;
    private String android_apk_url;         //APK
    private String upgrade_point;
    private String upgrade_content;         //内容
    /**
     * Unlike the string version above, this is an int, so it can be compared numerically.
     */
    private int versionCode;                //版本号
    private int fileSize;                   //安装包大小

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getController_v() {
        return controller_v;
    }

    public void setController_v(String controller_v) {
        this.controller_v = controller_v;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAndroid_apk_url() {
        return android_apk_url;
    }

    public void setAndroid_apk_url(String android_apk_url) {
        this.android_apk_url = android_apk_url;
    }

    public String getUpgrade_point() {
        return upgrade_point;
    }

    public void setUpgrade_point(String upgrade_point) {
        this.upgrade_point = upgrade_point;
    }

    public String getUpgrade_content() {
        return upgrade_content;
    }

    public void setUpgrade_content(String upgrade_content) {
        this.upgrade_content = upgrade_content;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
