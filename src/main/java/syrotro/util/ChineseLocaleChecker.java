/*
 * Treats a locale as Chinese when its language is "zh", or failing that when its country code ends
 * in "CN"; for example, en_CN also counts.
 */
package syrotro.util;

import android.text.TextUtils;

import java.util.Locale;

public class ChineseLocaleChecker {
    public static boolean isChinese(Locale local) {
        String l = local.getLanguage();
        if (Locale.CHINESE.getLanguage().equals(l)) {
            return true;
        }

        String country = local.getCountry();
        return !TextUtils.isEmpty(country) && country.endsWith("CN");
    }
}
