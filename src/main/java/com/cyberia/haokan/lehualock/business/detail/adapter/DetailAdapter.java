/*
 * Lays out one work's detail list with a fixed shape: position 0 is the header, the last position
 * is the footer, and comment i of data sits at position i + 1. The adapter holds the page's
 * comment list by reference, so the page changes the list and then calls notifyCommentInserted or
 * the footer methods. currentIndex, which of the work's pictures shows, is shared by the header's
 * taps, the play logic and getCurrentImageId. The page forwards scroll events to onScrolled, which
 * plays or pauses the header video, and drives the footer through the StateProvider setters.
 */
package com.cyberia.haokan.lehualock.business.detail.adapter;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.detail.activity.DetailPage;
import com.cyberia.haokan.lehualock.business.detail.bean.CommentBean;
import com.cyberia.haokan.lehualock.business.detail.item0.CommentItemHolder;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.business.videoplay.VideoManager;
import com.cyberia.haokan.lehualock.common.adapter.StateProvider;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The detail page's list: the work (header: its picture or video, one at a time, its text and like
 * count), then its comments, then a footer with the comment count or the comments' load state. A
 * tap on the picture shows the work's next one; a video card plays while its header is on screen and
 * the page plays automatically.
 */
public class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StateProvider {

    /**
     * View types; onCreateViewHolder keeps the header and footer holders it creates in fields.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COMMENT = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Footer states; NONE and NO_MORE both show the comment count or the no-more text.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_NO_MORE = 2;
    private static final int STATE_NET_ERROR = 3;
    private static final int STATE_SERVER_ERROR = 4;

    private final BaseActivity activity;
    private final DetailPage page;
    private final List<CommentBean> data;
    private final EvvitixPojo feedPojo;
    /**
     * Comment holders bound and not yet recycled, so findCommentHolder can reach a comment's row;
     * being a set, a rebound holder is held once.
     */
    private final Set<CommentItemHolder> commentHolders = new HashSet<>();
    /**
     * Index into feedPojo.childImages of the picture shown; cover taps move it on.
     */
    private int currentIndex;
    private int footerState = STATE_NONE;

    public HeaderHolder headerHolder;
    public FooterHolder footerHolder;

    public DetailAdapter(BaseActivity activity, DetailPage page, List<CommentBean> data, EvvitixPojo feedPojo) {
        this.activity = activity;
        this.page = page;
        this.data = data;
        this.feedPojo = feedPojo;
    }

    /** The work's picture shown now (the one a comment is made on); null when it has none. */
    public String getCurrentImageId() {
        // With no pictures, index 0 is out of range and null comes back.
        return currentIndex < feedPojo.childImages.size() ? feedPojo.childImages.get(currentIndex).imageId : null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void notifyCommentInserted(int index) {
        // The +1 skips the header; the footer redraws since its text may switch from the no-more
        // text to the count.
        notifyItemInserted(index + 1);
        notifyFooterItemChanged(0);
    }

    /** The row that shows the comment now, or null when it is off screen. */
    public CommentItemHolder findCommentHolder(CommentBean bean) {
        for (CommentItemHolder holder : commentHolders) {
            // Matches by identity, so the bean must be the same object that was bound.
            if (holder.getBean() == bean) {
                return holder;
            }
        }
        return null;
    }

    public void notifyFooterItemChanged(int payload) {
        // The footer is always the last row, at getItemCount() - 1.
        notifyItemChanged(getItemCount() - 1, payload);
    }

    /** The like state or count of the work changed. */
    public void notifyCollectChanged() {
        // The payload overload of onBindViewHolder isn't overridden, so the header gets a full
        // bind().
        notifyItemChanged(0, "collect");
    }

    public VideoManager.PlayerView getPlayingView() {
        // Null until the header row is created.
        return headerHolder;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, LinearLayoutManager layoutManager, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // On settling, the play check runs once more with zero deltas.
            onScrolled(recyclerView, layoutManager, 0, 0);
        }
    }

    /** A video card plays while its header shows; scrolled away it pauses. */
    public void onScrolled(RecyclerView recyclerView, LinearLayoutManager layoutManager, int dx, int dy) {
        // Only works of type 1 play; nothing happens before the header exists or when the index is
        // past the pictures.
        if (feedPojo.type != 1 || headerHolder == null || currentIndex >= feedPojo.childImages.size()) {
            return;
        }
        VideoManager manager = page.getVideoPlayerManager();
        // Plays when the header is the first visible row and the page plays automatically, then
        // turns sound on unless the page is muted.
        if (layoutManager.findFirstVisibleItemPosition() == 0 && page.isAutoPlay()) {
            manager.play(headerHolder, feedPojo.childImages.get(currentIndex).videoUrl, "detail", true);
            manager.setAudio(!page.isMuted());
        } else if (manager.isPlaying()) {
            // Otherwise pauses the player if it is playing.
            manager.pause(headerHolder, 0);
        }
    }

    public void onResume() {
        // Rebinds the header so a like change made elsewhere shows on return.
        notifyCollectChanged();
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Drops the holder references; the comment list itself is left alone.
        commentHolders.clear();
    }

    private void setFooterState(int state) {
        footerState = state;
        // Every state change redraws the footer right away.
        notifyFooterItemChanged(0);
    }

    @Override
    public void setLoading() {
        setFooterState(STATE_LOADING);
    }

    @Override
    public void setNoMore() {
        setFooterState(STATE_NO_MORE);
    }

    @Override
    public void setNetError() {
        setFooterState(STATE_NET_ERROR);
    }

