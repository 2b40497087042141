/*
 * Builds and holds the sockets and buffered streams of one connection. connectSocket opens a raw
 * socket for a route, connects it with the platform helper and wraps it in an okio source and
 * sink. connectTls then puts an SSLSocket over that raw socket, runs the handshake, hostname check
 * and pinning, and replaces source, sink, handshake and protocol with TLS-backed values.
 * connectTls reads rawSocket, so connectSocket must have run first. close() shuts both sockets and
 * clears every field except protocol.
 */
package app.net.race;

import android.util.Log;

import com.heytap.common.bean.NetworkType;
import com.heytap.okhttp.extension.util.ConnectEventLogger;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.Socket;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import netstate.NetworkState;

import netutil.SocketUtils;

import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Route;
import okhttp3.Call;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import platform.OPlatformSupport;
import platform.Platform;

import tls.CertificateUtils;

public class RealConnection {
    public Handshake handshake;
    public Protocol protocol;
    public BufferedSource source;
    public BufferedSink sink;
    /**
     * Holds the SSLSocket once connectTls succeeds, or whatever setSocket stores; rawSocket is
     * always the underlying socket made in connectSocket.
     */
    public Socket socket;
    public Socket rawSocket;

    /**
     * Closes the TLS socket before the raw one, then drops the references so the getters return
     * null afterwards; protocol keeps its last value.
     */
    public void close() {
        SocketUtils.closeQuietly(socket);
        SocketUtils.closeQuietly(rawSocket);
        socket = null;
        rawSocket = null;
        handshake = null;
        source = null;
        sink = null;
    }

    public void connectSocket(Route route, int connectTimeout, int readTimeout, Call eventListener) throws IOException {
        Proxy pr = route.proxy();
        okhttp3.Address addr = route.address();
        // DIRECT and HTTP proxy routes get a socket from the address's factory and connect to
        // route.socketAddress(); any other proxy type gets a Socket built on that Proxy, so
        // traffic passes through it.
        rawSocket = (pr.type() == Proxy.Type.DIRECT || pr.type() == Proxy.Type.HTTP)
                ? addr.socketFactory().createSocket()
                : new Socket(pr);

        // When addr.o holds any type other than DEFAULT, network state is refreshed once and the
        // field is reset, so later connects on this address skip the refresh.
        if (NetworkType.DEFAULT != addr.o) {
            NetworkState.refresh();
            addr.o = (NetworkType.DEFAULT);
        }

        // The read timeout is set before connecting, so it governs every later read on this socket
        // and on the streams wrapped around it.
        rawSocket.setSoTimeout(readTimeout);
        try {
            Platform.get().connectSocket(rawSocket, route.socketAddress(), connectTimeout);
        } catch (ConnectException e) {
            // Replaces the exception with one naming the target address, keeps the original as its
            // cause, and reports it under CONNECT_SOCKET_END before rethrowing.
            ConnectException ce = new ConnectException("Failed to connect to "
                    + route.socketAddress());
            ce.initCause(e);
            ConnectEventLogger.reportError(eventListener, "CONNECT_SOCKET_END", ce);
            throw ce;
        }

        try {
            source = Okio.buffer(Okio.source(rawSocket));
            sink = Okio.buffer(Okio.sink(rawSocket));
        } catch (NullPointerException npe) {
            // A NullPointerException carrying exactly this message is reported and turned into an
            // IOException, so callers treat it like any other connection failure.
            if ("throw with null exception".equals(npe.getMessage())) {
                ConnectEventLogger.reportError(eventListener, "CONNECT_SOCKET_END", npe);
                throw new IOException(npe);
            }
        }
    }

