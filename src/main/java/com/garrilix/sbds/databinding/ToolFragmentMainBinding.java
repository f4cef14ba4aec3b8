/*
 * Provides a typed holder for the tool_fragment_main layout. It exposes two corner images, an ad
 * container, a translucent container, a scan list, a scan panel and a banner, plus a bindable
 * click handler and abstract setters for the handler and a view model. Every static inflate and
 * bind overload passes the tool_fragment_main layout id to the data binding library, using the
 * default component unless one is given, and returns the result typed as this class.
 */
package com.garrilix.sbds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.garrilix.sbds.R;
import com.garrilix.sbds.ui.fragment.ToolMainFragment;
import com.garrilix.sbds.viewmodel.ToolMainViewModel;
import com.stx.xhb.androidx.XBanner;

public abstract class ToolFragmentMainBinding extends ViewDataBinding {

  /**
   * Protected and nullable; the subclass reads it each time a click is dispatched.
   */
  @Bindable
  protected ToolMainFragment.ClickHandler clickHandler;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout translucentContainer;

  @NonNull
  public final RecyclerView scanList;

  @NonNull
  public final ShapeLinearLayout scanPanel;

  @NonNull
  public final XBanner bannerView;

  /**
   * The subclass resolves each view from the layout before this runs, and the final fields fix
   * those views for the binding's life. _localFieldCount is the number of observable slots the
   * base class reserves.
   */
  protected ToolFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftImage, AppCompatImageView rightImage, FrameLayout adContainer,
      FrameLayout translucentContainer, Guideline guideline3, RecyclerView scanList,
      ShapeLinearLayout scanPanel, XBanner bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.adContainer = adContainer;
    this.translucentContainer = translucentContainer;
    this.scanList = scanList;
    this.scanPanel = scanPanel;
    this.bannerView = bannerView;
  }

  public abstract void setClickHandler(@Nullable ToolMainFragment.ClickHandler clickHandler);

  public abstract void setViewModel(@Nullable ToolMainViewModel viewModel);

  @NonNull
  public static ToolFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so both inflate paths go through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root provides layout params even when attachToRoot is false; when
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<ToolFragmentMainBinding>inflateInternal(inflater, R.layout.tool_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view with no parent layout params.
    return ViewDataBinding.<ToolFragmentMainBinding>inflateInternal(inflater, R.layout.tool_fragment_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from tool_fragment_main instead of inflating again, using the
   * default component.
   */
  public static ToolFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of this layout.
    return (ToolFragmentMainBinding)bind(component, view, R.layout.tool_fragment_main);
  }
}
