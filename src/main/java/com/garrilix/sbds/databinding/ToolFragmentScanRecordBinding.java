/*
 * Declares the scan-record layout's binding contract: two view references, the bindable view model
 * and click proxy, and static ways to create the binding from R.layout.tool_fragment_scan_record.
 * The short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding to inflate or bind. The setters are left to a subclass, which
 * stores the values in the protected fields.
 */
package com.garrilix.sbds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.sbds.R;
import com.garrilix.sbds.ui.fragment.ToolScanRecordFragment;
import com.garrilix.sbds.viewmodel.ToolScanRecordViewModel;

public abstract class ToolFragmentScanRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShapeTextView textView;
    /**
     * Written by setViewModel; the subclass reads it when it refreshes the views.
     */
    @Bindable
    protected ToolScanRecordViewModel mViewModel;
    /**
     * Written by setClickProxy; the subclass reads it when a click arrives.
     */
    @Bindable
    protected ToolScanRecordFragment.ScanRecordClickProxy mClickProxy;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the two views are stored as given.
     */
    protected ToolFragmentScanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, ShapeTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable ToolScanRecordViewModel viewModel);

    public abstract void setClickProxy(@Nullable ToolScanRecordFragment.ScanRecordClickProxy clickProxy);

    @NonNull
    public static ToolFragmentScanRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; root may be null when
        // nothing is to be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentScanRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view is expected to be the root of an already inflated tool_fragment_scan_record layout.
     */
    public static ToolFragmentScanRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentScanRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentScanRecordBinding>inflateInternal(inflater, R.layout.tool_fragment_scan_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ToolFragmentScanRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentScanRecordBinding>inflateInternal(inflater, R.layout.tool_fragment_scan_record, null, false, component);
    }

    @Deprecated
    public static ToolFragmentScanRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolFragmentScanRecordBinding)bind(component, view, R.layout.tool_fragment_scan_record);
    }
}
