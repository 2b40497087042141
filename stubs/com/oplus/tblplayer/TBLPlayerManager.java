// Stand-in for com.oplus.tblplayer.TBLPlayerManager (OS video player SDK, not served): initialises the player globals and creates MediaPlayer-backed players.
package com.oplus.tblplayer;

import android.content.Context;

import com.oplus.tblplayer.config.Globals;
import com.oplus.tblplayer.config.GlobalsConfig;
import com.oplus.tblplayer.config.PlayerConfiguration;

public class TBLPlayerManager {

    public static void initGlobals(Context context, GlobalsConfig config) {
        Globals.init(config != null ? config : new GlobalsConfig.Builder(context).build());
    }

    public static IMediaPlayer createPlayer(Context context) {
        return createPlayer(context, new PlayerConfiguration.Builder().build());
    }

    public static IMediaPlayer createPlayer(Context context, PlayerConfiguration configuration) {
        return new TBLMediaPlayer(context, configuration);
    }
}
