/*
 * Drives the grid of services on the mine page. The constructor seeds thirteen fixed entries, each
 * an icon resource and a label, and convert draws them. removeGiftItem and resetGiftItem let
 * callers hide or restore the 赠送礼包 entry, which is matched by its label text.
 */
package com.synedex.quanjiyang.adapters.mine;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.mine.MineServiceBean;

/**
 * 我的服务适配器
 */
public class MineServiceAdapter extends BaseQuickAdapter<MineServiceBean,BaseViewHolder> {


    public MineServiceAdapter() {
        super(R.layout.item_mine_service);

        // Order matters here: 赠送礼包 lands at index 9, the slot that resetGiftItem reinserts it
        // into.
        this.addData(new MineServiceBean(R.mipmap.icon_mine_service_storage_value, "储值"));
        this.addData(new MineServiceBean(R.mipmap.icon_mine_service_recharge_record, "充值记录"));
        this.addData(new MineServiceBean(R.mipmap.icon_invite_me, "我的邀请"));
        this.addData(new MineServiceBean(R.mipmap.icon_my_referee, "我的邀请人"));
        this.addData(new MineServiceBean(R.mipmap.icon_mine_service_health_status, "健康状态"));
        this.addData(new MineServiceBean(R.mipmap.icon_mine_service_sphygmomanometer, "诊脉"));
        this.addData(new MineServiceBean(R.mipmap.icon_mine_service_human_body_heel_claim, "体脂称"));
        this.addData(new MineServiceBean(R.mipmap.icon_mine_service_chain_store, "连锁门店"));
        this.addData(new MineServiceBean(R.mipmap.icon_mine_service_mall_integral, "积分商城"));
        this.addData(new MineServiceBean(R.mipmap.icon_mine_service_gift_bag, "赠送礼包"));
        this.addData(new MineServiceBean(R.mipmap.icon_mine_service_my_gift_bag, "我的礼包"));
        this.addData(new MineServiceBean(R.mipmap.icon_mine_service_contact_customer_service, "联系客服"));
        this.addData(new MineServiceBean(R.mipmap.icon_mine_service_setting, "设置"));
    }

    /**
     * 重置需要赠送礼包项
     */
    public void resetGiftItem() {
        // Any current 赠送礼包 entry is removed before the replacement bean is passed on with 9, so at
        // most one such entry remains.
        removeGiftItem();

        // Inserting at 9 needs at least nine entries left in the data; with the seeded list
        // intact, the entry returns between 积分商城 and 我的礼包.
        addData(9,new MineServiceBean(
                R.mipmap.icon_mine_service_gift_bag, "赠送礼包"));
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineServiceBean item) {
        helper.setImageResource(R.id.icon_mine_service, item.getIconRes());
        helper.setText(R.id.text_mine_service_name, item.getName());
    }

    public void removeGiftItem() {
        // Only the first entry labelled 赠送礼包 is removed. The break right after the removal ends
        // the for-each, which would otherwise fail on its next step over the changed list.
        for (MineServiceBean bean: getData()) {
            if (bean.getName().equals("赠送礼包")) {
                getData().remove(bean);
                notifyDataSetChanged();
                break;
            }
        }
    }

}
