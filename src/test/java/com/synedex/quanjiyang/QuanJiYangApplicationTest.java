package com.synedex.quanjiyang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.synedex.quanjiyang.ui.mine.ProtocolTipsActivity;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuanJiYangApplicationTest {

    /**
     * J77/J79: on a first start nothing of Bugly, UMeng or JPush runs; "同意" on the privacy tips
     * starts all three.
     */
    @Test
    public void sdksStartOnlyAfterTheAgreement() {
        QuanJiYangApplication app = (QuanJiYangApplication) RuntimeEnvironment.getApplication();
        assertFalse(JPushInterface.isInited(app));
        assertNotSame(app, Bugly.applicationContext);
        assertTrue(TextUtils.isEmpty(UMUtils.getLastAppkey(app)));

        // UMeng keeps "already initialised" in a static, which an earlier test's application may
        // have set in this JVM; this test's application must start it again.
        UMConfigure.isInit = false;
        ProtocolTipsActivity tips = Robolectric.buildActivity(ProtocolTipsActivity.class).setup().get();
        tips.mViewBinding.firstButton.performClick();

        assertTrue(JPushInterface.isInited(app));
        assertSame(app, Bugly.applicationContext);
        assertEquals("YOUR_UMENG_APP_KEY", UMUtils.getLastAppkey(app));
    }
}
