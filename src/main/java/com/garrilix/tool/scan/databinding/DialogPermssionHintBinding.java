/*
 * Exposes the dialog's cancel and confirm text views and gives two ways to get a binding: inflate
 * creates the layout and its binding in one step, and bind attaches to a view that already holds
 * this layout. Both use the default DataBindingComponent.
 */
package com.garrilix.tool.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.tool.scan.R;

/**
 * Binding for R.layout.dialog_permssion_hint; the camera permission hint; its two buttons are fields.
 */
public abstract class DialogPermssionHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the Impl passes 0.
   */
  protected DialogPermssionHintBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
  }

  @NonNull
  public static DialogPermssionHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding typed as this abstract class, so callers reach the buttons through
    // cancelTv and confirmTv.
    return ViewDataBinding.<DialogPermssionHintBinding>inflateInternal(inflater, R.layout.dialog_permssion_hint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermssionHintBinding bind(@NonNull View view) {
    // The layout id is passed so that the binding looked up for the view belongs to this layout.
    return (DialogPermssionHintBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permssion_hint);
  }
}
