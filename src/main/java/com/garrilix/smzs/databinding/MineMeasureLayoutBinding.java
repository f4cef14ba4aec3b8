/*
 * Abstract binding for mine_measure_layout that exposes five views: a constraint group, a title
 * and an action shape text, a shape view and a value text. The generated subclass finds these
 * views and passes them to the constructor, which stores each one. The static inflate and bind
 * methods create or attach that subclass from the layout resource and cast it to this type.
 */
package com.garrilix.smzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.smzs.R;

public abstract class MineMeasureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group measureGroup;

  @NonNull
  public final ShapeTextView measureTitleTv;

  @NonNull
  public final ShapeView measureShapeView;

  @NonNull
  public final TextView measureValueTv;

  @NonNull
  public final ShapeTextView measureActionTv;

  /**
   * Every view passed here is kept in a field, in the same order as the parameters.
   */
  protected MineMeasureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group measureGroup, ShapeTextView measureTitleTv, ShapeView measureShapeView,
      TextView measureValueTv, ShapeTextView measureActionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measureGroup = measureGroup;
    this.measureTitleTv = measureTitleTv;
    this.measureShapeView = measureShapeView;
    this.measureValueTv = measureValueTv;
    this.measureActionTv = measureActionTv;
  }

  @NonNull
  public static MineMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineMeasureLayoutBinding>inflateInternal(inflater, R.layout.mine_measure_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves attaching to the caller.
    return ViewDataBinding.<MineMeasureLayoutBinding>inflateInternal(inflater, R.layout.mine_measure_layout, null, false, component);
  }

  public static MineMeasureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMeasureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to views already inflated from this layout rather than inflating new ones.
    return (MineMeasureLayoutBinding)bind(component, view, R.layout.mine_measure_layout);
  }
}
