/*
 * Holds one manual entry (id, title, path, cover, version, releasing user, release time and sort
 * value) as plain mutable fields with a getter and setter each. There are no checks or defaults
 * beyond Java's own zero and null.
 */
package com.dream.base.module;

public class ManualListModule {
    private int id;
    private String title;
    private String manual_path;
    private String release_user;
    /**
     * Kept as an int, not a date type; the getter and setter pass the number through unchanged.
     */
    private int release_time;
    /**
     * An int with no ordering applied here; any sorting by it happens outside this class.
     */
    private int sort;
    private String manual_cover;
    private String version;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getManual_path() {
        return manual_path;
    }

    public void setManual_path(String manual_path) {
        this.manual_path = manual_path;
    }

    public String getRelease_user() {
        return release_user;
    }

    public void setRelease_user(String release_user) {
        this.release_user = release_user;
    }

    public int getRelease_time() {
        return release_time;
    }

    public void setRelease_time(int release_time) {
        this.release_time = release_time;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getManual_cover() {
        return manual_cover;
    }

    public void setManual_cover(String manual_cover) {
        this.manual_cover = manual_cover;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
