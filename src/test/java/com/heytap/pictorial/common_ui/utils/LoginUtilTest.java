package com.heytap.pictorial.common_ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.bridge2.UnlockCallback;

import com.heytap.login.LoginManager;
import com.heytap.login.UserInfo;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.ui.account.AccountSettingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The login check a page asks for before a member-only action (the user center's sign-in, a reservation). */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class LoginUtilTest {

    /**
     * The account is signed in on the phone but the server sign-in never comes through: back from
     * the account page, the check retries for a while and then answers failure.
     */
    @Test
    public void signedInOnThePhoneButNotOnTheServerAnswersFailure() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        LoginManagerDelegate login = LoginManagerDelegate.getInstance();
        // The login store keeps a phone sign-in (user center state 3) with no server sign-in; here the
        // server is out of reach, so that sign-in never comes through.
        UserInfo saved = new UserInfo();
        saved.setUserCenterState(3);
        saved.setUserType(1);
        saved.setBuuid(7L);
        login.getLazyConfig().getLoginPersistence().save(saved);
        try {
            login.initLoginManager();
            // An app an earlier test started may have left the login start waiting on its main thread.
            LoginManager.Companion.getInstance().init(login.getLazyConfig());
            login.updateUserInfoFromPersistence();
            assertTrue(login.isLocalLogin() && !login.isServerLogin());
            ActivityController<AccountSettingActivity> page = Robolectric.buildActivity(AccountSettingActivity.class).setup();
            List<String> answers = new ArrayList<>();
            new LoginUtil().verifyLogin(page.get(), new UnlockCallback() {
                @Override
                public void onFailed(int state) {
                    answers.add("failed " + state);
                }

                @Override
                public void onSucceeded() {
                    answers.add("succeeded");
                }
            }, false);
            // The account page opens over the page and the user comes back.
            page.pause().resume();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals(List.of("failed 2"), answers);
        } finally {
            login.getLazyConfig().getLoginPersistence().save(new UserInfo());
            login.updateUserInfoFromPersistence();
        }
    }
}
