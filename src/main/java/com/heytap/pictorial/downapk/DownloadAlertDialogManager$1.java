/*
 * Lifecycle observer that, once its owner reaches ON_DESTROY, dismisses the dialog it gets from
 * the manager it holds.
 */
package com.heytap.pictorial.downapk;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

class DownloadAlertDialogManager$1 implements LifecycleObserver {
    /**
     * The destroy callback passes this to getDialog to find the dialog to dismiss.
     */
    public DownloadAlertDialogManager manager;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory(LifecycleOwner owner) {
        DownloadAlertDialogManager.dismiss(DownloadAlertDialogManager.getDialog(this.manager));
    }
}
