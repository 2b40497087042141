/*
 * Base for chain steps that work through an IConfigManager. It keeps the manager given at
 * construction, passes the next step to AbsChain, and forwards context, owner and role id lookups
 * to the manager.
 */
package com.platform.spacesdk.ui.progress.chain;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.platform.spacesdk.ui.progress.IConfigManager;
import com.platform.spacesdk.util.AppUtil;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;

public abstract class ManagerAwareChain extends AbsChain {
    public final IConfigManager manager;
    public final String logTag = AppUtil.getCommonTag("AbsChain:ManagerAwareChain");

    public ManagerAwareChain(IConfigManager manager, AbsChain safeChain) {
        super(safeChain);
        this.manager = manager;
    }

    private void showText(String text) {
        if (manager.getView() != null) {
            manager.getView().setText(text);
        }
    }

    /**
     * Posts to the main executor so callers on any thread can update the label; showText drops the
     * text when the manager has no view.
     */
    public final void postText(String text) {
        AppExecutors.getInstance().mainThread().execute(() -> showText(text));
    }

    public final Context getContext() {
        return manager.getContext();
    }

    @Nullable
    public final LifecycleOwner getOwner() {
        return manager.getOwner();
    }

    public final int getRoleId() {
        return manager.getRoleId();
    }
}
