// Stand-in for com.garberex.appcompat.seekbar.COUISeekBarDeprecate (COUI kit, not served): a SeekBar whose change listener gets start (a), stop (b) and progress (c) calls.
package com.garberex.appcompat.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class COUISeekBarDeprecate extends SeekBar {
    public interface i_2 {
        void a(COUISeekBarDeprecate seekBar);

        void b(COUISeekBarDeprecate seekBar);

        void c(COUISeekBarDeprecate seekBar, int progress, boolean fromUser);
    }

    public COUISeekBarDeprecate(Context context) {
        this(context, null);
    }

    public COUISeekBarDeprecate(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public COUISeekBarDeprecate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSeekBarChangeListener(final i_2 listener) {
        if (listener == null) {
            setOnSeekBarChangeListener((OnSeekBarChangeListener) null);
            return;
        }
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.c(COUISeekBarDeprecate.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.a(COUISeekBarDeprecate.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.b(COUISeekBarDeprecate.this);
            }
        });
    }
}
