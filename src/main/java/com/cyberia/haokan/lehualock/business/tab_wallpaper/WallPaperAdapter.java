/*
 * Builds each page in code as a black FrameLayout that fills the list. A video page stacks, from
 * the bottom up, a TextureView, the cover, the text strip, a centred play button and a hidden
 * progress bar; a picture page has only the cover and the text strip. Every holder created is kept
 * in holders, so findHolder can map the snapped view back to its holder and onResume can attach
 * each video holder to the shared VideoManager. A tap on the play button or the page's call to
 * startVideo starts a video, and one shared player is paused on pause, hide and empty. Change
 * notifications rebind from items.
 */
package com.cyberia.haokan.lehualock.business.tab_wallpaper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.business.videoplay.VideoManager;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpaper tab's list: one screen-high page per work, a picture (type 0) or a video (type 1)
 * under its title, likes and comments. The page finds the holder of the snapped view to play its
 * video; pausing or hiding the page pauses the player.
 */
public class WallPaperAdapter extends RecyclerView.Adapter<WallPaperAdapter.BaseHolder> {

    /**
     * A work whose type is 1 becomes TYPE_VIDEO; every other type, not only 0, becomes TYPE_IMAGE.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;

    private final WallPaperPage page;
    private final BaseActivity activity;
    /**
     * Keeps the list passed in rather than a copy, so the page's changes to it show up after the
     * matching notify call.
     */
    private final List<EvvitixPojo> items;
    /**
     * Holders are only ever added here, so recycled holders stay listed and are found again after
     * they are rebound.
     */
    private final List<BaseHolder> holders = new ArrayList<>();

    public WallPaperAdapter(WallPaperPage page, BaseActivity activity, ArrayList<EvvitixPojo> items) {
        this.page = page;
        this.activity = activity;
        this.items = items;
    }

    /** A work's page: its picture (the video's cover) and its text. */
    public static class BaseHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        final TextView info;
        /**
         * Set by bind; startVideo reads it, so it stays null until the holder is first bound.
         */
        EvvitixPojo pojo;

        BaseHolder(FrameLayout root, ImageView cover, TextView info) {
            super(root);
            this.cover = cover;
            this.info = info;
        }

