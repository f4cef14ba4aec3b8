/*
 * Turns a layout resource id or a root view tag into this module's binding class, and turns BR ids
 * back into names. getDataBinder first maps the resource id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and then builds the matching Impl.
 * getLayoutId goes the other way, from tag to resource id. Layouts and names of the libraries are
 * handled by the mappers that collectDependencies returns. The three tables must list the same
 * seven layouts so that lookups agree in both directions.
 */
package com.garrilix.sbds.scan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.sbds.scan.databinding.SbdsHwScanLoadingPageBindingImpl;
import com.garrilix.sbds.scan.databinding.SbdsHwToolFragmentCameraBindingImpl;
import com.garrilix.sbds.scan.databinding.SbdsHwToolFragmentScanResultBindingImpl;
import com.garrilix.sbds.scan.databinding.SbdsHwToolItemResultGeneralBindingImpl;
import com.garrilix.sbds.scan.databinding.SbdsToolFragmentAllScanResultBindingImpl;
import com.garrilix.sbds.scan.databinding.SbdsToolFragmentLocationResultBindingImpl;
import com.garrilix.sbds.scan.databinding.SbdsToolFragmentTextResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the scan module's layouts to their bindings. The name table agrees with BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not this module's.
   */
  private static final int LAYOUT_SBDSHWSCANLOADINGPAGE = 1;

  private static final int LAYOUT_SBDSHWTOOLFRAGMENTCAMERA = 2;

  private static final int LAYOUT_SBDSHWTOOLFRAGMENTSCANRESULT = 3;

  private static final int LAYOUT_SBDSHWTOOLITEMRESULTGENERAL = 4;

  private static final int LAYOUT_SBDSTOOLFRAGMENTALLSCANRESULT = 5;

  private static final int LAYOUT_SBDSTOOLFRAGMENTLOCATIONRESULT = 6;

  private static final int LAYOUT_SBDSTOOLFRAGMENTTEXTRESULT = 7;

  /**
   * Capacity 7 matches the seven entries, so the static block never has to grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sbds_hw_scan_loading_page, LAYOUT_SBDSHWSCANLOADINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sbds_hw_tool_fragment_camera, LAYOUT_SBDSHWTOOLFRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sbds_hw_tool_fragment_scan_result, LAYOUT_SBDSHWTOOLFRAGMENTSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sbds_hw_tool_item_result_general, LAYOUT_SBDSHWTOOLITEMRESULTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sbds_tool_fragment_all_scan_result, LAYOUT_SBDSTOOLFRAGMENTALLSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sbds_tool_fragment_location_result, LAYOUT_SBDSTOOLFRAGMENTLOCATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sbds_tool_fragment_text_result, LAYOUT_SBDSTOOLFRAGMENTTEXTRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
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
    // A resource id from another module yields 0 and falls straight through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for this module's layouts. It names the layout the view was
      // inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag cannot be matched to a layout, so this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SBDSHWSCANLOADINGPAGE: {
          // The tag must equal this layout's tag string exactly. A view from some other layout
          // passed with this id throws below.
          if ("layout/sbds_hw_scan_loading_page_0".equals(tag)) {
            return new SbdsHwScanLoadingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbds_hw_scan_loading_page is invalid. Received: " + tag);
        }
        case  LAYOUT_SBDSHWTOOLFRAGMENTCAMERA: {
          if ("layout/sbds_hw_tool_fragment_camera_0".equals(tag)) {
            return new SbdsHwToolFragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbds_hw_tool_fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_SBDSHWTOOLFRAGMENTSCANRESULT: {
          if ("layout/sbds_hw_tool_fragment_scan_result_0".equals(tag)) {
            return new SbdsHwToolFragmentScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbds_hw_tool_fragment_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SBDSHWTOOLITEMRESULTGENERAL: {
          if ("layout/sbds_hw_tool_item_result_general_0".equals(tag)) {
            return new SbdsHwToolItemResultGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbds_hw_tool_item_result_general is invalid. Received: " + tag);
        }
        case  LAYOUT_SBDSTOOLFRAGMENTALLSCANRESULT: {
          if ("layout/sbds_tool_fragment_all_scan_result_0".equals(tag)) {
            return new SbdsToolFragmentAllScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbds_tool_fragment_all_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SBDSTOOLFRAGMENTLOCATIONRESULT: {
          if ("layout/sbds_tool_fragment_location_result_0".equals(tag)) {
            return new SbdsToolFragmentLocationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbds_tool_fragment_location_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SBDSTOOLFRAGMENTTEXTRESULT: {
          if ("layout/sbds_tool_fragment_text_result_0".equals(tag)) {
            return new SbdsToolFragmentTextResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbds_tool_fragment_text_result is invalid. Received: " + tag);
        }
      }
    }
    // A known local number never reaches this line, because the switch has a case for every value
    // 1 to 7 in the table.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which is never a valid resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has several roots.
    return null;
  }

  /**
   * A nested holder class, so this table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys must stay equal to BR's values, because callers pass those ids to
      // convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "proxyClick");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "click");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/sbds_hw_scan_loading_page_0", R.layout.sbds_hw_scan_loading_page);
      sKeys.put("layout/sbds_hw_tool_fragment_camera_0", R.layout.sbds_hw_tool_fragment_camera);
      sKeys.put("layout/sbds_hw_tool_fragment_scan_result_0", R.layout.sbds_hw_tool_fragment_scan_result);
      sKeys.put("layout/sbds_hw_tool_item_result_general_0", R.layout.sbds_hw_tool_item_result_general);
      sKeys.put("layout/sbds_tool_fragment_all_scan_result_0", R.layout.sbds_tool_fragment_all_scan_result);
      sKeys.put("layout/sbds_tool_fragment_location_result_0", R.layout.sbds_tool_fragment_location_result);
      sKeys.put("layout/sbds_tool_fragment_text_result_0", R.layout.sbds_tool_fragment_text_result);
    }
  }
}
