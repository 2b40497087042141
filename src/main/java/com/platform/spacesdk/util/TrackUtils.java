/*
 * Reports analytics events for the interaction and purchase flows. Each public method fills a
 * fresh StatBuilder with event-specific keys, often through nested TrackParams.putIntAndPair
 * calls, then calls track with an event id. track hands the map to an executor task that adds
 * shared fields (source, package, login and user status, version, group and picture ids) and
 * forwards everything to ServiceManger.track. Those shared fields come from static state set by
 * setColorName, setSource, setUserStatus and updateGroupAndPictureId, and are read when the task
 * runs rather than when the event is built. The path helpers compose the same static values into
 * dash-separated attribution strings.
 */
package com.platform.spacesdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.http.response.FuncOptionsResult;
import com.platform.spacesdk.sdk.SpaceApi;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.tools.datastructure.Lists;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Description: 数据上报工具类
 */

public class TrackUtils {

    /**
     * Candidate values for the action key of button-click events; interactSetBtnClick sends
     * whatever action string its caller passes.
     */
    public static final String ACTION_DOWNLOAD_ALL = "download";
    public static final String ACTION_DOWNLOAD_APP = "download_app";
    public static final String ACTION_DOWNLOAD_CONTINUE = "continue";
    public static final String ACTION_DOWNLOAD_CONTINUE_APP = "continue_app";
    public static final String ACTION_DOWNLOAD_CONTINUE_ROLE = "continue_role";
    public static final String ACTION_DOWNLOAD_ROLE = "download_role";
    public static final String ACTION_ERROR = "error";
    public static final String ACTION_INSTALL = "install";
    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_OPEN = "open";
    public static final String ACTION_PAUSE = "pause";
    public static final String ACTION_PAY = "pay";
    public static final String ACTION_SET_ROLE = "into";
    public static final String ACTION_SUCCESS = "success";
    public static final String EVENT_TYE = "type";
    /**
     * The INFO_ constants spell out keys and fixed values that the methods below write as string
     * literals, so renaming a constant here does not change any sent event.
     */
    public static final String INFO_BTN_TEXT = "btn_text";
    public static final String INFO_EMPTY = "empty";
    public static final String INFO_EVENT_RESULT = "event_result";
    public static final String INFO_NATIVE_DIALOG = "native_dialog";
    public static final String INFO_NATIVE_PAGE = "native_page";
    public static final String INFO_PAGE_MODE = "page_mode";
    public static final String INFO_PAGE_TYPE = "page_type";
    public static final String INFO_PARTNER_ORDER = "partner_order";
    public static final String INFO_PRICE = "price";
    public static final String INFO_RESULT_ID = "result_id";
    public static final String INFO_ROLE_ID = "role_id";
    public static final String INFO_SCENE = "scene";
    public static final String INFO_SWITCH_ON = "switch_on";
    public static final String INFO_TYPE_ID = "type_id";
    public static final String INFO_USER_STATUS = "user_status";
    /**
     * User statuses are kept as strings because every event value is a string;
     * VALUE_USER_STATUS_UNLOGIN is also the default status and the value login_status takes when
     * no token is present.
     */
    public static final String VALUE_USER_STATUS_FREE = "1";
    public static final String VALUE_USER_STATUS_MONTHLY_BUY = "3";
    public static final String VALUE_USER_STATUS_SIMPLE_BUY = "2";
    public static final String VALUE_USER_STATUS_TASK_AD = "5";
    public static final String VALUE_USER_STATUS_TRY = "6";
    public static final String VALUE_USER_STATUS_UNGET = "4";
    public static final String VALUE_USER_STATUS_UNLOGIN = "0";

    /**
     * Log tag for the debug lines written by updateGroupAndPictureId and track.
     */
    private static final String TAG = AppUtil.getCommonTag("TrackUtils");

    /**
     * Passed to StatBuilder as the log tag that groups events; the member tag also serves as the
     * default pageId inside the path strings.
     */
    public static final String TAG_MEMBER_INTERACT_SDK = "member_interact_sdk";
    public static final String TAG_INTERACT_PURCHASE_SDK = "interact_purchase_sdk";


    public static final String EVENT_TYE_CLICK = "click";
    public static final String EVENT_TYE_VIEW = "view";


    /**
     * Keys for shared fields that track adds to every event.
     */
    private static final String VERSION = "ip_version";
    private static final String GROUP_ID = "group_id";

