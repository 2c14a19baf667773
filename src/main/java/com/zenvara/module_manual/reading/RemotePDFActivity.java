/*
 * Shows a manual given by URL. onCreate sets the title, then a background thread downloads the
 * file into the cache directory and hands it back to the main thread. There the PDF view loads it,
 * and the page counter is kept up to date as pages change. Loading is shown before the download
 * and dismissed when the PDF finishes loading, or when the download or rendering fails, which also
 * shows a toast.
 */
package com.zenvara.module_manual.reading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dream.base.mvp.BaseActivity;
import com.dream.base.utils.LogUtils;
import com.dream.base.utils.ToastUtils;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.zenvara.module_manual.R;
import com.zenvara.module_manual.databinding.ActivityRemotePdfBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 手册阅读：下载远程 PDF 到缓存目录，再用 PDFView 显示，底部显示 "当前页/总页数"
 */
public class RemotePDFActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRemotePdfBinding mDataBinding;
    private String pdfUrl;

    /**
     * The extra keys pdfUrl and title must match the reads in onCreate.
     */
    public static void startAction(Context context, String url, String title) {
        Intent intent = new Intent(context, RemotePDFActivity.class);
        intent.putExtra("pdfUrl", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_remote_pdf);
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        mDataBinding.mTitleBar.tvTitle.setText(getIntent().getStringExtra("title"));
        mDataBinding.mTitleBar.imgLeft.setOnClickListener(this);
        downloadPdf();
    }

    /**
     * 子线程下载，完成后回到主线程打开
     */
    private void downloadPdf() {
        // Shown before the worker starts; onLoad or loadFail dismisses it later.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Any exception from the download, including a non-200 response, lands in the
                // catch. Either result is posted back with runOnUiThread, because views may only
                // be touched on the main thread.
                try {
                    final File file = download(pdfUrl);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openPdf(file);
                        }
                    });
                } catch (Exception e) {
                    LogUtils.e("------手册下载失败：" + e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadFail();
                        }
                    });
                }
            }
        }).start();
    }

    private File download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // A 404 response, for instance, fails with the message HTTP 404 before any file is
                // created.
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // The file name comes from the URL's hash in hex; a hash of -1 gives
            // manual_ffffffff.pdf. The same URL maps to the same file, which the output stream
            // truncates and rewrites on each download.
            File file = new File(getCacheDir(), "manual_" + Integer.toHexString(url.hashCode()) + ".pdf");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks until read returns -1. try-with-resources closes both
                // streams even if a read or write fails.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file;
        } finally {
            // Runs on both success and error, after the streams are closed.
            connection.disconnect();
        }
    }

    private void openPdf(File file) {
        // The user may have left while the download ran, so loading into a finishing activity is
        // skipped.
        if (isFinishing()) return;
        mDataBinding.pdfView.fromFile(file)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        showPage(page, pageCount);
                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        dismissLoading();
                        // Sets the counter as soon as the document is ready, from the view's
                        // current page and the total page count.
                        showPage(mDataBinding.pdfView.getCurrentPage(), nbPages);
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.e("------手册打开失败：" + t);
                        loadFail();
                    }
                })
                .load();
    }

    private void showPage(int page, int pageCount) {
        // Pages are zero-based, so page 0 of 12 shows 1/12.
        mDataBinding.tvPdfPage.setText((page + 1) + "/" + pageCount);
    }

    private void loadFail() {
        dismissLoading();
        ToastUtils.showHintToast(mActivity, "手册加载失败，请稍后重试");
    }

    @Override
    public void onClick(View view) {
        // Only the title bar's back icon is registered here, and it closes the activity.
        if (view.getId() == R.id.imgLeft) {
            finish();
        }
    }
}
