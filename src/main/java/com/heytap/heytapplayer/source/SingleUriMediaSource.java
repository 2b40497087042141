/*
 * Stands for one media URI and picks the concrete ExoPlayer source for it when it is prepared.
 * First a plugin prepare hook may take over. Failing that, a given MIME type goes to a plugin or
 * to MediaSourceFactory. A data URI uses the media type in its header, and an http or https URI
 * hands the lookup to HttpMediaSource, which calls back onResolveSource or onLoadError. Any other
 * URI tries the plugin default and then the factory default. The chosen delegate may be wrapped
 * for looping, is registered in SourceRegistry, and is prepared with a listener that republishes
 * its timeline as this source's.
 */
package com.heytap.heytapplayer.source;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.heytap.heytapplayer.Globals;
import com.heytap.heytapplayer.HeaderBuilder;
import com.heytap.heytapplayer.HeytapConstants;
import com.heytap.heytapplayer.ReflectUtil;
import com.heytap.heytapplayer.plugin.PluginLoadException;
import com.heytap.heytapplayer.core.Logger;
import com.heytap.heytapplayer.utils.SourceRegistry;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

@SuppressWarnings("unchecked")
public class SingleUriMediaSource extends BaseMediaSource implements Parcelable,HttpMediaSource.SourceListener {
    /**
     * This field, looping and headers are package-visible and, together with userAgent and
     * mimeType, are the whole parcelled state.
     */
    final Uri uri;
    private final String userAgent;
    private final String mimeType;
    final boolean looping;
    final String[] headers;
    /**
     * Set at the start of each prepare; the factory methods and prepareDelegate read it, so they
     * depend on prepare having run first.
     */
    TransferListener transferListener;
    public MediaSourceEventListener sourceInfoListener;
    /**
     * Volatile because callbacks from HttpMediaSource may assign it while createPeriod and
     * releasePeriod read it; it stays null when a plugin takes the source.
     */
    private volatile MediaSource delegate;
    /**
     * Holds whatever the plugin loader returned; a non-null value means the plugin accepted the
     * URI.
     */
    private Object extensionSource;
    /**
     * Set only for http and https URIs; releaseSourceInternal stops it.
     */
    private HttpMediaSource httpSource;
    private IOException loadError;
    /**
     * Log id passed to Logger and SourceEventForwarder; it stays -1 here.
     */
    private int logId = -1;
    /**
     * Kept as one instance, so releaseSourceInternal passes the same listener that prepareDelegate
     * registered.
     */
    private SourceInfoRefreshListener sourceInfoRefreshListener = (mediaSource, timeline, o) -> onSourceInfoRefreshed(mediaSource, timeline, o);

    public SingleUriMediaSource(Uri uri) {
        this(uri, null, null);
    }

    public SingleUriMediaSource(Uri uri, String mimeType) {
        // Passes an empty user agent, which getUserAgent replaces with Globals.USER_AGENT.
        this(uri, "", null, mimeType);
    }

    public SingleUriMediaSource(Uri uri, String userAgent, String[] headers) {
        this(uri, userAgent, headers, null, false);
    }

    public SingleUriMediaSource(Uri uri, String userAgent, String[] headers, String mimeType) {
        this(uri, userAgent, headers, mimeType, false);
    }

    public SingleUriMediaSource(Uri uri, String userAgent, String[] headers, String mimeType, boolean looping) {
        this.uri = uri;
        this.userAgent = userAgent;
        this.headers = headers;
        this.mimeType = mimeType;
        this.looping = looping;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, so the two methods must change
     * together.
     */
    SingleUriMediaSource(Parcel in) {
        uri = in.readParcelable(getClass().getClassLoader());
        userAgent = in.readString();
        headers = in.createStringArray();
        mimeType = in.readString();
        looping = in.readInt() != 0;
    }

    public SingleUriMediaSource(String uri) {
        this(Uri.parse(uri));
    }

    /**
     * LoopingMediaSource built with only a source repeats it indefinitely.
     */
    private MediaSource wrapLooping(MediaSource source) {
        return looping ? new LoopingMediaSource(source) : source;
    }

    private void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline, Object o) {
        refreshSourceInfo(timeline, o);
    }

    /**
     * When extensions are disabled this returns false without any reflection; otherwise a static
     * loader method gets this source and the MIME type, and a non-null result means it handles
     * them.
     */
    private boolean tryLoadFromPluginByMimeType(String mimeType) {
        if (!Globals.ENABLE_EXTENSION) {
            return false;
        }
        extensionSource = ReflectUtil.invoke(HeytapConstants.MEDIA_SOURCE_LOADER_CLASS,
                null, HeytapConstants.MIME_TYPE_METHOD, new Class[]{SingleUriMediaSource.class, String.class},
                this, mimeType);
        Logger.i("Ext.MediaSource", logId, "tryLoadFromPluginByMimeType: %s = %b", new Object[]{mimeType, extensionSource != null});
        return extensionSource != null;
    }

