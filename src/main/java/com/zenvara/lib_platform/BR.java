/*
 * Data-binding variable ids; 0 (_all) denotes a change to every property.
 */
package com.zenvara.lib_platform;

public class BR {
  public static final int _all = 0;

  public static final int loginView = 1;
}