    public void connectTls(Route route, AttiLikeImpl connectionSpec) throws IOException {
        okhttp3.Address addr = route.address();
        SSLSocketFactory sslSocketFactory = addr.sslSocketFactory();
        boolean success = false;
        SSLSocket sslSocket = null;
        try {
            String host = addr.url().host();
            // The host picked here is used for SNI, TLS extensions, hostname verification and
            // pinning, while the error messages below still print the URL host.
            if(SocketUtils.isIpAddress(host) && !SocketUtils.isEmpty(addr.d())) {
                //如果为ip 就使用请求的host作为sni
                host = addr.d();
            }
            // autoClose is true, so closing the SSLSocket also closes rawSocket.
            sslSocket = (SSLSocket) sslSocketFactory.createSocket(rawSocket, host, addr.url().port(), true);
            okhttp3.ConnectionSpec tlsSpec = connectionSpec.configureSecureSocket(sslSocket);
            // tlsSpec.f() gates TLS extension setup. The same check reappears when reading the
            // selected protocol, so the protocol is read from the platform helper that configured
            // the socket.
            if (tlsSpec.f()) {
                if (OPlatformSupport.isEnabled() && OPlatformSupport.isSupported(sslSocket)) {
                    Platform.getOplatform().configureTlsExtensions(sslSocket, host, addr.g());
                } else {
                    Platform.get().configureTlsExtensions(sslSocket, host, addr.g());
                }
            }

            // The explicit handshake makes TLS failures surface here, and ensures the session read
            // next holds the peer certificates.
            sslSocket.startHandshake();

            SSLSession sslSocketSession = sslSocket.getSession();
            Handshake unverifiedHandshake = Handshake.get(sslSocketSession);

            if (!addr.hostnameVerifier().verify(host, sslSocketSession)) {
                List<Certificate> peerCerts = unverifiedHandshake.peerCertificates();
                // The first peer certificate gives the pin, subject DN and alternative names shown
                // in the error; a chain with no certificates gets a shorter message.
                if (!peerCerts.isEmpty()) {
                    X509Certificate cert = (X509Certificate) peerCerts.get(0);
                    throw new SSLPeerUnverifiedException("Hostname " + addr.url().host() + " not verified:"
                            + "\n    certificate: " + okhttp3.CertificatePinner.pin(cert)
                            + "\n    DN: " + cert.getSubjectDN().getName()
                            + "\n    subjectAltNames: " + CertificateUtils.getSubjectAltNames(cert));
                } else {
                    throw new SSLPeerUnverifiedException("Hostname " + addr.url().host() + " not verified (no certificates)");
                }
            }
            // Certificate pinning runs on the SNI host chosen above.
            addr.certificatePinner().check(host, unverifiedHandshake.peerCertificates());
            String selectedProtocol = null;
            if (tlsSpec.f()) {
                if (OPlatformSupport.isEnabled() && OPlatformSupport.isSupported(sslSocket)) {
                    Log.d("RealConnection:", "Platform.getOplatform().getSelectedProtocol(sslSocket):" + Platform.getOplatform().getSelectedProtocol(sslSocket));
                    selectedProtocol = Platform.getOplatform().getSelectedProtocol(sslSocket);
                } else {
                    Log.d("RealConnection:", "Platform.get().getSelectedProtocol(sslSocket):" + Platform.get().getSelectedProtocol(sslSocket));
                    selectedProtocol = Platform.get().getSelectedProtocol(sslSocket);
                }
            }
            // socket, the streams and handshake are assigned only after verification and pinning
            // pass, so a failed handshake leaves the earlier raw-socket streams in place.
            socket = sslSocket;
            this.source = Okio.buffer(Okio.source(sslSocket));
            this.sink = Okio.buffer(Okio.sink(socket));
            this.handshake = unverifiedHandshake;
            // For example, a negotiated "h2" maps through Protocol.get to HTTP_2; when nothing was
            // negotiated or extensions were off, HTTP_1_1 is assumed.
            this.protocol = selectedProtocol != null ? Protocol.get(selectedProtocol) : Protocol.HTTP_1_1;
            success = true;
        } catch (AssertionError e) {
            // SocketUtils decides which AssertionErrors count as I/O failures; those become
            // IOException and the rest propagate unchanged.
            if (SocketUtils.shouldWrapAsIoException(e)) {
                throw new IOException(e);
            }
            throw e;
        } finally {
            if (sslSocket != null) {
                // afterHandshake runs for any SSLSocket that was created, whether or not the
                // handshake worked; on failure closing sslSocket also closes rawSocket because of
                // autoClose.
                Platform.get().afterHandshake(sslSocket);
            }
            if (!success) {
                SocketUtils.closeQuietly(sslSocket);
            }
        }
    }

    public Handshake getHandshake() {
        return handshake;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public Socket getRawSocket() {
        return rawSocket;
    }

    public BufferedSink getSink() {
        return sink;
    }

    public Socket getSocket() {
        return socket;
    }

    public BufferedSource getSource() {
        return source;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    /**
     * Replaces only the socket reference; source, sink and handshake are left as they are.
     */
    public void setSocket(Socket socket) {
        this.socket = socket;
    }
}
