package com.zenvara.module_homepage;

public class BR {
  /**
   * Id 0 stands for all bindable properties together. The package's layouts declare no variables.
   */
  public static final int _all = 0;
}
