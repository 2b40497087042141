/*
 * Gathers the fields of a statistics event through chainable setters. Each report method then
 * builds a StatEventBuilder with a fixed event code and name, adds only the fields that event
 * uses, and fires it. Building and firing run inside Single.fromCallable subscribed on
 * PDispatcher.singleThreadScheduler(), so the work leaves the calling thread. Because the lambdas
 * read the fields when they run, changing a field right after calling a report can change what is
 * sent. reportPageShow also writes the static App.referer, which later page_show events fall back
 * to.
 */
package app.author;

import android.text.TextUtils;

import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.stats.StatEventBuilder;
import com.cyberia.haokan.lehualock.App;

import io.reactivex.Single;

/**
 * T is the concrete subclass, so the setters return it and chaining keeps the subclass type.
 */
public class StatEvent<T extends StatEvent> {

    public String pageId;
    public String topicId;
    public String moduleId;
    public String contentType;
    public String contentId;
    public String contentSource;
    public String itemId;
    public String imageCategory;
    public String label;
    public long duration;
    public String referer;
    public String authorId;
    public String rid;
    public String dplFrom;
    public String url;
    public String setting;
    public int redDot;
    public int userState;
    /**
     * Position and slot are stored 1-based: both default to 1, and their setters add one to the
     * 0-based index they receive.
     */
    public int position = 1;
    public int slot = 1;
    public String commentId;
    public String extraInfo;

    public T setModuleId(String moduleId) {
        this.moduleId = moduleId;
        return (T) this;
    }

    public T setPageId(String pageId) {
        this.pageId = pageId;
        return (T) this;
    }

    /**
     * Stores index plus one; e.g. setPosition(0) records position 1 and setPosition(4) records 5.
     */
    public T setPosition(int position) {
        this.position = position + 1;
        return (T) this;
    }

    public T setReferer(String referer) {
        this.referer = referer;
        return (T) this;
    }

    public T setRid(String rid) {
        this.rid = rid;
        return (T) this;
    }

    public T setSetting(String setting) {
        this.setting = setting;
        return (T) this;
    }

    /**
     * Stores index plus one, so setSlot(2) records 3, and setSlot(-2) records -1, the value
     * reportContentClick treats as "leave slot out".
     */
    public T setSlot(int slot) {
        this.slot = slot + 1;
        return (T) this;
    }

    /**
     * Returns the raw StatEvent type instead of T, so a chain continuing after it loses the
     * subclass type.
     */
    public StatEvent setTopicId(String clickedTitleContentId) {
        this.topicId = clickedTitleContentId;
        return this;
    }

    public T setUrl(String url) {
        this.url = url;
        return (T) this;
    }

