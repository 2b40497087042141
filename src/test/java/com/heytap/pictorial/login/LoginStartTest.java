package com.heytap.pictorial.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.heytap.login.LoginManager;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.mainapp._api.ISdkInitService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's SDK start brings up the login manager with the account SDK; nobody is signed in. */
@RunWith(RobolectricTestRunner.class)
public class LoginStartTest {

    @Test
    public void loginSdkStartsAndAnswersNotSignedIn() {
        ISdkInitService sdkInit = (ISdkInitService) ReadyGate.awaitInstance().build("/service/sdkInit").navigation();
        sdkInit.initLoginSdk((Application) RuntimeEnvironment.getApplication());
        assertTrue(LoginManager.getInstance().isLoginMangerInitialized());
        assertFalse(LoginManager.getInstance().isLocalLogin());
    }
}
