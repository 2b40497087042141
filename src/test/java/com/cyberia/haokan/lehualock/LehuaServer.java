package com.cyberia.haokan.lehualock;

import com.google.protobuf.ByteString;
import com.heytap.login.webservice.LoginDomain;
import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.struct.webservice.Domain;
import com.heytap.struct.webservice.opb.OPbResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.LazyKt;
import retrofit2.Retrofit;

/**
 * A server on this machine that answers the lehua calls as the lehua server does: each path given
 * answers its message in the envelope (ret 0) or its refusal (ret 1), any other path 404. It keeps
 * every request's path and body, and the app's main domain (WebDomains.MAIN, with and without
 * sign-in) has its address until it stops.
 */
public final class LehuaServer {
    private final HttpServer server;
    private final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    private final Object withSignIn;
    private final Object withoutSignIn;
    /** "path body" of every request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public LehuaServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            byte[] body = answers.get(path);
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        LoginDomain main = WebDomains.MAIN();
        withSignIn = point(LoginDomain.class, "retrofitWithLoginLazy", main, main.getRetrofitWithLogin().newBuilder().baseUrl(address).build());
        withoutSignIn = point(Domain.class, "retrofitWithoutLoginLazy", main, main.getRetrofitWithoutLogin().newBuilder().baseUrl(address).build());
    }

    /** The path (e.g. "/v1/message/notRead") answers this message (its bytes). */
    public LehuaServer answer(String path, ByteString message) {
        answers.put(path, OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(message).build().toByteArray());
        return this;
    }

    /** The path refuses every call: the envelope's ret 1 with this message. */
    public LehuaServer refuse(String path, String message) {
        answers.put(path, OPbResponse.Response.newBuilder().setRet(1).setVersion(1).setErrmsg(message).build().toByteArray());
        return this;
    }

    /** Stops the server; the main domain has its own address again. */
    public void stop() throws Exception {
        server.stop(0);
        LoginDomain main = WebDomains.MAIN();
        point(LoginDomain.class, "retrofitWithLoginLazy", main, withSignIn);
        point(Domain.class, "retrofitWithoutLoginLazy", main, withoutSignIn);
    }

    /** Sets the domain's lazy Retrofit to this value (a Retrofit or a Lazy) and gives back the one it had. */
    private static Object point(Class<?> owner, String field, Object domain, Object value) throws Exception {
        Field lazy = owner.getDeclaredField(field);
        lazy.setAccessible(true);
        Object old = lazy.get(domain);
        lazy.set(domain, value instanceof Retrofit ? LazyKt.lazyOf(value) : value);
        return old;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
