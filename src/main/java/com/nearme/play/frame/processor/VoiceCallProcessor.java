package com.nearme.play.frame.processor;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.play.frame.CardCommunicator;

/**
 * Handles a game's voice-call methods (names starting with "voice"). The card hosts no voice
 * chat, so each one is answered as not supported.
 */
public class VoiceCallProcessor extends MethodProcessor {

    private static final String VOICE_PRE = "voice";

    public VoiceCallProcessor(Context context, CardCommunicator cardCommunicator) {
        super(context, cardCommunicator);
    }

    @Override
    public boolean match(String method) {
        return !TextUtils.isEmpty(method) && method.startsWith(VOICE_PRE);
    }

    @Override
    public void onCallFunction(InstantGameHandleV2.GameSdkHandle handle, String method, String arg) {
        handleNotSupported(handle, method);
    }
}
