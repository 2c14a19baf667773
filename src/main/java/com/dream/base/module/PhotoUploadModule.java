package com.dream.base.module;

/**
 * Avatar upload answer. path is the address of the stored picture; it reads null when unset.
 */
public class PhotoUploadModule {
    private String path;

    public String getPath() {
        return path;
    }
}