    /**
     * Only PICTURE_ID is used through its constant, in track; the other keys here are written as
     * literals by the methods.
     */
    private static final String PICTURE_ID = "picture_id";
    private static final String SOURCE_ID = "source_id";
    private static final String PKG_LIST = "pkg_list";
    private static final String PATH = "path";
    private static final String PKG = "pkg";

    /**
     * Static attribution state shared by every event and path helper; the empty defaults mean a
     * path built before the setters run has empty segments, such as "__" between the dashes.
     */
    private static String source = "";
    private static String pageId = TAG_MEMBER_INTERACT_SDK;
    private static String groupId = "";
    private static String pictureId = "";
    /**
     * Stays null until setColorName is called, and is passed to SpaceApi for the package list and
     * version lookups.
     */
    private static String mColorName;
    /**
     * Holds the logged-out status until setUserStatus runs, and is sent as user_status on every
     * event.
     */
    private static String mUserStatus = VALUE_USER_STATUS_UNLOGIN;
    /**
     * Read once when the class is initialised, so ServiceManger must already hold a context by the
     * first use of TrackUtils.
     */
    private static String pkgNmae = ServiceManger.get().context().getPackageName();

    /**
     * 应用结果上报
     *
     * @param context
     * @param roleId
     * @param scene
     * @param typeId
     * @param resultId
     * @param switchOn
     * @param extra
     */
    public static void interactSetResult(Context context, int roleId, int scene, int typeId, String resultId, String switchOn, String extra) {
        // The nested calls run innermost first: role_id and event_result, then type and page_type,
        // then scene and switch_on, then type_id and result_id, before path and pkg_list. For
        // example, roleId 3, scene 1 and typeId 2 are sent as role_id "3", scene "1" and type_id
        // "2".
        TrackParams.putIntAndPair(typeId,
                TrackParams.putIntAndPair(scene,
                        TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_MEMBER_INTERACT_SDK), "role_id", "event_result", "empty").
                                putInfo("type", EVENT_TYE_VIEW).
                                putInfo("page_type", "native_dialog"),
                        "scene", "switch_on", switchOn),
                "type_id", "result_id", resultId).
                putInfo("path", getRegSource()).
                putInfo("pkg_list", SpaceApi.getPackageName(context, mColorName)).
                track(context, "move_result");
    }

    /**
     * 设置按钮点击上报
     *
     * @param context
     * @param roleId
     * @param btnText
     * @param action
     */
    public static void interactSetBtnClick(Context context, int roleId, String btnText, String action) {

        // Only role_id, btn_text and action vary with the caller; a later putInfo on an existing
        // key would replace the earlier value because the builder is backed by a HashMap.
        TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_MEMBER_INTERACT_SDK), "role_id", "btn_text", btnText).
                putInfo("action", action).
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_CLICK).
                track(context, "btn_click");
    }

    /**
     * 设置按钮曝光上报
     *
     * @param context
     * @param roleId
     * @param btnText
     */
    public static void interactSetBtnView(Context context, int roleId, String btnText) {

        // Carries the same keys as interactSetBtnClick minus action, with type set to view and
        // event id btn_view.
        TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_MEMBER_INTERACT_SDK), "role_id", "btn_text", btnText).
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_VIEW).
                track(context, "btn_view");
    }

    /**
     * 弹框确认按钮点击上报
     *
     * @param context
     * @param roleId
     * @param scene
     * @param typeId
     * @param switchValue
     * @param switchOn
     */
    public static void interactSetDialogConfirm(Context context, int roleId, int scene, int typeId, String switchValue, String switchOn) {

        // Here role_id is paired with type=click and type_id with switch, so scene is converted
        // inline with String.valueOf instead of through putIntAndPair.
        TrackParams.putIntAndPair(typeId,
                TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_MEMBER_INTERACT_SDK), "role_id", "type", EVENT_TYE_CLICK).
                        putInfo("page_type", "native_dialog").
                        putInfo("scene", String.valueOf(scene)),
                "type_id", "switch", switchValue).
                putInfo("switch_on", switchOn).
                putInfo("event_result", "jump_out").
                track(context, "dialog_confirm_btn");
    }

    /**
     * 弹框曝光上报
     *
     * @param context
     * @param roleId
     * @param scene
     * @param typeId
     * @param list    选项列表，参数以分号拼接
     */
    public static void interactSetDialogView(Context context, int roleId, int scene, int typeId, List<FuncOptionsResult.Option> list) {
        // Joins the non-empty option params with semicolons, adding the separator only once the
        // buffer holds text. Params "a", "" and "b" give "a;b", while a null or empty list, or one
        // with only empty params, gives an empty switch value.
        StringBuffer stringBuffer = new StringBuffer();
        if (!Lists.isNullOrEmpty(list)) {
            for (FuncOptionsResult.Option option : list) {
                if (!TextUtils.isEmpty(option.param)) {
                    if (stringBuffer.length() == 0) {
                        stringBuffer.append(option.param);
                    } else {
                        stringBuffer.append(";").append(option.param);
                    }
                }
            }
        }
        // type_id is paired with the fixed page_type value here, so scene is added separately as
        // text.
        TrackParams.putIntAndPair(typeId,
                TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_MEMBER_INTERACT_SDK), "role_id", "event_result", "empty").
                        putInfo("type", EVENT_TYE_VIEW),
                "type_id", "page_type", "native_dialog").
                putInfo("scene", String.valueOf(scene)).
                putInfo("switch", stringBuffer.toString()).
                track(context, "move_into_dialog");
    }

    /**
     * 开始应用上报
     *
     * @param context
     * @param roleId
     * @param scene
     * @param switchOn
     * @param extra
     */
    public static void interactSetStart(Context context, int roleId, int scene, String switchOn, String extra) {
        // Unlike interactSetResult, this event carries no type_id, result_id or path; pkg_list is
        // looked up through SpaceApi with the current colour name.
        TrackParams.putIntAndPair(scene,
                TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_MEMBER_INTERACT_SDK), "role_id", "event_result", "empty").
                        putInfo("type", EVENT_TYE_VIEW).
                        putInfo("page_type", "native_dialog"),
                "scene", "switch_on", switchOn).
                putInfo("pkg_list", SpaceApi.getPackageName(context, mColorName)).
                track(context, "apply_start");
    }

    /**
     * 购买弹框外面的立即购买按钮上报
     *
     * @param context
     * @param roleId
     * @param btnText
     * @param price
     * @param partnerOrder
     */
    public static void interactBuyBtnClick(Context context, int roleId, String btnText, int price, String partnerOrder) {

        // The price is given in hundredths and divided by 100f, so 1999 is sent as "19.99" and 100
        // as "1.0". path is built by getCheckoutCounterSource at call time, from the static state
        // as it stands then.
        TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_MEMBER_INTERACT_SDK), "role_id", "btn_text", btnText).
                putInfo("price", String.valueOf(price / 100f)).
                putInfo("partner_order", partnerOrder).
                putInfo("action", "buy").
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_CLICK).
                putInfo("path", getCheckoutCounterSource()).
                track(context, "btn_click");
    }

    /**
     * 下载开始上报
     *
     * @param context
     * @param roleId
     * @param downloadType
     * @param btnText
     * @param pkg
     */
    public static void interactDownloadStart(Context context, int roleId, int downloadType, String btnText, String pkg) {
        // role_id is put directly, and download_type and btn_text form the pair; pkg is sent as
        // given.
        TrackParams.putIntAndPair(downloadType, new StatBuilder(TAG_MEMBER_INTERACT_SDK).putInfo("role_id", String.valueOf(roleId)),
                "download_type", "btn_text", btnText).
                putInfo("page_mode", "native_page").
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_VIEW).
                putInfo("pkg", pkg).
                track(context, "download_start");
    }


    /**
     * 下载结果状态上报
     *
     * @param context
     * @param roleId
     * @param downloadType
     * @param btnText
     * @param resultId
     * @param pkg
     */
    public static void interactDownloadStatus(Context context, int roleId, int downloadType, String btnText, String resultId, String pkg) {

        // Adds result_id next to role_id so the caller's outcome travels with the event; otherwise
        // this event carries the same keys as interactDownloadStart under event id
        // download_status.
        TrackParams.putIntAndPair(downloadType,
                TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_MEMBER_INTERACT_SDK), "role_id", "result_id", resultId),
                "download_type", "btn_text", btnText).
                putInfo("page_mode", "native_page").
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_VIEW).
                putInfo("pkg", pkg).
                track(context, "download_status");
    }

    /**
     * 安装开始上报
     *
     * @param context
     * @param roleId
     * @param installFrom
     * @param btnText
     * @param pkg
     */
    public static void interactInstallStart(Context context, int roleId, int installFrom, String btnText, String pkg) {
        // Matches interactDownloadStart, with install_from taking the place of download_type.
        TrackParams.putIntAndPair(installFrom, new StatBuilder(TAG_MEMBER_INTERACT_SDK).putInfo("role_id", String.valueOf(roleId)),
                "install_from", "btn_text", btnText).
                putInfo("page_mode", "native_page").
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_VIEW).
                putInfo("pkg", pkg).
                track(context, "install_start");
    }

    /**
     * 安装结果上报
     *
     * @param context
     * @param roleId
     * @param installFrom
     * @param btnText
     * @param resultId
     * @param pkg
     */
    public static void interactInstallStatus(Context context, int roleId, int installFrom, String btnText, String resultId, String pkg) {

        // Matches interactDownloadStatus, with install_from taking the place of download_type.
        TrackParams.putIntAndPair(installFrom,
                TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_MEMBER_INTERACT_SDK), "role_id", "result_id", resultId),
                "install_from", "btn_text", btnText).
                putInfo("page_mode", "native_page").
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_VIEW).
                putInfo("pkg", pkg).
                track(context, "install_status");
    }

    /**
     * 支付结果上报
     *
     * @param context
     * @param roleId
     * @param partnerOrder
     * @param price
     * @param resultId
     */
    public static void interactPayResult(Context context, int roleId, String partnerOrder, int price, String resultId) {

        // Sent under the member-interaction log tag; purchasePayResult writes the same keys under
        // the purchase tag.
        TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_MEMBER_INTERACT_SDK), "role_id", "result_id", resultId).
                putInfo("price", String.valueOf(price / 100f)).
                putInfo("partner_order", partnerOrder).
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_VIEW).
                track(context, "pay_result");
    }

    /**
     * 下单失败上报
     *
     * @param context
     * @param roleId
     * @param price
     * @param resultId
     */
    public static void interactChargeFail(Context context, int roleId, int price, String resultId) {

        // Same price conversion as the other price fields: 500 is sent as "5.0".
        TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_MEMBER_INTERACT_SDK), "role_id", "result_id", resultId).
                putInfo("price", String.valueOf(price / 100f)).
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_VIEW).
                track(context, "order_fail_status");
    }

    /**
     * 商品详情页曝光上报
     *
     * @param context
     * @param roleId
     */
    public static void purchaseCommodityDetailsView(Context context, int roleId) {
        // is_half is fixed at "0" here and in purchaseDredgeBtnClick.
        TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_INTERACT_PURCHASE_SDK), "role_id", "is_half", "0").
                putInfo("page_mode", "native_page").
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_VIEW).
                track(context, "page");
    }

    /**
     * 跳出会员立即购买按钮点击
     *
     * @param context
     * @param roleId
     * @param btnText
     * @param price
     * @param partnerOrder
     * @param chargeType
     */
    public static void purchaseDredgeBtnClick(Context context, int roleId, String btnText, int price, String partnerOrder, int chargeType) {
        // chargeType is paired with page_mode, and path comes from getBuyPanelSource, whose ending
        // reg_btn matches this event id.
        TrackParams.putIntAndPair(chargeType,
                TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_INTERACT_PURCHASE_SDK), "role_id", "btn_text", btnText).
                        putInfo("price", String.valueOf(price / 100f)).
                        putInfo("partner_order", partnerOrder),
                "charge_type", "page_mode", "native_page").
                putInfo("event_result", "jump_out").
                putInfo("is_half", "0").
                putInfo("path", getBuyPanelSource()).
                putInfo("type", EVENT_TYE_CLICK).
                track(context, "reg_btn");
    }

    /**
     * 支付结果上报
     *
     * @param context
     * @param roleId
     * @param partnerOrder
     * @param price
     * @param resultId
     */
    public static void purchasePayResult(Context context, int roleId, String partnerOrder, int price, String resultId) {
        // Keys match interactPayResult; only the log tag differs.
        TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_INTERACT_PURCHASE_SDK), "role_id", "result_id", resultId).
                putInfo("price", String.valueOf(price / 100f)).
                putInfo("partner_order", partnerOrder).
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_VIEW).
                track(context, "pay_result");
    }

    /**
     * 下单失败上报
     *
     * @param context
     * @param roleId
     * @param price
     * @param resultId
     */
    public static void purchaseChargeFail(Context context, int roleId, int price, String resultId) {
        // Keys match interactChargeFail; only the log tag differs.
        TrackParams.putIntAndPair(roleId, new StatBuilder(TAG_INTERACT_PURCHASE_SDK), "role_id", "result_id", resultId).
                putInfo("price", String.valueOf(price / 100f)).
                putInfo("event_result", "empty").
                putInfo("type", EVENT_TYE_VIEW).
                track(context, "order_fail_status");
    }

    /**
     * 设置颜色名，用于查询包名和版本
     *
     * @param color
     */
    public static void setColorName(String color) {
        // Takes effect for events whose track task runs afterwards, since the colour name is read
        // inside that task.
        mColorName = color;
    }

    /**
     * 设置属性id 方便统计
     *
     * @param groupAndPicture 属性id，下划线分隔,如 1_2
     */
    public static void updateGroupAndPictureId(String groupAndPicture) {
        // Splits on underscores: "1_2" gives groupId 1 and pictureId 2, "1_2_3" ignores the third
        // part, and input without an underscore leaves both ids unchanged.
        String[] split = groupAndPicture.split("_");
        if (split.length >= 2) {
            groupId = split[0];
            pictureId = split[1];
            UCLogUtil.d(TAG, "updateGroupAndPictureId: groupId=" + groupId + ",pictureId=" + pictureId);
        }
    }

    /**
     * 设置来源
     *
     * @param source     来源id
     * @param sourcePage 来源页面
     */
    public static void setSource(String source, String sourcePage) {
        // A null source keeps the previous value, while an empty string is stored and clears it.
        if (source != null) {
            TrackUtils.source = source;
        }
    }

    /**
     * 用户状态
     *
     * @param userStatus
     */
    public static void setUserStatus(String userStatus) {
        // Stored as given, and read by every track task that runs afterwards.
        TrackUtils.mUserStatus = userStatus; // 用户状态
    }

    public static String getCheckoutCounterSource() {
        // With package "com.a", source "s1", groupId "1", pictureId "2" and the default pageId,
        // this gives "com.a-s1_1_2-member_interact_sdk-btn_click-".
        return pkgNmae + "-" + source + "_" + groupId + "_" + pictureId + "-" + pageId + "-btn_click-";
    }

    public static String getBuyPanelSource() {
        // Has the same shape as getCheckoutCounterSource, with reg_btn appended after the final
        // dash.
        return pkgNmae + "-" + source + "_" + groupId + "_" + pictureId + "-" + pageId + "-btn_click-reg_btn";
    }

    public static String getRegSource() {
        // Leaves out group and picture ids: package "com.a" and source "s1" give
        // "com.a-s1-member_interact_sdk-btn_click".
        return pkgNmae + "-" + source + "-" + pageId + "-btn_click";
    }

    /**
     * Collects one event's fields in a map keyed by field name; putInfo returns the builder for
     * chaining, and track sends the map.
     */
    public static class StatBuilder {
        /**
         * A duplicate key keeps the last value written, so the shared fields added in track
         * override any value the caller put under the same key.
         */
        private HashMap<String, String> eventInfo = new HashMap<>();
        /**
         * Log tag given at construction and handed unchanged to ServiceManger.track.
         */
        private String logTag;

        public StatBuilder(String logTag) {
            this.logTag = logTag;
        }

        // 扩展用户信息
        public StatBuilder putInfo(String key, String value) {
            eventInfo.put(key, value);
            return this;
        }

        // 异步补充公共字段后上报
        public void track(final Context context, final String trackId) {
            // The shared fields and the send run on the network IO executor, so the token and
            // SpaceApi lookups stay off the calling thread; the map is written on that thread, so
            // the builder should not be changed after track is called.
            AppExecutors.getInstance().networkIO().execute(() -> {
                eventInfo.put("source", source);// 外部来源
                eventInfo.put("reqpkg", pkgNmae);
                // An empty or null token counts as logged out and sends "0"; any other token sends
                // "1".
                eventInfo.put("login_status", TextUtils.isEmpty(ServiceManger.get().getAccountService().getToken(context)) ? VALUE_USER_STATUS_UNLOGIN : "1");
                eventInfo.put("sdk_version", "5.0.1");
                eventInfo.put("user_status", mUserStatus);
                // The version is looked up twice, once for the map and once for the log line.
                eventInfo.put(VERSION, SpaceApi.getOtherVersion(context, mColorName));
                UCLogUtil.d(TAG, "eventId =" + trackId + "," + VERSION + " =" + SpaceApi.getOtherVersion(context, mColorName));
                // source is written under both the source and source_id keys.
                eventInfo.put("source_id", source);
                eventInfo.put(GROUP_ID, groupId);
                eventInfo.put(PICTURE_ID, pictureId);


                // Hands over the builder's log tag, the event id and the completed map.
                ServiceManger.get().track(context, 110500, logTag, trackId, eventInfo);
            });

        }
    }
}
