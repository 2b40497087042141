/*
 * Maps this module's seventeen Android layout resources to their data-binding classes, and lists
 * the mappers of other packages. getDataBinder turns a layout resource id into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way, from
 * tag string back to resource id, through InnerLayoutIdLookup. convertBrIdToString names binding
 * variable ids through InnerBrLookup. All three tables are static, filled once when their class
 * loads, and shared by every instance.
 */
package com.heytap.pictorial.cyvirix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.cyvirix.databinding.ActivitySearchBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.FragmentSearchBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.FragmentSearchResultLayoutBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.FragmentSearchWebBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.ItemMainServiceViewPageLayoutBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.ItemPullServiceSpaceContinuationLayoutBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.ItemPullServiceSpaceRecommendLayoutBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixAdsBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixBigCardsBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixFunAreaBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixOperationCardBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixSecondServiceBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixSecondServiceItemBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixSmallCardsBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixStatelayoutBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.CyviRixDetailCardBindingImpl;
import com.heytap.pictorial.cyvirix.databinding.SearchFragmentBaseAtlasBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes 1 to 17 are only the switch keys inside getDataBinder. Each must stay above zero,
   * because a lookup result of 0 means the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 1;

  private static final int LAYOUT_FRAGMENTSEARCH = 2;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTSEARCHWEB = 4;

  private static final int LAYOUT_ITEMMAINSERVICEVIEWPAGELAYOUT = 5;

  private static final int LAYOUT_ITEMPULLSERVICESPACECONTINUATIONLAYOUT = 6;

  private static final int LAYOUT_ITEMPULLSERVICESPACERECOMMENDLAYOUT = 7;

  private static final int LAYOUT_ITEMPULLSPACEADS = 8;

  private static final int LAYOUT_ITEMPULLSPACEBIGCARDS = 9;

  private static final int LAYOUT_ITEMPULLSPACEFUNAREA = 10;

  private static final int LAYOUT_ITEMPULLSPACEOPERATIONCARD = 11;

  private static final int LAYOUT_ITEMPULLSPACESECONDSERVICE = 12;

  private static final int LAYOUT_ITEMPULLSPACESECONDSERVICEITEM = 13;

  private static final int LAYOUT_ITEMPULLSPACESMALLCARDS = 14;

  private static final int LAYOUT_ITEMPULLSPACESTATELAYOUT = 15;

  private static final int LAYOUT_PULLSPACEDETAILCARD = 16;

  private static final int LAYOUT_SEARCHFRAGMENTBASEATLAS = 17;

  /**
   * SparseIntArray.get returns 0 for a key it does not hold, so any resource id missing here reads
   * as "not ours". The capacity of 17 matches the seventeen entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each R.layout id maps to one local code. A new layout needs an entry here, a case in
    // getDataBinder and a tag key in InnerLayoutIdLookup, or it is silently treated as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.fragment_search_result_layout, LAYOUT_FRAGMENTSEARCHRESULTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.fragment_search_web, LAYOUT_FRAGMENTSEARCHWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.item_main_service_view_page_layout, LAYOUT_ITEMMAINSERVICEVIEWPAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.item_pull_service_space_continuation_layout, LAYOUT_ITEMPULLSERVICESPACECONTINUATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.item_pull_service_space_recommend_layout, LAYOUT_ITEMPULLSERVICESPACERECOMMENDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.item_pull_space_ads, LAYOUT_ITEMPULLSPACEADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.item_pull_space_big_cards, LAYOUT_ITEMPULLSPACEBIGCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.item_pull_space_fun_area, LAYOUT_ITEMPULLSPACEFUNAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.item_pull_space_operation_card, LAYOUT_ITEMPULLSPACEOPERATIONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.item_pull_space_second_service, LAYOUT_ITEMPULLSPACESECONDSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.item_pull_space_second_service_item, LAYOUT_ITEMPULLSPACESECONDSERVICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.item_pull_space_small_cards, LAYOUT_ITEMPULLSPACESMALLCARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.item_pull_space_statelayout, LAYOUT_ITEMPULLSPACESTATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.pull_space_detail_card, LAYOUT_PULLSPACEDETAILCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.heytap.pictorial.cyvirix.R.layout.search_fragment_base_atlas, LAYOUT_SEARCHFRAGMENTBASEATLAS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_search gives 2 and reaches the fragment_search case. An unrelated
    // id gives 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views from other modules are
      // never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws instead of returning null. A null return would instead signal an
        // unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCH: {
          // The tag must equal this exact string; equals is called on the literal, so any tag
          // object is compared without a cast. A view whose tag names another layout, or another
          // suffix than _0, falls through to the IllegalArgumentException. That exception reports
          // both the expected layout and the received tag.
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTLAYOUT: {
          if("layout/fragment_search_result_layout_0".equals(tag)) {
            return new FragmentSearchResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHWEB: {
          if("layout/fragment_search_web_0".equals(tag)) {
            return new FragmentSearchWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSERVICEVIEWPAGELAYOUT: {
          if("layout/item_main_service_view_page_layout_0".equals(tag)) {
            return new ItemMainServiceViewPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_service_view_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULLSERVICESPACECONTINUATIONLAYOUT: {
          if("layout/item_pull_service_space_continuation_layout_0".equals(tag)) {
            return new ItemPullServiceSpaceContinuationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pull_service_space_continuation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULLSERVICESPACERECOMMENDLAYOUT: {
          if("layout/item_pull_service_space_recommend_layout_0".equals(tag)) {
            return new ItemPullServiceSpaceRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pull_service_space_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULLSPACEADS: {
          if("layout/item_pull_space_ads_0".equals(tag)) {
            return new ItemCyviRixAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pull_space_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULLSPACEBIGCARDS: {
          if("layout/item_pull_space_big_cards_0".equals(tag)) {
            return new ItemCyviRixBigCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pull_space_big_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULLSPACEFUNAREA: {
          if("layout/item_pull_space_fun_area_0".equals(tag)) {
            return new ItemCyviRixFunAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pull_space_fun_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULLSPACEOPERATIONCARD: {
          if("layout/item_pull_space_operation_card_0".equals(tag)) {
            return new ItemCyviRixOperationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pull_space_operation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULLSPACESECONDSERVICE: {
          if("layout/item_pull_space_second_service_0".equals(tag)) {
            return new ItemCyviRixSecondServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pull_space_second_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULLSPACESECONDSERVICEITEM: {
          if("layout/item_pull_space_second_service_item_0".equals(tag)) {
            return new ItemCyviRixSecondServiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pull_space_second_service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULLSPACESMALLCARDS: {
          if("layout/item_pull_space_small_cards_0".equals(tag)) {
            return new ItemCyviRixSmallCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pull_space_small_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULLSPACESTATELAYOUT: {
          if("layout/item_pull_space_statelayout_0".equals(tag)) {
            return new ItemCyviRixStatelayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pull_space_statelayout is invalid. Received: " + tag);
        }
        case  LAYOUT_PULLSPACEDETAILCARD: {
          if("layout/pull_space_detail_card_0".equals(tag)) {
            return new CyviRixDetailCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pull_space_detail_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTBASEATLAS: {
          if("layout/search_fragment_base_atlas_0".equals(tag)) {
            return new SearchFragmentBaseAtlasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_base_atlas is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids reach this line. The switch has a case for all seventeen codes, and
    // each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      // A null tag gives 0 at once, before HashMap.get is called with it.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException. Example: "layout/fragment_search_web_0" gives
    // R.layout.fragment_search_web, and "layout/fragment_search_web_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is absent. So 0 gives "_all", 1 gives
    // "controller", and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below. They are returned in this
    // order, and a new instance of each is made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.config.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.icore.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.login.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.slide.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.status.DataBinderMapperImpl());
    result.add(new com.support.card.DataBinderMapperImpl());
    result.add(new com.support.emptyview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids and their names. Id 0, "_all", and id 1, "controller", are the only two
   * entries, matching the capacity of 2.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "controller");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId. Every key must match, character for character, the
   * string its getDataBinder case compares against. Otherwise a tag accepted in one direction is
   * rejected in the other.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_search_0", com.heytap.pictorial.cyvirix.R.layout.activity_search);
      sKeys.put("layout/fragment_search_0", com.heytap.pictorial.cyvirix.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_layout_0", com.heytap.pictorial.cyvirix.R.layout.fragment_search_result_layout);
      sKeys.put("layout/fragment_search_web_0", com.heytap.pictorial.cyvirix.R.layout.fragment_search_web);
      sKeys.put("layout/item_main_service_view_page_layout_0", com.heytap.pictorial.cyvirix.R.layout.item_main_service_view_page_layout);
      sKeys.put("layout/item_pull_service_space_continuation_layout_0", com.heytap.pictorial.cyvirix.R.layout.item_pull_service_space_continuation_layout);
      sKeys.put("layout/item_pull_service_space_recommend_layout_0", com.heytap.pictorial.cyvirix.R.layout.item_pull_service_space_recommend_layout);
      sKeys.put("layout/item_pull_space_ads_0", com.heytap.pictorial.cyvirix.R.layout.item_pull_space_ads);
      sKeys.put("layout/item_pull_space_big_cards_0", com.heytap.pictorial.cyvirix.R.layout.item_pull_space_big_cards);
      sKeys.put("layout/item_pull_space_fun_area_0", com.heytap.pictorial.cyvirix.R.layout.item_pull_space_fun_area);
      sKeys.put("layout/item_pull_space_operation_card_0", com.heytap.pictorial.cyvirix.R.layout.item_pull_space_operation_card);
      sKeys.put("layout/item_pull_space_second_service_0", com.heytap.pictorial.cyvirix.R.layout.item_pull_space_second_service);
      sKeys.put("layout/item_pull_space_second_service_item_0", com.heytap.pictorial.cyvirix.R.layout.item_pull_space_second_service_item);
      sKeys.put("layout/item_pull_space_small_cards_0", com.heytap.pictorial.cyvirix.R.layout.item_pull_space_small_cards);
      sKeys.put("layout/item_pull_space_statelayout_0", com.heytap.pictorial.cyvirix.R.layout.item_pull_space_statelayout);
      sKeys.put("layout/pull_space_detail_card_0", com.heytap.pictorial.cyvirix.R.layout.pull_space_detail_card);
      sKeys.put("layout/search_fragment_base_atlas_0", com.heytap.pictorial.cyvirix.R.layout.search_fragment_base_atlas);
    }
  }
}
