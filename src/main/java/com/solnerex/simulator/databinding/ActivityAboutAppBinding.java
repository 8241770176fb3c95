/*
 * Holds typed references to the views of the activity_about_app layout. inflate() builds the
 * layout without attaching it, optionally adds it to the given parent, and passes the root to
 * bind(). bind() looks up each required child by id and throws a NullPointerException naming the
 * first one not found. The root itself serves as both rootView and nameCl.
 */
package com.solnerex.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnerex.baselibrary.widget.HeaderBar;
import com.solnerex.simulator.R;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBar aboutHead;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final ImageFilterView logoIv;

  @NonNull
  public final ConstraintLayout nameCl;

  @NonNull
  public final TextView resourceVersion;

  @NonNull
  public final TextView resourceVersionTv;

  private ActivityAboutAppBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBar aboutHead,
      @NonNull TextView appNameTv, @NonNull TextView appVersion, @NonNull TextView appVersionTv,
      @NonNull ImageFilterView logoIv, @NonNull ConstraintLayout nameCl,
      @NonNull TextView resourceVersion, @NonNull TextView resourceVersionTv) {
    this.rootView = rootView;
    this.aboutHead = aboutHead;
    this.appNameTv = appNameTv;
    this.appVersion = appVersion;
    this.appVersionTv = appVersionTv;
    this.logoIv = logoIv;
    this.nameCl = nameCl;
    this.resourceVersion = resourceVersion;
    this.resourceVersionTv = resourceVersionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind() always receives the layout's own
    // root rather than the parent; passing true for attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    // Lookups run in a fixed order and stop at the first miss; break leaves the block with id
    // still set to that miss, so the code after the block runs only on failure.
    missingId: {
      id = R.id.about_head;
      HeaderBar aboutHead = ViewBindings.findChildViewById(rootView, id);
      if (aboutHead == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.app_version_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageFilterView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // nameCl is the root itself, cast rather than looked up; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout nameCl = (ConstraintLayout) rootView;

      id = R.id.resource_version;
      TextView resourceVersion = ViewBindings.findChildViewById(rootView, id);
      if (resourceVersion == null) {
        break missingId;
      }

      id = R.id.resource_version_tv;
      TextView resourceVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (resourceVersionTv == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups found their views; the root is cast again for
      // rootView, so rootView and nameCl are the same object.
      return new ActivityAboutAppBinding((ConstraintLayout) rootView, aboutHead, appNameTv,
          appVersion, appVersionTv, logoIv, nameCl, resourceVersion, resourceVersionTv);
    }
    // This line is reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.solnerex.simulator:id/logo_iv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
