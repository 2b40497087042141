/*
 * Chooses one ad-list loader when constructed, based on a cloud config switch, and forwards every
 * pull request to that loader.
 */
package com.ixtavio.acs.base.core.api;

import android.content.Context;

import com.ixtavio.acs.base.core.apiimpl.MaterialListLoader;
import com.ixtavio.acs.base.core.apiimpl.pro.LocalAdListLoader;
import com.ixtavio.acs.base.core.apiimpl.pro.ProAdListLoader;
import com.ixtavio.overseas.ad.strategy.api.cloudconfig.CloudConfigSwitch;

public class AdListLoader implements MaterialListLoader {
    protected Context mContext;

    /**Ad信息加载器*/
    protected final MaterialListLoader mIAdListLoader;

    public AdListLoader(Context context) {
        mContext = context.getApplicationContext();
        // The switch is read only here, so a later change to it does not affect an instance that
        // already exists.
        if (CloudConfigSwitch.isProEnabled()) {
            mIAdListLoader = ProAdListLoader.INSTANCE;
        } else {
            mIAdListLoader = LocalAdListLoader.INSTANCE;
        }
    }

    @Override
    public void pullMaterialList() {
        this.mIAdListLoader.pullMaterialList();
    }
}
