/*
 * Drives the login, logout and account-deletion screens under Robolectric against AccountServer,
 * and TestSupport resets the device state before each test. The tests click real views and read
 * toasts and dialogs from Robolectric's shadows. Where UserUtil's background requests have to come
 * back through the main looper, they wait with TestSupport.waitFor.
 */
package com.example.pinholedetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.accountserver.AccountServer;
import com.example.pinholedetection.activity.LoginActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDevice();
    }

    /**
     * Builds a login screen, ticks the agreement if asked, fills both fields and presses login. It
     * returns at once, so a caller that expects a server answer must wait for it.
     */
    private static LoginActivity loginScreen(boolean agree, String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (agree) {
            TestSupport.click(login.findViewById(R.id.agree_iv));
        }
        ((EditText) login.findViewById(R.id.editPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.editPassword)).setText(password);
        TestSupport.click(login.findViewById(R.id.tv_Login));
        return login;
    }

    @Test
    public void loginFromTheOpenMinePageShowsThereAtOnceUntilLogout() throws Exception {
        TestSupport.setCameraGranted(true);
        ActivityController<Main2Activity> mainScreen = Robolectric.buildActivity(Main2Activity.class).setup();
        Main2Activity main = mainScreen.get();
        // Opens the mine tab while logged out; tapping the name there must start LoginActivity.
        TestSupport.click(main.findViewById(R.id.ll_4));
        final TextView name = main.findViewById(R.id.tv_user_name);
        TestSupport.click(name);
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The main screen is stopped, not destroyed, so the same instance and its name view are
        // checked after the login returns.
        mainScreen.pause().stop();

        Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        // A fresh install shows the privacy dialog first; agreeing must close it before the form
        // is used.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        TestSupport.click(privacy.findViewById(R.id.privacy_agree_tv));
        assertFalse(privacy.isShowing());

        final LoginActivity login = loginScreen(true, "13800000000", "secret1");
        // Exactly one dialog has been shown in the whole test, so the second login screen built by
        // loginScreen did not ask for agreement again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The login answer arrives from UserUtil's thread through the main looper, so the test
        // polls until the screen finishes.
        TestSupport.waitFor(login::isFinishing);
        assertEquals("登录成功", TestSupport.latestToast());
        assertTrue(AccountServer.hasAccount("13800000000"));

        // Idling the main looper after the restart delivers anything posted while the main screen
        // was stopped, before the name is checked.
        mainScreen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13800000000", name.getText().toString());
        View logout = main.findViewById(R.id.tv_login_out);
        assertEquals(View.VISIBLE, logout.getVisibility());
        // Logout is local and sends no request, so the checks that follow need no wait.
        TestSupport.click(logout);
        assertEquals("点击登陆", name.getText().toString());
        assertEquals(View.GONE, logout.getVisibility());
        assertFalse(SharedPreferencesUtil.isLogin());
    }

    @Test
    public void loginChecksTheAgreementThenTheFields() {
        // Checks run in this order: agreement first, then an empty phone, then a password shorter
        // than six characters. Each one stops with a toast and leaves the screen open.
        assertEquals("请先同意用户协议和隐私政策", stopsWith(loginScreen(false, "13800000000", "secret1")));
        assertEquals("请输入正确的手机号或密码", stopsWith(loginScreen(true, "", "secret1")));
        assertEquals("请输入至少六位数密码", stopsWith(loginScreen(true, "13800000000", "12345")));

        // The button follows both fields, the phone typed last too.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editPassword)).setText("secret1");
        assertFalse(login.findViewById(R.id.tv_Login).isEnabled());
        ((EditText) login.findViewById(R.id.editPhone)).setText("13800000000");
        assertTrue(login.findViewById(R.id.tv_Login).isEnabled());
    }

    /**
     * Asserts that the screen is still open, then returns the latest toast as the reason it
     * stopped.
     */
    private static String stopsWith(LoginActivity login) {
        assertFalse(login.isFinishing());
        return TestSupport.latestToast();
    }

    @Test
    public void aWrongPasswordLogsNobodyIn() throws Exception {
        // Creates the account with secret1 through a login and then logs out locally, so the next
        // attempt reaches the server with a wrong password.
        TestSupport.login("13800000000", "secret1");
        com.zalrotia.adcommon.login.UserUtil.exitLogin();
        LoginActivity login = loginScreen(true, "13800000000", "secret2");
        // Waits for the server's refusal text, which login shows from msg before calling
        // loginFial.
        TestSupport.waitFor(() -> "密码错误".equals(TestSupport.latestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SharedPreferencesUtil.isLogin());
    }

    @Test
    public void confirmedDeletionRemovesTheAccountAndLogsOut() throws Exception {
        TestSupport.login("13800000000", "secret1");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.rll_zhuxiao));
        Dialog sure = ShadowDialog.getLatestDialog();
        // The deletion row first asks through a confirm dialog, identified by its title.
        assertEquals("确定注销吗？", ((TextView) sure.findViewById(R.id.title_tv)).getText().toString());
        TestSupport.click(sure.findViewById(R.id.sure_tv));
        final TextView name = main.findViewById(R.id.tv_user_name);
        // The name falls back to the logged-out text only after the delete answer has run
        // exitLogin, so waiting on it covers the whole round trip.
        TestSupport.waitFor(() -> name.getText().toString().equals("点击登陆"));
        assertFalse(AccountServer.hasAccount("13800000000"));
        assertFalse(SharedPreferencesUtil.isLogin());
    }
}
