/*
 * Binds the about-us layout to a view model and a click handler through a bit mask of dirty flags.
 * Setters and LiveData change callbacks set bits under the object's lock, and requestRebind
 * schedules a pass. executeBindings then takes and clears the mask, re-reads only the LiveData
 * values whose bits are set, and pushes them into the title and subtitle texts. Click listeners
 * are wired on the full-refresh bit and route through _internalCallbackOnClick, which fetches the
 * handler at click time. The included title bar is a contained binding, so invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.garrilix.sbds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.ToolTitleBarBinding;
import com.garrilix.sbds.BR;

import unnamed.ClickCallback;

public class ToolAboutUsFragmentBindingImpl extends ToolAboutUsFragmentBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares the one included layout: root index 0 holds tool_title_bar at binding slot 5.
        // mapBindings turns that slot into a child binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"tool_title_bar"},
            new int[] {5},
            new int[] {R.layout.tool_title_bar});
        // The two views found only by id get indices 6 and 7. That is why the binding array passed
        // to mapBindings has 8 slots (0 through 7).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.sbds.R.id.appCompatImageView4, 6);
        sViewsWithIds.put(com.garrilix.sbds.R.id.shapeLinearLayout2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The listeners are built once per binding and carry the id that _internalCallbackOnClick
     * switches on: 1 for the left layout and 2 for the right.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ToolAboutUsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 8-slot array by tag and id. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolAboutUsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 titleBar, 1 viewModel.titleData, 2 viewModel.contentData. These
        // must match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (ToolTitleBarBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, once the lookup is done.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Makes this binding the container of the title bar, so the title bar's rebinds run inside
        // this binding's pass, which ends in executeBindingsOn.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        this.mCallback12 = new ClickCallback(this, 2);
        this.mCallback11 = new ClickCallback(this, 1);
        // Comes last so every view and both listeners exist before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. Setting it alone therefore makes the next pass re-read both LiveData values
                // and wire the click listeners. This also replaces the all-ones starting value of
                // the field.
                mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Work pending in the child counts as well; the child keeps its own state, so it is
        // checked outside this lock.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than these two, so the caller can tell that this layout
        // does not declare that variable.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.garrilix.sbds.ui.fragment.ToolAboutUsFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.sbds.viewmodel.ToolAboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.garrilix.sbds.ui.fragment.ToolAboutUsFragment.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x10 marks the handler as changed. Clicks read the field at click time, so the
            // new handler takes effect without resetting the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrilix.sbds.viewmodel.ToolAboutUsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x2a and 0x2c. A new view model, even null, makes the next
            // pass fetch both LiveData objects again and move the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes its LiveData under the same lifecycle as
        // this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids are 0 for the title bar and 1 and 2 as passed to
        // updateLiveDataRegistration. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((ToolTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContentData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(ToolTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a change reported for a single
        // property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleData, int fieldId) {
        // A LiveData change reaches here with BR._all, so an observed title update always sets
        // 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so any flag another thread sets during
            // this pass stays for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleData = null;
        com.garrilix.sbds.viewmodel.ToolAboutUsViewModel viewModel = this.viewModel;
        java.lang.String viewModelContentDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContentData = null;

        // 0x2e is 0x2|0x4|0x8|0x20, so this block runs for a change to either LiveData, a new view
        // model, or a full refresh.
        if ((dirtyFlags & 0x2eL) != 0) {


            // 0x2a is 0x2|0x8|0x20. For example, a titleData change sets only 0x2: this branch
            // runs, while the 0x2c test fails, so the subtitle is left alone.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleData
                        viewModelTitleData = viewModel.getTitleData();
                    }
                    // Runs even when viewModelTitleData is null, so a removed or replaced view
                    // model drops the observer on the old LiveData. Slot 1 must match
                    // onFieldChange.
                    updateLiveDataRegistration(1, viewModelTitleData);


                    // A null view model or null LiveData leaves the value null, and the title text
                    // is then set to null.
                    if (viewModelTitleData != null) {
                        // read viewModel.titleData.getValue()
                        viewModelTitleDataGetValue = viewModelTitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentData
                        viewModelContentData = viewModel.getContentData();
                    }
                    // Slot 2 follows the same pattern for the subtitle source and matches case 2
                    // of onFieldChange.
                    updateLiveDataRegistration(2, viewModelContentData);


                    if (viewModelContentData != null) {
                        // read viewModel.contentData.getValue()
                        viewModelContentDataGetValue = viewModelContentData.getValue();
                    }
            }
        }
        // Runs only on a full refresh, because the listener objects never change; the handler they
        // call is fetched per click.
        if ((dirtyFlags & 0x20L) != 0) {

            this.leftLayout.setOnClickListener(mCallback11);
            this.rightLayout.setOnClickListener(mCallback12);
        }
        // Uses the same mask as the read block above, so the subtitle is written only in a pass
        // that has just computed its value.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelContentDataGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleDataGetValue);
        }
        // Runs the title bar's own pending bindings after this layout's.
        executeBindingsOn(titleBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // clickHandler
                com.garrilix.sbds.ui.fragment.ToolAboutUsFragment.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // Reads the handler into a local first, so the null check and the call use the
                // same reference even if setClickHandler runs in between. A null handler makes the
                // click do nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onLeftClick();
                }
                break;
            }
            // Comes from the right layout's listener, which was built with id 2.
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.garrilix.sbds.ui.fragment.ToolAboutUsFragment.ClickHandler clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onRightClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): viewModel.titleData
        flag 2 (0x4L): viewModel.contentData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
