/*
 * Shows bold button text in the sans-serif-medium typeface instead of synthetic bold when the
 * brand OS version is 12 or higher; below that it acts as a plain AppCompatButton. The constructor
 * applies the customTextStyle attribute once. It then swaps TextView's internal paint for a
 * PaintWrapper through reflection, so later setFakeBoldText calls on that paint also switch
 * typefaces. The version check is cached in a static shared by all instances and by PaintWrapper.
 */
package com.nearme.themespace.framework.common.ui;

import applog.AppLog;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.common.statement.R;
import com.nearme.common.util.DeviceUtil;
import com.nearme.common.util.ReflectHelp;
import com.nearme.themespace.framework.common.utils.LogUtils;

import java.lang.reflect.Field;

/**
 * 品牌系统版本12及以上时，用 sans-serif-medium 字体代替伪粗体显示文字的按钮。
 */
public class FontAdapterButton extends AppCompatButton {

    private static final String TAG = "FontAdapterButton";

    /**
     * Null until the first isOverCOS6() call, then holds the cached result.
     */
    private static Boolean isOverCOS6 = null;

    /**
     * When true, PaintWrapper logs each setFakeBoldText call.
     */
    private static boolean DEBUGABLE = false;

    public FontAdapterButton(Context context) {
        this(context, null);
    }

    public FontAdapterButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontAdapterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWhenOverCOS6(context, attrs, defStyle);
    }

    /**
     * Order matters here. The typeface is set on the original paint first, and setPaintValue then
     * copies that paint into the wrapper, typeface included.
     */
    private void initWhenOverCOS6(Context context, AttributeSet attrs, int defStyle) {
        if (!isOverCOS6()) {
            return;
        }
        setCustomTextStyle(context, attrs, defStyle);
        setPaintValue();
    }

    private static boolean isOverCOS6() {
        if (isOverCOS6 == null) {
            // Example: a reported version of 11 caches false, while 12 caches true.
            isOverCOS6 = DeviceUtil.getBrandOSVersion() >= 12;
        }
        return isOverCOS6;
    }

    /**
     * Reads customTextStyle, which defaults to -1 when absent. BOLD becomes medium NORMAL and
     * BOLD_ITALIC becomes medium ITALIC, so the weight comes from the font. Other styles go
     * through defaultFromStyle. If the medium typeface throws, fake bold is restored.
     */
    private void setCustomTextStyle(Context context, AttributeSet attrs, int defStyle) {
        TypedArray array = null;
        try {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                array = theme.obtainStyledAttributes(attrs,
                        R.styleable.FontAdapterTextView, defStyle, 0);
            } else {
                array = context.obtainStyledAttributes(attrs,
                        R.styleable.FontAdapterTextView, defStyle, 0);
            }

            int customTextStyle = array.getInt(R.styleable.FontAdapterTextView_customTextStyle, -1);
            if (customTextStyle != -1) {
                if (isOverCOS6() && (customTextStyle == Typeface.BOLD || customTextStyle == Typeface.BOLD_ITALIC)) {
                    try {
                        getPaint().setFakeBoldText(false);
                        setTypeface(Typeface.create("sans-serif-medium", (customTextStyle == Typeface.BOLD) ? Typeface.NORMAL : Typeface.ITALIC));
                    } catch (Throwable throwable) {
                        getPaint().setFakeBoldText(true);
                    }
                } else {
                    setTypeface(Typeface.defaultFromStyle(customTextStyle));
                }
            }
        } catch (Exception ex) {
            LogUtils.logE(TAG, ex.toString());
        } finally {
            // Recycled even when reading fails; it stays null if obtaining it threw.
            if (array != null) {
                array.recycle();
            }
        }
    }

    public static void setDebugable(boolean debugable) {
        DEBUGABLE = debugable;
    }

    public static class PaintWrapper extends TextPaint {
        private boolean isMediumFont = false;

        PaintWrapper() {

        }

        /**
         * Keeps only the italic state: an italic typeface gives ITALIC, and anything else,
         * including a null typeface, gives NORMAL.
         */
        private int getRealTextStyle() {
            Typeface typeface = getTypeface();
            Boolean isItalic = typeface != null ? typeface.isItalic() : null;
            return (isItalic != null && isItalic) ? Typeface.ITALIC : Typeface.NORMAL;
        }

        /**
         * Asks whether text is shown bold. At version 12 and above the fake-bold flag is cleared,
         * so isMediumFont holds the answer.
         */
        public boolean isFakeBoldTextEx() {
            return isOverCOS6() ? isMediumFont : isFakeBoldText();
        }

        @Override
        public void setFakeBoldText(boolean fakeBoldText) {
            if (DEBUGABLE) {
                AppLog.log(TAG, "setFakeBoldText");
            }
            if (isOverCOS6()) {
                if (fakeBoldText) {
                    try {
                        super.setFakeBoldText(false);
                        setTypeface(Typeface.create("sans-serif-medium", getRealTextStyle()));
                        isMediumFont = true;
                    } catch (Throwable throwable) {
                        super.setFakeBoldText(true);
                        AppLog.log(TAG, throwable.getMessage());
                    }
                } else {
                    try {
                        super.setFakeBoldText(false);
                        setTypeface(Typeface.defaultFromStyle(getRealTextStyle()));
                        isMediumFont = false;
                    } catch (Throwable throwable) {
                        AppLog.log(TAG, throwable.getMessage());
                    }
                }
            } else {
                super.setFakeBoldText(fakeBoldText);
            }
        }
    }

    /**
     * If the field is missing or cannot be set, the view keeps its original paint and only the
     * style set earlier applies.
     */
    private void setPaintValue() {
        TextPaint textPaint = new FontAdapterButton.PaintWrapper();
        textPaint.set(getPaint());
        Field field = ReflectHelp.getField(TextView.class, "mTextPaint");
        if (field != null) {
            field.setAccessible(true);
            try {
                field.set(this, textPaint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
