package app.api;

import http.Body;
import http.GET;
import http.HTTP;
import http.Multipart;
import http.PUT;
import http.Part;
import http.Path;
import http.POST;
import http.Query;
import http.QueryMap;

import com.velradex.core.data.ParmsMap;
import com.velradex.core.data.protocol.BaseDataBean;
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

import java.util.List;

import util.DateUtils;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 配置 Retrofit 的入参出参，并用注解标注方法用途
 */
public interface ApiService {
    /**
     * 获取二维码
     */
    @POST("code/get")
    DateUtils<QRCodeBean> getQRCode(@Body ParmsMap body);

    /**
     * Paths in this interface have no leading slash, so they resolve under the base URL's path. A
     * leading slash would resolve them from the host root instead.
     */
    @GET("qjy/index")
    DateUtils<HomeBannerListBean> getHomeBanners();

    /**
     * The v2 path returns a list of activities wrapped in BaseDataBean, a different shape from the
     * unversioned index call above. Do not swap one for the other.
     */
    @GET("qjy/index/v2")
    DateUtils<BaseDataBean<List<HomeActivityDto>>> getHomeActivities();

    /**
     * 获取手机验证码
     */
    @POST("login/sendSmsCode")
    DateUtils<BaseDataBean> sendSmsCode(@Body ParmsMap pMap);

    @POST("sys/version/isUpdate")
    DateUtils<UpdateAppBean> isUpdate(@Body ParmsMap body);


    @GET("qjy/index/list/merchandises")
    DateUtils<HomeGoodsListBean> getHomeGoods(@QueryMap ParmsMap body);

    @GET("store/nearbystores")
    DateUtils<HomeNearbyStoresDto> getNearbyStores(@QueryMap ParmsMap params);

    @GET("merche/opera/category/list/withChild")
    DateUtils<HomeTopCategory> getTopCategories(@QueryMap ParmsMap params);

    @GET("merchandise/listBy/OperaCategory")
    DateUtils<CategoryGoodsListBean> getCategoryGoodsList(@QueryMap ParmsMap body);

    @GET("merchandise/recommend")
    DateUtils<CategoryGoodsListBean> getRecommendGoods(@QueryMap ParmsMap body);

    @GET("gift/give/store/list")
    DateUtils<ListStoreBean> getGiftStoreList(@QueryMap ParmsMap body);

    @GET("coupons/list")
    DateUtils<CouponListBean> getCoupons();

    @GET("coupons/list/my/coupons")
    DateUtils<CouponListBean> getMyCoupons();

    @GET("user/userInfo")
    DateUtils<UserInfoBean> getUserInfo();

    @GET("user/my/invited/users")
    DateUtils<MyInviteDataBean> getMyInvitedUsers();

    @POST("user/completeInfo/area")
    DateUtils<BaseDataBean> completeAreaInfo(@Body ParmsMap pMap);
    /**
     * 登录 - 手机验证码登录
     */
    @POST("login/sms")
    DateUtils<LoginBean> loginBySms(@Body ParmsMap pMap);


    //用户退出
    @POST("login/logout")
    DateUtils<BaseDataBean> logout();

    /**
     * logoff is a separate path from logout above; neither call takes a body.
     */
    @POST("login/logoff")
    DateUtils<BaseDataBean> logoff();

    @POST("oauth2/app/wx")
    DateUtils<WeChatLoginBean> loginWithWeChat(@Body ParmsMap pMap);

    @POST("oauth2/app/callback")
    DateUtils<LoginBean> loginOAuthCallback(@Body ParmsMap pMap);

    @POST("login/app/wx/bind")
    DateUtils<BaseDataBean> bindWeChatLogin(@Body ParmsMap pMap);

    @GET("gift/give/number")
    DateUtils<GivePecketNumBean> getGivePacketNumber();

