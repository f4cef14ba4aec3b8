/*
 * Holds the views of the text result layout and its two bindable variables, vm and click, and
 * creates the binding either by inflating that layout or by attaching to a root that is already
 * inflated. The constructor sets the views once. The variables change only through the abstract
 * setters, and the getters return whatever was last set, which is null before any set.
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
import com.garrilix.sbds.ui.fragment.ToolTextResultFragment;
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel;

/**
 * Binding of sbds_tool_fragment_text_result: the picture, the verify prompt, the status bar
 * spacer and the included title bar.
 */
public abstract class SbdsToolFragmentTextResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final TextView textVerifyTv;

  @NonNull
  public final TitleBarTransparentBlackBinding toolbar;

  /**
   * Null until setVm is called; only the setter triggers the rebind that fills the texts.
   */
  @Bindable
  protected ToolScanResultViewModel vm;

  /**
   * Read when a click arrives, so it can be replaced without attaching new listeners.
   */
  @Bindable
  protected ToolTextResultFragment.ActionHandler click;

  /**
   * _localFieldCount is the number of observable sources the subclass registers; the views come
   * from its mapped bindings array.
   */
  protected SbdsToolFragmentTextResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTranslucent, ImageView ivFood, TextView textVerifyTv,
      TitleBarTransparentBlackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.ivFood = ivFood;
    this.textVerifyTv = textVerifyTv;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ToolScanResultViewModel vm);

  @Nullable
  public ToolScanResultViewModel getVm() {
    return vm;
  }

  public abstract void setClick(@Nullable ToolTextResultFragment.ActionHandler click);

  @Nullable
  public ToolTextResultFragment.ActionHandler getClick() {
    return click;
  }

  @NonNull
  public static SbdsToolFragmentTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SbdsToolFragmentTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<SbdsToolFragmentTextResultBinding>inflateInternal(inflater, R.layout.sbds_tool_fragment_text_result, root, attachToRoot, component);
  }

  public static SbdsToolFragmentTextResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SbdsToolFragmentTextResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated sbds_tool_fragment_text_result.
    return (SbdsToolFragmentTextResultBinding)bind(component, view, R.layout.sbds_tool_fragment_text_result);
  }
}
