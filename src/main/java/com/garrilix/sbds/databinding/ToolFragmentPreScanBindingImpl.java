/*
 * Turns the pre-scan layout's view tree into typed references and wires up three clickable views.
 * mapBindings fills a ten-slot array: slots 0 to 3 hold the tagged views and slots 4 to 9 hold the
 * views listed in sViewsWithIds. The constructor hands most of them to the base class.
 * invalidateAll and the setter mark bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings attaches the listeners only when bit 0x2 is set. Clicks come back to
 * _internalCallbackOnClick by callback id and read the handler field at that moment.
 */
package com.garrilix.sbds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.sbds.R;
import com.garrilix.sbds.BR;

/**
 * Binds the pre-scan layout. Clicks on three views go through ClickCallback listeners keyed by an
 * integer id and are routed to the fragment's click handler.
 */
public class ToolFragmentPreScanBindingImpl extends ToolFragmentPreScanBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions. Each value is the slot where
        // mapBindings stores the view, so these must not clash with slots 0 to 3, which hold the
        // root, topImage and the two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 4);
        sViewsWithIds.put(R.id.guideLine, 5);
        sViewsWithIds.put(R.id.listLay, 6);
        sViewsWithIds.put(R.id.preListRv, 7);
        sViewsWithIds.put(R.id.layView, 8);
        sViewsWithIds.put(R.id.topTipIv, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView2;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ToolFragmentPreScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one more than the highest slot (9) used above; adding a slot
        // beyond 9 means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolFragmentPreScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because this layout observes no LiveData or observable
        // objects, which is why onFieldChange has no cases. The casts follow the base
        // constructor's parameter order, with slot 1 as topImage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tag this view carried from the layout now that mapBindings has located it.
        this.topImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.hjq.shape.view.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new unnamed.ClickCallback(this, 2);
        mCallback6 = new unnamed.ClickCallback(this, 3);
        mCallback4 = new unnamed.ClickCallback(this, 1);
        // Replaces the all-ones starting flags with 0x2 and schedules the first rebind, which
        // attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed, so any earlier pending bits are replaced by
                // 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending 0x1 from setClickHandler reports true even though
            // the rebind will change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickHandler belongs to this layout; any other id returns false and leaves the
        // binding untouched. A non-null value of another type fails the cast with
        // ClassCastException, while null clears the handler.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.garrilix.sbds.ui.fragment.PreScanFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.garrilix.sbds.ui.fragment.PreScanFragment.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so this rebind does no view work. The new
            // handler takes effect on the next click because _internalCallbackOnClick reads the
            // field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because, with zero local fields, nothing is ever registered; every
        // change report returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the same lock the setters use, so a bit set by
            // another thread during this pass stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only after invalidateAll sets bit 0x2. The callback objects never change,
            // so a later setClickHandler needs no listener update.
            this.topImage.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
        }
    }

    @Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An id outside 1 to 3 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
				// localize variables for thread safety
				com.garrilix.sbds.ui.fragment.PreScanFragment.ClickHandler clickHandler = this.clickHandler;
				boolean clickHandlerJavaLangObjectNull = false;



				clickHandlerJavaLangObjectNull = (clickHandler) != (null);
				// With no handler set, the click is dropped without error; the same holds in the
				// other two cases.
				if (clickHandlerJavaLangObjectNull) {




					clickHandler.onBackClick();
				}
				break;
            }
            case 2: {
				// localize variables for thread safety
				com.garrilix.sbds.ui.fragment.PreScanFragment.ClickHandler clickHandler = this.clickHandler;
				boolean clickHandlerJavaLangObjectNull = false;



				clickHandlerJavaLangObjectNull = (clickHandler) != (null);
				if (clickHandlerJavaLangObjectNull) {




					clickHandler.onSettingsClick();
				}
				break;
            }
            case 3: {
				// localize variables for thread safety
				com.garrilix.sbds.ui.fragment.PreScanFragment.ClickHandler clickHandler = this.clickHandler;
				boolean clickHandlerJavaLangObjectNull = false;



				clickHandlerJavaLangObjectNull = (clickHandler) != (null);
				if (clickHandlerJavaLangObjectNull) {




					clickHandler.onStartScan();
				}
				break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
