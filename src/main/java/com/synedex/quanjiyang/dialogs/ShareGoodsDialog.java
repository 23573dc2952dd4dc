/*
 * Shows a bottom popup that pages through the given SKU list in a ViewPager2 with a dot indicator,
 * and lets the user save or share a capture of it. Once the view is ready, the presenter loads
 * user info. The setUserInfo callback then requests an invite or share QR code according to
 * shareType, and setQRCodeImage hands the resulting URL to the page adapter. The save button and
 * the two WeChat buttons capture the constraintLayout view into an album file through
 * createScreenshot. The fourth button instead captures topConstraintLayout and routes it with the
 * invitation code. The screenshot field holds the last capture until the next capture or destroy
 * recycles it.
 */
package com.synedex.quanjiyang.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.velradex.core.ui.dialog.BaseMvpBottomPopup;
import com.synedex.quanjiyang.QuanJiYangApplication;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.adapters.shop.ShareGoodsPhoneAdapter;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.databinding.DialogShareGoodsBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.wuhenzhizao.sku.bean.SkuBean;

import java.io.File;
import java.util.List;

import app.view.InviteView;
import app.route.RouteHelper;
import app.shop.presenter.InvitePresenter;

public class ShareGoodsDialog extends BaseMvpBottomPopup<DialogShareGoodsBinding, InvitePresenter> implements InviteView {
    public String goodsId;
    public String shareTitle;
    /**
     * Must be non-null by onCreate, which hands it to the adapter and sizes the indicator from it.
     */
    public List<SkuBean> skuList;
    public ShareGoodsPhoneAdapter phoneAdapter;
    /**
     * The last bitmap from createScreenshot. It is recycled when the next capture replaces it, and
     * again in destroy.
     */
    public Bitmap screenshot;
    /**
     * Chooses the QR code request and the fourth button's action in setUserInfo. With 1, the
     * default, it requests an invite code and shares to a friend; with 2 it requests a share code
     * and shares to moments. Any other value does neither.
     */
    public int shareType = 1;

    /**
     * Leaves shareType at its default of 1.
     */
    public ShareGoodsDialog(@NonNull Context context, List<SkuBean> skuList, String goodsId, String shareTitle) {
        super(context);
        this.skuList = skuList;
        this.goodsId = goodsId;
        this.shareTitle = shareTitle;
    }

    public ShareGoodsDialog(@NonNull Context context, List<SkuBean> skuList, String goodsId, String shareTitle, int shareType) {
        super(context);
        this.skuList = skuList;
        this.goodsId = goodsId;
        this.shareTitle = shareTitle;
        this.shareType = shareType;
    }

    @Override
    public InvitePresenter getPresenter() {
        return new InvitePresenter();
    }

    @Override
    public DialogShareGoodsBinding getViewBinding() {
        return DialogShareGoodsBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_goods;
    }

    @Override
    public void destroy() {
        // The null check covers a dialog that closes without ever capturing.
        super.destroy();
        if (screenshot != null) {
            screenshot.recycle();
        }
    }

