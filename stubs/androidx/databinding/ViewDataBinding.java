// Stand-in for the data binding runtime's ViewDataBinding (not served by any registry): the base of the generated *BindingImpl classes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding implements Observable {
    private final View mRoot;
    private boolean mPendingRebind;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private final Listener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // This runs even while the root is detached from its window; the library instead waits for
        // the root to attach before binding.
        executePendingBindings();
    };
    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int fieldId, Void unused) {
                    callback.onPropertyChanged(sender, fieldId);
                }
            });

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new Listener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Called when an observed field (slot localFieldId) changes; true asks for a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * LiveData is observed only while a lifecycle owner is set.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Unlike the library, nothing here runs pending bindings when the owner starts.
        mLifecycleOwner = lifecycleOwner;
        for (Listener listener : mLocalFieldObservers) {
            if (listener != null && listener.mTarget instanceof LiveData) {
                ((LiveData<?>) listener.mTarget).removeObserver(listener);
                listener.observeLiveData();
            }
        }
    }

    /**
     * Schedules executeBindings on the main thread; an included binding defers to the one containing it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // Unlike the library, this stub requests a rebind whatever the owner's lifecycle state,
        // where the library waits until the owner is started. It also posts to the main looper
        // rather than to a Choreographer frame.
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        // There is no guard for a call made during executeBindings, and no OnRebindCallback runs.
        // The library instead requests a rebind when it is already executing.
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsOn(this);
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) other.executeBindings();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        included.mContainingBinding = this;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return register(localFieldId, observable);
    }

    /**
     * Observes target in slot localFieldId in place of what the slot observed; null only stops observing.
     */
    private boolean register(int localFieldId, Object target) {
        Listener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) listener = mLocalFieldObservers[localFieldId] = new Listener(localFieldId);
        if (listener.mTarget == target) return false;
        listener.setTarget(target);
        return true;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * Marks the root(s) as bound to this binding, so binding the same view again returns it.
     */
    protected void setRootTag(View view) {
        // This uses the view's plain tag, so any tag the view had is overwritten; the library
        // stores the binding under the keyed tag R.id.dataBinding.
        view.setTag(this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) view.setTag(this);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * The views of a layout by slot: slot 0 the root (tag "layout/<name>_0"), slot N a view tagged
     * "binding_N" or whose id viewsWithIds maps to N, and an included layout's binding in the slot its
     * setIncludes names.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /**
     * A <merge> layout's roots are tagged "layout/<name>_N" and fill slot N.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = isRoot && tag.startsWith("layout/") ? Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1))
                : tag.startsWith("binding_") ? Integer.parseInt(tag.substring(8)) : -1;
        int idIndex = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0) bindings[index] = view;
        else if (idIndex >= 0) bindings[idIndex] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String childTag = child.getTag() instanceof String ? (String) child.getTag() : "";
            if (!childTag.startsWith("layout/")) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            // The root of an included layout: its views belong to its own binding, which the mappers build.
            String name = childTag.substring(7, childTag.lastIndexOf('_'));
            for (int k = 0; layouts != null && k < layouts.length; k++) {
                int slot = includes.indexes[index][k];
                if (bindings[slot] == null && layouts[k].equals(name)) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
                    break;
                }
            }
        }
    }

    /**
     * The layouts included under each slot: their names, the slots of their bindings and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Watches what one slot observes (an Observable or, with a lifecycle owner, a LiveData) and reports its
     * changes to onFieldChange; a LiveData change is reported as field 0 (_all).
     */
    private class Listener extends OnPropertyChangedCallback implements Observer<Object> {
        final int mLocalFieldId;
        Object mTarget;

        Listener(int localFieldId) {
            mLocalFieldId = localFieldId;
        }

        void setTarget(Object target) {
            if (mTarget instanceof Observable) ((Observable) mTarget).removeOnPropertyChangedCallback(this);
            else if (mTarget instanceof LiveData) ((LiveData<?>) mTarget).removeObserver(this);
            mTarget = target;
            if (target instanceof Observable) ((Observable) target).addOnPropertyChangedCallback(this);
            else observeLiveData();
        }

        @SuppressWarnings("unchecked")
        void observeLiveData() {
            if (mTarget instanceof LiveData && mLifecycleOwner != null) ((LiveData<Object>) mTarget).observe(mLifecycleOwner, this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            if (onFieldChange(mLocalFieldId, sender, fieldId)) requestRebind();
        }

        @Override
        public void onChanged(Object value) {
            // This also fires when observe() delivers a current value during registration; the
            // library ignores changes reported while it registers a LiveData.
            if (onFieldChange(mLocalFieldId, mTarget, 0)) requestRebind();
        }
    }
}
