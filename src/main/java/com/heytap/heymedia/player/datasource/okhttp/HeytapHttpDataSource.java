/*
 * Wraps an OkHttp-backed data source so that each network round trip of an open is recorded, and
 * on failure attaches those records to the thrown exception. open posts an open event and clears
 * the session list. It then puts this object first in the client's network interceptors through
 * reflection and opens through the superclass. intercept appends one HttpSession per network
 * request, redirect hops included, and read copies up to 96 leading body bytes into the newest
 * session. If open or read fails, the sessions are logged and turned into ReportSession entries
 * placed under the exception's cause. close posts a close event, removes the interceptor and
 * clears the list.
 */
package com.heytap.heymedia.player.datasource.okhttp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.heymedia.player.ReportSession;
import com.heytap.heymedia.player.datasource.DataSpec;
import com.heytap.heymedia.player.datasource.NetStatisticListener;
import com.heytap.heymedia.player.datasource.Predicate;
import com.heytap.heymedia.player.ex.upstream.DataSource;
import com.heytap.heymedia.player.ex.upstream.TransferListener;
import com.heytap.heymedia.player.exception.ExtraException;
import com.heytap.heymedia.player.log.Logger;
import com.heytap.heymedia.player.util.ByteUtils;
import com.heytap.heymedia.player.util.ReflectUtils;
import com.heytap.heymedia.player.util.event.Event;
import com.heytap.heymedia.player.util.event.EventCenter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.CacheControl;

/**
 * Plays two roles on one object: the data source the player reads from, and a network interceptor
 * on the same OkHttpClient. Both roles share httpSessions, which an open fills and close empties.
 */
public class HeytapHttpDataSource extends OkHttpDataSource implements DataSource, Interceptor {

    private static final String TAG = "HeytapDataSource";

    /**
     * open and close post the first two names with a null payload through EventCenter; the other
     * three are not posted anywhere in this class.
     */
    public static final String EVENT_HTTP_OPEN = "HTTP_OPEN_EVENT";
    public static final String EVENT_HTTP_CLOSE = "HTTP_CLOSE_EVENT";
    public static final String EVENT_HTTP_REDIRECT = "HTTP_REDIRECT_EVENT";
    public static final String EVENT_HTTP_CONNECTED = "HTTP_CONNECTED_EVENT";
    public static final String EVENT_HTTP_DISCONNECTED = "HTTP_DISCONNECTED_EVENT";

    /**
     * Holds one entry per network request of the current open, in request order, so the last entry
     * is the hop whose body read() consumes. It is copy-on-write so that loops in logSession,
     * wrapException and close walk a fixed snapshot while intercept appends.
     */
    private final List<HttpSession> httpSessions = new CopyOnWriteArrayList<>();

    /**
     * openTime is set on each open and also stamps the placeholder session made when an open fails
     * before any request; closeTime minus openTime is the lifetime logged by close.
     */
    private long openTime = 0;
    private long closeTime = 0;

    // First read latency
    private boolean firstRead = true;
    /**
     * firstRead is cleared on the first read call and never set back, so the first-read time is
     * logged once per instance, not once per open.
     */
    private long firstReadTime = 0;
    /**
     * Sum of all non-negative read results across every open; neither open nor close resets it.
     */
    private long totalBytesRead = 0L;

    /**
     * 下载流量统计监听器
     */
    public NetStatisticListener netStatisticListener;

    /**
     * Passes null for user agent, content-type predicate, cache control and default properties,
     * and leaves the statistics listener null.
     */
    public HeytapHttpDataSource(@NonNull Call.Factory factory) {
        this(factory, null, null, null, null);
    }

    public HeytapHttpDataSource(Call.Factory callFactory, @Nullable String userAgent, @Nullable Predicate<String> contentTypePredicate) {
        super(callFactory, userAgent, contentTypePredicate);
    }

    public HeytapHttpDataSource(Call.Factory callFactory, @Nullable String userAgent, @Nullable Predicate<String> contentTypePredicate, @Nullable CacheControl CacheControl, @Nullable RequestProperties defaultRequestProperties) {
        super(callFactory, userAgent, contentTypePredicate, CacheControl, defaultRequestProperties);
    }

