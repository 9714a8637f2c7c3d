/*
 * Stand-in for the vendor's account server (sign-in and billing: not rebuilt). A small HTTP server on
 * 127.0.0.1 with in-memory accounts, answering UserUtil's JSON requests. Its billing answers unpaid:
 * an order is paid only when a test's own call to payNextOrder() said so beforehand.
 */
package com.example.accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class AccountServer {
    /** One placed order. */
    public static class Order {
        public final String name;
        public final String money;
        public final int months;
        public final boolean paid;

        Order(String name, String money, int months, boolean paid) {
            this.name = name;
            this.money = money;
            this.months = months;
            this.paid = paid;
        }
    }

    private static class Account {
        final String password;
        int userLevel;
        String expireDate = "";

        Account(String password) {
            this.password = password;
        }
    }

    private static HttpServer server;
    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final List<String> feedback = new ArrayList<>();
    private static final List<Order> orders = new ArrayList<>();
    private static boolean payNextOrder;

    /** Starts the server on 127.0.0.1:port, once per class loader. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] answer;
                try {
                    // The call is the path after the server's root, for example "user/login".
                    String path = exchange.getRequestURI().getPath();
                    JSONObject request = new JSONObject(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
                    answer = answer(path.substring(1), request).toString().getBytes(StandardCharsets.UTF_8);
                } catch (JSONException e) {
                    answer = "{\"code\":400,\"msg\":\"bad request\"}".getBytes(StandardCharsets.UTF_8);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        });
        server.start();
    }

    /** For tests: forgets every account, token, feedback and order. */
    public static synchronized void reset() {
        accounts.clear();
        tokens.clear();
        feedback.clear();
        orders.clear();
        payNextOrder = false;
    }

    /** For tests: the next order placed is paid. */
    public static synchronized void payNextOrder() {
        payNextOrder = true;
    }

    public static synchronized boolean hasAccount(String mobile) {
        return accounts.containsKey(mobile);
    }

    public static synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    public static synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    private static synchronized JSONObject answer(String call, JSONObject request) throws JSONException {
        String mobile = tokens.get(request.optString("token"));
        Account account = mobile == null ? null : accounts.get(mobile);
        switch (call) {
            case "user/login": {
                mobile = request.getString("mobile");
                account = accounts.get(mobile);
                if (account == null) {
                    account = new Account(request.getString("password"));
                    accounts.put(mobile, account);
                } else if (!account.password.equals(request.getString("password"))) {
                    return fail(10000, "密码错误");
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, mobile);
                return ok(user(mobile, account).put("token", token));
            }
            case "app/lock":
                return ok(new JSONObject().put("lock", false));
            case "feedback":
                feedback.add(request.getString("content"));
                return ok(new JSONObject());
            default:
                break;
        }
        if (account == null) {
            return fail(10006, "请先登录");
        }
        switch (call) {
            case "user/info":
                return ok(user(mobile, account));
            case "user/delete":
                accounts.remove(mobile);
                tokens.values().removeIf(mobile::equals);
                return ok(new JSONObject());
            case "order/create": {
                int months = request.getInt("months");
                Order order = new Order(request.getString("name"), request.getString("money"), months, payNextOrder);
                payNextOrder = false;
                orders.add(order);
                if (order.paid) {
                    // A year is diamond (3), three months platinum (2), a month gold (1).
                    account.userLevel = months >= 12 ? 3 : months >= 3 ? 2 : 1;
                    Calendar expiry = Calendar.getInstance();
                    expiry.add(Calendar.MONTH, months);
                    account.expireDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(expiry.getTime());
                }
                return ok(new JSONObject().put("paid", order.paid).put("userLevel", account.userLevel));
            }
            default:
                return fail(404, "unknown call " + call);
        }
    }

    private static JSONObject user(String mobile, Account account) throws JSONException {
        return new JSONObject().put("mobile", mobile).put("userLevel", account.userLevel).put("expireDate", account.expireDate);
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 200).put("msg", "success").put("data", data);
    }

    private static JSONObject fail(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
