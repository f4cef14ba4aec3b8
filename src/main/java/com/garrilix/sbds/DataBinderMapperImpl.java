/*
 * Maps this module's layout resources to their bindings and back. getDataBinder turns a layout id
 * into a small local index, checks the root view's tag and builds the matching binding class.
 * getLayoutId turns such a tag back into a layout id, and convertBrIdToString names a variable id.
 * collectDependencies lists the mappers of the libraries and modules whose layouts the app also
 * uses, so that one of them can resolve a layout this mapper doesn't know.
 */
package com.garrilix.sbds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.sbds.databinding.ToolAboutUsFragmentBindingImpl;
import com.garrilix.sbds.databinding.ToolFragmentAddressScanBindingImpl;
import com.garrilix.sbds.databinding.ToolFragmentMainBindingImpl;
import com.garrilix.sbds.databinding.ToolFragmentPreScanBindingImpl;
import com.garrilix.sbds.databinding.ToolFragmentScanRecordBindingImpl;
import com.garrilix.sbds.databinding.ToolFragmentSettingBindingImpl;
import com.garrilix.sbds.databinding.ToolFragmentUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the app module's layouts to their bindings and collects the other modules' mappers. The name
 * table agrees with BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that a layout isn't from this module.
   */
  private static final int LAYOUT_TOOLABOUTUSFRAGMENT = 1;

  private static final int LAYOUT_TOOLFRAGMENTADDRESSSCAN = 2;

  private static final int LAYOUT_TOOLFRAGMENTMAIN = 3;

  private static final int LAYOUT_TOOLFRAGMENTPRESCAN = 4;

  private static final int LAYOUT_TOOLFRAGMENTSCANRECORD = 5;

  private static final int LAYOUT_TOOLFRAGMENTSETTING = 6;

  private static final int LAYOUT_TOOLFRAGMENTUSER = 7;

  /**
   * Sized for the seven layouts and filled once, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_about_us_fragment, LAYOUT_TOOLABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_address_scan, LAYOUT_TOOLFRAGMENTADDRESSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main, LAYOUT_TOOLFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_pre_scan, LAYOUT_TOOLFRAGMENTPRESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_scan_record, LAYOUT_TOOLFRAGMENTSCANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_setting, LAYOUT_TOOLFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_user, LAYOUT_TOOLFRAGMENTUSER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.answer.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.sbds.scan.DataBinderMapperImpl());
    result.add(new com.garrilix.smzs.DataBinderMapperImpl());
    result.add(new com.garrilix.tool.scan.DataBinderMapperImpl());
    result.add(new com.garrilix.walk.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. R.layout.tool_fragment_main gives 3, while a layout from another module gives 0 and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without a tag is rejected outright, before any layout is checked.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the one tag of its layout, the same string that
        // InnerLayoutIdLookup maps back. Any other tag throws an error that names the tag
        // received.
        case  LAYOUT_TOOLABOUTUSFRAGMENT: {
          if ("layout/tool_about_us_fragment_0".equals(tag)) {
            return new ToolAboutUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTADDRESSSCAN: {
          if ("layout/tool_fragment_address_scan_0".equals(tag)) {
            return new ToolFragmentAddressScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_address_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAIN: {
          if ("layout/tool_fragment_main_0".equals(tag)) {
            return new ToolFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTPRESCAN: {
          if ("layout/tool_fragment_pre_scan_0".equals(tag)) {
            return new ToolFragmentPreScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_pre_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTSCANRECORD: {
          if ("layout/tool_fragment_scan_record_0".equals(tag)) {
            return new ToolFragmentScanRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_scan_record is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTSETTING: {
          if ("layout/tool_fragment_setting_0".equals(tag)) {
            return new ToolFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTUSER: {
          if ("layout/tool_fragment_user_0".equals(tag)) {
            return new ToolFragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_user is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for layoutId, so it can ask the
    // dependency mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0; e.g. "layout/tool_fragment_user_0" gives
    // R.layout.tool_fragment_user.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no name; e.g. 2 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has several roots.
    return null;
  }

  /**
   * These tables sit in nested holder classes, which the JVM initializes on first use, so they are
   * built only when a lookup is made.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These names and numbers must stay in step with the constants in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "proxy");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // The keys are the root tags tested in getDataBinder, so a layout added there needs its tag
      // here too.
      sKeys.put("layout/tool_about_us_fragment_0", R.layout.tool_about_us_fragment);
      sKeys.put("layout/tool_fragment_address_scan_0", R.layout.tool_fragment_address_scan);
      sKeys.put("layout/tool_fragment_main_0", R.layout.tool_fragment_main);
      sKeys.put("layout/tool_fragment_pre_scan_0", R.layout.tool_fragment_pre_scan);
      sKeys.put("layout/tool_fragment_scan_record_0", R.layout.tool_fragment_scan_record);
      sKeys.put("layout/tool_fragment_setting_0", R.layout.tool_fragment_setting);
      sKeys.put("layout/tool_fragment_user_0", R.layout.tool_fragment_user);
    }
  }
}
