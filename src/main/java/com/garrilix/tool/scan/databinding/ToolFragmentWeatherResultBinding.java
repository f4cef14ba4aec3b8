/*
 * Gives typed access to the four text views of the weather result layout. The layout declares no
 * variables, so the class has only final view fields, a constructor the concrete subclass fills
 * from its slot array, and the usual inflate and bind entry points that resolve the binding by
 * layout id.
 */
package com.garrilix.tool.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.tool.scan.R;

/**
 * Binding for R.layout.tool_fragment_weather_result; the place and its weather are set by the page.
 */
public abstract class ToolFragmentWeatherResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView latLngTv;

  @NonNull
  public final TextView weatherTv;

  protected ToolFragmentWeatherResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backTv, TextView addressTv, TextView latLngTv, TextView weatherTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.addressTv = addressTv;
    this.latLngTv = latLngTv;
    this.weatherTv = weatherTv;
  }

  @NonNull
  public static ToolFragmentWeatherResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates tool_fragment_weather_result and returns its binding; with attachToRoot true the
    // views are also added to root.
    return ViewDataBinding.<ToolFragmentWeatherResultBinding>inflateInternal(inflater, R.layout.tool_fragment_weather_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentWeatherResultBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout by its layout id.
    return (ToolFragmentWeatherResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_weather_result);
  }
}
