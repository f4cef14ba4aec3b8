/*
 * Connects the Hw result layout to HwScanResultFragment and its ToolScanResultViewModel. The title
 * LiveData is observed as field 0 and written to the TextView's text, and two callbacks forward
 * clicks to the clickHandler. It uses the same dirty-flag cycle: setters and LiveData changes set
 * bits, and executeBindings takes and clears them and does only the work they select. The text
 * depends on flags 0x1, 0x2 and 0x8. A new clickHandler (0x4) changes nothing on screen, because
 * clicks read the field when they happen.
 */
package com.garrilix.sbds.scan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.sbds.scan.BR;
import com.garrilix.sbds.ui.fragment.HwScanResultFragment;
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel;

import unnamed.ClickCallback;

/**
 * Binds the Hw result layout: the save button shows viewModel.titleLiveData, and the back and
 * save views call the ProxyClick.
 */
public class SbdsHwToolFragmentScanResultBindingImpl extends SbdsHwToolFragmentScanResultBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions. Their slots 3 to 6 follow the bound views 0 to
        // 2.
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.resultImage, 3);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.container, 4);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.iconView, 5);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.rootLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public SbdsHwToolFragmentScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: bound views 0 to 2 and id-only views 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SbdsHwToolFragmentScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, titleLiveData, at index 0.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8, which is in both mask 0xb and mask 0x8, so the first pass sets the
                // text and attaches both listeners.
                mDirtyFlags = 0x8L;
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
        // viewModel and clickHandler are the only ids handled. Any other id returns false with no
        // effect.
        if (BR.viewModel == variableId) {
            setViewModel((ToolScanResultViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((HwScanResultFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolScanResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in mask 0xb, so a new viewModel makes the next pass re-read the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable HwScanResultFragment.ProxyClick ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x4 is in no mask. The next click uses the new handler without any rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        // Any value posted to the title LiveData reports BR._all and marks flag 0x1.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so flags set meanwhile wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        ToolScanResultViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        java.lang.String viewModelTitleLiveDataGetValue = null;

        // 0xb = 0x1 | 0x2 | 0x8. For example, a title change leaves 0x1, and 0x1 & 0xb is
        // non-zero, so the new value is read.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                }
                // Switching viewModel stops observing the old title LiveData, and null only
                // unregisters it.
                updateLiveDataRegistration(0, viewModelTitleLiveData);
                // With no viewModel or no LiveData the value stays null, and the TextView shows
                // empty text.
                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter skips the write when the text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleLiveDataGetValue);
        }
    }
    // click callbacks: 1 = back, 2 = save
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click that arrives before setClickHandler does nothing.
        HwScanResultFragment.ProxyClick clickHandler = this.clickHandler;
        if (clickHandler == null) {
            return;
        }
        switch(sourceId) {
            case 1: clickHandler.finishActivity(); break;
            case 2: clickHandler.onSaveClick(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
