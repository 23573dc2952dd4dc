/*
 * Runs the shopping-cart list: it sorts server rows into orderable, sold-out and expired groups,
 * keeps the user's checked rows, and checks stock and purchase limits before passing actions on.
 * updateItems rebuilds the data and prunes selectedItems. convert binds each row type and wires
 * its taps. The selection and quantity handlers check limits and then report to the
 * OnShopCarHandlerListener instead of editing quantities themselves. selectedItems is shared by
 * convert, getSelectedCount and selectItem, and each change to it here is followed by
 * notifyDataSetChanged so the check icons stay in step.
 */
package com.synedex.quanjiyang.adapters.shopcar;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.LimitInfos;
import com.synedex.quanjiyang.beans.shopcar.ShopCarItemBean;
import com.synedex.quanjiyang.enums.UserLevelEnum;
import com.synedex.quanjiyang.ui.shop.NewGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.FormatUtils;
import app.util.ImageLoader;
import app.util.UserManager;

/**
 * 购物车
 */
public class HomeShopCarAdapter extends BaseMultiItemQuickAdapter<ShopCarItemBean, BaseViewHolder> {

    /**
     * Checked rows; holds bean references from the latest updateItems and is searched with
     * contains, so membership depends on the bean's equals.
     */
    public List<ShopCarItemBean> selectedItems = new ArrayList<>();
    public OnShopCarHandlerListener handlerListener;
    /**
     * Per-goods member-type and max-count limits from the last updateItems, read by selectItem.
     */
    public List<LimitInfos> limitInfos;

    public HomeShopCarAdapter() {
        // Starts with no data; rows arrive through updateItems.
        super(null);
        // 0: 普通商品, 1: 过期商品, 2: 售空商品, 3: 清空过期商品
        addItemType(0, R.layout.item_shopcar_goods_sku);
        addItemType(1, R.layout.item_shopcar_invalid);
        addItemType(2, R.layout.item_shopcar_sold_out);
        addItemType(3, R.layout.item_shopcar_clear);
    }

    public void updateItems(List<ShopCarItemBean> response, List<LimitInfos> limitInfos) {
        // Clearing first makes each call replace the whole list; an empty or null response leaves
        // the cart empty while selectedItems stays as it was.
        setNewInstance(null);
        this.limitInfos = limitInfos;
        if (ObjectUtils.isNotEmpty(response)) {
            List<ShopCarItemBean> goodInfos = new ArrayList<>();
            List<ShopCarItemBean> invalidInfos = new ArrayList<>();
            List<ShopCarItemBean> selectedList = new ArrayList<>();
            // For response [A valid, stock 5, buying 2, checked before; B valid, stock 0; C
            // expired], the data becomes [A(0), B(2), header(3), C(1)] and selectedItems becomes
            // [A].
            for (ShopCarItemBean infos : response) {
                if (!infos.isExpired()) {//未过期
                    if (infos.getInventory() <= 0) {//售空
                        infos.setItemType(2);
                        goodInfos.add(infos);
                    } else {
                        infos.setItemType(0);
                        goodInfos.add(infos);
                    }
                } else {
                    infos.setItemType(1);
                    invalidInfos.add(infos);
                }
                // Keeps a row checked only if an equal row was checked before and its quantity
                // still fits the stock; buying 3 with stock 2 drops it.
                if (selectedItems.contains(infos) && infos.getPurchases() <= infos.getInventory()) {
                    selectedList.add(infos);
                }
            }
            // The selection is rebuilt from the new response objects, replacing the old
            // references.
            selectedItems.clear();
            selectedItems.addAll(selectedList);
            // Orderable and sold-out rows keep their response order and come before any expired
            // rows.
            addData(goodInfos);
            if (ObjectUtils.isNotEmpty(invalidInfos)) {
                // A bare type-3 bean acts as the clear-expired header and is added only when at
                // least one expired row exists.
                ShopCarItemBean tag = new ShopCarItemBean();
                tag.setItemType(3);
                addData(tag);
                addData(invalidInfos);
            }
        }
    }

    public List<LimitInfos> getLimitInfos() {
        return limitInfos;
    }

    /**
     * Only type-0 rows count; sold-out, expired and header rows are left out.
     */
    public List<ShopCarItemBean> getValidItems() {
        List<ShopCarItemBean> validItems = new ArrayList<>();
        for (ShopCarItemBean item : getData()) {
            if (item.getItemType() == 0) {
                validItems.add(item);
            }
        }
        return validItems;
    }

