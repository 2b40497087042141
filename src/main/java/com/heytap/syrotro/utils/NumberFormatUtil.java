/*
 * Turns counts into short display strings, choosing the unit system by locale: Chinese-region
 * locales scale by ten thousand and hundred million, and other locales scale by thousand, million
 * and, for the count texts, billion. formatLikeCommentNum divides in float and hands the quotient
 * to formatUnit, which formats it with the shared one-decimal NumberFormat and appends a unit
 * string. The get*CountText methods pass their own resource ids to getCountText, which divides in
 * whole numbers and fills a format string. isChineseRegion picks the branch on both paths.
 */
package com.heytap.syrotro.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.cyberia.haokan.R;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 格式化数字
 */

public class NumberFormatUtil {

    /**
     * Shared by every formatUnit call; its separator comes from the default locale at class load,
     * not from the Context passed in.
     */
    static NumberFormat sLikeCommentFormat = NumberFormat.getInstance();
    static {
        sLikeCommentFormat.setGroupingUsed(false); // 不使用分组符
        sLikeCommentFormat.setMaximumFractionDigits(1); // 最多保留1位小数
        sLikeCommentFormat.setMinimumFractionDigits(1); // 至少保留1位小数
        sLikeCommentFormat.setRoundingMode(RoundingMode.DOWN); // 舍位不入
    }

    /**
     * Kept as float so that count / UNIT_WAN and the others divide in floating point and keep a
     * fraction for formatUnit.
     */
    static float UNIT_WAN = 10000;
    static float UNIT_YI = 100000000;
    static float UNIT_THOUSAND = 1000;
    static float UNIT_MILLION = 1000000;



    /**
     * 格式化点赞、评论数量
     */
    public static String formatLikeCommentNum(Context context, long count) {
        // Zero and negative counts show nothing at all.
        if(count <= 0) {
            return "";
        }
        Resources res = context.getResources();
        // The unit system follows the locale of the Context's resources, not the JVM default
        // locale.
        if (isChineseRegion(res.getConfiguration().locale)) {
            if (count < UNIT_WAN) {
                //小于一万直接返回
                return String.valueOf(count);
            }
            // 大于一万，小于一亿 显示 万
            if (count < UNIT_YI) {
                // Example: 12345 gives 1.2345f, which formatUnit truncates to "1.2" before the
                // ten-thousand unit is appended.
                return formatUnit(count / UNIT_WAN, res.getString(R.string.lh_ten_thousand));
            }
            // 大于一亿，显示 亿
            return formatUnit(count / UNIT_YI, res.getString(R.string.lh_hundred_million));
        } else {
            // 非中文的时候
            if (count < UNIT_THOUSAND) {
                return String.valueOf(count);
            }
            if (count < UNIT_MILLION) {
                // Example: 1500 gives 1.5f, shown as "1.5" followed by the thousand unit.
                return formatUnit(count / UNIT_THOUSAND, res.getString(R.string.lh_thousand));
            }
            return formatUnit(count / UNIT_MILLION, res.getString(R.string.lh_million));
        }
    }

    /**
     * Formats a scaled count to one decimal, rounding down, and appends the unit; values with
     * three or more whole digits lose the fraction.
     */
    private static String formatUnit(float count, String unit) {
        // Goes through the float's shortest decimal text so that rounding down works on the digits
        // the float prints: 23000 / 10000 is 2.3f, which is slightly below 2.3, so widening it
        // directly would truncate to "2.2", while "2.3" parses back to 2.3 and gives "2.3".
        String value = sLikeCommentFormat.format(Double.parseDouble(Float.toString(count)));
        String[] split = value.split("\\.");
        // If the format's decimal separator is not '.', the split yields one part and the whole
        // formatted value is kept.
        if (split.length < 2) {
            return value + unit;
        }
        int beforePointLen = split[0].length();
        // Example: 1234567 in a Chinese locale gives 123.4, which becomes "123" plus the unit.
        if (beforePointLen >= 3) {
            return split[0] + unit;
        }
        return value + unit;
    }

