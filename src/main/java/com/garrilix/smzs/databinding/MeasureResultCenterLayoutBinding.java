/*
 * Abstract binding for measure_result_center_layout that exposes five of the layout's views as
 * public final fields: the measure-again button, the shadow image, the target-distance group and
 * the height and distance value texts. The generated subclass locates the views and passes them to
 * the constructor. The static inflate and bind factories create or attach that subclass from the
 * layout resource and cast it to this type.
 */
package com.garrilix.smzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.smzs.R;

public abstract class MeasureResultCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView measureAgainTv;

  @NonNull
  public final ImageView shadowIv;

  @NonNull
  public final Group targetDistanceGroup;

  @NonNull
  public final TextView targetDistanceTv;

  @NonNull
  public final TextView targetHeightTv;

  /**
   * Parameters arrive in alphabetical order of the views' field names. The subclass must pass each
   * view at its matching position, or the fields receive the wrong views.
   */
  protected MeasureResultCenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView measureAgainTv, ShapeView resultDistanceShape,
      ShapeView resultHeightShape, ImageView shadowIv, Group targetDistanceGroup,
      TextView targetDistanceTextTv, TextView targetDistanceTv, TextView targetHeightTextTv,
      TextView targetHeightTv, TextView unitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measureAgainTv = measureAgainTv;
    this.shadowIv = shadowIv;
    this.targetDistanceGroup = targetDistanceGroup;
    this.targetDistanceTv = targetDistanceTv;
    this.targetHeightTv = targetHeightTv;
  }

  @NonNull
  public static MeasureResultCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeasureResultCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeasureResultCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeasureResultCenterLayoutBinding>inflateInternal(inflater, R.layout.measure_result_center_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeasureResultCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<MeasureResultCenterLayoutBinding>inflateInternal(inflater, R.layout.measure_result_center_layout, null, false, component);
  }

  public static MeasureResultCenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeasureResultCenterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one, then
    // casts the result.
    return (MeasureResultCenterLayoutBinding)bind(component, view, R.layout.measure_result_center_layout);
  }
}
