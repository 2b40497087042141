/*
 * Accepts every method name that starts with "battle." and answers each such call with the shared
 * not-supported reply from the base class. Names outside the listed constants are claimed by the
 * prefix check too, and get the same reply.
 */
package com.nearme.play.frame.processor;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.play.frame.CardCommunicator;

public class BattleGameProcessor extends MethodProcessor{

    private static final String BATTLE_PRE = "battle.";

    public static final String BATTLE_INIT = "battle.init";
    public static final String BATTLE_SET_LOADING_PROGRESS = "battle.setLoadingProgress";
    public static final String BATTLE_POST_MESSAGE = "battle.postMessage";
    public static final String BATTLE_QUIT = "battle.quit";
    public static final String BATTLE_SHOW_USER_INFO_MODAL = "battle.showUserInfoModal";
    public static final String BATTLE_POST_GAME_STATUS = "battle.postGameStatus";
    public static final String BATTLE_WRITE_BLACKBOARD = "battle.writeBlackboard";

    public BattleGameProcessor(Context context, CardCommunicator cardCommunicator) {
        super(context, cardCommunicator);
    }

    @Override
    public boolean match(String method) {
        // The empty check also covers null, so a null name is refused rather than throwing; a name
        // such as "battle.anything" matches even though it is not among the constants.
        return !TextUtils.isEmpty(method) && method.startsWith(BATTLE_PRE);
    }

    @Override
    public void onCallFunction(InstantGameHandleV2.GameSdkHandle handle, String method, String arg) {
        // Every listed case falls through to default, so each one ends in handleNotSupported with
        // CODE_NOT_SUPPORT_ERROR.
        switch (method) {
            case BATTLE_INIT:
            case BATTLE_SET_LOADING_PROGRESS:
            case BATTLE_POST_MESSAGE:
            case BATTLE_QUIT:
            case BATTLE_SHOW_USER_INFO_MODAL:
            case BATTLE_POST_GAME_STATUS:
            case BATTLE_WRITE_BLACKBOARD:
            default:
                handleNotSupported(handle, method);
                break;
        }
    }
}
