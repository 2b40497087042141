/*
 * Builds the release form for selected pictures or a video: the constructor inflates the layout,
 * and setup wires the thumbnail list, the title and description fields, the optional
 * sync-to-wallpaper switch with its tag row, and the topic picker. Every text change or switch
 * toggle goes through refreshSubmitState, which recomputes the length limits and enables the
 * release button only when the current rules pass. For a video selection, setup probes each item,
 * and a background task writes a cover path and size into the same item objects that the draft and
 * the adapter hold. Release copies the form into a ReleaseDraft, hands it to ReleaseUploader and
 * finishes the activity, while back asks for confirmation first.
 */
package com.cyberia.haokan.lehualock.business.release_works.releasepage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.mediacontext.jni.e;
import com.heytap.mediacontext.jni.f;
import com.heytap.nearx.uikit.internal.widget.InnerCheckBox;
import com.heytap.nearx.uikit.widget.NearCheckBox;
import com.heytap.subject.SubjectTitleActivity;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.release_works.ReleaseWorksActivity;
import com.cyberia.haokan.lehualock.business.release_works.upload.ReleaseFileManager;
import com.cyberia.haokan.lehualock.business.release_works.upload.ReleaseUploader;
import com.cyberia.haokan.lehualock.business.release_works.preview_image.PreviewImagePage;
import com.cyberia.haokan.lehualock.business.release_works.preview_video.PreviewVideoPage;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;
import com.cyberia.haokan.lehualock.business.release_works.taglist.TagItem;
import com.cyberia.haokan.lehualock.business.release_works.taglist.TagListPage;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.stats.EventTracker;
import com.cyberia.haokan.lehualock.common.utils.BitmapSaver;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ClickFilter;
import com.cyberia.haokan.lehualock.common.DisplayUtil.DensityUtil;
import com.cyberia.haokan.lehualock.common.util.DeviceHelper;
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.heytap.pictorial.ui.about.WebViewActivity;
import com.cyberia.haokan.lehualock.database.LhRoomDb;

import java.io.File;
import java.util.ArrayList;

public class ReleasePage extends BasePage implements View.OnClickListener {
    /**
     * Assigned only in setup. dispatchTouchEvent, the click handlers and the toasts all
     * dereference it, so setup must run before the page gets touches or clicks.
     */
    ReleaseWorksActivity activity;
    private LinearLayoutManager layoutManager;
    private ReleaseImageAdapter imageAdapter;
    private RecyclerView recyclerView;
    /**
     * Replaced in setup by the caller's list, which is the same list object given to the draft and
     * the adapter. onSaveInstanceState stores it under "data".
     */
    private ArrayList<SelectPagePojo> pojos = new ArrayList<>();
    private EditText titleEdit;
    private EditText descEdit;
    private TextView titleCount;
    private TextView releaseButton;

    private NearCheckBox syncCheckBox;
    private View syncLayout;
    private View tagLayout;
    private View subjectLayout;

    private TextView tagNameText;
    private TextView syncDesc;

    /**
     * Created in setup around the shared item list. onClick fills in its text, topic, sync and tag
     * fields at the moment release is tapped.
     */
    private ReleaseDraft releaseInfo;

    /**
     * ARGB colours: errorColor for failed checks and negative counters, normalColor for the
     * default sync hint, and counterOkColor for a counter still within its limit.
     */
    private int errorColor = 0xFFEA3447;
    private int normalColor = 0x99000000;
    private int counterOkColor = 0x21000000;

    private View viewLine;
    private View descLine;
    private View addTopicLine;
    /**
     * Defaults only: setup overwrites all five limits from AppConfig before any filter or counter
     * is built. titleMaxLengthSync replaces titleMaxLength while syncing is checked and allowed.
     */
    private int descMaxLength = 600;
    private int titleMaxLength = 20;
    private int titleMaxLengthSync = 10;
    private int titleMinLength = 4;
    private int descMinLength = 4;
    private TagItem tagItem;
    private TextView subjectText;
    private ImageView subjectIcon;
    private String topicName = "";
    private String topicId = "";
    /**
     * Set once release has been handed to the uploader, so a second tap before the activity closes
     * returns early.
     */
    private boolean submitting;

