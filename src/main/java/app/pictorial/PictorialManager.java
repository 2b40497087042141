/*
 * Holds a lazily created, process-wide instance and forwards the slide quick-open setting to
 * QuickOpenDialogManager.
 */
package app.pictorial;

import android.content.Context;

import com.ixtavio.ca.ui.pictorial.view.QuickOpenDialogManager;

/**
 * 管理画报状态数据
 */
public class PictorialManager {
    public static volatile PictorialManager instance;

    public static PictorialManager getInstance() {
        if (instance == null) {
            synchronized (PictorialManager.class) {
                // Double-checked locking: the volatile field lets the second check inside the lock
                // see an instance another thread has just published.
                if (instance == null) {
                    instance = new PictorialManager();
                }
            }
        }
        return instance;
    }

    /**
     * 更新画报相关配置
     *
     * @param context      Context
     * @param canOpenSlide true 开启滑屏快开
     */
    public void updatePictorial(Context context, boolean canOpenSlide) {
        QuickOpenDialogManager.getInstance().setCanShowQuickOpenDialog(context, canOpenSlide);
    }
}
