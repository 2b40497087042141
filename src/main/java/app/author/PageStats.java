/*
 * Reports page-level events under event code 10011: page shows, content impressions and page
 * durations. Each method builds a StatEventBuilder from the inherited fields inside a Single
 * callable on PDispatcher's single-thread scheduler and fires it without waiting. Fields are read
 * when the callable runs. reportPageShow links successive pages by sending the shared App.referer
 * and then replacing it with the shown page's id. The next page show, and reportSignin in
 * InteractionStats, then read that id. Several keys are sent only for particular page ids or
 * content types.
 */
package app.author;

import android.text.TextUtils;

import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.stats.StatEventBuilder;
import com.cyberia.haokan.lehualock.App;

import io.reactivex.Single;

/**
 * 页面事件埋点
 */

public class PageStats extends StatEvent {

    @Override
    public void reportPageShow() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10011");
            builder.setEventName("page_show");
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            // The referer is read before the update at the end of this callable, so it names the
            // previously shown page: after "details" then "message", the "message" event carries
            // referer "details".
            if (!TextUtils.isEmpty(App.referer)) {
                builder.putString("referer", App.referer);
            }
            if (!TextUtils.isEmpty(topicId)) {
                builder.putString("topicid", topicId);
            }
            // red_dot is sent only when pageId is "message".
            if ("message".equals(pageId)) {
                builder.putInt("red_dot", redDot);
            }
            // These four page ids gate both user_state and authorid, and reportDuration repeats
            // the same set, so the lists must be kept in step.
            if ("homepage_works".equals(pageId) || "homepage_like".equals(pageId) || "my_follows".equals(pageId)
                    || "my_fans".equals(pageId)) {
                builder.putInt("user_state", userState);
            }
            if ("homepage_works".equals(pageId) || "homepage_like".equals(pageId) || "my_follows".equals(pageId)
                    || "my_fans".equals(pageId)) {
                builder.putString("authorid", authorId);
            }
            if ("details".equals(pageId) && !TextUtils.isEmpty(contentId)) {
                builder.putString("contentid", contentId);
            }
            if (!TextUtils.isEmpty(rid)) {
                builder.putString("rid", rid);
            }
            if (!TextUtils.isEmpty(dplFrom)) {
                builder.putString("dpl_from", dplFrom);
            }
            // Firing comes before the referer update so this event reports the old referer. An
            // empty pageId passes the check below and sets App.referer to "", so the next page
            // show omits its referer key.
            builder.fire();
            // A null pageId leaves the referer unchanged.
            if (pageId != null && !pageId.equals(App.referer)) {
                App.referer = pageId;
            }
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    @Override
    public void reportContentShow() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10011");
            builder.setEventName("content_show");
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            if (!TextUtils.isEmpty(moduleId)) {
                builder.putString("moduleid", moduleId);
            }
            if (!TextUtils.isEmpty(topicId))
                builder.putString("topicid", topicId);
            // position and slot are sent only for the "list" module; impressions elsewhere carry
            // neither.
            if ("list".equals(moduleId))
                builder.putInt("position", position);
            if ("list".equals(moduleId))
                builder.putInt("slot", slot);
            if (!TextUtils.isEmpty(contentType))
                builder.putString("content_type", contentType);
            // Content detail keys are sent only for "pic" or "video" content and only when
            // non-empty; "user" content sends authorid instead, without an emptiness check.
            if (("pic".equals(contentType) || "video".equals(contentType)) && !TextUtils.isEmpty(contentId))
                builder.putString("contentid", contentId);
            if (("pic".equals(contentType) || "video".equals(contentType)) && !TextUtils.isEmpty(contentSource))
                builder.putString("content_source", contentSource);
            if (("pic".equals(contentType) || "video".equals(contentType))&& !TextUtils.isEmpty(itemId))
                builder.putString("id", itemId);
            if (("pic".equals(contentType) || "video".equals(contentType))&& !TextUtils.isEmpty(imageCategory))
                builder.putString("imageCategory", imageCategory);
            if (("pic".equals(contentType) || "video".equals(contentType))&& !TextUtils.isEmpty(label))
                builder.putString("label", label);
            if ("user".equals(contentType))
                builder.putString("authorid", authorId);
            if (!TextUtils.isEmpty(rid))
                builder.putString("rid", rid);
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    @Override
    public void reportDuration() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10011");
            builder.setEventName("duration");
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            if (!TextUtils.isEmpty(topicId)) {
                builder.putString("topicid", topicId);
            }
            // page_duration is put on every duration event with no check on its value.
            builder.putLong("page_duration", duration);
            // The conditional keys mirror reportPageShow, but this event neither sends a referer
            // nor updates App.referer.
            if ("message".equals(pageId)) {
                builder.putInt("red_dot", redDot);
            }
            if ("homepage_works".equals(pageId) || "homepage_like".equals(pageId) || "my_follows".equals(pageId)
                    || "my_fans".equals(pageId)) {
                builder.putInt("user_state", userState);
            }
            if ("homepage_works".equals(pageId) || "homepage_like".equals(pageId) || "my_follows".equals(pageId)
                    || "my_fans".equals(pageId)) {
                builder.putString("authorid", authorId);
            }
            if ("details".equals(pageId) && !TextUtils.isEmpty(contentId)) {
                builder.putString("contentid", contentId);
            }
            if (!TextUtils.isEmpty(rid))
                builder.putString("rid", rid);
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

}
