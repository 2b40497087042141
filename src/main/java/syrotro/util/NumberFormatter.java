/*
 * Turns counts into short display strings with localized unit suffixes. formatCount keeps values
 * up to 9999 as plain digits. Larger values are divided by a unit chosen from the default locale's
 * language and rounded to one decimal through divideToDouble. formatTenThousand scales by ten
 * thousand instead and picks its suffix from App.sLanguageCode.
 */
package syrotro.util;

import android.content.Context;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatter {
    public static String[] units = {"", "十", "百", "千", "万", "十万", "百万", "千万", "亿",
            "十亿", "百亿", "千亿", "万亿"};

    public static char[] digits = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

    public static String formatCount(Context context, long number) {
        String language =  Locale.getDefault().getLanguage();
        if (number > 9999) {
            // Outside Chinese the units are thousands and millions. For example, 12,345 gives
            // "12.3" with the thousand string, and 2,345,678 gives "2.3" with the million string.
            if (!"zh".equals(language))
            {/*除了中文保持原样不变，其他语言全部按照国际化写法  2w=20k,0.11w=1.1k,10w=1M*/
                if (number > 9999999999L) {/*超过 9999.9 百万时显示 9999.9 百万+*/
                    return "9999.9" + " " + context.getString(R.string.lh_million) + "+";
                } else if (number >= 1000000) {
                    double d = divideToDouble(number, 1000000L);
                    // This is reached from 9,999,950,000 upward, where rounding to one decimal
                    // gives 10000.0, so the capped text is shown instead.
                    if (d > 9999.9) {
                        return "9999.9" + " " + context.getString(R.string.lh_million) + "+";
                    }

                    return d + " " + context.getString(R.string.lh_million);

                } else {
                    /*1000以上除1000*/
                    double d = divideToDouble(number, 1000L);
                    // Counts from 999,950 to 999,999 round to 1000.0 thousand, so they are shown
                    // as 1.0 million.
                    if (d >= 1000) {
                        return "1.0" + " " + context.getString(R.string.lh_million);
                    }

                    return d + " " + context.getString(R.string.lh_thousand);
                }
            } else {
                if (number >= 100000000L) {
                    double d = divideToDouble(number, 100000000L);
                    if (d > 9999.9) {
                        return "9999.9+ " + context.getString(R.string.lh_hundred_million);
                    }
                    return d + " " + context.getString(R.string.lh_hundred_million);
                } else {
                    double d = divideToDouble(number, 10000L);
                    // Counts from 99,995,000 upward round to 10000.0 ten-thousands, so they are
                    // promoted to 1.0 of the hundred-million unit.
                    if (d >= 10000) {
                        return "1" + ".0" + " " + context.getString(R.string.lh_hundred_million);
                    }
                    return d + " " + context.getString(R.string.lh_ten_thousand);
                }
            }
        } else {
            return String.valueOf(number) ;
        }
    }


    /**
     * 根据 divisor 除 原值返回 double 处理精度
     */
    public static double divideToDouble(long num, long divisor) {
        // Dividing exact decimals at scale 1 with HALF_UP gives predictable rounding; for example,
        // 12,350 / 1000 becomes 12.4. A zero divisor makes BigDecimal throw ArithmeticException.
        BigDecimal bigDecimal = new BigDecimal(Long.toString(num));
        BigDecimal bigDecimal1 = new BigDecimal(Long.toString(divisor));
        return bigDecimal.divide(bigDecimal1, 1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 万千单位转换
     */
    public static String formatTenThousand(int num) {
        if (num < 10 * 1000) {
            // Negative inputs print as "0".
            return String.valueOf(Math.max(0, num));
        }
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        // For example, 15,000 becomes "1.5" before the suffix is added. NumberFormat.getInstance
        // follows the default locale, so grouping and decimal separators can differ.
        String result = numberFormat.format(num / 10000f);
        if (App.sLanguageCode != null && App.sLanguageCode.equalsIgnoreCase("zh")) {
            result += "万";
        } else {
            result += "w";
        }
        return result;
    }
}
