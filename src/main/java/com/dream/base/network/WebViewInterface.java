package com.dream.base.network;

public class WebViewInterface {
    /**
     * The production host, unlike ApiCommonConfig.BaseUrl(), so debug builds load the same privacy
     * text; the system property parachute.api.url, read once here, points it at that server instead.
     */
    public static String pricacyUrl = System.getProperty("parachute.api.url", "https://www.app-service.example/") + "privacy_skydiver_assistant.txt";

    private static String webApiUrl = "";

    private static String BaseUrl() {

        if (ApiCommonConfig.isDebug) {
            webApiUrl = "http://203.0.113.10:10009/";
        } else {
            webApiUrl = "http://203.0.113.10:10009/";
        }
        return webApiUrl;
    }
}
