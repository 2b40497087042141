package com.control.IControl;

import android.os.IInterface;

/** The host's play callback (registered, nothing is sent to it by this service). */
public interface IPlayCallback extends IInterface {
}
