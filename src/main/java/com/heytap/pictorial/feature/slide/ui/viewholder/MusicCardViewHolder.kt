/*
 * Drives one music card page in a slide list. It binds a song list, a cover image and play
 * controls, and it mirrors the playback state that MusicManager reports. bindData registers the
 * holder as a MusicManager listener and as a network listener, then binds backgrounds, cover and
 * list. onViewRecycled and onViewDestroy undo those registrations and clear the images. Taps go
 * through the adapter listener or the play-all button to MusicManager, and its callbacks, often
 * arriving off the main thread, are moved onto it before views change. The flags playing and
 * firstPlay, together with songIds and currentMusicId, decide whether a tap resumes or restarts
 * playback.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.common_ui.music.MusicPlayStatus
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.ControllableMarqueeTextView
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.stat.MusicCardStatReporter
import com.heytap.pictorial.feature.slide.ui.adapter.MusicCardListAdapter
import com.heytap.pictorial.feature.slide.ui.music.MusicManager
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.LargeImageVHAgent
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView
import com.heytap.pictorial.feature.slide.utils.MusicCardShowUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.ErrorReporter
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import app.songlist.listener.SongListCallback
import app.slide5.SlidePage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.isContextAlive
import java.io.File

/**
 * Implements SongListCallback, so MusicManager calls it back with play, select, failure, cancel
 * and song list events. rootView is the card layout that every view is found in. myReferer sets
 * both initialReferer and the starting statPageId.
 */
