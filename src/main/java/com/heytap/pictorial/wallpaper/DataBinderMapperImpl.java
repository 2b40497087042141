/*
 * Resolves layout resource ids to the generated binding classes of 17 wallpaper layouts. sLayoutId
 * turns an R.layout id into a local id from 1 to 17, which selects a switch case in getDataBinder.
 * LayoutIdLookup turns a root tag string back into the R.layout id. getDataBinder requires the
 * view's tag to equal the expected tag for that layout before it builds the binding, while the
 * array variant only checks that a tag exists. collectDependencies lists mappers of other modules
 * for layouts not held here.
 */
package com.heytap.pictorial.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.wallpaper.databinding.ActivityWallpaperMultiAddFor3rdBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.FragmentWallpaperMultiAddFor3rdBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.NewWallpaperInterestLayoutBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperBrowseItemBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperFolddisplayRecommendLayoutBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperFolddisplaySwitchBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperItemLayoutBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperMineSpecialLayoutBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperPreviewListBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperRecommendRatioLayoutBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialDiscoverMoreBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialExploreAtlasBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialFrequencyLayoutBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialInterestItemLayoutBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialInterestLayoutBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialModeContentLayoutBindingImpl;
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialModeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids must stay positive and distinct, because 0 is what sLayoutId.get returns for an
   * unknown layout and each value selects one switch case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYWALLPAPERMULTIADDFOR3RD = 1;

  private static final int LAYOUT_FRAGMENTWALLPAPERMULTIADDFOR3RD = 2;

  private static final int LAYOUT_NEWWALLPAPERINTERESTLAYOUT = 3;

  private static final int LAYOUT_WALLPAPERBROWSEITEM = 4;

  private static final int LAYOUT_WALLPAPERFOLDDISPLAYRECOMMENDLAYOUT = 5;

  private static final int LAYOUT_WALLPAPERFOLDDISPLAYSWITCH = 6;

  private static final int LAYOUT_WALLPAPERITEMLAYOUT = 7;

  private static final int LAYOUT_WALLPAPERMINESPECIALLAYOUT = 8;

  private static final int LAYOUT_WALLPAPERPREVIEWLIST = 9;

  private static final int LAYOUT_WALLPAPERRECOMMENDRATIOLAYOUT = 10;

  private static final int LAYOUT_WALLPAPERSPECIALDISCOVERMORE = 11;

  private static final int LAYOUT_WALLPAPERSPECIALEXPLOREATLAS = 12;

  private static final int LAYOUT_WALLPAPERSPECIALFREQUENCYLAYOUT = 13;

  private static final int LAYOUT_WALLPAPERSPECIALINTERESTITEMLAYOUT = 14;

  private static final int LAYOUT_WALLPAPERSPECIALINTERESTLAYOUT = 15;

  private static final int LAYOUT_WALLPAPERSPECIALMODECONTENTLAYOUT = 16;

  private static final int LAYOUT_WALLPAPERSPECIALMODELAYOUT = 17;

  /**
   * Capacity 17 matches the entries added below. A new layout needs an entry here, a constant and
   * a case, and its tag in LayoutIdLookup.
   */
  public static final SparseIntArray sLayoutId = new SparseIntArray(17);

  static {
    // Keys are R.layout ids and values are the local ids above, one for each layout.
    sLayoutId.put(R.layout.activity_wallpaper_multi_add_for_3rd, LAYOUT_ACTIVITYWALLPAPERMULTIADDFOR3RD);
    sLayoutId.put(R.layout.fragment_wallpaper_multi_add_for_3rd, LAYOUT_FRAGMENTWALLPAPERMULTIADDFOR3RD);
    sLayoutId.put(R.layout.new_wallpaper_interest_layout, LAYOUT_NEWWALLPAPERINTERESTLAYOUT);
    sLayoutId.put(R.layout.wallpaper_browse_item, LAYOUT_WALLPAPERBROWSEITEM);
    sLayoutId.put(R.layout.wallpaper_folddisplay_recommend_layout, LAYOUT_WALLPAPERFOLDDISPLAYRECOMMENDLAYOUT);
    sLayoutId.put(R.layout.wallpaper_folddisplay_switch, LAYOUT_WALLPAPERFOLDDISPLAYSWITCH);
    sLayoutId.put(R.layout.wallpaper_item_layout, LAYOUT_WALLPAPERITEMLAYOUT);
    sLayoutId.put(R.layout.wallpaper_mine_special_layout, LAYOUT_WALLPAPERMINESPECIALLAYOUT);
    sLayoutId.put(R.layout.wallpaper_preview_list, LAYOUT_WALLPAPERPREVIEWLIST);
    sLayoutId.put(R.layout.wallpaper_recommend_ratio_layout, LAYOUT_WALLPAPERRECOMMENDRATIOLAYOUT);
    sLayoutId.put(R.layout.wallpaper_special_discover_more, LAYOUT_WALLPAPERSPECIALDISCOVERMORE);
    sLayoutId.put(R.layout.wallpaper_special_explore_atlas, LAYOUT_WALLPAPERSPECIALEXPLOREATLAS);
    sLayoutId.put(R.layout.wallpaper_special_frequency_layout, LAYOUT_WALLPAPERSPECIALFREQUENCYLAYOUT);
    sLayoutId.put(R.layout.wallpaper_special_interest_item_layout, LAYOUT_WALLPAPERSPECIALINTERESTITEMLAYOUT);
    sLayoutId.put(R.layout.wallpaper_special_interest_layout, LAYOUT_WALLPAPERSPECIALINTERESTLAYOUT);
    sLayoutId.put(R.layout.wallpaper_special_mode_content_layout, LAYOUT_WALLPAPERSPECIALMODECONTENTLAYOUT);
    sLayoutId.put(R.layout.wallpaper_special_mode_layout, LAYOUT_WALLPAPERSPECIALMODELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // E.g. R.layout.wallpaper_item_layout yields 7, while a layout from another module yields 0,
    // so the method returns null.
    int localizedLayoutId = sLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a tag string ending in _0 is accepted for these layouts.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here instead of being treated as unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local id from 1 to 17 has a case, so a positive id either returns a binding or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWALLPAPERMULTIADDFOR3RD: {
          // equals is called on the literal, so any tag that is not an equal String, such as the
          // tag of another layout, fails the check without a cast.
          if ("layout/activity_wallpaper_multi_add_for_3rd_0".equals(tag)) {
            return new ActivityWallpaperMultiAddFor3rdBindingImpl(bindingComponent, view);
          }
          // Thrown when the layout id is known but the tag names something else, e.g. the
          // activity_wallpaper_multi_add_for_3rd id with tag "layout/wallpaper_item_layout_0".
          throw new IllegalArgumentException("The tag for activity_wallpaper_multi_add_for_3rd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERMULTIADDFOR3RD: {
          if ("layout/fragment_wallpaper_multi_add_for_3rd_0".equals(tag)) {
            return new FragmentWallpaperMultiAddFor3rdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_multi_add_for_3rd is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWWALLPAPERINTERESTLAYOUT: {
          if ("layout/new_wallpaper_interest_layout_0".equals(tag)) {
            return new NewWallpaperInterestLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_wallpaper_interest_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERBROWSEITEM: {
          if ("layout/wallpaper_browse_item_0".equals(tag)) {
            return new WallpaperBrowseItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_browse_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFOLDDISPLAYRECOMMENDLAYOUT: {
          if ("layout/wallpaper_folddisplay_recommend_layout_0".equals(tag)) {
            return new WallpaperFolddisplayRecommendLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_folddisplay_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFOLDDISPLAYSWITCH: {
          if ("layout/wallpaper_folddisplay_switch_0".equals(tag)) {
            return new WallpaperFolddisplaySwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_folddisplay_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERITEMLAYOUT: {
          // Worked path: R.layout.wallpaper_item_layout with tag "layout/wallpaper_item_layout_0"
          // reaches local id 7 and returns a WallpaperItemLayoutBindingImpl built on this view.
          if ("layout/wallpaper_item_layout_0".equals(tag)) {
            return new WallpaperItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERMINESPECIALLAYOUT: {
          if ("layout/wallpaper_mine_special_layout_0".equals(tag)) {
            return new WallpaperMineSpecialLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_mine_special_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERPREVIEWLIST: {
          if ("layout/wallpaper_preview_list_0".equals(tag)) {
            return new WallpaperPreviewListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_preview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERRECOMMENDRATIOLAYOUT: {
          if ("layout/wallpaper_recommend_ratio_layout_0".equals(tag)) {
            return new WallpaperRecommendRatioLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_recommend_ratio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERSPECIALDISCOVERMORE: {
          if ("layout/wallpaper_special_discover_more_0".equals(tag)) {
            return new WallpaperSpecialDiscoverMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_special_discover_more is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERSPECIALEXPLOREATLAS: {
          if ("layout/wallpaper_special_explore_atlas_0".equals(tag)) {
            return new WallpaperSpecialExploreAtlasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_special_explore_atlas is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERSPECIALFREQUENCYLAYOUT: {
          if ("layout/wallpaper_special_frequency_layout_0".equals(tag)) {
            return new WallpaperSpecialFrequencyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_special_frequency_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERSPECIALINTERESTITEMLAYOUT: {
          if ("layout/wallpaper_special_interest_item_layout_0".equals(tag)) {
            return new WallpaperSpecialInterestItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_special_interest_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERSPECIALINTERESTLAYOUT: {
          if ("layout/wallpaper_special_interest_layout_0".equals(tag)) {
            return new WallpaperSpecialInterestLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_special_interest_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERSPECIALMODECONTENTLAYOUT: {
          if ("layout/wallpaper_special_mode_content_layout_0".equals(tag)) {
            return new WallpaperSpecialModeContentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_special_mode_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERSPECIALMODELAYOUT: {
          if ("layout/wallpaper_special_mode_layout_0".equals(tag)) {
            return new WallpaperSpecialModeLayoutBindingImpl(bindingComponent, view);
          }
          // This is the last case; an id outside 1 to 17 would fall out of the switch to the null
          // below.
          throw new IllegalArgumentException("The tag for wallpaper_special_mode_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in sLayoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout the method still returns null
      // afterwards, so no binding over several views is built here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder: "layout/wallpaper_browse_item_0"
    // gives R.layout.wallpaper_browse_item, and an unknown tag gives 0.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; every other id returns null.
    String id = BrLookup.sKeys.get(localId);
    return id;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eleven mappers are added, matching the initial capacity; the data binding framework can fall
    // back on them for layouts that sLayoutId does not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.app.comment.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.common_ui.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.config.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.core.pb.DataBinderMapperImpl());
    result.add(new com.heytap.pictorial.icore.DataBinderMapperImpl());
    result.add(new com.support.card.DataBinderMapperImpl());
    result.add(new com.support.emptyview.DataBinderMapperImpl());
    result.add(new com.cyberia.haokan.DataBinderMapperImpl());
    return result;
  }

  public static class BrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class LayoutIdLookup {
    /**
     * Keys must match the literals checked in getDataBinder character for character, or
     * getLayoutId and the binder lookup would disagree about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_wallpaper_multi_add_for_3rd_0", R.layout.activity_wallpaper_multi_add_for_3rd);
      sKeys.put("layout/fragment_wallpaper_multi_add_for_3rd_0", R.layout.fragment_wallpaper_multi_add_for_3rd);
      sKeys.put("layout/new_wallpaper_interest_layout_0", R.layout.new_wallpaper_interest_layout);
      sKeys.put("layout/wallpaper_browse_item_0", R.layout.wallpaper_browse_item);
      sKeys.put("layout/wallpaper_folddisplay_recommend_layout_0", R.layout.wallpaper_folddisplay_recommend_layout);
      sKeys.put("layout/wallpaper_folddisplay_switch_0", R.layout.wallpaper_folddisplay_switch);
      sKeys.put("layout/wallpaper_item_layout_0", R.layout.wallpaper_item_layout);
      sKeys.put("layout/wallpaper_mine_special_layout_0", R.layout.wallpaper_mine_special_layout);
      sKeys.put("layout/wallpaper_preview_list_0", R.layout.wallpaper_preview_list);
      sKeys.put("layout/wallpaper_recommend_ratio_layout_0", R.layout.wallpaper_recommend_ratio_layout);
      sKeys.put("layout/wallpaper_special_discover_more_0", R.layout.wallpaper_special_discover_more);
      sKeys.put("layout/wallpaper_special_explore_atlas_0", R.layout.wallpaper_special_explore_atlas);
      sKeys.put("layout/wallpaper_special_frequency_layout_0", R.layout.wallpaper_special_frequency_layout);
      sKeys.put("layout/wallpaper_special_interest_item_layout_0", R.layout.wallpaper_special_interest_item_layout);
      sKeys.put("layout/wallpaper_special_interest_layout_0", R.layout.wallpaper_special_interest_layout);
      sKeys.put("layout/wallpaper_special_mode_content_layout_0", R.layout.wallpaper_special_mode_content_layout);
      sKeys.put("layout/wallpaper_special_mode_layout_0", R.layout.wallpaper_special_mode_layout);
    }
  }
}