    /**
     * Shared body of the get*CountText methods: the accurate id is a plurals resource used for
     * small counts, and the other ids are plain format strings for the scaled units.
     */
    private static String getCountText(long count, Resources res, int lh_follow_count_format_accurate, int
            lh_follow_count_format_thousands, int lh_follow_count_format_wans, int lh_follow_count_format_millions, int
            lh_follow_count_format_yis, int lh_follow_count_format_billions) {
        // Only the join texts clamp non-positive counts to 0 and still show them; every other kind
        // returns an empty string for counts of zero or less.
        if (lh_follow_count_format_accurate == R.plurals.lh_join_count_format_accurate) {
            count = count > 0 ? count : 0;
        } else if (count > 0) {
        } else {
            return "";
        }
        Locale locale = res.getConfiguration().locale;
        // Stays true only when no unit applied, which selects the plurals path below.
        boolean flag = true;
        if (isChineseRegion(locale)) {
            if (count >= 10000) {
                if (count < 100000000) {
                    // Integer division truncates, e.g. 15999 becomes 1 and is shown with the
                    // ten-thousand format.
                    count /= 10000;
                    lh_follow_count_format_accurate = lh_follow_count_format_wans;
                } else {
                    count /= 100000000;
                    lh_follow_count_format_accurate = lh_follow_count_format_yis;
                }
                flag = false;
            }
        } else if (count >= 1000) {
            if (count < 1000000) {
                count /= 1000;
                lh_follow_count_format_accurate = lh_follow_count_format_thousands;
            } else if (count < 1000000000L) {
                count /= 1000000;
                lh_follow_count_format_accurate = lh_follow_count_format_millions;
            } else {
                count /= 1000000000;
                lh_follow_count_format_accurate = lh_follow_count_format_billions;
            }
            flag = false;
        }
        if (flag) {
            // The quantity is cast to int only to pick the plural form; the full long is still
            // passed to the format.
            return String.format(locale, res.getQuantityString(lh_follow_count_format_accurate, (int) count),
                    count);
        }
        // After scaling, the unit format strings are not pluralized.
        return String.format(locale, res.getString(lh_follow_count_format_accurate), count);
    }

    /**
     * Each public count getter differs only in which six resources it passes to getCountText.
     */
    public static String getFansCountText(Context context, long count) {
        return getCountText(count, context.getResources(),
                R.plurals.lh_fans_count_format_accurate,
                R.string.lh_fans_count_format_thousands,
                R.string.lh_fans_count_format_wans,
                R.string.lh_fans_count_format_millions,
                R.string.lh_fans_count_format_yis,
                R.string.lh_fans_count_format_billions);
    }

    public static String getFollowCountText(Context context, long count) {
        return getCountText(count, context.getResources(),
                R.plurals.lh_follow_count_format_accurate,
                R.string.lh_follow_count_format_thousands,
                R.string.lh_follow_count_format_wans,
                R.string.lh_follow_count_format_millions,
                R.string.lh_follow_count_format_yis,
                R.string.lh_follow_count_format_billions);
    }

    public static String getIReceivedCountText(Context context, long count) {
        return getCountText(count, context.getResources(),
                R.plurals.lh_i_received_count_format_accurate,
                R.string.lh_i_received_count_format_thousands,
                R.string.lh_i_received_count_format_wans,
                R.string.lh_i_received_count_format_millions,
                R.string.lh_i_received_count_format_yis,
                R.string.lh_i_received_count_format_billions);
    }

    public static String getJoinCountText(Context context, long count) {
        return getCountText(count, context.getResources(),
                R.plurals.lh_join_count_format_accurate,
                R.string.lh_join_count_format_thousands,
                R.string.lh_join_count_format_wans,
                R.string.lh_join_count_format_millions,
                R.string.lh_join_count_format_yis,
                R.string.lh_join_count_format_billions);
    }

    public static String getScanCountText(Context context, long count) {
        return getCountText(count, context.getResources(),
                R.plurals.lh_scan_count_format_accurate,
                R.string.lh_scan_count_format_thousands,
                R.string.lh_scan_count_format_wans,
                R.string.lh_scan_count_format_millions,
                R.string.lh_scan_count_format_yis,
                R.string.lh_scan_count_format_billions);
    }

    /**
     * 是否是中文区域
     */
    public static boolean isChineseRegion(Locale locale) {
        String language = locale.getLanguage();
        // Any Chinese-language locale counts, whatever its country.
        if (Locale.CHINESE.getLanguage().equals(language)) {
            return true;
        }
        String country = locale.getCountry();
        // Otherwise only a country code ending in "CN" counts, and an empty country never does.
        return !TextUtils.isEmpty(country) && country.endsWith("CN");
    }
}
