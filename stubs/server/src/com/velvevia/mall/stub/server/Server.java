package com.velvevia.mall.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

/**
 * Stand-in for the mall backend, for tests and local runs only: a plain JDK HTTP server that
 * answers the routes of MallApiService the way the app reads them. Requests arrive as
 * SignInterceptor sends them (form fields data, timestamp, userid, sign; data is base64 or RSA
 * of the parameters' JSON) and every answer is the HttpResult envelope code/message/enumCode/data,
 * code 0 meaning success. Data lives in memory, seeded from stubs/server/seed.json (or the folder
 * named by the system property mall.stub.dir); RSA data is opened with the private key in
 * rsa_private_key.txt beside it, whose public half is RsaUtils.PUBLIC_KEY_STRING.
 * <p>
 * Stand-in-only, for tests: {@link #smsCode(String)} and {@link #markPaid(String)}.
 * Object-storage uploads are PUT to oss/&lt;bucket&gt;/&lt;key&gt; (the endpoint and bucket that the token
 * route answers) or, virtual-hosted, to &lt;bucket&gt;.&lt;endpoint host&gt;/&lt;key&gt; when the SDK reaches the
 * stand-in through a proxy; GET on either serves them back. GET static-res/&lt;file&gt; serves that file
 * of the seed's folder (the pages that seed records link to, e.g. a category's 详情).
 */
public class Server {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final RSAPrivateKey privateKey;
    /** The seed's folder; its static-res/ files (a category's 详情 page) are served as they are. */
    private final Path dir;

    /** One route of the backend: reads the request, answers the data part of the envelope. */
    interface Route {
        Object handle(Req q);
    }

    /** A refusal answered as an error envelope with its own code. */
    static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** A route's answer with a message of its own. */
    static class Answer {
        final Object data;
        final String message;

        Answer(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    private Server(int port) throws Exception {
        dir = Path.of(System.getProperty("mall.stub.dir", "stubs/server"));
        store = new Store(JsonParser.parseString(Files.readString(dir.resolve("seed.json"))).getAsJsonObject());
        byte[] key = Base64.getMimeDecoder().decode(Files.readString(dir.resolve("rsa_private_key.txt")).trim());
        privateKey = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
        AccountRoutes.register(routes, store);
        MallRoutes.register(routes, store);
        OrderRoutes.register(routes, store);
        WorkbenchRoutes.register(routes, store);
        TeamRoutes.register(routes, store);
        AssetRoutes.register(routes, store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        store.url = url();
    }

    /** Starts the stand-in on this port (0 = a free one). */
    public static Server start(int port) {
        try {
            return new Server(port);
        } catch (Exception e) {
            throw new IllegalStateException("mall stand-in did not start", e);
        }
    }

    /** Base URL for ApiRetrofitClient.setBaseUrl, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Stand-in only: the last SMS code issued to this phone, or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    /** Stand-in only: a test's own call that marks an order paid, as the payment host would. */
    public void markPaid(String orderId) {
        synchronized (store) {
            OrderRoutes.markPaid(store, orderId);
        }
    }

    public static void main(String[] args) {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("oss/")) {
                oss(ex, path.substring(4), body);
                return;
            }
            if (path.startsWith("static-res/")) {
                Path file = dir.resolve(path).normalize();
                if (file.startsWith(dir.resolve("static-res").normalize()) && Files.isRegularFile(file)) {
                    reply(ex, 200, Files.readAllBytes(file), path.endsWith(".html") ? "text/html;charset=UTF-8" : "application/octet-stream");
                } else {
                    reply(ex, 404, "Not Found".getBytes(StandardCharsets.UTF_8), "text/plain");
                }
                return;
            }
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            if (!host.startsWith("127.0.0.1") && !host.startsWith("localhost") && !ex.getRequestMethod().equals("POST")) {
                // virtual-hosted object storage (bucket.endpoint/key), as an SDK sends it through a proxy
                oss(ex, host.substring(0, host.indexOf('.') < 0 ? host.length() : host.indexOf('.')) + "/" + path, body);
                return;
            }
            reply(ex, 200, GSON.toJson(call(path, form(new String(body, StandardCharsets.UTF_8)),
                    ex.getRequestHeaders().getFirst("Authorization"))).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    /** Unwraps SignInterceptor's data field, finds the user by token and runs the route. */
    private JsonObject call(String path, Map<String, String> form, String authorization) {
        Route route = routes.get(path);
        try {
            if (route == null) {
                throw new Fail(404, "未知接口: " + path);
            }
            JsonElement in = unwrap(form.get("data"));
            synchronized (store) {
                JsonObject user = null;
                if (authorization != null && authorization.startsWith("shop_")) {
                    user = store.userByToken(authorization.substring(5));
                    if (user == null) {
                        throw new Fail(7, "登录已失效，请重新登录");
                    }
                }
                Object out = route.handle(new Req(in, user, user == null ? null : authorization.substring(5)));
                if (out instanceof Answer) {
                    return envelope(0, ((Answer) out).message, ((Answer) out).data);
                }
                return envelope(0, "操作成功", out);
            }
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), f.data);
        }
    }

    private JsonElement unwrap(String data) {
        if (data == null || data.isEmpty()) {
            return new JsonObject();
        }
        String text;
        try {
            text = new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8);
            if (!text.startsWith("{") && !text.startsWith("[")) {
                text = rsaDecrypt(data);
            }
            return JsonParser.parseString(text);
        } catch (IllegalArgumentException | JsonParseException e) {
            // RSA blocks that happen to start with "{" or "[" once base64-decoded
            return JsonParser.parseString(rsaDecrypt(data));
        }
    }

    /** RsaUtils.encryptByPublicKey in reverse: base64 of PKCS#1 blocks of the key's length. */
    private String rsaDecrypt(String data) {
        try {
            byte[] in = Base64.getMimeDecoder().decode(data);
            int block = privateKey.getModulus().bitLength() / 8;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < in.length; off += block) {
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                out.write(cipher.doFinal(in, off, Math.min(block, in.length - off)));
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(1, "签名失败");
        }
    }

    static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("enumCode", code == 0 ? "SUCCESS" : "FAIL");
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    /** Object storage: PUT stores the bytes under bucket/key, GET serves them back. */
    private void oss(HttpExchange ex, String key, byte[] body) throws IOException {
        if (ex.getRequestMethod().equals("PUT") || ex.getRequestMethod().equals("POST")) {
            synchronized (store) {
                store.uploads.put(key, body);
            }
            reply(ex, 200, new byte[0], "text/plain");
            return;
        }
        byte[] file;
        synchronized (store) {
            file = store.uploads.get(key);
        }
        if (file == null) {
            reply(ex, 404, "NoSuchKey".getBytes(StandardCharsets.UTF_8), "text/plain");
        } else {
            reply(ex, 200, file, key.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void reply(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
