// Stand-in for the app's server: HTTP API, Qiniu form upload, stored files, H5 pages and the IM
// WebSocket on one port.
package com.qs.friendpet.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoWSD;
import fi.iki.elonen.NanoWSD.WebSocket;
import fi.iki.elonen.NanoWSD.WebSocketFrame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static fi.iki.elonen.NanoHTTPD.MIME_PLAINTEXT;
import static fi.iki.elonen.NanoHTTPD.newFixedLengthResponse;

public class AppServer {
    private volatile Store db = new Store();
    private volatile Api api = new Api(db);
    private final List<Im> sockets = new ArrayList<>();
    private final Http http;

    private AppServer(int port) {
        http = new Http(port);
    }

    public static AppServer start(int port) {
        AppServer s = new AppServer(port);
        try {
            // no read timeout: IM sockets stay open while idle
            s.http.start(0, true);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    public void stop() {
        http.stop();
    }

    /** Back to the seeded state, so each test starts from the same data. */
    public void reset() {
        synchronized (api) {
            db = new Store();
            api = new Api(db);
        }
    }

    public int port() {
        return http.getListeningPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public String smsCode(String mobile) {
        synchronized (api) {
            String[] sent = db.sms.get(mobile);
            return sent == null ? null : sent[0];
        }
    }

    public static void main(String[] args) throws InterruptedException {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("app server on " + s.url() + " (IM " + s.url().replace("http", "ws") + "/im)");
        Thread.currentThread().join();
    }

    private class Http extends NanoWSD {
        Http(int port) {
            super("127.0.0.1", port);
        }

        @Override
        protected Response serveHttp(IHTTPSession session) {
            Response r;
            try {
                r = serveRequest(session);
            } catch (Exception e) {
                e.printStackTrace();
                r = newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e));
            }
            // one request per connection, so only a first line needs mending
            r.closeConnection(true);
            return r;
        }

        @Override
        protected ClientHandler createClientHandler(Socket socket, InputStream in) {
            return new ClientHandler(new MendedRequestLine(in), socket);
        }

        @Override
        protected WebSocket openWebSocket(IHTTPSession session) {
            return new Im(session);
        }
    }

    private Response serveRequest(IHTTPSession session) throws IOException {
        Map<String, String> headers = session.getHeaders();
        String path = session.getUri();
        String base = "http://" + (headers.get("host") != null ? headers.get("host") : "127.0.0.1:" + port());
        byte[] body = body(session);
        String type = headers.getOrDefault("content-type", "");
        if (path.equals("/") && type.startsWith("multipart/form-data")) {
            return upload(body, type);
        }
        if (path.startsWith("/files/")) {
            String key = path.substring(7);
            byte[] data;
            String mime;
            synchronized (api) {
                data = db.files.get(key);
                mime = db.fileTypes.get(key);
            }
            if (data == null) {
                data = Store.resource("files/" + key.replace("..", ""));
                mime = "image/png";
            }
            return data == null ? newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found")
                    : newFixedLengthResponse(Response.Status.OK, mime, new ByteArrayInputStream(data), data.length);
        }
        JSONObject params = new JSONObject();
        parse(session.getQueryParameterString(), params);
        String text = new String(body, StandardCharsets.UTF_8);
        JSONObject json = null;
        if (type.contains("json") || text.trim().startsWith("{")) {
            try {
                json = JSON.parseObject(text);
            } catch (RuntimeException e) {
                json = null;
            }
        }
        if (json != null) {
            params.putAll(json);
        } else {
            parse(text, params);
        }
        if (path.startsWith("/h5/")) {
            return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", H5.page(path.substring(4),
                    params.getString("membertoken"), db, api));
        }
        JSONObject r = api.handle(path, params, headers.get("membertoken"), base);
        String out = JSON.toJSONString(r, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
        // stored paths of seeded and uploaded files load from this server
        out = out.replace("\"/files/", "\"" + base + "/files/").replace("\\\"/files/", "\\\"" + base + "/files/");
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", out);
    }

