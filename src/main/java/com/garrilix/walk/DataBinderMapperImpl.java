/*
 * Maps the walk module's two popup layouts to their bindings for the data binding library.
 * getDataBinder turns a layout id into a small local id, checks that the root view carries the tag
 * written for that layout, and builds the matching binding. getLayoutId goes the other way, from a
 * tag string to the layout id. Local ids start at 1 because SparseIntArray.get returns 0 for a
 * missing key, which the code reads as a layout outside this module.
 */
package com.garrilix.walk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.databinding.DialogRedAdResultBindingImpl;
import com.garrilix.walk.databinding.DialogRedEnvelopRainOpenedBindingImpl;

import java.util.HashMap;

/**
 * Resolves the walk module's popup layouts to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGREDADRESULT = 1;

  private static final int LAYOUT_DIALOGREDENVELOPRAINOPENED = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_ad_result, LAYOUT_DIALOGREDADRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_envelop_rain_opened, LAYOUT_DIALOGREDENVELOPRAINOPENED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules give 0 and fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so the lookup fails loudly instead of
      // guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGREDADRESULT: {
          // The tag must equal this exact string; a tag that belongs to another layout throws
          // below.
          if ("layout/dialog_red_ad_result_0".equals(tag)) {
            return new DialogRedAdResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_ad_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDENVELOPRAINOPENED: {
          if ("layout/dialog_red_envelop_rain_opened_0".equals(tag)) {
            return new DialogRedEnvelopRainOpenedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_envelop_rain_opened is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, as _all; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has several roots.
    return null;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_red_ad_result_0", R.layout.dialog_red_ad_result);
      sKeys.put("layout/dialog_red_envelop_rain_opened_0", R.layout.dialog_red_envelop_rain_opened);
    }
  }
}
