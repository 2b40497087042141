package com.control.IControl;

import android.os.IInterface;

/** The host's timer callback (registered, nothing is sent to it by this service). */
public interface ITimerCallback extends IInterface {
}
