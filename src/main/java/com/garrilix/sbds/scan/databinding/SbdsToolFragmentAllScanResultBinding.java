/*
 * Declares the binding for the full scan result screen. It exposes an ad container, a translucent
 * overlay, an included title bar binding, the food image and list, an action text, and a result
 * container with its text. It also holds a click proxy and a scan result view model as bindable
 * variables. The constructor receives eleven view arguments but keeps eight, and it takes
 * resultLayout, textView15 and tvCopyLay only as parameters. The static inflate and bind methods
 * all target sbds_tool_fragment_all_scan_result, using DataBindingUtil's default component when
 * none is given.
 */
package com.garrilix.sbds.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.garrilix.sbds.ui.fragment.ToolAllScanResultFragment;
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel;

public abstract class SbdsToolFragmentAllScanResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * A binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final TitleBarTransparentBlackBinding titleBar;

  @NonNull
  public final AppCompatImageView foodImage;

  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final TextView tvAction;

  /**
   * The implementing binding sets this container's visibility from the view model's result flag.
   */
  @NonNull
  public final ShapeLinearLayout resultContainer;

  @NonNull
  public final TextView tvResultText;

  /**
   * Protected, so outside code sets it only through setProxyClick.
   */
  @Bindable
  protected ToolAllScanResultFragment.AllScanResultProxyClick proxyClick;

  @Bindable
  protected ToolScanResultViewModel viewModel;

  protected SbdsToolFragmentAllScanResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAd, FrameLayout flTranslucent,
      TitleBarTransparentBlackBinding titleBar, AppCompatImageView foodImage,
      ShapeConstraintLayout resultLayout, RecyclerView foodList, TextView textView15, TextView tvAction,
      ShapeLinearLayout resultContainer, TextView tvResultText, ShapeLinearLayout tvCopyLay) {
    // _localFieldCount is the number of observable slots the concrete binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.foodImage = foodImage;
    this.foodList = foodList;
    this.tvAction = tvAction;
    this.resultContainer = resultContainer;
    this.tvResultText = tvResultText;
  }

  public abstract void setProxyClick(@Nullable ToolAllScanResultFragment.AllScanResultProxyClick proxyClick);

  public abstract void setViewModel(@Nullable ToolScanResultViewModel viewModel);

  @NonNull
  public static SbdsToolFragmentAllScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SbdsToolFragmentAllScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<SbdsToolFragmentAllScanResultBinding>inflateInternal(inflater, com.garrilix.sbds.scan.R.layout.sbds_tool_fragment_all_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static SbdsToolFragmentAllScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SbdsToolFragmentAllScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<SbdsToolFragmentAllScanResultBinding>inflateInternal(inflater, com.garrilix.sbds.scan.R.layout.sbds_tool_fragment_all_scan_result, null, false, component);
  }

  public static SbdsToolFragmentAllScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SbdsToolFragmentAllScanResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this view, so the view must be a root of
    // sbds_tool_fragment_all_scan_result.
    return (SbdsToolFragmentAllScanResultBinding)bind(component, view, com.garrilix.sbds.scan.R.layout.sbds_tool_fragment_all_scan_result);
  }
}
