/*
 * Abstract binding for the item_tool_user layout. Its static factories either inflate that layout
 * or attach to an existing view, and they return the generated subclass cast to this type. That
 * subclass holds a ToolUserBean.MineItem. Callers hand over the item through setItem, which the
 * subclass turns into a pending rebind.
 */
package com.garrilix.smzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.bean.smzs.ToolUserBean;
import com.garrilix.smzs.R;

public abstract class ItemToolUserBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setItem. The subclass reads it when binding, so assigning it
   * directly, without setItem, schedules no refresh.
   */
  @Bindable
  protected ToolUserBean.MineItem mItem;

  protected ItemToolUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ToolUserBean.MineItem item);

  @NonNull
  public static ItemToolUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolUserBinding>inflateInternal(inflater, R.layout.item_tool_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemToolUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemToolUserBinding>inflateInternal(inflater, R.layout.item_tool_user, null, false, component);
  }

  public static ItemToolUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToolUserBinding)bind(component, view, R.layout.item_tool_user);
  }
}
