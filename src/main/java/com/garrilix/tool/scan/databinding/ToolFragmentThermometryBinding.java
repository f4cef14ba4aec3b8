/*
 * Declares the typed view holder for the thermometry layout, with the camera preview and two
 * bindable variables: a view model and a click proxy. The setters are abstract so the concrete
 * subclass can mark dirty flags and schedule a rebind. inflate and bind both go through the data
 * binding library with the default component, which picks the concrete class by layout id.
 */
package com.garrilix.tool.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.smzs.dw.ToolThermometryFragment;
import com.garrilix.smzs.viewmodel.ToolThermometryViewModel;
import com.garrilix.tool.scan.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binding for R.layout.tool_fragment_thermometry: the camera preview, the measuring state of the view model
 * and the page's buttons, whose clicks go to the click proxy.
 */
public abstract class ToolFragmentThermometryBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @Bindable
  protected ToolThermometryViewModel mViewModel;

  @Bindable
  protected ToolThermometryFragment.ProxyClick mProxyClick;

  protected ToolFragmentThermometryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
  }

  /**
   * Abstract so the implementation can record the change and request a rebind; the getter only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable ToolThermometryViewModel viewModel);

  @Nullable
  public ToolThermometryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable ToolThermometryFragment.ProxyClick proxyClick);

  @Nullable
  public ToolThermometryFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ToolFragmentThermometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolFragmentThermometryBinding>inflateInternal(inflater, R.layout.tool_fragment_thermometry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentThermometryBinding bind(@NonNull View view) {
    // bind looks up the binding for an existing view by this layout id; the cast relies on that
    // lookup returning this type.
    return (ToolFragmentThermometryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_thermometry);
  }
}
