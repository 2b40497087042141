package com.control.IControl;

import android.os.IInterface;

/** The host's remote control; kept by RemoteControlManager. */
public interface IRemoteControl extends IInterface {
}
