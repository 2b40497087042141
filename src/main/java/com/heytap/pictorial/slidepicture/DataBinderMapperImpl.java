/*
 * Maps this module's thirteen layouts to their binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, insists the root view carries a tag, and builds the binding only when
 * that tag equals the layout's "layout/<name>_0" string. getLayoutId does the reverse trip from
 * tag to resource id through InnerLayoutIdLookup, and convertBrIdToString names a binding variable
 * id through InnerBrLookup. The switch cases, INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup
 * must list the same layouts with the same tag strings, or a layout will resolve one way but not
 * the other.
 */
package com.heytap.pictorial.slidepicture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.slidepicture.databinding.ActivityBigImgDetailsBindingImpl;
import com.heytap.pictorial.slidepicture.databinding.ActivityPushImageBrowserBindingImpl;
import com.heytap.pictorial.slidepicture.databinding.DownloadItemFinishedBindingImpl;
import com.heytap.pictorial.slidepicture.databinding.DownloadItemRunningBindingImpl;
import com.heytap.pictorial.slidepicture.databinding.FragmentOtherPageDetailBindingImpl;
import com.heytap.pictorial.slidepicture.databinding.ItemBigImgDetailsHorizontalLayoutBindingImpl;
import com.heytap.pictorial.slidepicture.databinding.ItemBigImgDetailsVerticalLayoutBindingImpl;
import com.heytap.pictorial.slidepicture.databinding.SlideViewContentBindingImpl;
import com.heytap.pictorial.slidepicture.databinding.SlideViewpagerViewBindingImpl;
import com.heytap.pictorial.slidepicture.databinding.SlideViewpagerViewV10BindingImpl;
import com.heytap.pictorial.slidepicture.databinding.ViewBigimgAlbumDetailsInfoContainerLayoutBindingImpl;
import com.heytap.pictorial.slidepicture.databinding.ViewBigimgAlbumDetailsLayoutBindingImpl;
import com.heytap.pictorial.mainapp.databinding.ViewTransparentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key; getDataBinder reads 0 as "not a layout of this module", so no layout may be given 0.
   */
  private static final int LAYOUT_ACTIVITYBIGIMGDETAILS = 1;

  private static final int LAYOUT_ACTIVITYPUSHIMAGEBROWSER = 2;

  private static final int LAYOUT_DOWNLOADITEMFINISHED = 3;

  private static final int LAYOUT_DOWNLOADITEMRUNNING = 4;

  private static final int LAYOUT_FRAGMENTOTHERPAGEDETAIL = 5;

  private static final int LAYOUT_ITEMBIGIMGDETAILSHORIZONTALLAYOUT = 6;

  private static final int LAYOUT_ITEMBIGIMGDETAILSVERTICALLAYOUT = 7;

  private static final int LAYOUT_SLIDEVIEWCONTENT = 8;

  private static final int LAYOUT_SLIDEVIEWPAGERVIEW = 9;

  private static final int LAYOUT_SLIDEVIEWPAGERVIEWV10 = 10;

  private static final int LAYOUT_VIEWBIGIMGALBUMDETAILSINFOCONTAINERLAYOUT = 11;

  private static final int LAYOUT_VIEWBIGIMGALBUMDETAILSLAYOUT = 12;

  private static final int LAYOUT_VIEWTRANSPARENTLAYOUT = 13;

  /**
   * Keyed by R.layout resource id, valued by the local constants above; sized for the thirteen
   * entries added below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_img_details, LAYOUT_ACTIVITYBIGIMGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_image_browser, LAYOUT_ACTIVITYPUSHIMAGEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_item_finished, LAYOUT_DOWNLOADITEMFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_item_running, LAYOUT_DOWNLOADITEMRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_page_detail, LAYOUT_FRAGMENTOTHERPAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_img_details_horizontal_layout, LAYOUT_ITEMBIGIMGDETAILSHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_img_details_vertical_layout, LAYOUT_ITEMBIGIMGDETAILSVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_view_content, LAYOUT_SLIDEVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_viewpager_view, LAYOUT_SLIDEVIEWPAGERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_viewpager_view_v10, LAYOUT_SLIDEVIEWPAGERVIEWV10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bigimg_album_details_info_container_layout, LAYOUT_VIEWBIGIMGALBUMDETAILSINFOCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bigimg_album_details_layout, LAYOUT_VIEWBIGIMGALBUMDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transparent_layout, LAYOUT_VIEWTRANSPARENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the tag check and the switch and ends in the
    // null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for layouts this mapper owns; a view from another module's layout
      // never reaches this throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIGIMGDETAILS: {
          // The tag must match exactly, including the "_0" suffix; a view whose tag names another
          // layout makes this case throw IllegalArgumentException instead of returning null.
          // Example: R.layout.slide_view_content maps to 8, and only the tag
          // "layout/slide_view_content_0" yields SlideViewContentBindingImpl.
          if ("layout/activity_big_img_details_0".equals(tag)) {
            return new ActivityBigImgDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_img_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHIMAGEBROWSER: {
          if ("layout/activity_push_image_browser_0".equals(tag)) {
            return new ActivityPushImageBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_image_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADITEMFINISHED: {
          if ("layout/download_item_finished_0".equals(tag)) {
            return new DownloadItemFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_item_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADITEMRUNNING: {
          if ("layout/download_item_running_0".equals(tag)) {
            return new DownloadItemRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_item_running is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERPAGEDETAIL: {
          if ("layout/fragment_other_page_detail_0".equals(tag)) {
            return new FragmentOtherPageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_page_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGIMGDETAILSHORIZONTALLAYOUT: {
          if ("layout/item_big_img_details_horizontal_layout_0".equals(tag)) {
            return new ItemBigImgDetailsHorizontalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_img_details_horizontal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGIMGDETAILSVERTICALLAYOUT: {
          if ("layout/item_big_img_details_vertical_layout_0".equals(tag)) {
            return new ItemBigImgDetailsVerticalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_img_details_vertical_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDEVIEWCONTENT: {
          if ("layout/slide_view_content_0".equals(tag)) {
            return new SlideViewContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_view_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDEVIEWPAGERVIEW: {
          if ("layout/slide_viewpager_view_0".equals(tag)) {
            return new SlideViewpagerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_viewpager_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDEVIEWPAGERVIEWV10: {
          if ("layout/slide_viewpager_view_v10_0".equals(tag)) {
            return new SlideViewpagerViewV10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slide_viewpager_view_v10 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBIGIMGALBUMDETAILSINFOCONTAINERLAYOUT: {
          if ("layout/view_bigimg_album_details_info_container_layout_0".equals(tag)) {
            return new ViewBigimgAlbumDetailsInfoContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bigimg_album_details_info_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBIGIMGALBUMDETAILSLAYOUT: {
          if ("layout/view_bigimg_album_details_layout_0".equals(tag)) {
            return new ViewBigimgAlbumDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bigimg_album_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSPARENTLAYOUT: {
          if ("layout/view_transparent_layout_0".equals(tag)) {
            return new ViewTransparentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transparent_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP: each value 1 to 13 has
    // a case, and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag there throws for any layout of this
      // module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several root views, so after the tag check this method returns
    // null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so callers cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table, which becomes 0. Example:
    // "layout/download_item_running_0" returns R.layout.download_item_running.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 8, so an unknown id comes back as null.
    // Example: 5 gives "imageSize".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below; the list is built anew on every
    // call.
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
   * Lookup from binding variable id to variable name, with ids running from 0 to 8 and no gaps.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is named "_all", unlike the other entries, which name one variable each.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityVM");
      sKeys.put(2, "currentAlpha");
      sKeys.put(3, "data");
      sKeys.put(4, "horizontalVm");
      sKeys.put(5, "imageSize");
      sKeys.put(6, "jumpAlbumListener");
      sKeys.put(7, "jumpSource");
      sKeys.put(8, "onMediaNameClick");
    }
  }

  /**
   * Reverse of the tag test in getDataBinder: each key is the exact tag string that getDataBinder
   * accepts for that layout, and each value is the R.layout id of the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_big_img_details_0", R.layout.activity_big_img_details);
      sKeys.put("layout/activity_push_image_browser_0", R.layout.activity_push_image_browser);
      sKeys.put("layout/download_item_finished_0", R.layout.download_item_finished);
      sKeys.put("layout/download_item_running_0", R.layout.download_item_running);
      sKeys.put("layout/fragment_other_page_detail_0", R.layout.fragment_other_page_detail);
      sKeys.put("layout/item_big_img_details_horizontal_layout_0", R.layout.item_big_img_details_horizontal_layout);
      sKeys.put("layout/item_big_img_details_vertical_layout_0", R.layout.item_big_img_details_vertical_layout);
      sKeys.put("layout/slide_view_content_0", R.layout.slide_view_content);
      sKeys.put("layout/slide_viewpager_view_0", R.layout.slide_viewpager_view);
      sKeys.put("layout/slide_viewpager_view_v10_0", R.layout.slide_viewpager_view_v10);
      sKeys.put("layout/view_bigimg_album_details_info_container_layout_0", R.layout.view_bigimg_album_details_info_container_layout);
      sKeys.put("layout/view_bigimg_album_details_layout_0", R.layout.view_bigimg_album_details_layout);
      sKeys.put("layout/view_transparent_layout_0", R.layout.view_transparent_layout);
    }
  }
}
