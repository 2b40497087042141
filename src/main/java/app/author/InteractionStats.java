/*
 * Reports user interaction events (content click, like, dislike, follow, share and sign-in), each
 * under event code 10012 with its own event name. Each report method reads the inherited fields of
 * this instance, copies them into a StatEventBuilder and fires it. Most string fields are copied
 * only when non-empty. The work runs inside a Single callable on PDispatcher's single-thread
 * scheduler, so the call returns before the event is built. Fields are read when the callable
 * runs, not when the method is called, so callers must finish setting them before reporting and
 * leave them unchanged afterwards. The result field and setResult serve only the follow event.
 */
package app.author;

import android.text.TextUtils;

import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.stats.StatEventBuilder;
import com.cyberia.haokan.lehualock.App;

import io.reactivex.Single;

/**
 * 交互事件埋点
 */
public class InteractionStats extends StatEvent<InteractionStats> {

    /**
     * Outcome code sent as "result" by reportFollow only; as an int field it stays 0 until
     * setResult is called.
     */
    public int result;

    @Override
    public void reportContentClick() {
        // Fire-and-forget: subscribe() with no observer discards the true returned by the
        // callable, which exists only to move building and firing off the calling thread.
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10012");
            builder.setEventName("content_click");
            // TextUtils.isEmpty treats null and "" alike, so each guarded key is left out of the
            // event instead of being sent blank.
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            if (!TextUtils.isEmpty(moduleId)) {
                builder.putString("moduleid", moduleId);
            }
            // position and slot are put on every click with no check, unlike the string fields
            // around them.
            builder.putInt("position", position);
            builder.putInt("slot", slot);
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
            // authorid is added only for "user" content, and it is put without an emptiness check,
            // so contentType "user" with an empty authorId still puts the key.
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

    @Override
    public void reportLike() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10012");
            builder.setEventName("like");
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            if (!TextUtils.isEmpty(moduleId)) {
                builder.putString("moduleid", moduleId);
            }
            // position depends on the module: "textarea" always sends 1 whatever the field holds
            // (position 5 still reports 1). "list" and "comments" send the field, and any other
            // module, including null, sends no position.
            if ("textarea".equals(moduleId)) {
                builder.putInt("position", 1);
            } else if ("list".equals(moduleId) || "comments".equals(moduleId)) {
                builder.putInt("position", position);
            }
            if (!TextUtils.isEmpty(contentType))
                builder.putString("content_type", contentType);
            // setting is put unconditionally, unlike the neighbouring string fields.
            builder.putString("setting", setting);
            if (!TextUtils.isEmpty(contentId))
                builder.putString("contentid", contentId);
            if (!TextUtils.isEmpty(contentSource))
                builder.putString("content_source", contentSource);
            if (!TextUtils.isEmpty(itemId))
                builder.putString("id", itemId);
            if (!TextUtils.isEmpty(imageCategory))
                builder.putString("imageCategory", imageCategory);
            if (!TextUtils.isEmpty(label))
                builder.putString("label", label);
            // commid is sent only when commentId is non-empty.
            if (!TextUtils.isEmpty(commentId))
                builder.putString("commid", commentId);
            if (!TextUtils.isEmpty(rid))
                builder.putString("rid", rid);
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    @Override
    public void reportDislike() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10012");
            builder.setEventName("dislike");
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            // moduleid and position are put without checks here, unlike in the click and like
            // events.
            builder.putString("moduleid", moduleId);
            builder.putInt("position", position);
            if (!TextUtils.isEmpty(contentType))
                builder.putString("content_type", contentType);
            if (!TextUtils.isEmpty(contentId))
                builder.putString("contentid", contentId);
            if (!TextUtils.isEmpty(contentSource))
                builder.putString("content_source", contentSource);
            if (!TextUtils.isEmpty(itemId))
                builder.putString("id", itemId);
            if (!TextUtils.isEmpty(imageCategory))
                builder.putString("imageCategory", imageCategory);
            if (!TextUtils.isEmpty(label))
                builder.putString("label", label);
            if (!TextUtils.isEmpty(rid))
                builder.putString("rid", rid);
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public void reportFollow() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10012");
            builder.setEventName("follow");
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            if (!TextUtils.isEmpty(moduleId)) {
                builder.putString("moduleid", moduleId);
            }
            builder.putInt("position", position);
            // authorid, setting and result are put without emptiness checks; result comes from
            // setResult and is 0 if it was never called.
            builder.putString("authorid", authorId);
            builder.putString("setting", setting);
            builder.putInt("result", result);
            if (!TextUtils.isEmpty(rid))
                builder.putString("rid", rid);
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    /**
     * Stores the outcome for the next reportFollow and returns this so the call can be chained
     * before the report.
     */
    public InteractionStats setResult(int result) {
        this.result = result;
        return this;
    }

    public void reportShare() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10012");
            builder.setEventName("share");
            if (!TextUtils.isEmpty(pageId)) {
                builder.putString("pageid", pageId);
            }
            if (!TextUtils.isEmpty(moduleId)) {
                builder.putString("moduleid", moduleId);
            }
            builder.putInt("position", position);
            // The content fields are put unconditionally in share events, whereas the other events
            // skip empty ones.
            builder.putString("content_type", contentType);
            builder.putString("contentid", contentId);
            builder.putString("content_source", contentSource);
            builder.putString("id", itemId);
            builder.putString("imageCategory", imageCategory);
            builder.putString("label", label);
            if (!TextUtils.isEmpty(rid))
                builder.putString("rid", rid);
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();

    }

    public void reportSignin() {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10012");
            builder.setEventName("signin");
            // pageid comes from the shared App.referer, which PageStats.reportPageShow updates,
            // not from this instance's pageId; the referer key below comes from the instance.
            builder.putString("pageid", App.referer);
            if (!TextUtils.isEmpty(referer)) {
                builder.putString("referer", referer);
            }
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();

    }
}