    /**
     * number2 returns a bare Integer inside BaseDataBean, while number returns GivePecketNumBean.
     * Callers must read the response that matches the method they call.
     */
    @GET("gift/give/number2")
    DateUtils<BaseDataBean<Integer>> getGivePacketNumber2();
    /**
     *获取大礼包领取记录
     */
    @GET("gift/give/my")
    DateUtils<MyGivePacketBean> getMyGivePackets();
    /**
     * 获取大礼包商品列表
     */
    @GET("giftMerchandise/list")
    DateUtils<VipGiftOneListBean> getVipGiftList(@QueryMap ParmsMap body);
    /**
     * 商品详情
     */
    @GET("merchandise/giftdetail/{id}")
    DateUtils<GoodsDetailBean> getGiftDetail(@Path("id") String id);
    /**
     * 生成大礼包订单
     */
    @POST("gift/give/create")
    DateUtils<PayBean> createGivePacket(@Body ParmsMap body);

    @POST("wallet/info/modify/password")
    DateUtils<BaseDataBean> modifyWalletPassword(@Body ParmsMap body);

    @POST("wallet/sms/modify/password")
    DateUtils<BaseDataBean> modifyWalletPasswordBySms(@Body ParmsMap body);
    /**
     * 获取大礼包赠送记录
     */
    @GET("gift/give/record/list")
    DateUtils<GivePacketRecordBean> getGivePacketRecords(@QueryMap ParmsMap body);
    /**
     *获取会员劵列表
     */
    @GET("user/svip/voucherList")
    DateUtils<VipVoucherBean> getVipVoucherList();

    /**
     * 获取我的电子秤信息
     */
    @GET("body/fat/scales/my/info")
    DateUtils<MyInfoBean> getMyScaleInfo();

    /**
     * 获取我的电子秤报告列表
     */
    @GET("body/fat/scales/result/list")
    DateUtils<ScaleResultListBean> getScaleResults(@QueryMap ParmsMap body);
    /**
     * 上传图片
     */
    @Multipart
    @POST("upload/uploadImg/{type}")
    Call<ResponseBody> uploadImage(@Path("type") String type, @Part MultipartBody.Part body);

    /**
     * 绑定电子秤
     */
    @POST("body/fat/scales/complete/information")
    DateUtils<BaseDataBean> completeScaleInformation(@Body ParmsMap body);

    /**
     * 修改电子秤
     */

    @POST("body/fat/scales/edit/information/{sn}")
    DateUtils<BaseDataBean> editScaleInformation(@Path("sn")String sn,@Body ParmsMap body);

    /**
     * 生成支付订单
     */
    @POST("wallet/create")
    DateUtils<PayBean> createWallet(@Body ParmsMap body);

    /**
     * As a GET, this call has every parameter from the map placed in the query string, not a body.
     */
    @GET("coupons/collect")
    DateUtils<BaseDataBean<String>> collectCoupons(@QueryMap ParmsMap body);

    /**
     *绑定推荐人
     */
    @POST("user/completeInfo/invCode")
    DateUtils<BaseDataBean> completeInvCode(@Body ParmsMap body);

    @GET("dict/agreement/{key}")
    DateUtils<UserAgreementBean> getUserAgreement(@Path("key") String key);

    @GET("qjy/index/about/pics")
    DateUtils<BaseDataBean<List<String>>> getAboutPics();

    @GET("jindie/switch")
    DateUtils<BaseDataBean<String>> getJindieSwitch();
    /**
     *获取脉冲测试问卷
     */
    @GET("user/family/questionnaire/complete/info")
    DateUtils<BaseDataBean<PluseQuestCompleteInfoBean>> getQuestionnaireCompleteInfo(@QueryMap ParmsMap body);
    /**
     *获取脉冲测试分析结果
     */
    @POST("user/family/health/analyze")
    DateUtils<AnalyzeResult> analyzeHealth(@Body AnalyzeReq body);

    @GET("qjy/shopping/cart/get")
    DateUtils<ShopCarBean> getShopCar();

