/*
 * Integer ids for the bindable names item, model, onClickListener, title and viewModel; _all is
 * zero.
 */
package com.pelnebex.app;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int model = 2;

  public static final int onClickListener = 3;

  public static final int title = 4;

  public static final int viewModel = 5;
}
