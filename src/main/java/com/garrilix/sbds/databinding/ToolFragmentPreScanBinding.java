/*
 * Provides a typed holder for the tool_fragment_pre_scan layout. It exposes three images and a
 * scan list as fields, and keeps a bindable click handler whose setter a concrete subclass
 * supplies. Every static inflate and bind overload passes this layout id to the data binding
 * library, using the default component unless one is given, and returns the result typed as this
 * class.
 */
package com.garrilix.sbds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.sbds.R;
import com.garrilix.sbds.ui.fragment.PreScanFragment;

public abstract class ToolFragmentPreScanBinding extends ViewDataBinding {

  /**
   * Protected and nullable, so the subclass's click handling can read it and must allow for null.
   */
  @Bindable
  protected PreScanFragment.ClickHandler clickHandler;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final RecyclerView scanList;

  @NonNull
  public final ImageView cornerImage;

  /**
   * The views are resolved from the layout before this runs, and the final fields keep them for
   * the binding's whole life. _localFieldCount sets how many observable slots the base class
   * reserves.
   */
  protected ToolFragmentPreScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, ImageView bottomImage, Guideline guideLine, View maskLayer,
      ShapeConstraintLayout scanPanel, RecyclerView scanList, ImageView cornerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.scanList = scanList;
    this.cornerImage = cornerImage;
  }

  public abstract void setClickHandler(@Nullable PreScanFragment.ClickHandler clickHandler);

  @NonNull
  public static ToolFragmentPreScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, so both inflate paths share one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentPreScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root provides layout params, and attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ToolFragmentPreScanBinding>inflateInternal(inflater, R.layout.tool_fragment_pre_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentPreScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentPreScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view with no parent layout params.
    return ViewDataBinding.<ToolFragmentPreScanBinding>inflateInternal(inflater, R.layout.tool_fragment_pre_scan, null, false, component);
  }

  /**
   * Wraps a view already inflated from tool_fragment_pre_scan instead of inflating again.
   */
  public static ToolFragmentPreScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentPreScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view is expected to be this layout's root.
    return (ToolFragmentPreScanBinding)bind(component, view, R.layout.tool_fragment_pre_scan);
  }
}
