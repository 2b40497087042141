/*
 * Builds key-value maps for launch-performance and game-monitoring events and passes them to
 * GlobalTaskManager.startReport. initBaseKeys fills the static common-column map sDefault, which
 * reportDuration, reportError and reportNormal merge into their event maps; the public baseReport
 * instead fills columns from the params it is given. Every report also gets slot 0 of
 * RuntimeHelper's loaded core description. If initBaseKeys has not run, the three report methods
 * send no common columns.
 */
package com.nearme.play.frame;

import android.text.TextUtils;

import com.nearme.play.api.InitParams;
import com.nearme.play.router.RouterParams;
import com.nearme.play.task.GlobalTaskManager;
import com.nearme.play.utils.AppUtil;
import com.nearme.play.utils.ProcessUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据上报，关注引擎加载性能，主要关注点：
 * 1.rpk包的下载，包含下载报错数据
 * 2.rpk包的安装，安装成功、安装报错数据
 * 3.core包的下载，下载成功、下载报错数据
 * 4.core包的安装，安装成功、安装报错数据
 * 5.游戏启动、加载、重试等过程
 */
public class StatisticsManager {

    /**
     * Category codes passed to startReport as the first argument.
     */
    public static class Category {

        /**
         * 游戏下载、解压、安装、加载
         */
        public static final String LAUNCH = "2010";

        /**
         * 游戏层监控上报
         */
        public static final String MONITOR = "2011";

    }

    /**
     * Event codes are opaque strings and are not numbered in step order (install begin is "306",
     * success "305", error "304"), so compare them by constant only.
     */
    public static class Keys {

        //下载rpk包
        public static final String BEGIN_DOWNLOAD_RPK = "301";
        public static final String SUCCESS_DOWNLOAD_RPK = "302";
        public static final String ERROR_DOWNLOAD_RPK = "303";

        //安装rpk包
        public static final String BEGIN_INSTALL_RPK = "306";
        public static final String SUCCESS_INSTALL_RPK = "305";
        public static final String ERROR_INSTALL_RPK = "304";

        //下载core包
        public static final String BEGIN_DOWNLOAD_CORE = "311";
        public static final String SUCCESS_DOWNLOAD_CORE = "312";
        public static final String ERROR_DOWNLOAD_CORE = "313";

        //安装core包
        public static final String BEGIN_INSTALL_CORE = "316";
        public static final String SUCCESS_INSTALL_CORE = "314";
        public static final String ERROR_INSTALL_CORE = "315";

        //游戏启动界层上报
        public static final String LAUNCH_ROUTER_START = "999";
        public static final String LAUNCH_LOAD_START = "1000";
        public static final String LAUNCH_RENDER_START = "1001";
        public static final String LAUNCH_RETRY = "1007"; //重试启动游戏
        public static final String LAUNCH_BACKGROUND = "1003";
        public static final String LAUNCH_BRING_FRONT = "1006";
        public static final String LAUNCH_LOAD_FINISH = "1004";
        public static final String LAUNCH_LOAD_ERROR = "1005";

    }

    /**
     * Column names used as map keys in reports.
     */
    public static class COLUMN_KEY {
        //游戏数据上报主要公共字段
        public static final String S_PACKAGE = "E_s_package"; //宿主包名
        public static final String GAME_PKG = "E_app"; //游戏包名
        public static final String SDK_VER_CODE = "E_sdk_code"; //宿主SDK版本信息
        public static final String SDK_VER_NAME = "E_sdk_name"; //宿主SDK版本信息
        public static final String CLIENT_TIME = "E_client_time";
        public static final String GAME_URI = "E_l_url"; //游戏启动uri
        public static final String SOURCE = "E_source"; //游戏入口渠道
        public static final String MAIN_PROCESS = "E_mainProcess";// 是否是游戏进程

        //耗时统计类
        public static final String START_TIME = "E_startTime";
        public static final String END_TIME = "E_endTime";
        public static final String DURATION = "E_duration";
        public static final String LOADED_CORE_VER = "E_core_ver";

        //错误信息统计
        public static final String ERROR_CODE = "E_error_code";
        public static final String ERROR_MESSAGE = "E_error_msg";

        //额外字段
        public static final String RESERVE_EXTRA = "E_reserve";
    }

    public static final String RPK_TYPE_MAIN = "0"; //主包
    public static final String RPK_TYPE_SUB = "1"; // 分包

    /**
     * Static, so it is shared by all callers and survives between games until initBaseKeys clears
     * it; ConcurrentHashMap rejects null values, so every value fillColumns puts into it must be
     * non-null.
     */
    private static ConcurrentHashMap<String, String> sDefault = new ConcurrentHashMap<>();

    private StatisticsManager() {
        //to do nothing
    }

    public static final class Holder {
        /**
         * Created on first getInstance through class-holder initialisation.
         */
        private static final StatisticsManager sInstance = new StatisticsManager();

