/*
 * Concrete binding for measure_result_center_layout, which has no layout variables or expressions.
 * A static table assigns each view that has an id a slot, and mapBindings fills an array using
 * that table. The constructor hands the slots to the parent's fields, and each binding pass only
 * clears the dirty flag.
 */
package com.garrilix.smzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.smzs.R;

public class MeasureResultCenterLayoutBindingImpl extends MeasureResultCenterLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root layout and the ids fill slots 1 to 10, which is why mapBindings is asked
    // for 11 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.result_height_shape, 1);
    sViewsWithIds.put(R.id.target_height_text_tv, 2);
    sViewsWithIds.put(R.id.target_height_tv, 3);
    sViewsWithIds.put(R.id.shadow_iv, 4);
    sViewsWithIds.put(R.id.result_distance_shape, 5);
    sViewsWithIds.put(R.id.target_distance_text_tv, 6);
    sViewsWithIds.put(R.id.target_distance_tv, 7);
    sViewsWithIds.put(R.id.unit_tv, 8);
    sViewsWithIds.put(R.id.target_distance_group, 9);
    sViewsWithIds.put(R.id.measure_again_tv, 10);
  }

  // views
  @NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

  public MeasureResultCenterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private MeasureResultCenterLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument's slot must match the id placed in sViewsWithIds. For example, slot 10 is
    // measure_again_tv, and it goes first as measureAgainTv.
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[10]
        , (com.hjq.shape.view.ShapeView) bindings[5]
        , (com.hjq.shape.view.ShapeView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (android.widget.TextView) bindings[6]

        , (android.widget.TextView) bindings[7]

        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]

        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    // Clears the root's tag. setRootTag then records this binding on the root view, so later
    // lookups from that view return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag bit 0x1 stands for a full refresh. With no expressions, its only effect is
      // to make hasPendingBindings report true until the next pass.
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
    // Clearing under the lock ends the pending state without touching any view.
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
