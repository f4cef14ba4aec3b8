/*
 * Maps this module's data-binding layouts to their generated binding classes, and lists the
 * mappers of eight libraries it depends on. A layout resource id is first turned into a small
 * local number by INTERNAL_LAYOUT_ID_LOOKUP. Both getDataBinder overloads switch on that number,
 * check the root view's tag against the expected "layout/<name>_0" string, and construct the
 * matching binding. getLayoutId goes the other way, from such a tag to the resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. Every table is static and filled once in a static initializer, so no call order
 * is required.
 */
package com.garrilix.smzs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.smzs.databinding.DialogModifyHeightBindingImpl;
import com.garrilix.smzs.databinding.ItemToolUserBindingImpl;
import com.garrilix.smzs.databinding.MeasureResultCenterLayoutBindingImpl;
import com.garrilix.smzs.databinding.MeasureResultTopLayoutBindingImpl;
import com.garrilix.smzs.databinding.MineMeasureLayoutBindingImpl;
import com.garrilix.sbds.databinding.ToolFragmentMainBindingImpl;
import com.garrilix.sbds.databinding.ToolFragmentSettingBindingImpl;
import com.garrilix.sbds.databinding.ToolFragmentUserBindingImpl;
import com.garrilix.smzs.databinding.ToolMeasureDistanceBindingImpl;
import com.garrilix.smzs.databinding.ToolMeasureDistanceResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids stay above 0 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean "not this module's layout". A new layout needs the next number, a put below, a
   * case in each getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DIALOGMODIFYHEIGHT = 2;

  /**
   * The gaps between local numbers carry no meaning; the switches need only that the numbers be
   * distinct and positive.
   */
  private static final int LAYOUT_ITEMTOOLUSER = 5;

  private static final int LAYOUT_MEASURERESULTCENTERLAYOUT = 6;

  private static final int LAYOUT_MEASURERESULTTOPLAYOUT = 7;

  private static final int LAYOUT_MINEMEASURELAYOUT = 8;

  private static final int LAYOUT_TOOLFRAGMENTMAIN = 10;

  private static final int LAYOUT_TOOLFRAGMENTSETTING = 11;

  private static final int LAYOUT_TOOLFRAGMENTUSER = 13;

  private static final int LAYOUT_TOOLMEASUREDISTANCE = 14;

  private static final int LAYOUT_TOOLMEASUREDISTANCERESULT = 15;

  /**
   * Sized for the ten entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Keys are the resource ids the framework passes in, so looking up any id not put here yields
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_height, LAYOUT_DIALOGMODIFYHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_user, LAYOUT_ITEMTOOLUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_result_center_layout, LAYOUT_MEASURERESULTCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_result_top_layout, LAYOUT_MEASURERESULTTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_measure_layout, LAYOUT_MINEMEASURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main, LAYOUT_TOOLFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_setting, LAYOUT_TOOLFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_user, LAYOUT_TOOLFRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_measure_distance, LAYOUT_TOOLMEASUREDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_measure_distance_result, LAYOUT_TOOLMEASUREDISTANCERESULT);
  }

  /**
   * Each call builds a fresh list of eight new mapper instances, one per library, and the initial
   * capacity of 8 matches those eight adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.answer.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.tool.scan.DataBinderMapperImpl());
    result.add(new com.garrilix.walk.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for the single root view of one of this module's ten layouts. Returns
   * null for other layout ids and throws when the root's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent here, so get returns 0, the positive
    // check fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is tested before the switch, so any of the ten layouts throws RuntimeException
      // when its root view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMODIFYHEIGHT: {
          // Calling equals on the literal lets a tag of any type be compared; a non-String tag
          // never matches and falls through to the IllegalArgumentException, which shows the tag's
          // toString.
          if ("layout/dialog_modify_height_0".equals(tag)) {
            return new DialogModifyHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_height is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLUSER: {
          if ("layout/item_tool_user_0".equals(tag)) {
            return new ItemToolUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_user is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASURERESULTCENTERLAYOUT: {
          if ("layout/measure_result_center_layout_0".equals(tag)) {
            return new MeasureResultCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_result_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASURERESULTTOPLAYOUT: {
          if ("layout/measure_result_top_layout_0".equals(tag)) {
            return new MeasureResultTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_result_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMEASURELAYOUT: {
          if ("layout/mine_measure_layout_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array; the View[] overload passes its array straight through.
            return new MineMeasureLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_measure_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTMAIN: {
          if ("layout/tool_fragment_main_0".equals(tag)) {
            return new ToolFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_main is invalid. Received: " + tag);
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
        case  LAYOUT_TOOLMEASUREDISTANCE: {
          if ("layout/tool_measure_distance_0".equals(tag)) {
            return new ToolMeasureDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_measure_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLMEASUREDISTANCERESULT: {
          if ("layout/tool_measure_distance_result_0".equals(tag)) {
            return new ToolMeasureDistanceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_measure_distance_result is invalid. Received: " + tag);
        }
      }
    }
    // Every local number in the table has a case above, so only layout ids absent from the table
    // reach this return.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the same result as an unknown tag, so callers cannot tell a null tag from an unmatched
    // one.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_tool_user_0" maps to R.layout.item_tool_user. The null check keeps
    // an unknown tag from being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 25, since SparseArray.get gives null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early here means views[0] below cannot fail for lack of an element.
    if (views == null || views.length == 0) {
      return null;
    }
    // For any of the other nine layouts, the local number is positive but no case matches. The tag
    // is still required to be non-null, and the method then falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Any other views in the array are not checked here and
      // go to the binding unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEMEASURELAYOUT: {
          if ("layout/mine_measure_layout_0".equals(tag)) {
            return new MineMeasureLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_measure_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * A capacity of 26 matches the ids 0 to 25 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Names are in alphabetical order with ids numbered consecutively from 0. BR repeats some
      // of these numbers, and each must keep matching the name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "data");
      sKeys.put(5, "dateBean");
      sKeys.put(6, "errorDes");
      sKeys.put(7, "errorDescription");
      sKeys.put(8, "headUrl");
      sKeys.put(9, "index");
      sKeys.put(10, "isOpen");
      sKeys.put(11, "isTransparent");
      sKeys.put(12, "item");
      sKeys.put(13, "mBtnType");
      sKeys.put(14, "mIsTransparent");
      sKeys.put(15, "mResource");
      sKeys.put(16, "mSeeVideo");
      sKeys.put(17, "mWatchVideo");
      sKeys.put(18, "mWithdrawWay");
      sKeys.put(19, "page");
      sKeys.put(20, "resource");
      sKeys.put(21, "seeVideo");
      sKeys.put(22, "type");
      sKeys.put(23, "userRankBean");
      sKeys.put(24, "vm");
      sKeys.put(25, "withdrawWay");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Being a field of a nested class, this map is built the first time getLayoutId reads it, not
     * when the outer class loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // These keys must be identical to the tag literals in getDataBinder, or a tag that binds
      // would map back to 0 here.
      sKeys.put("layout/dialog_modify_height_0", R.layout.dialog_modify_height);
      sKeys.put("layout/item_tool_user_0", R.layout.item_tool_user);
      sKeys.put("layout/measure_result_center_layout_0", R.layout.measure_result_center_layout);
      sKeys.put("layout/measure_result_top_layout_0", R.layout.measure_result_top_layout);
      sKeys.put("layout/mine_measure_layout_0", R.layout.mine_measure_layout);
      sKeys.put("layout/tool_fragment_main_0", R.layout.tool_fragment_main);
      sKeys.put("layout/tool_fragment_setting_0", R.layout.tool_fragment_setting);
      sKeys.put("layout/tool_fragment_user_0", R.layout.tool_fragment_user);
      sKeys.put("layout/tool_measure_distance_0", R.layout.tool_measure_distance);
      sKeys.put("layout/tool_measure_distance_result_0", R.layout.tool_measure_distance_result);
    }
  }
}
