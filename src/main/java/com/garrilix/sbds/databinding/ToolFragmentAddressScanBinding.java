/*
 * Holds typed references to the views of the tool_fragment_address_scan layout and two bindable
 * variables: a ToolAddressScanViewModel and a ToolAddressScanFragment.ClickHandler, whose setters
 * a concrete subclass implements. The static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an already inflated root through ViewDataBinding.bind.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one.
 */
package com.garrilix.sbds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.sbds.R;
import com.garrilix.sbds.ui.fragment.ToolAddressScanFragment;
import com.garrilix.sbds.viewmodel.ToolAddressScanViewModel;

public abstract class ToolFragmentAddressScanBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressCountText;
    @NonNull
    public final FrameLayout container;
    /**
     * A nested binding for an included layout rather than a plain view, so the title bar's own
     * views are reached through it.
     */
    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final AppCompatEditText addressInput;
    @NonNull
    public final ShapeTextView scanButton;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ShapeTextView clearButton;

    /**
     * Written only through the abstract setViewModel, and this class has no getter for it, so
     * reading it back needs the concrete subclass.
     */
    @Bindable
    protected ToolAddressScanViewModel viewModel;

    @Bindable
    protected ToolAddressScanFragment.ClickHandler clickHandler;

    /**
     * Hands the binding component, the root and the count of observed local fields to
     * ViewDataBinding before storing the view references.
     */
    protected ToolFragmentAddressScanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressHintText, TextView addressCountText, FrameLayout container, TitleBarWhiteBinding titleBar, ShapeImageView addressImport, AppCompatEditText addressInput, ShapeConstraintLayout addressInputCard, ShapeConstraintLayout actionCard, ShapeTextView scanButton, RecyclerView resultList, ShapeTextView clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressCountText = addressCountText;
        this.container = container;
        this.titleBar = titleBar;
        this.addressInput = addressInput;
        this.scanButton = scanButton;
        this.resultList = resultList;
        this.clearButton = clearButton;
    }

    public abstract void setViewModel(@Nullable ToolAddressScanViewModel viewModel);

    public abstract void setClickHandler(@Nullable ToolAddressScanFragment.ClickHandler clickHandler);

    /**
     * This route ends with a null parent and attachToRoot false, so the returned root is detached
     * and the caller must add it to a hierarchy.
     */
    @NonNull
    public static ToolFragmentAddressScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentAddressScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentAddressScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding paired with that layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_address_scan, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentAddressScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_address_scan, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a tool_fragment_address_scan layout, because the lookup in
     * ViewDataBinding.bind is keyed by that layout id.
     */
    public static ToolFragmentAddressScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentAddressScanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ViewDataBinding.bind(bindingComponent, view, R.layout.tool_fragment_address_scan);
    }
}
