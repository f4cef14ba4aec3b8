/*
 * Implements the binding for dialog_red_ad_result by mapping the root and six tagged views from a
 * seven-slot array into the base class fields. The layout has no expressions, so the rebind cycle
 * only sets and clears a single dirty flag.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Holds the views of dialog_red_ad_result; the layout binds no variables.
 */
public class DialogRedAdResultBindingImpl extends DialogRedAdResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id names a slot in the array that mapBindings fills; slot 0 is kept for the root
    // FrameLayout.
    sViewsWithIds.put(R.id.closeIv, 1);
    sViewsWithIds.put(R.id.topIv, 2);
    sViewsWithIds.put(R.id.centerIv, 3);
    sViewsWithIds.put(R.id.startAdTv, 4);
    sViewsWithIds.put(R.id.claimIv, 5);
    sViewsWithIds.put(R.id.countdownTv, 6);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogRedAdResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogRedAdResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are routed to the parameters by id, for example centerIv from slot 3 and closeIv from
    // slot 1, so reordering either list must keep the pairs.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's mapping tag is cleared once the root is held.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the lone flag, so hasPendingBindings reports a pending pass until executeBindings
      // clears it.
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
    // Nothing is observed, so no change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so a pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
