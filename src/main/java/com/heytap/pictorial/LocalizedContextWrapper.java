/*
 * Builds a Context whose resources use one given locale. It sets the locale on the configuration,
 * makes it the process-wide default locale list, and wraps the configuration context made from
 * that.
 */
package com.heytap.pictorial;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public class LocalizedContextWrapper extends ContextWrapper {
    protected LocalizedContextWrapper() {
        super(null);
    }

    public static ContextWrapper createLocalizedContext(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        // LocaleList.setDefault changes the default for the whole process, not only for the
        // returned context.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        context = context.createConfigurationContext(configuration);
        return new ContextWrapper(context);
    }
}
