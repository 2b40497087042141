/*
 * Opens a user's personal center page for an id taken from the launching intent, and tells that
 * page when it becomes visible or hidden. onCreate sets the status bar for day or night mode and
 * resolves the id. It tries a long extra, then a string extra, then a uri query parameter, and
 * hands the id to the page before registering on the event bus. Lifecycle callbacks and a
 * detail-started event drive the page's visible and invisible calls. A flag ties the event to the
 * next resume.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.usercentermain;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.syrotro.utils.PictorialLog;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.DetailStartedEvent;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePageContainer;
import com.cyberia.haokan.lehualock.common.util.DeviceHelper;
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/user_center")
public class PersonalCenterActivity extends BaseActivity {

    private static final String TAG = "PersonalCenterActivity";

    private PersonalCenterPage page;

    protected boolean isEventBusResume = false;
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalcenter);

        StatusBarUtil.initStatusBar(this);
        // Light status-bar mode is used only outside night mode.
        if(DeviceHelper.getInstance().isNightMode(this)) {
            StatusBarUtil.setStatusBarLightMode(this, false);
        }else {
            StatusBarUtil.setStatusBarLightMode(this, true);
        }

        setPageContainer((BasePageContainer) findViewById(R.id.container));


        // A missing long extra gives 0, which is then treated as absent and the string extra is
        // tried; a null or non-numeric string throws, is caught, and leaves the id at 0.
        long uid  = getIntent().getLongExtra("uid", 0);

        if (uid == 0) {
            String  sUid = getIntent().getStringExtra("uid");
            PictorialLog.i(TAG, "sUid = " + sUid);
            try {
                uid = Long.parseLong(sUid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        PictorialLog.i(TAG, "uid = " + uid);

        Intent intent = getIntent();
        Uri uri;
        // A deep-link launch carries the uri as a string extra; any other launch uses the intent's
        // own data.
        if (intent.getBooleanExtra("from_deep_link", false)
                && intent.hasExtra("uri_data")) {
            uri = Uri.parse(intent.getStringExtra("uri_data"));
        } else {
            uri = getIntent().getData();
        }
        PictorialLog.i(TAG, "uri:" + uri);
        if (null != uri) {
            // A uri overrides any id from the extras; a uri without a numeric "uid" parameter
            // leaves the id from the extras.
            try {
                uid = Long.parseLong(uri.getQueryParameter("uid"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            PictorialLog.i(TAG, "uid:" + uid);
        }
        page = (PersonalCenterPage) findViewById(R.id.personnalpage);
        page.initialize(this, uid, true);

        // Registered only after the page is set, because onDetailStarted calls into it; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailStarted(DetailStartedEvent s) {
        // Records that the event hid the page, so the next onResume shows it again and clears the
        // flag.
        isEventBusResume = true;
        page.onPageInvisible();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Shows the page again after onStop hid it.
        page.onPageVisible();
    }



    @Override
    protected void onResume() {
        super.onResume();
        if (isEventBusResume) {
            isEventBusResume = false;
            page.onPageVisible();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        page.onPageInvisible();
    }
}
