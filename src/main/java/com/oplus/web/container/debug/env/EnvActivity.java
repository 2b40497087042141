/*
 * Debug screen that lists three environments. When one is tapped, it stores that environment's id
 * through EnvSwitch, then ends the process after a short delay so the choice takes effect on the
 * next start. Each DownloadAddress carries a label and a type code. The click callback maps that
 * code to an EnvSwitch setter rather than saving it as an id directly.
 */
package com.oplus.web.container.debug.env;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oplus.webcontainer.lib_biz_debug.R;

import java.util.ArrayList;
import java.util.List;

import envconfig.DownloadAddress;

/**
 * webView环境切换activity
 */
public class EnvActivity extends AppCompatActivity {

    public List<DownloadAddress> envList;
    public EnvAdapter adapter;
    public RecyclerView recyclerView;


    /**
     * Waits 300 ms on the decor view before System.exit; saveEnv uses apply(), which writes to
     * disk in the background, so exiting at once could end the process before the chosen id is
     * persisted.
     */
    public final void exitApp() {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 300);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_container_env);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        envList = new ArrayList<>();
        // Type codes 0, 1 and 2 equal the ENV ids of RELEASE, DEV and DEBUG1, but the switch below
        // maps them explicitly, so changing either side needs both kept in step.
        envList.add(new DownloadAddress("正式环境", 0));
        envList.add(new DownloadAddress("开发环境", 1));
        envList.add(new DownloadAddress("测试1", 2));

        adapter = new EnvAdapter(envList, item -> {
            switch (item.getType()) {
                case 0:
                    //正式环境
                    EnvSwitch.setReleaseEnv();
                    exitApp();
                    break;
                case 1:
                    EnvSwitch.setDevEnv();
                    exitApp();
                    break;
                case 2:
                    EnvSwitch.setDebug1Env();
                    exitApp();
                    break;
                // Any unexpected type code falls back to release.
                default:
                    EnvSwitch.setReleaseEnv();
                    exitApp();
            }
        });
        recyclerView.setAdapter(adapter);

    }
}
