/*
 * Keeps one text view's text and visibility in step with two LiveData values from the scan-record
 * view model, and sends its clicks to the click proxy. Setters and LiveData change reports OR bits
 * into mDirtyFlags under the object's lock and request a rebind. executeBindings reads and clears
 * the bits, re-reads only the values whose bits are set, re-registers observers on the LiveData it
 * read in slots 0 and 1, and then writes the view. A click reads the proxy field at that moment,
 * so changing the proxy needs no view work.
 */
package com.garrilix.sbds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.sbds.R;
import com.garrilix.sbds.BR;

public class ToolFragmentScanRecordBindingImpl extends ToolFragmentScanRecordBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvRecord goes to slot 2; slot 1 is the tagged text view and slot 0 the root, so
        // mapBindings needs three slots.
        sViewsWithIds.put(R.id.rvRecord, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ToolFragmentScanRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolFragmentScanRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 watches the text LiveData and slot 1 the visibility
        // LiveData, matching updateLiveDataRegistration and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new unnamed.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests (0x17, 0x15, 0x16 and
                // 0x10), so a full invalidate re-reads both LiveData values and sets the listener.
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
        // The proxy is registered under BR.clickHandler, the same id that setClickProxy notifies;
        // any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.sbds.viewmodel.ToolScanRecordViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickProxy((com.garrilix.sbds.ui.fragment.ToolScanRecordFragment.ScanRecordClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.sbds.viewmodel.ToolScanRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0x15 and 0x16, so a new view model triggers a re-read of both
            // LiveData values and moves both observers to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.garrilix.sbds.ui.fragment.ToolScanRecordFragment.ScanRecordClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings; _internalCallbackOnClick reads the proxy at
            // click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 having been registered with the String LiveData; slot
                // 1 holds the Boolean one.
                return onChangeViewModelTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextLiveData, int fieldId) {
        // Only a BR._all report counts. Returning true makes ViewDataBinding schedule a rebind,
        // where 0x1 selects the text branch through mask 0x15.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelVisibleLiveDataViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextLiveDataValue = null;
        // The view model is read once, outside the lock, so both branches use the same instance
        // even if it is replaced meanwhile.
        com.garrilix.sbds.viewmodel.ToolScanRecordViewModel viewModel = mViewModel;
        boolean viewModelVisibleLiveDataValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleLiveData = null;
        java.lang.Boolean viewModelVisibleLiveDataGetValue = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x17 covers 0x1, 0x2, 0x4 and 0x10, so a change of only the click proxy (0x8) skips all
        // reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 covers the text LiveData, the view model and a full invalidate. For example,
            // flags of 0x2 alone give 0x2 & 0x15 = 0, and the text is left as is.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textLiveData
                        viewModelTextLiveData = viewModel.getTextLiveData();
                    }
                    // This is called even with null, which clears slot 0's observer, so an old
                    // view model's LiveData stops setting 0x1.
                    updateLiveDataRegistration(0, viewModelTextLiveData);


                    if (viewModelTextLiveData != null) {
                        // read viewModel.textLiveData.getValue()
                        viewModelTextLiveDataValue = viewModelTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleLiveData
                        viewModelVisibleLiveData = viewModel.getVisibleLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelVisibleLiveData);


                    if (viewModelVisibleLiveData != null) {
                        // read viewModel.visibleLiveData.getValue()
                        viewModelVisibleLiveDataGetValue = viewModelVisibleLiveData.getValue();
                    }

                    // safeUnbox maps a null Boolean to false, so a missing view model, a missing
                    // LiveData or an unset value all hide the view.
                    viewModelVisibleLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleLiveDataGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    // true gives View.VISIBLE and false gives View.GONE, so a hidden text view
                    // takes no layout space.
                    if(viewModelVisibleLiveDataValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.visibleLiveData.getValue() ? View.VISIBLE : View.GONE
                    viewModelVisibleLiveDataViewVISIBLEViewGONE = ((viewModelVisibleLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback object never changes, so the listener is set only on a full invalidate.
            this.textView.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Text is written only when one of its inputs changed; it is null when the view model
            // or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTextLiveDataValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.textView.setVisibility(viewModelVisibleLiveDataViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrilix.sbds.ui.fragment.ToolScanRecordFragment.ScanRecordClickProxy clickProxy = mClickProxy;
        boolean clickProxyJavaLangObjectNull = false;
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // A null proxy drops the click.
        if (clickProxyJavaLangObjectNull) {
            clickProxy.onActionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textLiveData
        flag 1 (0x2L): viewModel.visibleLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.visibleLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.visibleLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
