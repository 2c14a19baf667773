/*
 * Defines the same two int constants as com.chad.library.BR, with identical values 0 and 1.
 */
package com.dream.base;

public class BR {
  public static final int _all = 0;

  public static final int loginView = 1;
}
