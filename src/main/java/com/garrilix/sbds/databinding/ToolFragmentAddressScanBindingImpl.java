/*
 * Binds the address-scan layout's views by slot and sets up two click callbacks. The constructor
 * maps the view tree into twelve slots and hands them to the parent class. It also registers the
 * included title bar as observed field 0 and sets the one-time flag 0x8 through invalidateAll.
 * executeBindings installs the two click listeners once and runs the title bar's own bindings on
 * every pass. Setting the view model or the click handler only marks a flag and requests a rebind,
 * because a click reads the handler at the moment it happens.
 */
package com.garrilix.sbds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.sbds.R;
import com.garrilix.sbds.BR;

/**
 * Binds the address scan layout: the clear and scan buttons call the click handler; the included
 * title bar runs with this binding.
 */
public class ToolFragmentAddressScanBindingImpl extends ToolFragmentAddressScanBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, 0 to 11; the root at slot 0 holds one include, title_bar_white, bound into
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_white"},
            new int[] {3},
            new int[] {com.example.library_mvvm.R.layout.title_bar_white});
        // Views found by id go to slots 4 to 11. The root and the two buttons that get listeners
        // (slots 0 to 2) are absent, and their tags are cleared once mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addressHintText, 4);
        sViewsWithIds.put(R.id.addressCountText, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.addressImport, 7);
        sViewsWithIds.put(R.id.addressInput, 8);
        sViewsWithIds.put(R.id.addressInputCard, 9);
        sViewsWithIds.put(R.id.actionCard, 10);
        sViewsWithIds.put(R.id.resultList, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ToolFragmentAddressScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of twelve entries, one per slot, which is passed on to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolFragmentAddressScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the title bar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[3]
            , (com.hjq.shape.view.ShapeImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            );
        // Registering the title bar makes its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.titleBar);
        this.clearButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickCallback(this, 1);
        mCallback2 = new unnamed.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces all earlier bits with the one-time flag
                // alone; executeBindings acts on no other bit of this binding.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so it redraws together with this one.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout has no variable for, e.g. BR.proxy, so the caller
        // knows the value went nowhere.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.sbds.viewmodel.ToolAddressScanViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.garrilix.sbds.ui.fragment.ToolAddressScanFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.sbds.viewmodel.ToolAddressScanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * No listener needs reinstalling, because the click callbacks read this field at each click.
     */
    @Override
    public void setClickHandler(@Nullable com.garrilix.sbds.ui.fragment.ToolAddressScanFragment.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of the title bar counts; a change reported for any other
        // field id returns false and marks nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made while the bindings run
            // marks a new batch instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the one-time flag gates the listeners, so later rebinds leave them in place.
            this.clearButton.setOnClickListener(mCallback1);
            this.scanButton.setOnClickListener(mCallback2);
        }
        // Runs the title bar's own pending bindings on every pass, whatever flags this binding
        // had.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garrilix.sbds.ui.fragment.ToolAddressScanFragment.ClickHandler clickHandler = this.clickHandler;
        // A click that comes before any handler is set is ignored.
        if (clickHandler == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // sourceId 1 belongs to the clear button's callback and 2 to the scan button's.
                clickHandler.onClearClick();
                break;
            }
            case 2: {
                clickHandler.onScanClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
