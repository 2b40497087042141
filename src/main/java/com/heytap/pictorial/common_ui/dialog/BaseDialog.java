/*
 * Base for dialogs that pick a theme from the system dark mode, dim what lies behind them and size
 * their window from the screen width when shown. Subclasses supply initWindow, which runs on each
 * show before the dialog appears.
 */
package com.heytap.pictorial.common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.utils.UiUtils;
import com.heytap.pictorial.utils.NavigationBarUtil;

public abstract class BaseDialog extends Dialog {

    public Context context;
    public Window window;
    public WindowManager.LayoutParams layoutParams;

    public boolean darkMode;

    public io.reactivex.disposables.CompositeDisposable disposable;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        darkMode = UiUtils.isDarkMode(context);
        applyTheme();
        window = getWindow();

        layoutParams = window.getAttributes();
        // The assignment replaces every existing window flag with the dim flag alone.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.4f;

        setCanceledOnTouchOutside(true);
    }

    public void clearDisposable() {
        if (disposable != null)
            disposable.dispose();
    }

    public boolean isForceDarkTheme() {
        return false;
    }

    public void applyTheme() {
        int style;
        // The forced dark style is used only when dark mode is on and a subclass returns true from
        // isForceDarkTheme; otherwise a platform theme is used.
        if (darkMode && isForceDarkTheme()) {
            style = R.style.dark_dialog_theme_force;
        } else {
            style = android.R.style.Theme_Holo_InputMethod;
        }
        getContext().setTheme(style);
    }

    @Override
    public void dismiss() {
        // Disposes pending subscriptions before the window is closed.
        clearDisposable();
        super.dismiss();
    }

    @Override
    public void show() {
        // The width is 73% of the screen width, truncated, so a 1080 px screen gives 788.
        int windowWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.73f);
        window.setLayout(windowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        initWindow(window);
        Window window = getWindow();
        // The navigation bar flag is set only around super.show and is cleared once the dialog is
        // visible.
        NavigationBarUtil.setWindowFlagBit(window);
        NavigationBarUtil.enableImmersiveSticky(window);
        super.show();
        NavigationBarUtil.clearWindowFlagBit(window);
    }

    public abstract void initWindow(Window window);

}
