package com.synedex.quanjiyang.ui.pulse;

import static com.synedex.quanjiyang.ui.pulse.PulseWearRadio.inLatestDialog;
import static com.synedex.quanjiyang.ui.pulse.PulseWearRadio.tapInLatestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ApiServerRule.latestToast;
import static server.ApiServerRule.nextStartedActivity;
import static server.ApiServerRule.waitFor;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.synedex.quanjiyang.ui.common.WebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import server.ApiServer;
import server.ApiServerRule;
import server.PulseRoutes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PulseMemberQrTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private PulseRoutes pulse;
    private ApiServer.User member;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.loginAs("13900000001");
        pulse = server.api().area(PulseRoutes.class);
        member = server.api().userById("u101");
    }

    /** A picture file: the QR code of text, or a blank one for null. */
    private String picture(String text) throws Exception {
        Bitmap bitmap = text != null ? QRCodeEncoder.syncEncodeQRCode(text, 400)
                : Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        if (text == null) {
            bitmap.eraseColor(Color.WHITE);
        }
        File file = folder.newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Taps 扫码 on the pulse screen, decodes the picture on the scan screen (as its album button
     * does with the picture picked) and hands the scan screen's result back.
     */
    private void scan(PluseCheckActivity check, String picturePath) {
        check.mViewBinding.firstPanel.performClick();
        ShadowActivity.IntentForResult toScan = shadowOf(check).getNextStartedActivityForResult();
        assertEquals(ScanPluseActivity.class.getName(), toScan.intent.getComponent().getClassName());
        ScanPluseActivity scanner = Robolectric.buildActivity(ScanPluseActivity.class, toScan.intent).setup().get();
        scanner.mViewBinding.scannerView.decodeQRCode(picturePath);
        waitFor(scanner::isFinishing);
        shadowOf(check).receiveResult(toScan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the scan screen's start, already handled
        }
    }

    // J73: the member's QR names whose report the next measurement is; a member who did the
    // questionnaire goes straight to measuring for them.
    @Test
    public void membersQrChoosesWhoseReportItIs() throws Exception {
        pulse.completeQuestionnaire(member);
        PluseCheckActivity check = Robolectric.buildActivity(PluseCheckActivity.class).setup().get();

        scan(check, picture(pulse.cardNo(member)));
        PulseWearRadio.awaitReply(() -> member.id.equals(check.reportUserId));

        assertEquals(member.id, check.reportUserId);
        assertEquals(View.VISIBLE, check.mViewBinding.contentLayout.getVisibility());
        assertEquals(View.GONE, check.mViewBinding.firstScrollView.getVisibility());
    }

    // What the scan leads to otherwise: a card no member holds and a picture without a code are
    // refused; the user's own card without the questionnaire offers the questionnaire page.
    @Test
    public void unknownCardsAreRefusedAndOwnCardOffersQuestionnaire() throws Exception {
        PluseCheckActivity check = Robolectric.buildActivity(PluseCheckActivity.class).setup().get();

        scan(check, picture("JD99999999"));
        PulseWearRadio.awaitReply(() -> "会员卡不存在".equals(latestToast()));
        assertEquals("会员卡不存在", latestToast());
        assertNull(check.reportUserId);

        scan(check, picture(null));
        assertEquals("二维码扫描错误", latestToast());

        scan(check, picture(pulse.cardNo(server.api().userByMobile("13900000001"))));
        PulseWearRadio.awaitReply(() -> inLatestDialog("去完善") != null);
        assertNull(check.reportUserId);
        tapInLatestDialog("去完善");
        Intent page = nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.pulse.example/h5/#/testContain", page.getStringExtra(WebViewActivity.KEY_URL));
        assertTrue(inLatestDialog("去完善") == null);
    }
}
