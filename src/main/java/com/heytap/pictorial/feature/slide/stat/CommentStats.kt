/*
 * Sends analytics events for the comment bar, comment threads and tip-off flow. Each public method
 * ending in Async wraps a private builder in an RxJava Single and subscribes it on
 * PDispatcher.singleThreadScheduler(), so the event is built and fired away from the caller's
 * thread, one after another on a single worker. Each builder follows the same order: create a
 * StatEventBuilder, set the event name and code, put the key/value fields, then call fire(). The
 * builders return true only because a Single must emit a non-null value. Some entry points read
 * fields from a BasePictorialData, while others take strings the caller has already pulled out.
 */
package com.heytap.pictorial.feature.slide.stat

import android.text.TextUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.getTransparentText
import com.heytap.pictorial.core.stat.ListStatReporter
import com.heytap.pictorial.core.stat.PitStatReporter
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PictorialDataUtils
import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * A stateless object, so any thread can call these methods. The single-thread scheduler keeps
 * events in the order they were submitted.
 */
object CommentStats {
    /**
     * This call returns at once and the Disposable from subscribe() is dropped, so a report cannot
     * be cancelled and the caller never learns whether it was fired.
     */
    fun barCommClickAsync(info: BasePictorialData?, userState: Int) {
        Single.fromCallable(Callable { barCommClick(info, userState) })
            .subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * All fields from data use safe calls, so a null data still fires the event, with null values
     * for id, groupid and url. The category list and the label are turned into one string each by
     * FileUtils3.joinPaths.
     */
    private fun barCommClick(data: BasePictorialData?, userState: Int): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("bar_comm_click")
        event.setEventCode("10001")
        event.putString("id", data?.imageId)
        event.putString("groupid", data?.groupId)
        event.putString("imageCategory", FileUtils3.joinPaths(data?.group?.category))
        event.putString("label", FileUtils3.joinPaths(data?.label))
        event.putString("url", data?.webUrl)
        event.putInt("user_state", userState)
        event.fire()
        return true
    }

    /**
     * The five arguments are passed unchanged to barInputClick inside the Callable. Because the
     * Callable runs later on the worker thread, info is read at that time and not at the moment of
     * the call.
     */
    fun barInputClickAsync(
        info: BasePictorialData?, cas: Int,
        userState: Int, unlock: Int, from: String?
    ) {
        Single.fromCallable(
            Callable {
                barInputClick(info, cas, userState, unlock, from)
            })
            .subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * Carries the same item fields as bar_comm_click, plus case and unlock. It can also carry an
     * optional from field, depending on cas.
     */
    private fun barInputClick(
        data: BasePictorialData?,
        cas: Int, userState: Int, unlock: Int,
        from: String?
    ): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("bar_input_click")
        event.setEventCode("10001")
        event.putString("id", data?.imageId)
        event.putString("groupid", data?.groupId)
        event.putString("imageCategory", FileUtils3.joinPaths(data?.group?.category))
        event.putString("label", FileUtils3.joinPaths(data?.label))
        event.putString("url", data?.webUrl)
        event.putInt("case", cas)
        event.putInt("user_state", userState)
        event.putInt("unlock", unlock)

        // from is attached only when cas is 0 or 1 and from is neither null nor empty, as
        // TextUtils.isEmpty checks both. For example, cas=1 with from="x" adds it, cas=1 with
        // from="" leaves it out, and cas=2 with from="x" leaves it out.
        if (cas != 0 && cas != 1) {
            // do nothing
        } else if (!TextUtils.isEmpty(from)) {
            event.putString("from", from)
        }

        event.fire()
        return true
    }

    fun barShortcutClickAsync(info: BasePictorialData?, userState: Int, unlock: Int, cas: Int) {
        Single.fromCallable(
            Callable {
                barShortcutClick(info, userState, unlock, cas)
            })
            .subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * The arguments arrive in the order userState, unlock, cas, which is not the order used by
     * barInputClick. Callers must keep to this signature's order.
     */
    private fun barShortcutClick(
        data: BasePictorialData?, userState: Int,
        unlock: Int, cas: Int
    ): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("bar_shortcut_click")
        event.setEventCode("10001")
        event.putString("id", data?.imageId)
        event.putString("groupid", data?.groupId)
        event.putString("imageCategory", FileUtils3.joinPaths(data?.group?.category))
        event.putString("label", FileUtils3.joinPaths(data?.label))
        event.putString("url", data?.webUrl)
        event.putInt("user_state", userState)
        event.putInt("unlock", unlock)
        // result is always the string "2" for this event. tipoff_send, in contrast, puts result as
        // an Int taken from its argument.
        event.putString("result", "2")
        event.putInt("case", cas)
        event.fire()
        return true
    }

