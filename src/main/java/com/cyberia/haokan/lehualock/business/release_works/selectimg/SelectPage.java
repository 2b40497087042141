/*
 * Runs the album step of the release flow. It loads the media folders, shows the chosen folder's
 * items in a four-column grid, and previews the current item above the grid, either as a zoomable
 * bitmap inside a clip box or as a playing video. The adapter reports preview and selection
 * changes through a listener. Image previews are decoded on an io thread and posted back, with a
 * check that drops stale results. Clip offsets and matrix state are kept on each SelectPagePojo:
 * they are saved when the preview moves away and cleared when the box shape changes. Next either
 * crops the selected images in the background and opens FilterPage, or measures the first video
 * and opens EditVideoPage. The camera button sends a captured photo straight to FilterPage. init
 * must run before the other methods, because it looks up the views and creates the adapters.
 */
package com.cyberia.haokan.lehualock.business.release_works.selectimg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.heytap.heytapplayer.HeytapPlayer;
import com.heytap.syrotro.utils.PictorialLog;
import com.heytap.nearx.uikit.widget.progress.NearCircleProgressBar;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.release_works.ReleaseWorksActivity;
import com.cyberia.haokan.lehualock.business.release_works.image.ImageManager;
import com.cyberia.haokan.lehualock.business.release_works.editvideo.EditVideoPage;
import com.cyberia.haokan.lehualock.business.release_works.filterimg.FilterPage;
import com.cyberia.haokan.lehualock.business.videoplay.VideoManager;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ClickFilter;
import com.cyberia.haokan.lehualock.common.DisplayUtil.DensityUtil;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.base.OnItemClickListener;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.cyberia.haokan.lehualock.common.customview.clipimage.ClipCoverView;
import com.cyberia.haokan.lehualock.common.customview.clipimage.ClipZoomImageViewForInstagram;
import com.cyberia.haokan.lehualock.common.tracker.EventTracker;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Acts as a page in the release flow and as the host the shared VideoManager draws into. Preview,
 * selection and ratio state are only touched on the main thread; decoding and cropping run on
 * RxJava io threads and post their results back through App.sMainHanlder.
 */
public class SelectPage extends BasePage implements View.OnClickListener, VideoManager.PlayerHost {
    /**
     * Widest aspect ratio (width / height) the clip box follows. calcClipRect clamps any wider
     * image to this, so a 3:1 panorama on a 1080 px screen gets a 1080 x 607 box.
     */
    private final float maxRatio = 1.7778F;
    /**
     * Narrowest aspect ratio the clip box follows, the inverse of maxRatio. A 1:3 portrait on a
     * 1080 px screen gets a 607 x 1080 box instead of 360 x 1080.
     */
    private final float minRatio = 0.5625F;
    private final int requestCodeFirst = 201;
    private final int requestCodeSecond = 202;
    ReleaseWorksActivity activity;
    //图片的布局
    private View previewLayout;
    private ClipZoomImageViewForInstagram clipImageView;
    private View switchRatioView;
    private ImageView switchRatioIcon;
    private TextView switchRatioText;
    private ClipCoverView clipCoverView;
    private View tipsView;
    private View folderLayout;
    private RecyclerView folderRecycler;
    private FolderAdapter folderAdapter;
    private TextView folderNameView;
    //相机拍照返回的文件
    private File cameraFile;
    private TextView nextView;
    private View backView;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private SelectPageAdapter pageAdapter;
    /**
     * Items of the current folder. setFolder refills this list, and the grid adapter shares the
     * same list instance, so the two must stay in step before notifyDataSetChanged runs.
     */
    private ArrayList<SelectPagePojo> pojos = new ArrayList<>();
    private ArrayList<FolderPojo> folders = new ArrayList<>();
    /**
     * Screen width, read once when the page is built. It is the side of the square preview area
     * and the long side of every clip box.
     */
    private int screenWidth = App.sScreenW;
    /**
     * When true the clip box is a full screenWidth square. When false the box follows the preview
     * item's aspect ratio, clamped by calcClipRect.
     */
    boolean originalRatio = false;
    private FolderPojo currentFolder = null;
    FrameLayout videoLayout;
    View videoPlayView;
    NearCircleProgressBar loadingBar;
    TextureView videoView;
    VideoManager videoPlayer;
    View galleryView, cameraView;
    /**
     * Start of the current visible period. onResume resets it and onPause reports the time elapsed
     * since then as the stay duration.
     */
    long startTime = System.currentTimeMillis();
    VideoManager.PlayerHandler videoHandler = new VideoManager.PlayerHandler(this);
    /**
     * Set from the folder load's onSubscribe and disposed in onDestroy, so that a load still
     * running when the page goes away is ended.
     */
    c.a.b.b_2 loadDisposable;
    /**
     * True while startCropImages is working. onClick ignores every click during that time, so Next
     * can't start a second crop and the user can't leave the page mid-crop.
     */
    boolean cropping;

