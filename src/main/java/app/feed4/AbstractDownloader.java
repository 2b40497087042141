/*
 * Base for the feed ad SDK's app downloader. Subclasses implement starting, pausing, removing and
 * looking up downloads per package, while this class owns the listener lists and fans each event
 * out to them. Subclasses report through the notify methods, which walk the listeners in
 * registration order and call the matching DownloadListener2 hook; a state change with the
 * installed status also reaches onInstalled. DownloadRequest carries an ad's download parameters
 * and round-trips through JSON for storage, without its ad content, and DownloadRecord holds what
 * is known of a package's last download. The methods at the end are aliases that forward to the
 * abstract lookups and to the track hook.
 */
package app.feed4;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

import api.AdContent;
import app.ad.param.AdMediaInfo;
import app.zalrezo.DownloadCallbacks;

/**
 * The feed ad SDK's app downloader: starts, pauses and removes app downloads for ads, keeps the
 * requests and infos per package and tells its listeners of state changes, installs and removals.
 * The market (or another raw downloader) does the work in a subclass; when no market is behind
 * it, the raw downloader reports the failure through the info listener like any other state.
 */
public abstract class AbstractDownloader {

    /** Download status of an installed app. */
    public static final int STATUS_INSTALLED = 7;

    /**
     * Holds the application context of the one passed in, and is null when the constructor got
     * null, so subclasses must check it before use.
     */
    public final Context appContext;
    /**
     * Copy-on-write, so each notify loop iterates a snapshot: a listener added or removed during a
     * callback neither breaks the loop nor changes who hears the current event.
     */
    public final CopyOnWriteArrayList<DownloadListener2> listeners = new CopyOnWriteArrayList<>();
    /**
     * Market-side callbacks, kept apart from listeners; this class only records their attaches and
     * detaches and never calls them.
     */
    public final CopyOnWriteArrayList<DownloadCallbacks.ListenerCallback> marketListeners = new CopyOnWriteArrayList<>();

    public AbstractDownloader(Context context) {
        this.appContext = context != null ? context.getApplicationContext() : null;
    }

    public abstract void startDownload(DownloadRequest request, boolean isManualSwitch);

    public abstract void pauseDownload(DownloadRequest request);

    public abstract void removeDownload(DownloadRequest request);

    public abstract void storeDownloadRequest(DownloadRequest request, boolean isManualSwitch);

    @Nullable
    public abstract DownloadRequest findDownloadRequest(String packageName);

    /**
     * findDownloadInfo forwards here; getDownloadInfo is a separate lookup that no alias below
     * uses.
     */
    @Nullable
    public abstract DownloadInfo2 prefetchDownloadInfo(String packageName);

    @Nullable
    public abstract DownloadInfo2 getDownloadInfo(String packageName);

    /**
     * hasDownloadTask answers through this.
     */
    public abstract boolean isDownloading(String packageName);

    /**
     * Returns a DownloadRecord, not a DownloadTrack; getDownloadRecord forwards here, and null
     * means no record is known.
     */
    @Nullable
    public abstract DownloadRecord getDownloadTrack(String packageName);

    public abstract boolean supportMarkDownload();

    public abstract boolean supportMarkDetail();

    public abstract void onMarketDetailStarted();

    /**
     * Subclass hook reached through addTrack and updateDownloadTrack. Those two do not call the
     * listeners, so a subclass that wants them told calls notifyDownloadTrackChanged.
     */
    public abstract void onDownloadTrackChanged(DownloadTrack track);

    /** Hands the open/install track urls of a package to the downloader. */
    public void addTrack(DownloadTrack track) {
        onDownloadTrackChanged(track);
    }

