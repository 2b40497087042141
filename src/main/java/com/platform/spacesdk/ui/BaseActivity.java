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
        // This flag is added before super.onCreate so the window has it before any content is
        // set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
    }


}
