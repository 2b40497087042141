/*
 * Manages audio focus for video playback through one shared instance. requestFocus and
 * abandonFocus call the system AudioManager, using an AudioFocusRequest on Android O and later and
 * the stream-based call before that. Focus changes from the system go through onFocusChange, which
 * passes full loss and gain on to registered AudioFocusListener objects held by weak reference.
 * Abandoning focus needs the same request object or listener that was used to request it, so both
 * are created once and reused.
 */
package com.heytap.pictorial.video.audio

import android.annotation.TargetApi
import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode

class VideoAudioManager {

    companion object {

        val instance: VideoAudioManager
            @JvmStatic
            get() = instanceLazy.value

        /**
         * The SYNCHRONIZED lazy means concurrent first calls to instance still build only one
         * manager.
         */
        private val instanceLazy: Lazy<VideoAudioManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoAudioManager()
        }
    }

    private val TAG = "VideoAudioManager_Player"

    /**
     * Nullable because of the cast to AudioManager?; requestFocus and abandonFocus return
     * AUDIOFOCUS_REQUEST_FAILED when it is null.
     */
    private var audioManager: AudioManager? =
        BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val listeners = CopyOnWriteArrayList<WeakReference<AudioFocusListener>>()

    /**
     * Built once so abandonAudioFocusRequest gets the same object that was passed to
     * requestAudioFocus.
     */
    private val audioFocusRequestLazy: Lazy<AudioFocusRequest> = lazy {
        AudioFocusRequest
            .Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setOnAudioFocusChangeListener { focusChange ->
                onFocusChange(focusChange)
            }
            .build()
    }

    private var focusChangeListener: AudioManager.OnAudioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            onFocusChange(focusChange)
        }

    /**
     * Only full loss and gain reach listeners; the two transient cases go to private handlers, and
     * any other value is ignored.
     */
    private fun onFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                notifyFocusLoss()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                onTransientLoss()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                onDuck()
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                notifyFocusGain()
            }
        }
    }

    private fun onTransientLoss() {

    }

    private fun onDuck() {

    }

    fun getAudioFocusRequest(): AudioFocusRequest {
        return audioFocusRequestLazy.value
    }

    /**
     * Both branches ask for AUDIOFOCUS_GAIN_TRANSIENT, and the pre-O branch also names
     * STREAM_MUSIC. Returns the system result code, for example AUDIOFOCUS_REQUEST_GRANTED.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun requestFocus(): Int {
        return if (supportsFocusRequest()) {
            audioManager?.requestAudioFocus(getAudioFocusRequest())
                ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
        } else {

            audioManager?.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            ) ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
        }
    }

    fun supportsFocusRequest(): Boolean {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * Follows the same branch as requestFocus: the cached request object on O and later, and the
     * same focusChangeListener before that.
     */
    fun abandonFocus(): Int {
        PictorialLog.logInfo(TAG, "[abandonAudioFocus] abandon focus")
        return if (supportsFocusRequest()) {
            audioManager?.abandonAudioFocusRequest(getAudioFocusRequest())
                ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
        } else {
            audioManager?.abandonAudioFocus(focusChangeListener)
                ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
        }
    }

    fun addListener(listener: AudioFocusListener) {
        // return@loop leaves the whole run block, so a listener already present (compared with ==)
        // is not added a second time.
        run loop@{
            listeners.forEach { e ->
                e.get()?.let {
                    if (it == listener) {
                        return@loop
                    }
                }
            }
            listeners.add(WeakReference(listener))
        }
    }

    /**
     * Removes only the first live entry equal to listener; if none matches, the list is unchanged.
     */
    fun removeListener(listener: AudioFocusListener) {
        run loop@{
            listeners.forEach { e ->
                e.get()?.let {
                    if (it == listener) {
                        listeners.remove(e)
                        return@loop
                    }
                }
            }
        }
    }

    private fun notifyFocusGain() {
        listeners.forEach {
            it.get()?.onGain()
        }
    }

    private fun notifyFocusLoss() {
        PictorialLog.logInfo(TAG, "[onLossAudio] Loss Audio focus")
        listeners.forEach {
            it.get()?.onLoss()
        }
    }

    interface AudioFocusListener {
        fun onLoss()
        fun onGain()
    }
}
