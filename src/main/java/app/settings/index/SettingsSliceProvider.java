/*
 * Base for a settings entry that publishes its description as a Bundle of settings keys. A
 * subclass supplies SliceData, a key hint and switch state, and the authority must be set before
 * use. getMetaData turns SliceData into a Bundle and adds content URIs under this authority,
 * choosing them by which provider interfaces the subclass implements. notifyChange builds a URI
 * from the authority, a path and the key hint, then signals observers through the ContentResolver.
 */
package app.settings.index;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public abstract class SettingsSliceProvider {
    /**
     * Used in every URI this class builds, so setAuthority must be called before getMetaData or
     * notifyChange.
     */
    public String authority;

    public abstract SliceData getSliceData();

    public abstract String getSummary(boolean z);

    public abstract boolean isSearchable();

    public abstract boolean setEnabled(boolean z);

    /**
     * Fields left at 0 or null are omitted from the Bundle rather than written as defaults.
     */
    public static class SliceData {
        public String category;
        public Bundle extras;
        public int icon;
        public int order;
        public String titleText;
        public int titleRes;
        public String summaryText;
        public int summaryRes;
        public int bgHint;
        public int bgArgb;
        public Boolean iconTintable;
        public String visibilityUri;

        public SliceData(String category2) {
            this.category = category2;
        }

        public static Bundle toBundleOf(SliceData sliceData) {
            return sliceData.toBundle();
        }

        /**
         * Only category is always written. When both a resource id and a text are set for the
         * title or summary, the id wins: titleRes 5 with titleText "A" stores the int 5.
         */
        public final Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString("com.android.settings.category", this.category);
            if (this.order != 0) {
                bundle.putInt("com.android.settings.order", this.order);
            }
            if (this.icon != 0) {
                bundle.putInt("com.android.settings.icon", this.icon);
            }
            if (this.bgHint != 0) {
                bundle.putInt("com.android.settings.bg.hint", this.bgHint);
            }
            if (this.bgArgb != 0) {
                bundle.putInt("com.android.settings.bg.argb", this.bgArgb);
            }
            if (this.iconTintable != null) {
                bundle.putBoolean("com.android.settings.icon_tintable", this.iconTintable.booleanValue());
            }
            if (this.titleRes != 0) {
                bundle.putInt("com.android.settings.title", this.titleRes);
            } else if (this.titleText != null) {
                bundle.putString("com.android.settings.title", this.titleText);
            }
            if (this.summaryRes != 0) {
                bundle.putInt("com.android.settings.summary", this.summaryRes);
            } else if (this.summaryText != null) {
                bundle.putString("com.android.settings.summary", this.summaryText);
            }
            // Both null and "" are skipped.
            if (!TextUtils.isEmpty(this.visibilityUri)) {
                bundle.putString("com.oplus.settings.visibility_uri", this.visibilityUri);
            }
            // Extras are added last, so a key that is also in extras replaces the value set above.
            if (this.extras != null) {
                bundle.putAll(this.extras);
            }
            return bundle;
        }
    }

    /**
     * Only summary-URI providers notify, using the path "getDynamicSummary".
     */
    public void notifySummaryChanged(Context context) {
        if (this instanceof SummaryUriProvider) {
            notifyChange(context, "getDynamicSummary");
        }
    }

    public void setAuthority(String authority2) {
        this.authority = authority2;
    }

    public abstract String getKeyHint();

    public Bundle getMetaData() {
        SliceData sliceData = getSliceData();
        if (sliceData != null) {
            Bundle bundle = SliceData.toBundleOf(sliceData);
            String valueUri = new Uri.Builder().scheme("content").authority(this.authority).build().toString();
            bundle.putString("com.android.settings.keyhint", getKeyHint());
            bundle.putString("com.android.settings.switch_uri", valueUri);
            // Each URI key is added only when the subclass implements the matching interface.
            if (this instanceof IconProvider) {
                bundle.putString("com.android.settings.icon_uri", valueUri);
            }
            if (this instanceof TitleUriProvider) {
                bundle.putString("com.android.settings.title_uri", valueUri);
            }
            if (this instanceof SummaryUriProvider) {
                bundle.putString("com.android.settings.summary_uri", valueUri);
            }
            return bundle;
        }
        // A subclass returning null SliceData makes this method throw.
        throw new NullPointerException("Should not return null in getMetaData()");
    }

    public final void notifyChange(Context context, String str) {
        Uri buildUri = SettingsUris.buildUri(this.authority, str, getKeyHint());
        context.getContentResolver().notifyChange(buildUri, null);
    }
}
