// Stand-in for com.oplus.web.container.webview.core.WebContainerActivity (the web container SDK, not served):
// hosts the container fragment named by the builder, handing it the intent's extras.
package com.oplus.web.container.webview.core;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class WebContainerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.view.View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(WebContainerBuilder.EXTRA_FRAGMENT);
            Fragment fragment = Fragment.instantiate(this,
                    name != null ? name : WebContainerFragment.class.getName(), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
