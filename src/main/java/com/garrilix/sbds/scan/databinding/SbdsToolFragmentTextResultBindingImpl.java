/*
 * Keeps the text result screen in step with vm and the ActionHandler through a bitmask of pending
 * changes. Setters and LiveData callbacks set bits and request a rebind. executeBindings then
 * takes the mask, registers the two LiveData sources of vm, and updates only the views whose bits
 * are set. The toolbar include is a child binding that shares invalidation, the pending check,
 * execution and the lifecycle owner. Three click callbacks, numbered 1 to 3, are routed to the
 * handler by that number.
 */
package com.garrilix.sbds.scan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.garrilix.sbds.scan.BR;
import com.garrilix.sbds.ui.fragment.ToolTextResultFragment;
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel;

import unnamed.ClickCallback;

/**
 * Binds the text result layout: the result text and the save button's text come from vm; copy,
 * save and verify call the ActionHandler.
 */
public class SbdsToolFragmentTextResultBindingImpl extends SbdsToolFragmentTextResultBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 4 are tagged views, 5 is the included toolbar, and 6 and 7 are the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_transparent_black"},
            new int[] {5},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.flTranslucent, 6);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.ivFood, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public SbdsToolFragmentTextResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in the slot order set up above, so 8 must match the number
        // of slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SbdsToolFragmentTextResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData sources, registered in executeBindings as local fields 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (TitleBarTransparentBlackBinding) bindings[5]
            );
        // Makes toolbar a child of this binding, so it is bound along with it.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textVerifyTv.setTag(null);
        // The root is tagged so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, so the first pass sets both
        // texts and all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops other pending bits, which is harmless because 0x10 alone selects
                // every update.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ToolScanResultViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((ToolTextResultFragment.ActionHandler) variable);
        }
        else {
            // An unknown id returns false and leaves both variables unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ToolScanResultViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x4 selects both texts, since both LiveData objects come from the new vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ToolTextResultFragment.ActionHandler Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0x8 selects no view update; the callbacks read this.click at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without an owner, the toolbar's LiveData bindings would not observe.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        // 0 is the result text LiveData and 1 the title LiveData, matching
        // updateLiveDataRegistration; returning true makes the base class schedule the rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) { mDirtyFlags |= 0x1L; }
                return true;
            case 1 :
                synchronized(this) { mDirtyFlags |= 0x2L; }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolScanResultViewModel vm = this.vm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmResultTextLiveData = null;
        java.lang.CharSequence vmResultTextLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleLiveData = null;
        java.lang.String vmTitleLiveDataGetValue = null;

        // Example: a change in the result text makes onFieldChange(0) set 0x1. Since 0x1 & 0x15 is
        // 0x1, only the result text is read again, and since 0x1 & 0x16 is 0, the title text is
        // left alone.
        if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.resultTextLiveData
                    vmResultTextLiveData = vm.getResultTextLiveData();
                }
                // A null source, as when vm is null, unregisters the LiveData watched before, and
                // the text becomes null.
                updateLiveDataRegistration(0, vmResultTextLiveData);
                if (vmResultTextLiveData != null) {
                    vmResultTextLiveDataGetValue = vmResultTextLiveData.getValue();
                }
        }
        // 0x16 is 0x10 | 0x4 | 0x2: full invalidation, a new vm, or a title change.
        if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.titleLiveData
                    vmTitleLiveData = vm.getTitleLiveData();
                }
                updateLiveDataRegistration(1, vmTitleLiveData);
                if (vmTitleLiveData != null) {
                    vmTitleLiveDataGetValue = vmTitleLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmResultTextLiveDataGetValue);
        }
        // Only a full invalidation attaches listeners: copy gets id 1, save gets id 2 and verify
        // gets id 3.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.textVerifyTv.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTitleLiveDataGetValue);
        }
        // The toolbar's pending bindings run after this layout's.
        executeBindingsOn(toolbar);
    }
    // click callbacks: 1 = copy, 2 = save, 3 = textVerifyTv
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ToolTextResultFragment.ActionHandler click = this.click;
        // Without a handler, clicks on all three views are ignored.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1: click.copyResultText(); break;
            case 2: click.saveOrDeleteRecord(); break;
            case 3: click.onVerifyClick(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.resultTextLiveData
        flag 1 (0x2L): vm.titleLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
