/*
 * Typed view holder for the height-editing dialog layout, so ModifyHeightDialog reaches the input
 * and the cancel and confirm buttons without findViewById. This abstract class declares the fields
 * and factory methods. DialogModifyHeightBindingImpl fills the fields from the bindings array its
 * constructor maps.
 */
package com.garrilix.smzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.smzs.R;

/**
 * Binding for R.layout.dialog_modify_height: the height input and the two buttons.
 */
public abstract class DialogModifyHeightBinding extends ViewDataBinding {
  @NonNull
  public final EditText heightEt;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the impl passes 0.
   */
  protected DialogModifyHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText heightEt, TextView cancelTv, TextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heightEt = heightEt;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
  }

  @NonNull
  public static DialogModifyHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogModifyHeightBinding>inflateInternal(inflater, R.layout.dialog_modify_height, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a dialog_modify_height layout; ModifyHeightDialog calls this on its
   * popup's content view.
   */
  public static DialogModifyHeightBinding bind(@NonNull View view) {
    return (DialogModifyHeightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_modify_height);
  }
}
