package status;

/**
 * Whether an ad player shows in its normal place or full screen; a new or reset status is normal.
 */
public class ScreenStatus {
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_FULL_SCREEN = 1;

    private int status = STATUS_NORMAL;

    public int getStatus() {
        return status;
    }

    public boolean isFullScreen() {
        return status == STATUS_FULL_SCREEN;
    }

    public boolean isNormalScreen() {
        return status == STATUS_NORMAL;
    }

    public void setFullScreen() {
        status = STATUS_FULL_SCREEN;
    }

    public void setNormalScreen() {
        status = STATUS_NORMAL;
    }

    public void resetStatus() {
        status = STATUS_NORMAL;
    }
}
