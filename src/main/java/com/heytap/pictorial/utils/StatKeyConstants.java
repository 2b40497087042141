/*
 * Holds the string keys and numeric report codes that stat and download reports attach, both as
 * constant fields and as static getters that return the same texts. Fields with literal
 * initialisers are compile-time constants, so callers such as RequestSceneId.set (reportCode255)
 * get the text inlined; changing a value needs those callers rebuilt. Several texts appear under
 * more than one name, so a report's code alone does not show which name set it. Most getters
 * return literals; a few forward to another member. The only changing state is the skipped-report
 * counter.
 */
package com.heytap.pictorial.utils;

/**
 * Scene ids and keys of the stat and download reports: a report code is its number as text.
 */
public final class StatKeyConstants {
    /**
     * Mirrors the INSTANCE field of a Kotlin object, so callers written against that form still
     * compile. The private constructor keeps other classes from making more instances.
     */
    public static final StatKeyConstants INSTANCE = new StatKeyConstants();

    /**
     * Each of these keys is a lowercase snake-case text rather than a number, so none can equal
     * one of the numeric codes below.
     */
    public static final String AIAgentSceneId = "aiagent_scene_id";
    public static final String ApekPerformanceAdSceneId = "apek_performance_ad_scene_id";
    public static final String FeedAdSceneId = "feed_ad_scene_id";
    public static final String FeedBigPictorialSceneId = "feed_big_pictorial_scene_id";
    public static final String FeedNormalPictorialSceneId = "feed_normal_pictorial_scene_id";
    public static final String FeedOneSlideAdAdSceneId = "feed_one_slide_ad_ad_scene_id";
    public static final String HotspotElementReport = "hotspot_element_report";
    /**
     * Shares the text "205" with reportCode205, getReportCode205() and getPromoteCode(1), so these
     * names cannot be told apart by value.
     */
    public static final String PAGE_WIDGETS_ID205 = "205";
    /**
     * The upper-case REPORT_CODE_ names repeat texts of the reportCode fields further down; for
     * example REPORT_CODE_239 and reportCode239 are both "239" and compare equal.
     */
    public static final String REPORT_CODE_201 = "201";
    public static final String REPORT_CODE_202 = "202";
    public static final String REPORT_CODE_203 = "203";
    public static final String REPORT_CODE_204 = "204";
    public static final String REPORT_CODE_239 = "239";
    public static final String REPORT_CODE_264 = "264";
    public static final String REPORT_CODE_ATLAS_RESERVE = "report_code_atlas_reserve";
    public static final String REPORT_CODE_INFEED_RESERVE = "report_code_infeed_reserve";
    /**
     * REPORT_CODE_INVALID and invalidCode are both "-1". The minus sign keeps it apart from every
     * three-digit code here.
     */
    public static final String REPORT_CODE_INVALID = "-1";
    public static final String SCENE_ID_DETAIL_BOTTOM = "scene_id_detail_bottom";
    public static final String YOLI_AD_REPORT_CODE = "yoli_ad_report_code";
    public static final String YOLI_COUPON_AD_REPORT_CODE = "yoli_coupon_ad_report_code";
    public static final String YOLI_MICRO_REPORT_CODE = "yoli_micro_report_code";
    public static final String activityOperationSceneId = "activity_operation_scene_id";
    /**
     * Equal in text to reportCode204 and reportCode230. getReportCodeVideo and getReportCodeAd
     * return these two fields.
     */
    public static final String backupAdReportCode204 = "204";
    public static final String backupAdReportCode230 = "230";
    public static final String cyviRixSceneId = "cyvi_rix_scene_id";
    public static final String invalidCode = "-1";
    /**
     * Unlike the codes around it, oneIndex and twoIndex are ints, not strings.
     */
    public static final int oneIndex = 1;
    public static final String reportCODE_AD_GAME_BOOK_SUBSCRIBE = "report_code_ad_game_book_subscribe";
    public static final String reportCODE_NON_AD_GAME_BOOK_SUBSCRIBE = "report_code_non_ad_game_book_subscribe";
    /**
     * The reportCode fields run upward from 201 to 292 with gaps. The getter list below has gaps
     * of its own: for example 217 has a field but no getter, and 214 has a getter but no field.
     */
    public static final String reportCode201 = "201";
    public static final String reportCode202 = "202";
    public static final String reportCode203 = "203";
    public static final String reportCode204 = "204";
    public static final String reportCode205 = "205";
    public static final String reportCode206 = "206";
    public static final String reportCode207 = "207";
    public static final String reportCode208 = "208";
    public static final String reportCode210 = "210";
    public static final String reportCode211 = "211";
    public static final String reportCode212 = "212";
    public static final String reportCode213 = "213";
    public static final String reportCode215 = "215";
    public static final String reportCode217 = "217";
    public static final String reportCode218 = "218";
    public static final String reportCode220 = "220";
    public static final String reportCode221 = "221";
    public static final String reportCode223 = "223";
    public static final String reportCode224 = "224";
    public static final String reportCode226 = "226";
    public static final String reportCode227 = "227";
    public static final String reportCode228 = "228";
    public static final String reportCode229 = "229";
    public static final String reportCode230 = "230";
    public static final String reportCode236 = "236";
    public static final String reportCode239 = "239";
    public static final String reportCode240 = "240";
    public static final String reportCode241 = "241";
    public static final String reportCode242 = "242";
    public static final String reportCode244 = "244";
    public static final String reportCode245 = "245";
    public static final String reportCode246 = "246";
    public static final String reportCode248 = "248";
    public static final String reportCode251 = "251";
    public static final String reportCode254 = "254";
    public static final String reportCode255 = "255";
    public static final String reportCode257 = "257";
    public static final String reportCode258 = "258";
    public static final String reportCode260 = "260";
    public static final String reportCode261 = "261";
    public static final String reportCode264 = "264";
    public static final String reportCode265 = "265";
    public static final String reportCode266 = "266";
    public static final String reportCode267 = "267";
    public static final String reportCode268 = "268";
    public static final String reportCode269 = "269";
    public static final String reportCode270 = "270";
    public static final String reportCode271 = "271";
    public static final String reportCode272 = "272";
    public static final String reportCode273 = "273";
    public static final String reportCode275 = "275";
    public static final String reportCode290 = "290";
    public static final String reportCode291 = "291";
    public static final String reportCode292 = "292";
    /**
     * A text key rather than a number, despite its name.
     */
    public static final String reportCodeR = "report_code_r";
    /**
     * The text "sceneId" is the request parameter name; getSceneId() below returns the different
     * key "scene_id", so the two are not interchangeable.
     */
    public static final String sceneIdKey = "sceneId";
    public static final String store_scene_id = "store_scene_id";
    public static final int twoIndex = 2;

