package com.oplus.web.container.debug.jsapi;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.oplus.web.container.webview.core.WebContainerActivity;
import com.oplus.web.container.webview.core.WebContainerBuilder;
import com.oplus.web.container.webview.core.WebContainerFragment;
import com.oplus.webcontainer.lib_biz_debug.R;

import statusbar.StatusBarHelper;

public class DebugMainActivity extends AppCompatActivity {

    public final void openJsApiDemo() {
        new WebContainerBuilder()
                .setUrl("file:///android_asset/show.html")
                .setCountry("CN")
                .start(this);
    }

    public final void openDebugPage() {
    }

    public final void openSettingPage() {
    }

    public final void openNativeToJsPage() {
    }

    public final void openOtherThemePage() {
    }

    public final void openThemePage() {
    }

    public final void openBroadcastDemo() {
        new WebContainerBuilder()
                .setUrl("file:///android_asset/broadcast.html")
                .setCountry("CN")
                .start(this);
    }

    public final void openUrlInterceptorPage() {
    }

    public final void openDarkModePage() {
        new WebContainerBuilder()
                .setUrl("file:///android_asset/testAndroidQDarkMode.html")
                .setCountry("CN")
                .start(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the first layout pass already uses the fullscreen, stable
        // window flags.
        initWindowAndDecor();
        setContentView(R.layout.activity_pay_web_container_main_debug);
        StatusBarHelper.applyLightStatusBar(this, true);

    }

    public final void initWindowAndDecor() {
        // Fully transparent ARGB color, so content drawn under the status bar shows through it.
        getWindow().setStatusBarColor(0x00000000);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // reported insets constant as system bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void onOpenNewPage(View view) {
        // Ids are compared one by one, and an id that matches none of the branches is ignored.
        int id = view.getId();

        if (id == R.id.WhiteList1) {
        } else if (id == R.id.OpenJsApiDemoPage) {
            openJsApiDemo();
        } else if (id == R.id.OpenDebugPage) {
            openDebugPage();
        } else if (id == R.id.OpenThemePage) {
            openThemePage();
        } else if (id == R.id.OpenOhterThemePage) {
            openOtherThemePage();
        } else if (id == R.id.OpenBroadcastDemoPage) {
            openBroadcastDemo();
        } else if (id == R.id.OpenSettingPage) {
            openSettingPage();
        } else if (id == R.id.OpenNativeToJs) {
            openNativeToJsPage();
        } else if (id == R.id.OpenUrlInterceptor) {
            openUrlInterceptorPage();
        } else if (id == R.id.QVersionDarkMode) {
            openDarkModePage();
        } else if (id == R.id.btn_input_box) {
            // Unlike the other entries, this one passes a parsed Uri, explicitly names the
            // fragment and activity classes that host the page, and adds a title extra under the
            // DefaultStyle.title key.
            WebContainerBuilder builder = new WebContainerBuilder()
                    .setUri(Uri.parse("file:///android_asset/input.html"))
                    .setContainer(WebContainerFragment.class, WebContainerActivity.class)
                    .setCountry("CN")
                    .putExtra("DefaultStyle.title", "键盘");
            builder
                    .start(this);
        }
    }
}
