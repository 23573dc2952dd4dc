/*
 * Declares the app's backend HTTP endpoints for Retrofit, which builds an implementation of this
 * interface at runtime and turns each method into one request: the annotation gives the verb and a
 * relative path that is resolved against the client's base URL. Every method except uploadImage
 * returns an RxJava 3 Observable, so nothing is sent until a caller subscribes. The response is
 * then converted into the declared bean type, often wrapped in the generic BaseDataBean.
 * uploadImage instead returns a Call<ResponseBody>, and the caller executes or enqueues it and
 * reads the raw body itself. Arguments reach the server in one of four ways: as a ParmsMap or
 * typed request object in the body, as a ParmsMap expanded into the query string, as path
 * segments, or as single query values.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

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

import io.reactivex.rxjava3.core.Observable;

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
    Observable<QRCodeBean> getQRCode(@Body ParmsMap body);

    @GET("qjy/index")
    Observable<HomeBannerListBean> getHomeBanners();

    /**
     * Unlike getHomeBanners, the result is a generic BaseDataBean, and Retrofit keeps its type
     * argument from the method signature, so the converter can build each list element as a
     * HomeActivityDto.
     */
    @GET("qjy/index/v2")
    Observable<BaseDataBean<List<HomeActivityDto>>> getHomeActivities();

    /**
     * 获取手机验证码
     */
    @POST("login/sendSmsCode")
    Observable<BaseDataBean> sendSmsCode(@Body ParmsMap pMap);

    @POST("sys/version/isUpdate")
    Observable<UpdateAppBean> isUpdate(@Body ParmsMap body);


    @GET("qjy/index/list/merchandises")
    Observable<HomeGoodsListBean> getHomeGoods(@QueryMap ParmsMap body);

    @GET("store/nearbystores")
    Observable<HomeNearbyStoresDto> getNearbyStores(@QueryMap ParmsMap params);

    @GET("merche/opera/category/list/withChild")
    Observable<HomeTopCategory> getTopCategories(@QueryMap ParmsMap params);

    @GET("merchandise/listBy/OperaCategory")
    Observable<CategoryGoodsListBean> getCategoryGoodsList(@QueryMap ParmsMap body);

    @GET("merchandise/recommend")
    Observable<CategoryGoodsListBean> getRecommendGoods(@QueryMap ParmsMap body);

    @GET("gift/give/store/list")
    Observable<ListStoreBean> getGiftStoreList(@QueryMap ParmsMap body);

    @GET("coupons/list")
    Observable<CouponListBean> getCoupons();

    @GET("coupons/list/my/coupons")
    Observable<CouponListBean> getMyCoupons();

    @GET("user/userInfo")
    Observable<UserInfoBean> getUserInfo();

    @GET("user/my/invited/users")
    Observable<MyInviteDataBean> getMyInvitedUsers();

    @POST("user/completeInfo/area")
    Observable<BaseDataBean> completeAreaInfo(@Body ParmsMap pMap);
    /**
     * 登录 - 手机验证码登录
     */
    @POST("login/sms")
    Observable<LoginBean> loginBySms(@Body ParmsMap pMap);


    //用户退出
    @POST("login/logout")
    Observable<BaseDataBean> logout();

    @POST("login/logoff")
    Observable<BaseDataBean> logoff();

    @POST("oauth2/app/wx")
    Observable<WeChatLoginBean> loginWithWeChat(@Body ParmsMap pMap);

    @POST("oauth2/app/callback")
    Observable<LoginBean> loginOAuthCallback(@Body ParmsMap pMap);

    @POST("login/app/wx/bind")
    Observable<BaseDataBean> bindWeChatLogin(@Body ParmsMap pMap);

    @GET("gift/give/number")
    Observable<GivePecketNumBean> getGivePacketNumber();

    /**
     * The number comes back as an Integer inside the generic BaseDataBean, rather than in the
     * dedicated bean returned by getGivePacketNumber.
     */
    @GET("gift/give/number2")
    Observable<BaseDataBean<Integer>> getGivePacketNumber2();
    /**
     *获取大礼包领取记录
     */
    @GET("gift/give/my")
    Observable<MyGivePacketBean> getMyGivePackets();
    /**
     * 获取大礼包商品列表
     */
    @GET("giftMerchandise/list")
    Observable<VipGiftOneListBean> getVipGiftList(@QueryMap ParmsMap body);
    /**
     * 商品详情
     */
    @GET("merchandise/giftdetail/{id}")
    Observable<GoodsDetailBean> getGiftDetail(@Path("id") String id);
    /**
     * 生成大礼包订单
     */
    @POST("gift/give/create")
    Observable<PayBean> createGivePacket(@Body ParmsMap body);

    /**
     * Both this method and the SMS variant below post a ParmsMap, so the keys each request needs
     * are not fixed by this interface.
     */
    @POST("wallet/info/modify/password")
    Observable<BaseDataBean> modifyWalletPassword(@Body ParmsMap body);

    @POST("wallet/sms/modify/password")
    Observable<BaseDataBean> modifyWalletPasswordBySms(@Body ParmsMap body);
    /**
     * 获取大礼包赠送记录
     */
    @GET("gift/give/record/list")
    Observable<GivePacketRecordBean> getGivePacketRecords(@QueryMap ParmsMap body);
    /**
     *获取会员劵列表
     */
    @GET("user/svip/voucherList")
    Observable<VipVoucherBean> getVipVoucherList();

    /**
     * 获取我的电子秤信息
     */
    @GET("body/fat/scales/my/info")
    Observable<MyInfoBean> getMyScaleInfo();

    /**
     * 获取我的电子秤报告列表
     */
    @GET("body/fat/scales/result/list")
    Observable<ScaleResultListBean> getScaleResults(@QueryMap ParmsMap body);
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
    Observable<BaseDataBean> completeScaleInformation(@Body ParmsMap body);

    /**
     * 修改电子秤
     */

    @POST("body/fat/scales/edit/information/{sn}")
    Observable<BaseDataBean> editScaleInformation(@Path("sn")String sn,@Body ParmsMap body);

    /**
     * 生成支付订单
     */
    @POST("wallet/create")
    Observable<PayBean> createWallet(@Body ParmsMap body);

    /**
     * Collecting coupons is sent as a GET, so its arguments travel in the query string, and the
     * reply is a String wrapped in BaseDataBean.
     */
    @GET("coupons/collect")
    Observable<BaseDataBean<String>> collectCoupons(@QueryMap ParmsMap body);

    /**
     *绑定推荐人
     */
    @POST("user/completeInfo/invCode")
    Observable<BaseDataBean> completeInvCode(@Body ParmsMap body);

    /**
     * The key is substituted into {key} and URL-encoded, so a key containing '/' becomes %2F
     * instead of adding a new path segment.
     */
    @GET("dict/agreement/{key}")
    Observable<UserAgreementBean> getUserAgreement(@Path("key") String key);

    @GET("qjy/index/about/pics")
    Observable<BaseDataBean<List<String>>> getAboutPics();

    @GET("jindie/switch")
    Observable<BaseDataBean<String>> getJindieSwitch();
    /**
     *获取脉冲测试问卷
     */
    @GET("user/family/questionnaire/complete/info")
    Observable<BaseDataBean<PluseQuestCompleteInfoBean>> getQuestionnaireCompleteInfo(@QueryMap ParmsMap body);
    /**
     *获取脉冲测试分析结果
     */
    @POST("user/family/health/analyze")
    Observable<AnalyzeResult> analyzeHealth(@Body AnalyzeReq body);

    @GET("qjy/shopping/cart/get")
    Observable<ShopCarBean> getShopCar();

    @GET("merchandise/detailqjy/{id}")
    Observable<GoodsDetailBean> getGoodsDetail(@Path("id") String string);

    @POST("qjy/shopping/cart/add")
    Observable<BaseDataBean> addToCart(@Body ParmsMap body);

    @GET("merchandise/skuDetail/{id}")
    Observable<GaoodsSkuBean> getGoodsSku(@Path("id") String string);

    @POST("qjy/order/good/dvyfee")
    Observable<TranExpensesBean> getTransExpenses(@Body TransExpensesReq body);

    /**
     * This returns the same result type as getTransExpenses, but takes its inputs from the URL.
     * For example, getTransExpensesByAddress("12", "34", 2) issues GET
     * qjy/order/good/dvyfee/12/34?purchase=2. Both segments are required, and purchase is a
     * primitive int, so it is always present in the query.
     */
    @GET("qjy/order/good/dvyfee/{goodId}/{addressId}")
    Observable<TranExpensesBean> getTransExpensesByAddress(@Path("goodId") String string, @Path("addressId") String addressId, @Query("purchase") int purchase);

    @GET("qjy/shopping/cart/gift/stores")
    Observable<StoreHolderGiftBean> getGiftStores(@QueryMap ParmsMap body);
    /**
     * 生成支付订单
     */
    @POST("qjy/order/create")
    Observable<PayBean> createOrder(@Body CreateOrderReq body);
    /**
     * 生成支付订单
     */
    @POST("qjy/order/delayed/pay/multi")
    Observable<PayBean> payMultiDelayed(@Body ParmsMap body);

    /**
     * The ':generate' suffix is a literal part of the relative path. The first segment holds no
     * colon, so the path is not read as a URL scheme when it is resolved against the base URL.
     */
    @POST("qjy/shopping/cart/list:generate")
    Observable<CreateOrderDetail> generateCreateOrderDetail(@Body CreateShopDetailReq body);

    /**
     * This yields the same CreateOrderDetail as the list variant above, but the input is an
     * untyped ParmsMap instead of a CreateShopDetailReq.
     */
    @POST("qjy/shopping/cart/detail:generate")
    Observable<CreateOrderDetail> generateOrderDetail(@Body ParmsMap body);

    @GET("area/tree")
    Observable<AddressAreaBean> getAreaTree();

    @GET("userAddress/myList")
    Observable<ReceiveAddressBean> getReceiveAddresses();

    @POST("userAddress/insert")
    Observable<BaseDataBean> insertAddress(@Body ParmsMap body);

    @POST("userAddress/update")
    Observable<BaseDataBean> updateAddress(@Body ParmsMap body);

    /**
     * The address id is in the path and no body is declared, so deleteAddress("7") sends POST
     * userAddress/delete/7 with an empty body.
     */
    @POST("userAddress/delete/{id}")
    Observable<BaseDataBean> deleteAddress(@Path("id") String string);

    @POST("user/areainfo")
    Observable<AreaBean> getAreaInfo();

    @GET("qjy/order/detail")
    Observable<OrderDetailBean> getOrderDetail(@Query("orderId") String id);

    @POST("qjy/order/cancel")
    Observable<BaseDataBean> cancelOrder(@Body ParmsMap body);

    @GET("dict/order/canceldict")
    Observable<OrderCanceldictBean> getOrderCancelDict();

    @POST("qjy/order/receipt")
    Observable<BaseDataBean> confirmReceipt(@Body ParmsMap body);

    @GET("user/status")
    Observable<BaseDataBean<UserBindStatusBean>> getUserBindStatus();

    /**
     * The order list is fetched with POST, so its filters go in the body, unlike the refund list
     * below, which uses query parameters.
     */
    @POST("qjy/order/list")
    Observable<OrderListDto> getOrderList(@Body ParmsMap body);

    /**
     * This differs from addToCart: it posts a typed AddOrderToShopCarReq to the plural 'adds'
     * path.
     */
    @POST("qjy/shopping/cart/adds")
    Observable<BaseDataBean> addToShopCar(@Body AddOrderToShopCarReq body);

    @GET("express/{ordersn}")
    Observable<OrderLogisticsBean> getOrderLogistics(@Path("ordersn") String string);

    @POST("qjy/shopping/cart/updateSku")
    Observable<BaseDataBean> updateCartSku(@Body ParmsMap body);

    @HTTP(method = "DELETE", path = "qjy/shopping/cart/delete", hasBody = true)
    Observable<BaseDataBean> deleteShopCarGoods(@Body DeleteShopCarGoodsReq body);

    @GET("order/refund/orderinfo")
    Observable<BaseDataBean<RefundOrderInfoBean>> getRefundOrderInfo(@QueryMap ParmsMap body);

    @POST("order/refund")
    Observable<BaseDataBean<String>> submitRefund(@Body ParmsMap body);

    @GET("order/refund/express/list")
    Observable<BaseDataBean<List<LogisticsBean>>> getRefundLogistics();

    /**
     * This uses the same path as submitRefund; the verb tells the two apart, POST for submitRefund
     * and PUT for updateRefund, and both return a String in BaseDataBean.
     */
    @PUT("order/refund")
    Observable<BaseDataBean<String>> updateRefund(@Body ParmsMap body);

    /**
     * Retrofit reads the full nesting BaseDataBean<BaseListBean<RefundOrderInfoBean>> from the
     * return type, so the converter builds the wrapper, the list bean and its items in one pass.
     */
    @GET("order/refund/list")
    Observable<BaseDataBean<BaseListBean<RefundOrderInfoBean>>> getRefundList(@QueryMap ParmsMap body);

    @GET("order/refund/info")
    Observable<BaseDataBean<ReturnGoodsDetailBean>> getReturnGoodsDetail(@QueryMap ParmsMap body);

    /**
     * This is separate from submitRefund: it uses a different path under qjy/order and returns an
     * untyped BaseDataBean.
     */
    @POST("qjy/order/refund")
    Observable<BaseDataBean> applyRefund(@Body ParmsMap body);

    @GET("dict/order/refundict/{orderTermId}")
    Observable<OrderCanceldictBean> getRefundDict(@Path("orderTermId") String orderTermId);

    @GET("wallet/topup/list")
    Observable<WalletRechargeRecordBean> getWalletRechargeRecords(@QueryMap ParmsMap body);

    @GET("gift/give/purchase/qualification")
    Observable<BaseDataBean<Integer>> getPurchaseQualification();

    @GET("user/invCodeUser")
    Observable<BaseDataBean<InvCodeUserInfo>> getInvCodeUserInfo(@QueryMap ParmsMap body);

    @POST("qjy/shopping/cart/purchases")
    Observable<BaseDataBean> purchaseCart(@Body ParmsMap body);

    @GET("user/equity")
    Observable<BaseDataBean<List<UserEquity>>> getUserEquities();

    @GET("wallet/info")
    Observable<WalletInfoBean> getWalletInfo();

    @GET("wallet/change/list")
    Observable<WalletChangeBean> getWalletChanges(@QueryMap ParmsMap body);

    /**
     * The refund number fills {refundsn}. The result reuses OrderLogisticsBean, but wrapped in
     * BaseDataBean, unlike getOrderLogistics, which returns it bare.
     */
    @GET("order/refund/{refundsn}")
    Observable<BaseDataBean<OrderLogisticsBean>> getRefundDetail(@Path("refundsn") String body);

    @GET("integral/rule/merchandises")
    Observable<BaseDataBean<BaseListBean<IntegralItemBean>>> getIntegralItems(@QueryMap ParmsMap body);

    @GET("integral/rule/giftdetail/{sn}")
    Observable<BaseDataBean<GoodsDetailBean>> getIntegralGiftDetail(@Path("sn") String sn);

    @POST("wallet/set/pay/password")
    Observable<BaseDataBean> setPayPassword(@Body ParmsMap body);

    @GET("wallet/config/list")
    Observable<WalletRechargeBean> getWalletRechargeConfig();

    /*
     * The endpoints below are reached only through AppRepository methods that nothing in the app
     * calls. The code names no path for them, so these paths are placeholders taken from the
     * method names.
     */
    @GET("image/{imgSn}")
    Observable<BaseDataBean> getImageByHeight(@Path("imgSn") String imgSn, @QueryMap ParmsMap body);

    /**
     * This GET takes no parameters, and its data is a list of strings, the same shape that
     * getAboutPics returns.
     */
    @GET("merchandise/hot/keywords")
    Observable<BaseDataBean<List<String>>> getHotKeywords();

    /**
     * This returns a LoginBean, like loginBySms, while loginWithCode and verifyCode return only
     * the base bean.
     */
    @POST("login/password")
    Observable<LoginBean> loginByPassword(@Body ParmsMap pMap);

    @POST("login/code")
    Observable<BaseDataBean> loginWithCode(@Body ParmsMap pMap);

    @POST("login/verifyCode")
    Observable<BaseDataBean> verifyCode(@Body ParmsMap pMap);

    @GET("message/unread/count")
    Observable<BaseDataBean<Integer>> getUnreadMessageCount();

    @GET("dict/order/refundreason")
    Observable<BaseDataBean<String>> getRefundReasons();

    @GET("integral/status")
    Observable<BaseDataBean> getPointsStatus();

    @GET("qjy/order/pay/status")
    Observable<BaseDataBean<String>> getPayStatus(@QueryMap ParmsMap body);

    @POST("code/schema")
    Observable<BaseDataBean<String>> getSchemaCode(@Body ParmsMap body);

    @GET("coupons/vip/count")
    Observable<BaseDataBean<Integer>> getVipCouponCount();

    /**
     * Unlike the Integer-typed counts above, the cart count comes back in a raw BaseDataBean, so
     * no payload type is declared.
     */
    @GET("qjy/shopping/cart/count")
    Observable<BaseDataBean> getCartCount();

    /**
     * The specs string fills a single path segment and is percent-encoded, so a value containing
     * '/' or spaces stays within that segment.
     */
    @GET("merchandise/spec/{specs}")
    Observable<GoodsDetailBean> getGoodsSpec(@Path("specs") String specs);

}
