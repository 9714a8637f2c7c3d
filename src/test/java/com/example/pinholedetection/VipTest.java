/*
 * Drives VipActivity under Robolectric against the stub AccountServer. The tests check that paying
 * first asks for a login, that an order stays unpaid until the test calls payNextOrder(), and that
 * each of the three membership cards orders its own name, price and month count.
 * TestSupport.freshDevice runs before every test. Steps that depend on a server reply wait on a
 * condition through TestSupport.waitFor instead of asserting at once.
 */
package com.example.pinholedetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.TextView;

import com.example.accountserver.AccountServer;
import com.example.pinholedetection.activity.LoginActivity;
import com.example.pinholedetection.activity.VipActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDevice();
    }

    private static String text(VipActivity vip, int id) {
        return ((TextView) vip.findViewById(id)).getText().toString();
    }

    @Test
    public void payAsksForALoginThenOrdersUnpaidUntilTheBillingPays() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked.
        final VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        TestSupport.click(vip.findViewById(R.id.tv_pay));
        assertEquals("请先登录", TestSupport.latestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        TestSupport.login("13800000000", "secret1");
        // The login happens after the activity is already up, so the test waits until the shown
        // greeting catches up with the new account.
        TestSupport.waitFor(() -> text(vip, R.id.tv_hello).equals("13800000000"));
        assertEquals("开通会员 畅享更多福利", text(vip, R.id.tv_vip_string));
        TestSupport.click(vip.findViewById(R.id.layout_vip2));
        assertEquals(Color.BLACK, ((TextView) vip.findViewById(R.id.tv21)).getCurrentTextColor());
        assertEquals(Color.parseColor("#BABCC2"), ((TextView) vip.findViewById(R.id.tv11)).getCurrentTextColor());

        // The server was not told to pay, so the order is stored unpaid and the VIP flag stays
        // off.
        TestSupport.click(vip.findViewById(R.id.tv_pay));
        TestSupport.waitFor(() -> "支付未完成".equals(TestSupport.latestToast()));
        assertFalse(AccountServer.orders().get(0).paid);
        assertFalse(SharedPreferencesUtil.isVip());

        // Only the next order is paid. For the three-month card the server sets level 2, which the
        // activity should show as 白金会员卡.
        AccountServer.payNextOrder();
        TestSupport.click(vip.findViewById(R.id.tv_pay));
        TestSupport.waitFor(() -> text(vip, R.id.tv_vip_string).equals("白金会员卡"));
        assertEquals("支付成功", TestSupport.latestToast());
        assertTrue(SharedPreferencesUtil.isVip());
    }

    @Test
    public void eachCardOrdersItsPlan() throws Exception {
        TestSupport.login("13800000000", "secret1");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        int[] cards = {R.id.layout_vip1, R.id.layout_vip2, R.id.layout_vip3};
        String[][] plans = {{"一年会员", "40.99", "12"}, {"三个月会员", "10.99", "3"}, {"一个月会员", "4.99", "1"}};
        for (int i = 0; i < cards.length; i++) {
            TestSupport.click(vip.findViewById(cards[i]));
            TestSupport.click(vip.findViewById(R.id.tv_pay));
            // This is a final copy of i for the lambda. Waiting for i + 1 orders (1 on the first
            // pass) makes sure orders().get(i) exists.
            final int placed = i + 1;
            TestSupport.waitFor(() -> AccountServer.orders().size() == placed);
            AccountServer.Order order = AccountServer.orders().get(i);
            assertEquals(plans[i][0], order.name);
            assertEquals(plans[i][1], order.money);
            assertEquals(Integer.parseInt(plans[i][2]), order.months);
        }
    }
}