    public void addListener(DownloadListener2 listener) {
        // Null is ignored, and addIfAbsent skips a listener already present by equals, so
        // registering twice still gives one callback per event.
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(DownloadListener2 listener) {
        // Removing a listener that was never added, or null, leaves the list unchanged.
        listeners.remove(listener);
    }

    public void onMarketListenerAttached(DownloadCallbacks.ListenerCallback listenerCallback) {
        // Same de-duplication as addListener, on the separate market list.
        if (listenerCallback != null) {
            marketListeners.addIfAbsent(listenerCallback);
        }
    }

    public void onMarketListenerDetached(DownloadCallbacks.ListenerCallback listenerCallback) {
        marketListeners.remove(listenerCallback);
    }

    /** A state change: every listener hears it, and an installed app is told apart. */
    public void notifyDownloadInfoChanged(DownloadInfo2 info) {
        if (info == null) {
            return;
        }
        // For each listener in turn, onStateChanged comes before onInstalled. For example,
        // listeners A and B with status 7 give A.onStateChanged, A.onInstalled, B.onStateChanged,
        // B.onInstalled.
        for (DownloadListener2 listener : listeners) {
            listener.onStateChanged(info);
            // Only STATUS_INSTALLED adds onInstalled; every other status reaches onStateChanged
            // alone.
            if (info.getStatus() == STATUS_INSTALLED) {
                listener.onInstalled(info);
            }
        }
    }

    /** A removed download reaches the listeners as its last state. */
    public void notifyDownloadRemoved(DownloadInfo2 info) {
        if (info == null) {
            return;
        }
        // Removal goes through onStateChanged alone, without the installed check, so even a status
        // of STATUS_INSTALLED does not reach onInstalled here.
        for (DownloadListener2 listener : listeners) {
            listener.onStateChanged(info);
        }
    }

    public void notifyRawDownloadInfo(DownloadInfo2 info) {
        if (info == null) {
            return;
        }
        for (DownloadListener2 listener : listeners) {
            // Raw infos go only to onRawInfoChanged, never to onStateChanged, so a listener that
            // overrides only onStateChanged misses them.
            listener.onRawInfoChanged(info);
        }
    }

    public void notifyDownloadTrackChanged(DownloadTrack track) {
        // Null tracks are dropped; a non-null one reaches each listener's onTrackChanged.
        if (track == null) {
            return;
        }
        for (DownloadListener2 listener : listeners) {
            listener.onTrackChanged(track);
        }
    }

    /**
     * No null check: packageName reaches onPackageInstalled as given, null included. This is
     * separate from onInstalled, which only notifyDownloadInfoChanged calls.
     */
    public void notifyPackageAdded(String packageName) {
        for (DownloadListener2 listener : listeners) {
            listener.onPackageInstalled(packageName);
        }
    }

    /**
     * As in notifyPackageAdded, the name goes out unchecked.
     */
    public void notifyPackageRemoved(String packageName) {
        for (DownloadListener2 listener : listeners) {
            listener.onPackageRemoved(packageName);
        }
    }

    /** Hears a downloader's events; every callback does nothing unless overridden. */
    public abstract static class DownloadListener2 {

        public void onStateChanged(@NonNull AdMediaInfo info) {
        }

        public void onInstalled(@NonNull AdMediaInfo info) {
        }

        /**
         * Package events carry the name unchecked, so it may be null.
         */
        public void onPackageInstalled(String packageName) {
        }

        public void onPackageRemoved(String packageName) {
        }

        public void onRawInfoChanged(@NonNull AdMediaInfo info) {
        }

        public void onTrackChanged(@NonNull DownloadTrack track) {
        }
    }

    /** What is known of a package's last download: the token it was granted and when. */
    public static class DownloadRecord {
        /**
         * All fields are final and copied from the builder at construction, so later builder
         * changes do not affect a built record.
         */
        public final String packageName;
        public final String token;
        public final long time;
        public final int versionCode;
        public final String downloadUrl;

        /**
         * Reads the builder's package-private fields directly. A field the builder left unset
         * comes out as null, or 0 for time and versionCode.
         */
        public DownloadRecord(DownloadTrackBuilder builder) {
            this.packageName = builder.packageName;
            this.token = builder.token;
            this.time = builder.time;
            this.versionCode = builder.versionCode;
            this.downloadUrl = builder.downloadUrl;
        }

        public String getToken() {
            return token;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        @Override
        public String toString() {
            // Leaves the token out and prints the other four fields.
            return "DownloadRecord{packageName='" + packageName + "', time=" + time
                    + ", versionCode=" + versionCode + ", downloadUrl='" + downloadUrl + "'}";
        }

        /**
         * Fluent builder in which each setter returns this, so calls chain into build(). Nothing
         * is checked, so an empty builder yields a record of nulls and zeros.
         */
        public static class DownloadTrackBuilder {
            String packageName;
            String token;
            long time;
            int versionCode;
            String downloadUrl;

            public DownloadTrackBuilder setPackageName(String packageName) {
                this.packageName = packageName;
                return this;
            }

            public DownloadTrackBuilder setToken(String token) {
                this.token = token;
                return this;
            }

            public DownloadTrackBuilder setTime(long time) {
                this.time = time;
                return this;
            }

            /**
             * Each call makes a new record from the current values, so one builder can produce
             * several records.
             */
            public DownloadRecord build() {
                return new DownloadRecord(this);
            }
        }
    }

    /**
     * One app download asked for by an ad: the app, the market's stat and track values, the
     * download token and the ad it came from. The ad content is not part of the stored JSON.
     */
    public static class DownloadRequest {
        public final String appId;
        public final String packageName;
        public final String appName;
        public final String md5;
        public final String iconUrl;
        public final String versionName;
        public final long appSize;
        public final String developer;
        public final String downloadUrl;
        public final String statModule;
        public final String cpd;
        public final String adChannel;
        public final String statTraceId;
        public final String trackContent;
        public final String trackRef;
        public final String trackExt;
        public final String refInfo;
        public final String extInfo;
        public final String downloadToken;
        public final String adPos;
        public final String saveDir;
        public final String clientId;
        public final String basePkg;
        public final String appSecret;
        public final String altSecret;
        public final boolean autoDownload;
        /**
         * Held only in memory: toJson leaves it out and fromJson never sets it, so a request read
         * back from storage has a null ad content.
         */
        @Nullable
        public final AdContent adContent;
        /**
         * Never null, because the constructor substitutes an empty object when the builder's value
         * is null.
         */
        @NonNull
        public final JSONObject extras;

        public DownloadRequest(DownloadRequestBuilder builder) {
            appId = builder.appId;
            packageName = builder.packageName;
            appName = builder.appName;
            md5 = builder.md5;
            iconUrl = builder.iconUrl;
            versionName = builder.versionName;
            appSize = builder.appSize;
            developer = builder.developer;
            downloadUrl = builder.downloadUrl;
            statModule = builder.statModule;
            cpd = builder.cpd;
            adChannel = builder.adChannel;
            statTraceId = builder.statTraceId;
            trackContent = builder.trackContent;
            trackRef = builder.trackRef;
            trackExt = builder.trackExt;
            refInfo = builder.refInfo;
            extInfo = builder.extInfo;
            downloadToken = builder.downloadToken;
            adPos = builder.adPos;
            saveDir = builder.saveDir;
            clientId = builder.clientId;
            basePkg = builder.basePkg;
            appSecret = builder.appSecret;
            altSecret = builder.altSecret;
            autoDownload = builder.autoDownload;
            adContent = builder.adContent;
            // The same JSONObject as the builder's, not a copy, so later changes made through the
            // builder show in the request.
            extras = builder.extras != null ? builder.extras : new JSONObject();
        }

        public String getAppId() { return appId; }
        public String getPackageName() { return packageName; }
        /** The key a download is stored under: its package. */
        public String getDownloadKey() { return packageName; }
        public String getStatModule() { return statModule; }
        public String getCpd() { return cpd; }
        public String getAdChannel() { return adChannel; }
        public String getStatTraceId() { return statTraceId; }
        public String getTrackContent() { return trackContent; }
        public String getTrackRef() { return trackRef; }
        public String getTrackExt() { return trackExt; }
        public String getRefInfo() { return refInfo; }
        public String getExtInfo() { return extInfo; }
        public String getDownloadToken() { return downloadToken; }
        public String getAdPos() { return adPos; }
        public String getSaveDir() { return saveDir; }
        public String getClientId() { return clientId; }
        public String getBasePkg() { return basePkg; }
        public String getAppSecret() { return appSecret; }
        public String getAltSecret() { return altSecret; }
        public boolean isAutoDownload() { return autoDownload; }
        @Nullable
        public AdContent getAdContent() { return adContent; }
        @NonNull
        public JSONObject getExtras() { return extras; }

        /** Every value but the ad content, for the download store. */
        public JSONObject toJson() {
            // org.json's put removes the key when the value is null. Unset strings are therefore
            // absent from the output, and fromJson reads them back as null.
            JSONObject json = new JSONObject();
            // put throws JSONException only for a null name or a non-finite double, and these
            // calls pass neither.
            try {
                json.put("appId", appId);
                json.put("packageName", packageName);
                json.put("appName", appName);
                json.put("md5", md5);
                json.put("iconUrl", iconUrl);
                json.put("versionName", versionName);
                // appSize is stored as a number, which fromJson reads with optLong and a default
                // of 0.
                json.put("appSize", appSize);
                json.put("developer", developer);
                json.put("downloadUrl", downloadUrl);
                json.put("statModule", statModule);
                json.put("cpd", cpd);
                json.put("adChannel", adChannel);
                json.put("statTraceId", statTraceId);
                json.put("trackContent", trackContent);
                json.put("trackRef", trackRef);
                json.put("trackExt", trackExt);
                json.put("refInfo", refInfo);
                json.put("extInfo", extInfo);
                json.put("downloadToken", downloadToken);
                json.put("adPos", adPos);
                json.put("saveDir", saveDir);
                json.put("clientId", clientId);
                json.put("basePkg", basePkg);
                json.put("appSecret", appSecret);
                json.put("altSecret", altSecret);
                json.put("autoDownload", autoDownload);
                json.put("extras", extras);
            } catch (JSONException ignored) {
            }
            return json;
        }

        /** Reads back what toJson wrote; null for empty or broken text. */
        @Nullable
        public static DownloadRequest fromJson(String text) {
            // Null or empty text returns null before parsing. The JSONObject constructor throws
            // JSONException for text that is not a JSON object, and the catch also turns that into
            // null.
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            try {
                JSONObject json = new JSONObject(text);
                // The builder's fields are set directly, since adPos, saveDir, clientId, basePkg
                // and the two secret fields have no setter.
                DownloadRequestBuilder builder = new DownloadRequestBuilder(json.optString("appId", null));
                // optString with a null fallback returns null for an absent key, matching toJson's
                // omission of null values, so nulls round-trip.
                builder.packageName = json.optString("packageName", null);
                builder.appName = json.optString("appName", null);
                builder.md5 = json.optString("md5", null);
                builder.iconUrl = json.optString("iconUrl", null);
                builder.versionName = json.optString("versionName", null);
                // A missing or non-numeric appSize reads as 0.
                builder.appSize = json.optLong("appSize", 0L);
                builder.developer = json.optString("developer", null);
                builder.downloadUrl = json.optString("downloadUrl", null);
                builder.statModule = json.optString("statModule", null);
                builder.cpd = json.optString("cpd", null);
                builder.adChannel = json.optString("adChannel", null);
                builder.statTraceId = json.optString("statTraceId", null);
                builder.trackContent = json.optString("trackContent", null);
                builder.trackRef = json.optString("trackRef", null);
                builder.trackExt = json.optString("trackExt", null);
                builder.refInfo = json.optString("refInfo", null);
                builder.extInfo = json.optString("extInfo", null);
                builder.downloadToken = json.optString("downloadToken", null);
                builder.adPos = json.optString("adPos", null);
                builder.saveDir = json.optString("saveDir", null);
                builder.clientId = json.optString("clientId", null);
                builder.basePkg = json.optString("basePkg", null);
                builder.appSecret = json.optString("appSecret", null);
                builder.altSecret = json.optString("altSecret", null);
                // A missing autoDownload reads as false.
                builder.autoDownload = json.optBoolean("autoDownload", false);
                // optJSONObject gives null when extras is absent or not an object; either way the
                // request gets a fresh empty object.
                JSONObject extras = json.optJSONObject("extras");
                builder.extras = extras != null ? extras : new JSONObject();
                return builder.build();
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        public String toString() {
            // The secrets are masked, since the downloaders log this string.
            JSONObject json = toJson();
            try {
                // For example, appSecret "abc" prints as "***". A null secret stays null, which
                // put treats as removing the key, so it is simply absent from the string.
                json.put("appSecret", appSecret == null ? null : "***");
                json.put("altSecret", altSecret == null ? null : "***");
            } catch (JSONException ignored) {
            }
            // The JSON text follows the class name directly, as in DownloadRequest{"appId":...}.
            return "DownloadRequest" + json;
        }

        /**
         * Only appId is taken at construction; the other values start as null, 0 or false until a
         * setter or fromJson fills them.
         */
        public static class DownloadRequestBuilder {
            String appId;
            String packageName;
            String appName;
            String md5;
            String iconUrl;
            String versionName;
            long appSize;
            String developer;
            String downloadUrl;
            String statModule;
            String cpd;
            String adChannel;
            String statTraceId;
            String trackContent;
            String trackRef;
            String trackExt;
            String refInfo;
            String extInfo;
            String downloadToken;
            String adPos;
            String saveDir;
            String clientId;
            String basePkg;
            String appSecret;
            String altSecret;
            boolean autoDownload;
            AdContent adContent;
            JSONObject extras;

            public DownloadRequestBuilder(String appId) {
                this.appId = appId;
            }

            public DownloadRequestBuilder setPackageName(String packageName) { this.packageName = packageName; return this; }
            public DownloadRequestBuilder setAppName(String appName) { this.appName = appName; return this; }
            public DownloadRequestBuilder setMd5(String md5) { this.md5 = md5; return this; }
            public DownloadRequestBuilder setIconUrl(String iconUrl) { this.iconUrl = iconUrl; return this; }
            public DownloadRequestBuilder setVersionName(String versionName) { this.versionName = versionName; return this; }
            public DownloadRequestBuilder setAppSize(long appSize) { this.appSize = appSize; return this; }
            public DownloadRequestBuilder setDeveloper(String developer) { this.developer = developer; return this; }
            public DownloadRequestBuilder setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }
            public DownloadRequestBuilder setStatModule(String statModule) { this.statModule = statModule; return this; }
            public DownloadRequestBuilder setCpd(String cpd) { this.cpd = cpd; return this; }
            public DownloadRequestBuilder setAdChannel(String adChannel) { this.adChannel = adChannel; return this; }
            public DownloadRequestBuilder setStatTraceId(String statTraceId) { this.statTraceId = statTraceId; return this; }
            public DownloadRequestBuilder setTrackContent(String trackContent) { this.trackContent = trackContent; return this; }
            public DownloadRequestBuilder setTrackRef(String trackRef) { this.trackRef = trackRef; return this; }
            public DownloadRequestBuilder setTrackExt(String trackExt) { this.trackExt = trackExt; return this; }
            public DownloadRequestBuilder setRefInfo(String refInfo) { this.refInfo = refInfo; return this; }
            public DownloadRequestBuilder setExtInfo(String extInfo) { this.extInfo = extInfo; return this; }
            public DownloadRequestBuilder setDownloadToken(String downloadToken) { this.downloadToken = downloadToken; return this; }
            public DownloadRequestBuilder setAutoDownload(boolean autoDownload) { this.autoDownload = autoDownload; return this; }
            public DownloadRequestBuilder setAdContent(AdContent adContent) { this.adContent = adContent; return this; }
            /**
             * A null here is allowed; the request's constructor replaces it with an empty object.
             */
            public DownloadRequestBuilder setExtras(JSONObject extras) { this.extras = extras; return this; }

            /**
             * Builds from the current values, so the builder can be reused and each build gives a
             * separate request.
             */
            public DownloadRequest build() {
                return new DownloadRequest(this);
            }
        }
    }

    /** Updates the download track (see addTrack). */
    public void updateDownloadTrack(DownloadTrack track) {
        // Goes through addTrack, so a subclass that overrides addTrack changes this path too.
        addTrack(track);
    }

    /** The download record of a package, under the name the feed utilities read. */
    public DownloadRecord getDownloadRecord(String packageName) {
        // Same result as getDownloadTrack, null included.
        return getDownloadTrack(packageName);
    }

    /** Whether a package is downloading, under the name the interaction reads. */
    public boolean hasDownloadTask(String packageName) {
        return isDownloading(packageName);
    }

    /** The download info of a package, under the name the interaction reads. */
    public DownloadInfo2 findDownloadInfo(String packageName) {
        // Forwards to prefetchDownloadInfo, not getDownloadInfo, so subclasses answer it through
        // the prefetch lookup.
        return prefetchDownloadInfo(packageName);
    }
}
