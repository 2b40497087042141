/*
 * A TextView that, on devices whose DeviceUtil.getBrandOSVersion() is 12 or more, maps bold
 * styling to the "sans-serif-medium" family rather than synthetic bold. Construction reads the
 * customTextStyle attribute and sets a matching typeface. It then installs a PaintWrapper copy in
 * place of TextView's private mTextPaint, so that later fake-bold requests on the paint switch
 * font weight instead. The device check is computed once and shared through a static field, and
 * the public isOverCOS6 lets other code ask the same question. On older devices construction adds
 * nothing to TextView.
 */
package com.nearme.themespace.framework.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.nearme.common.util.DeviceUtil;
import com.nearme.common.util.ReflectHelp;
import com.nearme.themespace.framework.R;
import com.nearme.themespace.framework.basecomm.ToastUtil;

import java.lang.reflect.Field;

@SuppressLint("AppCompatCustomView")
public class FontAdapterTextView extends TextView {
    private static final String TAG = "FontAdapterTextView";
    /**
     * Lazily filled cache of the version comparison, shared by every instance in the process.
     */
    private static Boolean isOverCOS6;

    private static boolean DEBUGABLE = false;

    public FontAdapterTextView(Context context) {
        this(context, null);
    }

    /**
     * The style must be applied before the paint is copied, because the wrapper takes its typeface
     * from the paint as it is at that moment.
     */
    private void initWhenOverCOS6(Context ctx, AttributeSet attrs, int defStyleAttr) {
        if (!isOverCOS6()) {
            return;
        }

        setCustomTextStyle(ctx, attrs, defStyleAttr);
        setPaintValue(ctx);
    }

    public static boolean isOverCOS6() {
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
            // The default of -1 marks the attribute as unset, leaving whatever typeface TextView's
            // own attributes produced.
            int textStyle = ta.getInt(R.styleable.FontAdapterTextView_customTextStyle, -1);
            if (textStyle != -1) {
                if (DEBUGABLE) {
                    Log.w(TAG, "textStyle = " + textStyle);
                }
                // Example: a textStyle of BOLD yields medium with NORMAL, and BOLD_ITALIC yields
                // medium with ITALIC. Any other set value goes through defaultFromStyle.
                if (isOverCOS6() && (textStyle == Typeface.BOLD || textStyle == Typeface.BOLD_ITALIC)) {
                    try {
                        getPaint().setFakeBoldText(false);
                        setTypeface(
                                Typeface.create("sans-serif-medium", textStyle == Typeface.BOLD ? Typeface.NORMAL : Typeface.ITALIC));
                    } catch (Throwable err) {
                        // Falls back to synthetic bold when the medium family cannot be created or
                        // applied, and logs the reason.
                        getPaint().setFakeBoldText(true);
                        Log.w(TAG, err.getMessage());
                    }
                } else {
                    setTypeface(Typeface.defaultFromStyle(textStyle));
                }
            }
        } catch (Exception e) {
            Log.w(TAG, e);
        } finally {
            // Recycled in finally, so the array is released even when obtaining or reading the
            // attribute fails.
            if (ta != null) {
                ta.recycle();
            }
        }

    }

    private void setPaintValue(Context ctx) {
        PaintWrapper paint = new PaintWrapper();
        paint.set(getPaint());

        // Overwrites the private paint through reflection. If this fails, the failure is logged, a
        // toast appears when DEBUGABLE is on, and the original paint stays in use.
        Field field = ReflectHelp.getField(TextView.class, "mTextPaint");
        if (field != null) {
            field.setAccessible(true);

            try {
                field.set(this, paint);
            } catch (Throwable e) {
                Log.w(TAG, e);
                if (DEBUGABLE) {
                    ToastUtil.showToast(ctx, "PaintWrapper set fail = " + e.getMessage());
                }

                e.printStackTrace();
            }
        }
    }

    public FontAdapterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontAdapterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Paint subclass that turns setFakeBoldText into typeface switches on newer devices.
     * isMediumFont remembers whether medium was last requested, because the base fake-bold flag is
     * kept false there.
     */
    public static class PaintWrapper extends TextPaint {
        private boolean isMediumFont = false;

        PaintWrapper() {
        }

        /**
         * Returns ITALIC only when the current typeface is italic, and NORMAL otherwise or when no
         * typeface is set. Weight is left out on purpose because the caller picks it.
         */
        private int getRealTextStyle() {
            Typeface typeface = getTypeface();
            Boolean isItalic = typeface != null ? typeface.isItalic() : null;
            return isItalic != null && isItalic ? Typeface.ITALIC : Typeface.NORMAL;
        }

        @Override
        public void setFakeBoldText(boolean useMedium) {
            if (DEBUGABLE) {
                Log.w(TAG, "setFakeBoldText");
            }

            if (isOverCOS6()) {
                // Medium keeps the current italic setting. If it cannot be applied, the paint
                // falls back to real fake bold and isMediumFont is not changed.
                if (useMedium) {
                    try {
                        super.setFakeBoldText(false);
                        setTypeface(Typeface.create("sans-serif-medium", getRealTextStyle()));
                        isMediumFont = true;
                    } catch (Throwable err) {
                        super.setFakeBoldText(true);
                        Log.w(TAG, err.getMessage());
                    }
                } else {
                    // Turning bold off restores the default typeface with the same italic setting
                    // and clears the flag, unless an exception is thrown first.
                    try {
                        super.setFakeBoldText(false);
                        setTypeface(Typeface.defaultFromStyle(getRealTextStyle()));
                        isMediumFont = false;
                    } catch (Throwable err) {
                        Log.w(TAG, err.getMessage());
                    }
                }
            } else {
                super.setFakeBoldText(useMedium);
            }
        }

        /**
         * On newer devices the base fake-bold flag is always false here, so the remembered medium
         * request is returned instead.
         */
        public boolean isFakeBoldTextEx() {
            return isOverCOS6() ? isMediumFont : isFakeBoldText();
        }
    }
}
