/*
 * Shows one full-screen interactive pictorial: an image that fills the layout, plus one or two
 * transparent click regions near the bottom, chosen by the button template type. bindData stores
 * the data, listener, position and source tag, then rebuilds the children. startShow fades the
 * view in only if that rebuild succeeded; otherwise it hides the view. When the fade finishes
 * without being cancelled, the exposure timer starts, a show is reported and the listener is told;
 * hideSelf later stops the timer and reports an exit with the last duration the timer delivered.
 * The image loads asynchronously and arrives through onResult as the image view's background.
 */
package com.heytap.pictorial.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.MaskDraweeView;
import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.interaction.InteractionParamsBuilder;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.core.bean.InteractionData;
import com.heytap.pictorial.data.model.PictorialButton;
import com.heytap.pictorial.report.InteractionReporter;
import com.heytap.pictorial.slide.ui.listener.InteractionActionListener;
import com.heytap.pictorial.ui.expose.ExposeTimer;
import com.heytap.pictorial.utils.BitmapUtils;
import com.heytap.pictorial.utils.DensityUtils;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.ImageLoader;
import com.heytap.pictorial.utils.callback.ImageLoadCallback;

public class InteractionPictorialContentView extends RelativeLayout implements View.OnClickListener, ExposeTimer.DurationListener, ImageLoadCallback {
    private static final String TAG = "InteractionPictorialContentView";
    private Context context;
    private InteractionData interactionData = null;
    private InteractionActionListener actionListener = null;
    private MaskDraweeView imageView = null;
    /**
     * True only between an uncancelled fade-in end and the next hide or rebind; it gates the exit
     * report in hideSelf.
     */
    private boolean isExposed = false;
    private ExposeTimer exposureTracker;
    /**
     * Latest duration pushed by the timer through onExposureUpdate; exit reports send this value.
     */
    private long exposureDuration;
    private int position;
    private String sourceTag;
    private InteractionReporter reporter;
    private ObjectAnimator showAnimator;

    /**
     * True only when the image and the buttons were both added without an exception; startShow
     * hides the view otherwise.
     */
    private boolean bindSuccess = false;
    private boolean buttonsReady = false;

    public InteractionPictorialContentView(Context context) {
        this(context, null);
    }

