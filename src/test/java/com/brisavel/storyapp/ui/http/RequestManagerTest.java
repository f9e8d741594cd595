package com.brisavel.storyapp.ui.http;

import android.os.Looper;

import com.brisavel.storyapp.AppRunner;
import com.brisavel.storyapp.ui.entity.Chapter;
import com.brisavel.storyapp.ui.entity.ChapterContent;
import com.brisavel.storyapp.ui.entity.Login;
import com.brisavel.storyapp.ui.entity.Rank;
import com.brisavel.storyapp.ui.entity.Recommend;
import com.brisavel.storyapp.ui.entity.Register;
import com.brisavel.storyapp.ui.entity.YouLike;
import com.brisavel.storyapp.ui.listener.OnChapterContentListener;
import com.brisavel.storyapp.ui.listener.OnChapterListener;
import com.brisavel.storyapp.ui.listener.OnCodeListener;
import com.brisavel.storyapp.ui.listener.OnLoginListener;
import com.brisavel.storyapp.ui.listener.OnRankListener;
import com.brisavel.storyapp.ui.listener.OnRecommendListener;
import com.brisavel.storyapp.ui.listener.OnRegisterListener;
import com.brisavel.storyapp.ui.listener.OnYouLikeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** RequestManager as the screens call it, against the stub server started in-process. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest extends AppRunner {

    /** Makes a call whose callbacks put their answer in the box (failures as "fail kind msg"), and
     * drives the main looper until it arrives; an answer off the main thread is recorded as such. */
    private static Object call(Consumer<Consumer<Object>> request) {
        AtomicReference<Object> box = new AtomicReference<>();
        request.accept(answer -> box.set(Looper.myLooper() == Looper.getMainLooper() ? answer : "off main thread"));
        waitFor(() -> box.get() != null);
        return box.get();
    }

    private static OnCodeListener code(Consumer<Object> done) {
        return new OnCodeListener() {
            public void onCodeSuccess(String msg) { done.accept(msg); }
            public void onCodeFail(String msg) { done.accept("fail " + msg); }
        };
    }

    private static OnLoginListener login(Consumer<Object> done) {
        return new OnLoginListener() {
            public void onLoginSuccess(String msg, Login.MsgBean b, String nick, String pic) { done.accept(b.getUser_id()); }
            public void onLoginFail(String msg) { done.accept("fail " + msg); }
        };
    }

    private static OnRankListener rank(Consumer<Object> done) {
        return new OnRankListener() {
            public void onRankSuccess(List<Rank.MsgBean> list) { done.accept(list.stream().map(Rank.MsgBean::getBook_id).collect(Collectors.toList())); }
            public void onRankFail(String msg, int type) { done.accept("fail " + type + " " + msg); }
        };
    }

    /** Sends a code to the phone and reads it from the server's "SMS to <phone>: <code>" line. */
    private static String smsCode(Consumer<Consumer<Object>> request, String phone) {
        return console(() -> assertEquals("验证码已发送", call(request)), "SMS to " + phone + ": (\\d{6})");
    }

    @Test
    public void failuresComeWithTheirKind() throws Exception {
        RequestManager rm = RequestManager.getInstance();
        assertEquals("fail 1 暂无数据", call(done -> rm.rank(2, 1, rank(done)))); // an empty list
        assertEquals("fail 1 排行类型错误", call(done -> rm.rank(0, 5, rank(done))));
        assertEquals("fail 手机号格式不正确", call(done -> rm.logincode(null, code(done))));
        serverDown();
        assertEquals("fail 0 暂无网络", call(done -> rm.rank(0, 1, rank(done))));
    }

    @Test
    public void channelRecommendHoldsTheThreeLists() {
        @SuppressWarnings("unchecked")
        List<Recommend.MsgBean> list = (List<Recommend.MsgBean>) call(done -> RequestManager.getInstance().recommend(null, "a", "i", 15,
                new OnRecommendListener() {
                    public void onRecommendSuccess(List<Recommend.MsgBean> l) { done.accept(l); }
                    public void onRecommendFail(String msg) { done.accept("fail " + msg); }
                }));
        for (int type = 1; type <= 3; type++) {
            final int t = type;
            assertTrue("listType " + t, list.stream().filter(b -> b.getListType() == t).count() >= (t == 2 ? 1 : 4));
        }
        assertTrue(list.stream().allMatch(b -> b.getBook_id() <= 6)); // the boy books only
    }

    @Test
    public void chaptersInOrderAndTextByBook() {
        RequestManager rm = RequestManager.getInstance();
        assertEquals("[1, 2, 3]", call(done -> rm.chapter(3, 1, 1, chapters(done))).toString());
        assertEquals("[3, 2, 1]", call(done -> rm.chapter(3, 1, 2, chapters(done))).toString());
        assertTrue(text(3, 2).contains("戈壁"));
        assertTrue(text(7, 2).contains("琴声"));
    }

    private static OnChapterListener chapters(Consumer<Object> done) {
        return new OnChapterListener() {
            public void onChapterSuccess(List<Chapter> l) { done.accept(l.stream().map(Chapter::getChapter_chapterId).collect(Collectors.toList())); }
            public void onChapterFail(String msg, int type) { done.accept("fail " + type); }
        };
    }

    private static String text(int book, int chapter) {
        return String.valueOf(call(done -> RequestManager.getInstance().chapterContent(book, chapter, 1,
                new OnChapterContentListener() {
                    public void onChapterContentSuccess(ChapterContent c) { done.accept(c.getContent_content()); }
                    public void onChapterContentFail(String msg, int type) { done.accept("fail " + type); }
                })));
    }

    @Test
    public void registerThenLogInByPasswordAndByCode() {
        RequestManager rm = RequestManager.getInstance();
        String phone = "13800001234";
        String code = smsCode(done -> rm.registercode(phone, code(done)), phone);
        Consumer<Consumer<Object>> register = done -> rm.register(phone, "secret1", 15, code, new OnRegisterListener() {
            public void onRegisterSuccess(String msg, Register.MsgBean b, String p, String pw) { done.accept(b.getUser_id()); }
            public void onRegisterFail(String msg) { done.accept("fail " + msg); }
        });
        String userId = (String) call(register);
        assertTrue(userId, !userId.startsWith("fail"));
        assertEquals("fail 该手机号已注册", call(register));
        assertEquals(userId, call(done -> rm.login(1, phone, "secret1", login(done))));

        String loginCode = smsCode(done -> rm.logincode(phone, code(done)), phone);
        String wrong = loginCode.substring(0, 5) + (char) ('0' + (loginCode.charAt(5) - '0' + 1) % 10);
        assertEquals("fail 验证码错误", call(done -> rm.login(2, phone, wrong, login(done))));
        assertEquals(userId, call(done -> rm.login(2, phone, loginCode, login(done))));
    }

    @Test
    public void rankTypesAndYouLikeCategories() {
        RequestManager rm = RequestManager.getInstance();
        List<?> hot = (List<?>) call(done -> rm.rank(0, 1, rank(done)));
        List<?> popular = (List<?>) call(done -> rm.rank(0, 2, rank(done)));
        assertEquals(12, hot.size());
        assertEquals(1, hot.get(0));     // hottest
        assertEquals(8, popular.get(0)); // most popular
        assertNotEquals(hot, popular);
        assertEquals("[7, 8, 9, 11, 12, 10]", call(done -> rm.rank(1, 1, rank(done))).toString());

        assertEquals("[7, 8, 12]", likes(0, "3,2").toString());
        List<Integer> fantasy = likes(15, "17");
        assertEquals(Integer.valueOf(1), fantasy.get(0));
        assertTrue(fantasy.size() >= 3 && fantasy.stream().allMatch(id -> id <= 6));
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> likes(int sex, String likes) {
        return (List<Integer>) call(done -> RequestManager.getInstance().youLike(sex, likes,
                new OnYouLikeListener() {
                    public void OnYouLikeSuccess(List<YouLike.MsgBean> l) { done.accept(l.stream().map(YouLike.MsgBean::getBook_id).collect(Collectors.toList())); }
                    public void OnYouLikeFail(String msg, int type) { done.accept("fail " + type); }
                }));
    }
}
