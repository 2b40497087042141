/*
 * Three independent checks of the login layer, which share no state. A LoginManager initialised
 * from LoginManagerDelegate's lazy config reports itself ready with no local login. A UserInfo
 * compares equal to a UserCenterInfo for the same user. LoginInterceptor passes a protobuf POST
 * unchanged to the next interceptor in an OkHttp chain.
 */
package com.heytap.pictorial.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.login2.LoginInterceptor;

import com.heytap.login.LoginManager;
import com.heytap.login.UserInfo;
import com.heytap.login.usercenter.BasicUserInfo2;
import com.heytap.login.usercenter.UserCenterInfo;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login manager starts its account client with the app's login config; nobody is signed in. */
@RunWith(RobolectricTestRunner.class)
public class LoginStartTest {

    @Test
    public void loginManagerStartsWithTheAppsConfigAndAnswersNotSignedIn() {
        LoginManager manager = new LoginManager();
        // The manager is built fresh rather than taken from the delegate, so the two assertions
        // see only what init with the app's config sets up.
        manager.init(LoginManagerDelegate.getInstance().getLazyConfig());
        assertTrue(manager.isLoginMangerInitialized());
        assertFalse(manager.isLocalLogin());
    }

    /** The stored user info matches the user center's info for the same user, so no change is reported. */
    @Test
    public void userInfoMatchesTheUserCenterInfoOfTheSameUser() {
        BasicUserInfo2 basic = new BasicUserInfo2();
        basic.setUserId("42");
        basic.setGender("1");
        UserInfo info = new UserInfo();
        info.setUid("42");
        info.setSex("1");
        // Only the id and gender are set on both sides: uid "42" against userId "42" and sex "1"
        // against gender "1". The other constructor arguments are empty strings, true and
        // "UN_INIT", and compareTo must return 0.
        assertEquals(0, info.compareTo(new UserCenterInfo("", "", "", "", "", "", basic, true, "UN_INIT")));
    }

    /** The login domain's requests carry protobuf bodies; the login interceptor passes them on whole. */
    @Test
    public void loginInterceptorKeepsAProtobufPostBody() throws Exception {
        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LoginInterceptor())
                .addInterceptor(chain -> {
                    // This second interceptor ends the chain. It records the request
                    // LoginInterceptor passed on and answers 200 with an empty body, so no
                    // connection is made.
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();
        // The test needs only these exact bytes back, not what they encode.
        byte[] message = {8, 1, 18, 3, 'a', 'b', 'c'};
        Request request = new Request.Builder().url("https://main.example/login/info")
                .post(RequestBody.create(MediaType.parse("application/x-protobuf"), message)).build();

        client.newCall(request).execute().close();

        Buffer body = new Buffer();
        sent.get().body().writeTo(body);
        assertEquals("POST", sent.get().method());
        assertEquals("application/x-protobuf", String.valueOf(sent.get().body().contentType()));
        // ISO-8859-1 maps each byte to one char and back, so comparing the two strings compares
        // the bodies byte for byte.
        assertEquals(new String(message, "ISO-8859-1"), body.readString(java.nio.charset.StandardCharsets.ISO_8859_1));
    }
}
