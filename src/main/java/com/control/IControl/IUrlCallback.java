package com.control.IControl;

import android.os.IInterface;

/** The host's per-url callback (registered, nothing is sent to it by this service). */
public interface IUrlCallback extends IInterface {
}
