/*
 * Concrete binding for the measuring page that routes six view clicks to the ClickHandler. The
 * constructor maps twelve slots, gives the base class its fields and builds one ClickCallback per
 * clickable slot. It then sets the 0x2 flag, so the first executeBindings pass attaches all six
 * listeners. Each listener calls _internalCallbackOnClick with its slot number, which picks the
 * handler method.
 */
package com.garrilix.smzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.smzs.BR;
import com.garrilix.smzs.R;

/**
 * The six tagged views (back, tutorial, the two mode tabs, the height and the confirm button) call the click
 * handler, which is read at click time.
 */
public class ToolMeasureDistanceBindingImpl extends ToolMeasureDistanceBinding implements unnamed.ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1-6 are the tagged views; the views held only as fields follow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_translucent, 7);
    sViewsWithIds.put(R.id.camera_view, 8);
    sViewsWithIds.put(R.id.camera_angle_text, 9);
    sViewsWithIds.put(R.id.distance_text, 10);
    sViewsWithIds.put(R.id.tip_text, 11);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView6;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[6];

  public ToolMeasureDistanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count, indices 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ToolMeasureDistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes its fields in declaration order, so the slots arrive as 7, 3, 4,
    // 5, 11, 2, 8, 9, 10. Renumbering the layout's slots means reordering these casts.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (com.otaliastudios.cameraview.CameraView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    // These tags are cleared once mapped. mboundView1 and mboundView6 are kept in private fields
    // because they need listeners but have no public field.
    this.tutorialButton.setTag(null);
    this.bottomModeTab.setTag(null);
    this.topModeTab.setTag(null);
    this.heightText.setTag(null);
    setRootTag(root);
    // listeners: callback id N serves the view in slot N
    for (int i = 0; i < 6; i++) mCallbacks[i] = new unnamed.ClickCallback(this, i + 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the listener flag is set, so a full invalidate reattaches all six listeners but does
      // not mark the handler as changed.
      mDirtyFlags = 0x2L;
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
    // Only BR.click, 2 in this module's BR, is accepted. Any other id returns false, telling the
    // caller that the variable does not belong to this layout.
    if (BR.click == variableId) {
      setClick((com.garrilix.smzs.ui.fragment.ToolMeasureDistanceFragment.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.garrilix.smzs.ui.fragment.ToolMeasureDistanceFragment.ClickHandler Click) {
    // Read at click time, so no rebind is needed.
    this.mClick = Click;
    synchronized(this) {
      // Flag 0x1 marks a handler change, but executeBindings tests only 0x2, so the next pass
      // merely clears it. Until that pass, hasPendingBindings reports true.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change made during the pass sets fresh
      // flags for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallbacks[0]);
      this.tutorialButton.setOnClickListener(mCallbacks[1]);
      this.bottomModeTab.setOnClickListener(mCallbacks[2]);
      this.topModeTab.setOnClickListener(mCallbacks[3]);
      this.heightText.setOnClickListener(mCallbacks[4]);
      this.mboundView6.setOnClickListener(mCallbacks[5]);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.garrilix.smzs.ui.fragment.ToolMeasureDistanceFragment.ClickHandler click = mClick;
    // With no handler set, clicks on all six views are ignored.
    if (click == null) {
      return;
    }
    switch(sourceId) {
      case 1: click.onBackClick(); break;
      case 2: click.onTutorialClick(); break;
      // bottomModeTab sits in slot 3 and selects mode 0; topModeTab sits in slot 4 and selects
      // mode 1.
      case 3: click.onModeSelected(0); break;
      case 4: click.onModeSelected(1); break;
      case 5: click.onHeightClick(); break;
      case 6: click.onConfirmStepClick(); break;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
