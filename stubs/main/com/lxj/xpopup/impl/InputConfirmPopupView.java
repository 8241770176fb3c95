package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Stand-in for XPopup's input-confirm popup (not served here): the confirm popup with the input
 * et_input, whose text goes to the listener.
 */
public class InputConfirmPopupView extends ConfirmPopupView {
  private final EditText etInput;
  private OnInputConfirmListener inputConfirmListener;

  public InputConfirmPopupView(Context context, int bindLayoutId) {
    super(context, bindLayoutId);
    etInput = find("et_input");
  }

  public void setInput(CharSequence inputContent, CharSequence hint) {
    etInput.setText(inputContent);
    etInput.setHint(hint);
  }

  public void setListener(OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
    super.setListener(null, cancelListener);
    this.inputConfirmListener = confirmListener;
  }

  @Override
  protected void onConfirm() {
    if (inputConfirmListener != null) {
      inputConfirmListener.onConfirm(etInput.getText().toString());
    }
  }
}
