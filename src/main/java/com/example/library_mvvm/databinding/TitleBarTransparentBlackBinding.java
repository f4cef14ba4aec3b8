/*
 * Declares the public titleBar field. The Impl finds the TitleBar view and passes it, with the
 * local field count, through the protected constructor, which stores it once.
 */
package com.example.library_mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.title_bar_transparent_black, which screens include; the parent binding builds it through the mappers.
 */
public abstract class TitleBarTransparentBlackBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  protected TitleBarTransparentBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
