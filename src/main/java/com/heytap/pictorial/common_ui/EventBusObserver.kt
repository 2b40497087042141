/*
 * Subscribes a caller's Observer to one of four fixed LiveEventBus channels, wrapping it in an
 * adapter that casts each bus event to the caller's type T. With a LifecycleOwner the subscription
 * follows that owner's lifecycle; with a null owner it is registered with observeForever instead.
 * observe returns the same instance, so subscriptions chain, e.g. of(owner).observe(a,
 * x).observe(b, y). Pictorial status events are unpacked, and their contained events are delivered
 * one at a time.
 */
package com.heytap.pictorial.common_ui

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.event.FollowListEvent
import app.event.LikeListEvent
import app.event.PictorialStatusEvent
import com.heytap.pictorial.event.FollowServerEvent
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The constructor is private, so instances come only from create or its alias of.
 */
class EventBusObserver private constructor(private val owner: LifecycleOwner?) {

    companion object{
        @JvmStatic
        fun create(owner: LifecycleOwner?): EventBusObserver {
            return EventBusObserver(owner)
        }

        @JvmStatic
        fun of(owner: LifecycleOwner?): EventBusObserver = create(owner)
    }

    /**
     * Same as observe, under another name; arguments pass through unchanged.
     */
    @MainThread
    fun <T> observe2(eventName: String, observer: Observer<T>): EventBusObserver = observe(eventName, observer)

    @MainThread
    fun <T> observe(eventName: String, observer: Observer<T>): EventBusObserver{
        // The when has no else branch, so any other event name subscribes nothing and still
        // returns this.
        when (eventName) {
            "EVENT_MEDIA_FOLLOW_TO_SERVER" -> {
                // Each branch picks observe(owner, ...) when an owner exists and observeForever
                // otherwise, with a matching wrapper class for each path.
                if (owner !== null){
                    LiveEventBus.get("EVENT_MEDIA_FOLLOW_TO_SERVER", FollowServerEvent::class.java)
                        .observe(owner, FollowServerObserver(observer))
                }else{
                    // An observeForever registration receives events until it is removed from the
                    // bus, independent of any lifecycle.
                    LiveEventBus.get("EVENT_MEDIA_FOLLOW_TO_SERVER", FollowServerEvent::class.java)
                        .observeForever(FollowServerForeverObserver(observer))
                }

            }
            "EVENT_PICTORIAL_STATUS_CHANGED" -> {
                if (owner !== null){
                    LiveEventBus.get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent::class.java)
                        .observe(owner, PictorialStatusObserver(observer))
                }else{
                    LiveEventBus.get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent::class.java)
                        .observeForever(PictorialStatusForeverObserver(observer))
                }
            }
            "EVENT_MEDIA_FOLLOW_CHANGE_BY_NET" -> {
                if (owner !== null){
                    LiveEventBus.get("EVENT_MEDIA_FOLLOW_CHANGE_BY_NET", FollowListEvent::class.java)
                        .observe(owner, MediaFollowObserver(observer))
                }else{
                    LiveEventBus.get("EVENT_MEDIA_FOLLOW_CHANGE_BY_NET", FollowListEvent::class.java)
                        .observeForever(MediaFollowForeverObserver(observer))
                }

            }
            "EVENT_IMAGE_LIKE_CHANGE_BY_NET" -> {
                if (owner !== null){
                    LiveEventBus.get("EVENT_IMAGE_LIKE_CHANGE_BY_NET", LikeListEvent::class.java)
                        .observe(owner, ImageLikeObserver(observer))
                }else{
                    LiveEventBus.get("EVENT_IMAGE_LIKE_CHANGE_BY_NET", LikeListEvent::class.java)
                        .observeForever(ImageLikeForeverObserver(observer))
                }

            }
        }

        return this
    }




    /**
     * The six single-event wrappers differ only in the bus event type they accept, and each
     * Forever variant has the same body as its lifecycle counterpart.
     */
    private class MediaFollowObserver<T>(private val observer: Observer<T>): Observer<FollowListEvent>{
        override fun onChanged(followListEvent: FollowListEvent) {
            // T is erased at runtime, so this cast checks nothing here; if T does not match
            // FollowListEvent, the ClassCastException appears where the caller's observer uses the
            // value as T.
            observer.onChanged(followListEvent as T)
        }
    }

    private class MediaFollowForeverObserver<T>(private val observer: Observer<T>): Observer<FollowListEvent>{
        override fun onChanged(followListEvent: FollowListEvent) {
            observer.onChanged(followListEvent as T)
        }
    }

    private class ImageLikeObserver<T>(private val observer: Observer<T>): Observer<LikeListEvent>{
        override fun onChanged(likeListEvent: LikeListEvent) {
            observer.onChanged(likeListEvent as T)
        }
    }

    private class ImageLikeForeverObserver<T>(private val observer: Observer<T>): Observer<LikeListEvent>{
        override fun onChanged(likeListEvent: LikeListEvent) {
            observer.onChanged(likeListEvent as T)
        }
    }

    private class FollowServerObserver<T>(private val observer: Observer<T>) : Observer<FollowServerEvent> {
        override fun onChanged(event: FollowServerEvent) {
            observer.onChanged(event as T)
        }
    }

    private class FollowServerForeverObserver<T>(private val observer: Observer<T>): Observer<FollowServerEvent>{
        override fun onChanged(event: FollowServerEvent) {
            observer.onChanged(event as T)
        }
    }

    // Forwards every contained event to the observer one by one
    private class PictorialStatusObserver<T>(private val observer: Observer<T>): Observer<PictorialStatusEvent>{
        override fun onChanged(event: PictorialStatusEvent) {
            // An event with an empty events collection produces no call to the observer; a list of
            // three produces three calls, in iteration order.
            for (e in event.events) {
               observer.onChanged(e as T)
            }
        }
    }

    /**
     * Identical unpacking to PictorialStatusObserver, used on the observeForever path.
     */
    private class PictorialStatusForeverObserver<T>(private val observer: Observer<T>): Observer<PictorialStatusEvent>{
        override fun onChanged(event: PictorialStatusEvent) {
            for (e in event.events) {
                observer.onChanged(e as T)
            }
        }
    }
}
