/*
 * Bindable property ids: 0 means every property, 1 means loginView.
 */
package com.zenvara.parachute;

public class BR {
  public static final int _all = 0;

  public static final int loginView = 1;
}
