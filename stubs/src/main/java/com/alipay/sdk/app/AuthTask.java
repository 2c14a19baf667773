// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), written for this app from its calls; not the real library.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Alipay sign-in without Alipay: neither the Alipay app nor Alipay's web login is reachable here,
 * so authV2 answers itself. For an order string naming app_id and target_id (as the app's server
 * makes it) it grants: resultStatus 9000 and a result with result_code 200, and an auth_code, user
 * and open ids that stay the same for the app id (one Alipay account on this device; the back-end
 * replacement, which cannot ask Alipay, names the account by the code, so a returning user keeps
 * the same code). Any other order string is refused (resultStatus 4000).
 */
public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Blocks like the real call (so callers run it off the main thread); isShowLoading is not used. */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> answer = new HashMap<>();
        Uri order = Uri.parse("alipay://auth?" + (authInfo == null ? "" : authInfo));
        String appId = order.getQueryParameter("app_id");
        String targetId = order.getQueryParameter("target_id");
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(targetId)) {
            answer.put("resultStatus", "4000");
            answer.put("result", "");
            answer.put("memo", "授权参数错误");
            return answer;
        }
        String account = sha256("account:" + appId);
        String authCode = sha256("auth_code:" + account).substring(0, 32);
        String userId = "2088" + String.format(Locale.US, "%012d", Long.parseLong(account.substring(0, 12), 16) % 1_000_000_000_000L);
        String result = "success=\"true\"&result_code=\"200\"&app_id=\"" + appId + "\"&auth_code=\"" + authCode
                + "\"&scope=\"" + valueOr(order.getQueryParameter("scope"), "kuaijie") + "\"&alipay_open_id=\"20880"
                + account.substring(12, 40) + "\"&user_id=\"" + userId + "\"&target_id=\"" + targetId + "\"";
        answer.put("resultStatus", "9000");
        answer.put("result", result);
        answer.put("memo", "处理成功");
        return answer;
    }

    private static String valueOr(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    private static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format(Locale.US, "%02x", b));
        return sb.toString();
    }
}
