/*
 * Puts the avatar picker behind runtime permissions: the camera alone for taking a photo, and
 * external storage read and write for the gallery. Each check method calls the matching
 * SettingActivity method at once when all listed permissions are held; otherwise it asks the
 * system, using request code 0 or 1. SettingActivity forwards the system's answer to
 * onRequestPermissionsResult, which maps the code back and opens the picker only when the results
 * verify as granted. A denial or an unknown code does nothing here.
 */
package com.zenvara.module_mine.setting;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SettingActivityPermissionsDispatcher {
    /**
     * The two request codes must differ so the result can be routed to the right picker.
     */
    private static final int REQUEST_SHOWCAMERAPERMISSION = 0;

    private static final String[] PERMISSION_SHOWCAMERAPERMISSION = new String[] {"android.permission.CAMERA"};

    private static final int REQUEST_SHOWSTORAGEPERMISSION = 1;

    private static final String[] PERMISSION_SHOWSTORAGEPERMISSION = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private SettingActivityPermissionsDispatcher() {
    }

    static void showCameraPermissionWithPermissionCheck(@NonNull SettingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERAPERMISSION)) {
            target.showCameraPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERAPERMISSION, REQUEST_SHOWCAMERAPERMISSION);
        }
    }

    static void showStoragePermissionWithPermissionCheck(@NonNull SettingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWSTORAGEPERMISSION)) {
            target.showStoragePermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWSTORAGEPERMISSION, REQUEST_SHOWSTORAGEPERMISSION);
        }
    }

    static void onRequestPermissionsResult(@NonNull SettingActivity target, int requestCode,
            @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCAMERAPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCameraPermission();
                }
                break;
            case REQUEST_SHOWSTORAGEPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showStoragePermission();
                }
                break;
            default:
                break;
        }
    }
}
