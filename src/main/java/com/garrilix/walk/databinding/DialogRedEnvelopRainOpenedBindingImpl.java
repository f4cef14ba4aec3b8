/*
 * Implements the binding for dialog_red_envelop_rain_opened. mapBindings fills eight slots, the
 * root at 0 and seven tagged views at 1 to 7, and the constructor hands them to the base class
 * fields. The layout has no expressions, so invalidateAll and executeBindings only set and clear
 * one dirty flag.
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
 * Holds the views of dialog_red_envelop_rain_opened; the layout binds no variables.
 */
public class DialogRedEnvelopRainOpenedBindingImpl extends DialogRedEnvelopRainOpenedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is left for the root, which needs no id here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgIv, 1);
    sViewsWithIds.put(R.id.avatarIv, 2);
    sViewsWithIds.put(R.id.titleTv, 3);
    sViewsWithIds.put(R.id.payTypeTv, 4);
    sViewsWithIds.put(R.id.btnTv, 5);
    sViewsWithIds.put(R.id.withdrawIv, 6);
    sViewsWithIds.put(R.id.weChatTv, 7);
  }

  public DialogRedEnvelopRainOpenedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogRedEnvelopRainOpenedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root comes in as rootView from slot 0, so unlike the other popup binding there is no
    // separate mboundView0 field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // rootView is the root, so this clears the root's mapping tag before setRootTag marks the root
    // with this binding.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One flag only; a pass applies nothing but still runs when requested.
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
    // No observable fields exist, so every change report is declined.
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
