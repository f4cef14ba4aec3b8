/*
 * Connects the camera layout to HwToolScanFragment by keeping the views that carry click handlers
 * or a visibility and routing their clicks to ProxyClick. Setters and LiveData changes set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the flags under the lock
 * and applies only the work those bits select. The loading LiveData is observed field 0, so every
 * new value sets 0x1 and re-evaluates the badge's visibility. The fragment must set proxyClick and
 * viewModel, as its initView does, or clicks do nothing and the badge stays GONE.
 */
package com.garrilix.sbds.scan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.sbds.hw.HwToolScanFragment;
import com.garrilix.sbds.scan.BR;
import com.garrilix.smzs.viewmodel.ToolCameraViewModel;

import unnamed.ClickCallback;

/**
 * Binds the camera layout: five clickable views call the ProxyClick, and the ad-unlock badge
 * (linearLayout3) shows while viewModel.loading is true.
 */
public class SbdsHwToolFragmentCameraBindingImpl extends SbdsHwToolFragmentCameraBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. These views have ids but no expressions,
        // and they reach the base class as plain fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.cameraView, 7);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.linearLayout, 8);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.linearLayout2, 9);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.constraintLayout, 10);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.cropView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public SbdsHwToolFragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: indexes 0 to 6 for views with bindings and 7 to 11 for the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SbdsHwToolFragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, the single loading LiveData that onFieldChange
        // handles as index 0.
        super(bindingComponent, root, 1
            , (com.otaliastudios.cameraview.CameraView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.yalantis.ucrop.view.UCropView) bindings[11]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        // Sets only 0x8, so the first executeBindings attaches the listeners and, since 0x8 is in
        // mask 0xd, also reads loading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x8 alone suffices because every
                // mask in executeBindings includes it.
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
        // Any other id, such as BR.click or BR.vm, returns false and changes nothing.
        if (BR.proxyClick == variableId) {
            setProxyClick((HwToolScanFragment.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ToolCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable HwToolScanFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings, so a new proxyClick needs no rebinding work.
            // Clicks read the field when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ToolCameraViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new viewModel makes the next pass re-read and re-register
            // its loading LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change reports BR._all. Returning true lets the base class schedule a rebind.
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
        // Reading and clearing under one lock keeps any flag set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolCameraViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0xd is 0x1 | 0x4 | 0x8: a loading change, a new viewModel or a full invalidation. For
        // example, after setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so loading is read
        // again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even with null. It stops watching a previous viewModel's LiveData and
                // watches the current one.
                updateLiveDataRegistration(0, viewModelLoading);
                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // click callbacks: 1 = imageView, 2 = album, 3 = shutter, 4 = retake, 5 = scan
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click that arrives before setProxyClick is ignored.
        HwToolScanFragment.ProxyClick proxyClick = this.proxyClick;
        if (proxyClick == null) {
            return;
        }
        switch(sourceId) {
            case 1: proxyClick.onBackClick(); break;
            case 2: proxyClick.onAlbumClick(); break;
            case 3: proxyClick.onTakePhotoClick(); break;
            case 4: proxyClick.onRetakeClick(); break;
            case 5: proxyClick.onScanClick(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): proxyClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
