/*
 * Declares the setting layout's binding contract: the included title bar's own binding, the list
 * view, the bindable view model and proxy, and static ways to create the binding from
 * R.layout.tool_fragment_setting. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding to inflate or bind. The
 * setters are left to a subclass.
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

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.sbds.R;
import com.garrilix.sbds.ui.fragment.ToolSettingFragment;
import com.garrilix.sbds.viewmodel.ToolUserViewModel;

public abstract class ToolFragmentSettingBinding extends ViewDataBinding {

    /**
     * This is a binding object, not a view: the included title bar layout keeps its own binding,
     * which the subclass updates together with this one.
     */
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ToolUserViewModel mViewModel;
    /**
     * Written by setProxy, which the subclass reaches through the BR.clickHandler id.
     */
    @Bindable
    protected ToolSettingFragment.ProxyClick mProxy;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * ToolFragmentSettingBindingImpl passes 1, for the title bar.
     */
    protected ToolFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBarWhiteBinding titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ToolUserViewModel viewModel);

    public abstract void setProxy(@Nullable ToolSettingFragment.ProxyClick proxy);

    @NonNull
    public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToolFragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentSettingBinding>inflateInternal(inflater, R.layout.tool_fragment_setting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentSettingBinding>inflateInternal(inflater, R.layout.tool_fragment_setting, null, false, component);
    }

    @Deprecated
    public static ToolFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an already inflated tool_fragment_setting layout.
        return (ToolFragmentSettingBinding)bind(component, view, R.layout.tool_fragment_setting);
    }
}
