package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Stand-in for XPopup (not served here): builds the loading, confirm and input-confirm popups,
 * each shown in a dialog.
 */
public class XPopup {
  private XPopup() {
  }

  public static class Builder {
    private final Context context;
    private boolean dismissOnTouchOutside = true;
    private boolean destroyOnDismiss = false;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
      this.dismissOnTouchOutside = dismissOnTouchOutside;
      return this;
    }

    public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
      this.destroyOnDismiss = destroyOnDismiss;
      return this;
    }

    public LoadingPopupView asLoading() {
      return configure(new LoadingPopupView(context));
    }

    public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
        CharSequence cancelBtnText, CharSequence confirmBtnText, OnConfirmListener confirmListener,
        OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
      ConfirmPopupView popup = new ConfirmPopupView(context, bindLayoutId);
      popup.setTexts(title, content, cancelBtnText, confirmBtnText, isHideCancel);
      popup.setListener(confirmListener, cancelListener);
      return configure(popup);
    }

    public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content,
        CharSequence inputContent, CharSequence hint, OnInputConfirmListener confirmListener,
        OnCancelListener cancelListener, int bindLayoutId) {
      InputConfirmPopupView popup = new InputConfirmPopupView(context, bindLayoutId);
      popup.setTexts(title, content, null, null, false);
      popup.setInput(inputContent, hint);
      popup.setListener(confirmListener, cancelListener);
      return configure(popup);
    }

    /**
     * Only the touch-outside and destroy-on-dismiss settings reach the popup here, while the real
     * XPopup Builder offers many more, such as shadow background, animation and position.
     */
    private <T extends BasePopupView> T configure(T popup) {
      popup.dismissOnTouchOutside = dismissOnTouchOutside;
      popup.destroyOnDismiss = destroyOnDismiss;
      return popup;
    }
  }
}
