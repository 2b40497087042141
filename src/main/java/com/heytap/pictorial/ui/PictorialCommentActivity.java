/*
 * Runs in one of two modes, chosen from the launch intent. In share-relay mode with image data, it
 * shows the image file as the window background and finishes itself after 2800 ms. onResume then
 * opens the share dialog once, 110 ms after resuming. Otherwise it lays out a panel of buttons
 * that send favour and comment broadcasts, clear guide preferences and open the media list, web
 * pages or the details screen. mDetailService is injected at the start of onCreate and is needed
 * by openDetailsAchieve. shareShown keeps the share dialog to a single showing per instance.
 */
package com.heytap.pictorial.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.StringRes;

import app.ralraren.VersionController;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.LocalBroadcastHelper;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.common_ui.utils.UiUtils;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.utils.ShareConfig;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.share.ShareHelper;
import com.heytap.pictorial.ui.media.list.MediaListActivity;
import com.heytap.pictorial.utils.BitmapUtils;
import com.heytap.pictorial.utils.NavigationBarUtil;
import com.heytap.pictorial.utils.PictorialConstants;

import app.config3.MainHandler;

import io.reactivex.Observable;

import schedulers.MainThreadSchedulers;

import task.NamedTask;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class PictorialCommentActivity extends BaseActivity implements OnClickListener {
    private static final String TAG = "PictorialCommentActivity";
    /**
     * Holds this activity and is used as the context for preferences and activity starts.
     */
    public Context context;
    public BasePictorialData pictorialData;
    @Autowired(name = "/detail/service")
    IDetailService mDetailService;
    /**
     * Read from the "share_relay_flag" extra. It selects the share-relay branch in onCreate and
     * onResume.
     */
    public boolean shareRelay = false;
    /**
     * Set the first time the share dialog opens, so later resumes do not open it again.
     */
    public boolean shareShown = false;

    @Override
    public boolean isNeedAddWindowFlag() {
        // Outside share-relay mode this is always true; in share-relay mode the base class
        // decides.
        return !shareRelay || super.isNeedAddWindowFlag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection runs first so mDetailService is set before any button can use it.
        ReadyGate.awaitInstance().inject(this);
        Intent intent = getIntent();
        context = this;
        if (intent == null)
            return;
        pictorialData = intent.getParcelableExtra("imageinfo");
        shareRelay = intent.getBooleanExtra("share_relay_flag", false);
        super.onCreate(savedInstanceState);
        // Share-relay mode also needs image data. Without it, the activity falls through to the
        // normal button panel even when shareRelay is true.
        if (shareRelay && pictorialData != null) {
            NavigationBarUtil.enableImmersiveSticky(getWindow());
            setBackgroundImage(pictorialData.getPath());
            // The activity closes itself 2800 ms later. The finish is observed on the main thread.
            Observable.timer( 2800, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.getScheduler()).subscribe(aLong -> finish());

            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        UiUtils.setStatusBarTransparent(this);
        setContentView(R.layout.pictorial_comment_view);

        Button favour = (Button) findViewById(R.id.comment);
        favour.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                sendCommentBroadcast(pictorialData);

            }
        });

        Button dofavour = (Button) findViewById(R.id.favour);
        dofavour.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                sendFavourBroadcast(pictorialData);

            }
        });

        Button jump = (Button) findViewById(R.id.jump);
        jump.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                openMediaList();

            }
        });


        Button jump1 = (Button) findViewById(R.id.jump1);
        jump1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        Button jump2 = (Button) findViewById(R.id.jump2);
        jump2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears every saved guide-shown flag, so guides can show again.
                clearGuideShown();
            }
        });

        Button jump3 = (Button) findViewById(R.id.jump3);
        jump3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The web pages open through openWebPage, which starts the media list with the URL
                // attached.
                openWebPage("http://files.example/userfiles/uploads/set-alarm.html");
            }
        });

        Button jump4 = (Button) findViewById(R.id.jump4);
        jump4.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                openWebPage(" http://files.example/userfiles/uploads/web-calendar-support.html");
            }
        });

        Button jump5 = (Button) findViewById(R.id.jump5);
        jump5.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                openDetailsAchieve();
            }
        });

        Button jump6 = (Button) findViewById(R.id.jump6);
        jump6.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                openDetailsAchieve();
            }
        });

        IntentFilter screenOnOff = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenOnOff.addAction(Intent.ACTION_USER_PRESENT);
        screenOnOff.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    /**
     * Null or destroyed activities are skipped, because the snackbar is attached to the window's
     * decor view.
     */
    private void showTipSnackbar(Activity activity, @StringRes int messageRes) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        SnackBarUtils.showViewSnackBarRes(activity.getWindow().getDecorView(), messageRes, -1);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void setSuppportPullRightOrBottom() {

    }

    public void clearGuideShown() {
        // Removes every entry in the "guide_show" preferences asynchronously via apply().
        context.getSharedPreferences("guide_show", Context.MODE_PRIVATE).edit().clear().apply();
    }

    public final void onHomeKeyPressed() {
        PictorialLog.logInfo(TAG, "onHomeKeyPressed.");
        finish();
    }

    public final void onScreenTurnedOff() {
        PictorialLog.logInfo(TAG, "onScreenTurnedOff.");
        finish();
    }

    public final void onKeyguardGone() {
        PictorialLog.logInfo(TAG, "onKeyguradGone.");
        finish();
    }

    /**
     * Maps screen-off, user-present and home-key system-dialog broadcasts onto the three handlers
     * above, each of which finishes the activity.
     */
    public BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PictorialLog.logInfo(TAG, "onReceive. intent.getAction() = " + intent.getAction());
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                onScreenTurnedOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                onKeyguardGone();
            } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                String reason = intent.getStringExtra("reason");
                // The "reason" extra is compared case-insensitively. Other close reasons, such as
                // recent apps, are ignored.
                if ("homekey".equalsIgnoreCase(reason)) {
                    onHomeKeyPressed();
                }

            }
        }
    };

    /**
     * The image is sent under the "imageinfo" key through the in-process broadcast helper, and
     * pictorialData may be null here.
     */
    public final void sendFavourBroadcast(BasePictorialData pictorialData) {
        Intent intent = new Intent(PictorialConstants.ACTION_DO_FAVOUR);
        intent.putExtra("imageinfo", pictorialData);
        LocalBroadcastHelper.getInstance().sendBroadcast(intent);
    }

    public final void sendCommentBroadcast(BasePictorialData pictorialData) {
        Intent intent = new Intent(PictorialConstants.ACTION_UPDATE_COMMENT_COUNT);
        intent.putExtra("imageinfo", pictorialData);
        LocalBroadcastHelper.getInstance().sendBroadcast(intent);
    }

    @Override
    public void onPause() {
        PictorialLog.logInfo(TAG, "onPause.");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        PictorialLog.logDebug(TAG, "onResume--:" + this);
        // The share flow runs only in share-relay mode and only when the version controller does
        // not report the first decoupling version.
        if (!VersionController.getInstance().isFirstDecouplingVersion() && shareRelay) {
            MainHandler.postDelayedOrRun(new NamedTask("addWindow") {
                @Override
                public void execute() {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                    try {
                        // Missing data shows the share-error tip instead of a dialog.
                        if (pictorialData == null) {
                            showTipSnackbar(PictorialCommentActivity.this, R.string.share_error);
                            return;
                        }
                        // For example, on a first resume with share supported and sharing enabled,
                        // the dialog opens. If sharing is disabled for the image, the not-exist
                        // tip shows. If sharing is enabled but unsupported and no dialog has
                        // opened yet, the error tip shows. After the dialog has opened once,
                        // nothing happens.
                        if (!shareShown && ShareConfig.isShareSupport() && pictorialData.getEnableShareShow()) {
                            shareShown = true;
                            // The share helper receives a clone, so it works on a copy rather than
                            // the activity's field.
                            final BasePictorialData data = (BasePictorialData) pictorialData.clone();
                            ShareHelper shareHelper = new ShareHelper();

                            shareHelper.share(PictorialCommentActivity.this, data.getPath(), data);
                            shareHelper.showShareDialog(PictorialCommentActivity.this, data);
                        } else if (!pictorialData.getEnableShareShow()) {
                            showTipSnackbar(PictorialCommentActivity.this, R.string.share_not_exist);
                        } else if (!shareShown) {
                            showTipSnackbar(PictorialCommentActivity.this, R.string.share_error);
                        }
                    } catch (Exception e) {

                    }
                }
            }, 110);
        }
    }

    public final void setBackgroundImage(String path) {
        // A background is set only when the file exists and the app is not on the first decoupling
        // version.
        if (new File(path).exists() && !VersionController.getInstance().isFirstDecouplingVersion()) {
            Bitmap backGround = BitmapUtils.decodeBitmapFromPath(this, path, new BitmapFactory.Options());
            PictorialLog.logDebug(TAG, "bg bitmap:" + backGround);
            // The bitmap is center-cropped to the screen's short side by long side, which is the
            // portrait screen size.
            backGround = BitmapUtils.cropBitmapCenterScaled(backGround, ScreenUtils.getScreenShortSide(this), ScreenUtils.getScreenLongSide(this));
            PictorialLog.logDebug(TAG, "resize bitmap:" + backGround);
            // The crop may yield null or a recycled bitmap, and in either case the window
            // background is left unchanged.
            if (backGround != null && !backGround.isRecycled()) {
                BitmapDrawable backDraw = new BitmapDrawable(getResources(), backGround);
                this.getWindow().setBackgroundDrawable(backDraw);
            }
        }
    }

    public void openDetailsAchieve() {
        // The details intent comes from the injected service by activity name and carries a
        // placeholder image whose web URL is set.
        Intent intent = mDetailService.getIntentByActivityName(context, "PictorialDetailsAchieveActivity");
        ImageData imageData = new ImageData("", "");
        imageData.setWebUrl("http://www.baidu.com");
        intent.putExtra("imageinfo", imageData);
        context.startActivity(intent);
    }

    public void openMediaList() {
        Intent intent = new Intent(context, MediaListActivity.class);
        context.startActivity(intent);
    }

    public void openWebPage(String url) {
        // The target is the media list screen. The URL reaches it as the web URL of an otherwise
        // empty ImageData under "imageinfo".
        Intent intent = new Intent(context, MediaListActivity.class);

        ImageData imageData = new ImageData("", "");
        imageData.setWebUrl(url);
        intent.putExtra("imageinfo", imageData);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        PictorialLog.logInfo(TAG, "onClick. v = " + v);
        if (v.getId() == R.id.btn_toast) {
            int[] messages = {R.string.pictorial_setting_permisstion_tips, R.string.network_switch_title, R.string.favor_empty_tip, R.string.follow_empty_tip, R.string.full_follow_second,};
            // Math.random() returns a value in [0, 1), so random is 0 to 4; for example 0.73 × 5 =
            // 3.65 truncates to 3, selecting follow_empty_tip. The >= 5 guard falls back to the
            // first message.
            int random = (int) (Math.random() * 5);
            showTipSnackbar(PictorialCommentActivity.this, random >= 5 ? messages[0] : messages[random]);
        }
    }

    @Override
    public void onDestroy() {
        PictorialLog.logInfo(TAG, "onStop.");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        PictorialLog.logInfo(TAG, "onBackPressed.");
        // Back only finishes the activity; the base back handling is not called.
        finish();
    }
}