    /**
     * Same as the five-argument form, then keeps the listener that read() calls with each
     * non-negative byte count.
     */
    public HeytapHttpDataSource(Call.Factory callFactory, @Nullable String userAgent, @Nullable Predicate<String> contentTypePredicate, @Nullable CacheControl CacheControl
            , @Nullable RequestProperties defaultRequestProperties, NetStatisticListener netStatisticListener) {
        this(callFactory, userAgent, contentTypePredicate, CacheControl, defaultRequestProperties);
        this.netStatisticListener = netStatisticListener;
    }

    /**
     * Running total described on the field; it grows by each successful read's count.
     */
    public long getTotalBytesRead() {
        return totalBytesRead;
    }

    /**
     * Linear search by reference identity over the sessions; returns the first match's remote IP,
     * or null when no session holds that connection.
     */
    private String getIpFromHttpSession(Connection connection) {
        for (HttpSession session : this.httpSessions) {
            if (session.connection == connection) {
                return session.getIp();
            }
        }

        return null;
    }

    /**
     * Same identity search as above, but yields the request URL of the matching hop, or null.
     */
    private String getUrlFromHttpSession(Connection connection) {
        for (HttpSession session : this.httpSessions) {
            if (session.connection == connection) {
                return session.getUrl();
            }
        }

        return null;
    }

    /**
     * Order matters: the list is cleared first so a report never mixes hops from an earlier open,
     * and the interceptor is installed before super.open so the very first request is captured. On
     * any failure, a placeholder session with openTime and the requested URI is added if no hop
     * was recorded, for example when the failure happened before any request reached the network.
     * The session dump and exception wrapping then run, and the same throwable is rethrown.
     */
    private long innerOpen(DataSpec dataSpec) throws OkHttpDataSource.HttpDataSourceException {
        long ret;
        try {
            this.httpSessions.clear();
            setupInterceptor();
            ret = super.open(dataSpec);
        } catch (Throwable e) {
            if (this.httpSessions.isEmpty()) {
                HttpSession fakeHttpSession = new HttpSession();
                fakeHttpSession.requestTimestamp = this.openTime;
                fakeHttpSession.originalUrl = dataSpec.uri.toString();
                this.httpSessions.add(fakeHttpSession);
            }
            logSession();
            wrapException(e);
            throw e;
        }
        return ret;
    }

    /**
     * Builds one log entry from every session's toString, with dashed separators between hops. Any
     * error while formatting is logged and swallowed, so the dump can never replace the exception
     * that triggered it.
     */
    private void logSession() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(">>>>>>>>>>>>>>>>>>>>Begin dump http request and response>>>>>>>>>>>>>>>>>>>");
            for (int i = 0; i < this.httpSessions.size(); i++) {
                builder.append("\n" + this.httpSessions.get(i).toString());
                if (i < this.httpSessions.size() - 1) {
                    builder.append("----------------------------------------------------------------------------");
                }
            }

