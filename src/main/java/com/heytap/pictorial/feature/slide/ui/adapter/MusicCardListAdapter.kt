/*
 * Shows a card's songs in a RecyclerView and marks the playing one with theme-colored text and a
 * spectrum animation inflated lazily from a ViewStub. playingPosition indexes songs. boundHolders
 * holds every holder that was bound while not collapsed and has not yet been recycled, so
 * refreshPlayState, refreshLights and the animation methods can restyle visible rows in place
 * without rebinding. While collapsed, the list shows SPECTRA_NUM loading placeholders. A click on
 * one of the first SPECTRA_NUM rows either asks the listener to pause or sends it a reordered id
 * list, and playingPosition moves only when onPlayRequested returns true.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.music.MusicPlayStatus
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.core.bean.MusicCardData.SongItem
import com.heytap.pictorial.feature.slide.ui.music.MusicManager
import com.heytap.pictorial.feature.slide.ui.music.light.MusicSpectraView
import com.heytap.pictorial.slide.R

class MusicCardListAdapter(list: List<SongItem>, var themeColor: Int) :
    RecyclerView.Adapter<MusicCardListAdapter.MusicCardViewHolder>() {

    companion object {
        private const val TAG = "MusicCardListAdapter"
        /**
         * Row count while collapsed, and the count of leading rows that react to clicks. Rows from
         * this index on are bound with their text invisible.
         */
        const val SPECTRA_NUM = 4
    }

    /**
     * A private copy, so later changes to the caller's list do not reach the adapter.
     */
    private val songs = list.toMutableList()
    /**
     * Filled in onBindViewHolder without duplicates and emptied in onViewRecycled.
     */
    private val boundHolders = mutableListOf<MusicCardViewHolder>()
    var collapsed = false
    /**
     * NO_POSITION (-1) means no row is marked as playing. playingSongId below maps it, or any
     * out-of-range index, to null.
     */
    var playingPosition = RecyclerView.NO_POSITION
    var animationEnabled = true

    interface AdapterListener {
        fun onPauseRequested()
        fun onPlayRequested(songIds: LongArray): Boolean
    }
    var adapterListener: AdapterListener? = null

    inner class MusicCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tv_music_item_title)
        val detailView: TextView = view.findViewById(R.id.tv_music_item_detail)
        val nameDefaultImage: ImageView = view.findViewById(R.id.iv_music_name_default)
        val itemDefaultImage: ImageView = view.findViewById(R.id.iv_music_item_default)
        val nameScanView: ScanLightView = view.findViewById(R.id.scan_name_view)
        val itemScanView: ScanLightView = view.findViewById(R.id.scan_item_view)
        val longPressView: ImageView = view.findViewById(R.id.item_long_press)
        val animationStub: ViewStub = view.findViewById(R.id.iv_music_animation)
        var inflatedView: View? = null
        var songId: String? = null
    }

    val playingSongId: String? get() = songs.getOrNull(playingPosition)?.songId

    /**
     * Returns null when the layout manager is not a LinearLayoutManager, when no row is completely
     * visible, or when that row's holder has no songId yet.
     */
    fun getLastVisibleSongId(recyclerView: RecyclerView): String? {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return null
        val lastVisibleIndex = layoutManager.findLastCompletelyVisibleItemPosition()
        return (recyclerView.findViewHolderForAdapterPosition(lastVisibleIndex) as? MusicCardViewHolder)?.songId
    }

    /**
     * playingPosition is not changed here, so after the swap it indexes the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSongs(datas: List<SongItem>, intThemeColor: Int) {
        songs.clear()
        songs.addAll(datas)
        themeColor = intThemeColor
        notifyDataSetChanged()
    }

    fun refreshLights(musicId: String?, isNeedGoneAllMusicLight: Boolean) {
        //如果新的音乐为空或者是需要全都不显示，则全都隐藏
        if (musicId == null || isNeedGoneAllMusicLight) {
            for (boundHolder in boundHolders) {
                hideItem(boundHolder)
            }
        } else {
            // For any non-null id, every bound row has its spectrum inflated and stopped, and its
            // visibility is left as it was.
            for (boundHolder in boundHolders) {
                showPausedItem(boundHolder)
            }
        }
    }

    /**
     * Takes the first song with this id. If none matches, playingPosition keeps its old value.
     */
    fun updateCurrentMusic(musicId: String, isPlaying: Boolean) {
        for ((index, item) in songs.withIndex()) {
            if (item.songId == musicId) {
                playingPosition = index
                break
            }
        }
        refreshPlayState(musicId, isPlaying)
    }

    fun refreshPlayState(musicId: String, isPlaying: Boolean) {
        for (boundHolder in boundHolders) {
            if (boundHolder.songId == musicId) {
                if (isPlaying) {
                    showPlayingItem(boundHolder)
                    boundHolder.titleView.setTextColor(themeColor)
                    boundHolder.detailView.setTextColor(themeColor)
                } else {
                    hideItem(boundHolder)
                    boundHolder.titleView.setTextColor(boundHolder.itemView.context.getColor(R.color.white))
                    boundHolder.detailView.setTextColor(boundHolder.itemView.context.getColor(R.color.music_card_title_color))
                }
            } else {
                hideItem(boundHolder)
                boundHolder.titleView.setTextColor(boundHolder.itemView.context.getColor(R.color.white))
                boundHolder.detailView.setTextColor(boundHolder.itemView.context.getColor(R.color.music_card_title_color))
            }
        }
        //歌曲item已全部回收时，清除当前播放位置
        if (boundHolders.isEmpty() && musicId.isNotEmpty() && !isPlaying
            && playingPosition < songs.size && playingPosition >= 0
        ) {
            // Example: with all rows recycled, a pause for "123" while playingPosition is 2 of 10
            // songs resets it to -1, so row 2 is not shown as playing when it is bound again.
            clearSelection()
        }
    }

    override fun getItemCount(): Int {
        // Collapsed shows exactly SPECTRA_NUM rows even when songs is empty, because
        // onBindViewHolder returns before reading songs in that state.
        return if (collapsed) SPECTRA_NUM else songs.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicCardViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_music_detail, parent, false)
        return MusicCardViewHolder(view)
    }

    @SuppressLint("ResourceAsColor", "NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: MusicCardViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // collapsed doubles as the loading flag: placeholders and scan lights run while collapsed,
        // and holders bound in that state are not tracked.
        updateLoadingState(holder, collapsed)
        if (collapsed) return
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder)
        }
        val item = songs[position]
        val artist = item.artistName
        var name = ""
        holder.songId = item.songId
        holder.titleView.text = item.songName
        // Artists are joined with 、 and the last one ends with -, so ["A", "B"] with album "X"
        // gives "A、B-X". With no artists, only the album name is shown.
        for (i in artist.indices) {
            name += if (i == artist.size - 1) {
                artist[i] + "-"
            } else {
                "${artist[i]}、"
            }
        }
        holder.detailView.text = name + item.albumName
        holder.titleView.isVisible = true
        holder.detailView.isVisible = true
        if (position == playingPosition) {
            showPlayingItem(holder)
            holder.titleView.setTextColor(themeColor)
            holder.detailView.setTextColor(themeColor)
        } else {
            hideItem(holder)
            holder.titleView.setTextColor(holder.itemView.context.getColor(R.color.white))
            holder.detailView.setTextColor(holder.itemView.context.getColor(R.color.music_card_title_color))
        }
        // Rows from SPECTRA_NUM on are bound with their text invisible and the spectrum hidden,
        // even at the playing position.
        if (position >= SPECTRA_NUM) {
            holder.titleView.isInvisible = true
            holder.detailView.isInvisible = true
            if (playingPosition == position) {
                hideItem(holder)
            }
        }
        holder.itemView.setOnClickListener {
            handleSongClick(position, this, item, holder, it)
        }
    }

    override fun onViewRecycled(holder: MusicCardViewHolder) {
        super.onViewRecycled(holder)
        // Keeps boundHolders limited to rows that still show their bound song.
        boundHolders.remove(holder)
    }

    private fun handleSongClick(
        position: Int,
        adapter: MusicCardListAdapter,
        song: SongItem,
        holder: MusicCardViewHolder,
        view: View
    ) {
        // Rows from SPECTRA_NUM on ignore clicks.
        if (position < SPECTRA_NUM) {
            // Pause path: the clicked row is the marked one and MusicManager reports the same id
            // in STATE_STARTED. The selection is cleared, the row's animation is stopped, and the
            // listener is asked to pause.
            if (adapter.playingPosition == position && MusicManager.getPlayingMusicId() == song.songId
                && MusicManager.getPlaybackState() == MusicPlayStatus.STATE_STARTED
            ) {
                PictorialLog.logDebug(
                    TAG, "[onBindViewHolder] now click song is " +
                            song.songName + "，need pause"
                )
                adapter.clearSelection()
                adapter.showPausedItem(holder)
                adapter.adapterListener?.onPauseRequested()
                return
            }
            try {
                val songList = mutableListOf<Long>()
                // The queue starts at the clicked song and wraps around, so ids [10, 20, 30, 40]
                // clicked at 2 give [30, 40, 10, 20]. Earlier ids that are already queued are
                // skipped.
                for (index in position until adapter.songs.size) {
                    // A songId that is not a number makes toLong throw. The catch below logs it,
                    // and nothing is requested or changed.
                    songList.add(adapter.songs[index].songId.toLong())
                }
                if (position > 0) {
                    for (index in 0 until position) {
                        if (index < 0 || index >= adapter.songs.size) {
                            continue
                        }
                        val songId = adapter.songs[index].songId.toLong()
                        if (songList.contains(songId)) {
                            continue
                        }
                        songList.add(songId)
                    }
                }
                val isUseNetMusic =
                    adapter.adapterListener?.onPlayRequested(songList.toLongArray()) == true
                // 播放成功，播放索引切换到点击位置
                if (isUseNetMusic) {
                    adapter.playingPosition = position
                }
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[playMusic] error: ${e.message}")
            }
        }
    }

    /**
     * Starts the animation on the first bound row whose spectrum is visible, and only while
     * MusicManager plays the song at playingPosition. Stubs that are not yet inflated get inflated
     * along the way.
     */
    fun resumePlayingAnimation() {
        for (holder in boundHolders) {
            val animationView: MusicSpectraView? = holder.inflateIfNeeded()?.findViewById(R.id.animation_view)
            if (animationView?.visibility == View.VISIBLE) {
                if (MusicManager.isPlaying() && MusicManager.getPlayingMusicId() == playingSongId) {
                    animationView.startAnimation()
                    break
                }
            }
        }
    }

    /**
     * Also inflates the stub of any bound row that was not inflated yet.
     */
    fun stopAllAnimations() {
        for (boundHolder in boundHolders) {
            val animationView: MusicSpectraView? = boundHolder.inflateIfNeeded()?.findViewById(R.id.animation_view)
            animationView?.stopAnimation()
        }
    }

    /**
     * Restyles every bound row as not playing but leaves playingPosition as it is.
     */
    fun resetAllItems() {
        for (boundHolder in boundHolders) {
            hideItem(boundHolder)
            boundHolder.titleView.setTextColor(boundHolder.itemView.context.getColor(R.color.white))
            boundHolder.detailView.setTextColor(boundHolder.itemView.context.getColor(R.color.music_card_title_color))
        }
    }

    /**
     * After inflation, a ViewStub forwards visibility changes to the view it inflated, so this
     * line shows the spectrum.
     */
    fun showPlayingItem(holder: MusicCardViewHolder) {
        holder.inflateIfNeeded()
        holder.animationStub.visibility = View.VISIBLE
        updateSpectraState(holder, true)
    }

    fun showPausedItem(holder: MusicCardViewHolder) {
        holder.inflateIfNeeded()
        updateSpectraState(holder, false)
    }

    fun updateSpectraState(holder: MusicCardViewHolder, isPlaying: Boolean) {
        // Does nothing before the stub is inflated. The paint color is reapplied on each call, so
        // a new themeColor shows on the next state change.
        val musicSpectraView: MusicSpectraView? = holder.inflatedView
            ?.findViewById(R.id.animation_view)
        musicSpectraView?.setPaintColor(themeColor)
        if (isPlaying) {
            musicSpectraView?.startAnimation()
        } else {
            musicSpectraView?.stopAnimation()
        }
    }

    fun updateLoadingState(
        holder: MusicCardViewHolder,
        isLoadingData: Boolean
    ) {
        if (isLoadingData) {
            holder.nameDefaultImage.isVisible = true
            holder.itemDefaultImage.isVisible = true
            holder.nameScanView.isVisible = true
            holder.itemScanView.isVisible = true

            holder.nameScanView.scheduleNextFrame()
            holder.itemScanView.scheduleNextFrame()

            holder.titleView.isInvisible = true
            holder.detailView.isInvisible = true

            // A ViewStub has no parent once inflated, so this hides an existing spectrum without
            // inflating one.
            if (holder.animationStub.parent == null) holder.animationStub.visibility = View.GONE
        } else {
            holder.nameDefaultImage.isInvisible = true
            holder.itemDefaultImage.isInvisible = true
            holder.nameScanView.isInvisible = true
            holder.itemScanView.isInvisible = true

            holder.nameScanView.stopScan()
            holder.itemScanView.stopScan()

            holder.titleView.isVisible = true
            holder.detailView.isVisible = true
        }
    }

    /**
     * Inflating first gives updateSpectraState a view to stop, and isGone then hides it through
     * the stub.
     */
    fun hideItem(holder: MusicCardViewHolder) {
        holder.inflateIfNeeded()
        holder.animationStub.isGone = true
        updateSpectraState(holder, false)
    }

    fun clearSelection() {
        playingPosition = RecyclerView.NO_POSITION
    }

    // 动画 ViewStub 尚未加载时先加载，并记录加载出的视图
    private fun MusicCardViewHolder.inflateIfNeeded(): View? {
        // ViewStub.inflate can run only once and removes the stub from its parent, so a null
        // parent means the view is already stored.
        if (animationStub.parent != null) {
            inflatedView = animationStub.inflate()
        }
        return inflatedView
    }
}
