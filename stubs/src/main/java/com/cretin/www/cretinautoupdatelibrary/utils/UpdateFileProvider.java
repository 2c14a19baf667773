// Stand-in for CretinAutoUpdateLibrary's APK file provider, written for this app; not the real library.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lends the package installer read access to a downloaded APK in the app's cache
 * (cache/update/NAME as content://PACKAGE.cretin.fileprovider/NAME).
 */
public class UpdateFileProvider extends ContentProvider {

    static final String APK_TYPE = "application/vnd.android.package-archive";

    static String authority(Context context) {
        return context.getPackageName() + ".cretin.fileprovider";
    }

    public static File apkDir(Context context) {
        return new File(context.getCacheDir(), "update");
    }

    public static Uri uriFor(Context context, File apk) {
        return new Uri.Builder().scheme("content").authority(authority(context)).appendPath(apk.getName()).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(apkDir(getContext()), new File(uri.getLastPathSegment()).getName());
        if (!file.isFile()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return APK_TYPE;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
