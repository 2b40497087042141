/*
 * Reports statistics for H5 pages opened from pictorial content. reportLinkWebExpose reads the
 * link details carried in an Intent on the IO dispatcher and passes that Intent to
 * LinkStatReporter as either a new-web exposure or a webview exposure. reportH5Stat turns a flat
 * JSON string into the fields of one stat event. The two methods share no state.
 */
package com.heytap.pictorial.core.stat;

import android.content.Intent;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.LightAppData;
import com.heytap.pictorial.stats.StatEventBuilder;

import io.reactivex.Single;

import java.util.Iterator;
import java.util.Objects;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 页面打开相关的统计类
 */
public class H5LinkStatHelper {

    public static void reportLinkWebExpose(Intent intent) {
        // The work runs inside Single.fromCallable, subscribed on the coroutine IO dispatcher
        // wrapped as an Rx scheduler. The method therefore returns at once and the reporters run
        // off the calling thread; the returned true only completes the Single.
        Single.fromCallable(() -> {
            String statType = intent.getStringExtra("stat_type");
            BasePictorialData picInfo = intent.getParcelableExtra("pic_info");
            String linkExposeMsg = intent.getStringExtra("0");
            int pairId = intent.getIntExtra("linkpairid", 0);
            int linkPairTypeListSize = intent.getIntExtra("fragment_list_size", 0);
            String givenUrl = intent.getStringExtra("url");

            // The message under extra "0" is copied to "transparent" before either reporter
            // receives the Intent, so whatever they read from that key already holds this value.
            intent.putExtra("transparent", linkExposeMsg);

            if (picInfo.isThemeContent()) {
                PictorialLog.logInfo("H5PictorialDetailStat", "[onExposeEnd] ThemeContent prepare stat LinkNewWeb, statType: " + statType
                        + "mLinkPairType: " + pairId + "url: " + givenUrl + "mLinkPairType: " + pairId);
            }
            // Any one of these conditions selects the new-web report. For example, statType "old",
            // pairId 1, a url containing "template", non-light-app data and no wallpaper channel
            // detail misses all of them. With a fragment list size of 3 that case reaches the
            // webview branch; with a size of 1 it only logs.
            if ("new_link".equals(statType) || picInfo instanceof LightAppData || pairId == 2 || !givenUrl.contains("template")
                    || pairId == 5 || picInfo.isWallpaperChannelDetail()) {
                LinkStatReporter.reportLinkNewWeb(intent);
                if (picInfo.isThemeContent()) {
                    PictorialLog.logInfo("H5PictorialDetailStat", "[onExposeEnd] ThemeContent statLinkNewWeb");
                } else {
                    PictorialLog.logDebug("H5PictorialDetailStat", "LinkNewWeb");
                }
            } else if (linkPairTypeListSize > 1) {
                LinkStatReporter.reportLinkWebview(intent);
                if (picInfo.isThemeContent()) {
                    PictorialLog.logInfo("H5PictorialDetailStat", "[onExposeEnd] ThemeContent statLinkWebView");
                } else {
                    PictorialLog.logDebug("H5PictorialDetailStat", "link_webview");
                }
            } else {
                PictorialLog.logVerbose("H5PictorialDetailStat", "This is no link_webview or link_new_web! see statType and url");
            }
            PictorialLog.logDebug("H5PictorialDetailStat", "statType: " + statType + ", picInfo instanceof LightAppData :"
                    + (picInfo instanceof LightAppData) + ", url: " + givenUrl + ", mLinkPairType:" + pairId);
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
    }

    /**
     * @param statJson JSON 字符串
     * @param eventName 事件 key
     * @param eventId 事件 ID
     */
    public static void reportH5Stat(String statJson, String eventName, String eventId) {
        StatEventBuilder eventBuilder = StatEventBuilder.create();
        eventBuilder.setEventName(eventName);
        eventBuilder.setEventCode(eventId);
        // The JSON text "{}" and the empty string send nothing at all; any other string builds and
        // fires the event.
        if (!Objects.equals(statJson, "{}") && !Objects.equals(statJson, "")) {
            try {
                JSONObject jsonObject = new JSONObject(statJson);
                PictorialLog.logDebug("H5PictorialDetailStat", "statJson: " + statJson);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // optString turns a non-string value into text, so {"a":1} becomes the field a
                    // = "1", and a nested object is stored as its JSON text.
                    eventBuilder.putString(key, jsonObject.optString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // fire sits outside the try. A string that fails to parse therefore still sends the
            // event, carrying only its name and code.
            eventBuilder.fire();
        }
    }

}
