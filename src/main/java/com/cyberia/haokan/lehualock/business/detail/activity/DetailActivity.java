package com.cyberia.haokan.lehualock.business.detail.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.detail.api.GroupApi;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

/**
 * Detail screen of one group of works, opened from the profile page's works and liked lists with
 * the "groupid" extra; "openFrom" is "my_works" when it comes from the user's own works. It loads
 * the group by its id and shows its first picture and text, or the loading and error prompts
 * (DetailPage, the full detail with comments, is not built yet).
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
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initLoadingLayout(this, (ViewGroup) findViewById(R.id.container), new PromptLayout.PromptCallback() {
            @Override
            public void onRetry(PromptState promptState) {
                loadGroup();
            }
        });
        loadGroup();
    }

    private void loadGroup() {
        new GroupApi().getGroupById(this, groupId, new ApiCallback<EvvitixPojo>() {
            @Override
            public void onDataBegin() {
                loadingLayout.showLoading();
            }

            @Override
            public void onDataSuccess(EvvitixPojo group) {
                loadingLayout.reset();
                ((TextView) findViewById(R.id.title)).setText(group.title);
                ((TextView) findViewById(R.id.tv_desc)).setText(group.description);
                if (!group.childImages.isEmpty()) {
                    Glide.with(DetailActivity.this).load(group.childImages.get(0).imageUrl)
                            .into((ImageView) findViewById(R.id.iv_cover));
                }
            }

            @Override
            public void onDataEmpty() {
                loadingLayout.showEmpty();
            }

            @Override
            public void onDataNetError(Throwable e) {
                loadingLayout.showNetError();
            }

            @Override
            public void onDataServerError(Throwable e) {
                loadingLayout.showServerError();
            }
        });
    }
}