    public ReleasePage(Context context) {
        this(context, null);
    }

    public ReleasePage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReleasePage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout is attached to this page, so the findViewById calls in setup search this
        // page's own view tree.
        LayoutInflater.from(context).inflate(R.layout.lh_releasepage, this, true);


    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * rectangle. For a box at (100,200) sized 300x50, a touch counts as inside only when 100<x<400
     * and 200<y<250. Because the comparisons are strict, a touch exactly on the edge, such as
     * x=100, counts as outside.
     */
    private boolean isOutsideEditText(View paramView, MotionEvent paramMotionEvent) {
        if ((paramView != null) && ((paramView instanceof EditText))) {
            int[] arrayOfInt = {0, 0};
            paramView.getLocationInWindow(arrayOfInt);
            int i = arrayOfInt[0];
            int j = arrayOfInt[1];
            int k = j + paramView.getHeight();
            int m = i + paramView.getWidth();
            return (!(paramMotionEvent.getX() > i))
                    || (!(paramMotionEvent.getX() < m))
                    || (!(paramMotionEvent.getY() > j))
                    || (!(paramMotionEvent.getY() < k));
        }
        // A null or non-EditText focus never triggers hiding the keyboard.
        return false;
    }

    /**
     * Replaces the title's filters with a new length filter built from the current
     * getTitleLimit(). The checkbox listener calls this on each state change, because the limit
     * depends on whether syncing is checked.
     */
    private void updateTitleFilter() {
        titleEdit.setFilters(new InputFilter[]{
                new TextLengthFilter(getTitleLimit(),
                        new TextLengthFilter.OverLimitListener() {
                            @Override
                            public void onOverLimit(int max) {
                                // The toast text is formatted with the limit that was exceeded.
                                ToastUtil.show(activity, activity.getString(R.string.lh_titlecount_max, max));
                            }
                        })});
    }

