package com.platform.spacesdk.ui;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.platform.spacesdk.R;

/**
 * Description: Empty Container Activity
 *
 */
public class BaseActivity extends AppCompatActivity implements IInnerUi {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        final Window window = getWindow();
        // These flags are added before super.onCreate so the window has them before any content is
        // set. FLAG_SHOW_WHEN_LOCKED lets this screen appear over the lock screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
    }


}
