/*
 * Loads the profile shown on the "my" page and publishes it through one LiveData. On an IO thread
 * it resolves the login service, forces a server login first when the user is logged in locally
 * and holds a token, and reads the user info at once. When no info is available, a placeholder
 * user of type 0 with the default nickname is posted. A fake UID is filled in whenever the result
 * lacks one.
 */
package com.heytap.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.heytap.login.UserInfo;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;

import io.reactivex.Single;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import app.login.model.LoginUserInfo;

public class MyPageModel extends AndroidViewModel {
    private static final String TAG = "MyPageModel";
    private MutableLiveData<LoginUserInfo> mUserInfoLiveData = new MutableLiveData<>();

    public MyPageModel(@NonNull Application application) {
        super(application);
    }

    public void getUserInfo() {
        Single.fromCallable(() -> {
            ILoginService loginService = (ILoginService) ReadyGate.awaitInstance().build("/login/service").navigation();

            UserInfo nullableUserInfo;
            // Without a local login the server is not contacted, and the placeholder user is
            // posted.
            if (loginService.isLocalLogin()) {
                String token = LoginManagerDelegate.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    PictorialLog.logInfo(TAG, "[getUserInfo] force login");
                    // Runs only when a non-empty token exists; the user info is then read
                    // immediately after this call.
                    loginService.loginServer(true);
                }
                nullableUserInfo = loginService.getUserInfoImmediately();
            } else {
                nullableUserInfo = null;
            }

            if (nullableUserInfo == null) {
                LoginUserInfo defaultUserInfo = new LoginUserInfo();
                defaultUserInfo.setUserType(0);
                defaultUserInfo.setNickname(getApplication().getString(R.string.default_my_page_text));

                nullableUserInfo = defaultUserInfo;
            }
            // Applies to real and placeholder users alike, so the posted info always asks the
            // login service for a fake UID when its own is empty.
            if (TextUtils.isEmpty(nullableUserInfo.getFakeUid())) {
                nullableUserInfo.setFakeUid(loginService.getFakeUID());
            }

            ((MutableLiveData) mUserInfoLiveData).postValue(nullableUserInfo);
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
    }

    public MutableLiveData<LoginUserInfo> getUserInfoLiveData() {
        return mUserInfoLiveData;
    }

    public void release() {
    }
}