    public SelectPage(Context context) {
        this(context, null);
    }

    public SelectPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lh_selectpage, this, true);
    }

    /**
     * Shows a decoded image in the clip view. pagePojo is the item the bitmap belongs to, and pojo
     * is the item previewed before it. If pagePojo is no longer the adapter's preview, the result
     * is stale and is dropped, so that fast taps can't let a slow decode overwrite a newer one.
     */
    private void showPreview(final SelectPagePojo pagePojo, final Bitmap bitmap, SelectPagePojo pojo) {
        //pojo由以下方法传入 onPreviewChange, 后一个加载图片完毕时, 前一个还没加载完, 前一个调用此方法进来时, pageAdatper.getPreviewPojo()拿到的是下一个
        if (pagePojo != pageAdapter.getPreviewPojo()) {
            return;
        }
        //显示图片 pagePojo
        videoLayout.setVisibility(GONE);
        clipImageView.setVisibility(VISIBLE);
        clipImageView.setBitmap(bitmap, 0);

        // A saved matrixScale above zero means the user panned or zoomed this item earlier.
        // resetClipInfo sets it back to 0, so after a ratio change the image falls back to the
        // view's own fit.
        if (pagePojo.matrixScale > 0.0F && hasSelected()) {
            clipImageView.restoreMatrix(pagePojo.matrixTransX, pagePojo.matrixTransY, pagePojo.matrixScale);
        }

        // With a selection, only the first selected item decides the box shape, so the ratio
        // switch is hidden for every other item. With nothing selected the switch is always
        // offered.
        if (hasSelected()) {
            if (pageAdapter.getSelectedList().get(0) != pagePojo) {
                //只有第一个才能切换图片的比例
                switchRatioView.setVisibility(GONE);
            } else {
                switchRatioView.setVisibility(VISIBLE);
                // Coming from a video preview, which hid the ratio switch and did not touch the
                // clip box, the aspect box is applied again so it fits this image.
                // setOriginalRatio then resets all saved clip info.
                if (pojo.type == 1 && !originalRatio) {
                    setOriginalRatio(pageAdapter.getPreviewPojo(), false);
                }
            }
        } else {
            switchRatioView.setVisibility(VISIBLE);
            if (!originalRatio) {
                setOriginalRatio(pageAdapter.getPreviewPojo(), false);
            }
        }
        hideLoading();
    }


    @SuppressLint("CheckResult")
    private void updatePreview(SelectPagePojo pojo, SelectPagePojo pojo2) {
        if (pojo2 != null) {
            if (pojo2.type == 0) {
                videoPlayer.pause(SelectPage.this, 0);

                // The argument order flips here: loadPreviewBitmap takes the new item first and
                // the previous one second.
                io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> loadPreviewBitmap(pojo2, pojo));
            } else {
                videoLayout.setVisibility(VISIBLE);
                switchRatioView.setVisibility(GONE);
                clipImageView.setVisibility(GONE);
                AppLog.d("SelectPage", "mPreviewPojo.videoUrl = " + pojo2.videoUrl);
                videoPlayer.play(SelectPage.this, pojo2.videoUrl, pojo2.videoTag, true);
            }
        }
    }

    /**
     * Sets the clip box to a full square (ratio true) or to the item's clamped aspect rect (ratio
     * false), and sizes the image view and the cover overlay the same way. If the item has no
     * known size, calcClipRect returns null; the old flag is then restored and nothing changes.
     */
    private void setOriginalRatio(SelectPagePojo pagePojo, boolean ratio) {
        boolean oldRatio = originalRatio;
        originalRatio = ratio;
        if (originalRatio) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clipImageView.getLayoutParams();
            layoutParams.width = layoutParams.height = screenWidth;
            clipImageView.requestLayout();

            layoutParams = (ConstraintLayout.LayoutParams) clipCoverView.getLayoutParams();
            layoutParams.width = layoutParams.height = screenWidth;
            clipCoverView.requestLayout();

            switchRatioIcon.setImageResource(R.drawable.lh_selectpage_oriratio);
            switchRatioText.setText(R.string.lh_selectpage_switchratio_ori);
        } else {
            // originalRatio is already false at this point, so calcClipRect computes the aspect
            // rect and does not return the square.
            RectF rect = calcClipRect(pagePojo);
            if (rect == null) {
                originalRatio = oldRatio;
                return;
            }

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clipImageView.getLayoutParams();
            layoutParams.width = (int) rect.width();
            layoutParams.height = (int) rect.height();
            clipImageView.requestLayout();

            layoutParams = (ConstraintLayout.LayoutParams) clipCoverView.getLayoutParams();
            layoutParams.width = (int) rect.width();
            layoutParams.height = (int) rect.height();
            clipCoverView.requestLayout();

            switchRatioIcon.setImageResource(R.drawable.lh_selectpage_squareratio);
            switchRatioText.setText(R.string.lh_selectpage_switchratio_square);
        }

        // Saved offsets and matrices were measured against the old box, so they are cleared for
        // every item in the folder.
        resetClipInfo();
    }

    /**
     * Moves selected videos to EditVideoPage after writing the first video's display size onto its
     * pojo. The size comes from the file's metadata: for a 90 or 270 degree rotation the width and
     * height are swapped. rotation is then set to 0, because the swapped size already accounts for
     * it.
     */
    private void startCropVideo(ArrayList<SelectPagePojo> pojos) {
        SelectPagePojo pagePojo = pojos.get(0);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(pagePojo.videoUrl);
            // extractMetadata can return null, and Integer.valueOf then throws. The catch below
            // logs the error, and the page still opens with whatever size the pojo already had.
            int metadata = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            int w = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int h = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            pagePojo.rotation = 0;

            if (metadata == 90 || metadata == 270) {
                pagePojo.width = h;
                pagePojo.height = w;
            } else {
                pagePojo.width = w;
                pagePojo.height = h;
            }
            AppLog.d("Selectpage", "startCropVideo metadata : " + metadata + " , w : " + w + " , h : " + h);
            AppLog.d("Selectpage", "startCropVideo oriData : " + pagePojo.rotation + " , pagePojo.w : " + pagePojo.width + " , pagePojo.h : " + pagePojo.height);
        } catch (Exception e) {
            AppLog.d("Selectpage", "startCropVideo Error, Exception : " + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                // The retriever holds native resources, so it is released even when reading
                // failed.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        EditVideoPage editVideoPage = new EditVideoPage(activity);
        editVideoPage.setUp(activity, pojos);
        startPage(editVideoPage);
    }

    //大图的裁剪区域
    private RectF calcClipRect(SelectPagePojo pagePojo) {
        if (originalRatio) {
            return new RectF(0, 0, screenWidth, screenWidth);
        }
        int width = pagePojo.width;
        int height = pagePojo.height;
        // Width and height are stored unrotated. A 90 or 270 degree EXIF rotation swaps them so
        // that the box matches the image as it is shown.
        if (pagePojo.rotation == 90 || pagePojo.rotation == 270) {
            width = pagePojo.height;
            height = pagePojo.width;
        }

        // A zero side means the size is not known yet. The null result tells setOriginalRatio to
        // keep the old mode, and avoids dividing by zero below.
        if (width == 0 || height == 0) {
            return null;
        }
        float ratio = (float) width / height;
        int w;
        int h;

        // Landscape or square images fill the width, and their height shrinks down to no less than
        // screenWidth / maxRatio. Portrait images fill the height, and their width shrinks down to
        // no less than screenWidth * minRatio.
        if (ratio >= 1.0F) {
            w = screenWidth;
            if (ratio > maxRatio) {
                h = (int) (w / maxRatio);
            } else {
                h = (int) (w / ratio);
            }
        } else {
            h = screenWidth;
            if (ratio < minRatio) {
                w = (int) (screenWidth * minRatio);
            } else {
                w = (int) (screenWidth * ratio);
            }
        }
        AppLog.d("calcClipRect", "w : " + w + " , h : " + h + " , ratio : " + ratio + " , MINWH_RATIO : " + minRatio);
        return new RectF(0, 0, w, h);
    }

    /**
     * Runs on an io thread. Decoding happens there, and showPreview is posted to the main thread
     * because it touches views.
     */
    private void loadPreviewBitmap(SelectPagePojo pojo, SelectPagePojo pojo2) {
        Bitmap bitmap = ImageManager.getInstance().decodePreviewBitmap(pojo, pojo.path);

        App.sMainHanlder.post(() -> SelectPage.this.showPreview(pojo, bitmap, pojo2));
    }

    /**
     * Crops every selected image with one shared box, then opens FilterPage with the first clipped
     * bitmap. The box is read on the main thread before the background work starts, because it
     * comes from the live clip view.
     */
    private void startCropImages(final ArrayList<SelectPagePojo> pojos) {
        AppLog.d("startCropImages", "begin");
        showLoading();
        cropping = true;
        final RectF clipRect;
        // Saves the current preview's pan and zoom, so that the stored clip info for that item
        // matches what is on screen.
        saveClipInfoAsync(pageAdapter.getPreviewPojo());
        if (pageAdapter.getPreviewPojo().type == 0) {
            clipRect = clipImageView.getClipRect();
            saveClipInfoAsync(pageAdapter.getPreviewPojo());
        } else {
            // When a video is being previewed the clip view is hidden, so the box is computed from
            // the first selected item instead.
            clipRect = calcClipRect(pojos.get(0));
        }
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                try {
                    AppLog.d("startCropImages", "begin crop");
                    for (int i = 0; i < pojos.size(); i++) {
                        SelectPagePojo imgBean = pojos.get(i);
                        // Refreshes each item's size and rotation before cropping, so that the
                        // crop works on the image as it is shown.
                        readExifOrientation(imgBean);
                        cropImage(imgBean, clipRect);
                        imgBean.setFilterType(null);
                        // If cropping left clipPath empty, the item falls back to its original
                        // file and size, so FilterPage always gets a usable path.
                        if (TextUtils.isEmpty(imgBean.clipPath)) {
                            imgBean.clipPath = imgBean.path;
                            imgBean.clipWidth = imgBean.width;
                            imgBean.clipHeight = imgBean.height;
                        }
                    }
                    final Bitmap bitmap = ImageManager.getInstance().decodeClipBitmap(pojos.get(0), pojos.get(0).clipPath);

                    App.sMainHanlder.post(new Runnable() {
                        @Override
                        public void run() {
                            AppLog.d("startCropImages", "success end ---");
                            hideLoading();
                            cropping = false;
                            FilterPage filterPage = new FilterPage(activity);
                            filterPage.setup(activity, pojos, bitmap);
                            SelectPage.this.startPage(filterPage);
                        }
                    });
                } catch (Exception e) {
                    AppLog.d("startCropImages", "failed end --- e : " + e.getMessage());
                    App.sMainHanlder.post(() -> {
                        hideLoading();
                        cropping = false;
                    });
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Saves clip info only for images, on an io thread. A null bean (no preview yet) does nothing.
     */
    private void saveClipInfoAsync(final SelectPagePojo selectedBean) {
        if (selectedBean == null) {
            return;
        }
        if (selectedBean.type == 0) {
            io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> SelectPage.this.saveClipInfo(selectedBean));
        }
    }

    private void initVideoView() {
        videoLayout = findViewById(R.id.videolayout);
        videoPlayView = videoLayout.findViewById(R.id.videoplay);
        videoView = videoLayout.findViewById(R.id.videoview);
        // A non-opaque texture lets the layout behind it show through until the first video frame
        // is drawn.
        videoView.setOpaque(false);
        videoLayout.setOnClickListener(this);
        videoPlayer = VideoManager.getInstance();

    }

    /**
     * Turns the clip view's matrix into a crop region measured in bitmap pixels. values[0] is the
     * x scale, and values[2] and values[5] are the image's x and y translation. Example: scale
     * 0.5, translation -100 and a box left edge of 0 give offsetX (0 - -100) / 0.5 = 200, and a
     * 1080 px wide box covers 2160 bitmap px. Negative offsets (image edge inside the box) are
     * clamped to 0. The raw translation and scale are stored as well, so that showPreview can
     * restore the view later.
     */
    private void saveClipInfo(SelectPagePojo selectedBean) {
        Matrix m = clipImageView.getMatrix();
        float[] values = new float[9];
        m.getValues(values);
        RectF clipRect = clipImageView.getClipRect();//选择框
        float scale = values[0];//水平缩放比例
        float offsetx = clipRect.left - values[2];//选择框的左边位置偏移
        float offsety = clipRect.top - values[5];
        offsetx = Math.max(0, offsetx / scale);//values[2]是图片的左边位置偏移
        offsety = Math.max(0, offsety / scale);
        float w = clipRect.width() / scale;
        float h = clipRect.height() / scale;

        selectedBean.clipOffsetX = offsetx;
        selectedBean.clipOffsetY = offsety;
        selectedBean.clipRectW = w;
        selectedBean.clipRectH = h;

        selectedBean.matrixTransX = values[2];
        selectedBean.matrixTransY = values[5];
        selectedBean.matrixScale = scale;

        AppLog.d("wangzixu", "clipimg saveClipInfo " +
                "imgBean = " + selectedBean +
                ", clipOffsetX = " + selectedBean.clipOffsetX +
                ", clipOffsetY = " + selectedBean.clipOffsetY +
                ", clipRectW = " + selectedBean.clipRectW +
                ", clipRectH = " + selectedBean.clipRectH);
    }

    /** The grid and the preview are drawn again (e.g. after the filter page dropped its filters). */
    public void refresh() {
        if (pageAdapter != null) {
            pageAdapter.refresh();
        }
    }

    /**
     * The adapter owns the preview item. Setting it fires onPreviewChange, which loads the new
     * preview.
     */
    private void setPreviewPojo(SelectPagePojo pojo) {
        pageAdapter.setPreview(pojo);
    }

    /**
     * Returns false before init has created the adapter, so it is safe to call early.
     */
    private boolean hasSelected() {
        if (pageAdapter == null) {
            return false;
        }
        return pageAdapter.getSelectedList().size() > 0;
    }

    /**
     * Loads images only, or images and videos when video is enabled in the app settings. The first
     * folder returned is opened. An empty or null result shows the no-content state instead.
     */
    private void loadFolders() {
        AlbumLoader.load(activity, AppConfig.setting.isVideoEnabled() ? AlbumLoader.MediaFilter.ALl : AlbumLoader.MediaFilter.IMAGE,
                new ApiCallback<ArrayList<FolderPojo>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSubscribe(c.a.b.b_2 d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(ArrayList<FolderPojo> folderPojos) {
                        if (folderPojos != null && folderPojos.size() > 0) {
                            folders.clear();
                            folders.addAll(folderPojos);
                            setFolder(folders.get(0));
                            hideLoading();
                        } else {
                            showNoContent();
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideLoading();
                    }
                });
    }

    /**
     * Opens a folder: marks it as the only selected folder, copies its items into the grid list
     * and previews the first item that is not disabled. An empty folder is ignored, and the
     * current folder stays as it was.
     */
    private void setFolder(FolderPojo folderBean) {
        if (folderBean.items.size() == 0) {
            return;
        }
        //更新选中的文件夹信息
        for (FolderPojo f : folders) {
            f.selected = false;
        }
        folderBean.selected = true;
        folderAdapter.notifyDataSetChanged();
        currentFolder = folderBean;
        folderNameView.setText(currentFolder.name);

        ArrayList<SelectPagePojo> pagePojos = currentFolder.items;
        //更新pojos
        pojos.clear();
        pojos.addAll(pagePojos);

        //设置mPreviewBean
        SelectPagePojo mPreviewBean = null;
        for (int i = 0; i < pagePojos.size(); i++) {
            SelectPagePojo pojo = pagePojos.get(i);
            if (!pojo.disabled) {
                mPreviewBean = pojo;
                break;
            }
        }

        pageAdapter.notifyDataSetChanged();
        final SelectPagePojo pojo = mPreviewBean;
        // Posted so the new preview is set only after the current main-thread work, including the
        // grid refresh above, has finished. If every item is disabled, the preview becomes null,
        // and onPreviewChange ignores a null new item.
        App.sMainHanlder.post(() -> setPreviewPojo(pojo));
    }

    /**
     * Clears saved matrix and clip data for every item in the current folder. Items of other
     * folders are not touched.
     */
    private void resetClipInfo() {
        for (int i = 0; i < pojos.size(); i++) {
            SelectPagePojo pagePojo = pojos.get(i);
            pagePojo.matrixScale = 0;
            pagePojo.matrixTransX = 0;
            pagePojo.matrixTransY = 0;
            pagePojo.clipOffsetX = 0;
            pagePojo.clipOffsetY = 0;
            pagePojo.clipRectW = 0;
            pagePojo.clipRectH = 0;
        }
    }

    /**
     * While the folder list is open, Next and Back are hidden, so the only way out is to close the
     * list.
     */
    private void showFolderList() {
        folderNameView.setSelected(true);
        folderLayout.setVisibility(VISIBLE);
        folderLayout.startAnimation(AnimationUtils.loadAnimation(activity,
                R.anim.activity_fade_in));
        nextView.setVisibility(GONE);
        backView.setVisibility(GONE);
    }

    private void hideFolderList() {
        folderNameView.setSelected(false);
        folderLayout.startAnimation(AnimationUtils.loadAnimation(activity,
                R.anim.activity_fade_out));
        folderLayout.setVisibility(GONE);
        nextView.setVisibility(VISIBLE);
        backView.setVisibility(VISIBLE);
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        AppLog.d("SelectPage", "video onVideoSizeChanged videoWidth : " + videoWidth + " , videoHeight : " + videoHeight + " , unappliedRotationDegrees : " + unappliedRotationDegrees);
        // A zero side would divide by zero, so such callbacks are skipped.
        if (videoWidth != 0 && videoHeight != 0) {
            if (pageAdapter != null && pageAdapter.getPreviewPojo() != null
                    && pageAdapter.getPreviewPojo().type == 1) {
                pageAdapter.getPreviewPojo().width = videoWidth;
                pageAdapter.getPreviewPojo().height = videoHeight;
            }

            int w;
            int h;

            if (((float) videoWidth / videoHeight) >= 1.0f) {
                w = screenWidth;
                h = w * videoHeight / videoWidth;
            } else {
                h = screenWidth;
                w = h * videoWidth / videoHeight;
            }

            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            videoView.requestLayout();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ReleaseWorksActivity mActivity = activity;
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 103:
                try {
                    if (cameraFile != null) {
                        ArrayList<SelectPagePojo> list = new ArrayList<>();
                        SelectPagePojo headerPojo = new SelectPagePojo();

                        headerPojo.path = cameraFile.getAbsolutePath();
                        headerPojo.clipPath = headerPojo.path;
                        headerPojo.size = cameraFile.length();
                        list.add(headerPojo);

                        readExifOrientation(headerPojo);//读取照片的旋转角度
                        int w = headerPojo.width;
                        int h = headerPojo.height;
                        // The stored size is turned into the displayed size and rotation is set to
                        // 0, so that later steps don't rotate the photo again.
                        if (headerPojo.rotation == 90 || headerPojo.rotation == 270) {
                            headerPojo.width = h;
                            headerPojo.height = w;
                            headerPojo.rotation = 0;
                        }

                        headerPojo.url = headerPojo.path;
                        FilterPage filterPage = new FilterPage(activity);
                        // The page is started before setup runs. The bitmap is null here, unlike
                        // the crop path, which passes a decoded bitmap.
                        startPage(filterPage);
                        filterPage.setup(activity, list, null);
                        filterPage.setFromCamera(true);
                    }
                } catch (Exception e) {
                    AppLog.d("personcenter", "getExifInfo Exception");
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Looks up the views, wires up the listeners and both adapters, and starts loading folders.
     * Every other method expects this to have run.
     */
    public void init(ReleaseWorksActivity v) {
        activity = v;

        previewLayout = findViewById(R.id.preview_layout);
        ViewGroup.LayoutParams params = previewLayout.getLayoutParams();
        // Makes the preview area a screenWidth square, matching the largest clip box calcClipRect
        // can return.
        params.height = App.sScreenW;
        previewLayout.setLayoutParams(params);

        nextView = findViewById(R.id.tv_next);
        backView = findViewById(R.id.back);
        backView.setOnClickListener(SelectPage.this);

        switchRatioView = findViewById(R.id.switch_ratio);
        switchRatioView.setOnClickListener(SelectPage.this);
        switchRatioIcon = findViewById(R.id.iv_switch_ratio);
        switchRatioText = findViewById(R.id.tv_switch_ratio);

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The ratio-switch tip is shown only once: the preference is set to false as soon as the
        // tip appears, so it never shows again after this page has opened once.
        if (sharedPreferences.getBoolean("switch_tips", true)) {
            tipsView = findViewById(R.id.iv_tips);
            tipsView.setVisibility(VISIBLE);
            sharedPreferences.edit().putBoolean("switch_tips", false).apply();
        }

        recyclerView = findViewById(R.id.recycleview);
        gridLayoutManager = new GridLayoutManager(activity, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setHasFixedSize(true);

        // Gaps between cells are 2 dp. Each row gets twice that above it. The first column has no
        // left gap and the last column has no right gap, so the grid lines up with the screen
        // edges.
        final int spacing = DensityUtil.dip2px(activity, 2.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                int columns = gridLayoutManager.getSpanCount();
                if (position == 0) {
                    outRect.set(0, spacing * 2, spacing, 0);
                } else if (position == columns - 1) {
                    outRect.set(spacing, spacing * 2, 0, 0);
                } else {
                    outRect.set(spacing, spacing * 2, spacing, 0);
                }
            }
        });

        pageAdapter = new SelectPageAdapter(activity, pojos, SelectPage.this);
        recyclerView.setAdapter(pageAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                // Glide requests are paused during a fling and resumed when the scroll stops.
                // While the user drags, nothing changes.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(activity).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(activity).resumeRequests();
                }
            }
        });

        pageAdapter.setOnPreviewChangeListener(new SelectPageAdapter.OnPreviewChangeListener() {
            @Override
            public void onPreviewChange(SelectPagePojo pojo, SelectPagePojo pojo2) {
                PictorialLog.i("SelectPage", "onPreviewChange:" + pojo2);
                if (pojo2 == null) {
                    return;
                }
                // The outgoing item's pan and zoom are saved only if it is selected, since only
                // selected items are cropped.
                if (pageAdapter.getSelectedList().contains(pojo)) {
                    saveClipInfoAsync(pojo);
                }
                AppLog.d("SelectPage", "onPreviewChangeAfter newPreviewBean = " + pojo2);
                updatePreview(pojo, pojo2);
                int i = pojos.indexOf(pojo2);
                if (i >= 0) {
                    recyclerView.smoothScrollToPosition(i);
                }
            }

            @Override
            public void onSelectionChanged(ArrayList<SelectPagePojo> newSelectedList) {
                // Next is enabled only while something is selected. The adapter's media type
                // follows the most recently selected item, and -1 when the selection is empty.
                if (newSelectedList.size() == 0) {
                    nextView.setSelected(false);
                    nextView.setOnClickListener(null);
                    pageAdapter.setMediaType(-1);
                } else {
                    nextView.setSelected(true);
                    nextView.setOnClickListener(SelectPage.this);
                    pageAdapter.setMediaType(newSelectedList.get(newSelectedList.size() - 1).type);
                }
            }
        });

        folderNameView = findViewById(R.id.tv_foldername);
        folderNameView.setOnClickListener(SelectPage.this);
        folderLayout = findViewById(R.id.selectfolderlayout);
        folderLayout.setOnClickListener(SelectPage.this);
        folderRecycler = folderLayout.findViewById(R.id.foler_recy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        folderRecycler.setLayoutManager(layoutManager);

        folderAdapter = new FolderAdapter(activity, folders);
        folderRecycler.setAdapter(folderAdapter);
        folderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                FolderPojo folderBean = (FolderPojo) obj;
                // Choosing the folder that is already open skips the reload but still closes the
                // list.
                if (folderBean != currentFolder) {
                    setFolder(folderBean);
                }
                App.sMainHanlder.post(new Runnable() {
                    @Override
                    public void run() {
                        hideFolderList();
                    }
                });
            }
        });

        loadingBar = (NearCircleProgressBar) findViewById(R.id.loading);
        clipImageView = (ClipZoomImageViewForInstagram) findViewById(R.id.clipimageview);
        clipImageView.setFillMode(0);
        clipCoverView = (ClipCoverView) findViewById(R.id.coverview);

        initVideoView();

        galleryView = findViewById(R.id.gallery);
        cameraView = findViewById(R.id.camera);
        galleryView.setOnClickListener(this);
        cameraView.setOnClickListener(this);

        // The prompt helper draws its loading and empty states over the preview area, with
        // loadingBar as the loading view.
        setPromptLayoutHelper(new PromptLayout(activity, (ViewGroup) previewLayout,
                new PromptLayout.PromptCallback() {
                }));
        promptLayoutHelper.setStateView(PromptState.LOADING, loadingBar);

        loadFolders();
    }


    /**
     * Reads the image size through ImageManager, then maps the EXIF orientation to 0, 90, 180 or
     * 270 degrees. If the tag is missing, rotation keeps its old value. A failure to read the file
     * is logged and swallowed.
     */
    public void readExifOrientation(SelectPagePojo pojo) {
        try {
            ImageManager.getInstance().readImageSize(pojo);
            ExifInterface exifInterface;
            exifInterface = new ExifInterface(pojo.path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        pojo.rotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        pojo.rotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        pojo.rotation = 270;
                        break;
                    default:
                        pojo.rotation = 0;
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the cropped file's path into clipPath. An out-of-memory error shows a toast on the
     * main thread. Both errors leave clipPath as it was, and startCropImages then falls back to
     * the original file if clipPath is empty.
     */
    public void cropImage(SelectPagePojo pojo, RectF clipRect) {
        try {
            pojo.clipPath = ImageManager.clipImage(activity, pojo, clipRect);
        } catch (OutOfMemoryError e) {
            AppLog.d("SelectPage", "clipimg---- 加载图片内存溢出");
            App.sMainHanlder.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "您有图片占用内存太大,可能会导致上传失败,请尝试压缩图片后再次上传", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
        } catch (Exception e) {
            AppLog.d("SelectPage", "clipimg---- 加载图片Exception = " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Starts the system camera and has it write to a new time-stamped file in the external cache's
     * camera folder. The result arrives in onActivityResult with request code 103.
     */
    public void openCamera() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        File file = activity.getExternalCacheDir();
        File dir = new File(file, "camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        cameraFile = new File(dir, System.currentTimeMillis() + "camera.jpg");
        try {
            cameraFile.createNewFile();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.heytap.syrotro.fileprovider", cameraFile);
        } else {
            uri = Uri.fromFile(cameraFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 103);
    }

    @Override
    public boolean handleBackPress() {
        // The same check as onBackPressed: an open folder list is closed first and the back press
        // is consumed.
        if (folderLayout.getVisibility() == View.VISIBLE) {
            hideFolderList();
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the tip is shown it takes every touch, so nothing underneath reacts. It is hidden
        // when the touch ends, and the field is cleared so later touches pass through normally.
        if ((tipsView != null) && (tipsView.getVisibility() == View.VISIBLE)) {
            int action = ev.getAction();
            if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
                tipsView.setVisibility(View.GONE);
                tipsView = null;
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        super.onResume();
        // videoPlayer is set in init, so this skips the refresh when init has not run. Refreshing
        // makes the adapter show its preview again after the page returns.
        if (videoPlayer != null) {
            PictorialLog.i("SelectPage", "refresh preview pojo");
            pageAdapter.refresh();
        }
        startTime = System.currentTimeMillis();
        new EventTracker<>().page("album").reportShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        // If a video was showing, it is paused and the play button is shown again, so the page
        // comes back in a paused state.
        if (videoLayout.getVisibility() == View.VISIBLE && videoPlayer != null) {
            videoPlayer.pause(this, 0);
            videoPlayView.setVisibility(VISIBLE);
            loadingBar.setVisibility(GONE);
        }
        new EventTracker<>().page("album").duration(System.currentTimeMillis() - startTime).reportStay();
    }

    @Override
    public void onDestroy() {
        // Releases the shared player from this host and ends any folder load still running before
        // the base class tears down.
        if (videoPlayer != null) {
            videoPlayer.release(this);
        }

        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }

        super.onDestroy();
    }

    @Override
    public View getCoverView() {
        return null;
    }

    @Override
    public VideoManager.PlayerHandler getHander() {
        return videoHandler;
    }

    @Override
    public View getPlayBtn() {
        return videoPlayView;
    }

    @Override
    public View getProgressView() {
        return null;
    }

    @Override
    public TextureView getTextureView() {
        return videoView;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped during a crop and when they come too fast, so a double tap on Next
        // can't start two crops.
        if (cropping) {
            return;
        }
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.gallery) {
            // 不处理
        } else if (id == R.id.camera) {
            openCamera();
        } else if (id == R.id.back) {
            activity.finishWithAnim();
        } else if (id == R.id.tv_next) {  //对图片进行裁剪下一页
            if (pageAdapter.getSelectedList().size() == 0) {
                ToastUtil.show(activity, "您还没有选择照片或视频");
                return;
            }
            // Playback is stopped before leaving for the next page. The selection is copied so
            // that later adapter changes don't alter the list being processed. The first selected
            // item's type decides the path: images go to cropping, anything else goes to video
            // editing.
            videoPlayer.stop();
            final ArrayList<SelectPagePojo> pojos = new ArrayList<>();
            pojos.addAll(pageAdapter.getSelectedList());//所有的对象
            if (pojos.get(0).type == 0) {
                startCropImages(pojos);
            } else {
                startCropVideo(pojos);
            }
        } else if (id == R.id.tv_foldername || id == R.id.selectfolderlayout) {
            if (folderLayout.getVisibility() != View.VISIBLE) {
                showFolderList();
            } else {
                hideFolderList();
            }
        } else if (id == R.id.switch_ratio) {
            if (pageAdapter.getPreviewPojo() == null) {
                return;
            }
            // The ratio switch applies only to image previews. For video it does nothing.
            if (pageAdapter.getPreviewPojo().type == 0) {
                setOriginalRatio(pageAdapter.getPreviewPojo(), !originalRatio);
            }
        } else if (id == R.id.videolayout) {
            if (videoPlayer != null) {
                HeytapPlayer play = videoPlayer.getPlayer();
                if (play != null) {
                    // Tapping the video toggles between play and pause through the player's
                    // play-when-ready flag.
                    if (videoPlayer.isPlaying()) {
                        play.setPlayWhenReady(false);
                    } else {
                        play.setPlayWhenReady(true);
                    }
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (folderLayout.getVisibility() == View.VISIBLE) {
            hideFolderList();
            return true;
        }
        return super.onBackPressed();
    }
}
