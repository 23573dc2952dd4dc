/*
 * Wraps server endpoints for orders, cart, wallet, login, addresses, gifts, coupons, scale and
 * pulse data behind plain method calls. Each method gathers its arguments, usually into a fresh
 * ParmsMap under the server's key names, and obtains an ApiService from the RetrofitClient
 * singleton. It then calls one endpoint, composes the returned Observable with a new
 * BaseDataMapper and passes the result through RxHelper.wrap. The class has no fields, so no call
 * depends on what an earlier call left behind, and none of these methods subscribes to what it
 * returns. uploadImage is the one method that returns a raw Retrofit Call instead of an
 * Observable.
 */
package app.api;

import android.text.TextUtils;

import com.velradex.core.data.ParmsMap;
import com.velradex.core.data.protocol.BaseDataBean;
import com.velradex.core.rx.BaseDataMapper;
import com.synedex.quanjiyang.beans.AreaBean;
import com.synedex.quanjiyang.beans.BaseListBean;
import com.synedex.quanjiyang.beans.QRCodeBean;
import com.synedex.quanjiyang.beans.category.CategoryGoodsListBean;
import com.synedex.quanjiyang.beans.coupon.CouponListBean;
import com.synedex.quanjiyang.beans.home.HomeActivityDto;
import com.synedex.quanjiyang.beans.home.HomeBannerListBean;
import com.synedex.quanjiyang.beans.home.HomeGoodsListBean;
import com.synedex.quanjiyang.beans.home.HomeNearbyStoresDto;
import com.synedex.quanjiyang.beans.home.HomeTopCategory;
import com.synedex.quanjiyang.beans.integral.IntegralItemBean;
import com.synedex.quanjiyang.beans.login.InvCodeUserInfo;
import com.synedex.quanjiyang.beans.login.LoginBean;
import com.synedex.quanjiyang.beans.login.UserBindStatusBean;
import com.synedex.quanjiyang.beans.login.WeChatLoginBean;
import com.synedex.quanjiyang.beans.mine.MyInfoBean;
import com.synedex.quanjiyang.beans.mine.MyInviteDataBean;
import com.synedex.quanjiyang.beans.mine.UserAgreementBean;
import com.synedex.quanjiyang.beans.mine.UserEquity;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.beans.mine.WalletChangeBean;
import com.synedex.quanjiyang.beans.mine.WalletInfoBean;
import com.synedex.quanjiyang.beans.mine.WalletRechargeBean;
import com.synedex.quanjiyang.beans.mine.WalletRechargeRecordBean;
import com.synedex.quanjiyang.beans.order.LogisticsBean;
import com.synedex.quanjiyang.beans.order.OrderCanceldictBean;
import com.synedex.quanjiyang.beans.order.OrderDetailBean;
import com.synedex.quanjiyang.beans.order.OrderListDto;
import com.synedex.quanjiyang.beans.order.OrderLogisticsBean;
import com.synedex.quanjiyang.beans.order.RefundOrderInfoBean;
import com.synedex.quanjiyang.beans.order.ReturnGoodsDetailBean;
import com.synedex.quanjiyang.beans.pulse.AnalyzeReq;
import com.synedex.quanjiyang.beans.pulse.AnalyzeResult;
import com.synedex.quanjiyang.beans.pulse.PluseQuestCompleteInfoBean;
import com.synedex.quanjiyang.beans.request.AddOrderToShopCarReq;
import com.synedex.quanjiyang.beans.request.CreateOrderReq;
import com.synedex.quanjiyang.beans.request.CreateShopDetailReq;
import com.synedex.quanjiyang.beans.request.DeleteShopCarGoodsReq;
import com.synedex.quanjiyang.beans.request.TransExpensesReq;
import com.synedex.quanjiyang.beans.scale.ScaleResultListBean;
import com.synedex.quanjiyang.beans.setting.AddressAreaBean;
import com.synedex.quanjiyang.beans.setting.ReceiveAddressBean;
import com.synedex.quanjiyang.beans.shop.CreateOrderDetail;
import com.synedex.quanjiyang.beans.shop.GaoodsSkuBean;
import com.synedex.quanjiyang.beans.shop.GoodsDetailBean;
import com.synedex.quanjiyang.beans.shop.PayBean;
import com.synedex.quanjiyang.beans.shop.StoreHolderGiftBean;
import com.synedex.quanjiyang.beans.shop.TranExpensesBean;
import com.synedex.quanjiyang.beans.shopcar.ShopCarBean;
import com.synedex.quanjiyang.beans.update.UpdateAppBean;
import com.synedex.quanjiyang.beans.vip.GivePacketRecordBean;
import com.synedex.quanjiyang.beans.vip.GivePecketNumBean;
import com.synedex.quanjiyang.beans.vip.ListStoreBean;
import com.synedex.quanjiyang.beans.vip.MyGivePacketBean;
import com.synedex.quanjiyang.beans.vip.VipGiftOneListBean;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;
import com.synedex.quanjiyang.enums.OrderType;

import java.io.File;
import java.util.List;

import helper.RxHelper;
import http.RetrofitClient;
import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * No field caches the ApiService, so every method asks RetrofitClient.getInstance() to create one
 * on each call. The few that take a ParmsMap or a request object from the caller pass it through
 * without adding keys.
 */
