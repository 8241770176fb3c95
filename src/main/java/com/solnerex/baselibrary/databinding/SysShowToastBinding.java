/*
 * Binds the sys_show_toast layout, a LinearLayout root with a single TextView. The binding is
 * built either by inflating the layout or by wrapping an existing view through bind, which throws
 * if the text view is absent.
 */
package com.solnerex.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnerex.baselibrary.R;

public final class SysShowToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sysShowToastTxt;

  private SysShowToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sysShowToastTxt) {
    this.rootView = rootView;
    this.sysShowToastTxt = sysShowToastTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysShowToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysShowToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so the same inflated view is both
    // attached and returned. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.sys_show_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysShowToastBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.sys_show_toast_txt;
      TextView sysShowToastTxt = ViewBindings.findChildViewById(rootView, id);
      if (sysShowToastTxt == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so any other root type fails here with a
      // ClassCastException.
      return new SysShowToastBinding((LinearLayout) rootView, sysShowToastTxt);
    }
    // With only one lookup, id here can only be R.id.sys_show_toast_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
