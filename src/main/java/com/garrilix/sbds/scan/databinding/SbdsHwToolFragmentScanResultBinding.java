/*
 * Typed binding for the sbds_hw_tool_fragment_scan_result layout: it keeps the result image, icon,
 * container and root layout as final fields. It also holds two bindable variables, a
 * ToolScanResultViewModel and a HwScanResultFragment.ProxyClick, which concrete subclasses set and
 * the getters here read back. The inflate overloads go through ViewDataBinding.inflateInternal and
 * the bind overloads through ViewDataBinding.bind. Every overload without a component argument
 * adds DataBindingUtil's default component and delegates to a deprecated one.
 */
package com.garrilix.sbds.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.garrilix.sbds.scan.R;
import com.garrilix.sbds.ui.fragment.HwScanResultFragment;
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel;

/**
 * Abstract binding for sbds_hw_tool_fragment_scan_result. Its R is com.garrilix.sbds.scan.R, not
 * the app module's R.
 */
public abstract class SbdsHwToolFragmentScanResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView resultImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @Bindable
  protected ToolScanResultViewModel viewModel;

  @Bindable
  protected HwScanResultFragment.ProxyClick clickHandler;

  /**
   * Passes the component, the root and the observed-field count up to ViewDataBinding, then stores
   * the four view references.
   */
  protected SbdsHwToolFragmentScanResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeImageView resultImage, FrameLayout container,
      AppCompatImageView iconView, ShapeConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultImage = resultImage;
    this.container = container;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ToolScanResultViewModel viewModel);

  /**
   * Returns the field as it stands, which is null until a subclass's setViewModel has stored a
   * value into it.
   */
  @Nullable
  public ToolScanResultViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Like getViewModel, this returns null until setClickHandler in a subclass has stored a handler.
   */
  @Nullable
  public HwScanResultFragment.ProxyClick getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@Nullable HwScanResultFragment.ProxyClick clickHandler);

  @NonNull
  public static SbdsHwToolFragmentScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SbdsHwToolFragmentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SbdsHwToolFragmentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument fixes the result type of the generic inflateInternal call instead
    // of leaving it to inference.
    return ViewDataBinding.<SbdsHwToolFragmentScanResultBinding>inflateInternal(inflater, R.layout.sbds_hw_tool_fragment_scan_result, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SbdsHwToolFragmentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root belongs to no hierarchy
    // until the caller adds it.
    return ViewDataBinding.<SbdsHwToolFragmentScanResultBinding>inflateInternal(inflater, R.layout.sbds_hw_tool_fragment_scan_result, null, false, bindingComponent);
  }

  public static SbdsHwToolFragmentScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SbdsHwToolFragmentScanResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this scan-module layout, because the lookup is keyed by its
    // layout id.
    return ViewDataBinding.<SbdsHwToolFragmentScanResultBinding>bind(bindingComponent, view, R.layout.sbds_hw_tool_fragment_scan_result);
  }
}
