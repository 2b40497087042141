/*
 * A video trimming screen. setUp sizes the preview and wires the views, and it must run before
 * anything else, because the other methods use the fields it sets. After the first layout pass,
 * playback starts and a horizontal strip of frame thumbnails is built on a background thread. The
 * seek bar's left and right bars choose a time range: bar pixels plus the strip's scroll offset,
 * multiplied by msPerPixel, give player milliseconds. syncPlayerPosition keeps playback looping
 * inside that range. The next button trims and optionally re-encodes the original file, rewrites
 * the first item with the result and opens the release page.
 */
package com.cyberia.haokan.lehualock.business.release_works.editvideo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.heytapplayer.HeytapPlayer;
import com.heytap.mediacontext.b_2;
import com.heytap.mediacontext.jni.e;
import com.heytap.mediacontext.jni.f;
import com.heytap.nearx.uikit.widget.dialog.d_2;
import com.heytap.nearx.uikit.widget.progress.NearCircleProgressBar;
import com.heytap.videocompressor.c_2;
import com.heytap.videocompressor.i;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.release_works.ReleaseWorksActivity;
import com.cyberia.haokan.lehualock.business.release_works.file.ReleaseFileManager;
import com.cyberia.haokan.lehualock.business.release_works.releasepage.ReleasePage;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;
import com.cyberia.haokan.lehualock.business.videoplay.VideoManager;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.track.EventTracker;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ClickFilter;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;

import java.io.File;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements VideoHolder so the shared VideoManager can report player state through
 * onPlayerStateChanged and can reach this page's texture view, play button and progress view.
 */
public class EditVideoPage extends BasePage implements View.OnClickListener, VideoManager.VideoHolder {

    private static final String TAG = "EditVideoPage";

    /**
     * Shows the selected length; showDuration, showMaxDuration and both bar-adjust callbacks
     * rewrite it.
     */
    private TextView durationText;

    private NearCircleProgressBar progressBar;
    private ImageView playBtn;

    ReleaseWorksActivity activity;
    private EditVideoSeekBar seekBar;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ThumbAdapter imgCutsAdapter;
    /**
     * Milliseconds of video per strip pixel. Every conversion between bar positions and player
     * times multiplies or divides by it, and it stays 1.0 until loadThumbnails computes it.
     */
    private float msPerPixel = 1.0F;
    /**
     * Smallest allowed gap between the two bars in pixels, derived as the minimum seconds times
     * 1000 divided by msPerPixel.
     */
    private float minScrollWidth;
    /**
     * Number of frames in the strip; the item decoration uses it to find the last item.
     */
    int thumbCount;
    /**
     * Backing list shared with ThumbAdapter; the loader appends to it only through main-thread
     * posts.
     */
    ArrayList<Bitmap> thumbs = new ArrayList<>();
    private TextureView textureView;
    NumberFormat durationFormat;

    /**
     * Screen width times aspectRatio; used as the divider's top margin and as the height cap for
     * the preview.
     */
    private int previewHeight;

    /**
     * First entry of pojoList. Its md5 field is used as the file path and its size field as the
     * duration in milliseconds, and export success overwrites both.
     */
    private SelectPagePojo videoPojo;

    /**
     * Path and duration of the picked video, so every export trims the original file.
     */
    private String sourcePath;

    /**
     * Kept apart from videoPojo.size, which a finished export replaces with the trimmed length.
     */
    private long sourceDuration;

    /**
     * Shared player wrapper; onDestroy sets it to null.
     */
    private VideoManager videoPlayer;

    /**
     * Gates computeScroll, so position syncing runs only while this is true.
     */
    boolean isPlaying;
    /**
     * True from onBarSelected until onBarReleased; onPlayerStateChanged ignores every callback in
     * between.
     */
    boolean isDraggingBar;
    /**
     * Horizontal scroll of the strip in pixels as of the last idle scroll state; it is added to
     * bar positions to turn them into strip positions.
     */
    private int scrollOffset;
    /**
     * Set once a jump back to the left bar has been issued, so later syncs before the player
     * reaches the range issue no more seeks; cleared when the position is back in range.
     */
    boolean seekingFlag;

    /**
     * Height-to-width cap for the preview area: 1.333 allows a preview up to 4:3 in portrait
     * relative to the screen width.
     */
    private float aspectRatio = 1.333F;
    /**
     * All items passed to setUp; saved in onSaveInstanceState and handed on to ReleasePage.
     */
    private ArrayList<SelectPagePojo> pojoList = new ArrayList<>();
    /**
     * Makes the min or max toast appear once per run of clamped drags; a drag that lands inside
     * the limits sets it back to true.
     */
    private boolean isFirstMaxCheck = true;
    private d_2 loadingDialog;

    /**
     * Set by any bar adjustment; makes back ask for confirmation.
     */
    private boolean seekBarChanged;

