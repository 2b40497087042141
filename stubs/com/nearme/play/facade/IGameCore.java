// Stand-in for com.nearme.play.facade.IGameCore (mini-game SDK, not served): the module that fetches the game engine and game packages.
package com.nearme.play.facade;

import com.nearme.play.context.SdkCallback;
import com.nearme.play.context.SdkCallback2;
import com.nearme.play.game.CoreInfo;

public interface IGameCore extends IFacade {
    void downloadDynaCore(SdkCallback2 handle, CoreInfo coreInfo);

    void downloadGame(SdkCallback2 callback, String pkgName);

    void downloadSubPackage(SdkCallback2 callback, String pkgName, String pkgVersion, String subPkgName);

    void queryGameUpdate(SdkCallback callback, String pkgName, boolean fetchServer);

    void queryRemoteDynaCore(boolean fetchServer, SdkCallback<CoreInfo> handle);
}
