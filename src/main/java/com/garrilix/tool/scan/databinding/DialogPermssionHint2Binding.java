/*
 * Abstract binding for the location permission hint layout, giving PermissionDialogHelper its
 * cancel and confirm buttons.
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
 * Binding for R.layout.dialog_permssion_hint2; the location permission hint; its two buttons are fields.
 */
public abstract class DialogPermssionHint2Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  protected DialogPermssionHint2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
  }

  /**
   * Builds the layout from scratch. PermissionDialogHelper uses bind instead, on a view that
   * XPopup has already inflated from the same layout.
   */
  @NonNull
  public static DialogPermssionHint2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogPermssionHint2Binding>inflateInternal(inflater, R.layout.dialog_permssion_hint2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_permssion_hint2 layout; the result is cast to this type.
   */
  public static DialogPermssionHint2Binding bind(@NonNull View view) {
    return (DialogPermssionHint2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permssion_hint2);
  }
}
