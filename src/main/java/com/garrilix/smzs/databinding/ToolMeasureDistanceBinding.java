/*
 * Abstract binding for the distance-measuring camera page. It holds the CameraView, the two mode
 * tabs, the height, tip, angle and distance texts, a translucent overlay view and the bindable
 * click handler. ToolMeasureDistanceBindingImpl supplies the views from its mapped array and
 * implements setClick. Callers get an instance from inflate or bind and must set the handler
 * before any click does something.
 */
package com.garrilix.smzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.smzs.R;
import com.garrilix.smzs.ui.fragment.ToolMeasureDistanceFragment;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binding for R.layout.tool_measure_distance: the camera preview, the mode tabs and the measuring texts;
 * the page's buttons call the click handler.
 */
public abstract class ToolMeasureDistanceBinding extends ViewDataBinding {
  @NonNull
  public final View flTranslucent;

  @NonNull
  public final TextView bottomModeTab;

  @NonNull
  public final TextView topModeTab;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tutorialButton;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final TextView cameraAngleText;

  @NonNull
  public final TextView distanceText;

  /**
   * Written only through setClick. While it is null, every click is a no-op.
   */
  @Bindable
  protected ToolMeasureDistanceFragment.ClickHandler mClick;

  protected ToolMeasureDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View flTranslucent, TextView bottomModeTab, TextView topModeTab, TextView heightText,
      TextView tipText, TextView tutorialButton, CameraView cameraView, TextView cameraAngleText,
      TextView distanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.bottomModeTab = bottomModeTab;
    this.topModeTab = topModeTab;
    this.heightText = heightText;
    this.tipText = tipText;
    this.tutorialButton = tutorialButton;
    this.cameraView = cameraView;
    this.cameraAngleText = cameraAngleText;
    this.distanceText = distanceText;
  }

  /**
   * Abstract so the impl can also mark its dirty flag and notify BR.click when the handler
   * changes.
   */
  public abstract void setClick(@Nullable ToolMeasureDistanceFragment.ClickHandler click);

  @Nullable
  public ToolMeasureDistanceFragment.ClickHandler getClick() {
    // Returns the handler last passed to setClick, or null before any call.
    return mClick;
  }

  @NonNull
  public static ToolMeasureDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolMeasureDistanceBinding>inflateInternal(inflater, R.layout.tool_measure_distance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tool_measure_distance layout.
   */
  public static ToolMeasureDistanceBinding bind(@NonNull View view) {
    return (ToolMeasureDistanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_measure_distance);
  }
}
