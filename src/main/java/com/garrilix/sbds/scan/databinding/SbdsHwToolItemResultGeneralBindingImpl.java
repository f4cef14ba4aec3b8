/*
 * Concrete binding for sbds_hw_tool_item_result_general. Its constructor maps the inflated view
 * tree into a three-slot array, passes the two text views to the parent, registers itself on the
 * root and marks itself dirty. With no variables or observables, setVariable, onFieldChange and
 * executeBindings do no binding work. The only state is mDirtyFlags, guarded by
 * synchronized(this); invalidateAll sets it and executeBindings clears it.
 */
package com.garrilix.sbds.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.sbds.scan.R;

public class SbdsHwToolItemResultGeneralBindingImpl extends SbdsHwToolItemResultGeneralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and the two ids map to slots 1 and 2 of the bindings
        // array, while slot 0 receives the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemTv1, 1);
        sViewsWithIds.put(R.id.itemTv2, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public SbdsHwToolItemResultGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a three-element array: index 0 is the root,
        // 1 is itemTv1 and 2 is itemTv2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SbdsHwToolItemResultGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag stores this binding on it, so the root then
        // leads back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there are no variables to track separately.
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
        // Reports true for any id without storing anything, because this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, meaning no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding work amounts to clearing the flags, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
