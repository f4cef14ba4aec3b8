/*
 * Binding base for the sbds_hw_tool_item_result_general layout. It declares no bindable variables
 * and no view fields, and it only supplies inflate and bind factories keyed by the scan module's
 * layout id. Each overload without a component argument adds DataBindingUtil's default component.
 */
package com.garrilix.sbds.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.sbds.scan.R;

public abstract class SbdsHwToolItemResultGeneralBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the local field count reach ViewDataBinding.
   */
  protected SbdsHwToolItemResultGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemTv1, TextView itemTv2) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SbdsHwToolItemResultGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SbdsHwToolItemResultGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SbdsHwToolItemResultGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // matched to this layout id.
    return ViewDataBinding.<SbdsHwToolItemResultGeneralBinding>inflateInternal(inflater, R.layout.sbds_hw_tool_item_result_general, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SbdsHwToolItemResultGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the caller must place the returned root.
    return ViewDataBinding.<SbdsHwToolItemResultGeneralBinding>inflateInternal(inflater, R.layout.sbds_hw_tool_item_result_general, null, false, bindingComponent);
  }

  public static SbdsHwToolItemResultGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SbdsHwToolItemResultGeneralBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be this layout's root, because the lookup uses the layout id.
    return ViewDataBinding.<SbdsHwToolItemResultGeneralBinding>bind(bindingComponent, view, R.layout.sbds_hw_tool_item_result_general);
  }
}
