/*
 * Declares the food result screen's binding: the food image view and the RecyclerView are exposed
 * as fields, and the bindable variables vm and click are set by the caller after inflating. The
 * subclass keeps one text view in step with vm and routes clicks to click. inflate and bind build
 * the binding through the default DataBindingComponent.
 */
package com.garrilix.tool.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.sbds.ui.fragment.ToolFoodResultFragment;
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel;
import com.garrilix.tool.scan.R;

/**
 * Binding of tool_fragment_food_result: the food picture and its rows; the save button shows vm.titleLiveData.
 */
public abstract class ToolFragmentFoodResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFood;

  /**
   * Exposed so the caller can give it an adapter and rows; no binding expression here fills it.
   */
  @NonNull
  public final RecyclerView rvFood;

  /**
   * Read during rebind passes; set it through setVm so the change is flagged.
   */
  @Bindable
  protected ToolScanResultViewModel vm;

  /**
   * Read when a click happens, so it may be set before or after vm.
   */
  @Bindable
  protected ToolFoodResultFragment click;

  protected ToolFragmentFoodResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFood, RecyclerView rvFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFood = ivFood;
    this.rvFood = rvFood;
  }

  /**
   * Implementations store vm, set its dirty bit and schedule a rebind.
   */
  public abstract void setVm(@Nullable ToolScanResultViewModel vm);

  /**
   * Implementations store the target; the listeners already attached pick it up on the next click.
   */
  public abstract void setClick(@Nullable ToolFoodResultFragment click);

  @NonNull
  public static ToolFragmentFoodResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolFragmentFoodResultBinding>inflateInternal(inflater, R.layout.tool_fragment_food_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentFoodResultBinding bind(@NonNull View view) {
    return (ToolFragmentFoodResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_food_result);
  }
}
