/*
 * Order kinds: plain goods, or goods plus member gift, with each received by delivery or store.
 */
package com.synedex.quanjiyang.ui.shop.createorder;

public enum OrderTypeEnums {
  // 普通商品订单
  GOODS,
  // 商品邮寄收货、会员邮寄收货
  GOODS_DELIVERY_AND_VIP_DELIVERY,
  // 商品邮寄收货、会员云店收货
  GOODS_DELIVERY_AND_VIP_STORE,
  // 商品云店收货、会员云店收货
  GOODS_STORE_AND_VIP_STORE,
  // 商品云店收货、会员邮寄收货
  GOODS_STORE_AND_VIP_DELIVERY
}
