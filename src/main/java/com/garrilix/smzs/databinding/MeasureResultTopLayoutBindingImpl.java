/*
 * Concrete binding for measure_result_top_layout, which has no variables or expressions. A static
 * id-to-slot table drives mapBindings, and the constructor hands the resulting slots to the
 * parent's fields. Each binding pass only clears the dirty flag.
 */
package com.garrilix.smzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.smzs.R;

public class MeasureResultTopLayoutBindingImpl extends MeasureResultTopLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, and the six ids take slots 1 to 6, so mapBindings is asked for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.height_text_tv, 1);
    sViewsWithIds.put(R.id.height_tv, 2);
    sViewsWithIds.put(R.id.top_angle_text_tv, 3);
    sViewsWithIds.put(R.id.top_angle_tv, 4);
    sViewsWithIds.put(R.id.bottom_angle_text_tv, 5);
    sViewsWithIds.put(R.id.bottom_angle_tv, 6);
  }

  // views
  @NonNull
  private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

  public MeasureResultTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MeasureResultTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots must line up with the table. For example, bottom_angle_text_tv is slot 5 and
    // bottom_angle_tv is slot 6, and these fill the first two view parameters.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (com.hjq.shape.view.ShapeTextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (com.hjq.shape.view.ShapeTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.hjq.shape.view.ShapeTextView) bindings[4]
        );
    this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root so that lookups from
    // that view find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x1 makes hasPendingBindings return true until executeBindings resets the flag.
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
