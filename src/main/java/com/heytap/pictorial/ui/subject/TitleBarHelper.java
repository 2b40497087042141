package com.heytap.pictorial.ui.subject;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.heytap.pictorial.R;

/**
 * The subject page's title bar: its title text and the opacity of its background, which fades in
 * as the header scrolls away.
 */
public class TitleBarHelper {
    private ViewGroup titleBar;
    private Window window;

    public void attach(ViewGroup titleBar, Window window) {
        this.titleBar = titleBar;
        this.window = window;
    }

    public void setAlpha(float alpha) {
        if (titleBar.getBackground() != null) {
            titleBar.getBackground().mutate().setAlpha((int) (alpha * 255));
        }
        TextView title = titleBar.findViewById(R.id.title);
        if (title != null) {
            title.setAlpha(alpha);
        }
    }

    public void setTitle(String text) {
        TextView title = titleBar.findViewById(R.id.title);
        if (title != null) {
            title.setText(text);
        }
    }
}
