/*
 * Exposes the views of the activity_web layout as typed fields. inflate() builds the layout
 * unattached, optionally adds it to a parent, and hands the root to bind(). bind() looks up seven
 * children in field order and throws a NullPointerException naming the first absent one. Otherwise
 * it returns a binding whose root is the layout cast to ConstraintLayout.
 */
package com.solnerex.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnerex.simulator.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ConstraintLayout loadingCl;

  @NonNull
  public final TextView loadingNumber;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView loading, @NonNull ConstraintLayout loadingCl,
      @NonNull TextView loadingNumber, @NonNull FrameLayout parent, @NonNull TextView text,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.loading = loading;
    this.loadingCl = loadingCl;
    this.loadingNumber = loadingNumber;
    this.parent = parent;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the inflated layout itself; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    // Leaving this block by break skips the return, so the code after it handles only a missing
    // view, with id set to the lookup that failed.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_Cl;
      ConstraintLayout loadingCl = ViewBindings.findChildViewById(rootView, id);
      if (loadingCl == null) {
        break missingId;
      }

      id = R.id.loading_number;
      TextView loadingNumber = ViewBindings.findChildViewById(rootView, id);
      if (loadingNumber == null) {
        break missingId;
      }

      id = R.id.parent;
      // This parent is the child view with id R.id.parent, a FrameLayout inside the layout, not
      // the ViewGroup argument of inflate().
      FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point, so every field gets a non-null view; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWebBinding((ConstraintLayout) rootView, backIv, loading, loadingCl,
          loadingNumber, parent, text, text2);
    }
    // The message names the missing view in "package:id/name" form, for example
    // "com.solnerex.simulator:id/loading_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
