/*
 * Checks that each click on the settings push switch turns JPush smart push on or off, then
 * destroys the screen.
 */
package com.synedex.quanjiyang.ui.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityPushTest {

    /**
     * J77: each flip of the push switch in Settings goes to JPush.
     */
    @Test
    public void pushSwitchReachesJPush() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        // Starting from unchecked makes the first click turn the switch on, so the first assertion
        // expects push enabled and the second disabled.
        settings.mViewBinding.switchPush.setChecked(false);
        settings.mViewBinding.switchPush.performClick();
        assertTrue(JPushInterface.isSmartPushEnable());
        settings.mViewBinding.switchPush.performClick();
        assertFalse(JPushInterface.isSmartPushEnable());
        controller.destroy();
    }
}
