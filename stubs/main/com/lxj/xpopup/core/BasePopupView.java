package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's popup base (not served here): the popup's content, shown in a Dialog.
 */
public class BasePopupView extends FrameLayout {
  public boolean dismissOnTouchOutside = true;
  public boolean destroyOnDismiss = false;
  private Dialog dialog;

  public BasePopupView(Context context) {
    super(context);
  }

  public BasePopupView show() {
    if (dialog == null) {
      dialog = new Dialog(getContext());
      if (getParent() != null) {
        ((ViewGroup) getParent()).removeView(this);
      }
      dialog.setContentView(this);
    }
    dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
    dialog.show();
    return this;
  }

  /**
   * Dismissal here is immediate, while real XPopup plays the popup's dismiss animation first.
   */
  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
      if (destroyOnDismiss) {
        dialog = null;
      }
    }
  }

  public boolean isShow() {
    return dialog != null && dialog.isShowing();
  }
}
