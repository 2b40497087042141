package com.cyberia.haokan.lehualock.business.detail.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

/**
 * Detail screen of one group of works, opened from the profile page's works and liked lists with
 * the "groupid" extra; "openFrom" is "my_works" when it comes from the user's own works. It shows the
 * group id under a back button (DetailPage, the full detail with comments, is not built yet).
 */
public class DetailActivity extends BaseActivity {

    public String groupId;
    public String openFrom;

    @Override
    public void privacyAgreeInitOnCreate(Bundle savedInstanceState) {
        super.privacyAgreeInitOnCreate(savedInstanceState);
        setContentView(R.layout.lh_activity_detail);
        groupId = getIntent().getStringExtra("groupid");
        openFrom = getIntent().getStringExtra("openFrom");
        ((TextView) findViewById(R.id.title)).setText(groupId);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
