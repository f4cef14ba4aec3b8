/*
 * Exposes the views of dialog_red_envelop_rain_opened as public final fields. These include
 * rootView, which is the layout's root FrameLayout itself rather than a child. No variables are
 * bound, so the class only stores what the subclass passes in.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_red_envelop_rain_opened (RedEnvelopRainOpenedDialog binds its content with it).
 */
public abstract class DialogRedEnvelopRainOpenedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView weChatTv;

  @NonNull
  public final TextView withdrawIv;

  /**
   * Parameters follow the field names in alphabetical order; the subclass maps each one from its
   * slot, with rootView taken from slot 0.
   */
  protected DialogRedEnvelopRainOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, ImageView bgIv, TextView btnTv, TextView payTypeTv, FrameLayout rootView,
      TextView titleTv, TextView weChatTv, TextView withdrawIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.bgIv = bgIv;
    this.btnTv = btnTv;
    this.payTypeTv = payTypeTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.weChatTv = weChatTv;
    this.withdrawIv = withdrawIv;
  }
}
