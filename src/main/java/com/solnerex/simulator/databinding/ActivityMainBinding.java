/*
 * Gives typed access to the views of the activity_main layout. inflate() creates the layout
 * unattached, optionally adds it to a parent, and passes its root to bind(). bind() resolves the
 * seven required children in order and throws a NullPointerException naming the first one absent.
 * The root must be a ConstraintLayout, since bind() casts it when building the object.
 */
package com.solnerex.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnerex.simulator.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton goBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView mainBgIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toBuyTv;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton goBtn,
      @NonNull TextView infoTv, @NonNull ImageView mainBgIv, @NonNull RecyclerView recyclerView,
      @NonNull ImageView settingIv, @NonNull TextView title, @NonNull TextView toBuyTv) {
    this.rootView = rootView;
    this.goBtn = goBtn;
    this.infoTv = infoTv;
    this.mainBgIv = mainBgIv;
    this.recyclerView = recyclerView;
    this.settingIv = settingIv;
    this.title = title;
    this.toBuyTv = toBuyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens separately so that bind()
    // gets the inflated root, not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    // Each lookup overwrites id before searching, so a break leaves the failing id behind: if
    // goBtn and infoTv are found but main_bg_iv is not, id equals R.id.main_bg_iv and the message
    // names it.
    missingId: {
      id = R.id.go_btn;
      AppCompatButton goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.main_bg_iv;
      ImageView mainBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mainBgIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingIv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toBuyTv;
      TextView toBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (toBuyTv == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views, so none of the fields is null after
      // construction.
      return new ActivityMainBinding((ConstraintLayout) rootView, goBtn, infoTv, mainBgIv,
          recyclerView, settingIv, title, toBuyTv);
    }
    // Reached only through a break out of the labelled block; getResourceName expands the int id
    // into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
