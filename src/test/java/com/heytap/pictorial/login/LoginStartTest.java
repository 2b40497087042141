package com.heytap.pictorial.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.heytap.login.LoginManager;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login manager starts its account client with the app's login config; nobody is signed in. */
@RunWith(RobolectricTestRunner.class)
public class LoginStartTest {

    @Test
    public void loginManagerStartsWithTheAppsConfigAndAnswersNotSignedIn() {
        LoginManager manager = new LoginManager();
        manager.init(LoginManagerDelegate.getInstance().getLazyConfig());
        assertTrue(manager.isLoginMangerInitialized());
        assertFalse(manager.isLocalLogin());
    }
}
