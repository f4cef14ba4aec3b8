/*
 * Abstract binding for measure_result_top_layout that keeps three of its views as public fields:
 * the bottom-angle, height and top-angle value texts. The generated subclass locates the views and
 * passes them to the constructor. The static factories inflate the layout or attach to an existing
 * view, and return that subclass cast to this type.
 */
package com.garrilix.smzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.smzs.R;

public abstract class MeasureResultTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView bottomAngleTv;

  @NonNull
  public final ShapeTextView heightTv;

  @NonNull
  public final ShapeTextView topAngleTv;

  /**
   * Parameters come in alphabetical order of the views' field names, so the subclass must pass
   * each view at its matching position.
   */
  protected MeasureResultTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomAngleTextTv, ShapeTextView bottomAngleTv,
      TextView heightTextTv, ShapeTextView heightTv, TextView topAngleTextTv,
      ShapeTextView topAngleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAngleTv = bottomAngleTv;
    this.heightTv = heightTv;
    this.topAngleTv = topAngleTv;
  }

  @NonNull
  public static MeasureResultTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeasureResultTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeasureResultTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeasureResultTopLayoutBinding>inflateInternal(inflater, R.layout.measure_result_top_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeasureResultTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<MeasureResultTopLayoutBinding>inflateInternal(inflater, R.layout.measure_result_top_layout, null, false, component);
  }

  public static MeasureResultTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeasureResultTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result.
    return (MeasureResultTopLayoutBinding)bind(component, view, R.layout.measure_result_top_layout);
  }
}