public class AppRepository {
    public Observable<OrderListDto> getOrderList(int currentPage, String status, OrderType orderType) {
        ParmsMap params = new ParmsMap();
        // A null orderType leaves the key out, so the request is not filtered by type; otherwise
        // the enum's getValue() result is sent.
        if (orderType != null) {
            params.put("orderType", orderType.getValue());
        }
        params.put("pageNum", currentPage);
        // The page size is fixed at 20, so callers advance only currentPage; for example, page 3
        // covers items 41 to 60 if numbering starts at 1.
        params.put("pageSize", 20);
        // TextUtils.isEmpty is true for both null and "", so either one omits the status key
        // instead of sending it blank.
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getOrderList(params).compose(new BaseDataMapper<>()));

    }

    /**
     * imgSn goes to the endpoint as its own argument, while h is sent in the map under height.
     */
    public Observable<BaseDataBean> getImageByHeight(String imgSn, int h) {
        ParmsMap params = new ParmsMap();
        params.put("height", h);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getImageByHeight(imgSn,params).compose(new BaseDataMapper<>()));
    }

    /**
     * Shares the getQRCode endpoint with getPointsGoodsQrCode and getHomeQrCode; only the page
     * path and scene differ, while hyaline false and width 56 stay fixed.
     */
    public Observable<QRCodeBean> getGoodsQrCode(String goodsSn,String sku) {
        ParmsMap parms = new ParmsMap();
        parms.put("hyaline", false);
        parms.put("page", "pages/shopping/goodsDetails/index");
        // scene joins both values with a comma; for example, goodsSn A12 and sku B3 give A12,B3.
        // String.format writes a null argument as the text null, so both values should be set.
        parms.put("scene", String.format("%s,%s",goodsSn,sku));
        parms.put("width", 56);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getQRCode(parms).compose(new BaseDataMapper<>()));
    }

    /**
     * versionCode is sent as a long under version, with type fixed to the string Android, and the
     * reply maps to UpdateAppBean.
     */
    public Observable<UpdateAppBean> checkAppUpdate(long versionCode) {
        ParmsMap parms = new ParmsMap();
        parms.put("type", "Android");
        parms.put("version", versionCode);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).isUpdate(parms).compose(new BaseDataMapper<>()));
    }

    /**
     * The id goes straight to getGoodsSku as an argument; no map is built.
     */
    public Observable<GaoodsSkuBean> getSkuInfo(String id) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getGoodsSku(id).compose(new BaseDataMapper<>()));
    }

    /**
     * Delegates to getVipGiftListByStore with an empty id, so the storeId key is still present in
     * the request.
     */
    public Observable<VipGiftOneListBean> getVipGiftList() {
        return getVipGiftListByStore("");
    }

    public Observable<BaseDataBean<List<String>>> getHotKeywords() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getHotKeywords().compose(new BaseDataMapper<>()));
    }

    /**
     * storeId is put unconditionally, unlike the optional filters in getOrderList.
     */
    public Observable<VipGiftOneListBean> getVipGiftListByStore(String id) {
        ParmsMap parms = new ParmsMap();
        parms.put("storeId", id);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getVipGiftList(parms).compose(new BaseDataMapper<>()));
    }

    public Observable<BaseDataBean<List<HomeActivityDto>>> getHomeActivities() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getHomeActivities().compose(new BaseDataMapper<>()));
    }

    /**
     * The code is sent as given under code; bindWechat sends the same key to the bindWeChatLogin
     * endpoint instead.
     */
    public Observable<WeChatLoginBean> loginByWechat(String code) {
        ParmsMap params = new ParmsMap();
        params.put("code", code);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).loginWithWeChat(params).compose(new BaseDataMapper<>()));
    }

    public Observable<CouponListBean> getCouponList() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getCoupons().compose(new BaseDataMapper<>()));
    }

    /**
     * The caller builds the whole map and nothing is added here, so its keys must already match
     * what the loginByPassword endpoint expects.
     */
    public Observable<LoginBean> loginByPassword(ParmsMap params) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).loginByPassword(params).compose(new BaseDataMapper<>()));
    }

    /**
     * Unlike getOrderList, the caller chooses pageSize here.
     */
    public Observable<HomeGoodsListBean> getHomeGoodsList(int currentPage, int pageSize) {
        ParmsMap params = new ParmsMap();
        params.put("pageNum", currentPage);
        params.put("pageSize", pageSize);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getHomeGoods(params).compose(new BaseDataMapper<>()));
    }

    /**
     * Sends code and password to the modifyWalletPasswordBySms endpoint; resetPayPassword sends
     * the same two keys to setPayPassword.
     */
    public Observable<BaseDataBean> setPasswordByCode(String code, String password) {
        ParmsMap params = new ParmsMap();
        params.put("code", code);
        params.put("password", password);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).modifyWalletPasswordBySms(params).compose(new BaseDataMapper<>()));
    }

    /**
     * sortFlag is always sent as false.
     */
    public Observable<HomeTopCategory> getHomeTopCategories() {
        ParmsMap params = new ParmsMap();
        params.put("sortFlag", false);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getTopCategories(params).compose(new BaseDataMapper<>()));
    }

    /**
     * phone goes out under mobile, the key sendSmsCode also uses. The reply stays an untyped
     * BaseDataBean, whereas loginByPhone maps its reply to LoginBean.
     */
    public Observable<BaseDataBean> loginWithCode(String phone, String code) {
        ParmsMap params = new ParmsMap();
        params.put("mobile", phone);
        params.put("code", code);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).loginWithCode(params).compose(new BaseDataMapper<>()));
    }

    /**
     * Same request shape as getGoodsQrCode, including the comma-joined scene, but pointing at the
     * points goods page path.
     */
    public Observable<QRCodeBean> getPointsGoodsQrCode(String goodsSn,String sku) {
        ParmsMap parms = new ParmsMap();
        parms.put("hyaline", false);
        parms.put("page", "pages/points/goodsDetail/index");
        parms.put("scene", String.format("%s,%s",goodsSn,sku));
        parms.put("width", 56);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getQRCode(parms).compose(new BaseDataMapper<>()));
    }

    /**
     * The caller supplies the complete map for the loginBySms endpoint; no keys are added here.
     */
    public Observable<LoginBean> loginByPhone(ParmsMap params) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).loginBySms(params).compose(new BaseDataMapper<>()));
    }

    // 微信登录后绑定手机号并登录
    public Observable<LoginBean> loginOAuthCallback(ParmsMap params) {
        // The map comes from the caller untouched, so every key the callback endpoint needs must
        // be in it already.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).loginOAuthCallback(params).compose(new BaseDataMapper<>()));
    }

    public Observable<QRCodeBean> getHomeQrCode(String invCode) {
        ParmsMap parms = new ParmsMap();
        // This is the only QR request here with hyaline true. Its scene is invCode alone, with no
        // comma join.
        parms.put("hyaline", true);
        parms.put("page", "pages/index/index");
        parms.put("scene", invCode);
        parms.put("width", 56);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getQRCode(parms).compose(new BaseDataMapper<>()));
    }

    /**
     * expressCompany is sent under expressName and afterSn under refundSn, the same key
     * getRefundDetail uses for afterSn; the endpoint is updateRefund.
     */
    public Observable<BaseDataBean<String>> submitReturnExpress(String expressCompany, String expressNo, String afterSn) {
        ParmsMap params = new ParmsMap();
        params.put("expressName", expressCompany);
        params.put("expressNo", expressNo);
        params.put("refundSn", afterSn);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).updateRefund(params).compose(new BaseDataMapper<>()));
    }

    /**
     * Takes no order, unlike getOrderCancelInfo, which returns the same bean type but passes
     * orderId to getRefundDict.
     */
    public Observable<OrderCanceldictBean> getCancelReasons() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getOrderCancelDict().compose(new BaseDataMapper<>()));
    }

    /**
     * The request object goes to the endpoint whole; its fields decide what is sent.
     */
    public Observable<TranExpensesBean> getTransExpenses(TransExpensesReq expenses) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getTransExpenses(expenses).compose(new BaseDataMapper<>()));
    }

    public Observable<OrderDetailBean> getOrderDetail(String orderId) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getOrderDetail(orderId).compose(new BaseDataMapper<>()));
    }

    /**
     * All three values go to getTransExpensesByAddress as separate arguments; purchases is the
     * quantity, the same name the cart methods use as a map key.
     */
    public Observable<TranExpensesBean> getExpenses(String sn, String areaSn, int purchases) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getTransExpensesByAddress(sn, areaSn, purchases).compose(new BaseDataMapper<>()));
    }

    public Observable<OrderCanceldictBean> getOrderCancelInfo(String orderId) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getRefundDict(orderId).compose(new BaseDataMapper<>()));
    }

    /**
     * Uses the same keys as addAddress plus id, which selects the address to change. areaId is
     * sent under areaCode, and isDefault is sent as a boolean under defaultFlag.
     */
    public Observable<BaseDataBean> updateAddress(String id, String consignee, String phone, String areaId, String address, boolean isDefault) {
        ParmsMap params = new ParmsMap();
        params.put("id", id);
        params.put("name", consignee);
        params.put("mobile", phone);
        params.put("areaCode", areaId);
        params.put("address", address);
        params.put("defaultFlag", isDefault);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).updateAddress(params).compose(new BaseDataMapper<>()));
    }

    /**
     * Returns the same CouponListBean type as getCouponList but comes from the getMyCoupons
     * endpoint rather than getCoupons.
     */
    public Observable<CouponListBean> getCouponsAvailable() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getMyCoupons().compose(new BaseDataMapper<>()));
    }

    /**
     * This returns the raw Retrofit Call instead of an Observable, so nothing here runs it and
     * no BaseDataMapper applies. The caller must enqueue or execute it and read the ResponseBody
     * itself.
     */
    public retrofit2.Call<ResponseBody> uploadImage(String source, File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named file and carries the file's own name as its filename.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // source goes to the endpoint next to the multipart part.
        return RetrofitClient.getInstance().create(ApiService.class).uploadImage(source,
                body);
    }

    public Observable<ShopCarBean> getShopCart() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getShopCar().compose(new BaseDataMapper<>()));
    }

    public Observable<BaseDataBean<List<UserEquity>>> getUserEquities() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getUserEquities().compose(new BaseDataMapper<>()));
    }

    public Observable<ReceiveAddressBean> getReceiveAddress() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getReceiveAddresses().compose(new BaseDataMapper<>()));
    }

    /**
     * The count comes back wrapped as BaseDataBean<Integer>, so callers read it from the wrapper.
     */
    public Observable<BaseDataBean<Integer>> getUnreadMessageCount() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getUnreadMessageCount().compose(new BaseDataMapper<>()));
    }

    public Observable<BaseDataBean<UserBindStatusBean>> getUserBindStatus() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getUserBindStatus().compose(new BaseDataMapper<>()));
    }

    public Observable<VipVoucherBean> getVipVouchers() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getVipVoucherList().compose(new BaseDataMapper<>()));
    }

    /**
     * No arguments; which user is meant is not passed from here.
     */
    public Observable<UserInfoBean> getUserInfo() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getUserInfo().compose(new BaseDataMapper<>()));
    }

    /**
     * paymentMethod is sent under payType and prodId under walletTopUpConfigId, with h5Pay fixed
     * false as in payByType and payOrderByWallet. The endpoint is createWallet, and the reply maps
     * to PayBean.
     */
    public Observable<PayBean> createPayment(String paymentMethod, String prodId) {
        ParmsMap params = new ParmsMap();
        params.put("h5Pay", false);
        params.put("payType", paymentMethod);
        params.put("walletTopUpConfigId", prodId);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).createWallet(params).compose(new BaseDataMapper<>()));
    }

    /**
     * Sends the invite code under invCode to look up its owner; bindInviteCode sends the same key
     * to completeInvCode.
     */
    public Observable<BaseDataBean<InvCodeUserInfo>> getInvCodeUser(String invCode) {
        ParmsMap parms = new ParmsMap();
        parms.put("invCode", invCode);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getInvCodeUserInfo(parms).compose(new BaseDataMapper<>()));
    }

    public Observable<WalletRechargeRecordBean> getRechargeRecords(int nextPage) {
        ParmsMap parms = new ParmsMap();
        // The page size is fixed at 10; for example, nextPage 2 asks for records 11 to 20 if pages
        // count from 1.
        parms.put("pageNum", nextPage);
        parms.put("pageSize", 10);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getWalletRechargeRecords(parms).compose(new BaseDataMapper<>()));
    }

    // 查询钱包变动记录
    public Observable<WalletChangeBean> getWalletChanges(int nextPage) {
        // Pages the same way as getRechargeRecords, with a fixed size of 10, but reads the wallet
        // change endpoint.
        ParmsMap parms = new ParmsMap();
        parms.put("pageNum", nextPage);
        parms.put("pageSize", 10);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getWalletChanges(parms).compose(new BaseDataMapper<>()));
    }

    // 查询钱包信息
    public Observable<WalletInfoBean> getWalletInfo() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getWalletInfo().compose(new BaseDataMapper<>()));
    }

    // 查询钱包充值配置列表
    public Observable<WalletRechargeBean> getWalletRechargeConfig() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getWalletRechargeConfig().compose(new BaseDataMapper<>()));
    }

    /**
     * Calls getGivePacketNumber; getGiveCount calls the separate getGivePacketNumber2 endpoint and
     * returns BaseDataBean<Integer> instead.
     */
    public Observable<GivePecketNumBean> getGivePacketNum() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getGivePacketNumber().compose(new BaseDataMapper<>()));
    }

    /**
     * Unlike the wallet record methods, the caller chooses pageSize here.
     */
    public Observable<GivePacketRecordBean> getGivePacketRecords(int currentPage, int pageSize) {
        ParmsMap params = new ParmsMap();
        params.put("pageNum", currentPage);
        params.put("pageSize", pageSize);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getGivePacketRecords(params).compose(new BaseDataMapper<>()));
    }

    /**
     * Coordinates are sent as doubles under latitudeFrom and longitudeFrom, the same keys
     * getNearbyGiftStores uses; this call also pages, with a fixed size of 10.
     */
    public Observable<HomeNearbyStoresDto> getNearbyStores(double latitude, double longitude, int pageNum) {
        ParmsMap params = new ParmsMap();
        params.put("latitudeFrom", latitude);
        params.put("longitudeFrom", longitude);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getNearbyStores(params).compose(new BaseDataMapper<>()));
    }

    /**
     * getGoodsDetailById and getGoodsSpec also return GoodsDetailBean but call the getGiftDetail
     * and getGoodsSpec endpoints.
     */
    public Observable<GoodsDetailBean> getGoodsDetail(String goodsId) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getGoodsDetail(goodsId).compose(new BaseDataMapper<>()));
    }

    /**
     * i is the quantity, sent under purchases. seckillSkuSn is sent under skuAttrs rather than
     * skuId, and skuId carries the sku. The endpoint is addToCart, not addToShopCar, which
     * addOrderToCart uses.
     */
    public Observable<BaseDataBean> addSkuToCart(int i, String seckillSkuSn, String skuId) {//添加到购物车
        ParmsMap params = new ParmsMap();
        params.put("purchases", i);
        params.put("skuAttrs", seckillSkuSn);
        params.put("skuId", skuId);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).addToCart(params).compose(new BaseDataMapper<>()));
    }

    // 查询积分商品列表
    public Observable<BaseDataBean<BaseListBean<IntegralItemBean>>> getIntegralItems(int currentPage) {
        // The page size is fixed at 20, as in getOrderList.
        ParmsMap params = new ParmsMap();
        params.put("pageNum", currentPage);
        params.put("pageSize", 20);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getIntegralItems(params).compose(new BaseDataMapper<>()));
    }

    // 加入到购物车
    public Observable<BaseDataBean> addOrderToCart(AddOrderToShopCarReq addOrderToShopCarReq) {
        // Posts a caller-built request object to addToShopCar, a separate endpoint from the
        // map-based addSkuToCart.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).addToShopCar(addOrderToShopCarReq).compose(new BaseDataMapper<>()));
    }

    public Observable<BaseDataBean<String>> getRefundReasons() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getRefundReasons().compose(new BaseDataMapper<>()));
    }

    /**
     * Has the same keys as updateAddress but no id, so the server creates a new entry through
     * insertAddress.
     */
    public Observable<BaseDataBean> addAddress(String consignee, String phone, String areaSn, String address, boolean isDefault) {
        ParmsMap params = new ParmsMap();
        params.put("name", consignee);
        params.put("mobile", phone);
        params.put("areaCode", areaSn);
        params.put("address", address);
        params.put("defaultFlag", isDefault);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).insertAddress(params).compose(new BaseDataMapper<>()));
    }

    // 查询物流信息
    public Observable<BaseDataBean<List<LogisticsBean>>> getLogisticsCompanies() {
        // Returns a list from the getRefundLogistics endpoint, typed as LogisticsBean.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getRefundLogistics().compose(new BaseDataMapper<>()));
    }

    /**
     * Only the code is sent; which phone it belongs to is not passed from here.
     */
    public Observable<BaseDataBean> verifyCode(String code) {
        ParmsMap params = new ParmsMap();
        params.put("code", code);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).verifyCode(params).compose(new BaseDataMapper<>()));
    }

    public Observable<BaseDataBean> getPointsStatus() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getPointsStatus().compose(new BaseDataMapper<>()));
    }

    // 从购物车中删除
    public Observable<BaseDataBean> deleteCartGoods(DeleteShopCarGoodsReq shopCarGoodsReq) {
        // The caller fills the request object; removeCartItem builds a one-entry request for a
        // single sku.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).deleteShopCarGoods(shopCarGoodsReq).compose(new BaseDataMapper<>()));
    }

    public Observable<MyGivePacketBean> getMyGivePackets() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getMyGivePackets().compose(new BaseDataMapper<>()));
    }

    public Observable<MyInviteDataBean> getMyInviteData() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getMyInvitedUsers().compose(new BaseDataMapper<>()));
    }

    // 申请退款
    public Observable<BaseDataBean> applyRefund(String orderId, String refundType, String reason) {
        // refundType is sent under reason and reason under remark, the same keys
        // cancelOrderWithReason sends to its own endpoint.
        ParmsMap params = new ParmsMap();
        params.put("orderId", orderId);
        params.put("reason", refundType);
        params.put("remark", reason);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).applyRefund(params).compose(new BaseDataMapper<>()));
    }

    // 确认收货
    public Observable<BaseDataBean> confirmReceipt(String orderId, String orderTermId) {
        // Either id may be left out, and an empty or null one omits its key; if both are empty,
        // the request carries an empty map.
        ParmsMap params = new ParmsMap();
        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }
        if (!TextUtils.isEmpty(orderTermId)) {
            // The same key getRefundOrderInfo and applyOrderTermRefund use.
            params.put("orderTermId", orderTermId);
        }
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).confirmReceipt(params).compose(new BaseDataMapper<>()));
    }

    // 修改密码
    public Observable<BaseDataBean> changePassword(String oldPassword, String newPassword) {
        // Sends oldPassword and newPassword to the modifyWalletPassword endpoint.
        ParmsMap params = new ParmsMap();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).modifyWalletPassword(params).compose(new BaseDataMapper<>()));
    }

    // 调用支付
    public Observable<PayBean> payByType(String type) {
        // Sends only payType, with h5Pay fixed false, to the createGivePacket endpoint; no order
        // id is sent, unlike payOrderByWallet.
        ParmsMap params = new ParmsMap();
        params.put("h5Pay", false);
        params.put("payType", type);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).createGivePacket(params).compose(new BaseDataMapper<>()));
    }

    // 申请退款
    public Observable<BaseDataBean> applyOrderTermRefund(String orderTermId, String remark) {
        // Goes to the same applyRefund endpoint as the three-argument applyRefund, but keyed by
        // orderTermId instead of orderId. remark is sent under reason, and no remark key is sent.
        ParmsMap params = new ParmsMap();
        params.put("orderTermId", orderTermId);
        params.put("reason", remark);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).applyRefund(params).compose(new BaseDataMapper<>()));
    }

    // 确定订单（提交订单）
    public Observable<PayBean> createOrder(CreateOrderReq shopOrderReq) {
        // The order request goes out whole, and the reply maps to PayBean rather than to an order
        // bean.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).createOrder(shopOrderReq).compose(new BaseDataMapper<>()));
    }

    // 钱包支付
    public Observable<PayBean> payOrderByWallet(String orderId, String payType, String password) {
        // Wallet payment goes through the generic payMultiDelayed endpoint, with the password carried
        // under walletPayPassword.
        ParmsMap params = new ParmsMap();
        // orderId, payType and password come from the caller unchanged; h5Pay is fixed false, as
        // in createPayment and payByType.
        params.put("orderId", orderId);
        params.put("h5Pay", false);
        params.put("payType", payType);
        params.put("redirectUrl", "");
        params.put("walletPayPassword", password);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).payMultiDelayed(params).compose(new BaseDataMapper<>()));
    }

    // 创建积分订单
    public Observable<CreateOrderDetail> createIntegralOrder(String mark, String seckillSkuSn, int purchase) {
        // Shares the generateOrderDetail endpoint with createOrderPreview. mark is sent under
        // integralRuleMerchandiseSn, seckillSkuSn under skuId and purchase under purchases, and
        // userLat and userLng are sent as 0 instead of a location.
        ParmsMap params = new ParmsMap();
        params.put("integralRuleMerchandiseSn", mark);
        params.put("skuId", seckillSkuSn);
        params.put("purchases", purchase);
        params.put("userLat", 0);
        params.put("userLng", 0);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).generateOrderDetail(params).compose(new BaseDataMapper<>()));
    }

    /**
     * memberNumber is sent under the member card key, and the reply is read from the questionnaire
     * completion endpoint.
     */
    public Observable<BaseDataBean<PluseQuestCompleteInfoBean>> checkMemberCard(String memberNumber) {
        ParmsMap params = new ParmsMap();
        params.put("jindieMemberCardNo", memberNumber);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getQuestionnaireCompleteInfo(params).compose(new BaseDataMapper<>()));
    }

    /**
     * The caller builds the whole map; the status comes back as a String inside BaseDataBean.
     */
    public Observable<BaseDataBean<String>> getPayStatus(ParmsMap pAyParms) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getPayStatus(pAyParms).compose(new BaseDataMapper<>()));
    }

    /**
     * The AnalyzeReq object goes whole to the analyzeHealth endpoint, and the reply maps to
     * AnalyzeResult.
     */
    public Observable<AnalyzeResult> analyzePulse(AnalyzeReq analyzeReq) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).analyzeHealth(analyzeReq).compose(new BaseDataMapper<>()));
    }

    /**
     * Uses generateCreateOrderDetail with a request object, whereas createOrderPreview and
     * createIntegralOrder send a map to generateOrderDetail; all three return CreateOrderDetail.
     */
    public Observable<CreateOrderDetail> createShopOrder(CreateShopDetailReq shopDetailReq) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).generateCreateOrderDetail(shopDetailReq).compose(new BaseDataMapper<>()));
    }

    // 查询物流信息
    public Observable<OrderLogisticsBean> getLogisticsDetail(String orderId) {
        // Returns OrderLogisticsBean directly from getOrderLogistics, whereas getLogisticsInfo
        // returns the same bean wrapped in BaseDataBean from getRefundDetail.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getOrderLogistics(orderId).compose(new BaseDataMapper<>()));
    }

    /**
     * Sends the caller's coordinates under userLat and userLng, where createIntegralOrder sends 0;
     * buyCount is sent under purchases.
     */
    public Observable<CreateOrderDetail> createOrderPreview(String skuId, int buyCount, double latitude, double longitude) {
        ParmsMap params = new ParmsMap();
        params.put("skuId", skuId);
        params.put("purchases", buyCount);
        params.put("userLat", latitude);
        params.put("userLng", longitude);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).generateOrderDetail(params).compose(new BaseDataMapper<>()));
    }

    /**
     * Uses the same coordinate keys as getNearbyStores, with no paging keys; goodsId is sent under
     * giftMerchandiseId.
     */
    public Observable<ListStoreBean> getNearbyGiftStores(String goodsId, double latitude, double longitude) {
        ParmsMap params = new ParmsMap();
        params.put("giftMerchandiseId", goodsId);
        params.put("latitudeFrom", latitude);
        params.put("longitudeFrom", longitude);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getGiftStoreList(params).compose(new BaseDataMapper<>()));
    }

    // 取消订单
    public Observable<BaseDataBean> cancelOrder(String orderId) {
        // Sends only orderId; cancelOrderWithReason adds reason and remark on the same cancelOrder
        // endpoint.
        ParmsMap params = new ParmsMap();
        params.put("orderId", orderId);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).cancelOrder(params).compose(new BaseDataMapper<>()));
    }

    /**
     * voucherId is sent under giftId and id under storeId.
     */
    public Observable<StoreHolderGiftBean> getStoreGifts(String voucherId, String id) {
        ParmsMap params = new ParmsMap();
        params.put("giftId", voucherId);
        params.put("storeId", id);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getGiftStores(params).compose(new BaseDataMapper<>()));
    }

    public Observable<BaseDataBean> removeCartItem(String skuSn) {
        DeleteShopCarGoodsReq carGoodsReq = new DeleteShopCarGoodsReq();
        DeleteShopCarGoodsReq.GoodSkuGiftInfoListBean goodSkuGiftInfoListBean = new DeleteShopCarGoodsReq.GoodSkuGiftInfoListBean();
        goodSkuGiftInfoListBean.setSkuId(skuSn);
        // Requires getGoodSkuGiftInfoList to return a non-null list that accepts add; the request
        // then holds exactly one entry, keyed by skuSn through setSkuId.
        carGoodsReq.getGoodSkuGiftInfoList().add(goodSkuGiftInfoListBean);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).deleteShopCarGoods(carGoodsReq).compose(new BaseDataMapper<>()));
    }

    public Observable<BaseDataBean<String>> getSchemaCode(String qrCodeId) {
        ParmsMap paramsMap = new ParmsMap();
        // channel is sent as the string 10 rather than a number, qty is fixed at 1 and qrCodeId
        // goes out as schemaId.
        paramsMap.put("channel", "10");
        paramsMap.put("qty", 1);
        paramsMap.put("schemaId", qrCodeId);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getSchemaCode(paramsMap).compose(new BaseDataMapper<>()));
    }

    /**
     * The first parameter is the old sku and the second the new one, while the puts list newSkuId
     * first, so callers must pass the arguments in parameter order.
     */
    public Observable<BaseDataBean> changeCartSku(String oldSkuSn, String skuSn, String skuAttrs) {
        ParmsMap params = new ParmsMap();
        params.put("newSkuId", skuSn);
        params.put("oldSkuId", oldSkuSn);
        params.put("skuAttrs", skuAttrs);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).updateCartSku(params).compose(new BaseDataMapper<>()));
    }

    // 根据订单id查询物流信息
    public Observable<BaseDataBean<OrderLogisticsBean>> getLogisticsInfo(String orderId) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getRefundDetail(orderId).compose(new BaseDataMapper<>()));
    }

    /**
     * quantity is sent under purchases, the key addSkuToCart uses, and the endpoint is
     * purchaseCart.
     */
    public Observable<BaseDataBean> updateCartQuantity(String skuSn, int quantity) {
        ParmsMap params = new ParmsMap();
        params.put("skuId", skuSn);
        params.put("purchases", quantity);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).purchaseCart(params).compose(new BaseDataMapper<>()));
    }

    // 退款详情
    public Observable<BaseDataBean<ReturnGoodsDetailBean>> getRefundDetail(String afterSn) {
        // afterSn is sent under refundSn, the same key submitReturnExpress uses.
        ParmsMap params = new ParmsMap();
        params.put("refundSn", afterSn);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getReturnGoodsDetail(params).compose(new BaseDataMapper<>()));
    }

    // 查询区域列表
    public Observable<AddressAreaBean> getAreaAddresses() {
        // Calls getAreaTree and returns AddressAreaBean, whereas getAreaList calls getAreaInfo and
        // returns AreaBean.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getAreaTree().compose(new BaseDataMapper<>()));
    }

    // 查询退款信息
    public Observable<BaseDataBean<RefundOrderInfoBean>> getRefundOrderInfo(String orderTermId) {
        // orderTermId uses the same key as applyOrderTermRefund and confirmReceipt.
        ParmsMap params = new ParmsMap();
        params.put("orderTermId", orderTermId);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getRefundOrderInfo(params).compose(new BaseDataMapper<>()));
    }

    // 查询 用户协议
    public Observable<UserAgreementBean> getUserAgreement(String sn) {
        // sn goes to the endpoint as a plain argument; no map is built.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getUserAgreement(sn).compose(new BaseDataMapper<>()));
    }

    // 查询退款记录
    public Observable<BaseDataBean<BaseListBean<RefundOrderInfoBean>>> getRefundRecords(int currentPage) {
        // The page size is fixed at 10.
        ParmsMap params = new ParmsMap();
        params.put("pageNum", currentPage);
        params.put("pageSize", 10);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getRefundList(params).compose(new BaseDataMapper<>()));
    }

    // 查询广告
    public Observable<HomeBannerListBean> getHomeBanners() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getHomeBanners().compose(new BaseDataMapper<>()));

    }

    // 查询物流配送区域
    public Observable<BaseDataBean> getAreaDetail(String areaSn) {
        // areaSn is sent under area to the completeAreaInfo endpoint, and the reply stays an
        // untyped BaseDataBean.
        ParmsMap params = new ParmsMap();
        params.put("area", areaSn);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).completeAreaInfo(params).compose(new BaseDataMapper<>()));

    }

    // 查询区域列表
    public Observable<AreaBean> getAreaList() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getAreaInfo().compose(new BaseDataMapper<>()));
    }

    // 绑定用户邀请码
    public Observable<BaseDataBean> bindInviteCode(String invCode) {
        ParmsMap parmsMap = new ParmsMap();
        parmsMap.put("invCode", invCode);
        // invCode is sent under the same key getInvCodeUser uses, but to the completeInvCode
        // endpoint.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).completeInvCode(parmsMap).compose(new BaseDataMapper<>()));
    }

    public Observable<GoodsDetailBean> getGoodsDetailById(String goodsId) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getGiftDetail(goodsId).compose(new BaseDataMapper<>()));
    }

    /**
     * birthday is sent as given under dateBirth and stature as an int under height, all to
     * completeScaleInformation; updateProfileField sends height alone.
     */
    public Observable<BaseDataBean> updateUserProfile(String nickname, String birthday, String gender, int stature) {
        ParmsMap params = new ParmsMap();
        params.put("nickname", nickname);
        params.put("dateBirth", birthday);
        params.put("gender", gender);
        params.put("height", stature);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).completeScaleInformation(params).compose(new BaseDataMapper<>()));
    }

    // 查询用户优惠券数量
    public Observable<BaseDataBean<Integer>> getVipCouponCount() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getVipCouponCount().compose(new BaseDataMapper<>()));
    }

    /**
     * The reply stays an untyped BaseDataBean, unlike getUnreadMessageCount and getVipCouponCount,
     * whose replies are typed BaseDataBean<Integer>.
     */
    public Observable<BaseDataBean> getCartCount() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getCartCount().compose(new BaseDataMapper<>()));
    }

    public Observable<GoodsDetailBean> getGoodsSpec(String specs) {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getGoodsSpec(specs).compose(new BaseDataMapper<>()));
    }

    public Observable<MyInfoBean> getMyInfo() {
        // Reads the getMyScaleInfo endpoint and maps the reply to MyInfoBean.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getMyScaleInfo().compose(new BaseDataMapper<>()));
    }

    public Observable<CategoryGoodsListBean> getCategoryGoods(String categorySn, int currentPage, int pageSize) {
        ParmsMap params = new ParmsMap();
        // categorySn goes out under merOpeCatSn; paging uses the caller's page and size.
        params.put("merOpeCatSn", categorySn);
        params.put("pageNum", currentPage);
        params.put("pageSize", pageSize);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getCategoryGoodsList(params).compose(new BaseDataMapper<>()));
    }

    public Observable<ScaleResultListBean> getScaleResults(String scaleSn, String startTime) {
        ParmsMap parmsMap = new ParmsMap();
        // scaleSn is sent under sn and startTime under createTime, both as the strings given.
        parmsMap.put("sn", scaleSn);
        parmsMap.put("createTime", startTime);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getScaleResults(parmsMap).compose(new BaseDataMapper<>()));
    }

    /**
     * Returns the same CategoryGoodsListBean type as getCategoryGoods, but calls getRecommendGoods
     * and sends no category key.
     */
    public Observable<CategoryGoodsListBean> getGoodsList(int currentPage, int pageSize) {
        ParmsMap params = new ParmsMap();
        params.put("pageNum", currentPage);
        params.put("pageSize", pageSize);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getRecommendGoods(params).compose(new BaseDataMapper<>()));
    }

    public Observable<BaseDataBean> sendSmsCode(String pullString) {
        ParmsMap params = new ParmsMap();
        params.put("mobile", pullString);
        long currentTimeMillis = System.currentTimeMillis();
        currentTimeMillis = currentTimeMillis / 1000;
        // time is in whole seconds, because the integer division drops the milliseconds; for
        // example, 1234567 ms becomes 1234 and is sent as the string 1234.
        params.put("time", String.valueOf(currentTimeMillis));
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).sendSmsCode(params).compose(new BaseDataMapper<>()));
    }

    // 取消订单（带原因）
    public Observable<BaseDataBean> cancelOrderWithReason(String orderId, String reasonId, String remark) {
        // The same keys applyRefund sends, on the cancel endpoint: reasonId goes out as reason.
        ParmsMap params = new ParmsMap();
        params.put("orderId", orderId);
        params.put("reason", reasonId);
        params.put("remark", remark);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).cancelOrder(params).compose(new BaseDataMapper<>()));
    }

    // 提交退货退款申请
    public Observable<BaseDataBean<String>> applyRefund(ParmsMap params) {
        // This overload takes a caller-built map and calls submitRefund, not the applyRefund
        // endpoint the three-argument version uses; its result is typed String.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).submitRefund(params).compose(new BaseDataMapper<>()));
    }

    // 退出登录
    public Observable<BaseDataBean> logout() {
        // Calls logout, while cancelAccount calls the separate logoff endpoint.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).logout().compose(new BaseDataMapper<>()));
    }

    // 注销账号
    public Observable<BaseDataBean> cancelAccount() {
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).logoff().compose(new BaseDataMapper<>()));
    }

    // 绑定微信
    public Observable<BaseDataBean> bindWechat(String code) {
        // Sends the code under code to bindWeChatLogin, the same key loginByWechat sends.
        ParmsMap params = new ParmsMap();
        params.put("code", code);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).bindWeChatLogin(params).compose(new BaseDataMapper<>()));
    }

    // 删除收货地址
    public Observable<BaseDataBean> deleteAddress(String id) {
        // id goes to the endpoint as a plain argument; no map is built.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).deleteAddress(id).compose(new BaseDataMapper<>()));
    }

    // 设置支付密码
    public Observable<BaseDataBean> resetPayPassword(String code, String password) {
        // The same keys as setPasswordByCode, on the endpoint that sets the pay password.
        ParmsMap params = new ParmsMap();
        params.put("code", code);
        params.put("password", password);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).setPayPassword(params).compose(new BaseDataMapper<>()));
    }

    // 修改电子秤身高
    public Observable<BaseDataBean> updateProfileField(String sn, int stature) {
        // sn picks the scale profile in the path; stature goes out under height, as in
        // updateUserProfile.
        ParmsMap params = new ParmsMap();
        params.put("height", stature);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).editScaleInformation(sn, params).compose(new BaseDataMapper<>()));
    }

    // 品牌图片
    public Observable<BaseDataBean<List<String>>> getBrandList() {
        // Returns a list of strings from the getAboutPics endpoint.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getAboutPics().compose(new BaseDataMapper<>()));
    }

    // 默认配送方式
    public Observable<BaseDataBean<String>> getDispatchMode() {
        // The mode comes back as a String inside BaseDataBean.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getJindieSwitch().compose(new BaseDataMapper<>()));
    }

    // 领取优惠券
    public Observable<BaseDataBean<String>> receiveCoupon(String couponId) {
        // A GET: couponId goes out in the query string.
        ParmsMap params = new ParmsMap();
        params.put("couponId", couponId);
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).collectCoupons(params).compose(new BaseDataMapper<>()));
    }

    // 大礼包价格（0 = 可用赠送名额）
    public Observable<BaseDataBean<Integer>> getGiftPackagePrice() {
        // Reads the getPurchaseQualification endpoint, and the number arrives as
        // BaseDataBean<Integer>.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getPurchaseQualification().compose(new BaseDataMapper<>()));
    }

    // 积分商品详情
    public Observable<BaseDataBean<GoodsDetailBean>> getIntegralGoodsDetail(String integralRuleMerchandiseSn) {
        // integralRuleMerchandiseSn is passed directly here; createIntegralOrder sends the same
        // value under a map key of that name.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getIntegralGiftDetail(integralRuleMerchandiseSn).compose(new BaseDataMapper<>()));
    }

    // 赠送礼包机会数（支付一次可获得的赠送次数）
    public Observable<BaseDataBean<Integer>> getGiveCount() {
        // Calls getGivePacketNumber2; getGivePacketNum uses getGivePacketNumber and returns
        // GivePecketNumBean.
        return RxHelper.wrap(RetrofitClient.getInstance().create(ApiService.class).getGivePacketNumber2().compose(new BaseDataMapper<>()));
    }
}