    /**
     * Fills the pojo's video fields from the media context, then starts cover extraction on a
     * background task. Both write height and orientation. The cover task starts only after the
     * media info has been read, so its values are the final ones.
     */
    private void loadVideoInfo(SelectPagePojo pojo) {
        // Declared outside the try so that the finally block can reach it even when a later step
        // throws.
        com.heytap.mediacontext.a_2 mediaContext = null;
        try {

            // pojo.md5 serves as the video's location here and again in createVideoCover.
            mediaContext = new com.heytap.mediacontext.b_2().a(Uri.parse(pojo.md5));
            mediaContext.a(Uri.parse(pojo.md5));
            e mediaInfo = mediaContext.b();
            pojo.modifiedTime = mediaInfo.c();
            pojo.startFrame = mediaInfo.d();
            AppLog.i("ReleasePage", "pojo.videoSize  : " + pojo.modifiedTime);// 文件大小
            AppLog.i("ReleasePage", "pojo.videoBitrate  : " + pojo.startFrame);// 比特率
            // Every track is visited. Only video and audio tracks write fields, so with several
            // video tracks the last one's values remain.
            for (int i = 0; i < mediaInfo.f(); i++) {
                f track = mediaInfo.b()[i];
                com.heytap.mediacontext.jni.b_2 format = track.d();
                if (format.b().equals(com.heytap.mediacontext.jni.d_2.EMEDIA_TYPE_VIDEO)) {
                    com.heytap.mediacontext.jni.c_2 frameInfo = track.b();
                    int width = format.d();
                    int height = format.e();
                    // The grade comes from the width, and each threshold is inclusive: 1920 gives
                    // "1080P", 1280 gives "720P", 640 gives "480P", and 360 falls through to
                    // "320P".
                    String resolution = width >= 1080 ? "1080P" : width >= 720 ? "720P" : width >= 480 ? "480P" : "320P";
                    pojo.endFrame = (int) frameInfo.c();// 帧率
                    AppLog.i("ReleasePage", "pojo.videoFps  : " + pojo.endFrame);

                    // These values are provisional: createVideoCover later overwrites both fields
                    // with the cover bitmap's dimensions.
                    pojo.height = width;// 分辨率
                    pojo.orientation = height;
                    pojo.extra = resolution;//清晰度
                    AppLog.i("ReleasePage", "pojo.videoResolution  : " + pojo.extra);

                    pojo.frameCount = (int) track.c();// 总帧数
                    AppLog.i("ReleasePage", "pojo.videoFrames  : " + pojo.frameCount);// 总帧数

                    String codecName = format.c().toString();
                    // Keeps only the text after the last underscore, so a name ending in "_ABC"
                    // gives "ABC". A name with no underscore is kept whole, because lastIndexOf
                    // returns -1 and the substring starts at 0.
                    pojo.albumName = codecName.substring(codecName.lastIndexOf("_") + 1);//编码类型
                    AppLog.i("ReleasePage", "pojo.videoCodingType  : " + pojo.albumName);

                    // The cast drops any fractional part of the ratio.
                    pojo.source = (int) mediaInfo.e().b();// 压缩率
                    AppLog.i("ReleasePage", "mediaInfo.getRCompressionRatio()  : " + mediaInfo.e().b());

                    // The container label is fixed text and does not depend on the file.
                    pojo.uri = "MP4";//封装格式
                    AppLog.i("ReleasePage", "pojo.videoFormat  : " + pojo.uri);// 封装格式
                } else if (format.b().equals(com.heytap.mediacontext.jni.d_2.EMEDIA_TYPE_AUDIO)) {
                    String codecName = format.c().toString();
                    pojo.cropData = codecName.substring(codecName.lastIndexOf("_") + 1); //音频格式
                    AppLog.i("ReleasePage", "pojo.videoAudio : " + pojo.cropData);
                }
            }

        } catch (Exception ex) {
            // Both exceptions and errors are swallowed, so one unreadable video leaves its item
            // partly filled, and setup's loop still moves on to the next item. Cover extraction is
            // scheduled either way.
            AppLog.i("ReleasePage", "getVideoInfo Exception : " + ex.getMessage());
            ex.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
            AppLog.i("ReleasePage", "getVideoInfo error : " + error.getMessage());
        } finally {

            // Runs on success and on failure, as long as the context was created.
            if (mediaContext != null) {
                mediaContext.a();
            }
        }

        // the cover is generated in the background once the media info has been read
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> {
            // Runs on the RxJava io scheduler, so setup's loop returns without waiting for the
            // cover.
            createVideoCover(pojo);
        });
    }

    /**
     * Grabs the sync frame closest to 1 microsecond into the video and saves it as a JPEG in the
     * video cache directory. It then records the cover's path, byte size and pixel size on the
     * item, and returns early when no frame could be decoded.
     */
    private void createVideoCover(SelectPagePojo pojo) {
        AppLog.i("ReleasePage", "getVideoInfo pojo.videoUrl : " + pojo.md5);
        MediaMetadataRetriever mMediaMetadataRetriever = new MediaMetadataRetriever();
        mMediaMetadataRetriever.setDataSource(pojo.md5);

        // getFrameAtTime may return null for an unreadable video. No cover is made in that case.
        Bitmap bitmap = mMediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        try {
            // The retriever is released before the null check, so it is freed on both paths.
            mMediaMetadataRetriever.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (bitmap == null) {
            return;
        }
        File videoCacheDir = ReleaseFileManager.getVideoCacheDir(activity);
        // uptimeMillis gives each cover a time-based name, for example "123456_cover.jpg".
        File coverFile = new File(videoCacheDir, SystemClock.uptimeMillis() + "_cover.jpg");
        BitmapSaver.save(activity, bitmap, coverFile, false);
        pojo.thumbPath = coverFile.getAbsolutePath();
        pojo.displayName = pojo.thumbPath;
        // Taken after saving, so the value is the size of the written file in bytes.
        pojo.dateAdded = coverFile.length();
        // The bitmap width goes into height and the bitmap height into orientation, the same
        // mapping that loadVideoInfo uses.
        pojo.height = bitmap.getWidth();
        pojo.orientation = bitmap.getHeight();
        try {
            ExifInterface exif;
            exif = new ExifInterface(pojo.thumbPath);
            // -1 stands for a missing orientation tag, and in that case the sizes are left
            // unchanged.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);

            if (orientation != -1) {
                // The stored pair is swapped only for 90 or 270 degree rotation. A 1920x1080 cover
                // marked ROTATE_90 ends with height=1080 and orientation=1920.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_270 || orientation == ExifInterface.ORIENTATION_ROTATE_90) {

                    int t = pojo.height;
                    pojo.height = pojo.orientation;
                    pojo.orientation = t;
                }

            }


        } catch (Exception e1) {
            AppLog.i("ReleasePage", "ExifInterface error : ");
            e1.printStackTrace();
        }
    }

    /**
     * The shorter sync limit applies only when the box is checked and the user level allows
     * syncing. With the defaults, that means 10 instead of 20.
     */
    private int getTitleLimit() {
        return syncCheckBox.isChecked() && isSupportSyncToWallpaper() ? titleMaxLengthSync : titleMaxLength;
    }

    /**
     * With syncing active, the checks run in order and the first failure is shown in syncDesc:
     * everything empty, then title length, then description length, then a missing tag. For
     * example, a chosen tag with a 3-character title and a minimum of 4 shows the title error.
     * Without syncing, only a title over the limit blocks release, so an empty title is accepted.
     */
    private void refreshSubmitState() {
        int titleLimitLength = getTitleLimit();
        int titleLength = titleEdit.getText().length();

        boolean submit = true;
        if (syncCheckBox.isChecked() && isSupportSyncToWallpaper()) {

            int descLength = descEdit.getText().length();


            // A fully empty form gets its own message before the individual length checks run.
            if (tagItem == null && titleLength == 0 && descLength == 0) {
                submit = false;
                syncDesc.setTextColor(errorColor);
                syncDesc.setText(R.string.lh_releasepage_sync_errorempty);
            } else if (titleLength < titleMinLength || titleLength > titleLimitLength) {
                submit = false;
                syncDesc.setTextColor(errorColor);
                syncDesc.setText(R.string.lh_releasepage_sync_titleerror);
            } else if (descLength < descMinLength || descLength > descMaxLength) {
                submit = false;
                syncDesc.setTextColor(errorColor);
                syncDesc.setText(R.string.lh_releasepage_sync_descerror);
            } else if (tagItem == null) {
                submit = false;
                syncDesc.setTextColor(errorColor);
                syncDesc.setText(R.string.lh_releasepage_sync_tagerror);
            } else {
                syncDesc.setTextColor(normalColor);
                syncDesc.setText(R.string.lh_releasepage_syncdesc);
            }
        } else {

            if (titleLength > titleLimitLength) {
                submit = false;
            }
        }

        // Shows the characters left, which can go negative: a limit of 10 with a 12-character
        // title shows "-2" in errorColor.
        titleCount.setText(String.valueOf(titleLimitLength - titleLength));
        titleCount.setTextColor(titleLimitLength - titleLength < 0 ? errorColor : counterOkColor);

        // The click listener exists only while the button is selected, so an unselected button
        // ignores taps. The isSelected guards avoid resetting the listener on every keystroke.
        if (submit) {
            if (!releaseButton.isSelected()) {
                releaseButton.setSelected(true);
                releaseButton.setOnClickListener(this);
            }
        } else {
            if (releaseButton.isSelected()) {
                releaseButton.setSelected(false);
                releaseButton.setOnClickListener(null);
            }
        }
    }

    /**
     * Read from AppConfig on every call, so a change in user level takes effect at the next check.
     * Syncing needs a level above 1.
     */
    private boolean isSupportSyncToWallpaper() {
        AppLog.d("ReleasePage", "supportSyncToWallpaper userLevel = " + AppConfig.INSTANCE.getUserLevel());
        return AppConfig.INSTANCE.getUserLevel() > 1;
    }

    /**
     * Inserts the chosen tag through Room. onClick schedules this on the io scheduler, because
     * Room rejects main-thread queries by default.
     */
    private void saveTag() {
        LhRoomDb.getInstance(activity).getTagDao().insert(tagItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used when the topic picker is opened in onClick. topicId is
        // taken as returned, while a missing or empty title restores the unselected look.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            topicName = data.getStringExtra("subject_title");
            topicId = data.getStringExtra("subject_id");
            if (topicName == null || topicName.equals("")) {
                subjectText.setText(activity.getText(R.string.lh_join_subject_text));
                subjectIcon.setImageResource(R.drawable.release_subject_icon);
                subjectText.setTextColor(getResources().getColor(R.color.hei));
            } else {
                subjectText.setText(topicName);
                subjectIcon.setImageResource(R.drawable.release_subject_icon_select);
                subjectText.setTextColor(getResources().getColor(R.color.lh_color_huang));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("data", pojos);
    }

    /**
     * Must be called once, after construction and before the page is shown. The limits are read
     * from AppConfig before the filters and counter are built, and refreshSubmitState runs only
     * after the sync controls are configured, because it reads them.
     */
    public void setup(final ReleaseWorksActivity activity, ArrayList<SelectPagePojo> datas) {
        this.activity = activity;
        this.pojos = datas;

        releaseInfo = new ReleaseDraft();
        releaseInfo.pojos = datas;
        StatusBarUtil.setStatusBarColor(this.activity, R.color.bai);
        if (DeviceHelper.getInstance().isNightMode(this.activity)) {
            StatusBarUtil.setDarkStatusBarText(this.activity, false);
        } else {
            StatusBarUtil.setDarkStatusBarText(this.activity, true);
        }

        // These must come before the filters below, which capture the limits when they are
        // created.
        descMaxLength = AppConfig.INSTANCE.getDescMaxLength();
        titleMaxLength = AppConfig.INSTANCE.getTitleMaxLength();
        titleMaxLengthSync = AppConfig.INSTANCE.getSyncTitleMaxLength();
        titleMinLength = AppConfig.INSTANCE.getTitleMinLength();
        descMinLength = AppConfig.INSTANCE.getDescMinLength();

        syncLayout = findViewById(R.id.synclayout);
        syncCheckBox = (NearCheckBox) syncLayout.findViewById(R.id.sync_checkbox);
        subjectIcon = findViewById(R.id.subject_icon);
        findViewById(R.id.back).setOnClickListener(this);
        releaseButton = findViewById(R.id.tv_release);
        releaseButton.setSelected(false);
        subjectText = findViewById(R.id.tv_subject);


        tagLayout = findViewById(R.id.taglayout);
        tagLayout.setOnClickListener(this);
        subjectLayout = findViewById(R.id.release_subject_layout);
        subjectLayout.setOnClickListener(this);
        tagNameText = (TextView) tagLayout.findViewById(R.id.tagName);

        recyclerView = findViewById(R.id.recycleview);
        layoutManager = new LinearLayoutManager(this.activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Adds a 4dp gap to the right of every thumbnail.
        final int margin = DensityUtil.dip2px(this.activity, 4.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, margin, 0);
            }
        });
        // The adapter receives the same list that the draft holds, so video fields filled in later
        // are visible through both.
        imageAdapter = new ReleaseImageAdapter(this.activity, this, this.pojos);
        recyclerView.setAdapter(imageAdapter);

        titleEdit = findViewById(R.id.tv_title);
        // The same filter that updateTitleFilter installs, built here for the initial checkbox
        // state.
        titleEdit.setFilters(new InputFilter[]{
                new TextLengthFilter(getTitleLimit(),
                        new TextLengthFilter.OverLimitListener() {
                            @Override
                            public void onOverLimit(int max) {
                                ToastUtil.show(activity, activity.getString(R.string.lh_titlecount_max, max));
                            }
                        })});
        titleCount = (TextView) findViewById(R.id.tv_title_count);
        // Shows the full limit until refreshSubmitState overwrites it below.
        titleCount.setText(getTitleLimit() + "");


        descEdit = findViewById(R.id.tv_desc);
        descEdit.setFilters(new InputFilter[]{
                new TextLengthFilter(descMaxLength,
                        new TextLengthFilter.OverLimitListener() {
                            @Override
                            public void onOverLimit(int max) {
                                ToastUtil.show(activity, activity.getString(R.string.lh_titlecount_max, max));
                            }
                        })});
        descLine = findViewById(R.id.desc_line);
        viewLine = findViewById(R.id.view_line);
        addTopicLine = findViewById(R.id.add_topic_line);
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AppLog.d("ReleasePage.beforeTextChanged", "start : " + start + " , count : " + count + " , after : " + after);
                // The returned limit is not used here.
                getTitleLimit();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppLog.d("ReleasePage.onTextChanged", "start : " + start + " , count : " + count + " , before : " + before);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshSubmitState();
            }
        });
        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshSubmitState();

                // show the divider only once the text fills the edit box
                Layout layout = descEdit.getLayout();
                if (layout != null) {
                    // The divider is shown when the text layout is at least as tall as the edit
                    // box. A null layout, before the first layout pass, leaves the divider
                    // unchanged.
                    if (layout.getHeight() < descEdit.getHeight()) {
                        descLine.setVisibility(GONE);
                    } else {
                        descLine.setVisibility(VISIBLE);
                    }
                }
            }
        });
        if (isSupportSyncToWallpaper()) {
            syncLayout.setVisibility(VISIBLE);
            addTopicLine.setVisibility(VISIBLE);
            syncLayout.findViewById(R.id.sync_linkicon).setOnClickListener(this);
            syncDesc = (TextView) syncLayout.findViewById(R.id.syncdesc);
            // Starts unchecked, so the tag row stays hidden until the user opts in.
            syncCheckBox.setChecked(false);
            tagLayout.setVisibility(GONE);
            // On each toggle, this switches the tag row and the hints, rebuilds the title filter
            // for the new limit, and re-runs the submit check. Unchecking also resets syncDesc,
            // because its error messages apply only while syncing.
            syncCheckBox.setOnStateChangeListener(new InnerCheckBox.b_2() {
                @Override
                public void a(InnerCheckBox cb, int state) {
                    // 2 is the checked state
                    if (state == 2) {
                        tagLayout.setVisibility(VISIBLE);
                        viewLine.setVisibility(VISIBLE);
                        titleEdit.setHint(R.string.lh_releasepage_titlehint_sync);
                        descEdit.setHint(R.string.lh_releasepage_deschint_sync);
                        updateTitleFilter();
                    } else {
                        updateTitleFilter();
                        viewLine.setVisibility(VISIBLE);
                        tagLayout.setVisibility(GONE);
                        titleEdit.setHint(R.string.lh_releasepage_titlehint);
                        descEdit.setHint(R.string.lh_releasepage_deschint);
                        syncDesc.setTextColor(normalColor);
                        syncDesc.setText(R.string.lh_releasepage_syncdesc);
                    }
                    refreshSubmitState();
                }
            });

        } else {
            // syncDesc stays unassigned in this branch. refreshSubmitState touches it only inside
            // the sync branch, which needs the checkbox checked.
            syncLayout.setVisibility(GONE);
            tagLayout.setVisibility(GONE);
        }
        refreshSubmitState();
        // The first item's type (1, video) marks the selection as video; pictures (type 0) carry
        // their pixel size in width and are not probed. Each probe runs synchronously on this
        // thread.
        if (this.pojos.get(0).type != 0) {
            for (int i = 0; i < this.pojos.size(); i++) {
                loadVideoInfo(this.pojos.get(i));
            }
        }

        // The launching intent can preselect a topic. A missing extra leaves topicId null, and
        // that value is copied into the draft on release.
        topicId = this.activity.getIntent().getStringExtra("topic_id");
        topicName = this.activity.getIntent().getStringExtra("topic_name");
        if (topicName == null || topicName.equals("")) {
            subjectText.setText(this.activity.getText(R.string.lh_join_subject_text));
            subjectIcon.setImageResource(R.drawable.release_subject_icon);
            subjectText.setTextColor(getResources().getColor(R.color.hei));
        } else {
            subjectText.setText(topicName);
            subjectIcon.setImageResource(R.drawable.release_subject_icon_select);
            subjectText.setTextColor(getResources().getColor(R.color.lh_color_huang));
        }

    }

    /**
     * Finds the item with indexOf, which uses equals, and does nothing when the item is not in the
     * list. A picture opens the image preview over the whole list at that position, while a video
     * preview receives only the tapped item.
     */
    public void openPreview(SelectPagePojo browsepojo) {


        int position = pojos.indexOf(browsepojo);
        if (position > -1) {
            if (browsepojo.type == 0) {
                PreviewImagePage pagePojo = new PreviewImagePage(this.activity);
                pagePojo.bind(this.activity, pojos, position);
                startPage(pagePojo);
            } else {
                PreviewVideoPage pagePojo = new PreviewVideoPage(this.activity);
                pagePojo.bind(this.activity, browsepojo);
                startPage(pagePojo);
            }

        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked. The keyboard is hidden when the tap lands outside the
        // focused EditText, and the event is always passed on normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View localView = activity.getCurrentFocus();
            if (isOutsideEditText(localView, event)) {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                InputMethodManager localInputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                localInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, so the duration reported in onPause covers only the latest
        // visible period, in milliseconds.
        startTime = System.currentTimeMillis();
        new EventTracker<>().setPage("content_edit").reportStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        new EventTracker<>().setPage("content_edit").setDuration(System.currentTimeMillis() - startTime).reportEnd();
    }

    /**
     * Also set at construction, so a pause before any resume measures from page creation.
     */
    long startTime = System.currentTimeMillis();

    @Override
    public void onClick(View v) {
        // Rapid repeat taps on the same view are dropped before any action runs.
        if (ClickFilter.isFastClick(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.tv_release) {
            if (submitting) {
                return;
            }
            // The draft is filled at tap time, so it holds whatever the fields contain now.
            releaseInfo.title = titleEdit.getText().toString();
            releaseInfo.desc = descEdit.getText().toString();
            releaseInfo.topicId = topicId;
            // The sync flag and tag are written only when syncing is allowed. Otherwise they keep
            // the values set by ReleaseDraft's constructor.
            if (this.isSupportSyncToWallpaper()) {
                releaseInfo.sync = syncCheckBox.isChecked();
                if (tagItem != null) {
                    releaseInfo.tagId = tagItem.id;
                    releaseInfo.tagName = tagItem.name;
                    io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> {
                        saveTag();
                    });
                }
            }

            // The upload is handed off and the page closes straight away. submitting blocks a
            // second tap during the closing animation.
            ReleaseUploader.getInstance().release(this.activity, releaseInfo);
            submitting = true;

            activity.finishWithAnim();
        } else if (id == R.id.taglayout) {
            TagListPage tagListPage = new TagListPage(activity);
            // -1L tells the tag list that no tag is selected yet.
            tagListPage.setup(activity, this, tagItem == null ? -1L : tagItem.id);
            startPage(tagListPage);
        } else if (id == R.id.sync_linkicon) {
            String syncToWallpaperShareUrl = AppConfig.INSTANCE.getSyncToWallpaperShareUrl();
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", syncToWallpaperShareUrl);
            activity.startActivity(intent);


        } else if (id == R.id.release_subject_layout) {
            Intent intent = new Intent(activity, SubjectTitleActivity.class);
            intent.putExtra("topic_name", topicName);
            // The picker's result comes back through onActivityResult with request code 100.
            activity.startActivityForResult(intent, 100);
        }
    }

    /**
     * Records the chosen tag, shows its name in the highlight colour and re-runs the submit check,
     * because the sync rules need a tag. The tag must be non-null, since its name is read right
     * away.
     */
    public void setTag(TagItem tagItem) {
        this.tagItem = tagItem;
        tagNameText.setText(this.tagItem.name);
        tagNameText.setTextColor(getResources().getColor(R.color.lh_color_huang));
        refreshSubmitState();
    }

    @Override
    public boolean onBackPressed() {
        // Shows a confirmation dialog with one leave option and a cancel button. Leaving dismisses
        // the dialog first and then posts finishWithAnim to the main handler, so the finish runs
        // in a later main-thread message. Returning true consumes the back press whatever the user
        // chooses.
        String[] strings = {activity.getString(R.string.lh_releasepage_leave)};

        new com.heytap.nearx.uikit.widget.dialog.c_2.a_2(activity).f(3).g(80).b(R.string.lh_releasepage_leavetip).a(strings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                App.sMainHanlder.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.finishWithAnim();
                    }
                });
            }
        }, null)
                .b(R.string.lh_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).a().show();
        return true;
    }

}
