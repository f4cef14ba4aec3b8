/*
 * Keeps the result text and the result container's visibility in step with two LiveData objects on
 * the view model. It also wires two click listeners to the click proxy and drives the included
 * title bar binding. Setters, LiveData changes and invalidateAll each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then takes the bits and clears them under the object lock,
 * and it updates only the views whose masks overlap them. Clicks arrive as ids 1 and 2 and go to
 * whatever proxy is set at click time.
 */
package com.garrilix.sbds.scan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.sbds.scan.BR;
import com.garrilix.sbds.ui.fragment.ToolAllScanResultFragment;

import unnamed.ClickCallback;

/**
 * Acts as ClickCallback.Listener so both click listeners route back through
 * _internalCallbackOnClick by their id.
 */
public class SbdsToolFragmentAllScanResultBindingImpl extends SbdsToolFragmentAllScanResultBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all: slots 0 to 4 are views found by binding tags, slot 5 is
        // the included title bar, and slots 6 to 12 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view in slot 1, and its binding fills slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_transparent_black"},
            new int[] {5},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        // These views are found by id, and each id maps to the slot its view takes in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.flTranslucent, 6);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.ivFood, 7);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.resultLay, 8);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.textView15, 9);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.rvFood, 10);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.flAd, 11);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.tvCopyLay, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SbdsToolFragmentAllScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SbdsToolFragmentAllScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, as onFieldChange dispatches them: 0 for the result text LiveData, 1
        // for the title bar and 2 for the result visibility LiveData.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            );
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags on the tag-found views now that mapping is done.
        this.tvAction.setTag(null);
        this.resultContainer.setTag(null);
        this.tvResultText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // Each listener carries this binding and a source id that _internalCallbackOnClick
        // switches on.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone drives a full refresh because it lies inside every mask
                // executeBindings tests (0x2d, 0x29, 0x2c, 0x20). As a result the text, the
                // visibility and the listeners are all set again. It also replaces the all-ones
                // start value.
                mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own flags, so it is invalidated separately.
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
        // Pending work in the title bar counts as pending here, since executeBindings also runs
        // it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel and proxyClick, so the caller knows the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.sbds.viewmodel.ToolScanResultViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((ToolAllScanResultFragment.AllScanResultProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable ToolAllScanResultFragment.AllScanResultProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // 0x10 falls in none of the masks executeBindings tests, so no view changes; a new
            // proxy still takes effect because each click reads this.proxyClick when it happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrilix.sbds.viewmodel.ToolScanResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x29 and 0x2c, so a new view model causes both LiveData objects to
            // be read again and their observers registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeResultText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) object, fieldId);
            case 2 :
                return onChangeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelResultText, int fieldId) {
        // Only the whole-object change id sets the flag, and returning true tells the base class
        // to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelResultVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar's LiveData observers follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelResultVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelResultVisible = null;
        java.lang.CharSequence viewModelResultTextGetValue = null;
        java.lang.Boolean viewModelResultVisibleGetValue = null;
        boolean viewModelResultVisibleGetValueBox = false;
        com.garrilix.sbds.viewmodel.ToolScanResultViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelResultText = null;

        // 0x2d is the union of the text mask 0x29 and the visibility mask 0x2c, so nothing is read
        // unless one of them applies.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultTextLiveData
                        viewModelResultText = viewModel.getResultTextLiveData();
                    }
                    // Moves observation of slot 0 to the current LiveData; with a null viewModel
                    // this passes null and drops the old observer.
                    updateLiveDataRegistration(0, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.resultTextLiveData.getValue()
                        viewModelResultTextGetValue = viewModelResultText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultVisible
                        viewModelResultVisible = viewModel.getResultVisible();
                    }
                    updateLiveDataRegistration(2, viewModelResultVisible);


                    if (viewModelResultVisible != null) {
                        // read viewModel.resultVisible.getValue()
                        viewModelResultVisibleGetValue = viewModelResultVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultVisible.getValue())
                    viewModelResultVisibleGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultVisibleGetValue);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelResultVisibleGetValueBox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelResultVisibleViewVISIBLEViewGONE = ((viewModelResultVisibleGetValueBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are set only on a full refresh and stay fixed while proxyClick changes.
            this.tvAction.setOnClickListener(mCallback2);
            this.tvResultText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.resultContainer.setVisibility(viewModelResultVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs for a text change (0x1), a new view model (0x8) or a full refresh (0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultText, viewModelResultTextGetValue);
        }
        // The title bar's own bindings run after this layout's on every pass.
        executeBindingsOn(titleBar);
    }
    // click callbacks: 1 = tvResultText, 2 = tvAction
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a null proxyClick, either click does nothing.
        switch(sourceId) {
            case 1: {
                // proxyClick
                ToolAllScanResultFragment.AllScanResultProxyClick proxyClick = this.proxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {


                    proxyClick.onResultTextClick();
                }
                break;
            }
            case 2: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                ToolAllScanResultFragment.AllScanResultProxyClick proxyClick = this.proxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.onActionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultText
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): resultVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): proxyClick
        flag 5 (0x20L): null
        flag 6 (0x40L): resultVisible.getValue()?View.VISIBLE:View.GONE
        flag 7 (0x80L): resultVisible.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
