/*
 * Carries the data for building an order: one or more GoodInfoBean items, regular and VIP totals,
 * two gain counts, delivery flags, a store list and a VIP flag. Logic lives only in getGoods and
 * in GoodInfoBean's getSkuAttrs and getSkuValues. getGoods falls back to the single goodInfo when
 * goods is empty and keeps that fallback. getSkuAttrs parses the skuAttrs JSON string with Gson on
 * every call, and getSkuValues joins the parsed values. Both classes implement Serializable; the
 * Object-typed fields of GoodInfoBean serialize only if the values they hold do.
 */
package com.synedex.quanjiyang.beans.shop;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velradex.core.data.protocol.BaseDataBean;
import com.synedex.quanjiyang.beans.StoreBean;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CreateOrderDetail extends BaseDataBean<CreateOrderDetail> implements Serializable {

    /**
     * canCourierDelivery and pickUpInStore are separate flags; both, one or neither may be true,
     * and nothing in this class chooses between them.
     */
    private boolean canCourierDelivery;

    /**
     * gainNormalXidou and gainVipXidou are stored side by side; nothing here selects one by isVip,
     * so the caller must.
     */
    private int gainNormalXidou;

    private int gainVipXidou;

    private GoodInfoBean goodInfo;

    private List<GoodInfoBean> goods;

    /**
     * goodsAmount and goodsVipAmount are doubles, and values like 0.1 have no exact binary form,
     * so round before showing or comparing them.
     */
    private double goodsAmount;

    private double goodsVipAmount;

    private boolean pickUpInStore;

    /**
     * Returned as stored and null until set; unlike getGoods, no getter here substitutes a default
     * list.
     */
    private List<StoreBean> storeList;

    /**
     * The field keeps the is prefix while the accessors are isVip and setVip, so lookup by field
     * name sees isVip and bean-style property lookup sees vip.
     */
    private boolean isVip;

    public int getGainNormalXidou() {
        return gainNormalXidou;
    }

    public int getGainVipXidou() {
        return gainVipXidou;
    }

    public GoodInfoBean getGoodInfo() {
        return goodInfo;
    }

    public List<GoodInfoBean> getGoods() {
        // When ObjectUtils.isEmpty(goods) holds, the list becomes goodInfo alone. That single element is null if
        // goodInfo was never set.
        if (ObjectUtils.isEmpty(goods)) {
            // The new list is stored in goods, so later calls return this same list; a setGoodInfo
            // made afterwards does not reach it, so set goodInfo before the first getGoods.
            goods = new ArrayList<>();
            goods.add(goodInfo);
        }
        // Returns the stored list itself, not a copy, so a caller that adds or removes items
        // changes this object.
        return goods;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public double getGoodsVipAmount() {
        return goodsVipAmount;
    }

    public List<StoreBean> getStoreList() {
        return storeList;
    }

    public boolean isCanCourierDelivery() {
        return canCourierDelivery;
    }

    public boolean isPickUpInStore() {
        return pickUpInStore;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setCanCourierDelivery(boolean canCourierDelivery) {
        this.canCourierDelivery = canCourierDelivery;
    }

    public void setGainNormalXidou(int gainNormalXidou) {
        this.gainNormalXidou = gainNormalXidou;
    }

    public void setGainVipXidou(int gainVipXidou) {
        this.gainVipXidou = gainVipXidou;
    }

    public void setGoodInfo(GoodInfoBean goodInfo) {
        this.goodInfo = goodInfo;
    }

    public void setGoods(List<GoodInfoBean> goods) {
        this.goods = goods;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setGoodsVipAmount(double goodsVipAmount) {
        this.goodsVipAmount = goodsVipAmount;
    }

    public void setPickUpInStore(boolean pickUpInStore) {
        this.pickUpInStore = pickUpInStore;
    }

    public void setStoreList(List<StoreBean> storeList) {
        this.storeList = storeList;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    /**
     * One item line; it keeps its SKU attributes as a raw JSON string and parses them only when
     * read.
     */
    public static class GoodInfoBean implements Serializable {

        private String avatar;

        private String categoryId;

        private String couponIds;

        /**
         * dvyfee, merchandiseServe, sendable, unsendGoodId and warningNum are typed Object, so
         * their runtime type depends on what filled them; check it before any cast.
         */
        private Object dvyfee;

        private int exchangeIntegral;

        private boolean expired;

        // 赠品id
        private String giftid;

        private String goodId;

        /**
         * inventory, limitNum and purchases are plain ints with no check between them, so
         * purchases above limitNum or inventory is not rejected here.
         */
        private int inventory;

        private boolean isMemberGift;

        private int limitNum;

        private Object merchandiseServe;

        private String name;

        /**
         * originalPrice, price and vipPrice are stored independently; nothing in this class picks
         * one by the outer isVip flag.
         */
        private double originalPrice;

        private double price;

        private int purchases;

        private Object sendable;

        // json
        private String skuAttrs;

        private String skuId;

        private Object unsendGoodId;

        private double vipPrice;

        private Object warningNum;

        public String getAvatar() {
            return avatar;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCouponIds() {
            return couponIds;
        }

        public Object getDvyfee() {
            return dvyfee;
        }

        public int getExchangeIntegral() {
            return exchangeIntegral;
        }

        public String getGiftid() {
            return giftid;
        }

        public String getGoodId() {
            return goodId;
        }

        public int getInventory() {
            return inventory;
        }

        public boolean getIsMemberGift() {
            return isMemberGift;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public Object getMerchandiseServe() {
            return merchandiseServe;
        }

        public String getName() {
            return name;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getPrice() {
            return price;
        }

        public int getPurchases() {
            return purchases;
        }

        public Object getSendable() {
            return sendable;
        }

        public List<SkuAttribute> getSkuAttrs() {
            // The anonymous TypeToken subclass keeps the generic element type, which a class
            // literal cannot express, so Gson builds SkuAttribute elements.
            Type listType = new TypeToken<ArrayList<SkuAttribute>>() {
            }.getType();
            // A new Gson parses the string on every call, so each call returns a fresh list and
            // edits to it are not stored back; malformed JSON throws JsonSyntaxException.
            return new Gson().fromJson(skuAttrs, listType);
        }

        public String getSkuId() {
            return skuId;
        }

        /**
         * Joins the attribute values with ";", e.g. values "Red" and "XL" give "Red;XL". Returns
         * an empty string when skuAttrs is null or empty and so parses to no list.
         */
        public String getSkuValues() {
            StringBuilder stringBuilder = new StringBuilder();
            // Goes through getSkuAttrs, so malformed skuAttrs throws here as well.
            List<SkuAttribute> list = getSkuAttrs();
            if (list == null) {
                return "";
            }
            for (SkuAttribute item : list) {
                // The separator goes before every value except the first, so a single value yields
                // no ";".
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(";");
                }
                stringBuilder.append(item.getValue());
            }
            // trim strips only outer whitespace, so values " Red" and "XL " build " Red;XL " and
            // return "Red;XL"; spaces beside each ";" are kept.
            return stringBuilder.toString().trim();
        }

        public Object getUnsendGoodId() {
            return unsendGoodId;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public Object getWarningNum() {
            return warningNum;
        }

        public boolean isExpired() {
            return expired;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCouponIds(String couponIds) {
            this.couponIds = couponIds;
        }

        public void setDvyfee(Object dvyfee) {
            this.dvyfee = dvyfee;
        }

        public void setExchangeIntegral(int exchangeIntegral) {
            this.exchangeIntegral = exchangeIntegral;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setIsMemberGift(boolean isMemberGift) {
            this.isMemberGift = isMemberGift;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public void setMerchandiseServe(Object merchandiseServe) {
            this.merchandiseServe = merchandiseServe;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPurchases(int purchases) {
            this.purchases = purchases;
        }

        public void setSendable(Object sendable) {
            this.sendable = sendable;
        }

        public void setSkuAttrs(String skuAttrs) {
            this.skuAttrs = skuAttrs;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setUnsendGoodId(Object unsendGoodId) {
            this.unsendGoodId = unsendGoodId;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public void setWarningNum(Object warningNum) {
            this.warningNum = warningNum;
        }
    }
}