    private boolean tryLoadFromPluginByFileExtension(String extension) {
        if (!Globals.ENABLE_EXTENSION) {
            return false;
        }
        extensionSource = ReflectUtil.invoke(HeytapConstants.MEDIA_SOURCE_LOADER_CLASS,
                null, HeytapConstants.FILE_EXTENSION_METHOD, new Class[]{SingleUriMediaSource.class, String.class},
                this, extension);
        Logger.i("Ext.MediaSource", logId, "tryLoadFromPluginByFileExtension: %s = %b", new Object[]{extension, extensionSource != null});
        return extensionSource != null;
    }

    /**
     * Uses the current transferListener and sourceInfoListener, so this must only run after
     * prepareSourceInternal has set them.
     */
    private MediaSource createByMimeType(String mimeType) throws NoSuchMethodException, IllegalAccessException, PluginLoadException, InvocationTargetException, InstantiationException, ClassNotFoundException {
        return MediaSourceFactory.createByMimeType(mimeType, uri, transferListener, headers, getUserAgent(),
                Globals.loadErrorHandlingPolicyFactory,
                Globals.MEDIA_SOURCE_EVENT_HANDLER, sourceInfoListener);
    }

    private MediaSource createByFileExtension(String extension) throws NoSuchMethodException, IllegalAccessException, PluginLoadException, InvocationTargetException, InstantiationException, ClassNotFoundException {
        return MediaSourceFactory.createByFileExtension(extension, uri, transferListener, headers, getUserAgent(),
                Globals.loadErrorHandlingPolicyFactory,
                Globals.MEDIA_SOURCE_EVENT_HANDLER, sourceInfoListener);
    }

    /**
     * Re-enters prepare with the transfer listener stored by the last call; the plugin prepare
     * hook receives it as its Runnable.
     */
    private void prepareWithCurrentListener() {
        prepareSourceInternal(transferListener);
    }

    /**
     * Marker type that getSourceClass reports when no delegate exists, as when a plugin has taken
     * the source.
     */
    public interface MediaSourceExtension extends MediaSource {

    }

    private boolean tryLoadFromPlugin() {
        if (!Globals.ENABLE_EXTENSION) {
            return false;
        }
        extensionSource = ReflectUtil.invoke(HeytapConstants.MEDIA_SOURCE_LOADER_CLASS,
                null, HeytapConstants.DEFAULT_METHOD, new Class[]{SingleUriMediaSource.class},
                this);
        return extensionSource != null;
    }

    private MediaSource createDefaultSource() throws NoSuchMethodException, IllegalAccessException, PluginLoadException, InvocationTargetException, InstantiationException, ClassNotFoundException {
        return MediaSourceFactory.create(uri, transferListener, headers, getUserAgent(), Globals.loadErrorHandlingPolicyFactory, Globals.MEDIA_SOURCE_EVENT_HANDLER, sourceInfoListener);
    }

    /**
     * Does nothing when no delegate was chosen; otherwise it registers, prepares and logs the
     * delegate.
     */
    private void prepareDelegate() {
        if (delegate != null) {
            SourceRegistry.register(this, delegate);
            delegate.prepareSource(sourceInfoRefreshListener, transferListener);
            Logger.i("OPlayer", logId, "MediaSource: %s, %s ", new Object[]{delegate.getClass().getSimpleName(), uri});
        }
    }

    public Class<? extends MediaSource> getSourceClass() {
        if (delegate == null) {
            return MediaSourceExtension.class;
        }
        return (Class<? extends MediaSource>) delegate.getClass();
    }

