/*
 * Declares the user screen's binding contract: typed references to its views, the bindable view
 * model and click proxy, and static ways to create the binding from R.layout.tool_fragment_user.
 * The short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding to inflate or bind. A subclass supplies the setters and fills
 * the fields through the protected constructor.
 */
package com.garrilix.sbds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.sbds.R;
import com.garrilix.sbds.ui.fragment.ToolUserFragment;
import com.garrilix.sbds.viewmodel.ToolUserViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentUserBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ShapeTextView textView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected ToolUserViewModel mViewModel;
    @Bindable
    protected ToolUserFragment.ClickHandler mProxy;

    protected ToolFragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView frameLayout, FrameLayout frameLayout2, AppCompatImageView imageView,
        LinearLayoutCompat linearLayout, MagicIndicator magicIndicator, ShapeTextView textView,
        TextView titleView, TextView titleView2, ViewPager2 viewPager) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observable slots
        // the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        // The frameLayout field is filled from the frameLayout2 argument, so the FrameLayout goes
        // in the second view position.
        this.frameLayout = frameLayout2;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.magicIndicator = magicIndicator;
        this.textView = textView;
        // titleView takes the first of the two TextView arguments.
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ToolUserViewModel viewModel);

    public abstract void setProxy(@Nullable ToolUserFragment.ClickHandler proxy);

    @NonNull
    public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; root may be null when
        // nothing is to be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToolFragmentUserBinding bind(@NonNull View view) {
        // view should be the root of an already inflated tool_fragment_user layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentUserBinding>inflateInternal(inflater, R.layout.tool_fragment_user, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentUserBinding>inflateInternal(inflater, R.layout.tool_fragment_user, null, false, component);
    }

    @Deprecated
    public static ToolFragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolFragmentUserBinding)bind(component, view, R.layout.tool_fragment_user);
    }
}
