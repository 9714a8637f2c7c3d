/*
 * Calls the account server and applies its answers to the app's stored login and to the event bus.
 * Each public call builds a JSON body, usually starting from the stored token through tokenBody,
 * and hands it to post. post sends the body on a new thread and passes the parsed reply, or null
 * on any failure, to an Answer on the main thread. The answers write the token and user level
 * through SharedPreferencesUtil and send the login, userData and alipaySuccess events on
 * LiveDataBus; setValue is called only from those main-thread answers, as LiveData requires.
 */
package com.zalrotia.adcommon.login;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.zalrotia.adcommon.app.AppConfig;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The account server's calls: login, user info, logout, account deletion, the lock flag, feedback
 * and VIP orders. Each request is JSON over HTTP on a background thread; its callbacks run on the
 * main thread.
 */
public class UserUtil {

    /**
     * Results of login, feedBack and alipayOrder: feedBack and alipayOrder call only onSuccess and
     * onFail, and login calls all three.
     */
    public interface CallBack {
        void onSuccess();

        void onFail();

        /** The server refused the login. */
        void loginFial();
    }

    public interface UserinfoCallBack {
        void getUserInfo(UserModel.DataBean userInfo);
    }

    /**
     * Listener of getLockBoolean, which calls only isLock, and only when the server answers with
     * the success code.
     */
    public interface getIslockListener {
        void isLock(boolean lock);

        void isOpen(boolean open);
    }

    /** The server's answer; null when it could not be reached. */
    private interface Answer {
        void onAnswer(JSONObject response);
    }

