/*
 * On create it marks the currently stored play mode, read from "video_play_type" with default 1,
 * by switching that row's icon to the on drawable. Every tap, back included, ends with
 * onBackPressed, so choosing a mode closes the screen at once and returns the result set just
 * before to the caller.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.setting;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;

/**
 * Picker for the video play mode. It returns the choice to SettingSyrotroActivity as a result code
 * and saves nothing itself.
 */
public class SettingSyrotroVideoActivity extends BaseActivity implements View.OnClickListener {


    private ImageView imageVideo4g, imageVideoWifi, imageVideoGone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_syrotro_video);

        StatusBarUtil.setStatusBarColor(this, R.color.action_bar_fans);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.cl_video_4g).setOnClickListener(this);
        findViewById(R.id.cl_video_wifi).setOnClickListener(this);
        findViewById(R.id.cl_video_gone).setOnClickListener(this);

        imageVideo4g = (ImageView) findViewById(R.id.iv_setting_video_4g);
        imageVideoWifi = (ImageView) findViewById(R.id.iv_setting_video_wifi);
        imageVideoGone = (ImageView) findViewById(R.id.iv_setting_video_gone);

        // A value of 1 marks the Wi-Fi row, 2 marks the gone row, and any other value, 0 included,
        // marks the 4G row. This matches the labels chosen in SettingSyrotroActivity.
        int openType = PreferenceManager.getDefaultSharedPreferences(this).getInt("video_play_type", 1);
        if (openType == 1) {
            imageVideoWifi.setImageResource(R.drawable.lh_setting_video_on);
        } else if (openType == 2) {
            imageVideoGone.setImageResource(R.drawable.lh_setting_video_on);
        }else {
            imageVideo4g.setImageResource(R.drawable.lh_setting_video_on);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // 返回时不设置结果
        } else if (id == R.id.cl_video_4g) {
            // Result codes 1, 2 and 3 map to stored values 0, 1 and 2 in
            // SettingSyrotroActivity.onActivityResult; changing them here requires changing them
            // there too.
            setResult(1);
        } else if (id == R.id.cl_video_wifi) {
            setResult(2);
        } else if (id == R.id.cl_video_gone) {
            setResult(3);
        }
        // This runs for every handled id, so the result set above is delivered when the screen
        // finishes. The back row leaves the result unset, and the caller ignores that.
        onBackPressed();
    }
}