            builder.append("<<<<<<<<<<<<<<<<<<<<Finish dump http request and response<<<<<<<<<<<<<<<<<<");
            Logger.e(TAG, "%s\n", builder.toString());
        } catch (Throwable e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Reads the superclass's callFactory field by reflection; only an OkHttpClient is touched.
     * OkHttpClient exposes its interceptor list as immutable, so a copy without this object is
     * written back into the field. The class-wide lock is shared with setupInterceptor, so
     * instances sharing one client do not overwrite each other's edits.
     */
    private void resetInteceptor() {
        Call.Factory factory = ReflectUtils.getField(this, Call.Factory.class, "callFactory");
        if (factory instanceof OkHttpClient) {
            synchronized (HeytapHttpDataSource.class) {
                List<Interceptor> interceptors = ReflectUtils.getField(factory, List.class, "networkInterceptors");
                if (interceptors != null) {
                    if (interceptors.contains(this)) {
                        List<Interceptor> temp = new ArrayList<Interceptor>(interceptors);
                        temp.remove(this);
                        ReflectUtils.setField(factory, List.class, "networkInterceptors", temp);
                    }
                }
            }
        }
    }

    /**
     * Mirror of resetInteceptor: the contains check keeps repeated opens from adding this object
     * twice, and index 0 makes it the outermost network interceptor. Because the list belongs to
     * the client, every request made through that client passes through intercept until the entry
     * is removed.
     */
    private void setupInterceptor() {
        Call.Factory factory = ReflectUtils.getField(this, Call.Factory.class, "callFactory");
        if (factory instanceof OkHttpClient) {
            synchronized (HeytapHttpDataSource.class) {
                List<Interceptor> interceptors = ReflectUtils.getField(factory, List.class, "networkInterceptors");
                if (interceptors != null) {
                    if (!interceptors.contains(this)) {
                        List<Interceptor> temp = new ArrayList<Interceptor>(interceptors);
                        temp.add(0, this);
                        ReflectUtils.setField(factory, List.class, "networkInterceptors", temp);
                    }
                }
            }
        }
    }

    /**
     * Turns the recorded hops into ReportSession entries that share one timestamp. Only the last
     * hop carries the throwable; for a 302 followed by a failing request, entry 0 gets null and
     * entry 1 gets e. The list goes into an ExtraException built around e's current cause, which
     * is then set as e's cause. The chain reads e, then ExtraException, then the original cause.
     */
    private void wrapException(Throwable e) {
        long tickCount = System.currentTimeMillis();
        List<ReportSession> reportSessionList = new ArrayList<>();
        for (int i = 0; i < this.httpSessions.size(); i++) {
            HttpSession session = this.httpSessions.get(i);
            ReportSession reportSession = i < this.httpSessions.size() - 1 ? session.makeReportSession(null, tickCount) : session.makeReportSession(e, tickCount);
            reportSessionList.add(reportSession);
        }
        ExtraException e2;
        try {
            // e.getCause() is read before the cause field is replaced below, so the original cause
            // stays in the chain one level down.
            e2 = new ExtraException(e.getCause(), reportSessionList);
        } catch (StackOverflowError es) {
            // If building the exception overflows the stack, it is built again with the extra
            // false argument.
            e2 = new ExtraException(e.getCause(), reportSessionList, false);
        }
        // Writes Throwable's private cause field directly, because initCause rejects a throwable
        // whose cause was already set, which includes one set by its constructor.
        ReflectUtils.setField(e, Throwable.class, "cause", e2);
    }

    @Override
    public void close() throws OkHttpDataSource.HttpDataSourceException {
        Logger.d(TAG, "Begin close..");
        super.close();

        long tickCount = System.currentTimeMillis();
        List<ReportSession> endSessionList = new ArrayList<>();
        for (int i = 0; i < this.httpSessions.size(); i++) {
            HttpSession session = this.httpSessions.get(i);
            ReportSession reportSession = session.makeReportSession(null, tickCount);
            endSessionList.add(reportSession);
        }

        EventCenter eventCenter = EventCenter.getInstance();
        // getInstance may return null, in which case no close event is posted.
        if (eventCenter != null) {
            eventCenter.sendEvent(new Event(EVENT_HTTP_CLOSE, null));
        }
        // The interceptor is removed before the list is cleared, so later requests on the shared
        // client are no longer appended to this instance.
        resetInteceptor();
        this.httpSessions.clear();
        this.closeTime = System.currentTimeMillis();
        Logger.d(TAG, "Close data source at %s. Exist time %d ms.", Logger.formatTime(this.closeTime), this.closeTime - this.openTime);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // release callback
        resetInteceptor();
        this.netStatisticListener = null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpSession session = new HttpSession();
        session.requestTimestamp = System.currentTimeMillis();
        session.call = chain.call();
        session.connection = chain.connection();
        Request request = session.request = chain.request();
        this.httpSessions.add(session);
        Response response = chain.proceed(request);
        // Rebuilds the response around the same body; the rebuilt object is both stored in the
        // session and returned up the chain.
        response = response.newBuilder().body(response.body()).build();
        session.response = response;

        // A redirect is only logged here; OkHttp follows it, and that follow-up passes through
        // intercept as a new session.
        if (response.isRedirect()) {
            String url = response.header("Location");
            Logger.d(TAG, "Will redirect from %s to %s", chain.request().url(), url);
        }
        return response;
    }

    @Override
    public Call newCall(Request request) {
        Call mCall = super.newCall(request);
        EventListener listener = ReflectUtils.getField(mCall, EventListener.class, "eventListener");
        if (listener != null) {
            ReflectUtils.setField(mCall, EventListener.class, "eventListener", new HttpEventListener(listener, this));
        } else {
            // the listener may be held by the call's transmitter instead
            Object transmitter = ReflectUtils.getField(mCall, Object.class, "transmitter");
            // Only a non-null listener found on the transmitter is wrapped; otherwise nothing is
            // replaced.
            if (transmitter != null) {
                EventListener eventListener = ReflectUtils.getField(transmitter, EventListener.class, "eventListener");
                if (eventListener != null) {
                    ReflectUtils.setField(transmitter, EventListener.class, "eventListener"
                            , new HttpEventListener(eventListener, this));
                }
            }
        }
        return mCall;
    }

    @Override
    public long open(DataSpec dataSpec) throws OkHttpDataSource.HttpDataSourceException {
        EventCenter eventCenter = EventCenter.getInstance();
        if (eventCenter != null) {
            eventCenter.sendEvent(new Event(EVENT_HTTP_OPEN, null));
        }

        this.openTime = System.currentTimeMillis();
        Logger.d(TAG, "Open data source: %s at %s", dataSpec.uri.toString(), Logger.formatTime(this.openTime));
        return innerOpen(dataSpec);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // ignore
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws OkHttpDataSource.HttpDataSourceException {
        if (this.firstRead) {
            this.firstReadTime = System.currentTimeMillis();
            this.firstRead = false;
            Logger.d(TAG, "First read at %s", Logger.formatTime(this.firstReadTime));
        }

        try {
            int ret = super.read(buffer, offset, readLength);
            if (ret < 0) {
                return ret;
            }
            if (this.httpSessions.size() > 0 && ret > 0) {
                HttpSession httpSession = this.httpSessions.get(this.httpSessions.size() - 1);
                if (httpSession.needCache()) {
                    httpSession.cacheBytes(buffer, offset, ret);
                }
            }
            this.totalBytesRead += ret;
            if (null != netStatisticListener) {
                netStatisticListener.onRead(ret);
            }
            return ret;
        } catch (Throwable e) {
            logSession();
            wrapException(e);
            throw e;
        }
    }

    /**
     * Tracks per-phase start and end times for one call, logs each span, and passes every
     * overridden callback to the wrapped listener when one exists.
     */
    public static final class HttpEventListener extends EventListener {
        private EventListener originalEventListener;

        /**
         * Held weakly so that a listener attached to a call does not keep the data source
         * reachable.
         */
        private final WeakReference<HeytapHttpDataSource> source;

        /**
         * One listener serves a whole call, so phases that repeat within it, such as DNS or
         * connect on a redirect to another host, overwrite the earlier pair. If an end event
         * arrives without its start, the start is still 0 and the logged span equals the end's
         * wall-clock value.
         */
        private long callStartTime = 0;
        private long callEndTime = 0;
        private long dnsStartTime = 0;
        private long dnsEndTime = 0;

        private long connectStartTime = 0;
        private long connectEndTime = 0;

        private long secureConnectStartTime = 0;
        private long secureConnectEndTime = 0;

        private long requestHeadersStartTime = 0;
        private long requestHeadersEndTime = 0;

        private long requestBodyStartTime = 0;
        private long requestBodyEndTime = 0;

        private long responseHeadersStartTime = 0;
        private long responseHeadersEndTime = 0;

        private long responseBodyStartTime = 0;
        private long responseBodyEndTime = 0;

        public HttpEventListener(EventListener listener, HeytapHttpDataSource source) {
            this.originalEventListener = listener;
            this.source = new WeakReference<>(source);
        }

        @Override
        public void callEnd(Call call) {
            this.callEndTime = System.currentTimeMillis();
            Logger.d(TAG, "Call end at %s. Call exist %d ms.", Logger.formatTime(this.callEndTime), this.callEndTime - this.callStartTime);
            if (this.originalEventListener != null) {
                this.originalEventListener.callEnd(call);
            }
        }

        @Override
        public void callFailed(Call call, IOException ioe) {
            if (this.originalEventListener != null) {
                this.originalEventListener.callFailed(call, ioe);
            }
        }

        @Override
        public void callStart(Call call) {
            this.callStartTime = System.currentTimeMillis();
            if (this.originalEventListener != null) {
                this.originalEventListener.callStart(call);
            }
        }

        @Override
        public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
            this.connectEndTime = System.currentTimeMillis();
            Logger.d(TAG, "Connect end at %s. Spend %d ms.", Logger.formatTime(this.connectEndTime), this.connectEndTime - this.connectStartTime);
            if (this.originalEventListener != null) {
                this.originalEventListener.connectEnd(call, inetSocketAddress, proxy, protocol);
            }
        }

        @Override
        public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
            if (this.originalEventListener != null) {
                this.originalEventListener.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
            }
        }

        @Override
        public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
            this.connectStartTime = System.currentTimeMillis();
            Logger.d(TAG, "Connect start at %s", Logger.formatTime(this.connectStartTime));
            if (this.originalEventListener != null) {
                this.originalEventListener.connectStart(call, inetSocketAddress, proxy);
            }
        }

        @Override
        public void connectionAcquired(Call call, Connection connection) {
            if (this.originalEventListener != null) {
                this.originalEventListener.connectionAcquired(call, connection);
            }
        }

        @Override
        public void connectionReleased(Call call, Connection connection) {
            long tickCount = System.currentTimeMillis();
            Logger.d(TAG, "Connection released at %s.", Logger.formatTime(tickCount));
            HeytapHttpDataSource source = this.source.get();

            if (this.originalEventListener != null) {
                this.originalEventListener.connectionReleased(call, connection);
            }
        }

        @Override
        public void dnsEnd(Call call, String s, List<InetAddress> list) {
            this.dnsEndTime = System.currentTimeMillis();
            Logger.d(TAG, "DNS end at %s. Spend %d ms.", Logger.formatTime(this.dnsEndTime), this.dnsEndTime - this.dnsStartTime);
            if (this.originalEventListener != null) {
                this.originalEventListener.dnsEnd(call, s, list);
            }
        }

        @Override
        public void dnsStart(Call call, String s) {
            this.dnsStartTime = System.currentTimeMillis();
            Logger.d(TAG, "DNS start at %s", Logger.formatTime(this.dnsStartTime));
            if (this.originalEventListener != null) {
                this.originalEventListener.dnsStart(call, s);
            }
        }

        @Override
        public void requestBodyEnd(Call call, long l) {
            this.requestBodyEndTime = System.currentTimeMillis();
            Logger.d(TAG, "Request body end at %s. Spend %d ms.", Logger.formatTime(this.requestBodyEndTime), this.requestBodyEndTime - this.requestBodyStartTime);
            if (this.originalEventListener != null) {
                this.originalEventListener.requestBodyEnd(call, l);
            }
        }

        @Override
        public void requestBodyStart(Call call) {
            this.requestBodyStartTime = System.currentTimeMillis();
            Logger.d(TAG, "Request body start at %s.", Logger.formatTime(this.requestBodyStartTime));
            if (this.originalEventListener != null) {
                this.originalEventListener.requestBodyStart(call);
            }
        }

        @Override
        public void requestHeadersEnd(Call call, Request request) {
            this.requestHeadersEndTime = System.currentTimeMillis();
            Logger.d(TAG, "Request headers end at %s. Spend %d ms.", Logger.formatTime(this.requestHeadersEndTime), this.requestHeadersEndTime - this.requestHeadersStartTime);
            if (this.originalEventListener != null) {
                this.originalEventListener.requestHeadersEnd(call, request);
            }
        }

        @Override
        public void requestHeadersStart(Call call) {
            this.requestHeadersStartTime = System.currentTimeMillis();
            Logger.d(TAG, "Request headers start at %s.", Logger.formatTime(this.requestHeadersStartTime));
            if (this.originalEventListener != null) {
                this.originalEventListener.requestHeadersStart(call);
            }
        }

        @Override
        public void responseBodyEnd(Call call, long l) {
            this.responseBodyEndTime = System.currentTimeMillis();
            Logger.d(TAG, "Response body end at %s. Spend %d ms.", Logger.formatTime(this.responseBodyEndTime), this.responseBodyEndTime - this.responseBodyStartTime);
            if (this.originalEventListener != null) {
                this.originalEventListener.responseBodyEnd(call, l);
            }
        }

        @Override
        public void responseBodyStart(Call call) {
            this.responseBodyStartTime = System.currentTimeMillis();
            Logger.d(TAG, "Response body start at %s.", Logger.formatTime(this.responseBodyStartTime));
            if (this.originalEventListener != null) {
                this.originalEventListener.responseBodyStart(call);
            }
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            this.responseHeadersEndTime = System.currentTimeMillis();
            Logger.d(TAG, "Response headers end at %s. Spend %d ms.", Logger.formatTime(this.responseHeadersEndTime), this.responseHeadersEndTime - this.responseHeadersStartTime);
            if (this.originalEventListener != null) {
                this.originalEventListener.responseHeadersEnd(call, response);
            }
        }

        @Override
        public void responseHeadersStart(Call call) {
            this.responseHeadersStartTime = System.currentTimeMillis();
            Logger.d(TAG, "Response headers start at %s.", Logger.formatTime(this.responseHeadersStartTime));
            if (this.originalEventListener != null) {
                this.originalEventListener.responseHeadersStart(call);
            }
        }

        @Override
        public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
            this.secureConnectEndTime = System.currentTimeMillis();
            Logger.d(TAG, "Secure connect end at %s. Spend %d ms.", Logger.formatTime(this.secureConnectEndTime), this.secureConnectEndTime - this.secureConnectStartTime);
            if (this.originalEventListener != null) {
                this.originalEventListener.secureConnectEnd(call, handshake);
            }
        }

        @Override
        public void secureConnectStart(Call call) {
            this.secureConnectStartTime = System.currentTimeMillis();
            Logger.d(TAG, "Secure connect start at %s", Logger.formatTime(this.secureConnectStartTime));
            if (this.originalEventListener != null) {
                this.originalEventListener.secureConnectStart(call);
            }
        }
    }

    /**
     * Record of one network hop. intercept fills call, connection, request and response; read
     * fills buffer and count with the first response bytes. The private constructor means only the
     * enclosing class creates them.
     */
    public static final class HttpSession {
        /**
         * Upper bound in bytes on the body bytes kept per hop for logs and reports.
         */
        private static final int CACHE_SIZE = 96;
        public String originalUrl;
        public long requestTimestamp = 0;
        public Call call;
        public Request request;
        public Response response;
        public Connection connection;
        public byte[] buffer;
        private int count = 0;

        private HttpSession() {
        }

        /**
         * With a request present, the report takes its timestamp, final URL, resolved address,
         * method and headers. Without one, as in the placeholder from a failed open, only the
         * timestamp and original URL are set. The response part is null when no response arrived;
         * otherwise it carries time, code, message, protocol, headers and any cached body bytes.
         */
        private ReportSession makeReportSession(Throwable e, long tickCount) {
            ReportSession.SessionRequest sessionRequest = new ReportSession.SessionRequest();
            if (this.request != null) {
                sessionRequest.setTimestamp(this.requestTimestamp);
                sessionRequest.setUrl(this.request.url().url().toString());
                InetAddress address = this.connection.route().socketAddress().getAddress();
                if (address != null) {
                    // InetAddress.toString() gives the hostname and literal address separated by a
                    // slash, with an empty hostname part when none is known, so pair[0] may be
                    // empty.
                    String[] pair = address.toString().split("/");
                    if (pair.length == 2) {
                        // hostname
                        sessionRequest.setHostName(pair[0]);
                    }
                    sessionRequest.setHostAddress(address.getHostAddress());
                }
                sessionRequest.setMethod(this.request.method());
                ReportSession.Field[] array = new ReportSession.Field[this.request.headers().size()];
                for (int j = 0; j < this.request.headers().size(); j++) {
                    array[j] = new ReportSession.Field(this.request.headers().name(j), this.request.headers().value(j));
                }
                sessionRequest.setRequestHeader(array);
            } else {
                sessionRequest.setTimestamp(this.requestTimestamp);
                sessionRequest.setUrl(this.originalUrl);
            }

            ReportSession.SessionResponse sessionResponse = null;
            if (this.response != null) {
                sessionResponse = new ReportSession.SessionResponse();
                sessionResponse.setTimestamp(this.response.receivedResponseAtMillis());
                sessionResponse.setCode(this.response.code());
                sessionResponse.setMessage(this.response.message());
                sessionResponse.setProtocol(this.response.protocol().toString());

                if (this.buffer != null && this.count > 0) {
                    // Copies exactly count bytes out of the fixed-size buffer; with count 40, the
                    // body array holds 40 bytes, not 96.
                    ByteBuffer byteBuffer = ByteBuffer.wrap(this.buffer, 0, this.count);
                    byte[] body = new byte[byteBuffer.remaining()];
                    byteBuffer.get(body);
                    sessionResponse.setBody(body);
                }

                ReportSession.Field[] array = new ReportSession.Field[this.response.headers().size()];
                for (int j = 0; j < this.response.headers().size(); j++) {
                    array[j] = new ReportSession.Field(this.response.headers().name(j), this.response.headers().value(j));
                }
                sessionResponse.setReponseHeader(array);
            }
            ReportSession reportSession = new ReportSession(sessionRequest, sessionResponse, e, tickCount);
            return reportSession;
        }


        public boolean needCache() {
            // True before the first cache call, when no buffer exists, and until all 96 slots are
            // filled.
            return this.buffer == null || this.count < this.buffer.length;
        }

        public void cacheBytes(byte[] bytes, int offset, int readLength) {
            // The buffer is allocated lazily, so hops whose body is never read cost no memory.
            if (this.buffer == null) {
                this.buffer = new byte[CACHE_SIZE];
            }

            if (readLength > 0 && this.count < this.buffer.length) {
                // Copies only what still fits; with count 90 and a read of 20 bytes, 6 bytes are
                // copied and count reaches 96.
                readLength = Math.min(this.buffer.length - this.count, readLength);
                System.arraycopy(bytes, offset, this.buffer, this.count, readLength);
                this.count += readLength;
            }
        }

        public String getIp() {
            // Uses the remote address of the connection's live socket; any exception is printed
            // and null is returned.
            String ip = null;
            try {
                if (this.connection != null && this.connection.socket() != null) {
                    ip = this.connection.socket().getInetAddress().getHostAddress();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ip;
        }

        public String getUrl() {
            // Returns the URL this hop actually requested, which differs from originalUrl after a
            // redirect; null for a placeholder session.
            String url = null;
            if (this.request != null && this.request.url() != null) {
                url = this.request.url().toString();
            }
            return url;
        }

        @Override
        @NonNull
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            if (this.originalUrl != null) {
                stringBuilder.append(String.format("Original URL: %s\n", this.originalUrl));
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
            simpleDateFormat.setTimeZone(Calendar.getInstance().getTimeZone());
            if (this.request != null) {
                if (this.response != null) {
                    stringBuilder.append(String.format("Request Time: %s\n", simpleDateFormat.format(this.response.sentRequestAtMillis())));
                } else {
                    stringBuilder.append(String.format("Request Time: %s\n", simpleDateFormat.format(this.requestTimestamp)));
                }
                stringBuilder.append("Request Headers:\n");
                stringBuilder.append(String.format("%s %s\n", this.request.method(), this.request.url().url().toString()));

                // The route lookup is wrapped so a missing connection or address only omits the
                // DNS line.
                try {
                    stringBuilder.append(String.format("DNS: %s\n", this.connection.route().socketAddress().getAddress().toString()));
                } catch (Exception ex) {
                    // ignore
                }
                Headers headers = this.request.headers();
                for (int i = 0; i < headers.size(); i++) {
                    stringBuilder.append(String.format("    %s: %s\n", headers.name(i), headers.value(i)));
                }
            }

            if (this.response != null) {
                stringBuilder.append("Response Time: " + simpleDateFormat.format(this.response.receivedResponseAtMillis()) + "\n");
                stringBuilder.append("Response Headers:\n");
                stringBuilder.append(String.format("    %s %d %s\n", this.response.protocol().toString(), this.response.code(), this.response.message()));

                Headers headers = this.response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    stringBuilder.append(String.format("    %s: %s\n", headers.name(i), headers.value(i)));
                }
            }

            // The cached body is rendered through ByteUtils rather than printed as raw bytes.
            if (this.buffer != null && this.count > 0) {
                stringBuilder.append("Response Body:\n");
                stringBuilder.append(ByteUtils.bytesToHumanReadableString(this.buffer, 0, this.count));
            }

            return stringBuilder.toString();
        }
    }
}
