/*
 * Drives the login, register, forgotten-password and account-settings screens end to end under
 * Robolectric, with the stub server issuing codes and keeping accounts. Each test types into
 * fields, taps views and reads back toasts, texts and the stored user id through AppRunner
 * helpers. sendCode captures the six-digit code that the server prints to the console, and wrong
 * derives a code that cannot match it. Each test uses its own phone number, and its last four
 * digits reappear in the default nickname that is checked.
 */
package com.brisavel.storyapp.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.brisavel.storyapp.AppRunner;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.activity.login.ForgetActivity;
import com.brisavel.storyapp.ui.activity.login.LoginActivity;
import com.brisavel.storyapp.ui.activity.login.RegisterActivity;
import com.brisavel.storyapp.ui.activity.mine.SettingActivity;
import com.brisavel.storyapp.ui.activity.mine.UserDetailActivity;
import com.brisavel.storyapp.ui.activity.mine.UserSafeActivity;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brisavel.storyapp.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in, register, WeChat login, forgotten password, settings; against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppRunner {

    @Test
    public void loginAsksForTheAgreementAndLogsInByCode() {
        String phone = "13800001801";
        signUp(phone, "secret1", 15);
        View mine = mine(null);
        // Tapping the not-logged-in text on the mine view opens the login screen.
        click(mine, R.id.tv_user_no_login);
        LoginActivity login = nextOf(LoginActivity.class);
        type(login, R.id.et_input_phone, phone);
        type(login, R.id.et_input_password, "wrong12");
        // The agreement box is checked before the credentials, so even a wrong password yields the
        // agreement toast.
        assertEquals("请勾选用户协议与隐私政策", toastOf(login, R.id.btn_user_login));
        click(login, R.id.rb_check);
        type(login, R.id.et_input_phone, phone.substring(1)); // no longer a number: the earlier one is not used
        assertEquals("请输入正确的手机号码", toastOf(login, R.id.btn_user_login));
        type(login, R.id.et_input_phone, phone);

        // Switches to login by code. The password typed earlier was wrong, yet the login below
        // still succeeds with the correct code.
        click(login, R.id.ll_login_code);
        String code = sendCode(login, phone);
        type(login, R.id.et_input_code, wrong(code));
        assertEquals("验证码错误", toastOf(login, R.id.btn_user_login));
        type(login, R.id.et_input_code, code);
        assertEquals("登录成功", toastOf(login, R.id.btn_user_login));
        // The user name on the mine view updates asynchronously, so waitFor polls for it instead
        // of asserting at once.
        assertTrue(waitFor(() -> "书友1801".equals(text(mine, R.id.tv_user_name))));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_user_no_login).getVisibility());
        // Lets about 1100 ms of queued work run before checking that the login screen has
        // finished.
        idle(1100);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerLogsInAndClosesLoginAndRegister() {
        String phone = "13800001901";
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_user_register);
        RegisterActivity register = nextOf(RegisterActivity.class);
        // With no phone number typed, the send-code tap is refused straight away.
        assertEquals("请输入手机号码", toastOf(register, R.id.tv_send_code));
        type(register, R.id.et_input_phone, phone);
        type(register, R.id.et_input_password, "12345");
        // A five-character password is one below the six-character minimum.
        assertEquals("密码长度不得小于6位数", toastOf(register, R.id.tv_send_code));
        type(register, R.id.et_input_password, "123456");
        String code = sendCode(register, phone);
        type(register, R.id.et_input_code, wrong(code));
        assertEquals("验证码错误", toastOf(register, R.id.btn_user_register));
        type(register, R.id.et_input_code, code);
        // Dropping the first digit leaves an invalid number, and the register tap reports it as
        // missing.
        type(register, R.id.et_input_phone, phone.substring(1));
        assertEquals("请输入手机号码", toastOf(register, R.id.btn_user_register));
        type(register, R.id.et_input_phone, phone);
        assertEquals("注册成功", toastOf(register, R.id.btn_user_register));
        // A successful register stores a numeric user id.
        assertTrue(SharedPreUtils.getInstance().getString(Constant.USER_ID).matches("\\d+"));
        // The login screen underneath closes as soon as register succeeds, while register itself
        // is checked only after the idle.
        assertTrue(login.isFinishing());
        idle(1100);
        assertTrue(register.isFinishing());
    }

    /** Answers that come after the register or login screen was left are taken, and crash nothing. */
    @Test
    public void answersAfterTheScreenWasLeft() throws Exception {
        String phone = "13800001902";
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_user_register);
        RegisterActivity register = nextOf(RegisterActivity.class);
        type(register, R.id.et_input_phone, phone);
        type(register, R.id.et_input_password, "123456");
        type(register, R.id.et_input_code, sendCode(register, phone));
        // Answers are held until releaseAnswers, so the screen is closed while the register
        // request is still pending.
        holdAnswers();
        click(register, R.id.btn_user_register);
        close(register);
        releaseAnswers();
        assertTrue(SharedPreUtils.getInstance().getString(Constant.USER_ID).matches("\\d+"));
        assertTrue(login.isFinishing());

        // Clearing the user id logs the user out, so the second half shows that the late login
        // answer alone sets it again.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
        LoginActivity again = launch(LoginActivity.class);
        click(again, R.id.rb_check);
        type(again, R.id.et_input_phone, "13800001903"); // not registered: its code is refused
        holdAnswers();
        // The code request for the unregistered number and the login request are both held and
        // only answered after the screen is closed. The refused code must not stop the login
        // answer from storing the id.
        click(again, R.id.tv_send_code);
        type(again, R.id.et_input_phone, phone);
        type(again, R.id.et_input_password, "123456");
        click(again, R.id.btn_user_login);
        close(again);
        releaseAnswers();
        assertTrue(SharedPreUtils.getInstance().getString(Constant.USER_ID).matches("\\d+"));
    }

    @Test
    public void wechatLoginNeedsTheBoxAndWechat() {
        LoginActivity login = launch(LoginActivity.class);
        // With the box unchecked, the WeChat tap stops at the agreement toast.
        assertEquals("请勾选用户协议与隐私政策", toastOf(login, R.id.ll_wx_login));
        click(login, R.id.rb_check);
        // WeChat is not installed here, so the checked box leads to this toast and the screen
        // stays open.
        assertEquals("未安装微信", toastOf(login, R.id.ll_wx_login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        String phone = "13800002101";
        signUp(phone, "oldpass1", 1);
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_user_forget);
        ForgetActivity forget = nextOf(ForgetActivity.class);
        assertEquals("忘记密码", text(forget, R.id.toolBar_title));
        type(forget, R.id.et_input_phone, phone);
        String code = sendCode(forget, phone);
        type(forget, R.id.et_input_password, "newpass1");
        type(forget, R.id.et_input_code, code);
        // Clearing the phone after the code is typed shows that submit checks the phone field
        // again at tap time.
        type(forget, R.id.et_input_phone, "");
        assertEquals("请输入手机号码", toastOf(forget, R.id.btn_submit));
        type(forget, R.id.et_input_phone, phone);
        assertEquals("密码已重置", toastOf(forget, R.id.btn_submit));
        // The reset screen finishes at once, so no idle is needed here, unlike login and register.
        assertTrue(forget.isFinishing());

        // Back on the login screen still open underneath, the old password is now refused and the
        // new one is accepted.
        type(login, R.id.et_input_phone, phone);
        type(login, R.id.et_input_password, "oldpass1");
        click(login, R.id.rb_check);
        assertEquals("密码错误", toastOf(login, R.id.btn_user_login));
        type(login, R.id.et_input_password, "newpass1");
        assertEquals("登录成功", toastOf(login, R.id.btn_user_login));
    }

    @Test
    public void settingsDetailSecurityLogoutAndCancel() {
        String phone = "13800002601";
        View mine = mine(phone);
        // The user id is kept so that the account can be logged back in later without going
        // through a login screen.
        String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        click(mine, R.id.rl_user_setting);
        SettingActivity setting = nextOf(SettingActivity.class);
        click(setting, R.id.rl_user_detail);
        UserDetailActivity detail = nextOf(UserDetailActivity.class);
        assertEquals("书友2601", text(detail, R.id.tv_user_name));
        assertEquals("男", text(detail, R.id.tv_user_sex));
        ImageView avatar = detail.findViewById(R.id.iv_user_icon);
        // The avatar loads asynchronously, so the test polls until the image view has a drawable.
        assertTrue(waitFor(() -> avatar.getDrawable() != null));

        click(setting, R.id.rl_user_safe);
        UserSafeActivity safe = nextOf(UserSafeActivity.class);
        assertEquals("已绑定", text(safe, R.id.tv_bind_status));
        click(safe, R.id.rl_edit_pwd); // the forgotten-password reset, under its own title
        assertEquals("修改密码", text(nextOf(ForgetActivity.class), R.id.toolBar_title));

        // Logging out finishes the security screen, shows the not-logged-in text on the mine view
        // again and empties the stored user id.
        click(safe, R.id.rl_exit);
        assertTrue(safe.isFinishing());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_user_no_login).getVisibility());
        assertEquals("", SharedPreUtils.getInstance().getString(Constant.USER_ID));

        SharedPreUtils.getInstance().putString(Constant.USER_ID, userId); // logged in again, as a login does
        View again = mine(null);
        assertTrue(waitFor(() -> "书友2601".equals(text(again, R.id.tv_user_name))));
        click(again, R.id.rl_user_setting);
        click(nextOf(SettingActivity.class), R.id.rl_user_safe);
        UserSafeActivity safe2 = nextOf(UserSafeActivity.class);
        // Cancelling the account opens a dialog. Confirming with btn_yes removes the account, so
        // the later login with its number reports it as unregistered.
        click(safe2, R.id.rl_zhuxiao);
        assertEquals("账号已注销", toastOf(dialog().getWindow().getDecorView(), R.id.btn_yes));
        assertTrue(safe2.isFinishing());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_user_no_login).getVisibility());
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_input_phone, phone);
        type(login, R.id.et_input_password, "secret1");
        click(login, R.id.rb_check);
        assertEquals("该手机号未注册", toastOf(login, R.id.btn_user_login));
    }

    /** Taps "send code" and returns the code the stub server issued. */
    private static String sendCode(Activity screen, String phone) {
        // console runs the tap and returns the group matched by the pattern, which is the six
        // digits that follow "SMS to" and the phone number.
        return console(() -> assertEquals("验证码已发送", toastOf(screen, R.id.tv_send_code)), "SMS to " + phone + ": (\\d{6})");
    }

    /**
     * Gives 000000 unless the issued code is 000000, and then gives 111111, so the result always
     * differs from the code.
     */
    private static String wrong(String code) {
        return "000000".equals(code) ? "111111" : "000000";
    }
}