    /**
     * Each getter returns the same text as the field with its number, e.g. getReportCode201()
     * equals reportCode201. The call is evaluated at run time instead of being inlined into the
     * caller.
     */
    public static String getReportCode201() {
        return "201";
    }

    public static String getReportCode202() {
        return "202";
    }

    public static String getReportCode203() {
        return "203";
    }

    public static String getReportCode204() {
        return "204";
    }

    public static String getReportCode205() {
        return "205";
    }

    public static String getReportCode206() {
        return "206";
    }

    public static String getReportCode207() {
        return "207";
    }

    public static String getReportCode208() {
        return "208";
    }

    public static String getReportCode210() {
        return "210";
    }

    public static String getReportCode211() {
        return "211";
    }

    public static String getReportCode212() {
        return "212";
    }

    public static String getReportCode213() {
        return "213";
    }

    /**
     * 214 has this getter but no matching field above, so callers can only reach it through the
     * call.
     */
    public static String getReportCode214() {
        return "214";
    }

    public static String getReportCode215() {
        return "215";
    }

    public static String getReportCode216() {
        return "216";
    }

    public static String getReportCode220() {
        return "220";
    }

    public static String getReportCode221() {
        return "221";
    }

    public static String getReportCode224() {
        return "224";
    }

    public static String getReportCode225() {
        return "225";
    }

