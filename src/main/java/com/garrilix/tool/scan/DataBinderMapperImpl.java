/*
 * Maps this package's layout resources to their generated binding classes and back. getDataBinder
 * turns a layout id into a small local index through layoutIndexes, checks the root view's tag
 * against the expected marker string, and only then builds the binding. getLayoutId goes the other
 * way, from a tag string to a layout id, and convertBrIdToString names binding variable ids.
 * collectDependencies hands back the other mappers whose layouts are resolved outside this table.
 * Adding a layout means keeping layoutIndexes, the switch in getDataBinder and InnerLayoutIdLookup
 * in step.
 */
package com.garrilix.tool.scan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.tool.scan.databinding.DialogPermssionHint2BindingImpl;
import com.garrilix.tool.scan.databinding.DialogPermssionHintBindingImpl;
import com.garrilix.tool.scan.databinding.DialogScanResultHintBindingImpl;
import com.garrilix.tool.scan.databinding.ToolFragmentAnimalResultBindingImpl;
import com.garrilix.tool.scan.databinding.ToolFragmentFoodResultBindingImpl;
import com.garrilix.tool.scan.databinding.ToolFragmentQrCodeResultBindingImpl;
import com.garrilix.tool.scan.databinding.ToolFragmentThermometryBindingImpl;
import com.garrilix.tool.scan.databinding.ToolFragmentWeatherResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is in static tables filled once at class load, so every instance reads the same
 * lookups and holds nothing of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index from 1 to 16. Index 0 is never stored, because
   * SparseIntArray.get returns 0 for a missing key, and that is how an unknown layout is
   * recognised.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(8);

  static {
    // The indexes are not consecutive (1, 2, 4, 8, 10, 13, 15, 16). Each one must match a case
    // label in getDataBinder, or that layout would pass the index check, miss every case and
    // return null.
    layoutIndexes.put(R.layout.dialog_permssion_hint, 1);
    layoutIndexes.put(R.layout.dialog_permssion_hint2, 2);
    layoutIndexes.put(R.layout.dialog_scan_result_hint, 4);
    layoutIndexes.put(R.layout.tool_fragment_animal_result, 8);
    layoutIndexes.put(R.layout.tool_fragment_food_result, 10);
    layoutIndexes.put(R.layout.tool_fragment_qr_code_result, 13);
    layoutIndexes.put(R.layout.tool_fragment_thermometry, 15);
    layoutIndexes.put(R.layout.tool_fragment_weather_result, 16);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and its capacity of 5 matches the five mappers added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.tool_fragment_food_result gives 10 and selects that case. An id not
    // put in the static block gives 0 and goes straight to the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the layout marker the inflated view carries, e.g.
      // "layout/tool_fragment_thermometry_0" for tool_fragment_thermometry.
      final Object tag = view.getTag();
      // A known layout without a tag fails with an exception. An unknown layout never reaches this
      // check and just returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the IllegalArgumentException instead of throwing a ClassCastException.
          if ("layout/dialog_permssion_hint_0".equals(tag)) {
            return new DialogPermssionHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permssion_hint is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_permssion_hint2_0".equals(tag)) {
            return new DialogPermssionHint2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permssion_hint2 is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_scan_result_hint_0".equals(tag)) {
            return new DialogScanResultHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_result_hint is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/tool_fragment_animal_result_0".equals(tag)) {
            return new ToolFragmentAnimalResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_animal_result is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/tool_fragment_food_result_0".equals(tag)) {
            return new ToolFragmentFoodResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_food_result is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/tool_fragment_qr_code_result_0".equals(tag)) {
            return new ToolFragmentQrCodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_qr_code_result is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/tool_fragment_thermometry_0".equals(tag)) {
            return new ToolFragmentThermometryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_thermometry is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/tool_fragment_weather_result_0".equals(tag)) {
            return new ToolFragmentWeatherResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_weather_result is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts missing from layoutIndexes get here, since each case either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps the views[0] read below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, any layout that passes the tag check still ends at the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/tool_fragment_thermometry_0" gives R.layout.tool_fragment_thermometry.
    // The "layout/" prefix and "_0" suffix must match exactly, or the lookup misses and 0 is
    // returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss is checked for null before unboxing, so an absent key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 14.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names of the binding variable ids, indexed from 0; id 0 is "_all". The capacity of 15 matches
   * the entries below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "data");
      sKeys.put(5, "errorDes");
      sKeys.put(6, "errorDescription");
      sKeys.put(7, "isTransparent");
      sKeys.put(8, "mIsTransparent");
      sKeys.put(9, "page");
      sKeys.put(10, "resource");
      sKeys.put(11, "type");
      sKeys.put(12, "vm");
      sKeys.put(13, "proxyClick");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Each key here is the same tag string tested in the matching getDataBinder case, and each maps
   * to the same layout id put in layoutIndexes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 8 matches the eight tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_permssion_hint_0", R.layout.dialog_permssion_hint);
      sKeys.put("layout/dialog_permssion_hint2_0", R.layout.dialog_permssion_hint2);
      sKeys.put("layout/dialog_scan_result_hint_0", R.layout.dialog_scan_result_hint);
      sKeys.put("layout/tool_fragment_animal_result_0", R.layout.tool_fragment_animal_result);
      sKeys.put("layout/tool_fragment_food_result_0", R.layout.tool_fragment_food_result);
      sKeys.put("layout/tool_fragment_qr_code_result_0", R.layout.tool_fragment_qr_code_result);
      sKeys.put("layout/tool_fragment_thermometry_0", R.layout.tool_fragment_thermometry);
      sKeys.put("layout/tool_fragment_weather_result_0", R.layout.tool_fragment_weather_result);
    }
  }
}
