/*
 * Concrete binding for the result page that owns the two included bindings. The constructor maps
 * three slots, registers each include as a contained binding and invalidates everything.
 * invalidateAll, hasPendingBindings and executeBindings all reach into the includes, so the parent
 * and its children are dirtied, queried and run together.
 */
package com.garrilix.smzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.smzs.R;

/**
 * No data expressions; the two included bindings are rebound with this one.
 */
public class ToolMeasureDistanceResultBindingImpl extends ToolMeasureDistanceResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both layouts are included directly under the root (slot 0), into slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Index 0 names the parent view, the root. The string array holds the include tags and the int
    // arrays hold their slots and layouts, matched by position.
    sIncludes.setIncludes(0,
        new String[] {"measure_result_top_layout", "measure_result_center_layout"},
        new int[] {1, 2},
        new int[] {R.layout.measure_result_top_layout, R.layout.measure_result_center_layout});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ToolMeasureDistanceResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ToolMeasureDistanceResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.garrilix.smzs.databinding.MeasureResultTopLayoutBinding) bindings[1]
        , (com.garrilix.smzs.databinding.MeasureResultCenterLayoutBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering an include as contained routes any rebind it requests through this binding.
    setContainedBinding(this.topLayout);
    setContainedBinding(this.centerLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The includes are invalidated before requestRebind, so the pass this schedules finds them
    // dirty too.
    topLayout.invalidateAll();
    centerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here, even when this binding's own flag is
    // clear.
    return topLayout.hasPendingBindings() || centerLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each include's pass right after the parent's, so their views update within this same
    // pass.
    executeBindingsOn(topLayout);
    executeBindingsOn(centerLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
