/*
 * Finds the header bar's child views once and keeps them as typed fields. inflate inflates
 * layout_header_bar, optionally adds it to the parent and passes the root to bind. bind looks up
 * each required child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.solnerex.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnerex.baselibrary.R;

/**
 * Binds the back arrow, title, right text and icon, and bottom line of the header bar; the root is mHead.
 */
public final class LayoutHeaderBarBinding implements ViewBinding {
  /**
   * The same object as mHead, since bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mBottomLine;

  @NonNull
  public final ConstraintLayout mHead;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final ImageView mRightIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private LayoutHeaderBarBinding(@NonNull ConstraintLayout rootView, @NonNull View mBottomLine, @NonNull ConstraintLayout mHead, @NonNull ImageView mLeftIv, @NonNull ImageView mRightIv, @NonNull TextView mRightTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBottomLine = mBottomLine;
    this.mHead = mHead;
    this.mLeftIv = mLeftIv;
    this.mRightIv = mRightIv;
    this.mRightTv = mRightTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBarBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.mBottomLine;
      // findChildViewById looks under the root, not at the root itself.
      View mBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups.
      ConstraintLayout mHead = (ConstraintLayout) rootView;

      id = R.id.mLeftIv;
      ImageView mLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.mRightIv;
      ImageView mRightIv = ViewBindings.findChildViewById(rootView, id);
      if (mRightIv == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      TextView mRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new LayoutHeaderBarBinding((ConstraintLayout) rootView, mBottomLine, mHead, mLeftIv, mRightIv, mRightTv, mTitleTv);
    }
    // id still holds the failed lookup; e.g. a missing mRightTv gives a message ending in
    // :id/mRightTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
