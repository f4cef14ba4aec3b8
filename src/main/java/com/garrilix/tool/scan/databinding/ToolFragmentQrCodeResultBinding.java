/*
 * Declares the QR code result screen's binding: it exposes the code's image view and holds two
 * bindable variables, vm of type ToolScanResultViewModel and click of type
 * ToolQRCodeResultFragment. The subclass reads vm's LiveData into text views and routes three
 * clicks to click. inflate and bind create the binding through the default DataBindingComponent.
 */
package com.garrilix.tool.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.sbds.ui.fragment.ToolQRCodeResultFragment;
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel;
import com.garrilix.tool.scan.R;

/**
 * Binding of tool_fragment_qr_code_result: the picture, the code's content (vm.resultTextLiveData), copy, and the save button.
 */
public abstract class ToolFragmentQrCodeResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  /**
   * Read during rebind passes; change it through setVm so that the views are refreshed.
   */
  @Bindable
  protected ToolScanResultViewModel vm;

  /**
   * Read at click time, so it can be set before or after vm.
   */
  @Bindable
  protected ToolQRCodeResultFragment click;

  protected ToolFragmentQrCodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
  }

  /**
   * Implementations store vm, flag both texts dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable ToolScanResultViewModel vm);

  /**
   * Implementations store the target; no view is updated.
   */
  public abstract void setClick(@Nullable ToolQRCodeResultFragment click);

  @NonNull
  public static ToolFragmentQrCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the abstract type; data is supplied through setVm and setClick.
    return ViewDataBinding.<ToolFragmentQrCodeResultBinding>inflateInternal(inflater, R.layout.tool_fragment_qr_code_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentQrCodeResultBinding bind(@NonNull View view) {
    return (ToolFragmentQrCodeResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_qr_code_result);
  }
}
