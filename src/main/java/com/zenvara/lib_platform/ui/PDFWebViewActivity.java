/*
 * Shows a document in a WebView by loading the bundled asset page pdf.html with the address passed
 * to startAction appended as its query string. startAction puts the address and a title into the
 * Intent; onCreate secures the window and binds the layout, then initView reads the extras,
 * setListener installs the title bar and both web clients, and setWebSetting applies settings,
 * starts the load and registers the JavaScript bridge. Navigation to asset pages stays in the view
 * while http and https links go to other apps. onDestroy tears down the WebView and clears the
 * static references held by AJSInterfaceUtils.
 */
package com.zenvara.lib_platform.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.dream.base.mvp.BaseActivity;
import com.dream.base.utils.LogUtils;
import com.zenvara.lib_platform.R;
import com.zenvara.lib_platform.databinding.ActivityWebViewBinding;
import com.zenvara.lib_platform.utils.AJSInterfaceUtils;

public class PDFWebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Appended to getFilesDir() to form the single path used for both the database and the app
     * cache.
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private String titleStr;
    /**
     * Read from the "lodingUrl" extra; a missing extra leaves null, which string concatenation
     * turns into the text "null" in the loaded address.
     */
    private String lodingUrl;
    private ActivityWebViewBinding mDataBinding;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    public AJSInterfaceUtils ajsInterface;

    public static void startAction(Context context, String url, String manualName) {
        Intent intent = new Intent(context, PDFWebViewActivity.class);
        intent.putExtra("lodingUrl", url);
        intent.putExtra("manualName", manualName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        initView();
    }

    private void initView() {
        showLoading();
        lodingUrl = getIntent().getStringExtra("lodingUrl");
        titleStr = getIntent().getStringExtra("manualName");
        setListener();
    }

    private void setListener() {
        mDataBinding.mTitleBar.tvTitle.setText(titleStr);
        mDataBinding.mTitleBar.imgLeft.setOnClickListener(this);

        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the navigation, so a null URL is simply dropped.
                if (url == null) {
                    return true;
                }
                Uri uri = Uri.parse(url);
                // Asset pages load in this WebView, http and https go to an external ACTION_VIEW
                // activity, and any other scheme is discarded because the method still returns
                // true.
                if (isLocalAssetPage(uri)) {
                    view.loadUrl(url);
                } else if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e("******webview无法打开链接：" + url);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //防止个别链接加载失败webView还一直在转圈 多做一层定时处理
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                }, 10000);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The WebView is hidden on any reported error, and nothing in this activity makes
                // it visible again.
                mDataBinding.webView.setVisibility(View.GONE);
                dismissLoading();
            }
        };
        webChromeClient = new WebChromeClient() {

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Every permission request from a page, such as camera or microphone, is refused.
                request.deny();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.e("******webview加载进度：" + newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {

            }
        };
        // Both clients are installed before setWebSetting starts the first load, so onPageFinished
        // and onReceivedError already fire for that load.
        mDataBinding.webView.setWebViewClient(webViewClient);
        mDataBinding.webView.setWebChromeClient(webChromeClient);
        setWebSetting();
    }

    private void setWebSetting() {
        mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //为了适应屏幕
        mDataBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mDataBinding.webView.getSettings().setBuiltInZoomControls(true);
        //允许缓存
        mDataBinding.webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 20);
        mDataBinding.webView.getSettings().setAppCacheEnabled(true);
        // Overridden by setBlockNetworkImage(false) further down; the later call decides, so
        // network images end up allowed.
        mDataBinding.webView.getSettings().setBlockNetworkImage(true);
        mDataBinding.webView.getSettings().setUseWideViewPort(true);
        // 设置允许访问文件数据
        mDataBinding.webView.getSettings().setAllowFileAccess(true);
        mDataBinding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        mDataBinding.webView.getSettings().setDomStorageEnabled(true);

        // The check is strictly greater, so API 22 and up get NEVER_ALLOW, which blocks http
        // subresources on https pages; API 21 keeps the WebView default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mDataBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mDataBinding.webView.getSettings().setSupportZoom(true);
        //支持自动加载图片
        mDataBinding.webView.getSettings().setBlockNetworkImage(false);
        //展示缩放工具
        mDataBinding.webView.getSettings().setDisplayZoomControls(true);
        //加载http  h5的图片或者资源等
        mDataBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        //加快HTML网页加载完成的速度
        mDataBinding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //优先使用缓存
        mDataBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mDataBinding.webView.getSettings().setDatabaseEnabled(true);
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        mDataBinding.webView.getSettings().setDatabasePath(cacheDirPath);
        mDataBinding.webView.getSettings().setAppCachePath(cacheDirPath);
        mDataBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDataBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        mDataBinding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        //本地加载
        mDataBinding.webView.loadUrl("file:///android_asset/pdf.html?" + lodingUrl);
        // Registers the bridge under the name returned by getInterface(), after the load has been
        // requested.
        addJSInterface(mDataBinding.webView);
    }

    private static boolean isLocalAssetPage(Uri uri) {
        String path = uri.getPath();
        return "file".equalsIgnoreCase(uri.getScheme())
                && path != null
                && path.startsWith("/android_asset/")
                && !path.contains("..");
    }

    @JavascriptInterface
    public void addJSInterface(WebView webView) {
        // The activity and WebView passed here are the ones onDestroy later compares against
        // AJSInterfaceUtils' static fields.
        ajsInterface = AJSInterfaceUtils.getInstance(this, webView);
        webView.addJavascriptInterface(ajsInterface, ajsInterface.getInterface());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDataBinding.webView != null) {
            mDataBinding.webView.stopLoading();
            mDataBinding.webView.destroy();
        }
        // 释放资源
        if (AJSInterfaceUtils.webView == mDataBinding.webView) {
            AJSInterfaceUtils.webView = null;
        }
        if (AJSInterfaceUtils.activity == this) {
            AJSInterfaceUtils.activity = null;
        }
    }

    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCode, KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through WebView history while any exists; with no history the key falls
        // through to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && mDataBinding.webView.canGoBack()) {
            // 在webView中返回
            if (mDataBinding.webView != null && mDataBinding.webView.canGoBack()) {
                mDataBinding.webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // The title bar's left image closes the activity.
        if (view.getId() == R.id.imgLeft) {
            finish();
        }
    }
}
