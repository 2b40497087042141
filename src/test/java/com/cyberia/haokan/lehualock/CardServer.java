package com.cyberia.haokan.lehualock;

import com.google.protobuf.MessageLite;
import com.heytap.login.webservice.LoginDomain;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.struct.webservice.opb.OPbResponse;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import kotlin.LazyKt;

/**
 * A server on this machine that answers a main domain (lehualock's or the app's) as its server
 * does: each path given answers its message, the home feeds answer two card groups of the users
 * "Ann" and "Bob" (titles "Sea" and "Hill", one picture each), and pictures under /pictures/
 * download as PNG files.
 */
public final class CardServer {
    public final HttpServer http;
    public final String address;
    private final Map<String, byte[]> answers = new HashMap<>();

    private CardServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        address = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts the server and points the domain (WebDomains.MAIN() or ApiUrls.getMainUrl()) at it. */
    public static CardServer start(LoginDomain domain, Map<String, MessageLite> paths) throws Exception {
        CardServer server = new CardServer();
        PbSyrotroResponse.CardGroupListRes cards = PbSyrotroResponse.CardGroupListRes.newBuilder().setLastId("2")
                .addCardGroups(server.card("1", "Sea", "Ann")).addCardGroups(server.card("2", "Hill", "Bob")).build();
        server.answer("/v1/card/recommendCard", cards).answer("/v1/card/followCards", cards);
        paths.forEach(server::answer);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
        server.http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.startsWith("/pictures/") ? picture.toByteArray() : server.answers.get(path);
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.http.start();
        Field retrofit = LoginDomain.class.getDeclaredField("retrofitWithLoginLazy");
        retrofit.setAccessible(true);
        retrofit.set(domain, LazyKt.lazyOf(domain.getRetrofitWithLogin().newBuilder().baseUrl(server.address + "/").build()));
        return server;
    }

    public CardServer answer(String path, MessageLite message) {
        answers.put(path, OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(message.toByteString())
                .build().toByteArray());
        return this;
    }

    /** A card group of one picture, by the user of that name. */
    public PbSyrotroResponse.CardGroupInfo card(String id, String title, String user) {
        return PbSyrotroResponse.CardGroupInfo.newBuilder().setCardGroupId(id).setTitle(title).setUserId("u" + id)
                .setUserName(user).setUserUrl(address + "/pictures/u" + id + ".png").setCardStatus(1)
                .addCardInfos(PbSyrotroResponse.CardInfo.newBuilder().setCardId("c" + id).setWidth(64).setHeight(64)
                        .setCardUrl(address + "/pictures/c" + id + ".png").build())
                .build();
    }

    public void stop() {
        http.stop(0);
    }
}
