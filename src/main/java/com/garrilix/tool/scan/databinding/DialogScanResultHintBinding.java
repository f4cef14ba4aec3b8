/*
 * Exposes the confirm text view of dialog_scan_result_hint. A binding is made either by inflating
 * that layout or by binding a view that already holds it, both through the default
 * DataBindingComponent.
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
 * Binding of dialog_scan_result_hint, the popup shown after a record was saved.
 */
public abstract class DialogScanResultHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  /**
   * Only tvConfirm is stored here; ViewDataBinding keeps the root itself.
   */
  protected DialogScanResultHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogScanResultHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return ViewDataBinding.<DialogScanResultHintBinding>inflateInternal(inflater, R.layout.dialog_scan_result_hint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogScanResultHintBinding bind(@NonNull View view) {
    // Passing the layout id ties the lookup to this layout rather than to any binding-capable
    // view.
    return (DialogScanResultHintBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_scan_result_hint);
  }
}
