package adcontrol;

import com.control.IControl.IAdControl;

/** Holds the ad control the lock-screen host registered with DetailService (null once unregistered). */
public class AdControlManager {
    private static final AdControlManager INSTANCE = new AdControlManager();
    private volatile IAdControl adControl;

    public static AdControlManager getInstance() {
        return INSTANCE;
    }

    public void setAdControl(IAdControl adControl) {
        this.adControl = adControl;
    }
}
