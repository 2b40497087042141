/*
 * Base for a chain of UI steps, each holding the next one. passToNext calls the next step's
 * execute4 with the same Bundle. runOnMainThread posts work to the shared main-thread executor.
 */
package com.platform.spacesdk.ui.progress.chain;

import android.os.Bundle;

import com.platform.spacesdk.util.AppUtil;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;

public abstract class AbsChain extends AbsDefaultLifecycleObserver {

    public AbsChain next;

    public AbsChain(AbsChain next) {
        AppUtil.getCommonTag("AbsChain:");
        this.next = next;
    }


    public static void runOnMainThread(Runnable runnable) {
        AppExecutors.getInstance().mainThread().execute(runnable);
    }

    /** A step overrides either execute4 or execute; each hands on to the other. */
    public void execute4(Bundle bundle) {
        execute(bundle);
    }

    /**
     * A subclass must override one of the two methods. Overriding neither makes them call each
     * other until the stack overflows.
     */
    public void execute(Bundle bundle) {
        execute4(bundle);
    }

    public void passToNext(Bundle bundle) {
        // A null next ends the chain, and the Bundle is dropped.
        if (next != null) {
            next.execute4(bundle);
        }
    }


}
