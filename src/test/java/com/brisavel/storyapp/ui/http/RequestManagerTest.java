package com.brisavel.storyapp.ui.http;

import android.os.Looper;

import com.brisavel.storyapp.AppRunner;
import com.brisavel.storyapp.ui.entity.Rank;
import com.brisavel.storyapp.ui.listener.OnCodeListener;
import com.brisavel.storyapp.ui.listener.OnRankListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/** RequestManager as the screens call it, against the stub server started in-process. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest extends AppRunner {

    /** Makes a call whose callbacks put their answer in the box (failures as "fail msg", with the kind where the listener has one), and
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

    private static OnRankListener rank(Consumer<Object> done) {
        return new OnRankListener() {
            public void onRankSuccess(List<Rank.MsgBean> list) { done.accept(list.stream().map(Rank.MsgBean::getBook_id).collect(Collectors.toList())); }
            public void onRankFail(String msg, int type) { done.accept("fail " + type + " " + msg); }
        };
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
}
