/*
 * Fixes BaseDataBean's type argument to List<CouponBean> and declares no members.
 */
package com.synedex.quanjiyang.beans.coupon;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

public class CouponListBean extends BaseDataBean<List<CouponBean>> {

}
