/*
 * Keeps the QR code result screen in step with a ToolScanResultViewModel and sends clicks to a
 * ToolQRCodeResultFragment. setVm, setClick and changes to the two LiveData slots OR bits into
 * mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock and
 * refreshes the content text, the save text, or both, depending on the masks. Three ClickCallback
 * listeners with ids 1 to 3 are attached on a full invalidate alone and land in
 * _internalCallbackOnClick.
 */
package com.garrilix.tool.scan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.sbds.ui.fragment.ToolQRCodeResultFragment;
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel;
import com.garrilix.tool.scan.BR;

import unnamed.ClickCallback;

public class ToolFragmentQrCodeResultBindingImpl extends ToolFragmentQrCodeResultBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 goes to the parent. Slots 0 to 4 are the root, the back view, the content text,
        // the copy view and the save text.
        sViewsWithIds.put(com.garrilix.tool.scan.R.id.ivQrCode, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ToolFragmentQrCodeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolFragmentQrCodeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for resultTextLiveData and 1 for titleLiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Lookup tags are cleared after mapBindings has placed each view.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // These ids are the sourceId values that _internalCallbackOnClick switches on.
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit and is part of every mask below, so the first pass
                // fills both texts and attaches all three listeners.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false so the caller knows that this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((ToolScanResultViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((ToolQRCodeResultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ToolScanResultViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x4 is in masks 0x15 and 0x16, so a new vm refreshes both texts and re-registers
            // both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ToolQRCodeResultFragment Click) {
        this.click = Click;
        synchronized(this) {
            // 0x8 appears in no mask; the pass only clears it, because clicks read this.click when
            // they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as BR._all; other field ids are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        // For example, a change to resultTextLiveData comes as slot 0, sets 0x1, and reruns the
        // 0x15 block while the title is left alone.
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
            // Swapping under the lock means bits set during this pass wait for the next pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both blocks see the same vm.
        ToolScanResultViewModel vm = this.vm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmResultTextLiveData = null;
        java.lang.CharSequence vmResultTextLiveDataGetValue = null;
        // 0x15 is 0x10, 0x4 and 0x1: invalidate, new vm, or a content change.
        if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.resultTextLiveData
                    vmResultTextLiveData = vm.getResultTextLiveData();
                }
                // Points slot 0 at the current LiveData, or at null when vm is null.
                updateLiveDataRegistration(0, vmResultTextLiveData);
                if (vmResultTextLiveData != null) {
                    vmResultTextLiveDataGetValue = vmResultTextLiveData.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitleLiveData = null;
        java.lang.String vmTitleLiveDataGetValue = null;
        // 0x16 is 0x10, 0x4 and 0x2: invalidate, new vm, or a title change.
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmResultTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The save text view both shows the title and, below, gets the save listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTitleLiveDataGetValue);
        }
        // Listeners are fixed objects attached on a full invalidate alone, so later setClick calls
        // need no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // click callbacks: 1 = onBackClick, 2 = copyResult, 3 = onSaveClick
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ToolQRCodeResultFragment click = this.click;
        // Without a click target, the click does nothing.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1: click.onBackClick(); break;
            case 2: click.copyResult(); break;
            case 3: click.onSaveClick(); break;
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
