/*
 * Receives function calls from the instant-game SDK and sends each one to the first of a fixed
 * chain of method processors, all built with the same context and CardCommunicator. The
 * constructor registers the object with GameLifecyclePoster, so activity results, configuration
 * changes and permission results reach every processor. destroy undoes this and releases the
 * processors. getCaller hands the communicator to the SDK.
 */
package com.nearme.play.frame;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.instant.minigame.game.InstantGameSdkCaller;
import com.nearme.play.frame.processor.BattleGameProcessor;
import com.nearme.play.frame.processor.CommonProcessor;
import com.nearme.play.frame.processor.InnerMethodProcessor;
import com.nearme.play.frame.processor.MethodProcessor;
import com.nearme.play.frame.processor.MobAdProcessor;
import com.nearme.play.frame.processor.PlatformProcessor;
import com.nearme.play.frame.processor.VoiceCallProcessor;
import com.nearme.play.frame.processor.WidgetProcessor;
import com.nearme.play.utils.SLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InstantSdkListener implements InstantGameHandleV2.GameSdkListener, GameLifecyclePoster.LifecycleListener {
    private static final String TAG = "Processor";

    private CardCommunicator mCardCommunicator;

    /**
     * Order matters: onCallFunction stops at the first processor whose match accepts the name, so
     * a name accepted by several processors goes to the one added earliest, starting with
     * PlatformProcessor.
     */
    private List<MethodProcessor> mProcessorList = new CopyOnWriteArrayList<>();

    public InstantSdkListener(Context context, CardCommunicator caller) {
        mCardCommunicator = caller;
        mProcessorList.add(new PlatformProcessor(context, caller));
        mProcessorList.add(new CommonProcessor(context, caller));
        mProcessorList.add(new InnerMethodProcessor(context, caller));
        mProcessorList.add(new WidgetProcessor(context, caller));
        mProcessorList.add(new MobAdProcessor(context, caller));
        mProcessorList.add(new VoiceCallProcessor(context, caller));
        mProcessorList.add(new BattleGameProcessor(context, caller));

        // The poster keeps only a weak reference, so lifecycle events arrive only while something
        // else holds this listener strongly.
        GameLifecyclePoster.getInstance().addListener(this);
    }

    public void destroy() {
        // Each processor is destroyed before the list is emptied, and the communicator is dropped,
        // so getCaller returns null afterwards. Removing the registration stops further lifecycle
        // events.
        for (MethodProcessor processor : mProcessorList) {
            processor.destroy();
        }

        mCardCommunicator = null;

        mProcessorList.clear();

        GameLifecyclePoster.getInstance().removeListener(this);
    }

    @Override
    public InstantGameSdkCaller getCaller() {
        return mCardCommunicator;
    }

    @Override
    public void onActivityResult(int requestcode, int resultCode, Intent data) {
        // Lifecycle events go to every processor, whatever match would say.
        for (MethodProcessor processor : mProcessorList) {
            processor.onActivityResult(requestcode, resultCode, data);
        }
    }

    @Override
    public void onCallFunction(InstantGameHandleV2.GameSdkHandle handle, String name, String params) {
        SLogger.d(TAG, "onCallFunction: method=" + name + ", args=" + params);
        for (int i = 0; i < mProcessorList.size(); i++) {
            MethodProcessor processor = mProcessorList.get(i);
            if (processor.match(name)) {
                processor.onCallFunction(handle, name, params);
                return;
            }
        }

        // Reached only when no processor accepts the name; the SDK gets -1 and a message naming
        // the method.
        handle.onResult(-1, "error !! undefined method:" + name);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (MethodProcessor processor : mProcessorList) {
            processor.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (MethodProcessor processor : mProcessorList) {
            processor.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
