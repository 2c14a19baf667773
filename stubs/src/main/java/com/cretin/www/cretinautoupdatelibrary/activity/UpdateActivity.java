// Stand-in for CretinAutoUpdateLibrary's update screen, written for this app; not the real library.
package com.cretin.www.cretinautoupdatelibrary.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.UpdateFileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A see-through activity with the update dialog: new version and log, "立即更新" and, unless the
 * update is forced, "以后再说" (a forced one cannot be dismissed at all). On confirm the APK is
 * downloaded on a worker thread into the cache (with a progress dialog) and handed to the package
 * installer. A failed download says so and offers the dialog again; so does a forced update after
 * the installer was opened.
 */
public class UpdateActivity extends Activity {

    public static final String EXTRA_INFO = "cretin_download_info";
    private static final String TAG = "AppUpdate";

    private DownloadInfo mInfo;
    private ProgressDialog mProgress;
    private File mApk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInfo = (DownloadInfo) getIntent().getSerializableExtra(EXTRA_INFO);
        if (mInfo == null) {
            finish();
            return;
        }
        showUpdateDialog();
    }

    private boolean forced() {
        return mInfo.getForceUpdateFlag() != 0;
    }

    private void showUpdateDialog() {
        String version = mInfo.getProdVersionName() == null ? "" : mInfo.getProdVersionName();
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("发现新版本 " + version)
                .setMessage(mInfo.getUpdateLog())
                .setCancelable(!forced())
                .setPositiveButton(mApk != null ? "立即安装" : "立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mApk != null) {
                            onDownloaded(mApk);
                        } else {
                            download();
                        }
                    }
                });
        if (!forced()) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
        }
        builder.show().setCanceledOnTouchOutside(!forced());
    }

    private void download() {
        mProgress = new ProgressDialog(this);
        mProgress.setTitle("正在下载新版本");
        mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgress.setMax(100);
        mProgress.setCancelable(false);
        mProgress.show();
        String tag = mInfo.getProdVersionCode() > 0 ? String.valueOf(mInfo.getProdVersionCode())
                : String.valueOf(mInfo.getProdVersionName()).replaceAll("[^0-9A-Za-z._-]", "");
        final File apk = new File(UpdateFileProvider.apkDir(this), "update_" + tag + ".apk");
        final String url = mInfo.getApkUrl();
        final long expected = mInfo.getFileSize();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(url, apk, expected);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onDownloaded(apk);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "download " + url, e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onFailed();
                        }
                    });
                }
            }
        }, "apk-download").start();
    }

    /** Writes url to apk (through a .part file), reporting the percentage done. */
    private void fetch(String url, File apk, long expected) throws IOException {
        File dir = apk.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File part = new File(dir, apk.getName() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
            long total = connection.getContentLength() > 0 ? connection.getContentLength() : expected;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read, shown = -1;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    final int percent = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                    if (percent != shown) {
                        shown = percent;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mProgress != null) mProgress.setProgress(percent);
                            }
                        });
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        if (apk.exists() && !apk.delete() || !part.renameTo(apk)) throw new IOException("cannot keep " + apk);
    }

    private void onDownloaded(File apk) {
        if (isFinishing()) return;
        dismissProgress();
        mApk = apk;
        install(apk);
        if (forced()) {
            showUpdateDialog();
        } else {
            finish();
        }
    }

    private void onFailed() {
        if (isFinishing()) return;
        dismissProgress();
        Toast.makeText(this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
        showUpdateDialog();
    }

    private void dismissProgress() {
        if (mProgress != null) mProgress.dismiss();
        mProgress = null;
    }

    /** Opens the package installer on apk. */
    private void install(File apk) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = UpdateFileProvider.uriFor(this, apk);
        } else {
            // Before N the installer reads a file: URI, so the private file is made readable.
            apk.setReadable(true, false);
            apk.getParentFile().setExecutable(true, false);
            getCacheDir().setExecutable(true, false);
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
