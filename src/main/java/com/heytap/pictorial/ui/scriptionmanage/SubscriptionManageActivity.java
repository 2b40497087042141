/*
 * Opens the subscription management screen: it inflates its layout, goes full screen when gesture
 * navigation is on, and hosts a single management fragment whose exit callback finishes the
 * activity. On every create, push is switched on if it is off.
 */
package com.heytap.pictorial.ui.scriptionmanage;

import android.os.Bundle;

import com.heytap.pictorial.R;
import com.heytap.pictorial.ui.BaseAppCompatActivity;
import com.heytap.pictorial.utils.GestureNavUtils;

import push.PushManager;

public class SubscriptionManageActivity extends BaseAppCompatActivity {
    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_activity_scription_manage_layout);
        if (GestureNavUtils.isEnabled(this)) {
            GestureNavUtils.setLayoutFullScreen(this, true);
        }
        showManageFragment();
        ensurePushEnabled();
    }

    private void ensurePushEnabled() {
        if (!PushManager.getInstance(this).isPushEnabled()) {
            PushManager.getInstance(this).setPushEnabled(true);
        }
    }


    private void showManageFragment() {
        onPrepareContent();
        // A fragment the manager has already restored into the container only gets a new exit
        // listener bound to this instance, so no second copy is added.
        Object restored = getSupportFragmentManager().findFragmentById(R.id.container);
        if (restored instanceof SubscriptionManageFragment) {
            ((SubscriptionManageFragment) restored)
                    .setExitListener(() -> SubscriptionManageActivity.this.finish());
            return;
        }
        SubscriptionManageFragment fragment = SubscriptionManageFragment.newInstance();
        fragment.setExitListener(() -> SubscriptionManageActivity.this.finish());
        Bundle param = new Bundle();
        param.putInt("enter_type", 1);
        fragment.setArguments(param);

        // commitAllowingStateLoss does not throw if the activity state was already saved, though
        // the add may then be lost.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    private void onPrepareContent() {
    }





}