    @Override
    public void setServerError() {
        setFooterState(STATE_SERVER_ERROR);
    }

    @Override
    public void reset() {
        setFooterState(STATE_NONE);
    }

    @Override
    public int getItemCount() {
        // Header plus footer: an empty comment list still gives 2 rows.
        return data.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // With 3 comments there are 5 rows: 0 header, 1 to 3 comments, 4 footer.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_COMMENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            // A newly made header replaces the kept reference, which getPlayingView and onScrolled
            // use.
            headerHolder = new HeaderHolder(inflater.inflate(R.layout.lh_detail_header_item, parent, false));
            return headerHolder;
        }
        if (viewType == TYPE_FOOTER) {
            footerHolder = new FooterHolder(inflater.inflate(R.layout.lh_detail_footer_item, parent, false));
            return footerHolder;
        }
        return new CommentItemHolder(inflater.inflate(R.layout.lh_detail_comment_item, parent, false), page);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind();
        } else if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).renderFooter();
        } else if (holder instanceof CommentItemHolder) {
            // Recorded before binding; position - 1 maps the row back to its comment.
            commentHolders.add((CommentItemHolder) holder);
            ((CommentItemHolder) holder).bind(data.get(position - 1));
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Removed so a recycled holder isn't found for a comment it no longer shows.
        commentHolders.remove(holder);
        super.onViewRecycled(holder);
    }

    /** The work: its current picture (or video), its position among them, its text and likes. */
    public class HeaderHolder extends RecyclerView.ViewHolder implements VideoManager.PlayerView {
        public final TextView tipView;
        private final ImageView coverView;
        private final TextureView textureView;
        private final View playView;
        private final View progressView;
        private final TextView indexView;
        private final TextView likeView;
        private final VideoManager.PlayerHandler handler;
        /**
         * Makes page.onLoadFinished run only on this holder's first bind.
         */
        private boolean reported;

        HeaderHolder(View itemView) {
            super(itemView);
            tipView = itemView.findViewById(R.id.tv_tip);
            coverView = itemView.findViewById(R.id.iv_cover);
            textureView = itemView.findViewById(R.id.texture_view);
            playView = itemView.findViewById(R.id.iv_play_status);
            progressView = itemView.findViewById(R.id.player_progressbar);
            indexView = itemView.findViewById(R.id.tv_image_index);
            likeView = itemView.findViewById(R.id.tv_like_num);
            // Handler tied to this holder, handed to the video player through getHander.
            handler = new VideoManager.PlayerHandler(this);
            coverView.setOnClickListener(v -> {
                int count = feedPojo.childImages.size();
                if (count > 1) {
                    // Wraps around: with 3 pictures, index 2 goes to 0; with one picture, taps are
                    // ignored.
                    currentIndex = (currentIndex + 1) % count;
                    bind();
                }
            });
        }

        void bind() {
            ((TextView) itemView.findViewById(R.id.title)).setText(feedPojo.title);
            ((TextView) itemView.findViewById(R.id.tv_desc)).setText(feedPojo.description);
            // A work still under review says so above its picture.
            tipView.setVisibility(feedPojo.pending ? View.VISIBLE : View.GONE);
            likeView.setText(String.valueOf(feedPojo.likeNum));
            likeView.setSelected(feedPojo.isLike);
            int count = feedPojo.childImages.size();
            // Index 1 of 3 shows "2/3"; one picture or none shows nothing.
            indexView.setText(count > 1 ? (currentIndex + 1) + "/" + count : "");
            textureView.setVisibility(feedPojo.type == 1 ? View.VISIBLE : View.GONE);
            playView.setVisibility(feedPojo.type == 1 ? View.VISIBLE : View.GONE);
            // Glide refuses to load for a destroyed activity, so the picture is skipped then.
            if (currentIndex < count && !activity.isDestroyed()) {
                Glide.with(activity).load(feedPojo.childImages.get(currentIndex).imageUrl).into(coverView);
            }
            if (!reported) {
                reported = true;
                page.onLoadFinished();
            }
        }

        @Override
        public View getCoverView() {
            return coverView;
        }

        @Override
        public VideoManager.PlayerHandler getHander() {
            return handler;
        }

        @Override
        public View getPlayBtn() {
            return playView;
        }

        @Override
        public View getProgressView() {
            return progressView;
        }

        @Override
        public TextureView getTextureView() {
            return textureView;
        }
    }

    /** The comment count, or the comments' load state while it is not settled. */
    public class FooterHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        FooterHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_comment_count);
        }

        public void renderFooter() {
            switch (footerState) {
                case STATE_LOADING:
                    textView.setText(R.string.lh_wallpaper_loadingmore);
                    break;
                case STATE_NET_ERROR:
                    textView.setText(R.string.lh_footer_error_net);
                    break;
                case STATE_SERVER_ERROR:
                    textView.setText(R.string.lh_user_edit_error_data);
                    break;
                default:
                    // Shown for NONE and NO_MORE: an empty list gives the no-more text, otherwise
                    // feedPojo.commentNum, which can differ from data.size().
                    textView.setText(data.isEmpty() ? activity.getString(R.string.lh_wallpaper_nomore)
                            : activity.getString(R.string.lh_evvitix_commentnum, String.valueOf(feedPojo.commentNum)));
                    break;
            }
        }

        /** How far the list scrolls when its loading cover lifts: it opens at its top. */
        public int getScrollOffset() {
            // Always 0, whatever the footer shows.
            return 0;
        }
    }
}