    @Override
    public void onLoadError(IOException e) {
        // The exception itself is not inspected; any load error makes HttpMediaSource's lookup
        // fall back to the plugin default and then to the factory default.
        if (tryLoadFromPlugin()) {
            return;
        }
        // fallback to default
        try {
            // Factory failures come as checked reflection and plugin exceptions and are rethrown
            // unchecked, because this callback cannot declare them.
            delegate = wrapLooping(createDefaultSource());
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
        prepareDelegate();
    }

    @Override
    public void onResolveSource(String mimeType, String fileExtension) {
        if (mimeType != null) {
            if (tryLoadFromPluginByMimeType(mimeType)) {
                return;
            } else {
                try {
                    delegate = wrapLooping(createByMimeType(mimeType));
                } catch (Throwable throwable) {
                    throw new RuntimeException(throwable);
                }
            }
            prepareDelegate();
            return;
        } else if (fileExtension != null) {
            if (tryLoadFromPluginByFileExtension(fileExtension)) {
                return;
            } else {
                try {
                    delegate = wrapLooping(createByFileExtension(fileExtension));
                } catch (Throwable throwable) {
                    throw new RuntimeException(throwable);
                }
            }
            prepareDelegate();
            return;
        }
        if (tryLoadFromPlugin()) {
            return;
        }
        // fallback default
        try {
            delegate = wrapLooping(createDefaultSource());
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
        prepareDelegate();
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * A null or empty user agent falls back to Globals.USER_AGENT.
     */
    public String getUserAgent() {
        return userAgent != null && !TextUtils.isEmpty(userAgent) ? userAgent : Globals.USER_AGENT;
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        // Fails until a delegate exists, which is also the case when a plugin took the source.
        if (delegate == null) {
            throw new IllegalStateException("MediaSource not inited");
        }
        return delegate.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // A stored load error is reported before the delegate's own refresh errors.
        if (loadError != null) {
            throw loadError;
        }
        if (delegate != null) {
            delegate.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public void prepareSourceInternal(TransferListener mediaTransferListener) {
        // Throws if Globals has not been initialised, before any field is touched.
        Globals.throwIfNotInited();
        transferListener = mediaTransferListener;
        // A new forwarder on every prepare, so the factory methods below use one that is tied to
        // this uri and logId.
        sourceInfoListener = new SourceEventForwarder(logId, uri);
        // If the plugin prepare hook returns true, this prepare stops here and the Runnable given
        // to the hook later re-enters through prepareWithCurrentListener.
        if (Globals.ENABLE_EXTENSION
                && (Boolean) ReflectUtil.invoke(HeytapConstants.LOADER_CLASS, null, HeytapConstants.PREPARE_METHOD,
                new Class[]{Runnable.class}, new Object[]{new Runnable() {
                    @Override
                    public void run() {
                        prepareWithCurrentListener();
                    }
                }})) {
            return;
        } else if (mimeType != null) {
            if (tryLoadFromPluginByMimeType(mimeType)) {
                return;
            } else if (delegate == null) {
                try {
                    delegate = wrapLooping(createByMimeType(mimeType));
                } catch (Throwable throwable) {
                    throw new RuntimeException(throwable);
                }
            }
            prepareDelegate();
            return;
        }
        String uriScheme = uri.getScheme();
        if (uriScheme != null && "data".equals(uriScheme)) {
            // For example, a scheme-specific part "video/mp4;base64,AAAA" splits into two parts at
            // commas, and "video/mp4;base64" then splits at semicolons to give the media type
            // "video/mp4".
            String[] paramArray = uri.getSchemeSpecificPart().split(",");
            // With three or more comma-separated parts the header is not used, and the URI goes on
            // to the default path further down.
            if (paramArray.length <= 2) {
                String[] paramSplit = paramArray[0].split(";");
                if (paramSplit.length > 0) {
                    String currentMediaType = paramSplit[0].trim();
                    if (tryLoadFromPluginByMimeType(currentMediaType)) {
                        return;
                    } else {
                        try {
                            delegate = wrapLooping(createByMimeType(currentMediaType));
                        } catch (Throwable throwable) {
                            throw new RuntimeException(throwable);
                        }
                    }
                    prepareDelegate();
                    return;
                }
            }
        }
        if (uriScheme != null && ("http".equalsIgnoreCase(uriScheme) || "https".equalsIgnoreCase(uriScheme))) {
            // When Globals provides no policy factory, a DefaultLoadErrorPolicyFactory is made for
            // this URI.
            LoadErrorPolicyFactory f = Globals.loadErrorHandlingPolicyFactory;
            if (null == f) {
                f = new DefaultLoadErrorPolicyFactory();
            }
            // This source is passed as the SourceListener, so the delegate is chosen later in
            // onResolveSource or onLoadError, not here.
            httpSource = new HttpMediaSource(
                    uri,
                    HeaderBuilder.build(null, headers, getUserAgent()),
                    f.createPolicy(uri),
                    this,
                    Globals.MEDIA_SOURCE_EVENT_HANDLER,
                    new SourceEventForwarder(logId, uri));
            httpSource.start();
            return;
        }
        // Neither a MIME type nor a known scheme applies, so the plugin default comes first and
        // the factory default after it.
        if (tryLoadFromPlugin()) {
            return;
        }
        try {
            delegate = wrapLooping(createDefaultSource());
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
        prepareDelegate();
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        if (delegate != null) {
            delegate.releasePeriod(mediaPeriod);
        }
    }

    /**
     * Stops the HTTP lookup and releases the delegate with the listener instance that
     * prepareDelegate registered.
     */
    @Override
    public void releaseSourceInternal() {
        if (httpSource != null) {
            httpSource.release();
        }
        if (delegate != null) {
            delegate.releaseSource(sourceInfoRefreshListener);
        }
    }

    @Override
    public String toString() {
        // The hex hash code tells apart instances that share the same URI and MIME type in logs.
        return String.format("SingleUriMediaSource(%s): %s, %s", Integer.toHexString(hashCode()), uri.toString(), mimeType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor: uri, userAgent, headers, mimeType,
        // then looping as 1 or 0.
        dest.writeParcelable(uri, flags);
        dest.writeString(userAgent);
        dest.writeStringArray(headers);
        dest.writeString(mimeType);
        dest.writeInt(looping ? 1 : 0);
    }

    public static final Creator<SingleUriMediaSource> CREATOR = new Creator<SingleUriMediaSource>() {
        @Override
        public SingleUriMediaSource createFromParcel(Parcel in) {
            return new SingleUriMediaSource(in);
        }

        @Override
        public SingleUriMediaSource[] newArray(int size) {
            return new SingleUriMediaSource[size];
        }
    };
}
