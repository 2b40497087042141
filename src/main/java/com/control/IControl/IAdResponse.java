package com.control.IControl;

import android.os.IInterface;

/** An ad response the host registers under a key; kept by AdResponseManager until it is removed. */
public interface IAdResponse extends IInterface {
}
