/*
 * Styles an interaction button by recomputing its text color, background, cover color, text size
 * and horizontal padding from its label, interaction type, progress and day or night accent.
 * refreshTextAndColors applies all of these in one place. It reruns on every text change once
 * inflated, on mode and accent changes, and when a configuration change alters the resolved accent
 * colors. Each touch event is recorded in touchHelper, so a parent such as
 * PressFeedbackRelativeLayout can ask through Pressable whether this button holds the press. Each
 * touch event is also fed to pressHelper.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feed4.InteractionImpl;
import app.pictorial2.ToastDialog;
import app.ui.util.CommonUtils2;
import com.ixtavio.ca.ui.pictorial.utils.ColorUtils2;
import com.ixtavio.feed.api.view.InteractionButton;

import widget.GridSpacingDecoration;
import touch.Pressable;
import touch.TouchHelper;

public class PictorialInteractionButton extends InteractionButton implements Pressable {
    /**
     * Cached resolved accents; onConfigurationChanged compares fresh values against these to
     * decide whether a restyle is needed.
     */
    public @ColorInt int nightAccentColor;
    public @ColorInt int dayAccentColor;
    /**
     * Effective mode, written only by onModeChanged as the OR of the reported mode and
     * forceNightMode.
     */
    public boolean nightMode;
    public boolean forceNightMode = false;
    /**
     * Explicit accent that overrides both cached accents; null means pick by nightMode.
     */
    public @Nullable @ColorInt Integer accentColor;
    public final TouchHelper touchHelper = new TouchHelper();
    public final GridSpacingDecoration pressHelper = createPressHelper();

    {
        // An instance initializer runs after the super constructor returns, so these are the first
        // values the fields hold once construction finishes.
        dayAccentColor = getDayAccentColor();
        nightAccentColor = getNightAccentColor();
    }

    public PictorialInteractionButton(Context context) {
        this(context, null);
    }

    public PictorialInteractionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getDayAccentColor() {
        return ColorUtils2.getDayAccentColor(getContext());
    }

    private int getNightAccentColor() {
        return ColorUtils2.getNightAccentColor(getContext());
    }

    public final GridSpacingDecoration createPressHelper() {
        return new GridSpacingDecoration(this);
    }

    public void refreshTextAndColors() {
        final boolean night = nightMode;
        final CharSequence text = getText();
        final String textString = text != null ? text.toString() : "";
        // Interaction type 4 ignores accent, night mode and progress; only whether the label
        // equals the one fixed string decides which fixed color pair is used.
        if (getInteractionType() == 4) {
            final boolean alpha025 = TextUtils.equals("\u5df2\u9884\u7ea6", textString);
            final int textColor = alpha025 ? 0x8c000000 : 0xfffb6a35;
            this.setTextColor(textColor);
            this.setBackgroundColor(alpha025 ? 0x0f000000 : 0x26fb6a35);
            this.setBackgroundCoverColor(textColor);
        } else {
            // Re-reading the accents on every refresh keeps them current even when no
            // configuration change arrived.
            dayAccentColor = getDayAccentColor();
            nightAccentColor = getNightAccentColor();
            final int color = getAccentColor();
            // Alpha is 255 * 0.15 = 38.25, truncated to 38, by day or when both accents are equal;
            // it is 255 * 0.25 = 63.75, truncated to 63, at night with distinct accents.
            final int alpha015 = (int) (255f * ((dayAccentColor == nightAccentColor || !night) ? 0.15f : 0.25f));
            int bg = ColorUtils2.withAlpha(color, alpha015);
            int textColor = color;
            // At night, while progress is not full, fixed text and background colors replace the
            // accent but keep the same alpha.
            if (!isFullProgress() && night) {
                textColor = 0xff5c9dff;
                bg = ColorUtils2.withAlpha(0xff247cff, alpha015);
            }
            setTextColor(textColor);
            setBackgroundColor(bg);
            setBackgroundCoverColor(textColor);
        }
        // Runs after colors are set and before sizing, so a subclass can repaint text-mode colors
        // over them.
        onTextModeChanged();

        final int width = getMinimumWidth();
        final int height = getMinimumHeight();

        final float density = CommonUtils2.dpToPx(1);

        // Sizing applies only to buttons whose minimum size is about 44 by 24 dp, passing 1 dp as
        // the tolerance argument; other sizes keep their text size and padding.
        if (CommonUtils2.isApproxEqual(width, density * 44, density) && CommonUtils2.isApproxEqual(height, density * 24, density)) {
            final int padding;
            // The three fixed labels get 10 dp text and no side padding. Other labels without a
            // percent sign get 12 dp text and 10 dp per side. Percentage labels get 12 dp text and
            // no side padding.
            if (TextUtils.equals("\u7b49\u5f85\u4e2d", textString) || TextUtils.equals("\u5b89\u88c5\u4e2d", textString) || TextUtils.equals("\u5df2\u9884\u7ea6", textString)) {
                this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                padding = 0;
            } else if (!textString.contains("%")) {
                this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                padding = CommonUtils2.dpToPxInt(10);
            } else {
                this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                padding = 0;
            }
            // Top and bottom padding are kept, and the call is skipped when both sides already
            // match.
            if (getPaddingLeft() != padding || getPaddingRight() != padding) {
                this.setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
            }
        }
    }

    /** Whether the button paints text-mode colors over its accent; the small-video button does. */
    public boolean useAccentColor() {
        return false;
    }

    /** Text mode: an accent button showing a plain label rather than a download percentage. */
    public boolean isTextMode() {
        // String.valueOf turns a null text into the word null, which has no percent sign and so
        // counts as text mode when the accent is used.
        return useAccentColor() && !String.valueOf(getText()).contains("%");
    }

    /** Runs after every color refresh, so a subclass can paint its text-mode colors on top. */
    public void onTextModeChanged() {
    }

    public void markForceNightMode() {
        // Only sets the flag, with no restyle; it takes effect at the next onModeChanged and
        // nothing here clears it.
        forceNightMode = true;
    }

    @Override
    public boolean isTouchPressed() {
        // Answers from the state recorded in dispatchTouchEvent, which is what parent layouts read
        // through Pressable.
        return touchHelper.isPressed();
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // Recorded before super dispatch, so the state is updated whether or not the event is
        // consumed further down.
        touchHelper.record(event);
        return super.dispatchTouchEvent(event);
    }

    public @ColorInt int getAccentColor() {
        // An explicit accent wins in both modes.
        if (accentColor != null) return accentColor;
        return nightMode ? nightAccentColor : dayAccentColor;
    }

    @NonNull
    @Override
    public InteractionImpl createInteraction2(Context context) {
        return new ToastDialog(context);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int dayColor = this.getDayAccentColor();
        final int nightColor = this.getNightAccentColor();
        // Restyles only when at least one resolved accent actually changed.
        if (dayAccentColor != dayColor || nightAccentColor != nightColor) {
            dayAccentColor = dayColor;
            nightAccentColor = nightColor;
            refreshTextAndColors();
        }
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only for inflated instances, so a button built in code does not
        // restyle on text changes by itself.
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshTextAndColors();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        this.addTextChangedListener(textWatcher);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // pressHelper sees every event before the normal touch handling.
        pressHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void onModeChanged(boolean nightMode) {
        super.onModeChanged(nightMode);
        // forceNightMode keeps the button in night styling even when day is reported.
        this.nightMode = forceNightMode || nightMode;
        refreshTextAndColors();
    }

    public void setAccentColor(@Nullable @ColorInt Integer accentColor) {
        this.accentColor = accentColor;
        // Passing null returns to the mode-based accent.
        refreshTextAndColors();
    }

    @Override
    public void setTextAndProgress(final CharSequence text, float progress) {
        // When progress is not full and the label is one of two fixed strings, progress is passed
        // on as 0; any other case passes it unchanged.
        if (isFullProgress() || !TextUtils.equals("\u5b89\u88c5\u4e2d", text) && !TextUtils.equals("\u6253\u5f00", text)) {
        } else {
            progress = 0f;
        }
        super.setTextAndProgress(text, progress);
    }
}
