/*
 * Provides a typed holder for the tool_about_us_fragment layout. It exposes the included title
 * bar, the two side layouts and the title and subtitle text views. It also keeps a click handler
 * and a view model as bindable variables, whose setters a concrete subclass supplies. Every static
 * inflate and bind overload ends in the library's inflateInternal or bind call with this layout
 * id, so callers get a ready binding typed as this class without naming the subclass.
 */
package com.garrilix.sbds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.ToolTitleBarBinding;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.garrilix.sbds.R;
import com.garrilix.sbds.ui.fragment.ToolAboutUsFragment;
import com.garrilix.sbds.viewmodel.ToolAboutUsViewModel;

public abstract class ToolAboutUsFragmentBinding extends ViewDataBinding {

  /**
   * Protected and nullable; the subclass reads it when a click arrives, so a null value turns
   * clicks into no-ops.
   */
  @Bindable
  protected ToolAboutUsFragment.ClickHandler clickHandler;

  /**
   * Also nullable; the subclass pulls the title and subtitle LiveData from it during a binding
   * pass.
   */
  @Bindable
  protected ToolAboutUsViewModel viewModel;

  @NonNull
  public final ToolTitleBarBinding titleBar;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass looks up each view in the layout's binding array before this runs, and the final
   * fields keep those views for the binding's whole life. _localFieldCount tells the base class
   * how many observable slots to reserve for LiveData and child bindings.
   */
  protected ToolAboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView4, ToolTitleBarBinding titleBar,
      LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout,
      ShapeLinearLayout shapeLinearLayout2, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setClickHandler(@Nullable ToolAboutUsFragment.ClickHandler clickHandler);

  public abstract void setViewModel(@Nullable ToolAboutUsViewModel viewModel);

  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, so both inflate paths share one call. As with
    // LayoutInflater, root supplies layout params, and attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolAboutUsFragmentBinding>inflateInternal(inflater, R.layout.tool_about_us_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is not attached, and no parent layout params are
    // applied.
    return ViewDataBinding.<ToolAboutUsFragmentBinding>inflateInternal(inflater, R.layout.tool_about_us_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view is expected to
   * be the root of a tool_about_us_fragment layout, since the result is cast to this type.
   */
  public static ToolAboutUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolAboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolAboutUsFragmentBinding)bind(component, view, R.layout.tool_about_us_fragment);
  }
}
