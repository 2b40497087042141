/*
 * Report is an immutable Parcelable record of one playback attempt: its result, source URL and
 * type, formats, render support, timings, byte counts and a numeric error code. create is the
 * usual entry point. It works out the media source type and URL, turns any ExoPlaybackException
 * into a code through errorCodeOf and codeForThrowable, then picks one of two constructors.
 * writeToParcel and the Parcel constructor share one field order, and any change must be made to
 * both. toString builds a readable summary from the describe helpers and the shared formatter, and
 * the nested ReportSession types carry recorded request and response exchanges through the same
 * Parcel mechanism.
 */
package com.heytap.heytapplayer;

import android.opengl.GLException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioDecoderException;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.drm.DecryptionException;
import com.google.android.exoplayer2.drm.KeysExpiredException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.heytap.heytapplayer.errors.CodedException;
import com.heytap.heytapplayer.core.ErrorCode;
import com.heytap.heytapplayer.core.ErrorReasonSource;
import com.heytap.heytapplayer.core.ExceptionUtils;
import com.heytap.heytapplayer.core.video.VideoDecoderException;
import com.heytap.heytapplayer.ext.ffmpeg.FfmpegAudioDecoderException;
import com.heytap.heytapplayer.ext.ffmpeg.FfmpegAudioRenderer;
import com.heytap.heytapplayer.ext.ffmpeg.FfmpegDecoderException;
import com.heytap.heytapplayer.ext.ffmpeg.FfmpegVideoRenderer;
import com.heytap.heytapplayer.renderer.RendererTag;
import com.heytap.heytapplayer.source.MultiUriMergingMediaSource;
import com.heytap.heytapplayer.source.SingleUriMediaSource;
import com.heytap.heytapplayer.utils.ThrowableUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Report implements Parcelable, ErrorCode {
    /**
     * Shared by every instance. NumberFormat is not thread-safe, so toString locks this object
     * around each use, and Locale.US keeps the decimal separator a dot.
     */
    private static final NumberFormat formatter = NumberFormat.getInstance(Locale.US);
    static {
        // Always exactly two decimals with no grouping: toString passes videoFlr 0.1234f as 12.34
        // and prints "12.34", and a value of 1234.5 prints as "1234.50", not "1,234.50".
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
        formatter.setGroupingUsed(false);
    }

    // resultCode：0-success, -1-failed, -2-cancel
    public final byte resultCode;
    /**
     * Comes from a SingleUriMediaSource's URI. It is null for other sources, and create puts a
     * placeholder string here when it gets no source at all.
     */
    public final String url;
    /**
     * Two packed digits, video in the tens and audio in the units. Video state 3 with audio state
     * 5 is stored as 35, and describeRenderSupport splits it back apart.
     */
    public final int renderSupport;
    public final long firstRenderTime;
    public final long totalDuration;
    public final String videoFormat;
    public final String audioFormat;
    /**
     * One of the codes create assigns: 0 for no source, 1 DASH, 2 SS, 3 HLS, 4 Extractor, 5 any
     * other class. codeForThrowable also uses this value to tell parser errors apart.
     */
    public final int mediaSourceType;
    public final float videoFlr;
    public final float audioFlr;
    public final String errorRender;
    /**
     * Zero only for success or cancel reports. Any other value comes from the mapping in create,
     * including the 999999 used for error types that have no mapping.
     */
    public final int errorCode;
    public final ExoPlaybackException playbackError;
    public final String extensions;

    /**
     * May be null. The parcel format writes a presence byte first, so null and an empty list stay
     * distinct across a round trip.
     */
    public final List<ReportSession> sessions;
    public final boolean hitLocalCache; // 是否命中本地缓存
    public final long netBytesRead;  // 请求总的网络流量

    public static int maxSessions = 20;
    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data has no field names,
     * so reordering either side shifts every later read onto the wrong bytes.
     */
    protected Report(Parcel in) {
        resultCode = in.readByte();
        url = in.readString();
        mediaSourceType = in.readInt();
        firstRenderTime = in.readLong();
        totalDuration = in.readLong();
        renderSupport = in.readInt();
        errorRender = in.readString();
        errorCode = in.readInt();
        videoFormat = in.readString();
        audioFormat = in.readString();
        videoFlr = in.readFloat();
        audioFlr = in.readFloat();
        extensions = in.readString();
        // An int flag (1 or 0) comes before the optional error, and PlaybackErrorParcel reads the
        // error body only when the flag is set.
        if (in.readInt() != 0) {
            playbackError = PlaybackErrorParcel.read(in);
        } else {
            playbackError = null;
        }
        // The byte flag decides between null and a list. readList is given ReportSession's class
        // loader so it can rebuild each nested Parcelable element.
        if (in.readByte() == 1) {
            sessions = new ArrayList<>();
            in.readList(sessions, ReportSession.class.getClassLoader());
        } else {
            sessions = null;
        }
        // writeToParcel stores the boolean as a single byte, 1 for true.
        hitLocalCache = in.readByte() == 1;
        netBytesRead = in.readLong();
    }

    /**
     * Failure constructor: resultCode is always -1, and the caller supplies the renderer name, the
     * code and the exception. create uses it whenever its computed errorCode is non-zero.
     */
    Report(String url, int mediaSourceType, String videoFormat, String audioFormat,
           float videoFlr, float audioFlr, int renderSupport, long firstRenderTime,
           long totalDuration, String extensions, String errorRender, int errorCode,
           final ExoPlaybackException playbackError,
           final List<ReportSession> sessions,
           boolean hitLocalCache,
           long netBytesRead) {
        this.renderSupport = renderSupport;
        this.firstRenderTime = firstRenderTime;
        this.totalDuration = totalDuration;
        this.resultCode = -1;
        this.url = url;
        this.mediaSourceType = mediaSourceType;
        this.errorRender = errorRender;
        this.errorCode = errorCode;
        this.videoFormat = videoFormat;
        this.audioFormat = audioFormat;
        this.videoFlr = videoFlr;
        this.audioFlr = audioFlr;
        this.playbackError = playbackError;
        this.extensions = extensions;
        this.sessions = sessions;
        this.hitLocalCache = hitLocalCache;
        this.netBytesRead = netBytesRead;
    }

    /**
     * Non-error constructor: resultCode is 0 when isSuccess is true and -2 (cancel) otherwise. The
     * error fields are fixed to "None", 0 and null, so toString shows no error section.
     */
    Report(String url, int mediaSourceType, String videoFormat, String audioFormat,
           float videoFlr, float audioFlr, int renderSupport, long firstRenderTime,
           long totalDuration, String extensions,
           boolean isSuccess,
           final List<ReportSession> sessions,
           boolean hitLocalCache,
           long netBytesRead) {
        this.renderSupport = renderSupport;
        this.firstRenderTime = firstRenderTime;
        this.totalDuration = totalDuration;
        this.resultCode = (byte) (isSuccess ? 0 : -2);
        this.url = url;
        this.mediaSourceType = mediaSourceType;
        this.errorRender = "None";
        this.errorCode = 0;
        this.videoFormat = videoFormat;
        this.audioFormat = audioFormat;
        this.videoFlr = videoFlr;
        this.audioFlr = audioFlr;
        this.playbackError = null;
        this.extensions = extensions;
        this.sessions = sessions;
        this.hitLocalCache = hitLocalCache;
        this.netBytesRead = netBytesRead;
    }

    @SuppressWarnings("WeakerAccess")
    public String describeRenderSupport(int renderSupport) {
        // Takes the tens and units digits. For 35 that gives 35/10%10 = 3 and 35%10 = 5, and the
        // %10 drops any hundreds digit, so 135 decodes the same as 35.
        int videoRenderSupport = renderSupport/10%10;
        int audioRenderSupport = renderSupport%10;

        return describeState(videoRenderSupport, "video")
                + " | " + describeState(audioRenderSupport, "audio");
    }

    /**
     * toString passes the byte resultCode here, widened to int. Any value other than 0, -1 or -2
     * is reported as "unknown".
     */
    public String describeResult(int result) {
        switch (result) {
            case 0:
                return "success";
            case -1:
                return "failed";
            case -2:
                return "cancel";
            default:
                break;
        }
        return "unknown";
    }

    /**
     * Gives a label for one render-support digit, with tag naming the track. Digits 0 to 5 each
     * have a phrase, and anything else, including a digit created by an out-of-range input to
     * create, returns "Unknown".
     */
    private String describeState(int state, String tag) {
        switch (state) {
            case 0:
                return tag + " not started";
            case 1:
                return "Not " + tag;
            case 2:
                return tag + " not supported";
            case 3:
                return tag + " HW supported";
            case 4:
                return tag + " HW->SW supported";
            case 5:
                return tag + " SW supported";
        }
        return "Unknown";
    }

    /**
     * Reverses the sourceType codes assigned in create. Code 0, which create uses when there is no
     * source, has no case here and so reads "Unknown".
     */
    public String describeMediaSource(int mediaSourceType) {
        switch (mediaSourceType) {
            case 1:
                return "DASH";
            case 2:
                return "SS";
            case 3:
                return "HLS";
            case 4:
                return "Extractor";
            case 5:
                return "Other";
            default:
                break;
        }
        return "Unknown";
    }

    /**
     * Resolves renderer names by exact class identity, so a subclass of any listed renderer gets
     * "Unknown". A null class means no renderer and gets "None". create passes the shared instance
     * to PlayerHolder.getRendererNameAt.
     */
    static class RendererNameResolver implements RendererTag.RendererNameResolver {
        @Override
        public String getRendererName(final Class<? extends Renderer> rendererClass) {
            if (rendererClass == null) {
                return "None";
            } else if (rendererClass == MediaCodecAudioRenderer.class) {
                return "MC_AUDIO";
            } else if (rendererClass == MediaCodecVideoRenderer.class) {
                return "MC_VIDEO";
            } else if (rendererClass == FfmpegVideoRenderer.class) {
                return "FF_VIDEO";
            } else if (rendererClass == FfmpegAudioRenderer.class) {
                return "FF_AUDIO";
            } else if (rendererClass == TextRenderer.class) {
                return "TEXT";
            } else if (rendererClass == MetadataRenderer.class) {
                return "METADATA";
            } else {
                return "Unknown";
            }
        }
    }

    /**
     * The resolver keeps no state, so one static instance serves every create call.
     */
    private static final RendererNameResolver rendererNames = new RendererNameResolver();
    /**
     * Rebuilds a Report through the protected Parcel constructor. Android's Parcelable machinery
     * needs this exact public static field name.
     */
    public static final Creator<Report> CREATOR = new Creator<Report>() {
        @Override
        public Report createFromParcel(Parcel in) {
            return new Report(in);
        }

        @Override
        public Report[] newArray(int size) {
            return new Report[size];
        }
    };

    /**
     * Returns 999999 as a "no mapping" sentinel for null. Otherwise, while the current throwable
     * maps to the sentinel, it walks down getCause(). For example, a wrapper whose cause is a
     * BehindLiveWindowException maps to 999999 at the first level, then 18000 at the next, and
     * 18000 is returned.
     */
    private static int errorCodeOf(int mediaSourceType, final int rendererType, Throwable throwable) {
        if (throwable == null) {
            return 999999;
        }

        int errorCode = codeForThrowable(mediaSourceType, rendererType, throwable);
        if (errorCode == 999999 && throwable.getCause() != null) {
            return errorCodeOf(mediaSourceType, rendererType, throwable.getCause());
        } else {
            return errorCode;
        }
    }

    /**
     * Maps one throwable to a code through a chain of instanceof tests where the first match wins.
     * So the ErrorReasonSource check overrides everything, and narrower types are tested before
     * the broad DataSourceException and ParserException checks. mediaSourceType and rendererType
     * only matter for the few cases that branch on them.
     */
    private static int codeForThrowable(int mediaSourceType, final int rendererType, Throwable throwable) {
        if (throwable instanceof ErrorReasonSource) {
            return ((ErrorReasonSource) throwable).getErrorReason();
        }

        // cache source error
        if (throwable instanceof Cache.CacheException) {
            return 3000;
        }

        // asset data source error
        if (throwable instanceof AssetDataSource.AssetDataSourceException) {
            return 4000;
        }

        // file data source error
        if (throwable instanceof FileDataSource.FileDataSourceException) {
            return 6000;
        }

        // http data source error
        if (throwable instanceof HttpDataSource.HttpDataSourceException) {
            // In ExoPlayer both of these nested exception types extend HttpDataSourceException, so
            // they must be tested inside this branch, before the generic type handling below.
            if (throwable instanceof HttpDataSource.InvalidContentTypeException) {
                return 8997;
            } else if(throwable instanceof HttpDataSource.InvalidResponseCodeException) {
                int responseCode = ((HttpDataSource.InvalidResponseCodeException) throwable).responseCode;
                // Response codes from 0 to 900 become 8000 plus the code, so 404 gives 8404. A
                // negative code or one above 900 collapses to 8996, which stays clear of 8997 used
                // for content-type errors.
                return (responseCode < 0 || responseCode > 900) ? 8996 : (8000 + responseCode);
            } else {
                // type
                int httpErrorType = ((HttpDataSource.HttpDataSourceException)throwable).type;
                // ExoPlayer's type constants are 1 open, 2 read and 3 close. Open keeps the 19000
                // base, read becomes 9000, close becomes 10000, and any other type also stays at
                // 19000.
                int typeCode = 19000;
                switch (httpErrorType) {
                    case 1:
                        break;
                    case 2:
                        typeCode = 9000;
                        break;
                    case 3:
                        typeCode = 10000;
                        break;
                }

                // Adds a cause-specific offset to the base. A read failure caused by
                // SocketTimeoutException gives 9000 + 998 = 9998, and an open failure caused by
                // UnknownHostException gives 19000 + 999 = 19999.
                if (throwable.getCause() instanceof UnknownHostException) {
                    typeCode += 999;
                } else if (throwable.getCause() instanceof SocketTimeoutException) {
                    typeCode += 998;
                }

                return typeCode;
            }
        }

        // udp data source error
        if (throwable instanceof UdpDataSource.UdpDataSourceException) {
            return 11000;
        }

        // raw resource data source error
        if (throwable instanceof RawResourceDataSource.RawResourceDataSourceException) {
            return 15000;
        }

        // content data source error
        if (throwable instanceof ContentDataSource.ContentDataSourceException) {
            return 16000;
        }

        // data source error
        if (throwable instanceof DataSourceException) {
            return 17000;
        }

        // live window error
        if (throwable instanceof BehindLiveWindowException) {
            return 18000;
        }

        // parser error
        if (throwable instanceof ParserException) {
            // A missing SmoothStreaming manifest field gives 23000. An unrecognized input format
            // gives 21000 for an Extractor source (4) or 22000 for HLS (3). Any other parser
            // failure, including an unrecognized format on other source types, gives 20000.
            if (throwable instanceof SsManifestParser.MissingFieldException) {
                return 23000;
            } else if (throwable instanceof UnrecognizedInputFormatException) {
                if (mediaSourceType == 4) {
                    return 21000;
                } else if(mediaSourceType == 3) {
                    return 22000;
                }
            }
            return 20000;
        }

        if (throwable instanceof HlsPlaylistTracker.PlaylistResetException) {
            return 24000;
        }

        if (throwable instanceof HlsPlaylistTracker.PlaylistStuckException) {
            return 25000;
        }

        if (throwable instanceof Loader.UnexpectedLoaderException) {
            return 26000;
        }

        // Audio error
        // Audio error: Audio track
        if (throwable instanceof AudioSink.WriteException) {
            return 211000;
        }
        if (throwable instanceof AudioSink.ConfigurationException) {
            return 214000;
        }
        if (throwable instanceof AudioSink.InitializationException) {
            return 215000;
        }
        // Audio error: Audio processors
        if (throwable instanceof AudioProcessor.UnhandledFormatException) {
            return 216000;
        }
        // Audio error: Ffmpeg
        if (throwable instanceof FfmpegAudioDecoderException) {
            // Tested before the generic AudioDecoderException so Ffmpeg audio failures keep their
            // own base. The added detail is whatever ExceptionUtils.findErrorDetails returns for
            // the message.
            return 213000 + ExceptionUtils.findErrorDetails(throwable.getMessage());
        }
        // Audio error: other
        if (throwable instanceof AudioDecoderException) {
            return 212000 + ExceptionUtils.findErrorDetails(throwable.getMessage());
        }

        // Decoder error: Media Codec
        if (throwable instanceof MediaCodecRenderer.DecoderInitializationException) {
            // Renderer type 1 maps into the 200000 range and type 2 into the 300000 range, in line
            // with rendererTypeCode. Other types return the sentinel, so errorCodeOf goes on to
            // the cause, and create can fall back to rendererTypeCode.
            if (rendererType == 1) {
                return 201000;
            } else if(rendererType == 2) {
                return 301000;
            }
            return 999999;
        }
        if (throwable instanceof MediaCodecUtil.DecoderQueryException) {
            if (rendererType == 1) {
                return 202000;
            } else if (rendererType == 2) {
                return 302000;
            }
            return 999999;
        }
        // Video error: Ffmpeg
        if (throwable instanceof FfmpegDecoderException) {
            // Placed before VideoDecoderException so Ffmpeg video failures get 313000 plus the
            // detail from findErrorDetails, not the 312000 base.
            return 313000 + ExceptionUtils.findErrorDetails(throwable.getMessage());
        }
        if (throwable instanceof VideoDecoderException) {
            return 312000 + ExceptionUtils.findErrorDetails(throwable.getMessage());
        }
        // GL error
        if (throwable instanceof GLException) {
            return 314000;
        }

        if (throwable instanceof SubtitleDecoderException) {
            return 401000;
        }

        if (throwable instanceof DecryptionException) {
            return 801000;
        }

        if (throwable instanceof KeysExpiredException) {
            return 802000;
        }

        if (throwable instanceof CodedException) {
            // Moves the exception's own code into the 1010000 range, so a code of 7 becomes
            // 1010007.
            return 1010000 + ((CodedException) throwable).code;
        }

        // Checked through ReflectUtil against the class named by
        // HeytapConstants.EXTERNAL_ERROR_CLASS, so this class needs no compile-time link to that
        // type.
        if (ReflectUtil.matchesClass(HeytapConstants.EXTERNAL_ERROR_CLASS, throwable)) {
            return 1020000;
        }

        // The sentinel tells errorCodeOf to try the cause. If the whole chain stays unmapped,
        // create replaces it with a renderer-based or 800000 fallback.
        return 999999;
    }

    /**
     * @return 渲染器错误码
     */
    private static final int rendererTypeCode(int rendererType) {
        // 渲染器错误码
        switch (rendererType) {
            // Gives fallback bases for renderer errors with no specific mapping. Type 5 has no
            // case, so it falls to the default 700000 along with any other unlisted type.
            case 1:
                return 200000;
            case 2:
                return 300000;
            case 3:
                return 400000;
            case 4:
                return 500000;
            case 6:
                return 600000;
            case 0:
                return 100000;
            default:
                return 700000;
        }
    }

    /**
     * Builds a Report in three steps: it classifies the source and URL, maps playbackError to a
     * renderer name and code, then packs the two render-support digits. playerHolder is only used
     * when the error is a renderer error.
     */
    public static final Report create(PlayerHolder playerHolder,
                                      final MediaSource mediaSource,
                                      int videoRenderSupport,
                                      int audioRenderSupport,
                                      String videoFormat,
                                      String audioFormat,
                                      float videoFlr,
                                      float audioFlr,
                                      long firstRenderTime,
                                      long totalDuration,
                                      boolean success,
                                      final ExoPlaybackException playbackError,
                                      final List<ReportSession> sessions,
                                      final boolean hitLocalCache,
                                      final long netBytesRead) {
        int sourceType;
        Class sourceRealCls;
        MediaSource rs = mediaSource;
        String url;
        // A MultiUriMergingMediaSource is unwrapped first. If the result is a
        // SingleUriMediaSource, it supplies the URI and the class of the real source it wraps.
        // Otherwise the outer class is classified and url stays null.
        if (mediaSource != null) {
            sourceRealCls = mediaSource.getClass();

            if (mediaSource instanceof MultiUriMergingMediaSource) {
                rs = ((MultiUriMergingMediaSource) mediaSource).getMediaSource();
            }
            if (rs instanceof SingleUriMediaSource) {
                final SingleUriMediaSource heytapMediaSource = (SingleUriMediaSource) rs;
                url = heytapMediaSource.getUri().toString();
                sourceRealCls = heytapMediaSource.getSourceClass();
            } else {
                url = null;
            }

            // Exact class equality is used, so a subclass of DashMediaSource or of the others
            // falls into type 5.
            if (sourceRealCls == DashMediaSource.class) {
                sourceType = 1;
            } else if (sourceRealCls == HlsMediaSource.class) {
                sourceType = 3;
            } else if (sourceRealCls == SsMediaSource.class) {
                sourceType = 2;
            } else if (sourceRealCls == ExtractorMediaSource.class) {
                sourceType = 4;
            } else {
                sourceType = 5;
            }
        } else {
            // With no source the type is 0, which describeMediaSource and the parser mapping treat
            // as unknown.
            url = "Unknow url";
            sourceType = 0;
        }

        String errorRenderer = "None";
        int errorCode = 0;
        ExoPlaybackException playbackException = null;
        // With no error, errorRenderer stays "None" and errorCode stays 0, which sends the result
        // to the success-or-cancel constructor.
        if (playbackError != null) {
            switch (playbackError.type) {
                case ExoPlaybackException.TYPE_RENDERER:
                    playbackException = playbackError;
                    // The renderer name and type both come from the failing renderer's index. The
                    // type then steers MediaCodec decoder mapping and the fallback, so an unmapped
                    // failure in a type-1 renderer becomes 200000.
                    errorRenderer = playerHolder.getRendererNameAt(playbackError.rendererIndex, rendererNames);
                    int rendererType = playerHolder.getRendererType(playbackError.rendererIndex);
                    errorCode = errorCodeOf(sourceType, rendererType, playbackError.getCause());
                    if (errorCode == 999999) {
                        errorCode = rendererTypeCode(rendererType);
                    }
                    break;
                case ExoPlaybackException.TYPE_SOURCE:
                    playbackException = playbackError;
                    // Source errors pass renderer type 6, so the MediaCodec decoder cases return
                    // the sentinel here. A chain that stays unmapped becomes 800000 rather than
                    // rendererTypeCode(6).
                    errorCode = errorCodeOf(sourceType, 6, playbackError.getCause());
                    if (errorCode == 999999) {
                        errorCode = 800000;
                    }
                    break;
                default:
                    // Other error types skip the mapping entirely and store the 999999 sentinel as
                    // their code, with errorRenderer left as "None".
                    playbackException = playbackError;
                    errorCode = 999999;
                    break;
            }
        }

        // Each digit must be 0 to 9 for describeRenderSupport to split it back cleanly. Video 3
        // with audio 5 gives 35.
        int renderSupport = videoRenderSupport*10 + audioRenderSupport;
        // When Globals.ENABLE_EXTENSION is on, a static method is called through ReflectUtil with
        // no arguments (null target, empty parameter list) and cast to String. When it is off, the
        // field is an empty string.
        String extensions = Globals.ENABLE_EXTENSION ? (String) ReflectUtil.invokeMethod(HeytapConstants.EXTENSION_CLASS, null, HeytapConstants.EXTENSION_METHOD, new Class[0], new Object[0]) : "";
        // The branch depends only on errorCode. Any path that leaves it at 0 uses the
        // success-or-cancel constructor and drops playbackException, while every non-zero code
        // produces a resultCode of -1.
        return errorCode == 0 ? new Report(url, sourceType, videoFormat, audioFormat, videoFlr, audioFlr,
                renderSupport, firstRenderTime, totalDuration, extensions, success, sessions, hitLocalCache, netBytesRead) :
                new Report(url, sourceType, videoFormat, audioFormat, videoFlr, audioFlr,
                        renderSupport, firstRenderTime, totalDuration, extensions, errorRenderer, errorCode, playbackException, sessions, hitLocalCache, netBytesRead);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Emits one "label: value" line per field, with the result, render support and media
        // source decoded into words.
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Result: ").append(describeResult(resultCode)).append("\n");
        stringBuilder.append("Url: ").append(url).append("\n");
        stringBuilder.append("first render time:").append(firstRenderTime).append("\n");
        stringBuilder.append("total duration:").append(totalDuration).append("\n");
        stringBuilder.append("video format:").append(videoFormat).append("\n");
        stringBuilder.append("audio format:").append(audioFormat).append("\n");
        stringBuilder.append("render support:").append(describeRenderSupport(renderSupport)).append("\n");
        stringBuilder.append("media source:").append(describeMediaSource(mediaSourceType)).append("\n");
        // The lock guards the shared NumberFormat. Ratios are multiplied by 100 and printed as
        // percentages, so an audioFlr of 0.05 prints "5.00%".
        synchronized (formatter) {
            stringBuilder.append("video flr:").append(formatter.format(videoFlr*100)).append("%\n")
                .append("audio flr:").append(formatter.format(audioFlr*100)).append("%\n")
                .append("error render:").append(errorRender).append("\n");
        }

        stringBuilder.append("extensions:").append(extensions).append("\n");

        // The error block appears only when an exception was kept. Source errors name the media
        // source type, renderer errors name the renderer, and any other type prints a placeholder
        // line before the code.
        if (playbackError != null) {
            String errorSourceDesc = "Error Type: Unknow.";
            if (playbackError.type == ExoPlaybackException.TYPE_SOURCE) {
                stringBuilder.append("Error Type MediaSource: ");
                errorSourceDesc = describeMediaSource(mediaSourceType);
            } else if (playbackError.type == ExoPlaybackException.TYPE_RENDERER) {
                stringBuilder.append("Error Type Renderer: ");
                errorSourceDesc = errorRender;
            }
            stringBuilder.append(errorSourceDesc).append("\n");
            stringBuilder.append("errorCode:").append(errorCode).append("\n");
        }

        stringBuilder.append("hit local file cache:").append(hitLocalCache).append("\n");
        stringBuilder.append("total net bytes read:").append(netBytesRead).append("\n");
        return stringBuilder.toString();
    }

    /**
     * The field order here defines the parcel format, and the protected constructor must read it
     * back in the same order. Nullable objects each get a presence flag before their data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(resultCode);
        dest.writeString(url);
        dest.writeInt(mediaSourceType);
        dest.writeLong(firstRenderTime);
        dest.writeLong(totalDuration);
        dest.writeInt(renderSupport);
        dest.writeString(errorRender);
        dest.writeInt(errorCode);
        dest.writeString(videoFormat);
        dest.writeString(audioFormat);
        dest.writeFloat(videoFlr);
        dest.writeFloat(audioFlr);
        dest.writeString(extensions);
        // An int flag is used here and a byte flag for sessions. The reader expects exactly these
        // widths, so neither flag's type can change on one side alone.
        if (playbackError != null) {
            dest.writeInt(1);
            PlaybackErrorParcel.write(dest, playbackError);
        } else {
            dest.writeInt(0);
        }
        if (sessions != null) {
            dest.writeByte((byte)1);
            dest.writeList(sessions);
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeByte(hitLocalCache ? (byte)1 : (byte)0);
        dest.writeLong(netBytesRead);
    }

    /**
     * Session的采集
     */
    public static class ReportSession implements Parcelable {
        public static final Creator<ReportSession> CREATOR = new Creator<ReportSession>() {
            @Override
            public ReportSession createFromParcel(Parcel in) {
                return new ReportSession(in);
            }

            @Override
            public ReportSession[] newArray(int size) {
                return new ReportSession[size];
            }
        };

        /**
         * A mutable holder filled through setters and written as timestamp, url, method, body,
         * then headers. timestamp starts at 0 when no value is set.
         */
        public static class SessionRequest implements Parcelable {
            private long timestamp = 0;
            private String url;
            private Field[] headers;
            private String method;
            private String body;

            public static final Creator<SessionRequest> CREATOR = new Creator<SessionRequest>() {
                @Override
                public SessionRequest createFromParcel(Parcel in) {
                    return new SessionRequest(in);
                }

                @Override
                public SessionRequest[] newArray(int size) {
                    return new SessionRequest[size];
                }
            };

            public SessionRequest() {}

            /**
             * Reads in the same order writeToParcel writes. A null header array written with
             * writeTypedArray comes back as null from createTypedArray.
             */
            protected SessionRequest(Parcel in) {
                timestamp = in.readLong();
                url = in.readString();
                method = in.readString();
                body = in.readString();
                headers = in.createTypedArray(Field.CREATOR);
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setHeaders(final Field[] headers) {
                this.headers = headers;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public void setBody(String body) {
                this.body = body;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(timestamp);
                dest.writeString(url);
                dest.writeString(method);
                dest.writeString(body);
                dest.writeTypedArray(headers, 0);
            }
        }

        /**
         * Holds a recorded response. The body is kept as raw bytes, and an empty or null body
         * travels as a zero length.
         */
        public static class SessionResponse implements Parcelable {
            private long responseTime = 0;
            private String protocol;
            private Field[] headers;
            private String statusLine;
            private int statusCode;
            private byte[] body;

            public static final Creator<SessionResponse> CREATOR = new Creator<SessionResponse>() {
                @Override
                public SessionResponse createFromParcel(Parcel in) {
                    return new SessionResponse(in);
                }

                @Override
                public SessionResponse[] newArray(int size) {
                    return new SessionResponse[size];
                }
            };

            public SessionResponse() {}

            /**
             * Reads in the writer's order: time, headers, status line, code, protocol, then a
             * length followed by the body.
             */
            protected SessionResponse(Parcel in) {
                responseTime = in.readLong();
                headers = in.createTypedArray(Field.CREATOR);
                statusLine = in.readString();
                statusCode = in.readInt();
                protocol = in.readString();
                int length = in.readInt();
                // Parcel.readByteArray checks that the array size matches the stored length, so
                // the separate length int is what allows the array to be sized first. With a
                // length of 0 the body stays null, so an empty array written out comes back as
                // null.
                if (length > 0) {
                    this.body = new byte[length];
                    in.readByteArray(this.body);
                }
            }

            public void setStatusCode(int statusCode) {
                this.statusCode = statusCode;
            }

            public void setResponseTime(long responseTime) {
                this.responseTime = responseTime;
            }

            public void setStatusLine(String statusLine) {
                this.statusLine = statusLine;
            }

            public void setBody(byte[] body) {
                this.body = body;
            }

            public void setHeaders(final Field[] headers) {
                this.headers = headers;
            }

            public void setProtocol(String protocol) {
                this.protocol = protocol;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(responseTime);
                dest.writeTypedArray(headers, 0);
                dest.writeString(statusLine);
                dest.writeInt(statusCode);
                dest.writeString(protocol);
                // A null body and an empty body both write a length of 0 and no array, so the
                // reader can handle both the same way.
                if (this.body != null && this.body.length > 0) {
                    dest.writeInt(body.length);
                    dest.writeByteArray(this.body);
                } else {
                    dest.writeInt(0);
                }
            }
        }

        /**
         * A single name/value pair used for request and response headers. Both strings may be null
         * and are written in name-then-value order.
         */
        public static class Field implements Parcelable {
            private String name;
            private String value;

            public static final Creator<Field> CREATOR = new Creator<Field>() {
                @Override
                public Field createFromParcel(Parcel in) {
                    return new Field(in);
                }

                @Override
                public Field[] newArray(int size) {
                    return new Field[size];
                }
            };

            protected Field(Parcel in) {
                name = in.readString();
                value = in.readString();
            }

            public Field(String name, String value) {
                this.name = name;
                this.value = value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(value);
            }
        }

        /**
         * transient only affects Java serialization. The Parcel path writes this throwable
         * explicitly through ThrowableUtils behind its own presence byte.
         */
        private transient Throwable error;
        private SessionRequest request;
        private SessionResponse response;
        private long timestamp = 0L;

        /**
         * Request, response and error each come after a 1/0 presence byte, then the timestamp
         * follows unconditionally. This is the same layout writeToParcel produces.
         */
        protected ReportSession(Parcel in) {
            if (in.readByte() == 1) {
                request = in.readParcelable(SessionRequest.class.getClassLoader());
            }
            if (in.readByte() == 1) {
                response = in.readParcelable(SessionResponse.class.getClassLoader());
            }

            if (in.readByte() == 1) { // throwable
                // Any failure while rebuilding the throwable is rethrown as a RuntimeException
                // with its message, cause and stack trace copied over. The original throwable
                // object itself is not chained.
                try {
                    error = ThrowableUtils.readThrowable(in);
                } catch (Throwable throwable) {
                    RuntimeException runtimeException = new RuntimeException(throwable.getMessage(), throwable.getCause());
                    runtimeException.setStackTrace(throwable.getStackTrace());
                    throw runtimeException;
                }
            }
            timestamp = in.readLong();
        }

        public ReportSession(SessionRequest request, SessionResponse response, Throwable error, long timestamp) {
            this.request = request;
            this.response = response;
            this.error = error;
            this.timestamp = timestamp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the concrete class, so the reader's readParcelable call with
            // SessionRequest's class loader can recreate the object.
            if (request != null) {
                dest.writeByte((byte) 1);
                dest.writeParcelable(request, flags);
            } else {
                dest.writeByte((byte) 0);
            }
            if (response != null) {
                dest.writeByte((byte) 1);
                dest.writeParcelable(response, flags);
            } else {
                dest.writeByte((byte) 0);
            }
            if (error != null) {
                dest.writeByte((byte) 1);
                ThrowableUtils.writeThrowable(error, dest);
            } else {
                dest.writeByte((byte) 0);
            }
            dest.writeLong(timestamp);
        }
    }
}