    private static byte[] body(IHTTPSession session) throws IOException {
        InputStream in = session.getInputStream();
        String length = session.getHeaders().get("content-length");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (length != null) {
            byte[] b = new byte[Integer.parseInt(length.trim())];
            int n = 0;
            while (n < b.length) {
                int r = in.read(b, n, b.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            out.write(b, 0, n);
        } else if ("chunked".equalsIgnoreCase(session.getHeaders().get("transfer-encoding"))) {
            while (true) {
                int size = Integer.parseInt(line(in).split(";")[0].trim(), 16);
                if (size == 0) {
                    line(in);
                    break;
                }
                out.write(in.readNBytes(size));
                line(in);
            }
        }
        return out.toByteArray();
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }

    // NanoHTTPD fails on a stray % in the query the client leaves raw; it reads %25 instead
    private static class MendedRequestLine extends InputStream {
        private final InputStream in;
        private byte[] line;
        private int pos;

        MendedRequestLine(InputStream in) {
            this.in = in;
        }

        @Override
        public int read() throws IOException {
            byte[] b = new byte[1];
            return read(b, 0, 1) < 0 ? -1 : b[0] & 0xff;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (line == null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                for (int c = in.read(); c >= 0; c = in.read()) {
                    out.write(c);
                    if (c == '\n') {
                        break;
                    }
                }
                line = out.toString(StandardCharsets.ISO_8859_1).replaceAll("%(?![0-9a-fA-F]{2})", "%25")
                        .getBytes(StandardCharsets.ISO_8859_1);
            }
            if (pos >= line.length) {
                return in.read(b, off, len);
            }
            int n = Math.min(len, line.length - pos);
            System.arraycopy(line, pos, b, off, n);
            pos += n;
            return n;
        }

        @Override
        public void close() throws IOException {
            in.close();
        }
    }

    // values may come raw (not URL-encoded): split on & and the first =, decode only valid %XX runs
    static void parse(String s, JSONObject into) {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        if (!s.contains("%")) {
            return s;
        }
        try {
            return URLDecoder.decode(s.replace("+", "%2B").replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    // Qiniu form upload: multipart fields token, key, file
    private Response upload(byte[] body, String type) throws IOException {
        // The multipart token field is never checked here, so any upload is accepted and stored;
        // Qiniu's form upload rejects a request whose upload token is missing or invalid.
        String key = null, mime = "application/octet-stream";
        byte[] file = null;
        byte[] sep = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) {
                break;
            }
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, split + 4, next - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (name.equals("key")) {
                key = new String(value, StandardCharsets.UTF_8);
            } else if (name.equals("file")) {
                file = value;
                for (String h : head.split("\r\n")) {
                    if (h.toLowerCase().startsWith("content-type:")) {
                        mime = h.substring(13).trim();
                    }
                }
            }
            at = next;
        }
        if (file == null) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json", "{\"error\":\"file not specified\"}");
        }
        String hash;
        try {
            // The returned hash is the plain URL-safe Base64 of the file's SHA-1, whereas Qiniu
            // returns its etag, which adds a prefix byte before encoding and hashes large files in
            // 4 MB blocks, so the two values never match for the same file.
            hash = Base64.getUrlEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(file));
        } catch (Exception e) {
            throw new IOException(e);
        }
        key = key == null ? hash : key;
        synchronized (api) {
            db.files.put(key, file);
            db.fileTypes.put(key, mime);
        }
        Response r = newFixedLengthResponse(Response.Status.OK, "application/json",
                new JSONObject().fluentPut("key", key).fluentPut("hash", hash).toJSONString());
        r.addHeader("X-Reqid", Long.toHexString(System.nanoTime()));
        return r;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- IM ----

    private void post(Im s, JSONObject frame) {
        try {
            s.send(frame.toJSONString().replace("\"/files/", "\"" + s.base + "/files/"));
        } catch (IOException ignored) {
            // the socket closes itself
        }
    }

    private class Im extends WebSocket {
        private final String base;
        private int uid;

        Im(IHTTPSession session) {
            super(session);
            base = "http://" + session.getHeaders().getOrDefault("host", "127.0.0.1:" + port());
        }

        @Override
        protected void onOpen() {
            synchronized (sockets) {
                sockets.add(this);
            }
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean remote) {
            synchronized (sockets) {
                sockets.remove(this);
            }
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            JSONObject f;
            try {
                f = JSON.parseObject(frame.getTextPayload());
            } catch (RuntimeException e) {
                return;
            }
            String type = f == null ? "" : f.getString("type");
            if ("ping".equals(type)) {
                post(this, new JSONObject().fluentPut("type", "pong"));
                return;
            }
            Integer who;
            synchronized (api) {
                who = f.getString("token") == null ? null : db.tokens.get(f.getString("token"));
            }
            if ("login".equals(type)) {
                uid = who == null ? 0 : who;
                post(this, new JSONObject().fluentPut("type", "login").fluentPut("code", who == null ? 50001 : 200));
            } else if ("say".equals(type)) {
                int from = who != null ? who : uid;
                if (from == 0) {
                    post(this, new JSONObject().fluentPut("type", "login").fluentPut("code", 50001));
                    return;
                }
                say(from, f.getIntValue("to_uid"), f.getString("msg_type"), f.getString("content"), f.getString("avatar"));
            }
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException e) {
        }
    }

    // stores a message and hands it to the recipient's open sockets
    private void say(int from, int to, String type, String content, String avatar) {
        JSONObject m = new JSONObject().fluentPut("from", from).fluentPut("to", to)
                .fluentPut("type", type == null ? "text" : type).fluentPut("content", content == null ? "" : content)
                .fluentPut("time", System.currentTimeMillis()).fluentPut("read", false);
        JSONObject view;
        synchronized (api) {
            if (db.member(to) == null) {
                return;
            }
            if (avatar == null || avatar.isEmpty()) {
                avatar = db.member(from) == null ? "" : db.member(from).getString("avatar");
            }
            m.put("avatar", avatar);
            db.messages.add(m);
            view = db.message(m, to);
        }
        List<Im> targets = new ArrayList<>();
        synchronized (sockets) {
            for (Im s : sockets) {
                if (s.uid == to && s.isOpen()) {
                    targets.add(s);
                }
            }
        }
        for (Im s : targets) {
            post(s, new JSONObject().fluentPut("type", "message").fluentPut("from_uid", String.valueOf(from))
                    .fluentPut("message", view));
        }
    }
}