        private Holder() {}
    }

    public static final StatisticsManager getInstance() {
        return Holder.sInstance;
    }

    /**
     * 初始化公共上报字段
     */
    public void initBaseKeys(RouterParams params, InitParams initParams) {
        // Cleared first so columns from an earlier game, such as extra report keys, do not carry
        // over.
        sDefault.clear();
        fillColumns(sDefault, params, initParams);
    }

    /**
     * 上报事件，containBas为true时附带公共字段
     */
    private void baseReport(String category, String transition, HashMap<String, String> keyValues, boolean containBas) {
        // A null map is replaced with a fresh one so the core version can still be added.
        if (keyValues == null) {
            keyValues = new HashMap<>();
        }
        if (containBas) {
            // putAll lets common columns overwrite event keys of the same name.
            keyValues.putAll(sDefault);
        }
        // The loaded core version is set on every report, after the common columns, so nothing
        // else can override it.
        keyValues.put(COLUMN_KEY.LOADED_CORE_VER, RuntimeHelper.getLoadedCoreDesc()[0]);
        GlobalTaskManager.getInstance().startReport(category, transition, keyValues);
    }

    //提供一个地方尝试添加固定字段，方便管理
    public void baseReport(String category, String transition, RouterParams params, InitParams initParams) {
        // Columns are filled fresh from the given params and containBas is false, so sDefault is
        // not merged in.
        HashMap<String, String> keyValues = new HashMap<>();
        fillColumns(keyValues, params, initParams);
        baseReport(category, transition, keyValues, false);
    }

    private static void fillColumns(Map<String, String> keyValues, RouterParams params, InitParams initParams) {
        // The client time is taken when the columns are filled, so for sDefault it is the
        // initBaseKeys time, not the report time.
        keyValues.put(COLUMN_KEY.CLIENT_TIME, System.currentTimeMillis() + "");
        keyValues.put(COLUMN_KEY.GAME_PKG, params.getGamePackage());
        keyValues.put(COLUMN_KEY.GAME_URI, params.getLaunchUri().toString());
        keyValues.put(COLUMN_KEY.SOURCE, initParams.getChannel());
        keyValues.put(COLUMN_KEY.S_PACKAGE, AppUtil.getAppContext().getPackageName());
        keyValues.put(COLUMN_KEY.SDK_VER_CODE, "10200");
        keyValues.put(COLUMN_KEY.SDK_VER_NAME, "1.2.12-dynamic");
        String currentProcessName = ProcessUtil.getCurrentProcessName(AppUtil.getAppContext());
        // A process name containing ":game" sets the main-process column to "1"; any other name,
        // or an empty one, sets "0".
        if (!TextUtils.isEmpty(currentProcessName) && currentProcessName.contains(":game")) {
            keyValues.put(COLUMN_KEY.MAIN_PROCESS, "1");
        } else {
            keyValues.put(COLUMN_KEY.MAIN_PROCESS, "0");
        }
        if (params.getReportExtra() != null) {
            // Extra fields go in last, so they override standard columns with the same key.
            keyValues.putAll(params.getReportExtra());
        }
    }

    //持续时间
    public void reportDuration(String category, String transition, long startTime) {
        String startTimeString = startTime + "";
        String endTimeString = System.currentTimeMillis() + "";
        // End time and duration read the clock separately, so the duration can differ from end
        // minus start by a millisecond.
        String durationString = String.valueOf(System.currentTimeMillis() - startTime);
        HashMap<String, String> keyValues = new HashMap<>();
        keyValues.put(COLUMN_KEY.START_TIME, startTimeString);
        keyValues.put(COLUMN_KEY.END_TIME, endTimeString);
        keyValues.put(COLUMN_KEY.DURATION, durationString);
        baseReport(category, transition, keyValues, true);
    }

    //错误上报
    public void reportError(String category, String transition, int errorCode, String errorMsg, String extraMsg) {
        HashMap<String, String> keyValues = new HashMap<>();
        keyValues.put(COLUMN_KEY.ERROR_CODE, errorCode + "");
        // Appending "" turns a null message into the text "null".
        keyValues.put(COLUMN_KEY.ERROR_MESSAGE, errorMsg + "");
        // The extra column is added only when extraMsg is non-empty.
        if (!TextUtils.isEmpty(extraMsg)) {
            keyValues.put(COLUMN_KEY.RESERVE_EXTRA, extraMsg);
        }
        baseReport(category, transition, keyValues, true);
    }

    public void reportNormal(String category, String transition, String extraMsg) {
        // Sends only the optional extra field plus the common columns and the core version.
        HashMap<String, String> keyValues = new HashMap<>();
        if (!TextUtils.isEmpty(extraMsg)) {
            keyValues.put(COLUMN_KEY.RESERVE_EXTRA, extraMsg);
        }
        baseReport(category, transition, keyValues, true);
    }

}
