package remotecontrol;

import com.control.IControl.IRemoteControl;

/** Holds the remote control the lock-screen host registered with DetailService (null once unregistered). */
public class RemoteControlManager {
    private static final RemoteControlManager INSTANCE = new RemoteControlManager();
    private volatile IRemoteControl remoteControl;

    public static RemoteControlManager getInstance() {
        return INSTANCE;
    }

    public void setRemoteControl(IRemoteControl remoteControl) {
        this.remoteControl = remoteControl;
    }
}
