package app.feed4;

import androidx.annotation.Nullable;

/**
 * The dialog that asks before an app download on mobile data (IFeedUiAdapter
 * .createMobileDownloadDialog); MobileDownloadDialogImpl is the UI's one.
 */
public abstract class MobileDownloadDialog {

    /** How many bytes the download still costs on mobile data. */
    public interface SizeProvider {
        long getCostBytes();

        /** The bytes the download still costs, under the name the dialog reads. */
        default long getByteCost() {
            return getCostBytes();
        }
    }

    /** 0 while open, 1 download now, 2 later, 3 dismissed without either button. */
    public abstract int getDownloadChoice();

    public abstract void dismiss();

    /** After a choice: a toast on the network state, when networkAvailable asks for one. */
    public abstract void showNetworkTip(boolean networkAvailable, @Nullable SizeProvider extInfo);

    public abstract void onNightModeChanged(boolean nightMode);

    public abstract void setConfigListenEnabled(boolean enabled);

    public abstract void show(boolean nightMode, Runnable onPositiveClickRunnable, Runnable onNegativeClickRunnable,
                              Runnable onDismissRunnable, @Nullable SizeProvider extInfo);

    /** Whether back or a touch outside may close the dialog; true until set. */
    public boolean cancelable = true;

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Whether the dialog closes by itself when its page comes back to the front. */
    public boolean isAutoDismissEnabled() {
        return true;
    }

    /** Shows the dialog's network tip, under the name the interaction calls. */
    public void completeDownload(boolean networkAvailable, @Nullable SizeProvider extInfo) {
        showNetworkTip(networkAvailable, extInfo);
    }

    /** The download choice made in the dialog, under the name the interaction reads. */
    public int getState() {
        return getDownloadChoice();
    }
}
