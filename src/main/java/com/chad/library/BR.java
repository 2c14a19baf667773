/*
 * Holds two int constants, _all at 0 and loginView at 1, and has no other members.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int loginView = 1;
}