    public T setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return (T) this;
    }

    public void reportContentShow() {
        // The event is built and fired on the scheduler thread, with field values as they are at
        // that moment.
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10011");//事件id
            builder.setEventName("content_show");//事件名称
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            if (!TextUtils.isEmpty(topicId)) {
                builder.putString("topicid", topicId);
            }
            if (!TextUtils.isEmpty(moduleId)) {
                builder.putString("moduleid", moduleId);
            }
            // Position goes out only for the list module, while slot below is sent for every
            // content_show.
            if ("list".equals(moduleId)) {
                builder.putInt("position", position);
            }
            builder.putInt("slot", slot);
            if (!TextUtils.isEmpty(contentType)) {
                builder.putString("content_type", contentType);
            }
            // The five content details that follow are sent only for pic or video content, and
            // each only when non-empty.
            if ("pic".equals(contentType) || "video".equals(contentType)) {
                if (!TextUtils.isEmpty(contentId)) {
                    builder.putString("contentid", contentId);
                }
            }
            if ("pic".equals(contentType) || "video".equals(contentType)) {
                if (!TextUtils.isEmpty(contentSource)) {
                    builder.putString("content_source", contentSource);
                }
            }
            if ("pic".equals(contentType) || "video".equals(contentType)) {
                if (!TextUtils.isEmpty(itemId)) {
                    builder.putString("id", itemId);
                }
            }
            if ("pic".equals(contentType) || "video".equals(contentType)) {
                if (!TextUtils.isEmpty(imageCategory)) {
                    builder.putString("imageCategory", imageCategory);
                }
            }
            if ("pic".equals(contentType) || "video".equals(contentType)) {
                if (!TextUtils.isEmpty(label)) {
                    builder.putString("label", label);
                }
            }
            // authorid is added for user content without an emptiness check, so a null or empty
            // value is passed to the builder as is.
            if ("user".equals(contentType)) {
                builder.putString("authorid", authorId);
            }
            if (!TextUtils.isEmpty(rid)) {
                builder.putString("rid", rid);
            }
            if (!TextUtils.isEmpty(setting)) {
                builder.putString("setting", setting);
            }
            builder.fire();
            return true;

        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public void reportPageShow() {
        // Unlike content_show, page_show carries referer, red dot, user state and dpl_from, chosen
        // by pageId.
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10011");//事件id
            builder.setEventName("page_show");//事件名称
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            if (!TextUtils.isEmpty(topicId)) {
                builder.putString("topicid", topicId);
            }
            // The global referer is put first, and this event's own referer, when non-empty, is
            // written afterwards under the same key.
            if (!TextUtils.isEmpty(App.referer)) {
                builder.putString("referer", App.referer);
            }
            if (!TextUtils.isEmpty(referer)) {
                builder.putString("referer", referer);
            }
            if ("message".equals(pageId)) {
                builder.putInt("red_dot", redDot);
            }
            // user_state and authorid are added only for the four user-list pages, authorid
            // without an emptiness check.
            if ("homepage_works".equals(pageId) || "homepage_like".equals(pageId) || "my_follows".equals(pageId) || "my_fans".equals(pageId)) {
                builder.putInt("user_state", userState);
            }
            if ("homepage_works".equals(pageId) || "homepage_like".equals(pageId) || "my_follows".equals(pageId) || "my_fans".equals(pageId)) {
                builder.putString("authorid", authorId);
            }
            // contentid is sent only on the details page and only when non-empty.
            if ("details".equals(pageId)) {
                if (!TextUtils.isEmpty(contentId)) {
                    builder.putString("contentid", contentId);
                }
            }
            if (!TextUtils.isEmpty(rid)) {
                builder.putString("rid", rid);
            }
            if (!TextUtils.isEmpty(dplFrom)) {
                builder.putString("dpl_from", dplFrom);
            }
            if (!TextUtils.isEmpty(url)) {
                builder.putString("url", url);
            }
            builder.fire();

            //当前页面记为全局referer
            if (pageId != null && !pageId.equals(App.referer)) {
                // Runs after fire, so this event itself reported the previous page as referer; a
                // null pageId leaves App.referer unchanged.
                App.referer = pageId;
            }

            return true;

        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public void reportStartup() {
        // Startup carries only the event code, name and an optional pageid.
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10007");//事件id
            builder.setEventName("startup_app");//事件名称
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            builder.fire();
            return true;

        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public void reportTopicClick() {
        // Topic click always sends position and a fixed topic_type of 0.
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10012");//事件id
            builder.setEventName("topic_button_click");//事件名称
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            if (!TextUtils.isEmpty(contentId)) {
                builder.putString("contentid", contentId);
            }
            builder.putInt("position", position);
            builder.putInt("topic_type", 0);
            if (!TextUtils.isEmpty(topicId)) {
                builder.putString("topicid", topicId);
            }
            builder.fire();
            return true;

        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public void reportTopicShow() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10011");//事件id
            builder.setEventName("topic_button_show");//事件名称
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            // Unlike reportTopicClick, contentid is put even when null or empty.
            builder.putString("contentid", contentId);
            builder.putInt("position", position);
            builder.putInt("topic_type", 0);
            if (!TextUtils.isEmpty(topicId)) {
                builder.putString("topicid", topicId);
            }
            builder.fire();
            return true;

        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public void reportBannerClick() {
        // Banner click and banner show send the same keys and differ only in event code and name.
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10012");//事件id
            builder.setEventName("banner_click");//事件名称
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            builder.putInt("position", position);
            if (!TextUtils.isEmpty(topicId)) {
                builder.putString("topicid", topicId);
            }
            if (!TextUtils.isEmpty(url)) {
                builder.putString("url", url);
            }
            builder.fire();
            return true;

        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public void reportBannerShow() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10011");//事件id
            builder.setEventName("banner_show");//事件名称
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            builder.putInt("position", position);
            if (!TextUtils.isEmpty(topicId)) {
                builder.putString("topicid", topicId);
            }
            if (!TextUtils.isEmpty(url)) {
                builder.putString("url", url);
            }
            builder.fire();
            return true;

        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public void reportContentClick() {
        // Unlike content_show, content details are sent for any content type whenever non-empty,
        // and position is always sent.
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10012");//事件id
            builder.setEventName("content_click");//事件名称
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            if (!TextUtils.isEmpty(moduleId)) {
                builder.putString("moduleid", moduleId);
            }
            builder.putInt("position", position);
            // -1 means "omit slot"; since setSlot adds one, it is reached by setSlot(-2) or by
            // assigning the field directly.
            if (slot != -1) {
                builder.putInt("slot", slot);
            }
            if (!TextUtils.isEmpty(contentType)) {
                builder.putString("content_type", contentType);
            }
            if (!TextUtils.isEmpty(contentId)) {
                builder.putString("contentid", contentId);
            }
            if (!TextUtils.isEmpty(contentSource)) {
                builder.putString("content_source", contentSource);
            }
            if (!TextUtils.isEmpty(itemId)) {
                builder.putString("id", itemId);
            }
            if (!TextUtils.isEmpty(imageCategory)) {
                builder.putString("imageCategory", imageCategory);
            }
            if (!TextUtils.isEmpty(label)) {
                builder.putString("label", label);
            }
            if ("user".equals(contentType)) {
                builder.putString("authorid", authorId);
            }
            if (!TextUtils.isEmpty(rid)) {
                builder.putString("rid", rid);
            }
            builder.fire();
            return true;

        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    /**
     * Position is fixed at 1 for "textarea", taken from the field for "list" or "comments", and
     * omitted otherwise.
     */
    public void reportLike() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10012");//事件id
            builder.setEventName("like");//事件名称
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            if (!TextUtils.isEmpty(moduleId)) {
                builder.putString("moduleid", moduleId);
            }
            // "textarea" wins over the position field, and other module ids send no position.
            if ("textarea".equals(moduleId)) {
                builder.putInt("position", 1);
            } else if ("list".equals(moduleId) || "comments".equals(moduleId)) {
                builder.putInt("position", position);
            }
            if (!TextUtils.isEmpty(contentType)) {
                builder.putString("content_type", contentType);
            }
            // setting is put even when null or empty, unlike in content_show.
            builder.putString("setting", setting);
            if (!TextUtils.isEmpty(contentId)) {
                builder.putString("contentid", contentId);
            }
            if (!TextUtils.isEmpty(contentSource)) {
                builder.putString("content_source", contentSource);
            }
            if (!TextUtils.isEmpty(itemId)) {
                builder.putString("id", itemId);
            }
            if (!TextUtils.isEmpty(imageCategory)) {
                builder.putString("imageCategory", imageCategory);
            }
            if (!TextUtils.isEmpty(label)) {
                builder.putString("label", label);
            }
            // The comment id goes out under the key commid.
            if (!TextUtils.isEmpty(commentId)) {
                builder.putString("commid", commentId);
            }
            if (!TextUtils.isEmpty(rid)) {
                builder.putString("rid", rid);
            }
            builder.fire();
            return true;

        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();

    }

    public void reportDislike() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10012");//事件id
            builder.setEventName("dislike");//事件名称
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            // moduleid and position are put without checks, so a null moduleId is passed to the
            // builder as is.
            builder.putString("moduleid", moduleId);
            builder.putInt("position", position);
            if (!TextUtils.isEmpty(contentType)) {
                builder.putString("content_type", contentType);
            }
            if (!TextUtils.isEmpty(contentId)) {
                builder.putString("contentid", contentId);
            }
            if (!TextUtils.isEmpty(contentSource)) {
                builder.putString("content_source", contentSource);
            }
            if (!TextUtils.isEmpty(itemId)) {
                builder.putString("id", itemId);
            }
            if (!TextUtils.isEmpty(imageCategory)) {
                builder.putString("imageCategory", imageCategory);
            }
            if (!TextUtils.isEmpty(label)) {
                builder.putString("label", label);
            }
            if (!TextUtils.isEmpty(rid)) {
                builder.putString("rid", rid);
            }
            builder.fire();
            return true;

        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();

    }

    public void reportDuration() {
        // Carries the same page-dependent keys as page_show plus page_duration, but sends no
        // referer and leaves App.referer alone.
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10011");//事件id
            builder.setEventName("duration");//事件名称
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            builder.putLong("page_duration", duration);
            if ("message".equals(pageId)) {
                builder.putInt("red_dot", redDot);
            }
            if ("homepage_works".equals(pageId) || "homepage_like".equals(pageId) || "my_follows".equals(pageId) || "my_fans".equals(pageId)) {
                builder.putInt("user_state", userState);
            }
            if ("homepage_works".equals(pageId) || "homepage_like".equals(pageId) || "my_follows".equals(pageId) || "my_fans".equals(pageId)) {
                builder.putString("authorid", authorId);
            }
            if ("details".equals(pageId)) {
                if (!TextUtils.isEmpty(contentId)) {
                    builder.putString("contentid", contentId);
                }
            }
            if (!TextUtils.isEmpty(rid)) {
                builder.putString("rid", rid);
            }
            builder.fire();
            return true;

        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public T setAuthorId(String authorId) {
        this.authorId = authorId;
        return (T) this;
    }

    public T setContentSource(String contentSource) {
        this.contentSource = contentSource;
        return (T) this;
    }

    public T setContentType(String contentType) {
        this.contentType = contentType;
        return (T) this;
    }

    public T setContentId(String contentId) {
        this.contentId = contentId;
        return (T) this;
    }

    public T setDplFrom(String dplFrom) {
        this.dplFrom = dplFrom;
        return (T) this;
    }

    public T setDuration(long duration) {
        // Negative durations are clamped, e.g. -250 is stored as 0.
        if (duration < 0) {
            duration = 0;
        }
        this.duration = duration;
        return (T) this;
    }
    public T setImageCategory(String imageCategory) {
        this.imageCategory = imageCategory;
        return (T) this;
    }

    public T setItemId(String itemId) {
        this.itemId = itemId;
        return (T) this;
    }

    public T setLabel(String label) {
        this.label = label;
        return (T) this;
    }

    /** Sets the label, under the name the find-user list calls. */
    public T setActionLabel(String label) {
        return setLabel(label);
    }
}