    public static String getReportCode226() {
        return "226";
    }

    public static String getReportCode227() {
        return "227";
    }

    public static String getReportCode229() {
        return "229";
    }

    public static String getReportCode230() {
        return "230";
    }

    public static String getReportCode232() {
        return "232";
    }

    public static String getReportCode233() {
        return "233";
    }

    public static String getReportCode234() {
        return "234";
    }

    public static String getReportCode235() {
        return "235";
    }

    public static String getReportCode238() {
        return "238";
    }

    public static String getReportCode242() {
        return "242";
    }

    public static String getReportCode243() {
        return "243";
    }

    public static String getReportCode246() {
        return "246";
    }

    public static String getReportCode247() {
        return "247";
    }

    public static String getReportCode252() {
        return "252";
    }

    public static String getReportCode254() {
        return "254";
    }

    public static String getReportCode255() {
        return "255";
    }

    public static String getReportCode257() {
        return "257";
    }

    public static String getReportCode258() {
        return "258";
    }

    public static String getReportCode260() {
        return "260";
    }

    public static String getReportCode262() {
        return "262";
    }

    public static String getReportCode263() {
        return "263";
    }

    public static String getReportCode264() {
        return "264";
    }

    public static String getReportCode265() {
        return "265";
    }

    public static String getReportCode271() {
        return "271";
    }

    public static String getReportCode273() {
        return "273";
    }

    public static String getReportCode292() {
        return "292";
    }
    /**
     * Starts at 0 and is shared by every thread of the process; nothing in this class resets it.
     */
    private static final java.util.concurrent.atomic.AtomicInteger SKIPPED_REPORTS =
            new java.util.concurrent.atomic.AtomicInteger();

    private StatKeyConstants() {
    }

    /**
     * Returns "230" through backupAdReportCode230.
     */
    public static String getReportCodeAd() {
        return backupAdReportCode230;
    }

    public static String getReportCodeVideo() {
        return backupAdReportCode204;
    }

    /**
     * Forwards to getPerformanceSceneId, so it returns "211", the same text as reportCode211 and
     * getPromoteCode(0).
     */
    public static String getReportCodeCommon() {
        return getPerformanceSceneId();
    }

    public static String getPerformanceSceneId() {
        return "211";
    }

    /**
     * The track-content key of a promotion: the title-box code for promote type 1, else the
     * performance-ad code.
     */
    public static String getPromoteCode(int promoteType) {
        // Only 1 picks "205". Every other value, e.g. 0, 2 or -1, gives "211".
        return promoteType == 1 ? "205" : "211";
    }

    public static String getSceneCode(String scene) {
        // Returns its argument unchanged; a null scene comes back as null.
        return scene;
    }

    public static String getActId() {
        return "act_id";
    }

    public static String getClickScene() {
        return "click_scene";
    }

    public static String getSceneId() {
        // Differs from sceneIdKey ("sceneId"): this getter returns "scene_id".
        return "scene_id";
    }

    public static String getSceneIdKey() {
        return sceneIdKey;
    }

    public static String getStoreSceneIdKey() {
        // Returns the field's text, "store_scene_id".
        return store_scene_id;
    }

    public static String getWeakServiceSceneId() {
        return "weak_service_scene_id";
    }

    public static int offlineFlagValue(boolean offline) {
        // true gives 1 and false gives 0, the flag as a number.
        return offline ? 1 : 0;
    }

    /**
     * Counts a report that was skipped because its show time was too short.
     */
    public static int markReportSkipped() {
        // Returns the count after this call, so the first call gives 1. AtomicInteger wraps past
        // Integer.MAX_VALUE to a negative number.
        return SKIPPED_REPORTS.incrementAndGet();
    }
}