    /**
     * Returns the live list itself, so changes a caller makes alter the adapter's selection
     * directly.
     */
    public List<ShopCarItemBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Sums quantities rather than rows: two checked rows buying 2 and 3 give 5.
     */
    public int getSelectedCount() {
        int count = 0;
        for (ShopCarItemBean infos : selectedItems) {
            count += infos.getPurchases();
        }
        return count;
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void refreshSelection() {
        selectedItems.clear();
        // Checks every type-0 row directly, without the member-type and max-count checks that
        // selectItem applies.
        selectedItems.addAll(getValidItems());
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, ShopCarItemBean item) {
        // Dispatches on the type set by updateItems: 2 sold out, 1 expired, 0 orderable, 3 clear
        // header.
        switch (helper.getItemViewType()) {
            case 2:
                ImageLoader.load(getContext(), helper.<ImageView>getView(R.id.item_shopcar_goods_icon), item.getAvatar());
                helper.setText(R.id.item_shopcar_goods_title, item.getName());
                // Listeners are set on every bind because holders are recycled and each must point
                // at its current item.
                helper.getView(R.id.item_shopcar_remove_single_sku).setOnClickListener(v -> onSkuRemove(item, v));
                helper.getView(R.id.item_shopcar_goods_layout).setOnClickListener(v -> onInvalidItemTap(item, helper, v));
                break;
            case 1:
                ImageLoader.load(getContext(), helper.<ImageView>getView(R.id.item_shopcar_goods_icon), item.getAvatar());
                helper.setText(R.id.item_shopcar_goods_title, item.getName());
                helper.setText(R.id.item_shopcar_goods_order_money, FormatUtils.formatPriceValue(item.getPrice()));
                helper.getView(R.id.item_shopcar_goods_layout).setOnClickListener(v -> onSkuTap(item, helper, v));
                break;
            case 0:
                ImageLoader.load(getContext(), helper.<ImageView>getView(R.id.item_shopcar_goods_icon), item.getAvatar());
                helper.setText(R.id.item_shopcar_goods_title, item.getName());
                helper.setText(R.id.item_shopcar_goods_title_sku, item.getSkuValues());
                TextView originalPrice = helper.getView(R.id.item_shopcar_goods_order_money_vip);
                ImageView selector = helper.findView(R.id.item_shopcar_goods_select);
                // The icon mirrors membership in selectedItems and is redrawn by the
                // notifyDataSetChanged that follows each selection change.
                if (selectedItems.contains(item)) {
                    helper.setImageResource(R.id.item_shopcar_goods_select, R.mipmap.ic_address_selected);
                } else {
                    helper.setImageResource(R.id.item_shopcar_goods_select, R.mipmap.ic_address_not_selected);
                }
                selector.setOnClickListener(v -> {
                    toggleItemSelection(item, v);
                });
                helper.getView(R.id.item_shopcar_goods_title_sku).setOnClickListener(v -> removeItem(item, v));
                helper.getView(R.id.item_shopcar_goods_icon).setOnClickListener(v -> openGoodsDetail(item, v));
                helper.getView(R.id.item_shopcar_goods_title).setOnClickListener(v -> openGoodsDetailFromTitle(item, v));
                helper.getView(R.id.item_shopcar_goods_minus).setOnClickListener(v -> decreaseCount(item, v));
                helper.getView(R.id.item_shopcar_goods_add).setOnClickListener(v -> increaseCount(item, v));

                // The stock hint shows when stock is below the quantity or below 10: stock 3
                // buying 5, or stock 7 buying 1, shows the remaining count, while stock 20 buying
                // 5 hides it.
                if (item.getInventory() < item.getPurchases()) {//超出库存
                    helper.setText(R.id.item_shopcar_goods_inventory, String.format("仅剩%s件", item.getInventory()));
                    helper.setGone(R.id.item_shopcar_goods_inventory, false);

                } else if (item.getInventory() < 10) {//低于10个时提示库存
                    helper.setText(R.id.item_shopcar_goods_inventory, String.format("仅剩%s件", item.getInventory()));
                    helper.setGone(R.id.item_shopcar_goods_inventory, false);
                } else {
                    helper.setGone(R.id.item_shopcar_goods_inventory, true);
                }
                helper.setText(R.id.item_shopcar_goods_order_number, String.valueOf(item.getPurchases()));
                helper.getView(R.id.item_shopcar_goods_layout).setOnClickListener(v -> onItemTap(item, helper, v));

                //判断是否是会员
                if (UserManager.getUserLevel().isBlackVip()) {//是会员
                    // Members see the regular price struck through in grey above the member price,
                    // with the member tag shown.
                    originalPrice.setText(String.format("¥ %s", FormatUtils.formatPriceValue(item.getPrice())));
                    originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    originalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.image_resource_text_desc));
                    helper.setText(R.id.item_shopcar_goods_order_money, FormatUtils.formatPriceValue(item.getVipPrice()));
                    helper.setVisible(R.id.item_shopcar_goods_vip_tag, true);
                } else {//不是会员
                    originalPrice.setText(String.format("黑卡价 ¥ %s", FormatUtils.formatPriceValue(item.getVipPrice())));
                    // The strike flag is cleared explicitly because a recycled view may still
                    // carry it from a member bind.
                    originalPrice.setPaintFlags(originalPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    originalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.qmui_config_color_blue));
                    helper.setText(R.id.item_shopcar_goods_order_money, FormatUtils.formatPriceValue(item.getPrice()));
                    helper.setVisible(R.id.item_shopcar_goods_vip_tag, false);
                }
                break;
            case 3:
                // The header's button gathers all expired rows in the data, not only the visible
                // ones.
                helper.getView(R.id.item_shopcar_clear_all).setOnClickListener(v -> notifyExpiredItems(v));
                break;
        }
    }

    /**
     * Checks the row against the first limit entry whose goods id matches, then adds it. A set
     * member type must equal the user's level, and the quantity already checked for that goods
     * plus this row's quantity must not exceed the maximum.
     */
    public final void selectItem(ShopCarItemBean item) {
        if (limitInfos != null) {
            for (LimitInfos limit : limitInfos) {
                if (limit.getGoodId().equals(item.getGoodId())) {
                    String buyMemberType = limit.getBuyMemberType();
                    if (ObjectUtils.isNotEmpty(buyMemberType) && UserManager.getUserLevel() != UserLevelEnum.getUserLevelEnum(buyMemberType)) {
                        ToastUtils.showShort("限" + UserLevelEnum.getUserLevelEnum(buyMemberType).getName() + "购买");
                        return;
                    }
                    // With max 5, a checked row of the same goods buying 3 and this row buying 3
                    // give 6 > 5, so this row is refused.
                    if (limit.getMaxBuyCounts() != null && getSelectedCountForGoods(item.getGoodId()) + item.getPurchases() > limit.getMaxBuyCounts()) {
                        ToastUtils.showShort("超出购买限制数量");
                        return;
                    }
                    selectedItems.add(item);

                    if (handlerListener != null) {
                        handlerListener.onSelectionChanged();
                    }
                    notifyDataSetChanged();
                    // Returns after the first matching entry, so later entries for the same goods
                    // are ignored.
                    return;

                }
            }
        }
    }

    /**
     * 选择/取消选择商品
     */
    private void toggleItemSelection(ShopCarItemBean item, View view) {
        // Unchecking needs no checks; checking first refuses a row whose quantity exceeds its
        // stock, then defers to selectItem.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            if (handlerListener != null) {
                handlerListener.onSelectionChanged();
            }
            notifyDataSetChanged();
        } else {
            if (item.getInventory() < item.getPurchases()) {
                ToastUtils.showShort(String.format("库存不足%s件", item.getPurchases()));
            } else {
                selectItem(item);
            }
        }
    }

    /**
     * 移除商品
     */
    private void removeItem(ShopCarItemBean item, View view) {
        if (handlerListener != null) {
            handlerListener.onItemRemove(item);
        }
    }

    /**
     * 打开商品详情
     */
    public static void openGoodsDetail(ShopCarItemBean item, View view) {
        NewGoodsDetailActivity.start(item.getGoodId());
    }

    /**
     * 打开商品详情（通过商品标题）
     */
    public static void openGoodsDetailFromTitle(ShopCarItemBean item, View view) {
        NewGoodsDetailActivity.start(item.getGoodId());
    }

    /**
     * 减少数量
     */
    private void decreaseCount(ShopCarItemBean item, View view) {
        // Proposes one less; from a quantity of 1 the result 0 is dropped without a message.
        int count = item.getPurchases() - 1;
        if (count < 1) return;
        final LimitInfos limit = item.getLimitInfos();
        // The minimum comes from the row's own limit, not from limitInfos; with min 2 and buying
        // 2, stepping down to 1 is refused.
        if (limit != null && limit.getMinBuyCounts() != null && count < limit.getMinBuyCounts()) {
            ToastUtils.showShort("最低限购数量为" + limit.getMinBuyCounts());
            return;
        }
        // The quantity is not changed here; the listener only receives the proposed count.
        if (handlerListener != null) {
            handlerListener.onPurchaseChanged(item, count);
        }
    }

    /**
     * 增加数量
     */
    private void increaseCount(ShopCarItemBean item, View view) {
        int count = item.getPurchases() + 1;

        // Stock is checked before the purchase limit; stock 4 buying 4 proposes 5 and is refused.
        if (count > item.getInventory()) {
            ToastUtils.showShort("库存不足");
            return;
        }

        final LimitInfos limit = item.getLimitInfos();
        // The maximum comes from the row's own limit; with max 3 and buying 3, stepping up to 4 is
        // refused.
        if (limit != null && limit.getMaxBuyCounts() != null && count > limit.getMaxBuyCounts()) {
            ToastUtils.showShort("超出限购");
            return;
        }

        if (handlerListener != null) {
            handlerListener.onPurchaseChanged(item, count);
        }
    }

    /**
     * 通知过期商品
     */
    private void notifyExpiredItems(View view) {
        // Scans the current data for type-1 rows, which updateItems placed after the header.
        List<ShopCarItemBean> expiredItems = new ArrayList<>();
        for (ShopCarItemBean item : getData()) {
            if (item.getItemType() == 1) {
                expiredItems.add(item);
            }
        }
        if (handlerListener != null) {
            handlerListener.onExpiredItems(expiredItems);
        }
    }

    /**
     * 处理单个商品点击事件
     */
    private void onItemTap(ShopCarItemBean item, BaseViewHolder helper, View view) {
        if (handlerListener != null) {
            // The position is read from the holder at tap time, not captured at bind, so it
            // reflects moves since binding.
            handlerListener.onItemClicked(item, helper.getLayoutPosition());
        }
    }

    /**
     * 处理过期商品点击事件
     */
    private void onSkuTap(ShopCarItemBean item, BaseViewHolder helper, View view) {
        if (handlerListener != null) {
            handlerListener.onItemClicked(item, helper.getLayoutPosition());
        }
    }

    /**
     * 移除单个SKU
     */
    private void onSkuRemove(ShopCarItemBean item, View view) {
        if (handlerListener != null) {
            handlerListener.onItemRemove(item);
        }
    }

    /**
     * 处理售空商品点击事件
     */
    private void onInvalidItemTap(ShopCarItemBean item, BaseViewHolder helper, View view) {
        if (handlerListener != null) {
            handlerListener.onItemClicked(item, helper.getLayoutPosition());
        }
    }

    /**
     * Sums the quantities of checked rows with this goods id; selectItem uses it for the max-count
     * check.
     */
    public int getSelectedCountForGoods(String goodId) {
        int count = 0;
        for (ShopCarItemBean infos : selectedItems) {
            if (infos.getGoodId().equals(goodId)) {
                count += infos.getPurchases();
            }
        }
        return count;
    }

    // Interface for callbacks
    public interface OnShopCarHandlerListener {

        /**
         * Called after selectItem or toggleItemSelection changes selectedItems; clearSelection,
         * refreshSelection and updateItems do not call it.
         */
        void onSelectionChanged();

        void onItemClicked(ShopCarItemBean item, int position);

        void onItemRemove(ShopCarItemBean item);

        /**
         * Receives the proposed quantity after the stock and limit checks have passed.
         */
        void onPurchaseChanged(ShopCarItemBean item, int count);

        /**
         * Receives the expired rows collected when the header's clear button is tapped.
         */
        void onExpiredItems(List<ShopCarItemBean> expiredItems);
    }

    // Method to set the callback listener
    public void setOnShopCarHandlerListener(OnShopCarHandlerListener listener) {
        this.handlerListener = listener;
    }

}
