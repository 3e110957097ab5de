/*
 * Stand-in for the app's own PHP backend, which does not exist here: a small HTTP server that answers
 * POST index.php?r=<route> with form fields in and {status, msg, info} out, over the in-memory data
 * loaded from stubs/seed.json. Tests start it in-process; `main` starts it on this machine.
 */
package com.ralmedor.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Backend {
    /** One route's work; what it returns becomes the reply's info. */
    public interface Route {
        Object handle(Call c) throws Fail;
    }

    /** Refuses a call: the reply carries this status (default "0") and message. */
    public static class Fail extends Exception {
        final String status;

        public Fail(String msg) {
            this("0", msg);
        }

        public Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private static final Gson GSON = new Gson();
    public final Store data;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();

    public static Backend start(int port) throws IOException {
        return new Backend(port, Store.load());
    }

    private Backend(int port, Store data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        route("public/login", this::login);
        route("public/destroy-token", c -> {
            tokens.remove(c.get("token"));
            return new LinkedHashMap<>();
        });
        route("user/user-info", c -> {
            Map<String, Object> profile = new LinkedHashMap<>(c.user);
            profile.remove("password");
            profile.remove("routes");
            return profile;
        });
        WoodSourcesRoutes.register(this);
        PurchaseRoutes.register(this);
        CustomerRoutes.register(this);
        StatisticsRoutes.register(this);
        SalesRoutes.register(this);
        StocksRoutes.register(this);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String r, Route h) {
        routes.put(r, h);
    }

    private Object login(Call c) throws Fail {
        Map<String, Object> user = data.find("users", "username", c.get("username"));
        if (user == null || !Store.s(user, "password").equals(c.get("password"))) {
            throw new Fail("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("token", token);
        return info;
    }

    /** Whether the user's allowed routes (a list of routes, "prefix/*" or "*") hold the route. */
    static boolean allowed(Map<String, Object> user, String route) {
        for (Object o : (List<?>) user.get("routes")) {
            String allowed = o.toString();
            if (allowed.equals("*") || allowed.equals(route)
                    || allowed.endsWith("/*") && route.startsWith(allowed.substring(0, allowed.length() - 1))) {
                return true;
            }
        }
        return false;
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            String r = form(ex.getRequestURI().getRawQuery()).getOrDefault("r", new ArrayList<>()).stream().findFirst().orElse("");
            Call c = new Call(data, form(read(ex.getRequestBody())));
            if (!r.equals("public/login")) {
                c.user = tokens.get(c.get("token"));
                if (c.user == null) {
                    throw new Fail("1105", "登录已过期,请重新登录");
                }
            }
            if (r.equals("public/check-auth")) {
                boolean ok = allowed(c.user, c.get("route"));
                reply.put("status", ok ? "1" : "0");
                reply.put("msg", ok ? "" : "没有操作权限");
            } else {
                Route h = routes.get(r);
                if (h == null) {
                    throw new Fail("没有该接口: " + r);
                }
                if (c.user != null && !allowed(c.user, r)) {
                    throw new Fail("没有操作权限");
                }
                Object info;
                synchronized (data) {
                    info = h.handle(c);
                }
                reply.put("status", "1");
                reply.put("msg", "");
                reply.put("info", info);
            }
        } catch (Fail f) {
            reply.put("status", f.status);
            reply.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("status", "0");
            reply.put("msg", String.valueOf(e));
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** Decodes a query or form body; a repeated field keeps every value in order. */
    private static Map<String, List<String>> form(String text) throws IOException {
        Map<String, List<String>> fields = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            fields.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    /** Starts the stand-in on this machine: port from the first argument, 8080 by default. */
    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + backend.baseUrl());
        Thread.currentThread().join();
    }
}
