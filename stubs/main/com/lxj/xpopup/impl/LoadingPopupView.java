package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's loading popup (not served here): a spinning progress bar.
 */
public class LoadingPopupView extends BasePopupView {
  public LoadingPopupView(Context context) {
    super(context);
    addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }
}
