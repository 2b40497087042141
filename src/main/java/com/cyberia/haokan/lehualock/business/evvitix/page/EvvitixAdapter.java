package com.cyberia.haokan.lehualock.business.evvitix.page;

import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.util.ArrayList;

import quatania.EvvitixBannerAdapter;

/**
 * The feed list of an evvitix page: its items are the page's own list (feedData), so what the
 * adapter shows and what the page pages on stay the same list.
 */
public class EvvitixAdapter extends EvvitixBannerAdapter {

    public EvvitixAdapter(BaseActivity activity, EvvitixBasePage page, ArrayList<EvvitixPojo> items) {
        this.activity = activity;
        this.page = page;
        this.items = items;
    }
}
