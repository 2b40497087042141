/*
 * Builds the About screen. onCreate loads the layout, tints the status bar and makes this activity
 * the click listener for the back button and the three link rows, then fills in the version label.
 * onClick branches on the view id. Each link row starts WebViewActivity with a page address in the
 * "url" extra: the user agreement address depends on the WebDomains environment value, and the
 * other two addresses come from PrivaceServerUrl.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.heytap.syrotro.utils.PictorialLog;
import com.heytap.syrotro.utils.PrivaceServerUrl;
import com.heytap.mvvm.network.factory.WebDomains;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;
import com.heytap.pictorial.ui.about.WebViewActivity;

/**
 * Settings "About us" screen: shows the app version and opens the user agreement, privacy policy
 * and community convention pages in WebViewActivity.
 */
public class SettingSyrotroAboutUsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.cl_user_agreement) {
            // Only environment 0 picks the static.example address. Every other value, including
            // unexpected ones, picks the static-test host.
            int env = WebDomains.getEnv();
            PictorialLog.d("SettingSyrotroAboutUsActivity",  "env = " + env);

            // 用户协议地址
            String privacyUrl = (0 == env)
                    ? "https://static.example/userfiles/uploads/jslib/magazine_user_agreement.html"
                    : "https://static-test.example/userfiles/uploads/jslib/magazine_user_agreement.html";
            Intent intent = new Intent(this, WebViewActivity.class);
            // WebViewActivity reads the page address from the "url" extra, so the key must match
            // on both sides.
            intent.putExtra("url", privacyUrl);
            startActivity(intent);
        } else if (id == R.id.cl_privacy_policy) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", PrivaceServerUrl.getPrivacyUrl());
            startActivity(intent);
        } else if (id == R.id.cl_community_convention) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", PrivaceServerUrl.getCommunityConventionUrl());
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_syrotro_aboutus);

        StatusBarUtil.setStatusBarColor(this, R.color.action_bar_fans);
        // All four rows share this activity as their listener, so each id registered here needs a
        // matching branch in onClick, or a tap on it does nothing.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.cl_user_agreement).setOnClickListener(this);
        findViewById(R.id.cl_privacy_policy).setOnClickListener(this);
        findViewById(R.id.cl_community_convention).setOnClickListener(this);

        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        // Concatenating with an empty string always produces a String for setText; a null version
        // would show as the text "null".
        tvVersion.setText("" + App.APP_VERSION_NAME);

    }
}
