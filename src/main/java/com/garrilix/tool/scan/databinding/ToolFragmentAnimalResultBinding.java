/*
 * Declares the animal result screen's binding. It exposes three views the layout gives ids to and
 * holds two bindable variables: vm, a ToolScanResultViewModel, and click, a
 * ToolAnimalResultFragment. Callers set both after inflating; the subclass copies vm's LiveData
 * into text views and sends clicks to click. inflate and bind create the binding through the
 * default DataBindingComponent.
 */
package com.garrilix.tool.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.sbds.ui.fragment.ToolAnimalResultFragment;
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel;
import com.garrilix.tool.scan.R;

/**
 * Binding of tool_fragment_animal_result: the picture, the name label, the name (vm.resultTextLiveData), its description and the save button.
 */
public abstract class ToolFragmentAnimalResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnimal;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvDesc;

  /**
   * Read only while a rebind pass runs. Change it through setVm so that the change is flagged.
   */
  @Bindable
  protected ToolScanResultViewModel vm;

  /**
   * Read when a click arrives rather than during a rebind, so replacing it needs no view update.
   */
  @Bindable
  protected ToolAnimalResultFragment click;

  protected ToolFragmentAnimalResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnimal, TextView tvLabel, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimal = ivAnimal;
    this.tvLabel = tvLabel;
    this.tvDesc = tvDesc;
  }

  /**
   * Implementations store vm, set its dirty bit and schedule a rebind.
   */
  public abstract void setVm(@Nullable ToolScanResultViewModel vm);

  /**
   * Implementations store the target and flag it; they do not touch the listeners.
   */
  public abstract void setClick(@Nullable ToolAnimalResultFragment click);

  @NonNull
  public static ToolFragmentAnimalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the abstract type, so setVm and setClick are the way to supply data.
    return ViewDataBinding.<ToolFragmentAnimalResultBinding>inflateInternal(inflater, R.layout.tool_fragment_animal_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentAnimalResultBinding bind(@NonNull View view) {
    return (ToolFragmentAnimalResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_animal_result);
  }
}
