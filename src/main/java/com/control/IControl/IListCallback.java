package com.control.IControl;

import android.os.IInterface;

/** The host's list callback (registered, nothing is sent to it by this service). */
public interface IListCallback extends IInterface {
}
