/*
 * Finds the plus and minus image views, the value text and the two title texts of
 * layout_offset_value once, keeping them as fields. inflate turns the layout into a root and hands
 * it to bind, which checks each child in turn and throws on the first that is missing.
 */
package com.solnerex.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnerex.baselibrary.R;

/**
 * Binds the titles, the value and the plus and minus buttons of the offset value widget.
 */
public final class LayoutOffsetValueBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView offsetAdd;

  @NonNull
  public final ImageView offsetReduce;

  @NonNull
  public final TextView offsetValue;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Only bind calls this, so every field is non-null.
   */
  private LayoutOffsetValueBinding(@NonNull LinearLayout rootView, @NonNull ImageView offsetAdd, @NonNull ImageView offsetReduce, @NonNull TextView offsetValue, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.offsetAdd = offsetAdd;
    this.offsetReduce = offsetReduce;
    this.offsetValue = offsetValue;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOffsetValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffsetValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the binding's root is the inflated view, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_offset_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOffsetValueBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // Lookup order is offset_add, offset_reduce, offset_value, title1, title2; it decides which
      // id is named when several are absent.
      id = R.id.offset_add;
      ImageView offsetAdd = ViewBindings.findChildViewById(rootView, id);
      if (offsetAdd == null) {
        break missingId;
      }

      id = R.id.offset_reduce;
      ImageView offsetReduce = ViewBindings.findChildViewById(rootView, id);
      if (offsetReduce == null) {
        break missingId;
      }

      id = R.id.offset_value;
      TextView offsetValue = ViewBindings.findChildViewById(rootView, id);
      if (offsetValue == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast only after all five lookups, so a wrong root type surfaces as
      // ClassCastException rather than a missing-id error.
      return new LayoutOffsetValueBinding((LinearLayout) rootView, offsetAdd, offsetReduce, offsetValue, title1, title2);
    }
    // getResourceName gives the full resource name, e.g. the package followed by :id/offset_value
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
