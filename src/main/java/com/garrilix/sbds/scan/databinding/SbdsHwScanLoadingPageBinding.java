/*
 * Abstract binding for the loading page. The Impl that DataBinderMapperImpl.getDataBinder creates
 * is what inflate and bind actually return. Both paths use the default DataBindingComponent unless
 * one is passed, and both resolve through R.layout.sbds_hw_scan_loading_page.
 */
package com.garrilix.sbds.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.sbds.scan.R;

/**
 * Binding of the scanning view sbds_hw_scan_loading_page. It declares no variables and keeps no
 * views as fields.
 */
public abstract class SbdsHwScanLoadingPageBinding extends ViewDataBinding {
  protected SbdsHwScanLoadingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SbdsHwScanLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SbdsHwScanLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, as HwToolScanFragment passes, the view comes back unattached and
    // the caller adds it with its own layout params.
    return ViewDataBinding.<SbdsHwScanLoadingPageBinding>inflateInternal(inflater, R.layout.sbds_hw_scan_loading_page, root, attachToRoot, component);
  }

  public static SbdsHwScanLoadingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SbdsHwScanLoadingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns SbdsHwScanLoadingPageBindingImpl for this layout.
    // A view whose tag belongs to another layout throws there instead.
    return (SbdsHwScanLoadingPageBinding)bind(component, view, R.layout.sbds_hw_scan_loading_page);
  }
}