    @Override
    public void dismiss() {
        // phoneAdapter is assigned only in onCreate, so this must not be reached before onCreate has
        // run. The adapter call comes before super.dismiss().
        phoneAdapter.setNewInstance(null);
        super.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        phoneAdapter = new ShareGoodsPhoneAdapter();
        binding.viewPager.setAdapter(phoneAdapter);
        phoneAdapter.setNewInstance(skuList);

        binding.thirdTextView.setOnClickListener(this::saveScreenshot);
        binding.firstTextView.setOnClickListener(this::shareScreenshotToFriend);
        binding.secondTextView.setOnClickListener(this::shareScreenshotToMoments);
        binding.imageView.setOnClickListener(this::dismissOnClick);

        // Dots are 6dp wide when unselected and 14dp when selected, 3dp apart, 6dp high with a 6dp
        // radius. dp2px converts each value to pixels for the screen density.
        binding.indicator.setNormalColor(Color.parseColor("#e2e7ff"));
        binding.indicator.setSelectedColor(Color.parseColor("#9FAEFF"));
        binding.indicator.setNormalWidth(SizeUtils.dp2px(6.0F));
        binding.indicator.setSelectedWidth(SizeUtils.dp2px(14.0F));
        binding.indicator.setSpaceWidth(SizeUtils.dp2px(3.0F));
        binding.indicator.setNormalHeight(SizeUtils.dp2px(6.0F));
        binding.indicator.setRadius(SizeUtils.dp2px(6.0F));
        // Forwards scroll offsets so the indicator moves between dots during a swipe, and pins its
        // position when a page settles.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.indicator.setCurrentPosition(position);
            }
        });
        // The count is read once here, so the indicator does not follow later changes to the
        // adapter's list. The starting dot is the pager's current item.
        binding.indicator.setCount(skuList.size(), binding.viewPager.getCurrentItem());
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Asks the presenter for the user's info; setUserInfo below handles the loaded bean.
        presenter.loadUserInfo();
    }

    @Override
    public void setQRCodeImage(String qjlQRCodeUrl) {
        // This relies on phoneAdapter having been created in onCreate.
        phoneAdapter.setShareImageUrl(qjlQRCodeUrl);
    }

    @Override
    public void setUserInfo(UserInfoBean bean) {
        // This is the only place this code gives the fourth button a listener. Before user info
        // arrives, or for a shareType other than 1 or 2, the code never wires the button.
        switch (shareType) {
            case 1:
                presenter.loadInviteQrCode(bean);
                // The lambda captures bean, so the invitation code is read when the button is
                // tapped.
                binding.fourthTextView.setOnClickListener(v -> shareInviteToFriend(bean, v));
                break;
            case 2:
                presenter.loadShareQrCode(bean);
                binding.fourthTextView.setOnClickListener(v -> shareInviteToMoments(bean, v));
                break;
        }
    }

    private void saveScreenshot(View v) {
        // A null file counts as failure, and the dialog then stays open without calling dismiss.
        if (createScreenshot() == null) {
            showMessage("保存失败");
            return;
        }
        showMessage("保存成功");
        dismiss();
    }

    private void shareScreenshotToFriend(View v) {
        File file = createScreenshot();
        if (file == null) {
            showMessage("分享失败");
            return;
        }
        // Sends the saved album file's path as scene 0, the friend chat according to the note in
        // shareImageToWeChat.
        shareImageToWeChat(file.getAbsolutePath(), 0);
        dismiss();
    }

    private void shareScreenshotToMoments(View v) {
        File file = createScreenshot();
        if (file == null) {
            showMessage("分享失败");
            return;
        }
        // Scene 1 is moments according to the same note.
        shareImageToWeChat(file.getAbsolutePath(), 1);
        dismiss();
    }

    private void shareInviteToFriend(UserInfoBean bean, View v) {
        // This captures topConstraintLayout, not the constraintLayout used by createScreenshot.
        // The bitmap is not kept in screenshot, so destroy never recycles it.
        Bitmap bitmap = ImageUtils.view2Bitmap(binding.viewPager.getRootView().findViewById(R.id.topConstraintLayout));
        // Passes the title, goods id, invitation code and the capture to RouteHelper, which
        // decides what is actually sent.
        RouteHelper.shareInviteToFriend(shareTitle, getGoodsId(), bean.getInvitationCode(), bitmap);
        dismiss();
    }

    private void shareInviteToMoments(UserInfoBean bean, View v) {
        // Makes the same capture as shareInviteToFriend, but routes it to moments.
        Bitmap bitmap = ImageUtils.view2Bitmap(binding.viewPager.getRootView().findViewById(R.id.topConstraintLayout));
        RouteHelper.shareInviteToMoments(shareTitle, getGoodsId(), bean.getInvitationCode(), bitmap);
        dismiss();
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    /**
     * At most one capture is held. The previous bitmap is recycled before a new one replaces it,
     * and destroy recycles the last one. Callers treat a null file as failure.
     */
    public final File createScreenshot() {
        if (screenshot != null) {
            screenshot.recycle();
        }
        // The view is looked up from the root view rather than through binding. If several views
        // share this id, findViewById returns the first one found in the tree.
        screenshot = ImageUtils.view2Bitmap(binding.viewPager.getRootView().findViewById(R.id.constraintLayout));
        // The file name is qjy, then the current time in milliseconds, then .jpg, so saves made in
        // different milliseconds get separate files.
        return ImageUtils.save2Album(screenshot, "qjy" + System.currentTimeMillis() + ".jpg", Bitmap.CompressFormat.JPEG);
    }

    /**
     * Builds a WeChat image message that points at a file path rather than carrying image bytes,
     * then passes it to the application's sendReq.
     */
    public final void shareImageToWeChat(String filePath, int type) {
        WXMediaMessage msg = new WXMediaMessage();
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = filePath;
        msg.mediaObject = imageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = type;//WXSceneSession（好友）；WXSceneTimeline（朋友圈）；WXSceneFavorite（收藏）
        QuanJiYangApplication.sendReq(req);
    }

    public void showPopup() {
        // Back does not close this popup, but a tap outside or a drag does. isDestroyOnDismiss
        // makes the library call destroy after dismissal, which recycles screenshot.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show();
    }
}
