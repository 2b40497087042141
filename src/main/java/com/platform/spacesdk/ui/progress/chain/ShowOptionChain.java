/*
 * Runs as one step of a progress chain. execute moves to the main thread, fetches the role's
 * function options once, then either forwards the incoming bundle straight on or opens the options
 * dialog and waits. The dialog answers through a Messenger whose handler runs on the main looper.
 * Only a reply with what 200 saves the returned options on the shared manager and calls
 * passToNext, always with the original bundle, so later steps get the same arguments on either
 * path.
 */
package com.platform.spacesdk.ui.progress.chain;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.platform.spacesdk.http.reposity.SpaceRepository;
import com.platform.spacesdk.http.response.FuncOptionsResult;
import com.platform.spacesdk.ui.dialog.DialogContainerActivity;
import com.platform.spacesdk.ui.progress.IConfigManager;
import com.platform.spacesdk.util.AppUtil;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.ArrayList;

/**
 * Chain step that lets the user pick the role's function options before it is set. It asks the
 * server for the options; when there are some, DialogContainerActivity shows them ("showOptions")
 * and a confirmed choice is saved on the manager before the chain goes on. No options, or a failed
 * request, go on with every function; a dismissed dialog stops the chain.
 */
public class ShowOptionChain extends ManagerAwareChain {
    public final String optionTag = AppUtil.getCommonTag("AbsChain:ShowOptionChain");

    public ShowOptionChain(IConfigManager manager) {
        super(manager, null);
    }

    @Override
    public void execute(Bundle bundle) {
        // A null bundle becomes an empty one, so every later step gets a non-null bundle.
        final Bundle args = bundle == null ? new Bundle() : bundle;
        // LiveData observers must be added on the main thread, and execute may be called from
        // another thread.
        AppExecutors.getInstance().mainThread().execute(() -> {
            final LiveData<CoreResponse<FuncOptionsResult>> live =
                    SpaceRepository.getFuncOptions(getContext(), getRoleId(), true);
            // observeForever has no lifecycle owner, so the observer removes itself on the first
            // value; later emissions can't run the chain again.
            live.observeForever(new Observer<CoreResponse<FuncOptionsResult>>() {
                @Override
                public void onChanged(CoreResponse<FuncOptionsResult> response) {
                    live.removeObserver(this);
                    onOptions(response, args);
                }
            });
        });
    }

    private void onOptions(CoreResponse<FuncOptionsResult> response, Bundle args) {
        // Every failure gives null here: a null response, an unsuccessful one, or success without
        // data all take the no-options path below.
        ArrayList<FuncOptionsResult.Option> options =
                response != null && response.isSuccess() && response.data != null ? response.data.options : null;
        if (options == null || options.isEmpty()) {
            UCLogUtil.i(optionTag, "no options, go on with all functions");
            passToNext(args);
            return;
        }
        Intent intent = new Intent(getContext(), DialogContainerActivity.class);
        intent.putExtra("roleId", getRoleId());
        intent.putExtra("extra_method", "showOptions");
        // The options go to the dialog as a parcelable list under EXTRA_OPTIONS, and the confirmed
        // ones are read back under the same key.
        intent.putParcelableArrayListExtra("EXTRA_OPTIONS", options);
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what != 200) {
                    UCLogUtil.i(optionTag, "options dialog closed without a choice");
                    return;
                }
                Bundle data = msg.getData();
                ArrayList<FuncOptionsResult.Option> confirmed = null;
                if (data != null) {
                    // Lets the Bundle unparcel the Option objects that arrive through the
                    // Messenger.
                    data.setClassLoader(FuncOptionsResult.Option.class.getClassLoader());
                    confirmed = data.getParcelableArrayList("EXTRA_OPTIONS");
                }
                // confirmed is null when the reply carried no data; it is saved as is and the
                // chain still goes on.
                manager.setUserConfirmedOptions(confirmed);
                passToNext(args);
            }
        });
        Bundle extra = new Bundle();
        // The Messenger's binder travels in the extras under "messenger", so the started activity
        // can rebuild a Messenger and reply to the handler above.
        extra.putBinder("messenger", messenger.getBinder());
        intent.putExtras(extra);
        if (manager.getActivity() != null) {
            manager.getActivity().startActivity(intent);
        } else {
            // Starting an activity from a plain context, rather than an activity, needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
