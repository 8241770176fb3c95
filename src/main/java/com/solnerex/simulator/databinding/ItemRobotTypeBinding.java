/*
 * Binds the robot-type list item layout by inflating it or taking an existing root view, then
 * looking up five required child views by id and exposing them as final fields next to the
 * LinearLayout root. Both inflate overloads end in bind, the one place views are located. If the
 * layout lacks any of these ids, binding fails with a NullPointerException that names the id, so
 * no field is ever left null.
 */
package com.solnerex.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnerex.simulator.R;

public final class ItemRobotTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgItem;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView robotIv;

  @NonNull
  public final TextView robotName;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ItemRobotTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgItem,
      @NonNull ImageView bgView, @NonNull ConstraintLayout item, @NonNull ImageView robotIv,
      @NonNull TextView robotName) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.bgView = bgView;
    this.item = item;
    this.robotIv = robotIv;
    this.robotName = robotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobotTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobotTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the inflated root, not the parent, is returned,
    // and adds it by hand afterwards. The parent is still passed so layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.item_robot_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobotTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failing view's id,
    // so the code after the block can name it. Success returns from inside the block.
    missingId: {
      id = R.id.bgItem;
      ImageView bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.robotIv;
      ImageView robotIv = ViewBindings.findChildViewById(rootView, id);
      if (robotIv == null) {
        break missingId;
      }

      id = R.id.robotName;
      TextView robotName = ViewBindings.findChildViewById(rootView, id);
      if (robotName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of any other type throws
      // ClassCastException.
      return new ItemRobotTypeBinding((LinearLayout) rootView, bgItem, bgView, item, robotIv,
          robotName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
