/*
 * Groups BusEvent classes for the comment, thumb-up, report, blacklist and topic features, and
 * registers all of them with one handler under a single private bus key. Each group is a public
 * mutable ArrayList exposed as a static field. registerAll walks the groups in turn, using
 * registerSticky for two specific classes and plain register for the rest. Two dynamic tracker
 * classes sit outside the lists and are registered last, on their own. The lists are read when
 * registerAll runs, so changes to them only affect registrations made afterwards.
 */
package event.registry

import app.tracking.AddBlacklistFailedTracker
import app.tracking.AddBlacklistSuccessTracker
import app.tracking.AddBlacklistTracker
import app.tracking.CancelBlacklistButtonFailedTracker
import app.tracking.CancelBlacklistButtonSuccessTracker
import app.tracking.CancelBlacklistButtonTracker
import app.tracking.CancelThumbUpCommentTracker
import app.tracking.ClickAddBlacklistButtonStatusTracker
import app.tracking.ClickAddBlacklistButtonTracker
import app.tracking.ClickCancelBlacklistButtonStatusTracker
import app.tracking.ClickCancelBlacklistButtonTracker
import app.tracking.ClickCommentBarEvent
import app.tracking.ClickCommentContentEvent
import app.tracking.ClickCommentCrossButtonEvent
import app.tracking.ClickCommentEmojiButtonEvent
import app.tracking.ClickCommentFastButtonEvent
import app.tracking.ClickCommentGifButtonEvent
import app.tracking.ClickCommentGifTracker
import app.tracking.ClickCommentListTopicEvent
import app.tracking.ClickCommentLongEvent
import app.tracking.ClickCommentPicButtonEvent
import app.tracking.ClickCommentSendButtonEvent
import app.tracking.ClickCommentTopicButtonEvent
import app.tracking.CloseCommentDialogueTracker
import app.tracking.CommentBarExposeTracker
import app.tracking.CommentDialogueExposeTracker
import app.tracking.CommentListExposeTracker
import app.tracking.CommentListStayDurationTracker
import app.tracking.CommentNumEvent
import app.tracking.CommentUserAvatarClickTracker
import app.tracking.CommentUserNicknameClickTracker
import app.tracking.CommitReportFailedTracker
import app.tracking.CommitReportSuccessTracker
import app.tracking.CommitReportTracker
import app.tracking.ConfigVersion20211001Tracker
import app.tracking.ConfigVersion20211003Tracker
import app.tracking.ConfigVersion20211004BTracker
import app.tracking.ConfigVersion20211004Tracker
import app.tracking.ConfigVersion20211005BTracker
import app.tracking.ConfigVersion20211005Tracker
import app.tracking.ConfigVersion20211013Tracker
import app.tracking.ConfigVersion20211023Tracker
import app.tracking.DateCode20211002Event
import app.tracking.DateCode20211004Event
import app.tracking.DateCode20211004SecondEvent
import app.tracking.DateCode20211005Event
import app.tracking.DateCode20211010Event
import app.tracking.DateCode20211011Event
import app.tracking.DateCode20211018Event
import app.tracking.DateCode20211019Event
import app.tracking.DateCode20211020Event
import app.tracking.DateCode20211021Event
import app.tracking.DateCode20211026Event
import app.tracking.DeleteCommentCancelTracker
import app.tracking.DeleteCommentFailedTracker
import app.tracking.DeleteCommentGifTracker
import app.tracking.DeleteCommentReconfirmTracker
import app.tracking.DeleteCommentRecancelTracker
import app.tracking.DeleteCommentSuccessEvent
import app.tracking.DeleteCommentTopicEvent
import app.tracking.DeleteCommentTracker
import app.tracking.DynamicBlacklistTracker
import app.tracking.DynamicEventTracker
import app.tracking.GetCommentListEvent
import app.tracking.GetCommentListFailedEvent
import app.tracking.GetCommentListSuccessEvent
import app.tracking.GetCommentTopicListExposeEvent
import app.tracking.GetCommentTopicListStayDurationEvent
import app.tracking.ReplyButtonClickTracker
import app.tracking.ReplyContentClickTracker
import app.tracking.ReportButtonClickTracker
import app.tracking.ReportReasonListFailedTracker
import app.tracking.ReportReasonListStayDurationTracker
import app.tracking.ReportReasonListSuccessTracker
import app.tracking.ReportReasonListTracker
import app.tracking.SendCommentFailedTracker
import app.tracking.SendCommentSuccessTracker
import app.tracking.ThumbUpCommentTracker
import app.tracking.Tracker20211005
import app.tracking.Tracker20211013
import app.tracking.Tracker20211018
import app.tracking.Tracker20211019
import app.tracking.Tracker20211020
import app.tracking.Tracker20211021
import app.tracking.Tracker20211026
import statbus.BaseStatHandler
import statbus.BusEvent
import statbus.EventBus

