/*
 * Starts the dialog container activity the way an options request would, with a roleId,
 * extra_method showOptions, a list of options and a Messenger binder in the extras. It checks that
 * a ShowOptionsFragment fills the container and that a dialog lists the one option. Cancelling the
 * dialog must finish the activity and send exactly one reply, with what 0 and code 50008, through
 * the Messenger. A second test shows that an intent with no extras makes the activity finish at
 * once.
 */
package com.platform.spacesdk.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.recyclerview.widget.RecyclerView;

import com.platform.spacesdk.R;
import com.platform.spacesdk.http.response.FuncOptionsResult;

import com.heytap.pictorial.ability.apiimpl.SpaceSdkServiceImpl;
import com.heytap.pictorial.utils.PrivacyDialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogContainerActivityTest {

    @Test
    public void showsTheOptionsAndAnswersTheCallerWhenCancelled() {
        // As the router starts the app's space SDK service ("/ability/spaceSdkService"), once the
        // privacy terms are agreed: the SDK gets the app's account service (nobody signed in).
        PrivacyDialogUtils.INSTANCE.setPrivacyDialogValue(false);
        new SpaceSdkServiceImpl().init(RuntimeEnvironment.getApplication());
        List<Message> replies = new ArrayList<>();
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain(msg) copies the message, because the looper recycles the original
                // once handleMessage returns.
                replies.add(Message.obtain(msg));
            }
        });
        FuncOptionsResult.Option option = new FuncOptionsResult.Option();
        option.text = "Wallpaper";
        ArrayList<FuncOptionsResult.Option> options = new ArrayList<>();
        options.add(option);
        // As ShowOptionChain opens it when the server offers options.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogContainerActivity.class)
                .putExtra("roleId", 7)
                .putExtra("extra_method", "showOptions")
                .putParcelableArrayListExtra("EXTRA_OPTIONS", options);
        Bundle extra = new Bundle();
        extra.putBinder("messenger", messenger.getBinder());
        // putExtras merges the bundle into the intent, so the binder sits next to the other extras
        // under the key messenger.
        intent.putExtras(extra);

        DialogContainerActivity activity = Robolectric.buildActivity(DialogContainerActivity.class, intent).setup().get();
        // Idling runs work posted during setup, such as fragment commits, before the fragment and
        // dialog are looked up.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_view) instanceof ShowOptionsFragment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.select_dialog_listview);
        // One option was passed in, so the list adapter should hold exactly one item.
        assertEquals(1, list.getAdapter().getItemCount());

        dialog.cancel();
        // The reply handler runs on the main looper, so this idle also delivers the reply before
        // it is counted.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(1, replies.size());
        assertEquals(0, replies.get(0).what);
        assertEquals(50008, replies.get(0).getData().getInt("code"));
    }

    @Test
    public void aDialogContainerStartedWithoutExtrasFinishes() {
        // Started with no extras (so no "extra_method"): nothing to show, the screen must close.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogContainerActivity.class);
        DialogContainerActivity activity = Robolectric.buildActivity(DialogContainerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
    }
}
