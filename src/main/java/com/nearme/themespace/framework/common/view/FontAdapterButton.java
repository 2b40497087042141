/*
 * A Button that, when DeviceUtil.getBrandOSVersion() is at least 12, draws bold text with the
 * "sans-serif-medium" typeface instead of synthetic fake bold. The three-argument constructor
 * first applies the customTextStyle attribute. It then replaces TextView's private mTextPaint with
 * a PaintWrapper copy, so later setFakeBoldText calls on the paint become medium-font changes. The
 * version check is cached in a static field shared by all instances. DEBUGABLE is a static switch
 * for extra logging and toasts. Below that version the view acts like a plain AppCompatButton.
 */
package com.nearme.themespace.framework.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.nearme.common.util.DeviceUtil;
import com.nearme.common.util.ReflectHelp;
import com.nearme.themespace.framework.R;
import com.nearme.themespace.framework.basecomm.ToastUtil;
import com.nearme.themespace.framework.basecomm.log.LogUtils;

import java.lang.reflect.Field;

public class FontAdapterButton extends AppCompatButton {
    private static final String TAG = "FontAdapterButton";
    /**
     * Null until the first check, after which it holds the cached comparison for the rest of the
     * process.
     */
    private static Boolean isOverCOS6;

    private static boolean DEBUGABLE = false;

    public FontAdapterButton(Context context) {
        this(context, null);
    }

    /**
     * Order matters here. The style step runs on the original paint, and the wrapper is then built
     * by copying that paint, so the typeface just chosen carries over into the wrapper.
     */
    private void initWhenOverCOS6(Context ctx, AttributeSet attrs, int defStyleAttr) {
        if (!isOverCOS6()) {
            return;
        }

        setCustomTextStyle(ctx, attrs, defStyleAttr);
        setPaintValue(ctx);
    }

    private static boolean isOverCOS6() {
        if (null == isOverCOS6) {
            isOverCOS6 = DeviceUtil.getBrandOSVersion() >= 12;
        }

        return isOverCOS6;
    }

    private void setCustomTextStyle(Context ctx, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = null;
        try {
            Resources.Theme theme = ctx.getTheme();
            ta = theme != null ? theme.obtainStyledAttributes(attrs, R.styleable.FontAdapterTextView, defStyleAttr, 0)
                    : ctx.obtainStyledAttributes(attrs, R.styleable.FontAdapterTextView, defStyleAttr, 0);
            // A value of -1 means the attribute is absent, and the typeface from the usual
            // TextView attributes is left alone.
            int textStyle = ta.getInt(R.styleable.FontAdapterTextView_customTextStyle, -1);
            if (textStyle != -1) {
                // Example: BOLD becomes medium upright and BOLD_ITALIC becomes medium italic,
                // while NORMAL or ITALIC go through defaultFromStyle.
                if (isOverCOS6() && (textStyle == Typeface.BOLD || textStyle == Typeface.BOLD_ITALIC)) {
                    try {
                        getPaint().setFakeBoldText(false);
                        setTypeface(Typeface.create("sans-serif-medium", textStyle == Typeface.BOLD ? Typeface.NORMAL : Typeface.ITALIC));
                    } catch (Throwable err) {
                        // If the medium typeface cannot be applied, synthetic bold is switched on
                        // so the text still looks bold.
                        getPaint().setFakeBoldText(true);
                    }
                } else {
                    setTypeface(Typeface.defaultFromStyle(textStyle));
                }
            }
        } catch (Exception e) {
            LogUtils.w(TAG, e + "");
        } finally {
            // The TypedArray is recycled on every path, including when reading the attribute
            // throws.
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    private void setPaintValue(Context ctx) {
        PaintWrapper paint = new PaintWrapper();
        paint.set(getPaint());

        // Swaps the private paint field by reflection. If the field is not found or cannot be set,
        // the view keeps its original paint and setFakeBoldText keeps its stock behaviour.
        Field field = ReflectHelp.getField(TextView.class, "mTextPaint");
        if (field != null) {
            field.setAccessible(true);

            try {
                field.set(this, paint);
            } catch (Throwable e) {
                if (DEBUGABLE) {
                    ToastUtil.showToast(ctx, "PaintWrapper set fail = " + e.getMessage());
                }

                e.printStackTrace();
            }
        }
    }

    public FontAdapterButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontAdapterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWhenOverCOS6(context, attrs, defStyleAttr);
    }

    /**
     * 设置是否打印日志
     */
    public static void setDebugable(boolean debugable) {
        DEBUGABLE = debugable;
    }

    /**
     * A TextPaint that turns fake-bold requests into typeface changes. On the newer devices the
     * real fake-bold flag stays false, so isMediumFont records the last request instead.
     */
    public static class PaintWrapper extends TextPaint {
        private boolean isMediumFont = false;

        PaintWrapper() {
        }

        /**
         * Keeps only the italic part of the current typeface, because setFakeBoldText chooses the
         * weight. A null typeface counts as normal.
         */
        private int getRealTextStyle() {
            Typeface typeface = getTypeface();
            Boolean isItalic = typeface != null ? typeface.isItalic() : null;
            return isItalic != null && isItalic ? Typeface.ITALIC : Typeface.NORMAL;
        }

        @Override
        public void setFakeBoldText(boolean useMedium) {
            if (FontAdapterButton.DEBUGABLE) {
                LogUtils.w(FontAdapterButton.TAG, "setFakeBoldText");
            }

            if (isOverCOS6()) {
                // A true request swaps in the medium family with the same italic setting, and
                // falls back to real fake bold if that fails.
                if (useMedium) {
                    try {
                        super.setFakeBoldText(false);
                        setTypeface(Typeface.create("sans-serif-medium", getRealTextStyle()));
                        isMediumFont = true;
                    } catch (Throwable err) {
                        super.setFakeBoldText(true);
                        LogUtils.w(TAG, err.getMessage());
                    }
                } else {
                    // A false request restores the default family with the same italic setting. If
                    // this throws, isMediumFont keeps its old value.
                    try {
                        super.setFakeBoldText(false);
                        setTypeface(Typeface.defaultFromStyle(getRealTextStyle()));
                        isMediumFont = false;
                    } catch (Throwable err) {
                        LogUtils.w(FontAdapterButton.TAG, err.getMessage());
                    }
                }
            } else {
                super.setFakeBoldText(useMedium);
            }
        }

        /**
         * Reports whether bold was requested: the stored medium flag on newer devices, or the
         * ordinary fake-bold flag otherwise.
         */
        public boolean isFakeBoldTextEx() {
            return isOverCOS6() ? isMediumFont : isFakeBoldText();
        }
    }
}
