/*
 * Checks the mine page logged out and logged in, the member centre's plans and payment, feedback,
 * the about screen, the welfare tab, and how these screens behave with the server down. Screens
 * are reached by tapping rows on the page that mine() returns, and results are read from toasts,
 * view states and the SharedPreUtils and Constant values the screens store. Icons are compared by
 * their drawable resource through shownRes rather than by pixels. The welfare test points
 * RequestManager at a local HttpServer to get a news-off answer.
 */
package com.brisavel.storyapp.jobs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.brisavel.storyapp.AppRunner;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.activity.PrivacyPolicyActivity;
import com.brisavel.storyapp.ad.activity.UserAgreementActivity;
import com.brisavel.storyapp.news.fragment.NewsActivity;
import com.brisavel.storyapp.ui.activity.MainActivity;
import com.brisavel.storyapp.ui.activity.login.LoginActivity;
import com.brisavel.storyapp.ui.activity.mine.AboutActivity;
import com.brisavel.storyapp.ui.activity.mine.IssueHelpActivity;
import com.brisavel.storyapp.ui.activity.mine.MemberCenterActivity;
import com.brisavel.storyapp.ui.fragment.BookWelfareFragment;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.SharedPreUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static com.brisavel.storyapp.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine page, member centre, feedback, about and the welfare tab; their screens offline. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AppRunner {

    private static int shownRes(View root, int id) {
        // Robolectric's shadow records which resource a drawable was built from, so an icon can be
        // compared with an R.drawable id.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void minePageLoggedOutAndLoggedIn() throws Exception {
        // mine(null) gives the page with no user; the clean-cache row answers with its toast even
        // then.
        View out = mine(null);
        assertEquals(View.VISIBLE, out.findViewById(R.id.tv_user_no_login).getVisibility());
        assertEquals(View.GONE, out.findViewById(R.id.ll_user_login).getVisibility());
        assertEquals("缓存已清除", toastOf(out, R.id.rl_user_clean));

        // With a user the page shows the boy sex icon and the non-member icon; the avatar loads
        // later, hence the wait.
        View in = mine("13800002201");
        assertEquals(View.GONE, in.findViewById(R.id.tv_user_no_login).getVisibility());
        assertEquals(R.drawable.user_boy, shownRes(in, R.id.iv_user_sex));
        assertEquals(R.drawable.user_no_member, shownRes(in, R.id.iv_member));
        ImageView avatar = in.findViewById(R.id.iv_user_icon);
        assertTrue(waitFor(() -> avatar.getDrawable() != null));

        // Answers are released only after the home screen is closed, so they arrive at a finished
        // screen; the test fails if that raises anything.
        holdAnswers(); // the home screen left before its pages' answers came, the welfare tab's among them
        close(launch(MainActivity.class));
        releaseAnswers();
    }

    @Test
    public void memberCentrePaysButTheUserStaysNonMember() {
        click(mine("13800002301"), R.id.ll_member_center);
        MemberCenterActivity centre = nextOf(MemberCenterActivity.class);
        Button pay = centre.findViewById(R.id.btn_pay);
        // The pay button turns on only once the plans have loaded, so the wait covers both it and
        // the expiry line.
        assertTrue(waitFor(() -> pay.isEnabled() && text(centre, R.id.tv_expiration_date).length() > 0));
        assertEquals("点亮会员图标可获取免广告特权", text(centre, R.id.tv_expiration_date));
        // Each of the three plans has a title, a price and a struck-through list price, read in
        // this order.
        int[] plan = {R.id.tv_pay_title_day, R.id.tv_seven_pay, R.id.tv_seven_pay_line, R.id.tv_pay_title_month,
                R.id.tv_month_pay, R.id.tv_month_pay_line, R.id.tv_pay_title_year, R.id.tv_year_pay, R.id.tv_year_pay_line};
        assertEquals(Arrays.asList("7天会员", "￥6", "￥12", "月度会员", "￥18", "￥30", "年度会员", "￥128", "￥360"),
                Arrays.stream(plan).mapToObj(id -> text(centre, id)).collect(java.util.stream.Collectors.toList()));

        // Choosing the year plan and WeChat pay selects those views and clears the day plan and
        // Alipay.
        click(centre, R.id.ll_pay_year);
        click(centre, R.id.ll_pay_wx);
        assertTrue(centre.findViewById(R.id.ll_pay_year).isSelected() && !centre.findViewById(R.id.ll_pay_day).isSelected());
        assertTrue(centre.findViewById(R.id.tv_pay_wx).isSelected() && !centre.findViewById(R.id.tv_pay_zhifubao).isSelected());
        // The toast is reset so the null check after paying sees only toasts from this payment.
        ShadowToast.reset();
        click(centre, R.id.btn_pay);
        // The button is off while the order is pending and back on after the answer.
        assertFalse(pay.isEnabled());
        assertTrue(waitFor(pay::isEnabled)); // the order was made and the billing stand-in answered
        // idle(500) leaves time for any late toast; none comes, and the member icon and
        // Constant.isMember stay non-member.
        idle(500);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.user_no_member, shownRes(centre.getWindow().getDecorView(), R.id.iv_member));
        assertFalse(Constant.isMember);
    }

    @Test
    public void feedbackIsStoredAndTheFieldsClear() {
        click(mine(null), R.id.rl_user_issue);
        IssueHelpActivity help = nextOf(IssueHelpActivity.class);
        // Committing with an empty suggestion gives a prompt toast and stores nothing.
        assertEquals("请输入您的意见或建议", toastOf(help, R.id.btn_commit));
        type(help, R.id.et_input_suggestion, "字再大一点");
        type(help, R.id.et_input_contact, "qq 12345");
        // console() runs the commit, matches the printed "Feedback #<n>: ..." line, and returns
        // the captured group, which joins suggestion and contact with " / ".
        assertEquals("字再大一点 / qq 12345", console(
                () -> assertEquals("反馈已提交，感谢您的支持", toastOf(help, R.id.btn_commit)), "Feedback #\\d+: (.*)"));
        // After a successful commit both fields are empty and the counter shows 0 of its
        // 150-character limit.
        assertEquals("", text(help, R.id.et_input_suggestion));
        assertEquals("", text(help, R.id.et_input_contact));
        assertEquals("0/150", text(help, R.id.tv_count));
    }

    @Test
    public void aboutShowsVersionContactAndLinks() throws Exception {
        click(mine(null), R.id.rl_user_about);
        AboutActivity about = nextOf(AboutActivity.class);
        // The version shown is the installed package's versionCode.
        assertEquals(String.valueOf(about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionCode),
                text(about, R.id.tv_version_code));
        // The contact line comes from the server, hence the wait.
        assertTrue(waitFor(() -> "客服QQ：10000　工作时间：周一至周五 9:00-18:00".equals(text(about, R.id.tv_contact))));
        click(about, R.id.tv_user);
        nextOf(UserAgreementActivity.class);
        click(about, R.id.tv_privacy);
        nextOf(PrivacyPolicyActivity.class);

        holdAnswers(); // left before the contact text came
        close(launch(AboutActivity.class));
        releaseAnswers();
    }

    @Test
    public void offlineScreensSayWhy() throws Exception {
        // A user id is stored first, so the member centre starts as a logged-in screen.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, "10001");
        serverDown();
        MemberCenterActivity centre = launch(MemberCenterActivity.class);
        // Without the plans the pay button stays off.
        assertTrue(waitFor(() -> ShadowToast.showedToast("获取充值信息失败，请稍后再试")));
        assertFalse(centre.findViewById(R.id.btn_pay).isEnabled());
        AboutActivity about = launch(AboutActivity.class);
        // About shows a wait-and-retry text in place of the contact line.
        assertTrue(waitFor(() -> "请稍后获取".equals(text(about, R.id.tv_contact))));
        LoginActivity login = launch(LoginActivity.class);
        // With phone, password and rb_check filled in, login is expected to answer with the
        // no-network toast.
        type(login, R.id.et_input_phone, "13800009999");
        type(login, R.id.et_input_password, "secret1");
        click(login, R.id.rb_check);
        assertEquals("暂无网络", toastOf(login, R.id.btn_user_login));
    }

    @Test
    public void welfareVideoAndNews() throws Exception {
        View welfare = tab(launch(MainActivity.class), BookWelfareFragment.class); // the date check passes
        ShadowToast.reset();
        // The first click has no ad-free time to spend, so the video runs and no toast appears;
        // the second click then meets the ad-free time the video granted and gets the
        // still-running toast.
        click(welfare, R.id.btn_look_video); // no ad-free time: the video runs
        idle(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("当前免广告时间还未用完", toastOf(welfare, R.id.btn_look_video));
        // An END_TIME 1 ms in the past counts as used up, so the video runs again.
        SharedPreUtils.getInstance().putString(Constant.END_TIME, String.valueOf(System.currentTimeMillis() - 1)); // half an hour on
        ShadowToast.reset();
        click(welfare, R.id.btn_look_video);
        idle(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        // After the run the stored end lies up to 30 minutes ahead: more than 29 × 60000 ms is
        // left and no more than 30 × 60000 ms.
        long end = Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME)) - System.currentTimeMillis();
        assertTrue(end > 29 * 60000 && end <= 30 * 60000);
        assertEquals(View.VISIBLE, welfare.findViewById(R.id.cv_cardview2).getVisibility());
        click(welfare, R.id.btn_look_bews);
        nextOf(NewsActivity.class);

        // Port 0 lets the system pick a free port; every path gets the same answer, with news set
        // to 0.
        HttpServer newsOff = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        newsOff.createContext("/", ex -> {
            byte[] body = "{\"code\":1,\"data\":{\"news\":0}}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        newsOff.start();
        try {
            // The new base URL makes the next home screen ask this server; stop(0) in finally
            // frees the port even when the assertion fails.
            RequestManager.setBaseUrl("http://127.0.0.1:" + newsOff.getAddress().getPort() + "/");
            View off = tab(launch(MainActivity.class), BookWelfareFragment.class);
            // A news value of 0 makes the news card INVISIBLE rather than GONE.
            assertTrue(waitFor(() -> off.findViewById(R.id.cv_cardview2).getVisibility() == View.INVISIBLE));
        } finally {
            newsOff.stop(0);
        }
    }
}
