/*
 * Wraps a single int remind count, which is 0 until set.
 */
package com.dream.base.module;

public class UnreadModule {
    private int remind;

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }
}
