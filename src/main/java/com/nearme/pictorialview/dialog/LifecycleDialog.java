/*
 * An alert dialog that can be registered as a lifecycle observer, so it cancels itself if it is
 * still showing when the observed owner is destroyed.
 */
package com.nearme.pictorialview.dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.garberex.appcompat.dialog.COUIAlertDialogBuilder;

public class LifecycleDialog extends AlertDialog implements LifecycleObserver {

    public static class Builder extends COUIAlertDialogBuilder {
        protected Builder() {
            super(null);
        }
    }

    protected LifecycleDialog() {
        super(null);
    }

    /**
     * Runs only after this dialog has been added as an observer to a Lifecycle. A dialog that is
     * not showing is left alone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy(){
        if(isShowing()){
            cancel();
        }
    }
}