    /**
     * The id is substituted into the path and URL-encoded. Retrofit rejects a null path value with
     * IllegalArgumentException before any request is sent.
     */
    @GET("merchandise/detailqjy/{id}")
    DateUtils<GoodsDetailBean> getGoodsDetail(@Path("id") String string);

    @POST("qjy/shopping/cart/add")
    DateUtils<BaseDataBean> addToCart(@Body ParmsMap body);

    @GET("merchandise/skuDetail/{id}")
    DateUtils<GaoodsSkuBean> getGoodsSku(@Path("id") String string);

    /**
     * This returns freight from a request body, and the GET below returns the same bean from path
     * and query values. Check which inputs the caller has before choosing one.
     */
    @POST("qjy/order/good/dvyfee")
    DateUtils<TranExpensesBean> getTransExpenses(@Body TransExpensesReq body);

    /**
     * goodId and addressId fill the path segments and purchase is added to the query string.
     * Because purchase is a primitive int, it is always sent, and 0 is a real value rather than an
     * omitted one.
     */
    @GET("qjy/order/good/dvyfee/{goodId}/{addressId}")
    DateUtils<TranExpensesBean> getTransExpensesByAddress(@Path("goodId") String string, @Path("addressId") String addressId, @Query("purchase") int purchase);

    @GET("qjy/shopping/cart/gift/stores")
    DateUtils<StoreHolderGiftBean> getGiftStores(@QueryMap ParmsMap body);
    /**
     * 生成支付订单
     */
    @POST("qjy/order/create")
    DateUtils<PayBean> createOrder(@Body CreateOrderReq body);
    /**
     * 生成支付订单
     */
    @POST("qjy/order/delayed/pay/multi")
    DateUtils<PayBean> payMultiDelayed(@Body ParmsMap body);

    /**
     * The ":generate" suffix is a literal part of the path, not a template placeholder, and the
     * same applies to detail:generate below.
     */
    @POST("qjy/shopping/cart/list:generate")
    DateUtils<CreateOrderDetail> generateCreateOrderDetail(@Body CreateShopDetailReq body);

    /**
     * This takes a loose ParmsMap body, while list:generate above takes a typed
     * CreateShopDetailReq. Both return CreateOrderDetail.
     */
    @POST("qjy/shopping/cart/detail:generate")
    DateUtils<CreateOrderDetail> generateOrderDetail(@Body ParmsMap body);

    @GET("area/tree")
    DateUtils<AddressAreaBean> getAreaTree();

    @GET("userAddress/myList")
    DateUtils<ReceiveAddressBean> getReceiveAddresses();

    @POST("userAddress/insert")
    DateUtils<BaseDataBean> insertAddress(@Body ParmsMap body);

    @POST("userAddress/update")
    DateUtils<BaseDataBean> updateAddress(@Body ParmsMap body);

    /**
     * The delete is sent as a POST with the id in the path and no body.
     */
    @POST("userAddress/delete/{id}")
    DateUtils<BaseDataBean> deleteAddress(@Path("id") String string);

    /**
     * This POST sends no body, so the server can only use request headers or session state.
     */
    @POST("user/areainfo")
    DateUtils<AreaBean> getAreaInfo();

    /**
     * orderId travels as a query parameter rather than a path segment. Retrofit leaves a null
     * query value out of the URL instead of failing.
     */
    @GET("qjy/order/detail")
    DateUtils<OrderDetailBean> getOrderDetail(@Query("orderId") String id);

    @POST("qjy/order/cancel")
    DateUtils<BaseDataBean> cancelOrder(@Body ParmsMap body);

    @GET("dict/order/canceldict")
    DateUtils<OrderCanceldictBean> getOrderCancelDict();

    @POST("qjy/order/receipt")
    DateUtils<BaseDataBean> confirmReceipt(@Body ParmsMap body);

