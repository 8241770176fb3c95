/*
 * Binds the single_picker layout: a LinearLayout root holding two TextViews and a
 * WheelRecyclerView. Both inflate overloads inflate the layout unattached, optionally add it to
 * the parent, and then hand it to bind. bind resolves the three children by id in order. It either
 * returns the binding or throws naming the first missing id.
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
import com.solnerex.baselibrary.widget.WheelRecyclerView;

public final class SinglePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelRecyclerView wheelHeight;

  private SinglePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExit,
      @NonNull TextView tvOk, @NonNull WheelRecyclerView wheelHeight) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvOk = tvOk;
    this.wheelHeight = wheelHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only passed to inflate here, and attaching is done by addView below. As a result,
    // attachToParent true with a null parent throws, and the inflated root, not the parent, is
    // bound.
    View root = inflater.inflate(R.layout.single_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePickerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.tvExit;
      // The lookups run in the order tvExit, tvOk, wheel_height, so when several are missing only
      // the first one is reported.
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheel_height;
      WheelRecyclerView wheelHeight = ViewBindings.findChildViewById(rootView, id);
      if (wheelHeight == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException after all
      // three children were found.
      return new SinglePickerBinding((LinearLayout) rootView, tvExit, tvOk, wheelHeight);
    }
    // id still holds the id that was being looked up when the break happened. For example, it is
    // R.id.tvOk when tvExit was found but tvOk was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
