/*
 * Turns each public call into a name/value list and hands it, with the type to decode, to request.
 * On a pool thread post sends the form and returns the body text; request reads code and payload,
 * decodes with Gson, and a main-looper Handler delivers either the value or a message and kind.
 * Shared state is the singleton's pool and Gson plus the static base URL, read at each post.
 * Adapters of the form (m, t) -> ... drop the kind where a listener takes only a message.
 */
package com.brisavel.storyapp.ui.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brisavel.storyapp.ui.entity.BannerContent;
import com.brisavel.storyapp.ui.entity.Category;
import com.brisavel.storyapp.ui.entity.Chapter;
import com.brisavel.storyapp.ui.entity.ChapterContent;
import com.brisavel.storyapp.ui.entity.Finish;
import com.brisavel.storyapp.ui.entity.Login;
import com.brisavel.storyapp.ui.entity.LookMore;
import com.brisavel.storyapp.ui.entity.Novel;
import com.brisavel.storyapp.ui.entity.OurWatch;
import com.brisavel.storyapp.ui.entity.PayInfo;
import com.brisavel.storyapp.ui.entity.Rank;
import com.brisavel.storyapp.ui.entity.Recommend;
import com.brisavel.storyapp.ui.entity.Register;
import com.brisavel.storyapp.ui.entity.Search;
import com.brisavel.storyapp.ui.entity.ShelfRecommend;
import com.brisavel.storyapp.ui.entity.TencentAD;
import com.brisavel.storyapp.ui.entity.UserInfo;
import com.brisavel.storyapp.ui.entity.YouLike;
import com.brisavel.storyapp.ui.listener.OnBannerContentListener;
import com.brisavel.storyapp.ui.listener.OnCancelListener;
import com.brisavel.storyapp.ui.listener.OnCategoryListener;
import com.brisavel.storyapp.ui.listener.OnChapterContentListener;
import com.brisavel.storyapp.ui.listener.OnChapterListener;
import com.brisavel.storyapp.ui.listener.OnCodeListener;
import com.brisavel.storyapp.ui.listener.OnContractListener;
import com.brisavel.storyapp.ui.listener.OnFinishListener;
import com.brisavel.storyapp.ui.listener.OnForgetListener;
import com.brisavel.storyapp.ui.listener.OnHelpListener;
import com.brisavel.storyapp.ui.listener.OnLoginListener;
import com.brisavel.storyapp.ui.listener.OnLookMoreListener;
import com.brisavel.storyapp.ui.listener.OnNovelListener;
import com.brisavel.storyapp.ui.listener.OnOurWatchListener;
import com.brisavel.storyapp.ui.listener.OnPayInfoListener;
import com.brisavel.storyapp.ui.listener.OnPayListener;
import com.brisavel.storyapp.ui.listener.OnRankListener;
import com.brisavel.storyapp.ui.listener.OnRecommendListener;
import com.brisavel.storyapp.ui.listener.OnRegisterListener;
import com.brisavel.storyapp.ui.listener.OnSearchListener;
import com.brisavel.storyapp.ui.listener.OnShelfRecommendListener;
import com.brisavel.storyapp.ui.listener.OnTencentADListener;
import com.brisavel.storyapp.ui.listener.OnUserInfoListener;
import com.brisavel.storyapp.ui.listener.OnYouLikeListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server calls. Each one is a form POST to base URL + method name, run on a small
 * background pool; the answer is {"code":1,"msg":payload} (the welfare config puts its payload under
 * "data") or {"code":0,"msg":"reason"}. Every callback arrives on the main thread.
 * Failure kinds handed to (String, int) listeners: 0 no network, 1 no data (also an empty list or
 * a refusal, which comes with the server's reason).
 */
public class RequestManager {
    /**
     * Passed as msg to failure callbacks: NO_NET always with kind 0, NO_DATA with kind 1.
     */
    private static final String NO_NET = "暂无网络";
    private static final String NO_DATA = "暂无数据";
    /**
     * Created eagerly with the class, so getInstance always returns this one object and its pool.
     */
    private static final RequestManager INSTANCE = new RequestManager();
    /** The one setting naming the server; the stub server on this machine by default. */
    private static volatile String sBaseUrl = System.getProperty("storyapp.server", "http://127.0.0.1:8080/");

    /**
     * Three threads, so at most three requests run at once and the rest queue in submission order;
     * daemon threads never keep the JVM from exiting.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "RequestManager");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Gson is thread-safe, so all pool threads share this one instance.
     */
    private final Gson mGson = new Gson();

    /**
     * The decoded payload; success only ever receives a non-null value.
     */
    private interface Success<T> {
        void on(T result);
    }

    /**
     * type is 0 for network failure and 1 for no data or a refusal.
     */
    private interface Failure {
        void on(String msg, int type);
    }

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /** e.g. "http://127.0.0.1:8080/" (with the trailing slash). */
    public static void setBaseUrl(String baseUrl) {
        // Read in post when a request actually runs, so a change also reaches requests still
        // waiting in the queue.
        sBaseUrl = baseUrl;
    }

    public void banner(int sex, OnBannerContentListener l) {
        // listOf makes Gson build a List of MsgBean; an empty list arrives at onFail instead of
        // onSuccess.
        request("banner", listOf(BannerContent.MsgBean.class), l::onSuccess, (m, t) -> l.onFail(m), "sex", sex);
    }

    public void recommend(Context context, String appid, String imei, int sex, OnRecommendListener l) {
        request("recommend", listOf(Recommend.MsgBean.class), l::onRecommendSuccess, (m, t) -> l.onRecommendFail(m),
                "appid", appid, "imei", imei, "sex", sex);
    }

    public void hotLookMore(String appid, String imei, int sex, OnLookMoreListener l) {
        request("hotLookMore", listOf(LookMore.MsgBean.class), l::onLookMoreSuccess, (m, t) -> l.onLookMoreFail(m),
                "appid", appid, "imei", imei, "sex", sex);
    }

    public void serializeLookMore(String appid, String imei, int sex, OnLookMoreListener l) {
        request("serializeLookMore", listOf(LookMore.MsgBean.class), l::onLookMoreSuccess, (m, t) -> l.onLookMoreFail(m),
                "appid", appid, "imei", imei, "sex", sex);
    }

    public void novelDetail(String bookId, OnNovelListener l) {
        // Decodes the bare detail and wraps it, so the listener gets a Novel with getMsg set.
        request("novelDetail", Novel.MsgBean.class, (Novel.MsgBean m) -> l.onSuccess(new Novel(m)),
                (m, t) -> l.onFail(m), "bookId", bookId);
    }

    public void ourWatch(String appid, String imei, OnOurWatchListener l) {
        request("ourWatch", listOf(OurWatch.MsgBean.class), l::onOurWatchSuccess, (m, t) -> l.onOurWatchFail(m),
                "appid", appid, "imei", imei);
    }

    /** order 1 ascending, otherwise descending. */
    public void chapter(int bookId, int bookType, int order, OnChapterListener l) {
        // This listener takes both message and kind, so the method references pass them straight
        // through.
        request("chapter", listOf(Chapter.class), l::onChapterSuccess, l::onChapterFail,
                "bookId", bookId, "bookType", bookType, "order", order);
    }

    public void chapterContent(int bookId, int chapterId, int type, OnChapterContentListener l) {
        request("chapterContent", ChapterContent.class, l::onChapterContentSuccess, l::onChapterContentFail,
                "bookId", bookId, "chapterId", chapterId, "type", type);
    }

    public void finish(int sex, String imei, OnFinishListener l) {
        request("finish", listOf(Finish.MsgBean.class), l::onFinishSuccess, l::onFinishFail, "sex", sex, "imei", imei);
    }

    /** type 1 hot, 2 popularity. */
    public void rank(int sex, int type, OnRankListener l) {
        request("rank", listOf(Rank.MsgBean.class), l::onRankSuccess, l::onRankFail, "sex", sex, "type", type);
    }

    /** likes: comma-separated category ids, "0" any. */
    public void youLike(int sex, String likes, OnYouLikeListener l) {
        // Example: likes "3,5" asks for two category ids; "0" for any.
        request("youLike", listOf(YouLike.MsgBean.class), l::OnYouLikeSuccess, l::OnYouLikeFail, "sex", sex, "likes", likes);
    }

    public void logincode(String phone, OnCodeListener l) {
        code("logincode", phone, l);
    }

    public void registercode(String phone, OnCodeListener l) {
        code("registercode", phone, l);
    }

    public void forgetcode(String phone, OnCodeListener l) {
        code("forgetcode", phone, l);
    }

    /**
     * Shared by the three code requests; the success payload is whatever string the server puts in
     * msg.
     */
    private void code(String path, String phone, OnCodeListener l) {
        request(path, String.class, l::onCodeSuccess, (m, t) -> l.onCodeFail(m), "phone", phone);
    }

    /** type 1: secret is the password; 2: secret is the SMS code. */
    public void login(int type, String phone, String secret, OnLoginListener l) {
        // The success text is fixed on the client; name and avatar come from the decoded user, as
        // in user.getUser_name().
        request("login", Login.MsgBean.class,
                (Login.MsgBean user) -> l.onLoginSuccess("登录成功", user, user.getUser_name(), user.getUser_img()),
                (m, t) -> l.onLoginFail(m), "type", type, "phone", phone, "secret", secret);
    }

    public void register(String phone, String password, int sex, String code, OnRegisterListener l) {
        // Success hands back the phone and password that were sent, not values read from the
        // answer.
        request("register", Register.MsgBean.class,
                (Register.MsgBean user) -> l.onRegisterSuccess("注册成功", user, phone, password),
                (m, t) -> l.onRegisterFail(m), "phone", phone, "password", password, "sex", sex, "code", code);
    }

    public void forget(String phone, String password, String code, OnForgetListener l) {
        request("forget", String.class, l::onForgetSuccess, (m, t) -> l.onForgetFail(m),
                "phone", phone, "password", password, "code", code);
    }

    public void cancelAccount(String userId, OnCancelListener l) {
        request("cancelAccount", String.class, l::onCancelSuccess, (m, t) -> l.onCancelFail(m), "userId", userId);
    }

    public void queryUserInfo(String userId, OnUserInfoListener l) {
        request("queryUserInfo", UserInfo.MsgBean.class, l::onUserInfoSuccess, l::onUserInfoFail, "userId", userId);
    }

    public void getPayInfo(OnPayInfoListener l) {
        request("getPayInfo", listOf(PayInfo.MsgBean.class), l::onPayInfoSuccess, l::onPayInfoFail);
    }

    /** payTime 1 seven days, 2 a month, 3 a year; answers the order string for the billing service. */
    public void pay(String userId, String appid, int payTime, String price, int payType, OnPayListener l) {
        request("pay", String.class, l::onPaySuccess, l::onPayFail,
                "userId", userId, "appid", appid, "payTime", payTime, "price", price, "payType", payType);
    }

    public void help(String content, String contact, OnHelpListener l) {
        request("help", String.class, l::onHelpSuccess, (m, t) -> l.onHelpFail(m), "content", content, "contact", contact);
    }

    public void contract(OnContractListener l) {
        request("contract", String.class, l::onContractSuccess, (m, t) -> l.onContractFail(m));
    }

    public void shelfRecommend(OnShelfRecommendListener l) {
        request("shelfRecommend", listOf(ShelfRecommend.MsgBean.class), l::onSuccess, l::onFail);
    }

    public void requestTencentAD(OnTencentADListener l) {
        // This listener takes the kind before the message, so the adapter swaps them.
        request("requestTencentAD", TencentAD.DataBean.class, l::onOffSuccess, (m, t) -> l.onOffFail(t, m));
    }

    /** status 0 all, 1 finished, 2 serialising; type a genre id, 0 all; page from 1, 10 a page. */
    public void category(int sex, int status, int type, int page, OnCategoryListener l) {
        // Example: page 2 asks for the second ten results.
        request("category", listOf(Category.MsgBean.class), l::onCategorySuccess, l::onCategoryFail,
                "sex", sex, "status", status, "type", type, "page", page);
    }

    public void search(String keyword, OnSearchListener l) {
        request("search", listOf(Search.MsgBean.class), l::onSearchSuccess, l::onSearchFail, "keyword", keyword);
    }

    private static Type listOf(Class<?> element) {
        // Example: listOf(Rank.MsgBean.class) gives the Type of List<Rank.MsgBean>, which Gson
        // needs because a Class cannot carry the element type.
        return TypeToken.getParameterized(List.class, element).getType();
    }

    /** params: name, value, name, value ... */
    private <T> void request(String path, Type type, Success<T> success, Failure failure, Object... params) {
        // The whole exchange runs on a pool thread; the caller returns at once.
        mExecutor.execute(() -> {
            // Defaults mean failure with NO_DATA and kind 1 unless a later step overwrites them.
            T result = null;
            String msg = NO_DATA;
            int kind = 1;
            try {
                JsonObject answer = JsonParser.parseString(post(path, params)).getAsJsonObject();
                // "data" wins when present, so an answer with both keys is decoded from "data".
                JsonElement payload = answer.has("data") ? answer.get("data") : answer.get("msg");
                // A missing "code" throws a NullPointerException, caught below as no data.
                if (answer.get("code").getAsInt() != 1) {
                    // A refusal whose msg is an object or array throws here, so the caller gets
                    // NO_DATA instead of a reason.
                    msg = payload.getAsString();
                } else {
                    // A JSON null payload decodes to null and so ends as a failure; a String type
                    // accepts a plain JSON string such as a confirmation text.
                    result = mGson.fromJson(payload, type);
                    // Example: {"code":1,"msg":[]} decodes to an empty list, which becomes
                    // failure(NO_DATA, 1).
                    if (result instanceof Collection && ((Collection<?>) result).isEmpty()) {
                        result = null;
                    }
                }
            } catch (IOException e) {
                // Covers unreachable hosts, timeouts and non-200 replies thrown by post.
                msg = NO_NET;
                kind = 0;
            } catch (RuntimeException e) {
                // an answer that is not the expected JSON counts as no data
            }
            // The lambda below needs effectively final copies of the three outcomes.
            final T r = result;
            final String m = msg;
            final int k = kind;
            // Delivery always goes through the main looper, so listeners may touch views directly.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (r != null) {
                    success.on(r);
                } else {
                    failure.on(m, k);
                }
            });
        });
    }

    private static String post(String path, Object... params) throws IOException {
        StringBuilder form = new StringBuilder();
        // Walks the list in pairs; an odd trailing name is ignored, so ("a", 1, "b") sends only
        // a=1.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] == null) {
                continue; // an absent value is left out; the server refuses what it needs
            }
            // Names go out as given and only values are URL-encoded after String.valueOf, e.g.
            // keyword "a b&c" becomes "a+b%26c".
            form.append(form.length() > 0 ? "&" : "").append(params[i]).append('=')
                    .append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(sBaseUrl + path).openConnection();
        try {
            // Going past either limit throws a SocketTimeoutException, an IOException, so the
            // caller sees kind 0.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            // Turning on output makes HttpURLConnection send a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The stream is closed before the response code is read, which ends the request body.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // A reachable server answering with another status is still reported as no network,
            // kind 0.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream; with a non-empty buffer it never
                // returns 0, so the loop stops only at the end.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                // Decoded as UTF-8 whatever charset the response declares.
                return body.toString("UTF-8");
            }
        } finally {
            // Runs on success and failure alike, releasing the connection.
            connection.disconnect();
        }
    }
}
