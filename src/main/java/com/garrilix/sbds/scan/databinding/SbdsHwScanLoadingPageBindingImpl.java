/*
 * Binds a loading page made of a ConstraintLayout root and one ProgressBar, with no variables and
 * no observed fields. The constructor maps both views, then invalidateAll sets flag 0x1 and
 * requests a rebind. The later binding pass takes the flags and clears them under the object lock.
 * While 0x1 is set, it gives the ProgressBar a circle drawable chosen by AppKT.isToolTheme(). Only
 * invalidateAll sets 0x1, so the drawable is picked again only after a full invalidation.
 */
package com.garrilix.sbds.scan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SbdsHwScanLoadingPageBindingImpl extends SbdsHwScanLoadingPageBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings finds the two views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public SbdsHwScanLoadingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array: slot 0 holds the root ConstraintLayout and slot 1
        // the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SbdsHwScanLoadingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has no observables to report.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which sets the drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a request made during this pass sets
        // flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            if (com.garrilix.common.app.AppKT.isToolTheme()) {
                dirtyFlags |= 0x4L;
            } else {
                dirtyFlags |= 0x2L;
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            if (com.garrilix.common.app.AppKT.isToolTheme()) {
                this.mboundView1.setIndeterminateDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.garrilix.sbds.scan.R.drawable.tool_progressbar_circle));
            } else {
                this.mboundView1.setIndeterminateDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.garrilix.sbds.scan.R.drawable.progressbar_circle));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): AppKT.isToolTheme() ? tool_progressbar_circle : progressbar_circle
        flag 2 (0x4L): AppKT.isToolTheme() ? tool_progressbar_circle : progressbar_circle
    flag mapping end*/
}
