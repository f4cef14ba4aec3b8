/*
 * Abstract binding for the measurement result page. It exposes the page's two included layouts as
 * nested bindings, into which ToolMeasureDistanceResultFragment writes the height, angle and
 * target values. The impl supplies both nested bindings from its mapped slots.
 */
package com.garrilix.smzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.smzs.R;

/**
 * Binding for R.layout.tool_measure_distance_result: the two included result layouts.
 */
public abstract class ToolMeasureDistanceResultBinding extends ViewDataBinding {
  /**
   * The top include; the fragment fills its height and its two angle texts.
   */
  @NonNull
  public final MeasureResultTopLayoutBinding topLayout;

  /**
   * The center include; it holds the target height and distance texts and the measure-again
   * button.
   */
  @NonNull
  public final MeasureResultCenterLayoutBinding centerLayout;

  protected ToolMeasureDistanceResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeasureResultTopLayoutBinding topLayout, MeasureResultCenterLayoutBinding centerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.centerLayout = centerLayout;
  }

  @NonNull
  public static ToolMeasureDistanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolMeasureDistanceResultBinding>inflateInternal(inflater, R.layout.tool_measure_distance_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolMeasureDistanceResultBinding bind(@NonNull View view) {
    return (ToolMeasureDistanceResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_measure_distance_result);
  }
}