class MusicCardViewHolder(
    binding: SlideItemBinding,
    private val rootView: View, lifecycleOwner: LifecycleOwner,
    commonSuits: SlidePage,
    myReferer: String
) : BaseViewHolder(binding, lifecycleOwner, commonSuits), SongListCallback {

    private val commonSuits: SlidePage = commonSuits

    private val initialReferer: String = myReferer

    override var statPageId: String = myReferer

    private var musicBgView: ImageView? = null

    private var frontBgView: ImageView? = null

    private var contentRootView: View? = null

    private var contentBgView: RoundImageView? = null

    private var contentFrontBgView: RoundImageView? = null

    private var photoView: RoundImageView? = null

    private var albumNameView: TextView? = null

    private var marqueeStub: ViewStub? = null

    private var playNumView: TextView? = null

    private var playAllView: RoundImageView? = null

    private var playStatusView: ImageView? = null

    private var musicListView: RecyclerView? = null

    private var discWaveView: ImageView? = null

    private var discView: ImageView? = null

    private var needleView: ImageView? = null

    // 加载态视图
    private var albumDefaultView: ImageView? = null
    private var numDefaultView: ImageView? = null
    private var albumScanView: ScanLightView? = null
    private var numScanView: ScanLightView? = null
    private var marqueeView: ControllableMarqueeTextView? = null

    /**
     * Single rotation animator for the cover. It is null until startRotation first runs and again
     * after stopRotation, so a later start builds a fresh animator from 0 degrees.
     */
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * True while the drawable backgrounds are set. setBackgrounds sets it and clearBackgrounds
     * resets it, which lets restoreBackground skip reloading drawables that are still in place.
     */
    private var backgroundApplied = false

    /**
     * Set only once real song data has been bound, so the body of bindSongList runs at most once
     * per binding. Recycle and destroy reset it so the next bind rebuilds the list.
     */
    private var songListBound = false

    /**
     * Created on the first bindSongList and reused afterwards. Later binds feed it new songs
     * through updateSongs instead of replacing it.
     */
    private var songListAdapter: MusicCardListAdapter? = null

    /**
     * Mirrors whether this card's list is playing and is updated from taps and MusicManager
     * callbacks. It picks the play or pause icon and decides whether a play-all tap pauses.
     */
    private var playing = false
    /**
     * True until playback of this card's list has started or has been found running. While it is
     * true, play-all asks MusicManager to start from scratch instead of resuming.
     */
    private var firstPlay = true
    /**
     * Taken from the bound data at the end of bindData. Callbacks compare against it to tell
     * whether an event belongs to this card.
     */
    private var currentSongListId: String? = null
    /**
     * Last musicId reported through onMusicSelected, kept as a string. onPlayRequested compares
     * the first requested song with it.
     */
    private var currentMusicId: String? = null
    /**
     * Song ids of the most recent play request. lastSongIds holds the list before it, so a message
     * error can roll the change back in highlightCurrentSong.
     */
    private val songIds = mutableListOf<Long>()
    private val lastSongIds = mutableListOf<Long>()
    /**
     * Receives taps from the song list adapter. The adapter hands over the requested song ids and
     * gets back whether the request was accepted.
     */
    private val adapterListener = object : MusicCardListAdapter.AdapterListener {
        override fun onPauseRequested() {
            // Pause is asynchronous. OnPausePlaySong gets this holder so its result can update the
            // card later.
            MusicManager.pauseAsync(OnPausePlaySong(this@MusicCardViewHolder))
        }

        override fun onPlayRequested(list: LongArray): Boolean {
            // When the music app is not supported, nothing is sent to MusicManager, and returning
            // false tells the adapter the request was refused.
            val isMusicAppSupported = MusicManager.isMusicAppSupported()
            if (!isMusicAppSupported) {
                SnackBarUtils.showMessage(context, R.string.music_card_error_server)
                return false
            }

            // 已播放的歌曲全部在新列表中且为同一歌单、同一首歌时，仅恢复播放
            var isOnlyResume = true
            // isOnlyResume stays true only if three things hold for every earlier id: it is in the
            // new list, MusicManager is playing this card's list, and the new list starts with the
            // same song as before, which must also be currentMusicId. Example: songIds [5, 6],
            // list [5, 6, 7] and currentMusicId "5" give true. A list of [6, 5] fails on its first
            // song and gives false. With songIds empty the loop never runs, so the flag stays
            // true.
            for (songId in songIds) {
                if (list.contains(songId) &&
                    MusicManager.getPlayingSonglistId() == data?.data?.songListId &&
                    (list.isEmpty() || list[0] == songIds[0] && list[0].toString() == currentMusicId)
                ) {
                    continue
                }
                isOnlyResume = false
            }
            // The ids are recorded before either branch, so a later message error can restore the
            // previous list.
            updateSongIds(list)
            // A resume is valid only after playback has begun once. On first play, even a matching
            // list goes through playSongById.
            if (!firstPlay && isOnlyResume) {
                PictorialLog.logInfo("MusicCardViewHolder", "[onStartPlaySong] resume")
                MusicManager.resume()

                info?.let {
                    // Stat event for a resume from the song list. The play-all path sends the same
                    // event with 0 instead of 1 as its second argument.
                    MusicCardStatReporter.firePicPririNex(
                        3,
                        1,
                        it.imageId,
                        it.groupId,
                        it.musicCardData
                    )
                }
            } else {
                PictorialLog.logInfo(
                    "MusicCardViewHolder",
                    "[onStartPlaySong] restart isFirstPlay:$firstPlay, resume:$isOnlyResume"
                )

                // onlyOneResume is true only when MusicManager reports an empty, non-null current
                // list id while its state is STARTED. It is captured before playSongById changes
                // that state, and it is passed to the callback together with the previous list id.
                val curSongListId = MusicManager.getCurrentSonglistId()
                val onlyOneResume =
                    curSongListId?.isEmpty() == true && MusicManager.getPlaybackState() == MusicPlayStatus.STATE_STARTED
                val newSonglistId = data?.data?.songListId
                // Playback starts from the song list id plus the tapped ids. OnStartPlaySong keeps
                // the requested list and the previous list id to judge the outcome.
                MusicManager.playSongById(
                    newSonglistId,
                    list,
                    OnStartPlaySong(this@MusicCardViewHolder, list, curSongListId, onlyOneResume)
                )
            }

            val pictorialData: BasePictorialData? = data?.data
            val musicCardData = pictorialData?.musicCardData
            // If DelayOpenWindowController treats this card's itemId as new, the floating music
            // card is shown with a copy of the current cover from getCoverBitmap. That copy is
            // null when no bitmap is shown.
            if (pictorialData != null && musicCardData != null && DelayOpenWindowController.isNewMusicCard(
                    musicCardData.itemId
                )
            ) {
                DelayOpenWindowController.setMusicCardFront(true)
                DelayOpenWindowController.showMusicCard(
                    pictorialData.imageId,
                    pictorialData.groupId,
                    pictorialData.musicCardData,
                    getCoverBitmap()
                )
            }

            // Returned even when the floating window is skipped, because the request has already
            // been handed to MusicManager.
            return true
        }
    }

    /**
     * Handles the case where the song list JSON never arrived: a network change retries the load.
     * It runs only for the holder the data manager currently tracks, so other cards do not fetch.
     */
    private val netWorkListener: NetWorkController.SimpleOnNetWorkChange =
        object : NetWorkController.SimpleOnNetWorkChange() {
            @SuppressLint("CheckResult")
            override fun onNetStateChanged(type: Int) {
                val data: BasePictorialData? = data?.data
                if (data != null && data.musicCardJson == null &&
                    dataManager.getViewHolder() == this@MusicCardViewHolder
                ) {
                    MusicManager.loadMusicCardJson(data)
                }
            }
        }

    /**
     * bindViews must run first. initListeners attaches handlers through the view fields, and a
     * null field would silently skip its listener.
     */
    init {
        bindViews()
        initListeners()
    }

    /**
     * Looks up every child once, at construction. If an id is missing from rootView's layout, its
     * field stays null and later ?. calls on it do nothing.
     */
    private fun bindViews() {
        musicBgView = rootView.findViewById(R.id.iv_music_bg)
        frontBgView = rootView.findViewById(R.id.iv_music_front_bg)
        contentRootView = rootView.findViewById(R.id.cl_music_content_root)
        contentBgView = rootView.findViewById(R.id.iv_music_content_bg)
        contentFrontBgView = rootView.findViewById(R.id.iv_music_content_front_bg)
        photoView = rootView.findViewById(R.id.iv_music_photo)
        albumNameView = rootView.findViewById(R.id.tv_album_name)
        // Only the stub is found here. The marquee text view exists only after setAlbumName
        // inflates it.
        marqueeStub = rootView.findViewById(R.id.vs_marquee)
        playNumView = rootView.findViewById(R.id.tv_album_play_num)
        playAllView = rootView.findViewById(R.id.iv_play_all)
        playStatusView = rootView.findViewById(R.id.iv_play_status)
        musicListView = rootView.findViewById(R.id.rv_music_list)
        discWaveView = rootView.findViewById(R.id.iv_music_disc_wave)
        discView = rootView.findViewById(R.id.iv_music_disc)
        needleView = rootView.findViewById(R.id.iv_music_needle)

        albumDefaultView = rootView.findViewById(R.id.iv_album_default)
        numDefaultView = rootView.findViewById(R.id.iv_num_default)
        albumScanView = rootView.findViewById(R.id.scan_album_view)
        numScanView = rootView.findViewById(R.id.scan_num_view)

        // The long-click handlers need the views just found, so they are set last.
        setLongClickListeners()
    }

    /**
     * Reapplies drawables only after clearBackgrounds or clearImages has dropped them.
     */
    override fun restoreBackground() {
        if (!backgroundApplied) {
            setBackgrounds()
        }
    }

    override fun onMusicRemoved(songListId: String?, musicId: String?) {
    }

    /**
     * Loads the card drawables through AppCompatResources and flags them as applied. bindData
     * calls it on every bind, after clearImages may have emptied them.
     */
    fun setBackgrounds() {
        backgroundApplied = true
        musicBgView?.background =
            AppCompatResources.getDrawable(rootView.context, R.drawable.ic_music_background)
        contentBgView?.setImageDrawable(
            AppCompatResources.getDrawable(
                rootView.context,
                R.drawable.ic_music_background
            )
        )

        discWaveView?.background =
            AppCompatResources.getDrawable(rootView.context, R.drawable.icon_music_wave_bg)
        discView?.background =
            AppCompatResources.getDrawable(rootView.context, R.drawable.icon_music_disc_bg)
        needleView?.background =
            AppCompatResources.getDrawable(rootView.context, R.drawable.icon_music_needle)
    }

    /**
     * Order matters here. markReleased(false) comes first so handleSongListResult may rebind, and
     * listeners are registered before any fetch starts. setBoundData runs before bindCover and
     * bindSongList because both read the bound data through data. currentSongListId is assigned
     * last; bindSongList compares MusicManager's list with the new data directly instead.
     */
    @SuppressLint("ResourceAsColor")
    fun bindData(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isEnterPos: Boolean
    ) {
        PictorialLog.logInfo(
            "MusicCardViewHolder",
            "[bindData] imageId: ${data.data.imageId}, songListId: ${data.data.songListId}, viewHolder: ${viewHolder.hashCode()}"
        )
        markReleased(false)
        MusicManager.addListener(this)
        NetWorkController.getInstanceUsing().registerOnNetWorkChange(netWorkListener)

        setBoundData(data)
        setBackgrounds()

        bindCover(data.data)
        bindSongList()

        // The play count request goes out only when a song list id exists, and its answer comes
        // back through onResult.
        data.data.songListId?.let {
            MusicManager.fetchSongListPlayCount(it)
        }

        currentSongListId = data.data.songListId
    }

    /**
     * Uses the preloaded first-page bitmap when it matches this item; otherwise the cover is
     * loaded through Glide.
     */
    fun bindCover(data: BasePictorialData) {
        if (!bindFirstPageBitmap(data)) {
            loadSongCover(data)
        }
    }


    /**
     * Works in one of two modes. Without musicCardData, it shows the loading placeholders and an
     * empty, collapsed adapter, and it leaves songListBound false so handleSongListResult can call
     * it again. With data, it shows the album name, binds the songs and marks the list bound. It
     * also restores the play or pause state when MusicManager is playing this card's list.
     */
    fun bindSongList() {
        if (!songListBound) {
            val pictorialData: BasePictorialData? = data?.data
            val musicCardColor = pictorialData?.cardColor?.musicCardColor

            // parseThemeColor gets a colour string that may be null, and its result is passed to
            // every adapter update below.
            val primaryColor = MusicCardHelper.parseThemeColor(musicCardColor)

            if (pictorialData != null) {
                MusicCardHelper.bindMusicCard(
                    pictorialData, albumNameView, frontBgView, contentFrontBgView, playAllView, false
                )
            }

            // Read before binding, so the state restore below compares against what MusicManager
            // was playing at bind time.
            val currentPlayingListId = MusicManager.getPlayingSonglistId()
            val musicCardData1 = pictorialData?.musicCardData
            if (musicCardData1 == null) {
                updateLoadingState(true)
                playStatusView?.setBackgroundResource(R.drawable.icon_music_card_play_os15)

                musicListView?.let { listView ->
                    if (songListAdapter == null) {
                        songListAdapter =
                            MusicCardListAdapter(
                                emptyList(),
                                primaryColor
                            ).apply {
                                collapsed = true
                            }
                    }
                    // A list view that already has an adapter only receives new songs.
                    // renderSongList is used only when no adapter is attached yet.
                    if (listView.adapter != null) {
                        songListAdapter?.updateSongs(emptyList(), primaryColor)
                    } else {
                        songListAdapter?.let {
                            MusicCardHelper.renderSongList(listView, it)
                        }
                    }
                }
            } else {
                updateLoadingState(false)

                pictorialData.musicCardData?.name?.let {
                    setAlbumName(it)
                }

                // Marks the image status as cached, with value 1, once song data is present.
                dataManager.imageStatusStore?.putCachedStatus(pictorialData.imageId, 1)
                songListBound = true
                musicListView?.let { listView ->

                    if (songListAdapter == null) {
                        songListAdapter =
                            MusicCardListAdapter(
                                musicCardData1.songList.songItems, primaryColor
                            )
                    }
                    if (listView.adapter != null) {
                        songListAdapter?.updateSongs(musicCardData1.songList.songItems, primaryColor)
                    } else {
                        songListAdapter?.let {
                            MusicCardHelper.renderSongList(listView, it)
                        }
                    }

                    // The adapter listener is attached only here, once songs exist.
                    songListAdapter?.adapterListener = adapterListener
                }

                // When MusicManager plays this same list, STARTED restores the highlight, the
                // rotation and the pause icon. PAUSED restores the highlight with the play icon.
                // Any other state only shows the play icon and leaves firstPlay unchanged.
                if (pictorialData.songListId == currentPlayingListId) {
                    // 恢复播放状态
                    val playbackState = MusicManager.getPlaybackState()
                    if (playbackState == MusicPlayStatus.STATE_STARTED) {
                        playing = true
                        firstPlay = false
                        PictorialLog.logInfo(
                            "MusicCardViewHolder", "[bindSongList] music is playing"
                        )

                        val curPlayingSongId = MusicManager.getPlayingMusicId()
                        if (curPlayingSongId != null) {
                            songListAdapter?.updateCurrentMusic(curPlayingSongId, playing)
                        }
                        startRotation()
                        playStatusView?.setBackgroundResource(R.drawable.icon_music_card_pause_os15)
                    } else {
                        if (playbackState == MusicPlayStatus.STATE_PAUSED) {
                            playing = false
                            firstPlay = false
                            PictorialLog.logInfo(
                                "MusicCardViewHolder", "[bindSongList] music is paused"
                            )

                            val curPlayingSongId = MusicManager.getPlayingMusicId()
                            if (curPlayingSongId != null) {
                                songListAdapter?.updateCurrentMusic(curPlayingSongId, playing)
                            }
                        }
                        playStatusView?.setBackgroundResource(R.drawable.icon_music_card_play_os15)
                    }
                } else {
                    // 不是同一歌单，还原为初始状态
                    firstPlay = true
                    playing = false
                    currentMusicId = null
                    songListAdapter?.clearSelection()
                    playStatusView?.setBackgroundResource(R.drawable.icon_music_card_play_os15)
                }
            }
        }
    }

    /**
     * Opens the music app; the package chosen depends on whether the device runs Android Q or
     * later. When the keyguard is locked, the launch goes into the onOpenSuccess callback of a
     * JumpIntent passed to handleSecureMode. Otherwise the app is launched directly. Any exception
     * is logged and swallowed.
     */
    fun jumpToMusicApp() {
        val pkgName =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "com.heytap.music" else "com.oppo.music"
        runCatching {
            // 必须先判断是否需要解锁
            if (SecureUtils.isKeyguardLocked2()) {
                PictorialLog.logVerbose("MusicCardViewHolder", "[clickActionWithJumpToMusicApp] unlock")
                val jumpIntent = JumpIntent()
                jumpIntent.isFromSnackBar = true
                jumpIntent.jumpCallback = (object : IJumpLinkCallback {
                    override fun onOpenSuccess() {
                        super.onOpenSuccess()
                        MusicCardShowUtil.launchPackage(context, pkgName)
                    }
                })
                SecureUtils.handleSecureMode(context, jumpIntent, null)
                jumpIntent
            } else {
                MusicCardShowUtil.launchPackage(context, pkgName)
            }
        }.onFailure { e ->
            PictorialLog.logVerbose("MusicCardViewHolder", "[clickActionWithJumpToMusicApp] error: ${e.message}")
        }
    }

    /**
     * Returns a mutable ARGB_8888 copy that is separate from the view's own bitmap. Returns null
     * when the cover is empty or is not a BitmapDrawable.
     */
    fun getCoverBitmap(): Bitmap? {
        val drawable = photoView?.drawable
        return (drawable as? BitmapDrawable)?.bitmap?.copy(Bitmap.Config.ARGB_8888, true)
    }

    /**
     * Runs on the main thread via onMusicOpFailed. For the message, server and privacy error
     * codes, and only when the error concerns this card's list, it brings the UI back in line with
     * MusicManager's state. STARTED keeps the playing visuals and only fixes the highlight. PAUSED
     * also shows the play icon. Any other state resets to first play. A snackbar follows for every
     * error, whatever its code or list.
     */
    fun handleError(songListId: String?, errorCode: Int, errorMsg: String) {
        if (errorCode == MusicManager.getMsgErrorCode() ||
            errorCode == MusicManager.getServerErrorCode() ||
            errorCode == MusicManager.getPrivacyErrorCode()
        ) {
            if (songListId == currentSongListId) {
                val playbackState = MusicManager.getPlaybackState()
                PictorialLog.logInfo(
                    "MusicCardViewHolder",
                    "[handleError] reset music ui, status: $playbackState"
                )

                if (playbackState == MusicPlayStatus.STATE_STARTED) {
                    highlightCurrentSong(errorCode)
                } else if (playbackState == MusicPlayStatus.STATE_PAUSED) {
                    highlightCurrentSong(errorCode)

                    playing = false
                    playStatusView?.setBackgroundResource(R.drawable.icon_music_card_play_os15)
                } else {
                    firstPlay = true
                    playing = false
                    stopRotation()
                    songListAdapter?.clearSelection()
                    playStatusView?.setBackgroundResource(R.drawable.icon_music_card_play_os15)
                }
            }
        }

        // The privacy message is recognised by an exact text match with the string resource. It
        // gets a snackbar shown for 3000 ms whose action opens the music app.
        if (context.resources.getString(R.string.music_card_error_privacy_permission) == errorMsg) {
            val snackBar = COUISnackBar.make(itemView, errorMsg, 3000).apply {
                z(R.string.music_card_error_agree_privacy) { jumpToMusicApp() }
            }
            snackBar.B()
        } else {
            SnackBarUtils.showTextMessage(context, errorMsg)
        }
    }

    /**
     * Adds touch feedback to the content root, play-all and photo views. Only play-all gets a
     * click handler here.
     */
    fun initListeners() {
        contentRootView?.let {
            TouchFeedbackHelper(true).setupTouchFeedbackWithClickArea(it)
        }
        playAllView?.let { all ->
            TouchFeedbackHelper(true).setupTouchFeedbackWithClickArea(all)
            all.setOnClickListener {
                val musicAppSupported = MusicManager.isMusicAppSupported()
                if (!musicAppSupported) {
                    SnackBarUtils.showMessage(all.context, R.string.music_card_error_server)
                    return@setOnClickListener
                }

                // A tap while playing pauses through MusicManager and switches the icon to play.
                // playing is cleared at once, before the asynchronous pause reports back.
                if (playing) {
                    playing = false
                    MusicManager.pauseAsync(OnPausePlayAll(this@MusicCardViewHolder))
                    startRotation()
                    playStatusView?.setBackgroundResource(R.drawable.icon_music_card_play_os15)
                } else {
                    // With no song data yet, a tap while not playing does nothing.
                    val musicCardData = data?.data?.musicCardData
                    musicCardData?.let {
                        runCatching {
                            val songItems = it.songList.songItems
                            // Song id strings are converted with toLong. A non-numeric id throws,
                            // runCatching catches it, and nothing is played and no floating window
                            // is shown.
                            val list = songItems.map { it.songId.toLong() }.toLongArray()

                            // First play starts the whole list by the card's itemId and then
                            // records the ids. Later taps only call resume and send the stat
                            // event.
                            if (firstPlay) {
                                val curSongListId: String? = MusicManager.getCurrentSonglistId()
                                val onlyOneResume = curSongListId?.isEmpty() == true && MusicManager.getPlaybackState() == MusicPlayStatus.STATE_STARTED

                                MusicManager.playSongById(
                                    it.itemId,
                                    list,
                                    OnPlayAllStart(
                                        this@MusicCardViewHolder, curSongListId, onlyOneResume, it
                                    )
                                )
                                updateSongIds(list)
                            } else {
                                MusicManager.resume()

                                info?.let {
                                    MusicCardStatReporter.firePicPririNex(
                                        3,
                                        0,
                                        it.imageId,
                                        it.groupId,
                                        it.musicCardData
                                    )
                                }
                            }

                            // Same floating-window step as in the adapter path, run after either
                            // play branch.
                            val pictorialData: BasePictorialData? = data?.data
                            val musicCardData1 = pictorialData?.musicCardData
                            if (pictorialData != null && musicCardData1 != null && DelayOpenWindowController.isNewMusicCard(
                                    musicCardData1.itemId
                                )
                            ) {
                                DelayOpenWindowController.setMusicCardFront(true)
                                DelayOpenWindowController.showMusicCard(
                                    pictorialData.imageId,
                                    pictorialData.groupId,
                                    pictorialData.musicCardData,
                                    getCoverBitmap()
                                )
                            }
                            musicCardData1
                        }.onFailure { e ->
                            PictorialLog.logVerbose(
                                "MusicCardViewHolder",
                                "the musicCard ivPlayAll is error: ${e.message}"
                            )
                        }
                    }
                }
            }
        }

        photoView?.let {
            TouchFeedbackHelper(true).setupTouchFeedbackWithClickArea(it)
        }

    }


    /**
     * Measures the title with the album name view's paint and converts the pixel width through
     * pxToDp. A result above 208 counts as too long, so exactly 208 does not. With no view or
     * paint, it returns false.
     */
    fun isTitleTooLong(title: String): Boolean {
        val albumNamePaint = albumNameView?.paint
        val width = albumNamePaint?.measureText(title, 0, title.length)
        val albumNameWidth = width?.let { DensityUtils2.pxToDp(context, it.toInt()) }
        if (albumNameWidth != null) {
            if (albumNameWidth > 208.0f) {
                return true
            }
        }
        return false
    }


    /**
     * Final teardown. It marks the holder released so pending song list results do not rebind, and
     * stops the marquee and list animations. It then clears images and rotation and unregisters
     * both listeners added in bindData.
     */
    override fun onViewDestroy(info: SlideViewHolder<PictorialDataInfo>) {
        markReleased(true)
        songListBound = false

        marqueeView?.stopAnimation()
        songListAdapter?.stopAllAnimations()

        clearImages()
        stopRotation()
        MusicManager.removeListener(this)
        NetWorkController.getInstanceUsing().unRegisterOnNetWorkChange(netWorkListener)
    }

    /**
     * 点击全部播放时判断歌单是否变化，点击单曲时判断歌单或歌曲是否变化
     */
    fun isPlayTargetChanged(
        isClickPlayAll: Boolean,
        preSongListId: String?,
        clickSongListId: String?,
        clickSongId: String? = null
    ): Boolean {
        // An empty previous list id always counts as unchanged, but null does not. Play-all
        // compares only list ids: previous "a" and clicked "b" give true. A single-song tap also
        // compares clickSongId with currentMusicId. Same list with currentMusicId "1" and
        // clickSongId "2" gives true, while same list and same song give false.
        if (preSongListId != null && preSongListId.isEmpty()) {
            return false
        }
        if (isClickPlayAll && preSongListId != clickSongListId) {
            return true
        }
        return !isClickPlayAll && (preSongListId != clickSongListId || currentMusicId != clickSongId)
    }

    /**
     * Unlike onViewDestroy, this also clears the adapter selection and the playing flag, but it
     * does not stop the marquee or adapter animations.
     */
    override fun onViewRecycled(info: BasePictorialData?) {
        markReleased(true)
        songListBound = false

        songListAdapter?.clearSelection()
        playing = false

        clearImages()
        stopRotation()
        MusicManager.removeListener(this)
        NetWorkController.getInstanceUsing().unRegisterOnNetWorkChange(netWorkListener)
    }

    /**
     * True only when the calling thread's looper is the main looper.
     */
    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    fun isPlaying(): Boolean = playing

    /**
     * Play-count result for a song list; results for other cards' lists are ignored. The parameter
     * data shadows the bound data, hence this.data in the id check. The handler runs inline on the
     * main thread or is posted to it from any other thread.
     */
    override fun onResult(songListId: String, code: Int, data: String?) {
        PictorialLog.logDebug(
            "MusicCardViewHolder",
            "[onSongListPlayCount],holder =${hashCode()},songListId=$songListId,code=$code,data = ${this.data?.data?.songListId}"
        )
        if (this.data?.data?.songListId == songListId) {
            if (isMainThread()) {
                handleSongListResult(code, data)
                return
            }
            CoroutineScope(Dispatchers.Main).launch {
                handleSongListResult(code, data)
            }
        }
    }

    /**
     * Switches between the scan-light placeholders and the real album name and play count, and
     * collapses the adapter while loading. The marquee is hidden while loading but not shown again
     * here; setAlbumName decides that.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateLoadingState(isLoadingData: Boolean) {

        if (isLoadingData) {
            albumDefaultView?.visibility = View.VISIBLE
            numDefaultView?.visibility = View.VISIBLE
            albumScanView?.visibility = View.VISIBLE
            numScanView?.visibility = View.VISIBLE
            // 显示后立即开始扫光
            albumScanView?.scheduleNextFrame()
            numScanView?.scheduleNextFrame()

            albumNameView?.visibility = View.INVISIBLE
            playNumView?.visibility = View.INVISIBLE
            marqueeView?.visibility = View.GONE

            songListAdapter?.collapsed = true
        } else {
            albumDefaultView?.let {
                it.visibility = View.INVISIBLE
            }
            numDefaultView?.let {
                it.visibility = View.INVISIBLE
            }
            albumScanView?.let {
                it.visibility = View.INVISIBLE
            }
            numScanView?.let {
                it.visibility = View.INVISIBLE
            }

            albumScanView?.stopScan()
            numScanView?.stopScan()

            albumNameView?.let {
                it.visibility = View.VISIBLE
            }
            playNumView?.let {
                it.visibility = View.VISIBLE
            }

            songListAdapter?.collapsed = false
        }
    }

    /**
     * 停止播放的ui重置
     */
    fun stopPlayingUi(musicId: String? = null, isNeedGoneAllMusicLight: Boolean = false) {
        // Pauses the rotation instead of cancelling it, so the cover keeps its angle.
        // refreshLights gets the stopped song id and whether every song highlight should go.
        playing = false
        pauseAnimator()
        playStatusView?.setBackgroundResource(R.drawable.icon_music_card_play_os15)
        songListAdapter?.refreshLights(musicId, isNeedGoneAllMusicLight)
    }

    override fun onRefresh() {
    }

    /**
     * pause leaves the animator started, and startRotation relies on that to resume from the same
     * angle.
     */
    fun pauseAnimator() {
        rotateAnimator?.apply {
            pause()
        }
    }

    /**
     * Resumes motion: the rotation only if playing, plus the marquee and the adapter's playing
     * animation.
     */
    fun pauseMarquee() {

        if (playing) {
            startRotation()
        }
        marqueeView?.tryStartAnimation()
        songListAdapter?.resumePlayingAnimation()
    }

    /**
     * Keeps one step of history. Example: with songIds [1, 2], updateSongIds([3]) leaves
     * lastSongIds [1, 2] and songIds [3].
     */
    fun updateSongIds(list: LongArray) {
        lastSongIds.clear()
        lastSongIds.addAll(songIds)

        songIds.clear()
        songIds.addAll(list.toList())
    }

    /**
     * Drops every drawable that setBackgrounds added and clears the flag, so restoreBackground or
     * the next bindData puts them back.
     */
    fun clearBackgrounds() {
        backgroundApplied = false
        musicBgView?.background = null
        contentBgView?.setImageDrawable(null)
        discWaveView?.background = null
        discView?.background = null
        needleView?.background = null
    }

    /**
     * Glide.clear is skipped when the context is no longer alive, because Glide cannot be used
     * with a destroyed activity. The drawable is still removed directly.
     */
    private fun clearImages() {
        musicBgView?.let {
            it.background = null
            it.setImageDrawable(null)
        }
        photoView?.let {
            it.setImageDrawable(null)
            if (isContextAlive(it.context)) {
                Glide.with(it.context).clear(it)
            }
        }
        frontBgView?.setImageDrawable(null)

        clearBackgrounds()
    }

    // ===== listener for song status =====
    override fun onMusicPlayed(songListId: String?, musicId: String?) {
        // An event for another list than the one this card bound resets every adapter item. An
        // event for a song outside this card's items is ignored. A matching song updates the
        // playing visuals, inline on the main thread or posted to it.
        val playingSonglistId = MusicManager.getPlayingSonglistId()

        if (musicId == null || playingSonglistId == null) {
            PictorialLog.logInfo("MusicCardViewHolder", "[onMusicStarted] musicId or curSongListId is null")
            return
        }

        if (playingSonglistId != currentSongListId) {
            CoroutineScope(Dispatchers.Main).launch {
                songListAdapter?.resetAllItems()
            }
            return
        }

        val isMatched = data?.data?.musicCardData?.songList?.songItems?.firstOrNull { musicId == it.songId } != null
        if (isMatched) {
            // 实时更新ui, 包括光圈, 播放按钮等
            if (isMainThread()) {
                showPlayingMusic(musicId)
                return
            }
            CoroutineScope(Dispatchers.Main).launch {
                showPlayingMusic(musicId)
            }
        }
    }

    /**
     * Moves the adapter highlight to MusicManager's current song when that song is among this
     * card's items, and leaves it alone otherwise. On a message error it also undoes the last
     * updateSongIds: with lastSongIds [1, 2] and songIds [3], songIds becomes [1, 2] and
     * lastSongIds is emptied, so a second error does not roll back again.
     */
    fun highlightCurrentSong(errorCode: Int) {
        val curSongId = MusicManager.getPlayingMusicId()
        val songItems = data?.data?.musicCardData?.songList?.songItems
        val songIndex = songItems?.indexOfFirst { it.songId == curSongId } ?: -1
        if (songIndex >= 0) {
            songListAdapter?.playingPosition = songIndex
        }

        if (lastSongIds.isNotEmpty() && errorCode == MusicManager.getMsgErrorCode()) {
            PictorialLog.logInfo("MusicCardViewHolder", "[resetMusicListAdapter] reset last play list")

            songIds.clear()
            songIds.addAll(lastSongIds)
            lastSongIds.clear()
        }
    }

    /**
     * 重置播放模块
     */
    fun resetPlayback() {
        // 恢复playAll状态
        firstPlay = true
        // 恢复播放button状态
        stopPlayingUi(isNeedGoneAllMusicLight = true)
        // 恢复听列表状态
        songListAdapter?.resetAllItems()
        songListAdapter?.clearSelection()
    }

    /**
     * Null names are ignored. A name measured as too long goes to the marquee, which hides the
     * plain text view; that view's text is not updated in that case.
     */
    fun setAlbumName(albumName: String?) {
        albumName?.let {
            if (isTitleTooLong(albumName)) {
                // A ViewStub keeps a parent only until it is inflated, so the marquee is inflated
                // once and marqueeView is reused afterwards.
                marqueeStub?.let { stub ->
                    if (stub.parent != null) {
                        marqueeView = stub.inflate()?.findViewById(R.id.tv_album_name_marquee)
                    }
                    marqueeView?.let { marquee ->
                        marquee.visibility = View.VISIBLE
                        marquee.setMarqueeText(albumName)

                        // 超长时，隐藏普通文本的显示
                        albumNameView?.visibility = View.INVISIBLE
                    }
                }
            } else {
                marqueeView?.visibility = View.GONE
                albumNameView?.text = albumName
                albumNameView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 绑定提前加载的第一张大图
     */
    fun bindFirstPageBitmap(item: BasePictorialData): Boolean {
        // Returns true only when the preloaded first-page bitmap is shown. A cache holding a
        // different imageId fails at once, while a null cache id goes on to read the bitmap.
        if (dataManager.getFirstPageCache().getImageId() != null &&
            item.imageId != dataManager.getFirstPageCache().getImageId()
        ) {
            // 提前加载的第一张图像不是当前绑定的图像
            return false
        } else {
            var firstBitmap = dataManager.getFirstPageCache().getBitmap()
            if (firstBitmap == null) {
                val lockStart = System.currentTimeMillis()

                val lock = dataManager.getFirstPageCache().getLock()
                PictorialLog.logInfo(
                    "MusicCardViewHolder",
                    "[setFirstPageBitmap] lock is ${lock?.isLocked}"
                )

                // When the bitmap is not ready but the cache lock is held, lock() followed by
                // unlock() waits until the lock is free. The id is then checked again, because the
                // cache may now hold another image.
                if (dataManager.getFirstPageCache().getLock()?.isLocked == true) {
                    dataManager.getFirstPageCache().getLock()?.lock()
                    dataManager.getFirstPageCache().getLock()?.unlock()
                }

                // 拿一次新缓存
                firstBitmap = if (item.imageId == dataManager.getFirstPageCache().getImageId()) {
                    dataManager.getFirstPageCache().getBitmap()
                } else {
                    null
                }
                PictorialLog.logInfo(
                    "MusicCardViewHolder",
                    "[setFirstPageBitmap] lock time ${System.currentTimeMillis() - lockStart}, " +
                            "imageId: ${dataManager.getFirstPageCache().getImageId()} firstBitmap: $firstBitmap"
                )
            }

            if (firstBitmap != null) {
                PictorialLog.logInfo(
                    "MusicCardViewHolder",
                    "[setFirstPageBitmap] imageId: ${item.imageId} use preload bitmap"
                )

                dataManager.imageStatusStore?.putStatus(item.imageId, 1)
                photoView?.setImageBitmap(firstBitmap)
                // The cache's bitmap is cleared after use, so it is handed out only once.
                dataManager.getFirstPageCache().setBitmap(null)
                return true
            }
        }
        return false
    }

    /**
     * 封面及其余长按处理
     */
    fun setLongClickListeners() {
        // All three regions share handleLongPressTouch with no argument and return true. That
        // consumes the long press, so no click follows it.
        frontBgView?.setOnLongClickListener {
            handleLongPressTouch(null)
            true
        }
        contentRootView?.setOnLongClickListener {
            handleLongPressTouch(null)
            true
        }
        photoView?.setOnLongClickListener {
            handleLongPressTouch(null)
            true
        }
    }

    /**
     * Song list name and count arrive here for any list, but only this card's list updates, always
     * posted to the main thread. Placeholders become GONE here, unlike updateLoadingState, which
     * makes them INVISIBLE. A null count shows as 0.
     */
    override fun onSongListCreated(songListId: String, name: String?, count: String?) {
        if (data?.data?.songListId == songListId) {
            CoroutineScope(Dispatchers.Main).launch {
                albumDefaultView?.visibility = View.GONE
                numDefaultView?.visibility = View.GONE
                albumScanView?.stopScan()
                numScanView?.stopScan()

                setAlbumName(name)

                playNumView?.visibility = View.VISIBLE
                playNumView?.text =
                    context.getString(R.string.music_play_volume, count ?: "0")
            }
        }
    }

    /**
     * A selected song outside this card's items resets the whole play module and returns without
     * being recorded. A non-null list id that differs from currentSongListId also resets, but the
     * id is still stored. With no song items bound, only the list check applies.
     */
    override fun onMusicSelected(songListId: String?, musicId: String?) {
        val curPlayingSongId = musicId

        if (curPlayingSongId != null) {
            val songItems = data?.data?.musicCardData?.songList?.songItems
            if (songItems != null) {
                val isMatched = songItems.firstOrNull { it.songId == curPlayingSongId }
                if (isMatched == null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        resetPlayback()
                    }
                    PictorialLog.logInfo(
                        "MusicCardViewHolder",
                        "[onMusicChanged] pause music, musicId: $curPlayingSongId"
                    )
                    return
                }
            }
        }
        val params = songListId
        if (params != null && currentSongListId != params) {
            PictorialLog.logInfo(
                "MusicCardViewHolder",
                "[onMusicChanged] pause music, currentSongListId: $currentSongListId, songListId: $params"
            )
            if (isMainThread()) {
                resetPlayback()
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    resetPlayback()
                }
            }
        }
        currentMusicId = musicId
    }

    fun setPlaying(isPlaying: Boolean) {
        playing = isPlaying
    }

    /**
     * 音乐播放出现异常时的更新
     */
    override fun onMusicOpFailed(songListId: String?, musicId: String?, code: Int, msg: String?) {
        // 需要判断上一次是否是该Holder
        if (dataManager.getViewHolder() == this && msg != null) {
            // A null message skips handling entirely, so no snackbar appears.
            if (isMainThread()) {
                handleError(songListId, code, msg)
                return
            }
            CoroutineScope(Dispatchers.Main).launch {
                handleError(songListId, code, msg)
            }
        }
    }

    override fun onMusicProgress(songListId: String?, musicId: String?, progress: Int) {
    }

    /**
     * Clears playing. When the adapter's playing song equals the last visible song id the adapter
     * reports for the list, it tells MusicManager the last song has ended. Without a list view,
     * the return inside the inline runCatching leaves this method early.
     */
    override fun onMusicCollected(songListId: String?, musicId: String?) {
        playing = false

        runCatching {
            musicId?.let {
                val recyclerView = musicListView ?: return
                val lastId = songListAdapter?.getLastVisibleSongId(recyclerView)
                val curId = songListAdapter?.playingSongId
                PictorialLog.logInfo("MusicCardViewHolder", "[onMusicEnd] lastId: $lastId, curId: $curId")

                if (curId != null && curId == lastId) {
                    MusicManager.onLastSongEnded()
                }
            }
        }.onFailure { e ->
            PictorialLog.logInfo("MusicCardViewHolder", "[onMusicEnd] error: ${e.message}")
        }
    }

    /**
     * Picks the source in three steps. First is a local file at item.path, unless the item is
     * realtime data. Next is a file in Glide's default disk cache folder, named by
     * LargeImageVHAgent.getDiskCacheKey. Last is the network URL. Nothing loads when there is no
     * photo view or the context is not alive.
     */
    @SuppressLint("CheckResult")
    fun loadSongCover(item: BasePictorialData) {
        val context = rootView.context
        photoView?.let { photo ->
            if (isContextAlive(context)) {
                PictorialLog.logInfo(
                    "MusicCardViewHolder",
                    "[setSongCoverImage] imageId: ${item.imageId}, " + "url: ${item.urlWithScenes}"
                )
                val h = Glide.with(context)

                // Boxed in a LongRef so the listener and CoverImageTarget share the same start
                // time.
                val startTime = Ref.LongRef()
                startTime.element = System.currentTimeMillis()
                var realUrl: String? = null

                val path = item.path
                val isExistLocalFile =
                    FileUtils3.isFileAvailable(path) && !item.isRealtimeData
                val builder: RequestBuilder<Drawable>
                if (isExistLocalFile) {
                    PictorialLog.logDebug(
                        "MusicCardViewHolder", "[setSongCoverImage] picData: ${item.toSimpleString()}"
                    )
                    builder = h.load(path)
                    realUrl = path
                    PictorialLog.logDebug(
                        "MusicCardViewHolder",
                        "[setSongCoverImage] builder url: $path imageId: ${item.imageId}" + " groupId: ${item.groupId}"
                    )
                } else {
                    var glidePath: String? = null
                    // This local flag shadows the outer one, tracks only the disk cache file and
                    // is used only for logging.
                    var isExistLocalFile = false
                    val urlWithScenes = item.urlWithScenes
                    if (urlWithScenes != null) {
                        val key = LargeImageVHAgent.getDiskCacheKey(context, urlWithScenes)
                        val cachePath =
                            context.cacheDir.path + File.separator + "image_manager_disk_cache" + File.separator + key
                        isExistLocalFile = FileUtils3.isFileAvailable(cachePath)
                        if (!isExistLocalFile) {
                            PictorialLog.logInfo(
                                "MusicCardViewHolder",
                                "[setSongCoverImage] imageId: ${item.imageId} glidePath: $cachePath isExistLocalFile: $isExistLocalFile"
                            )
                        } else {
                            glidePath = cachePath
                        }
                    }

                    // isNullOrEmpty covers both a missing URL and a cache miss, falling back to
                    // the network URL. realUrl keeps the URL even when the cache file is used, so
                    // the failure handler still sees it.
                    builder = h.load(if (glidePath.isNullOrEmpty()) item.urlWithScenes else glidePath)
                    realUrl = item.urlWithScenes
                    PictorialLog.logDebug(
                        "MusicCardViewHolder",
                        "[setSongCoverImage] builder downloadUrl: ${item.urlWithScenes} imageId: ${item.imageId}" + " groupId: ${item.groupId} isExistLocalFile: $isExistLocalFile"
                    )
                }
                val downloadUrl = realUrl

                // Loads at IMMEDIATE priority, and DiskCacheStrategy.ALL caches both the source
                // data and the decoded result.
                builder.priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).listener(object :
                    RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        PictorialLog.logDebug("MusicCardViewHolder", "[setSongCoverImage][onLoadFailed] e: ${e?.message}")

                        dataManager.playbackCallback?.setVideoMode(false)

                        // For a URL containing avif, the query string is cut off and written back
                        // to the item, so a later load asks for the plain URL. Example:
                        // "cover.jpg?fmt=avif" becomes "cover.jpg". split always returns at least
                        // one part, so urlParts[0] exists.
                        if (!CharSequenceUtils.isEmpty(downloadUrl) && downloadUrl?.contains("avif") == true) {
                            val urlParts = downloadUrl.split("?")
                            if (urlParts.isNotEmpty()) {
                                item.setUrlWithScenes(urlParts[0])

                                val newUrl = item.urlWithScenes
                                PictorialLog.logDebug(
                                    "MusicCardViewHolder",
                                    "[setSongCoverImage] avif load error  new url : $newUrl $downloadUrl"
                                )
                            }
                        }

                        ErrorReporter.report(
                            "MusicCardViewHolder [setSongCoverImage] load image failed downloadUrl: " +
                                    "${item.urlWithScenes}, thumbUrl: ${item.thumbUrlWithScenes}", e
                        )
                        LargeImageVHAgent.recordImageLoadDuration(item.isRealtimeData, -1L)
                        LargeImageVHAgent.recordAvifUrl(downloadUrl)
                        SlidePictorialUtil.recordImageTime(
                            1, UniqueImageKey.createImageKey(item), true
                        )
                        // Status 0 marks a failure; onResourceReady writes 1 on success.
                        dataManager.imageStatusStore?.putStatus(item.imageId, 0)

                        // Returning false lets Glide pass the failure on to CoverImageTarget as
                        // usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        dataManager.playbackCallback?.setVideoMode(false)

                        SlidePictorialUtil.recordImageEvent(
                            1, UniqueImageKey.createImageKey(item)
                        )

                        dataManager.imageStatusStore?.putStatus(item.imageId, 1)

                        // Load time measured from the shared start time; for example, a start at
                        // 1000 and ready at 1350 gives 350 ms.
                        val cost = System.currentTimeMillis() - startTime.element
                        LargeImageVHAgent.recordImageLoadDuration(item.isRealtimeData, cost)
                        PictorialLog.logDebug(
                            "MusicCardViewHolder", "[setSongCoverImage][onResourceReady] " +
                                    "${item.imageId}, cost:${cost}ms realtime:${item.isRealtimeData}"
                        )
                        // Returning false lets CoverImageTarget receive and set the drawable.
                        return false
                    }
                }).into(CoverImageTarget(photo, startTime, item))
            }
        }
    }

    /**
     * Turns on adapter animations and redraws every row, then marks playback as started. It
     * resumes or starts the rotation, highlights musicId and shows the pause icon.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showPlayingMusic(musicId: String?) {
        songListAdapter?.animationEnabled = true
        songListAdapter?.notifyDataSetChanged()

        playing = true
        firstPlay = false
        startRotation()
        musicId?.let { songListAdapter?.updateCurrentMusic(it, playing) }
        playStatusView?.setBackgroundResource(R.drawable.icon_music_card_pause_os15)
    }

    /**
     * A started animator is reused and resumed if paused, so repeated calls do not restart the
     * spin. A new one is built only before the first call or after stopRotation. One turn takes 10
     * s at a linear pace, repeated forever.
     */
    fun startRotation() {
        rotateAnimator?.takeIf { it.isStarted }?.apply {
            if (isPaused) resume()
            return
        }

        rotateAnimator = ObjectAnimator.ofFloat(photoView, View.ROTATION, 0f, 360f).apply {
            duration = 10000L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    /**
     * Always posted to the main thread. It returns the card to its first-play state.
     */
    override fun onReset() {
        CoroutineScope(Dispatchers.Main).launch {
            // 恢复播放button的Ui和播放列表
            stopPlayingUi(isNeedGoneAllMusicLight = true)
            firstPlay = true
            songListAdapter?.clearSelection()
            songListAdapter?.resetAllItems()
        }
    }

    override fun releaseBackground() {
        clearBackgrounds()
    }

    /**
     * cancel plus null means the next startRotation builds a new animator from 0 degrees.
     */
    fun stopRotation() {
        rotateAnimator?.cancel()
        rotateAnimator = null
    }

    /**
     * Stops motion without touching playing, so pauseMarquee can later resume it based on that
     * flag.
     */
    fun stopPlaybackUi() {
        pauseAnimator()

        marqueeView?.stopAnimation()
        songListAdapter?.stopAllAnimations()
    }

    /**
     * For a cancelled song, shows the play state and lets refreshLights update that song, on the
     * main thread.
     */
    override fun onMusicCancelled(songListId: String?, musicId: String?) {
        if (isMainThread()) {
            stopPlayingUi(musicId)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            stopPlayingUi(musicId)
        }
    }

    // 歌单数据返回后的处理
    fun handleSongListResult(code: Int, data: String?) {
        // Only a 200 code with a body is stored, as raw JSON on the bound data; other results are
        // dropped. The rebind is skipped once the holder is released, and bindSongList does
        // nothing if songs are already bound.
        if (code == 200 && data != null) {
            val pictorialData: BasePictorialData? = this.data?.data
            pictorialData?.musicCardJson = data

            if (!isReleased()) {
                bindSongList()
            }
        }
    }

    companion object
}
