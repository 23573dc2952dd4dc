/*
 * Drives the refund application screen: loading reasons and refund info, then submitting a refund
 * with optional photos. submitRefundApply first checks that a reason is chosen. With selected
 * images, it uploads them on an io thread with one blocking request each, switches back to the
 * main thread and submits with the upload results. Without images it submits directly. Any upload
 * failure stops loading, shows a message and submits nothing. Several requests use the view's
 * getRefundReason value as their key.
 */
package app.presenter.order;

import app.api.ClientManager;
import app.net.ResponseObserver;
import app.order.view.RefundApplyView;
import mvp.BasePresenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.velradex.core.data.ParmsMap;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.UpLoadImageJsonBean;
import com.synedex.quanjiyang.beans.UploadImageResult;
import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;
import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 申请退款逻辑控制器
 */

public class RefundApplyPresenter extends BasePresenter<RefundApplyView> {

    /**
     * 上传图片并生成结果
     *
     * @param localMedia 本地多媒体图片
     * @return 上传图片结果
     * @throws Throwable
     */
    public static List uploadImages(List localMedia) throws Throwable {
        // Blocks the calling thread on each upload in turn, and the results keep the order of
        // localMedia. The first IOException stops the remaining uploads and is rethrown, so
        // earlier results are dropped.
        List<UpLoadImageJsonBean> list = new ArrayList<>();
        Iterator iterator = localMedia.iterator();
        while (iterator.hasNext()) {
            LocalMedia media = (LocalMedia) iterator.next();
            // Each image is sent from its compressed file path with the "afterSale" argument, so
            // getCompressPath must name a readable file.
            retrofit2.Call<ResponseBody> bodyCall = ClientManager.getInstance().getConfig().uploadImage("afterSale", new File(media.getCompressPath()));
            try {
                // execute() is synchronous, so this must not run on the main thread;
                // submitRefundApply runs it on Schedulers.io().
                UploadImageResult result = UploadImageResult.objectFromData(bodyCall.execute().body().string());
                list.add(new UpLoadImageJsonBean(result.getData()));
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        }
        return list;
    }

    /**
     * 完成图片上传，开始提交退款
     *
     * @param upLoadImages 上传图片地址结果
     * @throws Throwable
     */
    private void onImagesUploaded(List upLoadImages) throws Throwable {
        // stopLoading ends the upload prompt, and submitRefund then shows its own loading state
        // for the refund request.
        getView().stopLoading();
        submitRefund(upLoadImages);
    }

    /**
     * 提交申请退款信息
     *
     * @param images 图片地址列表
     */
    public final void submitRefund(List<UpLoadImageJsonBean> images) {
        // Sends orderTermId and refundReason, taken from the chosen reason's dictValue.
        // refundImages is added, as the JSON of the upload results, only when images is non-empty,
        // so null leaves it out. Direct callers must make sure a reason item is set, because it is
        // read without a check here.
        ParmsMap params = new ParmsMap();
        params.put("orderTermId", getView().getRefundReason());
        params.put("refundReason", getView().getCancelReasonItem().getDictValue());
        if (ObjectUtils.isNotEmpty(images)) {
            params.put("refundImages", GsonUtils.toJson(images));
        }
        getView().showLoading();
        ClientManager.getInstance().getConfig().applyRefund(params)
                .compose(this.<BaseDataBean<String>>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<String>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<String> data) {
                        // On success a fixed confirmation is shown, then the returned string goes
                        // to showRefundNotice.
                        getView().showMessage("创建成功");
                        getView().showRefundNotice(data.getData());
                    }
                });
    }

    /**
     * Makes the same request as CancelReasonPresenter.loadCancelReasons, keyed by getRefundReason.
     * An empty list shows nothing.
     */
    public void loadCancelReasons() {
        getView().showLoading();
        ClientManager.getInstance().getConfig().getOrderCancelInfo(getView().getRefundReason())
                .compose(this.<OrderCanceldictBean>bindLifecycle())
                .subscribe(new ResponseObserver<OrderCanceldictBean>(getView()) {
                    @Override
                    public void onNext(OrderCanceldictBean data) {
                        if (ObjectUtils.isEmpty((Collection) data.getData())) {
                            return;
                        }
                        getView().showRefundCancelReasons((List) data.getData());
                    }
                });
    }

    /**
     * Loads refund info for the same key and passes the payload to the view as is.
     */
    public void loadRefundDetail() {
        getView().showLoading();
        ClientManager.getInstance().getConfig().getRefundOrderInfo(getView().getRefundReason())
                .compose(this.<BaseDataBean<RefundOrderInfoBean>>bindLifecycle())
                .subscribe(new ResponseObserver<BaseDataBean<RefundOrderInfoBean>>(getView()) {
                    @Override
                    public void onNext(BaseDataBean<RefundOrderInfoBean> data) {
                        getView().showRefundInfo(data.getData());
                    }
                });
    }

    public void submitRefundApply() {
        // The reason check comes first, so no images are uploaded when the submission would be
        // refused.
        if (ObjectUtils.isEmpty(getView().getCancelReasonItem())) {
            getView().showMessage("请选择退货原因");
            return;
        }
        List selectedImages = getView().getSelectedImages();
        if (ObjectUtils.isNotEmpty(selectedImages)) {
            getView().showLoading("上传图片中");
            // Wrapping the list in Observable.just lets map run uploadImages on an io thread.
            // bindLifecycle ties the chain to the presenter's lifecycle, and the results reach
            // onImagesUploaded on the main thread.
            io.reactivex.rxjava3.core.Observable<List> list = io.reactivex.rxjava3.core.Observable.just(selectedImages);
            list.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .map(RefundApplyPresenter::uploadImages)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(this.<List>bindLifecycle())
                    .subscribe(this::onImagesUploaded, throwable -> {
                        getView().stopLoading();
                        getView().showMessage("图片上传失败");
                    });
        } else {
            // Without photos the upload step is skipped, and null makes submitRefund leave out
            // refundImages.
            submitRefund(null);
        }
    }
}