/**
 * Holds no instance state; everything lives in the companion object, so callers use it without
 * creating an instance.
 */
class EventRegistry {
    companion object {
        @JvmField
        val commentClasses: ArrayList<Class<out BusEvent>> = arrayListOf(
            GetCommentListEvent::class.java,
            GetCommentListFailedEvent::class.java,
            GetCommentListSuccessEvent::class.java,
            CommentListExposeTracker::class.java,
            CommentListStayDurationTracker::class.java,
            ClickCommentBarEvent::class.java, ReplyButtonClickTracker::class.java,
            ReplyContentClickTracker::class.java, ClickCommentContentEvent::class.java,
            CommentBarExposeTracker::class.java, CommentUserAvatarClickTracker::class.java,
            CommentUserNicknameClickTracker::class.java, ClickCommentFastButtonEvent::class.java,
            ClickCommentEmojiButtonEvent::class.java, ClickCommentGifButtonEvent::class.java,
            ClickCommentPicButtonEvent::class.java, ClickCommentSendButtonEvent::class.java,
            SendCommentSuccessTracker::class.java, SendCommentFailedTracker::class.java,
            DeleteCommentTracker::class.java, DeleteCommentSuccessEvent::class.java,
            DeleteCommentFailedTracker::class.java, ClickCommentCrossButtonEvent::class.java,
            ClickCommentLongEvent::class.java, DeleteCommentCancelTracker::class.java,
            DeleteCommentReconfirmTracker::class.java, DeleteCommentRecancelTracker::class.java,
            CloseCommentDialogueTracker::class.java, CommentDialogueExposeTracker::class.java,
            ClickCommentGifTracker::class.java, DeleteCommentGifTracker::class.java,
            CommentNumEvent::class.java, DeleteCommentTopicEvent::class.java,
            ClickCommentTopicButtonEvent::class.java
        )

        /**
         * Thumb-up and its cancellation; both get plain registration.
         */
        @JvmField
        val thumbUpClasses: ArrayList<Class<out BusEvent>> = arrayListOf(
            ThumbUpCommentTracker::class.java, CancelThumbUpCommentTracker::class.java
        )

        /**
         * The report flow, from the button through the reason list to the commit and its result.
         * ReportReasonListStayDurationTracker is the only entry here given sticky registration.
         */
        @JvmField
        val reportClasses: ArrayList<Class<out BusEvent>> = arrayListOf(
            ReportButtonClickTracker::class.java, ReportReasonListTracker::class.java,
            ReportReasonListFailedTracker::class.java, ReportReasonListSuccessTracker::class.java,
            ReportReasonListStayDurationTracker::class.java, CommitReportTracker::class.java,
            CommitReportFailedTracker::class.java, CommitReportSuccessTracker::class.java
        )

        /**
         * Adding and cancelling blacklist entries, each side with click, click-status, request,
         * failure and success classes; all get plain registration.
         */
        @JvmField
        val blackListClasses: ArrayList<Class<out BusEvent>> = arrayListOf(
            ClickAddBlacklistButtonTracker::class.java, ClickAddBlacklistButtonStatusTracker::class.java,
            AddBlacklistTracker::class.java, AddBlacklistFailedTracker::class.java,
            AddBlacklistSuccessTracker::class.java, ClickCancelBlacklistButtonTracker::class.java,
            ClickCancelBlacklistButtonStatusTracker::class.java, CancelBlacklistButtonTracker::class.java,
            CancelBlacklistButtonFailedTracker::class.java, CancelBlacklistButtonSuccessTracker::class.java
        )

        /**
         * Topic dialog events. GetCommentTopicListStayDurationEvent is registered normally, not
         * sticky, because registerAll special-cases only the two classes named in the comment and
         * report loops.
         */
        @JvmField
        val topicDialogClasses: ArrayList<Class<out BusEvent>> = arrayListOf(
            GetCommentTopicListExposeEvent::class.java,
            GetCommentTopicListStayDurationEvent::class.java,
            ClickCommentListTopicEvent::class.java
        )

        /**
         * A mixed set of event and tracker classes, all registered normally; registerAll treats
         * none of them specially.
         */
        @JvmField
        val topicListClasses: ArrayList<Class<out BusEvent>> = arrayListOf(
            DateCode20211004SecondEvent::class.java, DateCode20211005Event::class.java,
            DateCode20211011Event::class.java, DateCode20211010Event::class.java,
            DateCode20211019Event::class.java, DateCode20211018Event::class.java,
            DateCode20211020Event::class.java, DateCode20211021Event::class.java,
            Tracker20211005::class.java, Tracker20211026::class.java, Tracker20211019::class.java,
            Tracker20211018::class.java, Tracker20211020::class.java, Tracker20211021::class.java,
            ConfigVersion20211004Tracker::class.java, Tracker20211013::class.java,
            ConfigVersion20211023Tracker::class.java, ConfigVersion20211005Tracker::class.java,
            ConfigVersion20211004BTracker::class.java, ConfigVersion20211005BTracker::class.java,
            ConfigVersion20211013Tracker::class.java, ConfigVersion20211001Tracker::class.java,
            ConfigVersion20211003Tracker::class.java, DateCode20211002Event::class.java,
            DateCode20211026Event::class.java, DateCode20211004Event::class.java
        )

        /**
         * Alias for registerAll; every call repeats each registration below with the given handler
         * and key.
         */
        fun register(handler: BaseStatHandler, privateBusKey: String) = registerAll(handler, privateBusKey)

        // 停留时长类事件以粘性方式注册，其余事件普通注册
        fun registerAll(handler: BaseStatHandler, privateBusKey: String) {
            // Every call below passes the same privateBusKey and handler, so that one handler is
            // registered for all these event types under that key.
            commentClasses.forEach {
                // The check compares Class objects exactly, so a subclass of
                // CommentListStayDurationTracker added to the list would get plain registration.
                if (it == CommentListStayDurationTracker::class.java) {
                    EventBus.registerSticky(privateBusKey, it, handler)
                } else {
                    EventBus.register(privateBusKey, it, handler)
                }
            }
            // The remaining groups need no special case and go through plain register in list
            // order.
            thumbUpClasses.forEach { EventBus.register(privateBusKey, it, handler) }
            reportClasses.forEach {
                if (it == ReportReasonListStayDurationTracker::class.java) {
                    EventBus.registerSticky(privateBusKey, it, handler)
                } else {
                    EventBus.register(privateBusKey, it, handler)
                }
            }
            blackListClasses.forEach { EventBus.register(privateBusKey, it, handler) }
            topicDialogClasses.forEach { EventBus.register(privateBusKey, it, handler) }
            topicListClasses.forEach { EventBus.register(privateBusKey, it, handler) }
            // These two classes belong to no list, so code that reads the lists will not find
            // them. They are registered here, after all the groups.
            EventBus.register(privateBusKey, DynamicEventTracker::class.java, handler)
            EventBus.register(privateBusKey, DynamicBlacklistTracker::class.java, handler)
        }
    }
}
