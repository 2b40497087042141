// Stand-in for com.oplus.view.OplusWindowAttributesManager (OS SDK, not served): sets the OS window attribute that ignores the home/menu keys where the platform has it.
package com.oplus.view;

import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class OplusWindowAttributesManager {

    public static void setIgnoreHomeMenuKeyState(Window window, int state) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Field f = WindowManager.LayoutParams.class.getDeclaredField("ignoreHomeMenuKey");
            f.setAccessible(true);
            f.setInt(lp, state);
            window.setAttributes(lp);
        } catch (ReflectiveOperationException e) {
            // The platform has no such attribute: the keys keep their default handling.
        }
    }
}
