/*
 * Binds the user layout and keeps three views in step with three LiveData of the view model. Each
 * LiveData is observed as local field 0 to 2, and a change sets that field's dirty bit.
 * executeBindings then rereads a value only when its own bit, the view-model bit 0x8 or the
 * one-time bit 0x20 is set, and writes only those views. Clicks on the settings icon and on the
 * WeChat button go to whichever proxy is held when the click happens.
 */
package com.garrilix.sbds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.sbds.R;
import com.garrilix.sbds.BR;

/**
 * Binds the user layout: the name, the id text and the WeChat button's visibility follow the view
 * model's LiveData; the settings icon and the WeChat button call the proxy.
 */
public class ToolFragmentUserBindingImpl extends ToolFragmentUserBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views found by id go to slots 5 to 9, while the views
        // that get values or listeners are in slots 0 to 4 and have their tags cleared in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.magicIndicator, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ToolFragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolFragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 guestName, 1 userIdText, 2 guestFlag.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 3 are kept here as well as passed to the parent, as the settings-click
        // target and the id text.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickCallback(this, 1);
        mCallback2 = new unnamed.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one-time bit is set, yet it belongs to all three read masks, so the
                // first pass reads every value and installs the listeners.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids with no variable here, e.g. BR.clickHandler.
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.sbds.viewmodel.ToolUserViewModel) variable);
        }
        else if (BR.proxy == variableId) {
            setProxy((com.garrilix.sbds.ui.fragment.ToolUserFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.sbds.viewmodel.ToolUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so a new view model moves all three observers to
            // its own LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setProxy(@Nullable com.garrilix.sbds.ui.fragment.ToolUserFragment.ClickHandler Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // Bit 0x10 is in no mask, so executeBindings does no work for it; clicks read mProxy
            // when they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of fields 0 to 2 count; e.g. a guestFlag change sets bit 0x4,
        // which only the visibility mask 0x2c contains.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Flags 0x1, 0x2, 0x4: guestName, userIdText, guestFlag.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and reset under the lock, so changes made during binding set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.garrilix.sbds.viewmodel.ToolUserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGuestName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserIdText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGuestFlag = null;
        java.lang.String viewModelGuestNameValue = null;
        java.lang.String viewModelUserIdTextValue = null;
        int viewModelGuestFlagViewVISIBLEViewGONE = 0;

        // Mask 0x29 is the one-time bit 0x20 plus the view model 0x8 plus guestName 0x1; the next
        // two masks put 0x2 and 0x4 in place of 0x1.
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                // read viewModel.guestName
                viewModelGuestName = viewModel.getGuestName();
            }
            // Registering the current LiveData moves the observer to it, and null drops it when
            // there is no view model; the value is then read from that LiveData directly.
            updateLiveDataRegistration(0, viewModelGuestName);
            if (viewModelGuestName != null) {
                viewModelGuestNameValue = viewModelGuestName.getValue();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
                // read viewModel.userIdText
                viewModelUserIdText = viewModel.getUserIdText();
            }
            updateLiveDataRegistration(1, viewModelUserIdText);
            if (viewModelUserIdText != null) {
                viewModelUserIdTextValue = viewModelUserIdText.getValue();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (viewModel != null) {
                // read viewModel.guestFlag
                viewModelGuestFlag = viewModel.getGuestFlag();
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset flag
            // hides the WeChat button.
            updateLiveDataRegistration(2, viewModelGuestFlag);
            // read viewModel.guestFlag.getValue() ? View.VISIBLE : View.GONE
            viewModelGuestFlagViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGuestFlag != null ? viewModelGuestFlag.getValue() : null)
                ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners go on only in the first pass: the settings icon gets id 1 and the WeChat
            // button id 2.
            this.mboundView1.setOnClickListener(mCallback1);
            this.textView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Each view is written only under the same mask as its read, so an untouched value
            // leaves its view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGuestNameValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserIdTextValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.textView.setVisibility(viewModelGuestFlagViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garrilix.sbds.ui.fragment.ToolUserFragment.ClickHandler proxy = mProxy;
        // Clicks before a proxy is set do nothing.
        if (proxy == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                proxy.onSettingClick();
                break;
            }
            case 2: {
                proxy.onWechatBindClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.guestName
        flag 1 (0x2L): viewModel.userIdText
        flag 2 (0x4L): viewModel.guestFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): proxy
        flag 5 (0x20L): null
    flag mapping end*/
}
