package com.synedex.quanjiyang.ui.mine;

import static com.synedex.quanjiyang.ui.mine.MineViews.row;
import static org.junit.Assert.assertEquals;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.ui.StartRule;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServerRule;

@RunWith(RobolectricTestRunner.class)
public class MineInviteTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // J59: the users who bound the user's invite code, and the way to invite more.
    @Test
    public void showsWhomTheUserInvited() {
        // 李明 invited 王芳 (seed); a new user binds his code too
        server.loginAs("13900000001");
        server.api().newUser("13700000003").inviterCode = "QJY8001";
        MyInviteUserActivity page = start.fromMine(MyInviteUserActivity.class, "我的邀请").setup().get();

        waitFor(() -> page.inviteUserAdapter.getData().size() == 2);
        assertEquals("2", page.mViewBinding.numberText.getText().toString());
        View first = row(page.mViewBinding.recyclerView, 0);
        assertEquals("王芳 139****0002 0.00", text(first, R.id.text_name) + " " + text(first, R.id.text_mobile)
                + " " + text(first, R.id.text_contributions));
        page.mViewBinding.inviteButton.performClick();
        assertEquals(InviteFriendActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    // J58: the poster shows the user's code and its QR; the code copies to the clipboard; WeChat,
    // which the invite opens, isn't here.
    @Test
    public void theInvitePosterCarriesTheCode() {
        QuanJiYangApplication.mWxApi = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), null);
        server.loginAs("13900000001");
        InviteFriendActivity page = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();

        waitFor(() -> "QJY8001".equals(page.mViewBinding.nameText.getText().toString()));
        waitFor(() -> page.mViewBinding.qrImage.getDrawable() != null);
        assertEquals(true, page.mViewBinding.qrImage.getDrawable() != null);
        page.mViewBinding.codeText.performClick();
        assertEquals("复制成功", latestToast());
        assertEquals("QJY8001", ClipboardUtils.getText().toString());
        // opening the invite in the WeChat mini program (sharing the poster saves it to the album
        // first, which Robolectric's media store refuses for the type image/* the library gives)
        page.mViewBinding.linkText.performClick();
        assertEquals("您还未安装微信客户端", latestToast());
    }
}
