/*
 * Claims an exact set of nine method names, held in a list that the constructor fills. It answers
 * "has_shortcut_installed" with success and the text "false", and gives every other claimed name
 * the base class's not-supported reply. A caller asks match first and then onCallFunction, so a
 * name outside the list never reaches the switch here.
 */
package com.nearme.play.frame.processor;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.play.frame.CardCommunicator;

import java.util.ArrayList;

public class CommonProcessor extends MethodProcessor {

    private static final String METHOD_INSTALL_SHORTCUT = "install_shortcut";
    private static final String METHOD_NAVIGATE_TO_MINI_GAME = "navigate_to_minigame";
    private static final String METHOD_HAS_SHORTCUT = "has_shortcut_installed";
    private static final String METHOD_STAT_CP_GAME_LOAD = "stat_cp_game_load";
    private static final String METHOD_CP_FUNCTION_TEST = "cp_function_test";
    private static final String METHOD_REPORT_CP_SCENE = "report_cp_scene";

    private static final String METHOD_REMOVE_CLOUD = "removeUserCloudStorage";
    private static final String METHOD_SET_CLOUD = "setUserCloudStorage";
    private static final String METHOD_GET_CLOUD = "getUserCloudStorage";

    /**
     * Filled once by the constructor; match depends on it being filled before the first lookup.
     */
    private ArrayList<String> mMethodList = new ArrayList<>();

    public CommonProcessor(Context context, CardCommunicator cardCommunicator) {
        super(context, cardCommunicator);
        // Must run in the constructor, because match returns false for every name while the list
        // is empty; calling fillMethodList again adds duplicate entries, which contains still
        // handles.
        fillMethodList();
    }

    public void fillMethodList() {
        mMethodList.add(METHOD_INSTALL_SHORTCUT);
        mMethodList.add(METHOD_NAVIGATE_TO_MINI_GAME);
        mMethodList.add(METHOD_HAS_SHORTCUT);
        mMethodList.add(METHOD_STAT_CP_GAME_LOAD);
        mMethodList.add(METHOD_CP_FUNCTION_TEST);
        mMethodList.add(METHOD_REPORT_CP_SCENE);

        mMethodList.add(METHOD_REMOVE_CLOUD);
        mMethodList.add(METHOD_SET_CLOUD);
        mMethodList.add(METHOD_GET_CLOUD);
    }

    @Override
    public boolean match(String method) {
        // Unlike the prefix-based processors, this needs an exact, case-sensitive match; for
        // example "setUserCloudStorage" matches but "setUserCloudStorage2" does not.
        return !TextUtils.isEmpty(method) && mMethodList.contains(method);
    }

    @Override
    public void onCallFunction(InstantGameHandleV2.GameSdkHandle handle, String method, String arg) {
        switch (method) {
            case METHOD_HAS_SHORTCUT:
                // The result is the string "false" with code 0, so the game is told no shortcut
                // exists without the system being asked.
                handle.onResult(CODE_SUCCESS, "false");
                break;
            default:
                handleNotSupported(handle, method);
                break;
        }
    }
}
