package com.heytap.pictorial.ui.slide;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.utils.PictureTypeUtils;
import com.heytap.pictorial.videocenter.StandardVideoPlayer;

/**
 * One page of the slide screen: the picture drawn full screen and, for a video picture, the
 * player over it. The page's root view carries the holder as its tag.
 */
public class PictureViewHolder {
    public final FrameLayout root;
    public final ImageView imageView;
    public StandardVideoPlayer videoPlayer;
    public PictureInfo pictureInfo;
    public int position;
    /** Whether the page's "more" functions are hidden (hide_more_func). */
    public boolean moreHidden;

    public PictureViewHolder(Context context) {
        root = new FrameLayout(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setTag(this);
    }

    /** Shows the picture: its file (or url) through Glide, and a player set up with its video. */
    public void bind(PictureInfo info, int position) {
        this.pictureInfo = info;
        this.position = position;
        String source = !TextUtils.isEmpty(info.getFilePath()) ? info.getFilePath() : info.getPicUrl();
        if (!TextUtils.isEmpty(source)) {
            Glide.with(imageView).load(source).into(imageView);
        }
        if (PictureTypeUtils.isVideo(info) || PictureTypeUtils.isZkVideo(info)) {
            if (videoPlayer == null) {
                videoPlayer = new StandardVideoPlayer(root.getContext());
                root.addView(videoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            videoPlayer.setUp(info.getVideoUrl(), null);
            videoPlayer.setVisibility(View.VISIBLE);
        } else if (videoPlayer != null) {
            videoPlayer.stopPlaying();
            videoPlayer.setVisibility(View.GONE);
        }
    }

    public void release() {
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }
}
