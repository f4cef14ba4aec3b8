/*
 * Implements the thermometry binding. It maps the layout's views from a slot array, wires two
 * click listeners to the proxy, and shows the measuring text only while the view model's loading
 * LiveData holds true. Setters and LiveData changes set bits in mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings then takes and clears those bits and updates only what
 * they cover. Clicks pass through ClickCallback to _internalCallbackOnClick, which reads the proxy
 * at that moment.
 */
package com.garrilix.tool.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.tool.scan.BR;
import com.garrilix.tool.scan.R;

/**
 * The measuring text is shown while viewModel.loading holds true; the back and thermometry buttons call the
 * proxy.
 */
public class ToolFragmentThermometryBindingImpl extends ToolFragmentThermometryBinding implements unnamed.ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1-3 are the tagged views (back, measuring text, thermometry button); the camera is slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera, 4);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ToolFragmentThermometryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array: the root at 0, the tagged views at 1 to 3, and the
    // camera at 4 by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ToolFragmentThermometryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: 0 is viewModel.loading.
    super(bindingComponent, root, 1
        , (com.otaliastudios.cameraview.CameraView) bindings[4]
        );
    // Views are taken by slot, so this order must match sViewsWithIds and the layout's tags or the
    // casts fail.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The mapping tags are no longer needed once the views are held, so they are cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.ClickCallback(this, 1);
    mCallback2 = new unnamed.ClickCallback(this, 2);
    // Sets only flag 3, which the first pass uses to attach the listeners and compute the
    // visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 3 alone is enough for a full pass because both masks in executeBindings include 0x8.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including 0x4 from setProxyClick, even though a pass changes no view
      // for it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, so the caller learns that this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.smzs.viewmodel.ToolThermometryViewModel) variable);
    }
    else if (BR.proxyClick == variableId) {
      setProxyClick((com.garrilix.smzs.dw.ToolThermometryFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.smzs.viewmodel.ToolThermometryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 lies inside the 0xb mask, so the next pass re-reads loading from the new model and
      // moves the observer to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setProxyClick(@Nullable com.garrilix.smzs.dw.ToolThermometryFragment.ProxyClick ProxyClick) {
    // The proxy is read at click time, so no rebind is needed.
    this.mProxyClick = ProxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.proxyClick);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the loading LiveData registered in executeBindings. Any change to it sets
    // flag 0, and returning true makes the base class request a rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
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
      // Bits are copied and cleared under the lock, so a change that lands during the pass sets
      // new bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garrilix.smzs.viewmodel.ToolThermometryViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    int viewModelLoadingViewVISIBLEViewGONE = 0;

    // 0xb covers flags 0, 1 and 3: a loading change (0x1), a new view model (0x2) or a full
    // invalidation (0x8). A proxy change alone gives 0x4 & 0xb = 0 and skips this block.
    if ((dirtyFlags & 0xbL) != 0) {
        // With no view model, viewModelLoading stays null and safeUnbox turns the missing value
        // into false, so the text is GONE.
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // Registration happens even with a null LiveData, so an observer left on an earlier
        // model's loading is dropped.
        updateLiveDataRegistration(0, viewModelLoading);
        // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        viewModelLoadingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null)
            ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {
      // Only a full invalidation sets 0x8, so the listeners are attached on the first pass and
      // again only after invalidateAll.
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // Shares the 0xb mask with the read above, so the value set here is always the one just
      // computed.
      this.mboundView2.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.garrilix.smzs.dw.ToolThermometryFragment.ProxyClick proxyClick = mProxyClick;
    // Clicks before setProxyClick, or after the proxy is set to null, are ignored.
    if (proxyClick == null) {
      return;
    }
    if (sourceId == 1) {
      proxyClick.onBackClick();
    } else {
      // Any source id other than 1 lands here; only 2 is ever created.
      proxyClick.onThermometryClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): proxyClick
      flag 3 (0x8L): null
    flag mapping end*/
}
