package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for XPopup's confirm popup (not served here): binds the given layout by the ids
 * tv_title, tv_content, tv_cancel and tv_confirm.
 */
public class ConfirmPopupView extends BasePopupView {
  protected final TextView tvTitle;
  protected final TextView tvContent;
  protected final TextView tvCancel;
  protected final TextView tvConfirm;
  private OnConfirmListener confirmListener;
  private OnCancelListener cancelListener;

  public ConfirmPopupView(Context context, int bindLayoutId) {
    super(context);
    // A bindLayoutId of 0 is inflated as is and fails here, while real XPopup then uses its own
    // default confirm layout.
    LayoutInflater.from(context).inflate(bindLayoutId, this, true);
    tvTitle = find("tv_title");
    tvContent = find("tv_content");
    tvCancel = find("tv_cancel");
    tvConfirm = find("tv_confirm");
    tvCancel.setOnClickListener(v -> {
      if (cancelListener != null) {
        cancelListener.onCancel();
      }
      dismiss();
    });
    // Confirm always dismisses here, while real XPopup dismisses on confirm only while autoDismiss
    // is on, which is its default.
    tvConfirm.setOnClickListener(v -> {
      onConfirm();
      dismiss();
    });
  }

  public void setTexts(CharSequence title, CharSequence content, CharSequence cancelText,
      CharSequence confirmText, boolean isHideCancel) {
    tvTitle.setText(title);
    tvTitle.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    tvContent.setText(content);
    if (cancelText != null) {
      tvCancel.setText(cancelText);
    }
    if (confirmText != null) {
      tvConfirm.setText(confirmText);
    }
    tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
  }

  public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
    this.confirmListener = confirmListener;
    this.cancelListener = cancelListener;
  }

  protected void onConfirm() {
    if (confirmListener != null) {
      confirmListener.onConfirm();
    }
  }

  @SuppressWarnings("unchecked")
  protected <T extends View> T find(String idName) {
    int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
    return (T) findViewById(id);
  }
}