        void bind(BaseActivity activity, EvvitixPojo pojo) {
            this.pojo = pojo;
            // The first child image supplies the cover. With no child, or a null or empty URL, the
            // cover is cleared so a recycled holder does not keep the previous work's picture.
            String url = pojo.childImages.isEmpty() ? null : pojo.childImages.get(0).imageUrl;
            if (url != null && !url.isEmpty()) {
                Glide.with(activity).load(url).into(cover);
            } else {
                cover.setImageDrawable(null);
            }
            // For example, title "Sea", 12 likes, 3 comments and a followed author give "Sea  ♥ 12
            // ✉ 3  ✓"; a null title starts the text at the heart.
            info.setText((pojo.title == null ? "" : pojo.title) + "  \u2665 " + pojo.likeNum + "  \u2709 " + pojo.commentNum
                    + (pojo.isFollow ? "  \u2713" : ""));
        }
    }

    /** A video work's page: the video plays on its texture under the cover until it is ready. */
    public static class VideoHolder extends BaseHolder implements VideoManager.VideoHolder {
        final TextureView textureView;
        final View playBtn;
        final ProgressBar loading;
        /**
         * Each holder has its own handler, built with that holder.
         */
        private final VideoManager.VideoHandler handler = new VideoManager.VideoHandler(this);

        VideoHolder(FrameLayout root, ImageView cover, TextView info, TextureView textureView, View playBtn, ProgressBar loading) {
            super(root, cover, info);
            this.textureView = textureView;
            this.playBtn = playBtn;
            this.loading = loading;
        }

        /** Plays the work's video from where it was left. */
        public void startVideo() {
            // Does nothing until the holder is bound to a work that has at least one child image.
            if (pojo == null || pojo.childImages.isEmpty()) {
                return;
            }
            VideoManager manager = VideoManager.getInstance();
            // The holder is attached before play is called, and the seek follows play, so the
            // saved position applies to the video just started; a position of 0 or less leaves it
            // where play put it.
            manager.attachHolder(this);
            manager.play(this, pojo.childImages.get(0).videoUrl, "wallpaper", true);
            if (pojo.videoStartPosition > 0) {
                manager.getPlayer().seekTo(pojo.videoStartPosition);
            }
        }

        @Override
        public View getCoverView() {
            return cover;
        }

        @Override
        public VideoManager.VideoHandler getHander() {
            return handler;
        }

        @Override
        public View getPlayBtn() {
            return playBtn;
        }

        @Override
        public View getProgressView() {
            return loading;
        }

        @Override
        public TextureView getTextureView() {
            return textureView;
        }

        /** 2 buffering, 3 ready: the cover goes once the video shows. */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // For example, playing while buffering (state 2) shows the spinner and keeps the
            // cover; at state 3 both are hidden; once paused, the spinner goes and the cover and
            // play button come back.
            loading.setVisibility(playWhenReady && playbackState == 2 ? View.VISIBLE : View.GONE);
            cover.setVisibility(playWhenReady && playbackState == 3 ? View.GONE : View.VISIBLE);
            playBtn.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type == 1 ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // MATCH_PARENT on both sides makes each page fill the RecyclerView.
        FrameLayout root = new FrameLayout(activity);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(Color.BLACK);
        TextureView textureView = null;
        // The texture is added first so it lies beneath the cover; the cover hides it until
        // playback reaches state 3.
        if (viewType == TYPE_VIDEO) {
            textureView = new TextureView(activity);
            root.addView(textureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ImageView cover = new ImageView(activity);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView info = new TextView(activity);
        info.setTextColor(Color.WHITE);
        root.addView(info, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        BaseHolder holder;
        if (viewType == TYPE_VIDEO) {
            ImageView playBtn = new ImageView(activity);
            playBtn.setImageResource(android.R.drawable.ic_media_play);
            root.addView(playBtn, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            ProgressBar loading = new ProgressBar(activity);
            loading.setVisibility(View.GONE);
            root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            VideoHolder videoHolder = new VideoHolder(root, cover, info, textureView, playBtn, loading);
            // The listener holds this holder, so a tap plays whichever work it is bound to at that
            // moment.
            playBtn.setOnClickListener(v -> videoHolder.startVideo());
            holder = videoHolder;
        } else {
            holder = new BaseHolder(root, cover, info);
        }
        // Registers the holder for findHolder and onResume.
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        holder.bind(activity, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The holder showing view v (the snapped page), or null. */
    public BaseHolder findHolder(View v) {
        // Matches by identity against each holder's itemView; a view not made by this adapter
        // gives null.
        if (v == null) {
            return null;
        }
        for (BaseHolder holder : holders) {
            if (holder.itemView == v) {
                return holder;
            }
        }
        return null;
    }

    /**
     * Only reports the removal; RecyclerView expects the entry to be gone from items already.
     */
    public void removeItem(int index) {
        notifyItemRemoved(index);
    }

    /**
     * Likewise, the count entries must already be in items from start onward.
     */
    public void notifyItemsInserted(int start, int count) {
        notifyItemRangeInserted(start, count);
    }

    /** The last work went: nothing plays any longer. */
    public void showEmpty() {
        // Pauses the shared player before the redraw.
        VideoManager.getInstance().pause();
        notifyDataSetChanged();
    }

    public void onResume() {
        // Attaches every video holder in creation order, including holders not on screen.
        for (BaseHolder holder : holders) {
            if (holder instanceof VideoHolder) {
                VideoManager.getInstance().attachHolder((VideoHolder) holder);
            }
        }
    }

    /**
     * Only pauses the shared player; nothing is released, so playback can resume later.
     */
    public void onPause() {
        VideoManager.getInstance().pause();
    }

    public void onHide() {
        VideoManager.getInstance().pause();
    }

    /**
     * Rebinds all visible pages; bind rereads the counts and follow mark from each work, so the
     * text updates without knowing which item changed.
     */
    public void notifyCommentChanged() {
        notifyDataSetChanged();
    }

    public void notifyFollowChanged() {
        notifyDataSetChanged();
    }

    public void notifyLikeChanged() {
        notifyDataSetChanged();
    }
}
