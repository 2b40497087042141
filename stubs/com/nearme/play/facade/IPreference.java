// Stand-in for com.nearme.play.facade.IPreference (mini-game SDK, not served): the preferences module.
package com.nearme.play.facade;

import android.content.SharedPreferences;

public interface IPreference extends IFacade {
    SharedPreferences.Editor getEditor(String name, int mode);

    SharedPreferences getPref(String name, int mode);
}
