/*
 * Concrete binding for mine_measure_layout, whose root is an array of views rather than a single
 * view. mapBindings fills five slots from those views, and the constructor passes them to the
 * parent's fields. Each binding pass only clears the dirty flag.
 */
package com.garrilix.smzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MineMeasureLayoutBindingImpl extends MineMeasureLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public MineMeasureLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // Five slots are mapped, with no id table and no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MineMeasureLayoutBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // The first root view becomes the parent's root. Slot 0 is the shape view, not a container,
    // and slot 4 is the group.
    super(bindingComponent, root[0], 0
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (com.hjq.shape.view.ShapeTextView) bindings[1]
        , (com.hjq.shape.view.ShapeView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (com.hjq.shape.view.ShapeTextView) bindings[3]
        );
    // Each bound view's tag is cleared before setRootTag records this binding on every root view.
    this.measureGroup.setTag(null);
    this.measureTitleTv.setTag(null);
    this.measureShapeView.setTag(null);
    this.measureValueTv.setTag(null);
    this.measureActionTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, and it keeps hasPendingBindings true until executeBindings clears
      // it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
