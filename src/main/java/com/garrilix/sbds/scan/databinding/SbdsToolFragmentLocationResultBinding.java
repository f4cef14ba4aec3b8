/*
 * Holds the views of the location result layout and its two bindable variables, and creates the
 * binding either by inflating that layout or by attaching to a root that is already inflated. The
 * constructor sets the views once. The variables change only through the abstract setters, whose
 * implementation records the change and schedules a rebind. This class has no getters, so callers
 * cannot read back the view model or the handler.
 */
package com.garrilix.sbds.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.garrilix.sbds.scan.R;
import com.garrilix.sbds.ui.fragment.ToolLocationResultFragment;
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel;

/**
 * Binding of sbds_tool_fragment_location_result: the result image, the save button, the ad frame,
 * the status bar spacer and the included title bar.
 */
public abstract class SbdsToolFragmentLocationResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final TitleBarTransparentBlackBinding includeTitle;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvSave;

  /**
   * Null until setViewModel is called; the setter, not plain assignment, is what makes the texts
   * rebind.
   */
  @Bindable
  protected ToolScanResultViewModel viewModel;

  /**
   * Read at the moment a click arrives rather than when listeners are attached, so replacing it
   * needs no new listeners.
   */
  @Bindable
  protected ToolLocationResultFragment.ClickHandler click;

  /**
   * _localFieldCount is the number of observable sources the subclass may register; the views come
   * from its mapped bindings array.
   */
  protected SbdsToolFragmentLocationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAd, FrameLayout flTranslucent,
      TitleBarTransparentBlackBinding includeTitle, ImageView ivResult, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.flTranslucent = flTranslucent;
    this.includeTitle = includeTitle;
    this.ivResult = ivResult;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable ToolScanResultViewModel viewModel);

  public abstract void setClick(@Nullable ToolLocationResultFragment.ClickHandler click);

  @NonNull
  public static SbdsToolFragmentLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SbdsToolFragmentLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<SbdsToolFragmentLocationResultBinding>inflateInternal(inflater, R.layout.sbds_tool_fragment_location_result, root, attachToRoot, component);
  }

  public static SbdsToolFragmentLocationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SbdsToolFragmentLocationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated sbds_tool_fragment_location_result.
    return (SbdsToolFragmentLocationResultBinding)bind(component, view, R.layout.sbds_tool_fragment_location_result);
  }
}
