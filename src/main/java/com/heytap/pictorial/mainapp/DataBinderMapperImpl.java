/*
 * Maps Android layout resource ids to view-binding classes for this module's 21 layouts, and maps
 * a view's tag string back to a layout id. getDataBinder first turns a resource id into a dense
 * local id from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the one tag that layout expects before it constructs the binding. getLayoutId works in
 * the other direction through InnerLayoutIdLookup, and convertBrIdToString names bindable property
 * ids through InnerBrLookup. collectDependencies returns the mappers of other modules, so the data
 * binding library can resolve layouts for which this class returns null.
 */
package com.heytap.pictorial.mainapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.mainapp.databinding.ActionBarBindingImpl;
import com.heytap.pictorial.mainapp.databinding.ActivityPictorialPersonalCenterBindingImpl;
import com.heytap.pictorial.mainapp.databinding.ActivityReportBindingImpl;
import com.heytap.pictorial.mainapp.databinding.CommentBottomBarBindingImpl;
import com.heytap.pictorial.mainapp.databinding.CommentSendBarBindingImpl;
import com.heytap.pictorial.mainapp.databinding.FavoriteFragmentBindingImpl;
import com.heytap.pictorial.mainapp.databinding.FollowFragmentBindingImpl;
import com.heytap.pictorial.mainapp.databinding.KeyguardContentViewBindingImpl;
import com.heytap.pictorial.mainapp.databinding.LhPageSubscribeBindingImpl;
import com.heytap.pictorial.mainapp.databinding.MediaHomeHeader2BindingImpl;
import com.heytap.pictorial.mainapp.databinding.MediaListActivityBindingImpl;
import com.heytap.pictorial.mainapp.databinding.MoreFuncViewBindingImpl;
import com.heytap.pictorial.mainapp.databinding.MyLikeBindingImpl;
import com.heytap.pictorial.mainapp.databinding.MypageActivityBindingImpl;
import com.heytap.pictorial.mainapp.databinding.OnlyPreInitBindingImpl;
import com.heytap.pictorial.mainapp.databinding.PraiseNumBindingImpl;
import com.heytap.pictorial.mainapp.databinding.PraiseNumNewBindingImpl;
import com.heytap.pictorial.mainapp.databinding.PreviewGroupActivityBindingImpl;
import com.heytap.pictorial.mainapp.databinding.PushImageBrowserActivityBindingImpl;
import com.heytap.pictorial.mainapp.databinding.ReportItemBindingImpl;
import com.heytap.pictorial.mainapp.databinding.ViewTransparentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 and run without gaps to 21, because getDataBinder treats 0 as "layout not
   * handled here", and 0 is what SparseIntArray.get returns for a missing key. A new layout needs
   * the next free number, a put in the static block, a switch case and an InnerLayoutIdLookup
   * entry.
   */
  private static final int LAYOUT_ACTIONBAR = 1;

  private static final int LAYOUT_ACTIVITYPICTORIALPERSONALCENTER = 2;

  private static final int LAYOUT_ACTIVITYREPORT = 3;

  private static final int LAYOUT_COMMENTBOTTOMBAR = 4;

  private static final int LAYOUT_COMMENTSENDBAR = 5;

  private static final int LAYOUT_FAVORITEFRAGMENT = 6;

  private static final int LAYOUT_FOLLOWFRAGMENT = 7;

  private static final int LAYOUT_KEYGUARDCONTENTVIEW = 8;

  private static final int LAYOUT_LHPAGESUBSCRIBE = 9;

  private static final int LAYOUT_MEDIAHOMEHEADER2 = 10;

  private static final int LAYOUT_MEDIALISTACTIVITY = 11;

  private static final int LAYOUT_MOREFUNCVIEW = 12;

  private static final int LAYOUT_MYLIKE = 13;

  private static final int LAYOUT_MYPAGEACTIVITY = 14;

  private static final int LAYOUT_ONLYPREINIT = 15;

  private static final int LAYOUT_PRAISENUM = 16;

  private static final int LAYOUT_PRAISENUMNEW = 17;

  private static final int LAYOUT_PREVIEWGROUPACTIVITY = 18;

  private static final int LAYOUT_PUSHIMAGEBROWSERACTIVITY = 19;

  private static final int LAYOUT_REPORTITEM = 20;

  private static final int LAYOUT_VIEWTRANSPARENTLAYOUT = 21;

  /**
   * Keyed by R.layout resource id, with the local id constants above as values; the initial
   * capacity of 21 equals the number of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs one layout resource with its local id. A layout left out here is never bound
    // by this mapper, even if it has a switch case, because getDataBinder returns null before it
    // reaches the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar, LAYOUT_ACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictorial_personal_center, LAYOUT_ACTIVITYPICTORIALPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_bottom_bar, LAYOUT_COMMENTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_send_bar, LAYOUT_COMMENTSENDBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_fragment, LAYOUT_FAVORITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_fragment, LAYOUT_FOLLOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyguard_content_view, LAYOUT_KEYGUARDCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lh_page_subscribe, LAYOUT_LHPAGESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_home_header2, LAYOUT_MEDIAHOMEHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_list_activity, LAYOUT_MEDIALISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_func_view, LAYOUT_MOREFUNCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_like, LAYOUT_MYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_activity, LAYOUT_MYPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_pre_init, LAYOUT_ONLYPREINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.praise_num, LAYOUT_PRAISENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.praise_num_new, LAYOUT_PRAISENUMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_group_activity, LAYOUT_PREVIEWGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_image_browser_activity, LAYOUT_PUSHIMAGEBROWSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item, LAYOUT_REPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transparent_layout, LAYOUT_VIEWTRANSPARENTLAYOUT);
  }

  /**
   * Builds a new list of fifteen newly constructed mappers on each call; nothing is cached here,
   * and the order of the adds is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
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
    result.add(new com.heytap.pictorial.wallpaper.DataBinderMapperImpl());
    result.add(new com.support.card.DataBinderMapperImpl());
    result.add(new com.support.emptyview.DataBinderMapperImpl());
    result.add(new com.cyberia.haokan.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For layoutId R.layout.my_like the lookup yields 13,
   * the tag must equal "layout/my_like_0", and a MyLikeBindingImpl wrapping that view is returned.
   * For a resource id not in the table the result is null, not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
      int layoutId) {
    // A miss gives 0 and throws nothing, so layout ids from other modules fall straight through to
    // the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so untagged views of
      // other layouts never reach the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout whose root has no tag cannot be checked against its expected name,
        // so the method fails outright instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBAR: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and reaches the throw below, with no cast error. Each case expects the layout's own
          // name with the prefix "layout/" and the suffix "_0", the same strings
          // InnerLayoutIdLookup uses as keys.
          if ("layout/action_bar_0".equals(tag)) {
            return new ActionBarBindingImpl(dataBindingComponent, view);
          }
          // A tag that is present but different, for example one naming another layout, means the
          // view was not inflated from action_bar, so no ActionBarBindingImpl is built over it.
          throw new IllegalArgumentException("The tag for action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTORIALPERSONALCENTER: {
          if ("layout/activity_pictorial_personal_center_0".equals(tag)) {
            return new ActivityPictorialPersonalCenterBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pictorial_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTBOTTOMBAR: {
          if ("layout/comment_bottom_bar_0".equals(tag)) {
            return new CommentBottomBarBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSENDBAR: {
          if ("layout/comment_send_bar_0".equals(tag)) {
            return new CommentSendBarBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_send_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEFRAGMENT: {
          if ("layout/favorite_fragment_0".equals(tag)) {
            return new FavoriteFragmentBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWFRAGMENT: {
          if ("layout/follow_fragment_0".equals(tag)) {
            return new FollowFragmentBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follow_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYGUARDCONTENTVIEW: {
          if ("layout/keyguard_content_view_0".equals(tag)) {
            return new KeyguardContentViewBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for keyguard_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LHPAGESUBSCRIBE: {
          if ("layout/lh_page_subscribe_0".equals(tag)) {
            return new LhPageSubscribeBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lh_page_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAHOMEHEADER2: {
          if ("layout/media_home_header2_0".equals(tag)) {
            return new MediaHomeHeader2BindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_home_header2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALISTACTIVITY: {
          if ("layout/media_list_activity_0".equals(tag)) {
            return new MediaListActivityBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREFUNCVIEW: {
          if ("layout/more_func_view_0".equals(tag)) {
            return new MoreFuncViewBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for more_func_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLIKE: {
          if ("layout/my_like_0".equals(tag)) {
            return new MyLikeBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_like is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPAGEACTIVITY: {
          if ("layout/mypage_activity_0".equals(tag)) {
            return new MypageActivityBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mypage_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLYPREINIT: {
          if ("layout/only_pre_init_0".equals(tag)) {
            return new OnlyPreInitBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for only_pre_init is invalid. Received: " + tag);
        }
        case  LAYOUT_PRAISENUM: {
          if ("layout/praise_num_0".equals(tag)) {
            return new PraiseNumBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for praise_num is invalid. Received: " + tag);
        }
        case  LAYOUT_PRAISENUMNEW: {
          if ("layout/praise_num_new_0".equals(tag)) {
            return new PraiseNumNewBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for praise_num_new is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVIEWGROUPACTIVITY: {
          if ("layout/preview_group_activity_0".equals(tag)) {
            return new PreviewGroupActivityBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for preview_group_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHIMAGEBROWSERACTIVITY: {
          if ("layout/push_image_browser_activity_0".equals(tag)) {
            return new PushImageBrowserActivityBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for push_image_browser_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTITEM: {
          if ("layout/report_item_0".equals(tag)) {
            return new ReportItemBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
        }
        // This is the last of the 21 cases. Every local id from 1 to 21 has a case that either
        // returns or throws, so the final null return is reached only for unmapped layout ids.
        case  LAYOUT_VIEWTRANSPARENTLAYOUT: {
          if ("layout/view_transparent_layout_0".equals(tag)) {
            return new ViewTransparentLayoutBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_transparent_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts whose root is a set of views; only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a mapped layout whose first view has no tag throws instead
      // of returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. Once a mapped layout's first view passes the tag check, the
      // method returns null, so the missing-tag exception above is the only other outcome.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag to resource id: "layout/praise_num_0" gives R.layout.praise_num, while
   * a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss here and lead to 0, so this check only skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id: 3 gives "media" and 0 gives "_all". Any id
   * outside 0 to 6 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of the seven bindable property names known to this module, indexed by their numeric ids.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 7 matches the seven puts in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", which in the data binding library stands for every property at once, for
      // example when a whole object reports a change.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "media");
      sKeys.put(4, "reportInfo");
      sKeys.put(5, "titleName");
      sKeys.put(6, "userInfo");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. Each key is the tag string one switch case
   * accepts, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's
   * local id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 21 up to a table of 32 buckets. With the default load factor of
     * 0.75 that table resizes only past 24 entries, so putting the 21 entries causes no rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keep these strings identical to the literals in getDataBinder. If they differ, getLayoutId
      // can return an id whose binding then rejects the very tag that produced it.
      sKeys.put("layout/action_bar_0", R.layout.action_bar);
      sKeys.put("layout/activity_pictorial_personal_center_0", R.layout.activity_pictorial_personal_center);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/comment_bottom_bar_0", R.layout.comment_bottom_bar);
      sKeys.put("layout/comment_send_bar_0", R.layout.comment_send_bar);
      sKeys.put("layout/favorite_fragment_0", R.layout.favorite_fragment);
      sKeys.put("layout/follow_fragment_0", R.layout.follow_fragment);
      sKeys.put("layout/keyguard_content_view_0", R.layout.keyguard_content_view);
      sKeys.put("layout/lh_page_subscribe_0", R.layout.lh_page_subscribe);
      sKeys.put("layout/media_home_header2_0", R.layout.media_home_header2);
      sKeys.put("layout/media_list_activity_0", R.layout.media_list_activity);
      sKeys.put("layout/more_func_view_0", R.layout.more_func_view);
      sKeys.put("layout/my_like_0", R.layout.my_like);
      sKeys.put("layout/mypage_activity_0", R.layout.mypage_activity);
      sKeys.put("layout/only_pre_init_0", R.layout.only_pre_init);
      sKeys.put("layout/praise_num_0", R.layout.praise_num);
      sKeys.put("layout/praise_num_new_0", R.layout.praise_num_new);
      sKeys.put("layout/preview_group_activity_0", R.layout.preview_group_activity);
      sKeys.put("layout/push_image_browser_activity_0", R.layout.push_image_browser_activity);
      sKeys.put("layout/report_item_0", R.layout.report_item);
      sKeys.put("layout/view_transparent_layout_0", R.layout.view_transparent_layout);
    }
  }
}
