package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's listener of the same name (not served here).
 */
public interface OnCancelListener {
  void onCancel();
}
