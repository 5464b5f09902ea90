// Stands in for the app's backend server (no outside library): a plain stand-in that answers the
// app's requests from a JSON data file. Not a replacement of the real service.
package com.example.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stand-in of the app's backend on a free port of 127.0.0.1. POSTs carry the form field
 * json=&lt;envelope&gt; and are answered {"status":"0","msg":null,"data":[...],"methodName":"addGroup"}
 * (the path's last part), or with status "1" and a msg on an error; GETs are answered with the
 * text the data file gives for their path.
 * The data file (see stubs/standin-data.json):
 * <pre>
 * "base":  path prefix cut off to give the path names below, e.g. "/mapp/"
 * "lists": name -&gt; array of objects; a path with no rule answers lists[path] (or [])
 * "rules": path -&gt; {"op": "find"|"count"|"add"|"update"|"remove"|"code", "list": name (default: the path),
 *          "match": {listField: requestField} all must be equal,
 *          "filter": like match, but a blank request value is not checked,
 *          "all": {requestField: value} a filter's request value that, like a blank one, asks for every item,
 *          "where": {listField: value} constants the items must have as well,
 *          "fields": {listField: requestField} what add/update copy (default: all request data),
 *          "set": {listField: value} constants add/update also write, "id": field that add fills in,
 *          "code": [mobileField, codeField, ...] pairs checked against the sent codes first
 *          (op "code" makes a code for the mobile in its first field),
 *          "none": msg of the error when find/update/remove matched nothing,
 *          "echo": {answerField: requestField} request values the answer repeats beside "data",
 *          "as": the field of the one item that op "count" answers with the number matched,
 *          "counts": {answerField: path} what find fills in: the number that the count rule of path
 *          answers to the same request}
 * "get":   path -&gt; text answered to a GET, or {"by": queryField, "texts": {queryValue: text},
 *          "none": text answered when the query value has no text}
 * </pre>
 * A request whose data carries pageIndex (from 1) and pageSize gets that page of the list that
 * find (or a path with no rule) answers: past the end, an empty one.
 * Request fields are looked up in the envelope's "data", then in the envelope itself ("user");
 * a dotted name ("msg.withDate"), also of a list field, walks into objects and into an array's
 * first element.
 * A field named "password" is never sent back.
 */
public class StandInServer {

    public static final String DEFAULT_DATA = "stubs/standin-data.json";

    /** one request as received: path below base, and the parsed json (GET: the query) */
    public static class Received {
        public final String path;
        public final JsonObject json;

        Received(String path, JsonObject json) {
            this.path = path;
            this.json = json;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final String base;
    private final JsonObject lists;
    private final JsonObject rules;
    private final JsonObject gets;
    private final Map<String, String> codes = new HashMap<>();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final Random random = new Random();
    private int nextId = 1000;
    private HttpServer server;

    public StandInServer() throws IOException {
        this(new File(DEFAULT_DATA));
    }

    public StandInServer(File dataFile) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        base = root.has("base") ? root.get("base").getAsString() : "/";
        lists = obj(root, "lists");
        rules = obj(root, "rules");
        gets = obj(root, "get");
    }

    public synchronized StandInServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** stops outside the lock: the server waits for the request it is answering, which needs the lock */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** e.g. http://127.0.0.1:41234, the value for the system property lifeshsmanager.server */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Received> received() {
        return new ArrayList<>(received);
    }

    /** the last verify code made for a mobile (what the SMS would have said), or null */
    public synchronized String sentCode(String mobile) {
        return codes.get(mobile);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.startsWith(base) ? path.substring(base.length()) : path.substring(1);
        byte[] out;
        int status = 200;
        if ("POST".equals(ex.getRequestMethod())) {
            Map<String, String> form = form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            JsonObject req;
            try {
                req = JsonParser.parseString(form.get("json")).getAsJsonObject();
            } catch (RuntimeException e) {
                req = new JsonObject();
            }
            received.add(new Received(path, req));
            JsonObject reply = answer(path, req);
            reply.addProperty("methodName", path.substring(path.lastIndexOf('/') + 1).replace(".do", ""));
            JsonObject data = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : obj(obj(rules, path), "echo").entrySet()) {
                JsonElement v = value(e.getValue().getAsString(), data, req);
                if (v != null) {
                    reply.add(e.getKey(), v.deepCopy());
                }
            }
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            JsonObject query = new JsonObject();
            form(ex.getRequestURI().getRawQuery()).forEach(query::addProperty);
            received.add(new Received(path, query));
            JsonElement text = gets.get(path);
            if (text != null && text.isJsonObject()) {
                JsonElement by = query.get(text.getAsJsonObject().get("by").getAsString());
                JsonObject texts = obj(text.getAsJsonObject(), "texts");
                text = by != null && texts.has(by.getAsString()) ? texts.get(by.getAsString()) : text.getAsJsonObject().get("none");
            }
            if (text == null) {
                status = 404;
                out = new byte[0];
            } else {
                out = text.getAsString().getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject answer(String path, JsonObject req) {
        JsonObject data = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
        JsonObject rule = rules.has(path) ? rules.getAsJsonObject(path) : new JsonObject();
        String listName = rule.has("list") ? rule.get("list").getAsString() : path;
        if (!lists.has(listName)) {
            lists.add(listName, new JsonArray());
        }
        JsonArray list = lists.getAsJsonArray(listName);
        String op = rule.has("op") ? rule.get("op").getAsString() : "";
        JsonArray code = rule.has("code") ? rule.getAsJsonArray("code") : new JsonArray();
        if (op.equals("code")) {
            String mobile = text(value(code.get(0).getAsString(), data, req));
            if (mobile == null || mobile.trim().isEmpty()) {
                return envelope("1", "手机号不能为空", new JsonArray());
            }
            codes.put(mobile, String.format("%04d", random.nextInt(10000)));
            return envelope("0", null, new JsonArray());
        }
        for (int i = 0; i + 1 < code.size(); i += 2) {
            String mobile = text(value(code.get(i).getAsString(), data, req));
            String given = text(value(code.get(i + 1).getAsString(), data, req));
            if (mobile != null && !mobile.isEmpty() && (given == null || !given.equals(codes.get(mobile)))) {
                return envelope("1", "验证码错误", new JsonArray());
            }
        }
        JsonArray found = new JsonArray();
        for (JsonElement item : list) {
            if (matches(item.getAsJsonObject(), obj(rule, "match"), data, req, null)
                    && matches(item.getAsJsonObject(), obj(rule, "filter"), data, req, obj(rule, "all"))
                    && obj(rule, "where").entrySet().stream().allMatch(w -> w.getValue().getAsString().equals(text(walk(item, w.getKey()))))) {
                found.add(item);
            }
        }
        String none = rule.has("none") ? rule.get("none").getAsString() : "记录不存在";
        switch (op) {
            case "find":
                for (Map.Entry<String, JsonElement> c : obj(rule, "counts").entrySet()) {
                    JsonObject counted = answer(c.getValue().getAsString(), req).getAsJsonArray("data").get(0).getAsJsonObject();
                    for (JsonElement e : found) {
                        put(e, c.getKey(), counted.entrySet().iterator().next().getValue());
                    }
                }
                return found.size() == 0 && rule.has("none") ? envelope("1", none, found) : envelope("0", null, page(found, data, req));
            case "count":
                JsonObject count = new JsonObject();
                count.addProperty(rule.get("as").getAsString(), String.valueOf(found.size()));
                JsonArray counted = new JsonArray();
                counted.add(count);
                return envelope("0", null, counted);
            case "add":
                JsonObject item = new JsonObject();
                copyFields(item, rule, data, req);
                String id = rule.has("id") ? rule.get("id").getAsString() : null;
                if (id != null && !item.has(id)) {
                    item.addProperty(id, String.valueOf(nextId++));
                }
                list.add(item);
                JsonArray added = new JsonArray();
                added.add(item);
                return envelope("0", null, added);
            case "update":
            case "remove":
                if (found.size() == 0) {
                    return envelope("1", none, found);
                }
                for (JsonElement e : found) {
                    if (op.equals("update")) {
                        copyFields(e.getAsJsonObject(), rule, data, req);
                    } else {
                        list.remove(e);
                    }
                }
                return envelope("0", null, op.equals("update") ? found : new JsonArray());
            default:
                return envelope("0", null, page(list, data, req));
        }
    }

    /** the page that the request's pageIndex (from 1) and pageSize ask for, else the whole list */
    private static JsonArray page(JsonArray list, JsonObject data, JsonObject req) {
        String index = text(value("pageIndex", data, req));
        String size = text(value("pageSize", data, req));
        if (index == null || size == null) {
            return list;
        }
        int from = (Integer.parseInt(index) - 1) * Integer.parseInt(size);
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + Integer.parseInt(size), list.size()); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    /** all: null when every pair must match, else the filter's request values that ask for every item */
    private static boolean matches(JsonObject item, JsonObject pairs, JsonObject data, JsonObject req, JsonObject all) {
        for (Map.Entry<String, JsonElement> p : pairs.entrySet()) {
            String field = p.getValue().getAsString();
            String want = text(value(field, data, req));
            if (all != null && (want == null || want.trim().isEmpty() || all.has(field) && want.equals(all.get(field).getAsString()))) {
                continue;
            }
            if (want == null || !want.equals(text(walk(item, p.getKey())))) {
                return false;
            }
        }
        return true;
    }

    private static void copyFields(JsonObject item, JsonObject rule, JsonObject data, JsonObject req) {
        if (rule.has("fields")) {
            for (Map.Entry<String, JsonElement> f : obj(rule, "fields").entrySet()) {
                JsonElement v = value(f.getValue().getAsString(), data, req);
                if (v != null) {
                    item.add(f.getKey(), v.deepCopy());
                }
            }
        } else {
            data.entrySet().forEach(e -> item.add(e.getKey(), e.getValue().deepCopy()));
        }
        obj(rule, "set").entrySet().forEach(e -> item.add(e.getKey(), e.getValue().deepCopy()));
    }

    private static JsonObject envelope(String status, String msg, JsonArray data) {
        JsonArray copy = new JsonArray();
        for (JsonElement e : data) {
            JsonElement c = e.deepCopy();
            if (c.isJsonObject()) {
                c.getAsJsonObject().remove("password");
            }
            copy.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.add("msg", msg == null ? JsonNull.INSTANCE : new JsonPrimitive(msg));
        o.add("data", copy);
        return o;
    }

    private static JsonElement value(String field, JsonObject data, JsonObject req) {
        JsonElement v = walk(data, field);
        return v != null && !v.isJsonNull() ? v : walk(req, field);
    }

    private static JsonElement walk(JsonElement e, String field) {
        for (String name : field.split("\\.")) {
            while (e != null && e.isJsonArray()) {
                e = e.getAsJsonArray().size() > 0 ? e.getAsJsonArray().get(0) : null;
            }
            e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(name) : null;
        }
        return e;
    }

    /** sets a dotted field (the last name in the object that the others walk to) */
    private static void put(JsonElement item, String field, JsonElement v) {
        int dot = field.lastIndexOf('.');
        JsonElement parent = dot < 0 ? item : walk(item, field.substring(0, dot));
        if (parent != null && parent.isJsonObject()) {
            parent.getAsJsonObject().add(field.substring(dot + 1), v.deepCopy());
        }
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonObject(name) : new JsonObject();
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                map.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) != -1; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    /** java com.example.standin.StandInServer [data file]: runs until killed, printing its url */
    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(new File(args.length > 0 ? args[0] : DEFAULT_DATA)).start();
        System.out.println(s.url());
    }
}