    @GET("user/status")
    DateUtils<BaseDataBean<UserBindStatusBean>> getUserBindStatus();

    @POST("qjy/order/list")
    DateUtils<OrderListDto> getOrderList(@Body ParmsMap body);

    @POST("qjy/shopping/cart/adds")
    DateUtils<BaseDataBean> addToShopCar(@Body AddOrderToShopCarReq body);

    @GET("express/{ordersn}")
    DateUtils<OrderLogisticsBean> getOrderLogistics(@Path("ordersn") String string);

    @POST("qjy/shopping/cart/updateSku")
    DateUtils<BaseDataBean> updateCartSku(@Body ParmsMap body);

    @HTTP(method = "DELETE", path = "qjy/shopping/cart/delete", hasBody = true)
    DateUtils<BaseDataBean> deleteShopCarGoods(@Body DeleteShopCarGoodsReq body);

    @GET("order/refund/orderinfo")
    DateUtils<BaseDataBean<RefundOrderInfoBean>> getRefundOrderInfo(@QueryMap ParmsMap body);

    /**
     * This shares the path order/refund with the PUT below, so only the HTTP method selects which
     * endpoint runs. Keep both methods when changing either one.
     */
    @POST("order/refund")
    DateUtils<BaseDataBean<String>> submitRefund(@Body ParmsMap body);

    @GET("order/refund/express/list")
    DateUtils<BaseDataBean<List<LogisticsBean>>> getRefundLogistics();

    @PUT("order/refund")
    DateUtils<BaseDataBean<String>> updateRefund(@Body ParmsMap body);

    @GET("order/refund/list")
    DateUtils<BaseDataBean<BaseListBean<RefundOrderInfoBean>>> getRefundList(@QueryMap ParmsMap body);

    @GET("order/refund/info")
    DateUtils<BaseDataBean<ReturnGoodsDetailBean>> getReturnGoodsDetail(@QueryMap ParmsMap body);

    @POST("qjy/order/refund")
    DateUtils<BaseDataBean> applyRefund(@Body ParmsMap body);

    @GET("dict/order/refundict/{orderTermId}")
    DateUtils<OrderCanceldictBean> getRefundDict(@Path("orderTermId") String orderTermId);

    @GET("wallet/topup/list")
    DateUtils<WalletRechargeRecordBean> getWalletRechargeRecords(@QueryMap ParmsMap body);

    @GET("gift/give/purchase/qualification")
    DateUtils<BaseDataBean<Integer>> getPurchaseQualification();

    @GET("user/invCodeUser")
    DateUtils<BaseDataBean<InvCodeUserInfo>> getInvCodeUserInfo(@QueryMap ParmsMap body);

    @POST("qjy/shopping/cart/purchases")
    DateUtils<BaseDataBean> purchaseCart(@Body ParmsMap body);

    @GET("user/equity")
    DateUtils<BaseDataBean<List<UserEquity>>> getUserEquities();

    @GET("wallet/info")
    DateUtils<WalletInfoBean> getWalletInfo();

    @GET("wallet/change/list")
    DateUtils<WalletChangeBean> getWalletChanges(@QueryMap ParmsMap body);

    @GET("order/refund/{refundsn}")
    DateUtils<BaseDataBean<OrderLogisticsBean>> getRefundDetail(@Path("refundsn") String body);

    @GET("integral/rule/merchandises")
    DateUtils<BaseDataBean<BaseListBean<IntegralItemBean>>> getIntegralItems(@QueryMap ParmsMap body);

    @GET("integral/rule/giftdetail/{sn}")
    DateUtils<BaseDataBean<GoodsDetailBean>> getIntegralGiftDetail(@Path("sn") String sn);

    @POST("wallet/set/pay/password")
    DateUtils<BaseDataBean> setPayPassword(@Body ParmsMap body);

    @GET("wallet/config/list")
    DateUtils<WalletRechargeBean> getWalletRechargeConfig();

}