    /**
     * Dismisses loadingDialog first on every answer, then splits three ways. A null answer (no
     * connection or unreadable reply) gives onFail. A code other than AppConfig.success_code shows
     * the server's msg and gives loginFial. Success stores the token and level, then sends the
     * login and userData events and calls onSuccess.
     */
    public static void login(String phone, String password, final CallBack callBack, final Dialog loadingDialog) {
        JSONObject body = new JSONObject();
        put(body, "mobile", phone);
        put(body, "password", password);
        post("user/login", body, new Answer() {
            @Override
            public void onAnswer(JSONObject response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (response == null) {
                    ToastUtils.show("网络异常，请稍后重试");
                    callBack.onFail();
                } else if (response.optInt("code") != AppConfig.success_code) {
                    ToastUtils.show(response.optString("msg"));
                    callBack.loginFial();
                } else {
                    JSONObject data = response.optJSONObject("data");
                    // The token is stored before the events go out, so any observer that checks
                    // isLogin already sees the user as logged in.
                    SharedPreferencesUtil.setParam(SharedPreferencesUtil.TOKEN, data.optString("token"));
                    UserModel.DataBean user = UserModel.DataBean.fromJson(data);
                    saveUser(user);
                    LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).setValue(true);
                    LiveDataBus.get().with(LiveBusConfig.userData, UserModel.DataBean.class).setValue(user);
                    callBack.onSuccess();
                }
            }
        });
    }

    /** Fetches the logged-in user; nothing happens while logged out or when the server fails. */
    public static void getUserInfoCallBack(final UserinfoCallBack callBack) {
        // Without a stored token no request is sent and the callback is never called.
        if (!SharedPreferencesUtil.isLogin()) {
            return;
        }
        post("user/info", tokenBody(), new Answer() {
            @Override
            public void onAnswer(JSONObject response) {
                if (response != null && response.optInt("code") == AppConfig.success_code) {
                    // Also rewrites the stored level, so isVip follows the server after each
                    // successful fetch.
                    UserModel.DataBean user = UserModel.DataBean.fromJson(response.optJSONObject("data"));
                    saveUser(user);
                    callBack.getUserInfo(user);
                }
            }
        });
    }

    /**
     * Clears only the local token and level and sends login false; no request reaches the server.
     */
    public static void exitLogin() {
        SharedPreferencesUtil.remove(SharedPreferencesUtil.TOKEN, SharedPreferencesUtil.USER_LEVEL);
        LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).setValue(false);
    }

    /** Deletes the account on the server, then logs out. */
    public static void UserClean() {
        post("user/delete", tokenBody(), new Answer() {
            @Override
            public void onAnswer(JSONObject response) {
                // On success the local logout follows. On failure the user stays logged in and
                // sees either the server's msg or the network message.
                if (response != null && response.optInt("code") == AppConfig.success_code) {
                    ToastUtils.show("注销成功");
                    exitLogin();
                } else {
                    ToastUtils.show(response == null ? "网络异常，请稍后重试" : response.optString("msg"));
                }
            }
        });
    }

    /** Asks the server whether the app's extra features are locked. */
    public static void getLockBoolean(final getIslockListener listener) {
        // Sends an empty body, since the lock flag is asked without a token.
        post("app/lock", new JSONObject(), new Answer() {
            @Override
            public void onAnswer(JSONObject response) {
                if (response != null && response.optInt("code") == AppConfig.success_code) {
                    listener.isLock(response.optJSONObject("data").optBoolean("lock"));
                }
            }
        });
    }

    public static void feedBack(String content, final CallBack callBack) {
        // A logged-out user's body carries an empty token string, which comes from tokenBody's
        // default.
        JSONObject body = tokenBody();
        put(body, "content", content);
        post("feedback", body, new Answer() {
            @Override
            public void onAnswer(JSONObject response) {
                if (response != null && response.optInt("code") == AppConfig.success_code) {
                    callBack.onSuccess();
                } else {
                    callBack.onFail();
                }
            }
        });
    }

    /**
     * Orders a VIP plan. The server's billing reports whether the order was paid: paid, the user
     * gets the server's new level, onSuccess runs and alipaySuccess is sent true; otherwise onFail
     * runs and alipaySuccess is sent false.
     */
    public static void alipayOrder(String name, String money, int months, Activity activity, final CallBack callBack) {
        // The activity argument is not used in building or sending the order.
        JSONObject body = tokenBody();
        put(body, "name", name);
        put(body, "money", money);
        put(body, "months", months);
        post("order/create", body, new Answer() {
            @Override
            public void onAnswer(JSONObject response) {
                // Only a data object with paid true counts as paid. A null answer, a missing data
                // object and paid false all take the unpaid branch.
                JSONObject order = response == null ? null : response.optJSONObject("data");
                if (order != null && order.optBoolean("paid")) {
                    // The new level is stored before onSuccess, so inside it isVip already reports
                    // true whenever the server's level is above 0.
                    SharedPreferencesUtil.setParam(SharedPreferencesUtil.USER_LEVEL, order.optInt("userLevel"));
                    callBack.onSuccess();
                    LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).setValue(true);
                } else {
                    ToastUtils.show("支付未完成");
                    callBack.onFail();
                    LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).setValue(false);
                }
            }
        });
    }

    /**
     * Stores only the level; the phone number and expiry text are not persisted here.
     */
    private static void saveUser(UserModel.DataBean user) {
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.USER_LEVEL, user.getUserLevel());
    }

    /**
     * Starts a body with the stored token, or with an empty string when none is stored.
     */
    private static JSONObject tokenBody() {
        JSONObject body = new JSONObject();
        put(body, "token", SharedPreferencesUtil.getParam(SharedPreferencesUtil.TOKEN, ""));
        return body;
    }

    /**
     * JSONObject.put declares a checked JSONException, for example for a non-finite number; it is
     * rethrown unchecked so callers needn't catch it.
     */
    private static void put(JSONObject body, String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Each call runs one request on its own thread, with no queue or cancellation. The Handler is
     * bound to the main looper, so answers always run on the main thread whatever thread the
     * request used.
     */
    private static void post(final String path, final JSONObject body, final Answer answer) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject response = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(Contants.BASE_URL + path).openConnection();
                    // Connecting and reading may each wait up to 10 seconds before failing into
                    // the null answer.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    // Must be set before getOutputStream; with it, the body is sent as the POST
                    // payload.
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    // HttpURLConnection's getInputStream throws for HTTP error statuses, so a 4xx
                    // or 5xx reply also ends in the catch and a null answer.
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        // Copies the reply in 4096-byte chunks until read reports the end of the
                        // stream.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            text.write(buffer, 0, n);
                        }
                    }
                    // Text that is not a JSON object throws here, and the catch turns it into a
                    // null answer, just as it does with a network error.
                    response = new JSONObject(new String(text.toByteArray(), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A final copy is needed for the inner Runnable; it is null whenever any step
                // above threw.
                final JSONObject answered = response;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.onAnswer(answered);
                    }
                });
            }
        }).start();
    }
}
