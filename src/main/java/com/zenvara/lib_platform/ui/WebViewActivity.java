/*
 * Displays a web page whose address arrives as the "lodingUrl" intent extra, inside a WebView
 * under a title bar with a back image. startAction builds that intent; onCreate marks the window
 * secure, binds the layout and calls initView, which finishes at once on an empty URL and
 * otherwise runs setListener and then setWebSetting, which configures the WebView, loads the page
 * and registers the AJSInterfaceUtils bridge. The page and chrome clients keep the title bar in
 * step with the page title and stop the loading indicator on finish or error. onDestroy tears down
 * the WebView and releases the bridge's static references that still point at this screen.
 */
package com.zenvara.lib_platform.ui;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dream.base.network.WebViewInterface;
import com.dream.base.utils.ToastUtils;
import com.zenvara.lib_platform.R;
import com.zenvara.lib_platform.databinding.ActivityWebViewBinding;
import com.zenvara.lib_platform.utils.AJSInterfaceUtils;

/**
 * 通用WEBVIEW
 */

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    public AJSInterfaceUtils ajsInterface;
    private ActivityWebViewBinding mDataBinding;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private String lodingUrl, titleStr;


    /**
     * @param activity 启动该Activity
     * @param urlStr   需要加载的url地址
     */
    public static void startAction(Context activity, String urlStr) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The key "lodingUrl" must match the one initView reads back, or the screen sees an empty
        // URL and closes.
        intent.putExtra("lodingUrl", urlStr);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        initView();
    }

    private void initView() {
        // The indicator stays up until onPageFinished or onReceivedError dismisses it.
        showLoading();
        lodingUrl = getIntent().getStringExtra("lodingUrl");
        //加载的Url不存在
        if (TextUtils.isEmpty(lodingUrl)) {
            ToastUtils.showHintToast(mActivity, "无效url地址，无法打开");
            finish();
        } else {
            setListener();
        }
    }

    /**
     * 设置相关监听器
     */
    private void setListener() {
        mDataBinding.mTitleBar.tvTitle.setText(titleStr);
        mDataBinding.mTitleBar.imgLeft.setOnClickListener(this);

        // 设置Client
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default result is false, so links the page follows load inside this same
                // WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            // 证书校验失败时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load; the page never proceeds past a bad
                // certificate.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
                titleStr = view.getTitle();
                // A title beginning with WebViewInterface.pricacyUrl is shown as the fixed
                // privacy-policy caption instead.
                if (titleStr.startsWith(WebViewInterface.pricacyUrl)) {
                    titleStr = "隐私服务政策";
                }
                // Titles longer than 10 characters keep their first 9 plus "...", so a
                // 12-character title becomes 9 characters and the ellipsis.
                if (titleStr.length() > 10){
                    titleStr = titleStr.substring(0,9) + "...";
                }
                mDataBinding.mTitleBar.tvTitle.setText(titleStr);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On a load error the whole WebView is hidden, leaving only the title bar, and the
                // indicator is stopped.
                mDataBinding.webView.setVisibility(View.GONE);
                dismissLoading();
            }
        };
        webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Every permission the page asks for, such as camera or microphone, is refused.
                request.deny();
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleStr = title;
                // The callback's title argument is replaced straight away by view.getTitle(), so
                // the displayed text comes from the WebView's current title.
                titleStr = view.getTitle();
                if (titleStr.startsWith(WebViewInterface.pricacyUrl)) {
                    titleStr = "隐私服务政策";
                }
                //长度超过10则进行裁剪后赋值
                if (titleStr.length() > 10){
                    titleStr = titleStr.substring(0,9) + "...";
                }
                mDataBinding.mTitleBar.tvTitle.setText(titleStr);
            }
        };

        mDataBinding.webView.setWebViewClient(webViewClient);
        mDataBinding.webView.setWebChromeClient(webChromeClient);

        setWebSetting();


    }


    private void setWebSetting() {
        // JavaScript must be on for the page to reach the bridge registered in addJSInterface.
        mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 页面自适应布局
        mDataBinding.webView.getSettings().setLoadWithOverviewMode(true); // 页面适配，webview的宽度超出了控件，则按比例缩小加载
        mDataBinding.webView.getSettings().setBuiltInZoomControls(true); // 是否可以缩放
        mDataBinding.webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 20);// 设置缓冲大小为20M
        mDataBinding.webView.getSettings().setAppCacheEnabled(true);// 启用Application Caches缓存的API
        mDataBinding.webView.getSettings().setBlockNetworkImage(true); // 在true的情况下，webview将不加载网络图片
        mDataBinding.webView.getSettings().setUseWideViewPort(true);// 页面宽度适配

        mDataBinding.webView.getSettings().setAllowFileAccess(true); // 允许 WebView 使用文件系统中的文件
        mDataBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);// 不允许文件URL中的JavaScript访问其他文件URL
        mDataBinding.webView.getSettings().setDomStorageEnabled(true); // 开启DOM Storage
        // The test is strictly greater than LOLLIPOP, so this mixed-content rule is applied only
        // from API 22 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // 不允许安全页面加载http内容
            mDataBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mDataBinding.webView.getSettings().setSupportZoom(true);
        // This later call overrides the earlier true, so network images do load.
        mDataBinding.webView.getSettings().setBlockNetworkImage(false); // 在false的情况下，webview将加载网络图片
        mDataBinding.webView.getSettings().setDisplayZoomControls(true);// 是否显示缩放控件
        mDataBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false); // 不允许文件URL中的JavaScript访问任意来源的资源
        mDataBinding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every request go to the network instead of the HTTP cache.
        mDataBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mDataBinding.webView.getSettings().setDatabaseEnabled(true);// H5某些应用会用到localStorage 取决于HTML5应用的需求是否使用localStorage
        // One directory under the app's private files area serves as both the database and
        // application-cache path.
        String dir = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;//获取缓存地址;
        // 设置 database storage 路径
        mDataBinding.webView.getSettings().setDatabasePath(dir);
        // 设置 Application Caches 路径
        mDataBinding.webView.getSettings().setAppCachePath(dir);

        mDataBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //是否支持Js打开窗口
        mDataBinding.webView.getSettings().setLoadsImagesAutomatically(true);// 开启自动加载图片
        mDataBinding.webView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式

        if (lodingUrl.contains("http://") || lodingUrl.contains("https://")) {
            mDataBinding.webView.loadUrl(lodingUrl);
        } else {
            mDataBinding.webView.loadUrl("http://" + lodingUrl);
        }
        // The bridge is exposed to page JavaScript under the name returned by getInterface.
        addJSInterface(mDataBinding.webView);
    }

    @JavascriptInterface
    public void addJSInterface(WebView mWebView) {
        ajsInterface = AJSInterfaceUtils.getInstance(this, mWebView);
        mWebView.addJavascriptInterface(ajsInterface, ajsInterface.getInterface());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Loading is stopped before destroy so no pending request calls back into a destroyed
        // WebView.
        if (mDataBinding.webView != null) {
            mDataBinding.webView.stopLoading();
            mDataBinding.webView.destroy();
        }
        // The static fields are cleared only while they still point at this screen, so a newer
        // screen that has since registered keeps its own references.
        if (AJSInterfaceUtils.webView == mDataBinding.webView) {
            AJSInterfaceUtils.webView = null;
        }
        if (AJSInterfaceUtils.activity == this) {
            AJSInterfaceUtils.activity = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks back through page history while there is any; otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mDataBinding.webView.canGoBack()) {
            if (mDataBinding.webView != null && mDataBinding.webView.canGoBack()) {
                mDataBinding.webView.goBack();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onClick(View v) {
        // The title bar's left image closes the screen.
        if (v.getId() == R.id.imgLeft) {
            finish();
        }
    }
}
