package com.zenvara.module_manual;

public class BR {
  /**
   * Id 0 stands for all bindable properties together. The module's layouts declare no variables.
   */
  public static final int _all = 0;
}
