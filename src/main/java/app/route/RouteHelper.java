package app.route;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Routes into WeChat: opens pages ("routes") of the shop's mini-program and shares goods, invites
 * and the questionnaire to WeChat friends or Moments. Everything goes through
 * QuanJiYangApplication.sendReq, which only toasts when WeChat is not installed.
 *
 * The mini-program's home page is the one page these entries are known to open; invite codes
 * travel as its scene parameter, the same scene the invite QR codes carry.
 */
public class RouteHelper {

    /**
     * 小程序原始 id
     */
    public static final String MINI_PROGRAM_ID = "YOUR_WECHAT_MINI_PROGRAM_ID";
    public static final String PAGE_INDEX = "pages/index/index";
    public static final String PAGE_GOODS_DETAIL = "pages/shopping/goodsDetails/index";
    /**
     * Shown instead of the mini-program card by WeChat versions without mini-programs.
     */
    public static final String H5_SHOP = "http://h5.shop.example/h5";
    public static final String QUESTIONNAIRE_URL = "https://h5.health.example/h5/#/testMain";
    /**
     * WeChat refuses a mini-program card cover over 128 KB.
     */
    public static final long MAX_THUMB_BYTES = 128 * 1024L;

    /**
     * Opens the mini-program's home page with the invite code as its scene.
     */
    public static void openInvite(String invitationCode) {
        launchMiniProgram(PAGE_INDEX + "?scene=" + invitationCode);
    }

    /**
     * Opens the mini-program for giving a gift packet, carrying the giver's id and invite code.
     */
    public static void startGivePacket(String userId, String invitationCode) {
        launchMiniProgram(PAGE_INDEX + "?scene=" + invitationCode + "&userId=" + userId);
    }

    /**
     * 常见问题 (open vip screen). Like the four entries below (recharge help, coupon centre, the two
     * home entries) it has no page of its own that is known here, so it opens the home page.
     */
    public static void openHelp() {
        launchMiniProgram(PAGE_INDEX);
    }

    public static void openSupport() {
        launchMiniProgram(PAGE_INDEX);
    }

    public static void open() {
        launchMiniProgram(PAGE_INDEX);
    }

    public static void openEntry() {
        launchMiniProgram(PAGE_INDEX);
    }

    public static void openAlternateEntry() {
        launchMiniProgram(PAGE_INDEX);
    }

    /**
     * Sends the goods as a mini-program card to a WeChat chat; the poster bitmap is its cover.
     */
    public static void shareInviteToFriend(String title, String goodsId, String invitationCode, Bitmap bitmap) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = H5_SHOP;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = PAGE_GOODS_DETAIL + "?id=" + goodsId + "&scene=" + invitationCode;

        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        if (bitmap != null) {
            message.thumbData = ImageUtils.compressByQuality(bitmap, MAX_THUMB_BYTES);
        }
        send(message, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Moments take no mini-program cards, so the poster (which holds the goods' invite QR code)
     * is posted as an image.
     */
    public static void shareInviteToMoments(String title, String goodsId, String invitationCode, Bitmap bitmap) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.title = title;
        send(message, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Sends the questionnaire page to a WeChat chat.
     */
    public static void shareToFriend() {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(QUESTIONNAIRE_URL));
        message.title = "问卷定制";
        send(message, SendMessageToWX.Req.WXSceneSession);
    }

    public static void launchMiniProgram(String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        QuanJiYangApplication.sendReq(req);
    }

    public static void send(WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        QuanJiYangApplication.sendReq(req);
    }
}
