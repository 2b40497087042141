/*
 * Sets up the small-video ad button so that it always uses an accent color, taking the day and
 * night accent colors from ColorUtils2. When the button is in text mode and the interaction type
 * is not 4, it uses white text, removes the background drawable and tints the cover with the
 * accent color.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.ixtavio.ca.ui.pictorial.utils.ColorUtils2;

import logger.Logger2;

public class SmallVideoInteractionButton extends PictorialInteractionButton {
    public final String logTag = "SVideoButton";

    public SmallVideoInteractionButton(Context context) {
        super(context);
    }

    public SmallVideoInteractionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean useAccentColor() {
        return true;
    }

    public int getDayAccentColor() {
        return ColorUtils2.getDayAccentColor(getContext());

    }

    public int getNightAccentColor() {
        return ColorUtils2.getNightAccentColor(getContext());
    }

    @Override
    public void onTextModeChanged() {
        super.onTextModeChanged();
        int accentColor = getAccentColor();
        Logger2.debug(logTag, "onTextModeChanged: accentColor = " + accentColor + ", hex: " + Integer.toHexString(accentColor));
        // Type 4, and any mode other than text mode, keeps the styling set by the parent class.
        if (isTextMode() && getInteractionType() != 4) {
            setTextColor(Color.WHITE);
            setBackgroundColor(0x4DFFFFFF);
            setBackground(null);
            setBackgroundCoverColor(accentColor);
        }
    }
}
