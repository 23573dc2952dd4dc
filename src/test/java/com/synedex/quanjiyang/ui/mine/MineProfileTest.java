/*
 * Tests UserInfoActivity, opened from the mine screen's avatar, for completing and later editing
 * the profile: gender in valueText, height in nameText, birthday in label, nickname in input, and
 * hintText as the submit button. The ScaleRoutes profile the fake server holds for the user is set
 * before the page opens and read after it finishes, so each test checks what was actually sent.
 * Gender and birthday can be set once; after that only height stays editable, and the warning
 * dialog before sending appears only while gender and birthday are still being set.
 */
package com.synedex.quanjiyang.ui.mine;

import static com.synedex.quanjiyang.ui.mine.MineViews.columns;
import static com.synedex.quanjiyang.ui.mine.MineViews.dialogWith;
import static com.synedex.quanjiyang.ui.mine.MineViews.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.waitFor;


import com.synedex.quanjiyang.ui.StartRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.ApiServerRule;
import server.ScaleRoutes;

@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final StartRule start = new StartRule();

    private UserInfoActivity open(ScaleRoutes.Profile profile) {
        // The avatar view is passed as the way into the page from the mine screen.
        UserInfoActivity page = start.fromMine(UserInfoActivity.class, mine -> mine.ivAvatar).setup().get();
        // userSn matches the profile's sn only after the profile reply has been applied, so fields
        // are touched only once loaded.
        waitFor(() -> profile.sn.equals(page.userSn));
        return page;
    }

    // J61: gender, height and birthday picked and sent once, after the warning that gender and
    // birthday can't be changed.
    @Test
    public void completesTheProfile() {
        ApiServer.User user = server.loginAs("13800138000");
        ScaleRoutes.Profile profile = server.api().area(ScaleRoutes.class).profile(user);
        UserInfoActivity page = open(profile);
        assertEquals("用户8000", page.mViewBinding.input.getText().toString());

        page.mViewBinding.valueText.performClick();
        dialogWith("确定");
        // Option 1 of the gender column is the one read back as 女 below.
        columns().get(0).setValue(1);
        tapInDialog("确定");
        page.mViewBinding.nameText.performClick();
        dialogWith("确定");
        // The height column's values sit 30 below the height in cm, so 170 - 30 = 140 picks 170
        // cm, as the text read back shows.
        columns().get(0).setValue(170 - 30);
        tapInDialog("确定");
        page.mViewBinding.label.performClick();
        dialogWith("确定");
        // Year, month and day columns take their values directly; 1990, 5 and 20 read back
        // zero-padded as 1990-05-20.
        columns().get(0).setValue(1990);
        columns().get(1).setValue(5);
        columns().get(2).setValue(20);
        tapInDialog("确定");
        assertEquals("女 170 cm 1990-05-20", page.mViewBinding.valueText.getText() + " "
                + page.mViewBinding.nameText.getText() + " " + page.mViewBinding.label.getText());

        page.mViewBinding.hintText.performClick();
        dialogWith("性别和生日一旦提交则无法修改确认提交吗？");
        tapInDialog("确认");
        // The page finishes only after the save reply, so finishing marks that the profile was
        // sent.
        waitFor(page::isFinishing);
        assertEquals("保存成功", latestToast());
        // The profile keeps the height as a bare number, without the " cm" the page shows.
        assertEquals("女 170 1990-05-20", profile.gender + " " + profile.height + " " + profile.dateBirth);
    }

    // Gender and birthday once sent can't be changed; a new height alone goes to the user's scale.
    @Test
    public void onlyTheHeightChangesLater() {
        ApiServer.User user = server.loginAs("13800138000");
        ScaleRoutes.Profile profile = server.api().area(ScaleRoutes.class).profile(user);
        // A profile already holding gender and birthday opens the page in its completed state.
        profile.gender = "男";
        profile.height = 175;
        profile.dateBirth = "1985-01-02";
        UserInfoActivity page = open(profile);
        assertFalse(page.mViewBinding.valueText.isEnabled());
        assertFalse(page.mViewBinding.label.isEnabled());
        assertEquals("175 cm", page.mViewBinding.nameText.getText().toString());

        // The height text is set directly instead of through the picker; the page reads the number
        // from this text, so 180 reaches the profile.
        page.mViewBinding.nameText.setText("180 cm");
        // No dialog is tapped here: with gender and birthday already set, submitting sends at
        // once.
        page.mViewBinding.hintText.performClick();
        waitFor(page::isFinishing);
        assertEquals("男 180 1985-01-02", profile.gender + " " + profile.height + " " + profile.dateBirth);
    }

    // A nickname typed where the profile had none is sent with the rest.
    @Test
    public void aTypedNicknameIsSent() {
        ApiServer.User user = server.loginAs("13800138000");
        ScaleRoutes.Profile profile = server.api().area(ScaleRoutes.class).profile(user);
        // With no nickname on the profile, the input starts empty.
        profile.nickname = null;
        UserInfoActivity page = open(profile);
        page.mViewBinding.input.setText("小羊");
        page.mViewBinding.valueText.setText("男");
        page.mViewBinding.nameText.setText("170 cm");
        page.mViewBinding.label.setText("1990-05-20");
        page.mViewBinding.hintText.performClick();
        // The warning dialog still comes, since gender and birthday are being set for the first
        // time.
        tapInDialog("确认");
        waitFor(page::isFinishing);
        assertEquals("小羊", profile.nickname);
    }

    // Nothing is sent while a field is empty.
    @Test
    public void anEmptyFieldIsAskedFor() {
        ApiServer.User user = server.loginAs("13800138000");
        ScaleRoutes.Profile profile = server.api().area(ScaleRoutes.class).profile(user);
        UserInfoActivity page = open(profile);
        // Only gender is filled; height is left empty, so the check stops the submit before
        // anything is sent.
        page.mViewBinding.valueText.setText("男");
        page.mViewBinding.hintText.performClick();
        assertEquals("请完善身高信息", latestToast());
        // The refused submit leaves gender editable and the profile's gender still null.
        assertTrue(page.mViewBinding.valueText.isEnabled());
        assertNull(profile.gender);
    }
}
