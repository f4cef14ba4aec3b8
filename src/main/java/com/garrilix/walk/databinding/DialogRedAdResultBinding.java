/*
 * Exposes the six views of dialog_red_ad_result as public final fields for the popup code to use.
 * The layout binds no variables, so the class holds only these views and a constructor that the
 * subclass calls with them.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_red_ad_result (RedFallResultAdDialog binds its content with it).
 */
public abstract class DialogRedAdResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final TextView claimIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView startAdTv;

  @NonNull
  public final ImageView topIv;

  /**
   * Views arrive in field-name order, not slot order; the subclass picks each one from its slot.
   */
  protected DialogRedAdResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerIv, TextView claimIv, ImageView closeIv, TextView countdownTv, TextView startAdTv,
      ImageView topIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerIv = centerIv;
    this.claimIv = claimIv;
    this.closeIv = closeIv;
    this.countdownTv = countdownTv;
    this.startAdTv = startAdTv;
    this.topIv = topIv;
  }
}
