package com.cyberia.haokan.lehualock.business.detail.activity;

import android.os.Bundle;

import com.cyberia.haokan.lehualock.common.base.BaseActivity;

/**
 * Detail screen of one group of works, opened from the profile page's works and liked lists with
 * the "groupid" extra; "openFrom" is "my_works" when it comes from the user's own works. It shows
 * the group's DetailPage (the work and its comments), which loads the group by its id, and hands the
 * page its lifecycle and back presses.
 */
public class DetailActivity extends BaseActivity {

    public String groupId;
    public String openFrom;
    public DetailPage detailPage;

    @Override
    public void privacyAgreeInitOnCreate(Bundle savedInstanceState) {
        super.privacyAgreeInitOnCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("groupid");
        openFrom = getIntent().getStringExtra("openFrom");
        detailPage = new DetailPage(this);
        setContentView(detailPage);
        detailPage.bindData(this, groupId, null, null, false, null, true, false, openFrom);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (detailPage != null) {
            detailPage.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (detailPage != null) {
            detailPage.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (detailPage != null) {
            detailPage.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (detailPage == null || !detailPage.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