    public EditVideoPage(Context context) {
        this(context, null);
    }

    public EditVideoPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditVideoPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.lh_editvideo, this, true);
    }

    /**
     * Stretches each axis on its own, so aspect is not kept: 320x180 into 80x120 scales by 0.25
     * and about 0.667. The input is recycled, so callers must use only the returned bitmap. Null
     * input gives null.
     */
    private Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        if (bm == null) {
            return null;
        }

        int w = bm.getWidth();
        int h = bm.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) newWidth / w);
        float scaleHeight = ((float) newHeight / h);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, false);
        if (!bm.isRecycled()) {
            bm.recycle();
        }
        return newbmp;
    }

    /**
     * Pads the formatted seconds with a space on each side for insertion into the duration string
     * resource.
     */
    private String formatDuration(float time) {
        String fDuration = " " + durationFormat.format(time) + " ";
        AppLog.debug(TAG, "getFormatDuration format : " + fDuration + " , time : " + time);
        return fDuration;
    }

    /**
     * Converts milliseconds to seconds before formatting, e.g. 15300 gives 15.3.
     */
    private void showDuration(long millis) {
        float duration = millis / 1000F;
        durationText.setText(activity.getString(R.string.lh_video_duration,
                durationFormat.format(duration)));
    }

    /**
     * Must run on the main thread, since it touches the adapter; it notifies only the newly
     * appended index.
     */
    private void addThumb(Bitmap bitmap) {
        thumbs.add(bitmap);
        imgCutsAdapter.notifyItemAdded(thumbs.size() - 1);
    }

    private void addThumbLater(Bitmap bitmap) {
        thumbs.add(bitmap);
        imgCutsAdapter.notifyItemAdded(thumbs.size() - 1);
    }

    /**
     * Builds an output config from the configured compress rules, or returns null when there are
     * no rules or any step throws; the caller then exports without a custom config. Source width,
     * height, bitrate, frame rate and level come from the first entry whose type equals the video
     * media type. With exactly three rules, ordered by falling width threshold, the first rule the
     * source width reaches (and stays below the previous one) sets target width, bitrate and frame
     * rate. The height keeps the source proportion and the frame rate is capped at 30.
     */
    private i buildCompressConfig() {
        List<VideoCompressRule> rules = AppConfig.settings.getCompressRules();
        if (rules.size() > 0) {
            try {
                b_2 builder = new b_2();
                Uri sourceUri = Uri.parse(sourcePath);
                com.heytap.mediacontext.a_2 assetContext = builder.a(sourceUri);
                assetContext.a(sourceUri);
                e mediaInfo = assetContext.b();
                int count = mediaInfo.f();

                int sourceBitrate = 0;
                int sourceLevel = 0;
                int sourceFrameRate = 0;
                int sourceWidth = 0;
                int sourceHeight = 0;
                // Stops at the first video-typed entry; if there is none, every source value stays
                // 0.
                for (int i = 0; i < count; i++) {
                    f jniTrackInfo = mediaInfo.b()[i];
                    com.heytap.mediacontext.jni.b_2 trackInfo = jniTrackInfo.d();
                    if (trackInfo.b().equals(com.heytap.mediacontext.jni.d_2.EMEDIA_TYPE_VIDEO)) {
                        sourceBitrate = mediaInfo.d();
                        sourceFrameRate = (int) jniTrackInfo.b().c();
                        sourceLevel = trackInfo.f();
                        sourceWidth = trackInfo.d();
                        sourceHeight = trackInfo.e();
                        break;
                    }
                }

                AppLog.info(TAG, "generateStrategy SB : "
                        + sourceBitrate + " , SF : "
                        + sourceFrameRate + " , SW : " + sourceWidth + " , SH : " + sourceHeight);

                int targetWidth = 0;
                int targetHeight = 0;
                int targetBitrate = 0;
                int targetFrameRate = 0;
                // Any rule count other than three skips matching and falls through to the source
                // values below.
                if (rules.size() == 3) {
                    VideoCompressRule rule1 = rules.get(0);
                    if (sourceWidth >= rule1.getDW()) {
                        targetWidth = rule1.getDW();
                        // Keeps the source proportion, e.g. a 1280x720 source with a 1080
                        // threshold gives 1080 * 0.5625 = 607.
                        targetHeight = (int) (targetWidth * ((float) sourceHeight / sourceWidth));
                        targetBitrate = rule1.getDB();
                        // Frame rate from the rule, capped at 30.
                        targetFrameRate = rule1.getDF() <= 30 ? rule1.getDF() : 30;
                    } else {
                        VideoCompressRule rule2 = rules.get(1);
                        if (sourceWidth >= rule2.getDW() && sourceWidth < rule1.getDW()) {
                            targetWidth = rule2.getDW();
                            targetHeight = (int) (targetWidth * ((float) sourceHeight / sourceWidth));
                            targetBitrate = rule2.getDB();
                            targetFrameRate = rule2.getDF() <= 30 ? rule2.getDF() : 30;
                        } else {
                            VideoCompressRule rule3 = rules.get(2);
                            if (sourceWidth >= rule3.getDW() && sourceWidth < rule2.getDW()) {
                                targetWidth = rule3.getDW();
                                targetHeight = (int) (targetWidth * ((float) sourceHeight / sourceWidth));
                                targetBitrate = rule3.getDB();
                                targetFrameRate = rule3.getDF() <= 30 ? rule3.getDF() : 30;
                            }
                        }
                    }
                }

                // No rule matched (source narrower than the smallest threshold, or not three
                // rules), so the source values pass through unchanged.
                if (targetWidth == 0) {
                    targetBitrate = sourceBitrate;
                    targetFrameRate = sourceFrameRate;
                    targetHeight = sourceHeight;
                    targetWidth = sourceWidth;
                }
                AppLog.info(TAG, "generateStrategy 目标转码规则 w : "
                        + targetWidth + " , h : " + targetHeight + " , bit : " + targetBitrate + " , fps : " + targetFrameRate);

                // The returned Size replaces the computed width and height.
                Size size = com.heytap.videocompressor.a.a_2.b("video/avc", targetWidth, targetHeight);
                targetWidth = size.getWidth();
                targetHeight = size.getHeight();

                AppLog.info(TAG, "generateStrategy 根据配置生成的转码结果 w : "
                        + targetWidth + " , h : " + targetHeight + " , bit : " + targetBitrate + " , fps : " + targetFrameRate + " rotation:" + sourceLevel);
                i.a_2 iBuilder = new i.a_2();
                // sourceLevel is passed to c and logged as the rotation.
                iBuilder.a(targetWidth).b(targetHeight).d(targetBitrate).e(targetFrameRate).c(sourceLevel);

                return iBuilder.a();

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Clears the strip on the calling thread, then runs loadThumbnails on the RxJava io scheduler.
     * Results come back through App.sMainHanlder posts. It is called only after layout, so the
     * strip height is known.
     */
    private void getThumbs() {
        thumbs.clear();
        imgCutsAdapter.notifyDataSetChanged();
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> {
            loadThumbnails();
        });
    }

    /**
     * Computes the pixel-to-time scale and posts thumbnails one by one. A video within the maximum
     * length spans the bar's full width. A longer one makes the strip wider than the bars, so it
     * can scroll.
     */
    private void loadThumbnails() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPojo.md5);
        final long duration = videoPojo.size;

        // Thumbnail height, and the nominal thumbnail width, is the strip's inner height.
        int size = recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();

        AppLog.debug(TAG, "getThumbs mVideoBean.videoDuration = " + duration);

        int scrollWith = seekBar.getTotalScrollWith();
        // Short-video example: scrollWith 900, size 100 and duration 15000 give 9 thumbnails 100
        // px wide and msPerPixel 16.67. A 3 s minimum then becomes 180 px.
        if (duration <= AppConfig.settings.getMaxVideoSeconds() * 1000) {
            App.sMainHanlder.post(() -> showDuration(duration));

            thumbCount = Math.round(scrollWith / (float) size);
            int thumbWidth = (int) Math.ceil(scrollWith / (double) thumbCount);
            imgCutsAdapter.setThumbWidth(thumbWidth);
            msPerPixel = duration / (float) scrollWith;
            minScrollWidth = (AppConfig.settings.getMinVideoSeconds() * 1000) / msPerPixel;

            // Spreads frames from 0 to about the full duration: 15000 / 8 = 1875, so frames fall
            // at 0, 1875, and so on up to 15000.
            long interval = duration / (thumbCount - 1);
            for (int i = 0; i < thumbCount; i++) {
                long frameTime = interval * i;
                Bitmap bitmap = null;
                if (Build.VERSION.SDK_INT >= 27) {
                    // MediaMetadataRetriever takes microseconds, hence the factor of 1000; it
                    // returns the closest sync frame already scaled.
                    bitmap = retriever.getScaledFrameAtTime(frameTime * 1000,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC, thumbWidth, size);
                } else {
                    // Before API 27 a full-size frame is fetched and scaled by hand.
                    bitmap = retriever.getFrameAtTime(frameTime * 1000);
                    bitmap = scaleBitmap(bitmap, thumbWidth, size);
                }

                Bitmap finalBitmap = bitmap;
                App.sMainHanlder.post(() -> addThumb(finalBitmap));
            }
        } else {
            // Long-video branch: the bar width stands for the maximum seconds, e.g. 60000 ms over
            // 900 px gives msPerPixel 66.67, and the strip is longer.
            App.sMainHanlder.post(() -> showMaxDuration());

            msPerPixel = AppConfig.settings.getMaxVideoSeconds() * 1000f / scrollWith;
            float totalW = duration / msPerPixel;
            thumbCount = Math.round(totalW / size);
            int thumbWidth = (int) Math.ceil(totalW / thumbCount);

            AppLog.debug(TAG, "requestFetchThumbnail 不精确的宽度值 totalW = " + totalW
                    + " , scrollWith = " + scrollWith);

            //再根据取整后的总宽度，重新计算每像素时长和可滑动宽度
            totalW = thumbCount * thumbWidth;
            // Example: duration 115000 gives totalW 1725. That makes count round(17.25) = 17 and
            // width ceil(101.47) = 102, so totalW becomes 1734, msPerPixel 66.32 and scrollWith
            // 904.
            msPerPixel = duration / totalW;
            scrollWith = (int) (AppConfig.settings.getMaxVideoSeconds() * 1000 / msPerPixel);
            AppLog.debug(TAG, "requestFetchThumbnail 精确的宽度值 totalW = " + totalW
                    + " , scrollWith = " + scrollWith);

            // The seek bar is resized so that its full span again equals the maximum seconds at
            // the corrected scale.
            seekBar.setTotalScrollWith(scrollWith);
            imgCutsAdapter.setThumbWidth(thumbWidth);

            minScrollWidth = (AppConfig.settings.getMinVideoSeconds() * 1000) / msPerPixel;
            AppLog.debug(TAG, "requestFetchThumbnail count = " + thumbCount + ", totalW = " + totalW + ", mMsPerPix " + msPerPixel);

            long interval = duration / (thumbCount - 1);

            for (int i = 0; i < thumbCount; i++) {
                long frameTime = interval * i;
                Bitmap bitmap = null;
                if (Build.VERSION.SDK_INT >= 27) {
                    bitmap = retriever.getScaledFrameAtTime(frameTime * 1000,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC, thumbWidth, size);
                } else {
                    bitmap = retriever.getFrameAtTime(frameTime * 1000);
                    bitmap = scaleBitmap(bitmap, thumbWidth, size);
                }

                if (bitmap != null) {
                    AppLog.debug(TAG, "requestFetchThumbnail bitmap = " + bitmap.getWidth()
                            + ", h = " + bitmap.getHeight() + ", time = " + frameTime);
                }

                Bitmap finalBitmap = bitmap;
                App.sMainHanlder.post(() -> addThumbLater(finalBitmap));
            }

            // The scroll listener is registered only in this branch, where the strip is wider than
            // the bar range and scrolling shifts the time window.
            App.sMainHanlder.post(() -> addScrollListener());
        }
        // Releases the retriever; a failure there is only printed.
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When scrolling settles at a new offset, it stores the offset, moves the middle bar to the
     * left bar and seeks there. For example, left bar 50, offset 300 and msPerPixel 66.32 give
     * about 23212 ms.
     */
    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int mScrollRange = EditVideoPage.this.recyclerView.computeHorizontalScrollRange();
                    int scrollX = EditVideoPage.this.recyclerView.computeHorizontalScrollOffset();
                    AppLog.debug(TAG, "onScrollStateChanged RecyclerView.SCROLL_STATE_IDLE scrollRange = " + mScrollRange);
                    if (scrollX != scrollOffset) {
                        scrollOffset = scrollX;
                        int leftBarPos = seekBar.getLeftBarPosition();
                        seekBar.setMiddleBarPos(leftBarPos);
                        long offsetTime = (long) ((leftBarPos + scrollOffset) * msPerPixel);
                        videoPlayer.getPlayer().seekTo(offsetTime);
                    }
                }
            }
        });
    }

    /**
     * Used when the video exceeds the maximum, since at first only that much can be selected.
     */
    private void showMaxDuration() {
        durationText.setText(activity.getString(R.string.lh_video_duration,
                durationFormat.format(AppConfig.settings.getMaxVideoSeconds())));
    }

    /**
     * Stores the items under the "data" key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelableArrayList("data", pojoList);

    }

    /**
     * addAll appends, so a second call would keep the first list's head as videoPojo. Duration and
     * source path are captured here, before any export can change videoPojo.
     */
    public void setUp(ReleaseWorksActivity activity, ArrayList<SelectPagePojo> pojo) {
        this.activity = activity;
        pojoList.addAll(pojo);
        videoPojo = pojoList.get(0);
        sourcePath = videoPojo.md5;
        sourceDuration = videoPojo.size;

        // At most one fraction digit, no grouping and rounding up, so 4.21 seconds shows as 4.3.
        durationFormat = NumberFormat.getNumberInstance();
        durationFormat.setMaximumFractionDigits(1);
        durationFormat.setGroupingUsed(false);
        durationFormat.setRoundingMode(RoundingMode.UP);

        View tvNext = findViewById(R.id.tv_next);
        tvNext.setSelected(true);
        tvNext.setOnClickListener(this);

        findViewById(R.id.back).setOnClickListener(this);

        // The preview area is screen width times aspectRatio tall; the divider sits right below
        // it.
        previewHeight = (int) (App.sScreenW * aspectRatio);
        View divider = findViewById(R.id.divider);
        ViewGroup.MarginLayoutParams dLp = (ViewGroup.MarginLayoutParams) divider.getLayoutParams();
        dLp.topMargin = previewHeight;
        divider.setLayoutParams(dLp);

        durationText = (TextView) findViewById(R.id.tv_duration);
        progressBar = (NearCircleProgressBar) findViewById(R.id.videoloadinglayout);
        playBtn = (ImageView) findViewById(R.id.iv_playvideo);

        textureView = (TextureView) findViewById(R.id.videoview);
        textureView.setOnClickListener(this);

        seekBar = (EditVideoSeekBar) findViewById(R.id.videoseekbar);
        seekBar.setOnBarChangeListener(new EditVideoSeekBar.OnBarChangeListener() {
            @Override
            public void onBarSelected(EditVideoSeekBar.SelectBarMode selectedBar) {
                videoPlayer.getPlayer().setPlayWhenReady(false);
                isPlaying = false;
                isDraggingBar = true;
                AppLog.debug(TAG, "onChangeBegin type = " + selectedBar);
            }

            @Override
            public int adjustLeftBar(int offset) {
                seekBarChanged = true;

                int leftBarPos = seekBar.getLeftBarPosition();
                int curLeftBarPos = leftBarPos + offset;
                int curWidth = seekBar.getRightBarPosition() - curLeftBarPos;
                if (curWidth < minScrollWidth) {
                    offset = (int) ((seekBar.getRightBarPosition() - seekBar.getLeftBarPosition()) - minScrollWidth);
                    offset = offset > 0 ? offset : 0;
                    if (isFirstMaxCheck) {
                        isFirstMaxCheck = false;
                        ToastUtil.show(activity,  activity.getString(R.string.lh_minvideo_toast, AppConfig.settings.getMinVideoSeconds()));
                    }
                    durationText.setText(activity.getString(R.string.lh_video_duration,
                            formatDuration(AppConfig.settings.getMinVideoSeconds())));
                    return offset;
                } else if (curWidth > seekBar.getTotalScrollWith()) {
                    offset = (seekBar.getTotalScrollWith()
                            - (seekBar.getRightBarPosition() - seekBar.getLeftBarPosition()));
                    offset = offset > 0 ? offset : 0;
                    if (videoPojo.size >= AppConfig.settings.getMaxVideoSeconds() * 1000) {

                        if (isFirstMaxCheck) {
                            isFirstMaxCheck = false;
                            ToastUtil.show(activity, activity.getString(R.string.lh_maxvideo_toast, AppConfig.settings.getMaxVideoSeconds()));
                        }
                        durationText.setText(activity.getString(R.string.lh_video_duration,
                                formatDuration(AppConfig.settings.getMaxVideoSeconds())));

                    } else {
                        durationText.setText(activity.getString(R.string.lh_video_duration,
                                formatDuration(videoPojo.size / 1000f)));
                    }

                    return -offset;
                }
                // Inside the limits the gap is shown as seconds, e.g. 300 px * 16.67 = 5000 ms
                // shows as 5.
                float sec = msPerPixel * curWidth;
                durationText.setText(activity.getString(R.string.lh_video_duration,
                        formatDuration(sec / 1000)));
                isFirstMaxCheck = true;
                return offset;
            }

            @Override
            public int adjustRightBar(int px) {
                seekBarChanged = true;

                int curWidth = seekBar.getRightBarPosition() + px - seekBar.getLeftBarPosition();
                if (curWidth < minScrollWidth) {
                    int offset = (int) ((seekBar.getRightBarPosition() - seekBar.getLeftBarPosition()) - minScrollWidth);
                    offset = offset > 0 ? offset : 0;
                    if (isFirstMaxCheck) {
                        isFirstMaxCheck = false;
                        ToastUtil.show(activity, activity.getString(R.string.lh_minvideo_toast, AppConfig.settings.getMinVideoSeconds()));
                    }
                    durationText.setText(activity.getString(R.string.lh_video_duration,
                            formatDuration(AppConfig.settings.getMinVideoSeconds())));
                    return -offset;
                } else if (curWidth > seekBar.getTotalScrollWith()) {
                    int offset = (seekBar.getTotalScrollWith()
                            - (seekBar.getRightBarPosition() - seekBar.getLeftBarPosition()));
                    offset = offset > 0 ? offset : 0;
                    if (videoPojo.size >= AppConfig.settings.getMaxVideoSeconds() * 1000) {

                        if (isFirstMaxCheck) {
                            isFirstMaxCheck = false;
                            ToastUtil.show(activity, activity.getString(R.string.lh_maxvideo_toast, AppConfig.settings.getMaxVideoSeconds()));
                        }
                        durationText.setText(activity.getString(R.string.lh_video_duration,
                                formatDuration(AppConfig.settings.getMaxVideoSeconds())));

                    } else {
                        durationText.setText(activity.getString(R.string.lh_video_duration,
                                formatDuration(videoPojo.size / 1000f)));
                    }

                    return offset;
                }
                float sec = msPerPixel * curWidth;
                durationText.setText(activity.getString(R.string.lh_video_duration,
                        formatDuration(sec / 1000)));
                isFirstMaxCheck = true;
                return px;
            }

            @Override
            public void moveMiddleBar(int dx, int dy) {

            }

            @Override
            public void onBarReleased(EditVideoSeekBar.SelectBarMode changeType) {
                isDraggingBar = false;
                HeytapPlayer player = videoPlayer.getPlayer();
                int middleBarPosition = seekBar.getMiddleBarPosition();
                long seekTime = (long) ((middleBarPosition + scrollOffset) * msPerPixel + 1);
                player.seekTo(seekTime);
                AppLog.debug(TAG, "onChangeEnd type = " + changeType + " , middleBarPosition : " + middleBarPosition + " , seekTo : " + seekTime);
                player.setPlayWhenReady(true);
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares the thumbs list, so loader appends show up after each notify.
        imgCutsAdapter = new ThumbAdapter(activity, thumbs);
        recyclerView.setAdapter(imgCutsAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Insets the first item on the left and the last item on the right by getBarOffsetX; other
        // items get no offset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(seekBar.getBarOffsetX(), 0, 0, 0);
                } else if (position == thumbCount - 1) {
                    outRect.set(0, 0, seekBar.getBarOffsetX(), 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });

        videoPlayer = VideoManager.getInstance();
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        // Waits for the first layout, so the strip height and the seek bar width exist before
        // thumbnails are sized. The listener removes itself, so this runs once, and the work is
        // posted to run after the current pass.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private void onLayoutReady() {
                videoPlayer.play(EditVideoPage.this, videoPojo.md5, videoPojo.uri, true);
                getPlayBtn().setVisibility(GONE);
                isPlaying = true;
                getThumbs();
                invalidate();
            }

            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                App.sMainHanlder.post(() -> onLayoutReady());
            }
        });

        AppLog.debug(TAG, "EditVideoPage init mVideoPojo.oriHeight = "
                + videoPojo.orientation + " , mVideoPojo.oriWidth = " + videoPojo.height);
        // When sortIndex is 90 or 270, orientation is used as the width and height as the height;
        // otherwise the roles swap. For example, orientation 1080, height 1920 and sortIndex 90
        // give a ratio of 1.78.
        int oriWidth = 0;
        int oriHeight = 0;
        if (videoPojo.sortIndex == 90 || videoPojo.sortIndex == 270) {
            oriWidth = videoPojo.orientation;
            oriHeight = videoPojo.height;
        } else {
            oriWidth = videoPojo.height;
            oriHeight = videoPojo.orientation;
        }
        float oriRatio;
        // A zero width falls back to a square ratio of 1.
        if (oriWidth != 0) {
            oriRatio = (float) oriHeight / oriWidth;
        } else {
            oriRatio = 1;
        }

        ViewGroup.LayoutParams lp;
        // A taller source is capped at previewHeight with a narrower width: on a 1080-wide screen,
        // ratio 1.78 gives 808x1439. Otherwise it fills the width: ratio 0.5625 gives 1080x607.
        if (oriRatio > aspectRatio) {
            int h = previewHeight;
            int w = (int) (h / oriRatio);
            lp = textureView.getLayoutParams();
            lp.width = w;
            lp.height = h;
        } else {
            int w = App.sScreenW;
            int h = (int) (App.sScreenW * oriRatio);
            lp = textureView.getLayoutParams();
            lp.width = w;
            lp.height = h;
        }
        textureView.setLayoutParams(lp);

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        AppLog.debug(TAG, "onPlayerStateChanged playWhenReady = "
                + playWhenReady + " , playbackState = " + playbackState + " , mIsDragingBar : " + isDraggingBar);

        if (isDraggingBar) {
            return;
        }


        if (playWhenReady) {
            if (playbackState == 3) {
                if (getPlayBtn() != null) {
                    getPlayBtn().setVisibility(GONE);
                }
                if (getProgressView() != null) {
                    getProgressView().setVisibility(GONE);
                }
                isPlaying = true;
                syncPlayerPosition();

            } else if (playbackState == 2) {

                if (getPlayBtn() != null) {
                    getPlayBtn().setVisibility(GONE);
                }
                if (getProgressView() != null && !isDraggingBar) {
                    getProgressView().setVisibility(VISIBLE);
                }
                isPlaying = false;
            } else if (playbackState == 4) {

                if (getPlayBtn() != null ) {
                    getPlayBtn().setVisibility(VISIBLE);
                }
                if (getProgressView() != null) {
                    getProgressView().setVisibility(GONE);
                }
                isPlaying = false;

            } else if (playbackState == 1) {

                if (getPlayBtn() != null) {
                   if(!isDraggingBar)
                    getPlayBtn().setVisibility(VISIBLE);
                }
                if (getProgressView() != null) {
                    getProgressView().setVisibility(GONE);
                }
                if (getCoverView() != null) {
                    getCoverView().setVisibility(VISIBLE);
                }
                isPlaying = false;

            }
        } else {
            isPlaying = false;
            if (playbackState == 3) {

                if (getPlayBtn() != null) {
                    getPlayBtn().setVisibility(VISIBLE);
                }
                if (getProgressView() != null) {
                    getProgressView().setVisibility(GONE);
                }


            } else if (playbackState == 2) {

                if (getPlayBtn() != null) {
                    getPlayBtn().setVisibility(VISIBLE);
                }

                if (getProgressView() != null) {
                    getProgressView().setVisibility(GONE);
                }

            } else if (playbackState == 4) {

                if (getPlayBtn() != null ) {
                    getPlayBtn().setVisibility(VISIBLE);
                }
                if (getProgressView() != null) {
                    getProgressView().setVisibility(GONE);
                }


            } else if (playbackState == 1) {

                if (getPlayBtn() != null) {
                    getPlayBtn().setVisibility(VISIBLE);
                }

                if (getProgressView() != null) {
                    getProgressView().setVisibility(GONE);
                }
                if (getCoverView() != null) {
                    getCoverView().setVisibility(VISIBLE);
                }
            }

        }
    }

    /**
     * Keeps playback inside the selected range. The player position in ms, divided by msPerPixel,
     * minus scrollOffset gives a bar pixel. For example, 10000 ms at 16.67 with offset 0 is 600
     * px. Past a right bar at 500 this causes one seek to the left bar; inside the range it moves
     * the middle bar.
     */
    public void syncPlayerPosition() {
        if (videoPlayer != null && videoPlayer.getPlayer().getPlayWhenReady()
                && videoPlayer.getPlayer().getPlaybackState() == 3) {
            long currentTime = videoPlayer.getPlayer().getCurrentPosition();
            int curPosition = (int) (currentTime / msPerPixel - scrollOffset);
            int leftBarPos = seekBar.getLeftBarPosition();
            int rightBarPos = seekBar.getRightBarPosition();
            if (curPosition < leftBarPos || curPosition > rightBarPos) {
                if (!seekingFlag) {
                    seekBar.setMiddleBarPos(leftBarPos);
                    long seekTime = (long) ((leftBarPos + scrollOffset) * msPerPixel + 1);
                    AppLog.debug(TAG, "setVideoPos seekTime1 = " + ((long) ((leftBarPos + scrollOffset) * msPerPixel)) + " , seekTime : " + seekTime + " , currentTime : " + currentTime);
                    videoPlayer.getPlayer().seekTo(seekTime);
                    videoPlayer.getPlayer().setPlayWhenReady(true);
                    seekingFlag = true;
                }
            } else {
                seekingFlag = false;
                seekBar.setMiddleBarPos(curPosition);
            }
            // Schedules a redraw, during which computeScroll runs again, so syncing repeats each
            // frame while isPlaying is true.
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (isPlaying) {
            syncPlayerPosition();
        }
    }

    /**
     * Start time for the time-on-page value reported in onPause.
     */
    long pageStartTime = System.currentTimeMillis();

    @Override
    public void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
        if (videoPlayer != null) {
            videoPlayer.addListener(this);
        }

        new EventTracker<>().event("video_edit").send();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (videoPlayer != null) {
            videoPlayer.pause();
        }

        new EventTracker<>().event("video_edit")
                .duration(System.currentTimeMillis() - pageStartTime).finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (videoPlayer != null) {
            videoPlayer.removeListener(this);
            videoPlayer = null;
        }
    }

    /**
     * Handler handed to VideoManager through getHander.
     */
    VideoManager.VideoHandler handler = new VideoManager.VideoHandler(this);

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
        return progressBar;
    }

    @Override
    public View getCoverView() {
        return null;
    }

    @Override
    public TextureView getTextureView() {

        return textureView;
    }

    /**
     * Set by cancelling the loading dialog and polled by the compressor through callback d.
     */
    private boolean cancelled;

    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();

        } else if (id == R.id.tv_next) {
            // Pauses and turns bar pixels into times, e.g. left 60, right 840, offset 0 and
            // msPerPixel 16.67 give 1000 to 14000 ms.
            videoPlayer.getPlayer().setPlayWhenReady(false);

            int start = seekBar.getLeftBarPosition();
            int end = seekBar.getRightBarPosition();
            long timeStart = (long) ((start + scrollOffset) * msPerPixel);
            long timeEnd = (long) ((end + scrollOffset) * msPerPixel);
            // A full selection of a video within the maximum length uses the exact source
            // duration, because 900 * 16.666 truncates to 14999 instead of 15000.
            if (start == 0 && end == seekBar.getTotalScrollWith()
                    && sourceDuration <= AppConfig.settings.getMaxVideoSeconds() * 1000) {
                timeEnd = sourceDuration;
                timeStart = 0;
            }
            AppLog.debug(TAG, "tv_next timeStart = " + timeStart + " , timeEnd = " + timeEnd);

            loadingDialog = new d_2(activity, true, new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    cancelled = true;
                }

            });
            loadingDialog.d(100);
            loadingDialog.setTitle(R.string.lh_videoclip_loading_tile);
            loadingDialog.show();

            File temFile = ReleaseFileManager.getVideoDir(activity);
            // The output file is named after the current time in milliseconds inside the release
            // video directory.
            File out = new File(temFile, System.currentTimeMillis() + "_video.mp4");

            AppLog.debug(TAG, "tv_next onStart out = " + out.getAbsolutePath());

            // A null config falls back to the builder without a compressor.
            i strategy = buildCompressConfig();
            com.heytap.videocompressor.b_2.a_2 aBuilder = null;
            if (strategy != null) {
                // The override returns the same prebuilt config whatever it is passed.
                c_2 compressor = new c_2() {
                    @Override
                    public i a(i sourceConfig) {
                        return strategy;
                    }
                };
                // Start and end times are passed multiplied by 1000, the same scale used for the
                // retriever.
                aBuilder = new com.heytap.videocompressor.b_2.a_2(sourcePath, out.getAbsolutePath(), compressor)
                        .a(timeStart * 1000);
            } else {
                aBuilder = new com.heytap.videocompressor.b_2.a_2(sourcePath, out.getAbsolutePath())
                        .a(timeStart * 1000);
            }

            com.heytap.videocompressor.b_2 task = aBuilder.b(timeEnd * 1000).a();

            // Reset before each export. The final copies exist because the anonymous callback can
            // only capture effectively final locals.
            cancelled = false;
            long finalTimeEnd = timeEnd;
            long finalTimeStart = timeStart;
            com.heytap.videocompressor.o.a(task, new com.heytap.videocompressor.o.a_2() {
                @Override
                public void a() {

                }

                @Override
                public void a(float progress) {
                    // Progress arrives as a fraction and is shown as a whole percent.
                    loadingDialog.c((int) (progress * 100));
                }

                @Override
                public void b() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    AppLog.debug(TAG, "tv_next onSuccess");

                    videoPojo.md5 = out.getAbsolutePath();
                    videoPojo.size = finalTimeEnd - finalTimeStart;
                    videoPojo.uri = "MP4";
                    if (strategy != null) {
                        videoPojo.height = strategy.a();
                        videoPojo.orientation = strategy.b();
                        videoPojo.end = strategy.e();
                        videoPojo.start = strategy.d();
                        videoPojo.sortIndex = 0;
                    }


                    App.sMainHanlder.post(new Runnable() {
                        @Override
                        public void run() {
                            ReleasePage page = new ReleasePage(activity);
                            page.setup(activity, pojoList);
                            openPage(page);
                        }
                    });

                }

                @Override
                public void c() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    AppLog.debug(TAG, "tv_next onFail");
                }

                @Override
                public boolean d() {
                    return cancelled;
                }
            });
        } else if (id == R.id.videoview) {
            // Tapping the preview switches an active player, or otherwise restarts playback of the
            // source.
            if (videoPlayer != null) {
                if (videoPlayer.isPlayerActive()) {
                    videoPlayer.switchTo(this, 1);
                } else {
                    videoPlayer.play(this, videoPojo.md5, videoPojo.uri, true);
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (seekBarChanged) {
            String[] items = new String[]{activity.getString(R.string.lh_filterpage_leave)};
            com.heytap.nearx.uikit.widget.dialog.c_2.a_2 builder = new com.heytap.nearx.uikit.widget.dialog.c_2.a_2(activity)
                    .f(3).g(Gravity.BOTTOM).b(R.string.lh_filterpage_leavetip)
                    .a(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            App.sMainHanlder.post(new Runnable() {
                                @Override
                                public void run() {
                                    EditVideoPage.super.onBackPressed();
                                }
                            });

                        }
                    }, null).b(R.string.lh_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.a().show();
            return true;
        }
        super.onBackPressed();
        return true;
    }
}
