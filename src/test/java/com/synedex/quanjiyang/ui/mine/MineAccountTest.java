/*
 * Tests the mine tab and the member QR card against the test API server. StartRule supplies the
 * tab's fragment through tab and a screen opened from it through fromMine, while ApiServerRule
 * provides the seeded accounts each test logs in as. The checks cover the masked phone number, and
 * the balance, points and coupon figures that stay hidden until tapped. They also cover the
 * service grid with and without login, and that the QR image decodes back to the card number.
 */
package com.synedex.quanjiyang.ui.mine;

import static com.synedex.quanjiyang.ui.mine.MineViews.row;
import static org.junit.Assert.assertEquals;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.synedex.quanjiyang.databinding.FragmentNewMineBinding;
import com.synedex.quanjiyang.fragments.mine.NewMineFragment;
import com.synedex.quanjiyang.ui.login.LoginMainActivity;
import com.synedex.quanjiyang.ui.setting.SettingActivity;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.ui.StartRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.util.UserManager;
import server.ApiServerRule;
import server.PulseRoutes;

@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * Supplies the mine tab's fragment and the screens reached from it.
     */
    @Rule
    public final StartRule start = new StartRule();

    /**
     * Taps the service grid's entry of this name.
     */
    private static void tapService(NewMineFragment mine, String name) {
        // Finds the entry by a linear search on its name. The loop has no bound on position, so
        // the name must be present in the grid for the current login state.
        int position = 0;
        while (!name.equals(mine.serviceAdapter.getItem(position).getName())) {
            position++;
        }
        row(mine.binding.rvService, position).performClick();
    }

    private static String figures(FragmentNewMineBinding page) {
        // Joins balance, points and coupon count with spaces, so hidden figures read as three
        // groups of asterisks and shown ones read like 5 1200 0.
        return page.tvBalance.getText() + " " + page.tvIntegral.getText() + " " + page.tvCouponCount.getText();
    }

    // J53: the black-card member's page: masked phone, figures hidden until tapped, equities, and
    // the gift entry.
    @Test
    public void showsTheAccountWithTheFiguresHidden() {
        server.loginAs("13900000001");
        NewMineFragment mine = start.tab(R.id.mineFragment);
        // The page fills asynchronously, so both the user info and the four equities must have
        // arrived before the checks.
        waitFor(() -> mine.userInfo != null && mine.equityAdapter.getData().size() == 4);

        FragmentNewMineBinding page = mine.binding;
        assertEquals("139****0001", page.tvUserName.getText().toString());
        assertEquals(View.VISIBLE, page.layoutVip.getVisibility());
        assertEquals("*** *** ***", figures(page));
        // Tapping any one figure toggles all three: the points tap shows them and the balance tap
        // hides them again.
        page.tvIntegral.performClick();
        assertEquals("5 1200 0", figures(page));
        page.tvBalance.performClick();
        assertEquals("*** *** ***", figures(page));
        assertEquals(View.VISIBLE, page.rvEquity.getVisibility());
        assertEquals("会员价", mine.equityAdapter.getData().get(0).getTitle());
        // A logged-in member's grid holds 13 entries, against the 12 a guest sees in a later test.
        assertEquals(13, mine.serviceAdapter.getData().size());
    }

    // Logged out in the settings and back on the page: the figures are 0, and tapping the balance
    // does not bring the earlier account's figures back.
    @Test
    public void loggingOutClearsTheFigures() {
        server.loginAs("13900000001");
        NewMineFragment mine = start.tab(R.id.mineFragment);
        waitFor(() -> mine.userInfo != null);
        FragmentNewMineBinding page = mine.binding;
        // The figures are shown first, so the checks below prove that logging out resets them
        // rather than merely hiding them.
        page.tvBalance.performClick();
        assertEquals("5 1200 0", figures(page));

        FragmentManager fragments = mine.getParentFragmentManager();
        // Dropping the fragment to STARTED and raising it back to RESUMED around clearUser makes
        // it run its resume path again, as returning from the settings screen would.
        fragments.beginTransaction().setMaxLifecycle(mine, Lifecycle.State.STARTED).commitNow();
        UserManager.clearUser();
        fragments.beginTransaction().setMaxLifecycle(mine, Lifecycle.State.RESUMED).commitNow();
        assertEquals("0 0 0", figures(page));
        // The two taps show that neither the shown nor the hidden state brings back the earlier
        // account's figures.
        page.tvBalance.performClick();
        assertEquals("0 0 0", figures(page));
        page.tvBalance.performClick();
        assertEquals("0 0 0", figures(page));
    }

    // J53: the service entries open their screens; logged out, every entry asks to log in first.
    @Test
    public void serviceEntriesOpenTheirScreensOnceLoggedIn() {
        // When not logged in, the name reads 未登录 and the tapped entry opens the login screen
        // instead of its own screen.
        NewMineFragment guest = start.tab(R.id.mineFragment);
        assertEquals("未登录", guest.binding.tvUserName.getText().toString());
        assertEquals(12, guest.serviceAdapter.getData().size());
        tapService(guest, "设置");
        assertEquals(LoginMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // This account is not a black-card member, so the non-VIP layout shows, and the same
        // entries now open their own screens.
        server.loginAs("13900000002");
        NewMineFragment mine = start.tab(R.id.mineFragment);
        waitFor(() -> mine.userInfo != null);
        assertEquals(View.VISIBLE, mine.binding.layoutNotVip.getVisibility());
        tapService(mine, "设置");
        assertEquals(SettingActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tapService(mine, "我的邀请");
        assertEquals(MyInviteUserActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tapService(mine, "充值记录");
        assertEquals(RechargeRecordActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    // J57: the member QR card is the QR code of the member card number, with the figures hidden.
    @Test
    public void theMemberCardIsTheQrOfTheCardNumber() throws Exception {
        // The card number comes from the server's PulseRoutes for the user just logged in, and the
        // card screen is opened by tapping the mine page's layoutQrCode.
        String cardNo = server.api().area(PulseRoutes.class).cardNo(server.loginAs("13900000001"));
        UserQRCodeActivity card = start.fromMine(UserQRCodeActivity.class, mine -> mine.layoutQrCode).setup().get();
        // The fourth count field shows the card number once the data has loaded, which marks the
        // screen as filled.
        waitFor(() -> cardNo.equals(card.mViewBinding.countFourth.getText().toString()));

        assertEquals("139****0001", card.mViewBinding.labelSecond.getText().toString());
        assertEquals("***", card.mViewBinding.countFirst.getText().toString());
        // Tapping the hidden figure reveals the same 5 that the mine page shows as its first
        // figure.
        card.mViewBinding.countFirst.performClick();
        assertEquals("5", card.mViewBinding.countFirst.getText().toString());
        // Reads the QR image's pixels as ints for ZXing. PURE_BARCODE tells the reader the image
        // holds only the code, and the decoded text must equal the card number exactly.
        Bitmap qr = ((BitmapDrawable) card.mViewBinding.icon.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        assertEquals(cardNo, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());
        // Tapping the card frame opens wallet recharge.
        card.mViewBinding.frame.performClick();
        assertEquals(WalletRechargeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
