/*
 * Binding wires two areas of the row separately. The main layout calls the DividerClickListener,
 * and the switch layout runs the inherited preference click. Both areas take their clickability
 * from isSelectable as it stands at bind time, so a change to it shows only after a rebind.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.R;

/**
 * Switch preference split in two: the main area fires DividerClickListener, when set, and the
 * switch area toggles.
 */
public class NearSwitchWithDividerPreference extends NearSwitchPreference {

    private LinearLayout mainLayout;
    private LinearLayout switchLayout;
    /**
     * Read at bind time to decide whether the main area is wired, and again when it is clicked.
     */
    private DividerClickListener listener;

    public NearSwitchWithDividerPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.nxSwitchWithDividerPreferenceStyle);
    }

    public NearSwitchWithDividerPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NearSwitchWithDividerPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        mainLayout = holder.itemView.findViewById(R.id.main_layout);
        // Without a listener the main area is left alone, so a tap there is the normal row click.
        if (mainLayout != null && listener != null) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onDividerClick();
                }
            });
            mainLayout.setClickable(isSelectable());
        }

        switchLayout = holder.itemView.findViewById(R.id.switch_layout);
        if (switchLayout != null) {
            switchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The qualified super call is needed because a plain onClick here would
                    // resolve to this anonymous listener's own method.
                    NearSwitchWithDividerPreference.super.onClick();
                }
            });
            switchLayout.setClickable(isSelectable());
        }
    }

    public interface DividerClickListener {
        void onDividerClick();
    }
}
