package com.control.IControl;

import android.os.IInterface;

/** The ad control the lock-screen host registers with DetailService; kept by AdControlManager. */
public interface IAdControl extends IInterface {
}
