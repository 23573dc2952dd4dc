/*
 * Shows the user's invitation code and QR image. It lets them copy the code, open the invite link,
 * save the invite card as an album image, or share that image to a WeChat chat. The presenter
 * loads the data once it is ready, and showInviteQrCode both fills the card and attaches the click
 * handlers, so the buttons do nothing until that result arrives. Only one bitmap of the rendered
 * card is kept, recycled before each new render and on destroy.
 */
package com.synedex.quanjiyang.ui.mine;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.velradex.core.ui.activity.BaseMvpActivity;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.databinding.ActivityInviteFriendBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;

import app.util.ImageLoader;

import account.InvitationPresenter;

import app.mine.view.InvitationView;

import app.route.RouteHelper;

public class InviteFriendActivity extends BaseMvpActivity<ActivityInviteFriendBinding, InvitationPresenter> implements InvitationView {

    /**
     * Holds the latest render of contentLayout and is replaced on each save or share.
     */
    public Bitmap shareBitmap;

    /**
     * The view argument is unused; only the code is passed to the route helper.
     */
    public static void openInviteLink(String invitationCode, View v) {
        RouteHelper.openInvite(invitationCode);
    }

    private void onShareImageClick(View v) {
        // Sharing first saves the card to the album and then sends that file's path, so each share
        // also leaves a copy in the album.
        File file = createShareImage();
        if (file == null) {
            showMessage("邀请失败");
            return;
        }

        sendImageToWechat(file.getAbsolutePath(), SendMessageToWX.Req.WXSceneSession);
    }

    private void onSaveImageClick(View v) {
        File file = createShareImage();
        if (file != null) {
            showMessage("保存成功");
        }else {
            showMessage("保存失败");
        }
    }

    private void onCopyClick(String invitationCode, View v) {
        ClipboardUtils.copyText(invitationCode);
        showMessage("复制成功");
    }

    @Override
    public void onPresenterReady() {
        super.onPresenterReady();

        presenter.loadUserInfo();
    }

    @Override
    public InvitationPresenter createPresenter() {
        return new InvitationPresenter();
    }

    @Override
    public ActivityInviteFriendBinding getViewBinding() {
        return ActivityInviteFriendBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns null when the view cannot be rendered or the album save yields no file. The
     * timestamp in the file name keeps each saved file distinct.
     */
    public final File createShareImage() {
        if (shareBitmap != null) {
            shareBitmap.recycle();
        }

        shareBitmap = ImageUtils.view2Bitmap(mViewBinding.contentLayout);
        if (shareBitmap == null) {
            return null;
        }

        File saveFile = ImageUtils.save2Album(shareBitmap, "qjy" + System.currentTimeMillis() + ".jpg", Bitmap.CompressFormat.JPEG);
        return saveFile;
    }

    /**
     * Builds an image message that points at the local file path and sends it through the
     * application for the given scene; sharing here uses the session scene.
     */
    public final void sendImageToWechat(String localPath, int scene) {
        WXImageObject wxImageObject = new WXImageObject();
        wxImageObject.imagePath = localPath;

        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = wxMediaMessage;
        req.scene = scene;
        QuanJiYangApplication.sendReq(req);
    }

    @Override
    public void init() {
        super.init();

        mViewBinding.titleBinding.backIcon.setOnClickListener(v -> finish());
        mViewBinding.titleBinding.titleText.setText("邀请好友");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (shareBitmap != null) {
            shareBitmap.recycle();
            shareBitmap = null;
        }

    }

    @Override
    public void showInviteQrCode(String invitationCode, String qrCode) {
        mViewBinding.nameText.setText(invitationCode);
        ImageLoader.load(this, mViewBinding.qrImage, qrCode);

        mViewBinding.linkText.setOnClickListener(v -> openInviteLink(invitationCode, v));
        mViewBinding.tipText.setOnClickListener(this::onShareImageClick);
        mViewBinding.shareText.setOnClickListener(this::onSaveImageClick);
        mViewBinding.codeText.setOnClickListener(v -> onCopyClick(invitationCode, v));
    }

}
