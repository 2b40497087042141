package com.heytap.opnearmesdk;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Lets the user pick the OnePlus account so this app may see it (an account of another app is
 * hidden until the user chooses it), then reads it for the pending request; a canceled choice
 * answers that request as canceled.
 */
public class OPAuthBaseActivity extends Activity {
    private static final int REQUEST_CHOOSE_ACCOUNT = 1;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, OPAuthBaseActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent choose = AccountManager.newChooseAccountIntent(null, null,
                    new String[]{OPConstants.OP_ACCOUNT_TYPE}, null, null, null, null);
            startActivityForResult(choose, REQUEST_CHOOSE_ACCOUNT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_ACCOUNT) {
            if (resultCode == RESULT_OK) {
                OPNearMeAccountAgentWrapper.setAccountData(getApplicationContext());
            } else {
                OPNearMeAccountAgentWrapper.sendResponseMessage(30001004, "canceled");
            }
            finish();
        }
    }
}
