/*
 * Carries the account fields id, ucamera, nickname and idreal_state as plain mutable properties;
 * each getter returns the field as set, or 0 and null when never set.
 */
package com.dream.base.module;

public class MineInfoModule {

    private int id;
    private String ucamera;
    private String nickname;
    /**
     * An int state code; this class gives its values no meaning.
     */
    private int idreal_state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUcamera() {
        return ucamera;
    }

    public void setUcamera(String ucamera) {
        this.ucamera = ucamera;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIdreal_state() {
        return idreal_state;
    }

    public void setIdreal_state(int idreal_state) {
        this.idreal_state = idreal_state;
    }
}