    /**
     * Takes strings the caller has already formatted instead of a BasePictorialData, so
     * imageCategory and label are put into the event exactly as given, without joinPaths.
     */
    fun barShowAsync(
        id: String?, groupId: String?, source: String?,
        imageCategory: String?, label: String?, url: String?, cas: Int, userState: Int,
    ) {
        Single.fromCallable(
            Callable {
                barShow(
                    id, groupId, imageCategory,
                    label, url, cas, userState
                )
            }).
            subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    private fun barShow(
        id: String?, groupId: String?, imageCategory: String?,
        label: String?, url: String?, cas: Int, userState: Int
    ): Boolean {
        // The show-type events here (bar_show, comm_half_show, comm_input_show) use code "10000".
        // The click and send events use "10001".
        val event = StatEventBuilder.create()
        event.setEventName("bar_show")
        event.setEventCode("10000")
        event.putString("id", id)
        event.putString("groupid", groupId)
        event.putString("imageCategory", imageCategory)
        event.putString("label", label)
        event.putString("url", url)
        event.putInt("case", cas)
        event.putInt("user_state", userState)
        event.fire()
        return true
    }

    @JvmStatic
    fun commentReplyAsync(
        info: BasePictorialData?, url: String?,
        commentId: String?, cas: Int, userState: Int, unlock: Int,
        commentLevel: Int, scene: Int?,
    ) {
        Single.fromCallable(
            Callable {
                commentReply(
                    info, url, commentId, cas,
                    userState, unlock, commentLevel, scene
                )
            }
        ).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * Unlike the bar events, url comes from the argument and not from data.webUrl, and extra
     * fields depend on scene. The ob* trace fields and sessionId are always added.
     */
    private fun commentReply(
        data: BasePictorialData?,
        url: String?, commentId: String?, cas: Int,
        userState: Int, unlock: Int, commentLevel: Int,
        scene: Int?,
    ): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("comment_reply")
        event.setEventCode("10001")
        event.putString("id", data?.imageId)
        event.putString("groupid", data?.groupId)
        event.putString("imageCategory", FileUtils3.joinPaths(data?.group?.category))
        event.putString("label", FileUtils3.joinPaths(data?.label))
        event.putString("url", url)
        event.putString("comment_id", commentId)
        event.putInt("case", cas)
        event.putInt("user_state", userState)
        event.putInt("unlock", unlock)
        event.putInt("comment_level", commentLevel)
        // scene is a nullable Int, so a null scene matches neither check and adds no pit or list
        // fields. scene 0 adds the pit statistics that PitStatReporter copies from data.
        if (scene == 0) {
            PitStatReporter.fillPitStat(event, data)
        }
        // scene 7 adds list_style, filled with ListStatReporter.networkTypeCode(). Any other
        // value, such as 3, skips both this branch and the pit branch.
        if (scene == 7) {
            event.putInt(
                "list_style",
                ListStatReporter.networkTypeCode()
            )
        }
        // The elvis operator turns a missing data or a null field into an empty string, so these
        // three keys are always present.
        event.putString("obTransparent", data?.obTransparent ?: "")
        event.putString("obTraceId", data?.obTraceId ?: "")
        event.putString("obRequestId", data?.obRequestId ?: "")
        // sessionId is the value of PictorialDataUtils.getLastTime() at the moment the worker
        // thread builds the event, which is not necessarily when the Async method was called.
        event.putLong("sessionId", PictorialDataUtils.getLastTime())
        event.fire()
        return true
    }

    fun commentSendAsync(
        info: BasePictorialData?, cas: Int,
        commentLevel: Int, wordage: Int, commType: Int,
    ) {
        Single.fromCallable(
            Callable {
                commentSend(
                    info, cas, commentLevel,
                    wordage, commType
                )
            }
        ).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * Unlike comment_reply, this event carries no label or user_state. It always fills pit
     * statistics, whatever the scene, and always sets result to "2".
     */
    private fun commentSend(
        data: BasePictorialData?,
        cas: Int, commentLevel: Int, wordage: Int, commType: Int
    ): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("comment_send")
        event.setEventCode("10001")
        event.putString("id", data?.imageId)
        event.putString("groupid", data?.groupId)
        event.putString("imageCategory", FileUtils3.joinPaths(data?.group?.category))
        event.putString("url", data?.webUrl)
        event.putInt("case", cas)
        event.putInt("comment_level", commentLevel)
        event.putInt("wordage", wordage)
        event.putString("result", "2")
        event.putInt("comm_type", commType)
        PitStatReporter.fillPitStat(event, data)
        event.putString("obTransparent", data?.obTransparent ?: "")
        event.putString("obTraceId", data?.obTraceId ?: "")
        event.putString("obRequestId", data?.obRequestId ?: "")
        event.putLong("sessionId", PictorialDataUtils.getLastTime())
        event.fire()
        return true
    }

    /**
     * Java callers can reach this method statically. The source argument is accepted here but is
     * not part of the arguments passed to commentTipoff.
     */
    @JvmStatic
    fun commentTipoffAsync(
        id: String?, groupId: String?, source: String?,
        imageCategory: String?, label: String?, url: String?, commentId: String?, cas: Int,
        userState: Int, commentLevel: Int,
    ) {
        Single.fromCallable(
            Callable {
                commentTipoff(
                    id, groupId, imageCategory,
                    label, url, commentId, cas, userState, commentLevel
                )
            }
        ).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * Every field comes straight from the arguments, so none of them depends on a
     * BasePictorialData.
     */
    private fun commentTipoff(
        id: String?,
        groupId: String?, imageCategory: String?, label: String?, url: String?, commentId: String?,
        cas: Int, userState: Int, commentLevel: Int
    ): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("comment_tipoff")
        event.setEventCode("10001")
        event.putString("id", id)
        event.putString("groupid", groupId)
        event.putString("imageCategory", imageCategory)
        event.putString("label", label)
        event.putString("url", url)
        event.putString("comment_id", commentId)
        event.putInt("case", cas)
        event.putInt("user_state", userState)
        event.putInt("comment_level", commentLevel)
        event.fire()
        return true
    }

    /**
     * duration and commNum are reported as stay_duration and comm_num. Their units and meaning are
     * whatever the caller measured.
     */
    fun commHalfShowAsync(
        id: String?, groupId: String?,
        source: String?, imageCategory: String?, label: String?, url: String?, cas: Int,
        userState: Int,
        duration: Int, commNum: Int,
    ) {
        Single.fromCallable(
            Callable {
                commHalfShow(
                    id, groupId, imageCategory, label,
                    url, cas, userState, duration, commNum
                )
            }
        ).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    private fun commHalfShow(
        id: String?, groupId: String?, imageCategory: String?, label: String?,
        url: String?, cas: Int, userState: Int, duration: Int, commNum: Int,
    ): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("comm_half_show")
        event.setEventCode("10000")
        event.putString("id", id)
        event.putString("groupid", groupId)
        event.putString("imageCategory", imageCategory)
        event.putString("label", label)
        event.putString("url", url)
        event.putInt("case", cas)
        event.putInt("user_state", userState)
        // Both stay_duration and comm_num are put as Int, so a caller holding a Long duration must
        // narrow it before calling.
        event.putInt("stay_duration", duration)
        event.putInt("comm_num", commNum)
        event.fire()
        return true
    }

    /**
     * Java callers can reach this method statically. Note that the parameter order here is info,
     * cas, userState, while barCommClickAsync takes only info and userState.
     */
    @JvmStatic
    fun commIconClickAsync(
        info: BasePictorialData?, cas: Int,
        userState: Int,
    ) {
        Single.fromCallable(
            Callable {
                commIconClick(info, cas, userState)
            }
        ).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * Adds a transparent field from the getTransparentText extension on data. This call only runs
     * when data is not null, so a null data puts null.
     */
    private fun commIconClick(data: BasePictorialData?, cas: Int, userState: Int): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("comm_icon_click")
        event.setEventCode("10001")
        event.putString("id", data?.imageId)
        event.putString("groupid", data?.groupId)
        event.putString("imageCategory", FileUtils3.joinPaths(data?.group?.category))
        event.putString("url", data?.webUrl)
        event.putInt("case", cas)
        event.putInt("user_state", userState)
        event.putString("transparent", data?.getTransparentText())

        // For cas 4 only, showtype 2 is added. Every other case value fires the event without
        // showtype.
        if (cas == 4) {
            event.putInt("showtype", 2)
        }
        event.fire()
        return true
    }

    /**
     * The arguments are forwarded in order, apart from source. from is passed through and filtered
     * later in commInputShow.
     */
    fun commInputShowAsync(
        id: String?, groupId: String?,
        source: String?, imageCategory: String?, label: String?, url: String?, cas: Int,
        commentLevel: Int,
        from: String?,
    ) {
        Single.fromCallable(
            Callable {
                commInputShow(
                    id, groupId, imageCategory, label,
                    url, cas, commentLevel, from
                )
            }
        ).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * from is added only when cas is exactly 0 and from is not empty. barInputClick also accepts
     * cas 1, so cas=1 with from="x" adds from there but not here.
     */
    private fun commInputShow(
        id: String?, groupId: String?, imageCategory: String?, label: String?,
        url: String?, cas: Int, commentLevel: Int, from: String?,
    ): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("comm_input_show")
        event.setEventCode("10000")
        event.putString("id", id)
        event.putString("groupid", groupId)
        event.putString("imageCategory", imageCategory)
        event.putString("label", label)
        event.putString("url", url)
        event.putInt("case", cas)
        event.putInt("comment_level", commentLevel)

        if (cas != 0) {
            // do nothing
        } else if (!TextUtils.isEmpty(from)) {
            event.putString("from", from)
        }
        event.fire()
        return true
    }

    /**
     * Java callers can reach this method statically. This entry starts the tip-off flow, and
     * tipoff_click and tipoff_send report the later steps.
     */
    @JvmStatic
    fun enterTipoffAsync(
        id: String?, groupId: String?, source: String?,
        imageCategory: String?, label: String?, commentId: String?, userState: Int,
    ) {
        Single.fromCallable(
            Callable {
                enterTipoff(
                    id, groupId, imageCategory,
                    label, commentId, userState
                )
            }
        ).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * This is the only event in this object with code "10005". It carries no url and no case.
     */
    private fun enterTipoff(
        id: String?, groupId: String?, imageCategory: String?,
        label: String?, commentId: String?, userState: Int,
    ): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("enter_tipoff")
        event.setEventCode("10005")
        event.putString("id", id)
        event.putString("groupid", groupId)
        event.putString("imageCategory", imageCategory)
        event.putString("label", label)
        event.putString("comment_id", commentId)
        event.putInt("user_state", userState)
        event.fire()
        return true
    }

    /**
     * Java callers can reach this method statically. reason is a String and result is an Int, and
     * both are forwarded as they are.
     */
    @JvmStatic
    fun tipoffSendAsync(
        id: String?, groupId: String?, source: String?,
        imageCategory: String?, label: String?, commentId: String?, userState: Int,
        reason: String?,
        result: Int,
    ) {
        Single.fromCallable(
            Callable {
                tipoffSend(
                    id, groupId, imageCategory,
                    label, commentId, userState, reason, result
                )
            }
        ).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * Here result is put as an Int taken from the argument, while the other events that have a
     * result put the string "2". Anyone reading the result key must handle both types.
     */
    private fun tipoffSend(
        id: String?, groupId: String?, imageCategory: String?,
        label: String?, commentId: String?, userState: Int, reason: String?, result: Int,
    ): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("tipoff_send")
        event.setEventCode("10001")
        event.putString("id", id)
        event.putString("groupid", groupId)
        event.putString("imageCategory", imageCategory)
        event.putString("label", label)
        event.putString("comment_id", commentId)
        event.putInt("user_state", userState)
        event.putString("reason", reason)
        event.putInt("result", result)
        event.fire()
        return true
    }

    /**
     * Java callers can reach this method statically. The type argument becomes the type field of
     * tipoff_click.
     */
    @JvmStatic
    fun tipoffClickAsync(
        id: String?, groupId: String?, source: String?,
        imageCategory: String?, label: String?, commentId: String?, userState: Int,
        reason: String?, type: Int,
    ) {
        Single.fromCallable(
            Callable {
                tipoffClick(
                    id, groupId, imageCategory,
                    label, commentId, userState, reason, type
                )
            }
        ).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * Has the same fields as tipoff_send, except that type replaces result. reason is put as
     * given, so a null reason goes through as null.
     */
    private fun tipoffClick(
        id: String?, groupId: String?, imageCategory: String?,
        label: String?, commentId: String?, userState: Int, reason: String?, type: Int,
    ): Boolean {
        val event = StatEventBuilder.create()
        event.setEventName("tipoff_click")
        event.setEventCode("10001")
        event.putString("id", id)
        event.putString("groupid", groupId)
        event.putString("imageCategory", imageCategory)
        event.putString("label", label)
        event.putString("comment_id", commentId)
        event.putInt("user_state", userState)
        event.putString("reason", reason)
        event.putInt("type", type)
        event.fire()
        return true
    }
}
