/*
 * Keeps the location result screen in step with its view model and click handler through a bitmask
 * of pending changes. Setters and LiveData change callbacks set bits, requestRebind schedules
 * executeBindings, and executeBindings clears the mask and updates only the views whose bits were
 * set. The included title bar is a child binding. It is invalidated, checked and executed together
 * with this one, and it gets the same lifecycle owner. Clicks reach the ClickHandler through
 * ClickCallback, which carries the number of the view that was tapped.
 */
package com.garrilix.sbds.scan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.garrilix.sbds.scan.BR;
import com.garrilix.sbds.ui.fragment.ToolLocationResultFragment;
import com.garrilix.sbds.viewmodel.ToolScanResultViewModel;

import unnamed.ClickCallback;

/**
 * Binds the location result layout: the result text and the save button's text come from the
 * view model; the save and back views call the ClickHandler.
 */
public class SbdsToolFragmentLocationResultBindingImpl extends SbdsToolFragmentLocationResultBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in the bindings array: 0 to 3 are tagged views, 4 is the included title bar,
        // and 5 to 7 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_transparent_black"},
            new int[] {4},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.flTranslucent, 5);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.ivResult, 6);
        sViewsWithIds.put(com.garrilix.sbds.scan.R.id.flAd, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public SbdsToolFragmentLocationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array in the slot order set up above, so 8 must
        // match the number of slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SbdsToolFragmentLocationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData sources, which executeBindings registers as local fields 0
        // and 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (TitleBarTransparentBlackBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Makes includeTitle a child of this binding, so it is bound along with it.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, so the first executeBindings
        // sets both texts and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops other pending bits; that is harmless
                // because 0x10 alone selects every update in executeBindings.
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ToolScanResultViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((ToolLocationResultFragment.ClickHandler) variable);
        }
        else {
            // An id this layout does not declare returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolScanResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects both texts in executeBindings, since both LiveData objects must be
            // read again from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ToolLocationResultFragment.ClickHandler Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0x8 selects no view update, because the callbacks read this.click only when a
            // click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData bindings observe only when they have an owner, so the included title bar needs
        // the same one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData sources report their changes as BR._all, so any other field id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        // Local field 0 is the result text LiveData and 1 the title LiveData, matching the ids
        // passed to updateLiveDataRegistration. Returning true lets the base class schedule the
        // rebind.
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
            // The flags are read and cleared under the lock, so a change that arrives during the
            // update sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolScanResultViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelResultTextLiveData = null;
        java.lang.CharSequence viewModelResultTextLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData = null;
        java.lang.String viewModelTitleLiveDataGetValue = null;

        // 0x15 is 0x10 | 0x4 | 0x1: a full invalidation, a new view model, or a change in the
        // result text LiveData. For example, setViewModel leaves 0x4, and 0x4 & 0x15 is nonzero,
        // so this block runs.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultTextLiveData
                    viewModelResultTextLiveData = viewModel.getResultTextLiveData();
                }
                // Registering null, as when viewModel is null, drops the observer of any LiveData
                // watched before, and the text is then set to null.
                updateLiveDataRegistration(0, viewModelResultTextLiveData);
                if (viewModelResultTextLiveData != null) {
                    viewModelResultTextLiveDataGetValue = viewModelResultTextLiveData.getValue();
                }
        }
        // 0x16 is 0x10 | 0x4 | 0x2, the same rule applied to the title LiveData.
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                }
                updateLiveDataRegistration(1, viewModelTitleLiveData);
                if (viewModelTitleLiveData != null) {
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelResultTextLiveDataGetValue);
        }
        // Listeners are attached only on a full invalidation, because the callback objects are
        // final and never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvSave.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, viewModelTitleLiveDataGetValue);
        }
        // Runs the included title bar's own pending bindings after this layout's.
        executeBindingsOn(includeTitle);
    }
    // click callbacks: 1 = tvSave, 2 = back
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ToolLocationResultFragment.ClickHandler click = this.click;
        // A click before setClick, or after click is set to null, does nothing.
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1: click.onSaveClick(); break;
            case 2: click.onBackClick(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resultTextLiveData
        flag 1 (0x2L): viewModel.titleLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
