package com.heytap.pictorial.ui.view;

import android.view.View;

/** The click handler that keyguard_content_view's data binding gives its content and link texts. */
public interface KeyguardClickHandler {
    void onClick(View view);
}
