package com.control.IControl;

import android.os.IInterface;

/** The host's event callback (registered, nothing is sent to it by this service). */
public interface IEventCallback extends IInterface {
}
