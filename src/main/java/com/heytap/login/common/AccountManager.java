package com.heytap.login.common;

import android.app.Activity;

import com.heytap.login.UserInfo;
import com.heytap.pictorial.ui.account.AccountSettingJumper;

/**
 * The signed-in account as the lehua profile pages read it: buuid, nickname, avatar and status,
 * from the login manager's user info (0, empty and -1 while nobody is signed in).
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    /** The account's status: its user type (-1 unknown, 0 anonymous, 1 member). */
    public static class AccountInfo {
        private final int status;

        AccountInfo(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    private UserInfo userInfo() {
        return com.heytap.login.LoginManager.getInstance().getUserInfoFromMem();
    }

    public long getUid() {
        return LoginManager.getInstance().getUid();
    }

    public String getNickname() {
        UserInfo info = userInfo();
        return info == null ? "" : info.getNickname();
    }

    public String getAvatarUrl() {
        UserInfo info = userInfo();
        return info == null ? "" : info.getAvatar();
    }

    public AccountInfo getAccountInfo() {
        UserInfo info = userInfo();
        return new AccountInfo(info == null ? UserInfo.TYPE_UNKNOWN : info.getUserType());
    }

    /**
     * Opens the account settings screen, where nickname and avatar are edited.
     */
    public void openUserCenter(Activity activity) {
        new AccountSettingJumper().toAccountSetting(activity, false);
    }
}
