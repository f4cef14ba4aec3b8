/*
 * Binds the main tool layout to a click handler only. Three clickable views share one listener
 * path that calls into the handler by callback id. Nothing is observed: there are zero observable
 * slots and onFieldChange always returns false. executeBindings sets the three click listeners on
 * the full-refresh bit. Because clicks fetch the handler from the field at that moment, replacing
 * it takes effect on the next click without rewiring the views.
 */
package com.garrilix.sbds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.sbds.BR;
import com.garrilix.sbds.R;

import unnamed.ClickCallback;

public class ToolFragmentMainBindingImpl extends ToolFragmentMainBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views found only by id get indices 4 through 8, after the tagged views at 0 to 3. That
        // gives the 9-slot array used by the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 4);
        sViewsWithIds.put(R.id.xBanner, 5);
        sViewsWithIds.put(R.id.rvScan, 6);
        sViewsWithIds.put(R.id.flAd, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener carries the id switched on in _internalCallbackOnClick: 1 for the scan panel,
     * 2 for the right image and 3 for the left image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ToolFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 9 slots; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (com.stx.xhb.androidx.XBanner) bindings[5]
            );
        // Clears the tags that mapBindings used for lookup, now that the views are resolved.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanPanel.setTag(null);
        // Ties the root view to this binding so the library can find the binding again from that
        // view.
        setRootTag(root);
        // listeners
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        // Comes last so all three listeners exist before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so a full refresh is what wires the
                // listeners.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than the two declared variables.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.garrilix.sbds.ui.fragment.ToolMainFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.sbds.viewmodel.ToolMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.garrilix.sbds.ui.fragment.ToolMainFragment.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Clicks read the field when they happen, so the new handler is used from the next
            // click on, with no view changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrilix.sbds.viewmodel.ToolMainViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag set during the pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setClickHandler alone sets 0x2, the test fails, and this pass changes no
        // views.
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftImage.setOnClickListener(mCallback3);
            this.rightImage.setOnClickListener(mCallback2);
            this.scanPanel.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // clickHandler
                com.garrilix.sbds.ui.fragment.ToolMainFragment.ClickHandler clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // Reads the handler into a local first, so the check and the call use one
                // reference; with no handler, the click is ignored.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onPrimaryClick();
                }
                break;
            }
            // Reached from the right image, whose listener carries id 2.
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.garrilix.sbds.ui.fragment.ToolMainFragment.ClickHandler clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onSecondaryClick();
                }
                break;
            }
            // Reached from the left image; like case 1 from the scan panel, it calls
            // onPrimaryClick.
            case 3: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.garrilix.sbds.ui.fragment.ToolMainFragment.ClickHandler clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onPrimaryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