    public InteractionPictorialContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractionPictorialContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Starts hidden and fully transparent so the fade in startShow runs from alpha 0.
        this.setVisibility(GONE);
        this.setAlpha(0.0f);
        initTracker();
        reporter = new InteractionReporter();
    }

    //初始化buttons
    private void addButton(int w, int h, int bottomMargin, int leftMargin, int rightMargin, String type) {
        // Every region is pinned to the parent's bottom edge, so its horizontal place comes only
        // from the left and right margins; the tag set below is what onClick switches on.
        LayoutParams params = new LayoutParams(w, h);
        params.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        params.bottomMargin = bottomMargin;
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;

        ImageView button = new ImageView(context);
        button.setTag(type);
        button.setOnClickListener(this);
        addView(button, params);
    }

    /**
     * initTracker
     */
    private void initTracker() {
        exposureTracker = new ExposeTimer("InteractionPictorialContentView");
        exposureTracker.setDurationListener(this);
    }

    /**
     * bind view
     */
    private void bindView() {
        Logger2.debug(TAG, "bindView ");
        // Resets all per-binding state first so a previous binding's success or exposure does not
        // carry over to the new data.
        bindSuccess = false;
        isExposed = false;
        buttonsReady = false;
        // Children are rebuilt on every bind; with null data the view stays empty and bindSuccess
        // stays false.
        removeAllViews();
        if (interactionData != null) {
            try {
                //初始化imageview
                addImageView();
                //初始化buttons
                addButtons();
                // Reached only if both steps finished; any exception they throw is logged and
                // leaves bindSuccess false.
                bindSuccess = true;
            } catch (Exception e) {
                Logger2.info(TAG, "bind view error:" + e.getMessage());
            }
        }
    }

    /**
     * 添加铺满父布局的图片视图，并加载图片
     */
    private void addImageView() {
        Logger2.info(TAG, "[addImageView]", new Object[0]);
        // Assigned before loading starts because the load callback draws into this view through
        // showBackground.
        imageView = new MaskDraweeView(context);
        imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setActualImageScaleType(com.facebook.drawee.d.r.b_2.g_3);
        imageView.setFadeDuration(0);
        imageView.setTag("interaction_pictorial_image_click");
        imageView.setOnClickListener(this);
        // The load starts before the view is attached; its result is applied later as a
        // background, not as the drawee's image.
        loadImage();
        addView(imageView);
    }

    // 优先加载存在的本地文件，否则加载下载地址
    @SuppressLint("CheckResult")
    private void loadImage() {
        String localFilePath = interactionData.getPath();
        String urlFilePath = interactionData.getDownloadUrl();
        Logger2.info(TAG, "loadImage  localFilePath = %s,urlFilePath = %s", localFilePath, urlFilePath);
        // The local path wins only if it is non-empty and the file exists; otherwise the download
        // URL is used, and if both are empty nothing loads.
        if (!TextUtils.isEmpty(localFilePath) && FileUtils2.exists(localFilePath)) {

            ImageLoader.load(localFilePath, this);
        } else if (!TextUtils.isEmpty(urlFilePath)) {
            ImageLoader.load(urlFilePath, this);
        }
    }

    /**
     * 按模板类型添加按钮点击区域：2 为一个通栏按钮，3 为左右两个按钮
     */
    private void addButtons() {
        PictorialButton buttons = interactionData.getButton();
        int height = ScreenUtils.getScreenHeight(context);
        // Factors relative to a 2340 px tall, 1080 px wide reference screen. On a 2400x1080 screen
        // rate is about 1.026 and scale is 1.0, so bottomMargin is (int)(208*1.026)=213 and
        // globalMargin is 24; both then go through dip2px again below.
        double rate = height / 2340d;
        double scale = ScreenUtils.getScreenWidth(context) / 1080d;
        int bottomMargin = (int) (208d * rate);
        int globalMargin = (int) (24d * scale);

        Logger2.info(TAG, "addButton templateType = " + buttons.getTemplateType(), new Object[0]);
        // Template 2 adds one full-width region 74 dp tall with equal side margins; template 3
        // adds two regions 150 dp wide; any other type adds none, leaving only image clicks.
        if (buttons.getTemplateType() == 2) {
            int buttonOneHeight = DensityUtils.dip2px(context, 74);
            bottomMargin = DensityUtils.dip2px(context, bottomMargin);
            int margin = DensityUtils.dip2px(context, globalMargin);
            addButton(LayoutParams.MATCH_PARENT, buttonOneHeight, bottomMargin, margin, margin, "interaction_pictorial_one_button_click");
        } else if (buttons.getTemplateType() == 3) {
            int buttonOneWidth = DensityUtils.dip2px(context, 150);
            int buttonOneHeight = DensityUtils.dip2px(context, 74);
            int buttonBottomMargin = DensityUtils.dip2px(context, bottomMargin);
            addButton(buttonOneWidth, buttonOneHeight, buttonBottomMargin, DensityUtils.dip2px(context, globalMargin), 0, "interaction_pictorial_button_one_click");

            // The second region's left margin is 174 dp plus a gap that follows the screen width:
            // at 1080 px wide, scale is 1, so the gap is dip2px(12).
            addButton(DensityUtils.dip2px(context, 150), DensityUtils.dip2px(context, 74), DensityUtils.dip2px(context, bottomMargin),
                    DensityUtils.dip2px(context, 174) + DensityUtils.dip2px(context, (int) (scale * 12d)),
                    DensityUtils.dip2px(context, globalMargin), "interaction_pictorial_button_two_click");
        }
    }


    private void cancelAnimation() {
        // Cancels only a started animator, then drops the reference so the next startShow builds a
        // fresh one.
        if (showAnimator != null) {
            if (showAnimator.isStarted()) {
                showAnimator.cancel();
            }
            showAnimator = null;
        }
    }

    public void startShow() {
        Logger2.info(TAG, "startShow: bindViewSucess " + bindSuccess, new Object[0]);
        if (bindSuccess) {
            isExposed = false;
            // Cancels any running fade first; that fade's listener sees the cancel and skips
            // exposure reporting.
            cancelAnimation();
            showAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1.0f);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                // Needed because an Android animator that is cancelled still calls onAnimationEnd
                // after onAnimationCancel; without the flag a cancelled fade would count as an
                // exposure.
                private boolean canceled = false;

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (canceled) {
                        return;
                    }
                    // Exposure begins only once the view is fully opaque: mark it exposed, run the
                    // timer, report the show, then notify the listener.
                    isExposed = true;
                    exposureTracker.setExposing(true);
                    exposureTracker.setRunning(true);

                    reporter.reportShow(InteractionParamsBuilder.build(interactionData), position, sourceTag);

                    if (actionListener != null) {
                        actionListener.onShown();
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The view becomes visible only when the fade starts, with alpha reset to 0 so
                    // it does not flash at full opacity.
                    setVisibility(VISIBLE);
                    setAlpha(0.0f);
                }
            });
            showAnimator.setDuration(300);
            showAnimator.start();
        } else {
            // A failed or empty binding hides the view, which also reports an exit if an earlier
            // exposure is still open.
            hideSelf();
        }
    }

    /**
     * 显示背景图片
     */
    public void showBackground(Bitmap bitmap) {
        if (bitmap != null && context != null) {
            // Scales the loaded bitmap to the full screen size before it becomes the image view's
            // background.
            Bitmap newBitmap = BitmapUtils.resize(bitmap,ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
            BitmapDrawable bymBitmapDrawable = new BitmapDrawable(context.getResources(), newBitmap);
            imageView.setBackground(bymBitmapDrawable);
        } else {
            Logger2.info(TAG, "bitmap = null", new Object[0]);
        }
    }

    /**
     * Call this before startShow; each call rebuilds the children and clears isExposed without
     * reporting an exit for the previous data.
     */
    public void bindData(InteractionData interactionData, InteractionActionListener listener, int position, String sourceTag) {
        this.interactionData = interactionData;
        this.actionListener = listener;
        this.position = position;
        this.sourceTag = sourceTag;
        bindView();
    }

    @Override
    public void onExposureUpdate(ExposeTimer tracker, long totalDuration, long duration) {
        // Keeps only the per-exposure duration, not the total.
        exposureDuration = duration;
    }

    public void reportShow() {
        // Unlike the fade path, this starts the timer and reports a show without checking
        // bindSuccess or setting isExposed.
        exposureTracker.setExposing(true);
        exposureTracker.setRunning(true);

        reporter.reportShow(InteractionParamsBuilder.build(interactionData), position, sourceTag);
    }

    public void reportExit() {
        exposureTracker.setExposing(false);
        exposureTracker.setRunning(false);

        reporter.reportExit(InteractionParamsBuilder.build(interactionData), position, sourceTag, exposureDuration);
    }

    public void hideSelf() {
        Logger2.info(TAG, "hideSelf isExposed: " + isExposed, new Object[0]);
        // Stops any fade in progress first; its cancelled flag then keeps the fade's end from
        // reporting a show after the hide.
        cancelAnimation();
        setVisibility(GONE);
        setAlpha(0.0f);
        if (isExposed && interactionData != null) {
            // Cleared before reporting so repeated hideSelf calls send at most one exit per
            // exposure.
            isExposed = false;
            exposureTracker.setExposing(false);
            exposureTracker.setRunning(false);
            reporter.reportExit(InteractionParamsBuilder.build(interactionData), position, sourceTag, exposureDuration);
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void onClick(View v) {
        PictorialButton buttonData = interactionData.getButton();
        if (buttonData == null || v == null) {
            return;
        }

        String clickType = (String) v.getTag();
        Logger2.info(TAG, "interaction pictorial click, clickType is " + clickType, new Object[0]);
        if (TextUtils.isEmpty(clickType)) {
            return;
        }
        PictorialButton.PictorialClickInfo clickInfo = null;
        switch (clickType) {
            case "interaction_pictorial_one_button_click":
            // The full-width region and the left region share button one's click info.
            case "interaction_pictorial_button_one_click":
                clickInfo = buttonData.getButtonOneInfo();
                break;
            case "interaction_pictorial_button_two_click":
                clickInfo = buttonData.getButtonTwoInfo();
                break;
            case "interaction_pictorial_image_click":
                clickInfo = buttonData.getImageInfo();
                break;
            default:
                break;
        }
        // The listener is called only when the chosen info has at least one non-empty target among
        // package name, web URL and scheme URL; the click type tells it which region was tapped.
        if (actionListener != null && clickInfo != null && (!TextUtils.isEmpty(clickInfo.getPkgName()) || !TextUtils.isEmpty(clickInfo.getWebUrl()) || !TextUtils.isEmpty(clickInfo.getSchemeUrl()))) {
            actionListener.onAction(context, clickType, InteractionParamsBuilder.build(interactionData));
        }
    }

    @Override
    public void onResult(Object result) {
        // Image loader callback; the result is cast to a Bitmap and shown as the image view's
        // background.
        showBackground((Bitmap) result);
    }

}
