/*
 * Drives a banner with one card per user level, built from every UserLevelEnum value in
 * declaration order. Every card is bound from the same voucher and userInfo. The card whose level
 * matches the voucher's member type gets the selected mark and the card number. Every card shows
 * the same energy value and progress. The status line depends on the card's level and on whether
 * the current level is black VIP. setUserInfo swaps the user info and rebinds the cards, and
 * tapping a card's click area opens the illustration dialog.
 */
package com.synedex.quanjiyang.adapters.vip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.mine.UserInfoBean;
import com.synedex.quanjiyang.beans.vip.VipVoucherBean;
import com.synedex.quanjiyang.dialogs.BlackVipIllustrateDialog;
import com.synedex.quanjiyang.enums.UserLevelEnum;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.Arrays;

public class VipCenterBannerListAdapter extends BannerAdapter<UserLevelEnum, VipCenterBannerListAdapter.BannerViewHolder> {

    public Context context;
    /**
     * The voucher is read on every bind, so it must not be null; userInfo may be null.
     */
    public VipVoucherBean voucher;
    public UserInfoBean userInfo;

    public VipCenterBannerListAdapter(Context context, VipVoucherBean voucher, UserInfoBean userInfo) {
        super(Arrays.asList(UserLevelEnum.values()));
        this.context = context;
        this.voucher = voucher;
        this.userInfo = userInfo;
    }

    /**
     * Looks up each card's views once per holder, so a bind does not repeat findViewById.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout levelContainer;
        public View selectedMark;
        public ImageView levelIcon;
        public TextView energyValueText;
        public TextView energyLimitText;
        public TextView cardNoText;
        public TextView statusText;
        public QMUIProgressBar energyProgress;
        public LinearLayout clickArea;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            levelContainer = view.findViewById(R.id.level_container);
            selectedMark = view.findViewById(R.id.selected_mark);
            levelIcon = view.findViewById(R.id.level_icon);
            energyValueText = view.findViewById(R.id.energy_value_text);
            energyLimitText = view.findViewById(R.id.energy_limit_text);
            statusText = view.findViewById(R.id.status_text);
            cardNoText = view.findViewById(R.id.card_no_text);
            clickArea = view.findViewById(R.id.click_area);
            energyProgress = view.findViewById(R.id.progress_bar);
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, UserLevelEnum data, int position, int size) {
        // Recomputed on every bind from the voucher's member type, so the marked card follows the
        // voucher the adapter currently holds.
        UserLevelEnum currUserLevel = UserLevelEnum.getUserLevelEnum(voucher.getMemberType());
        //设置选中
        if (data == currUserLevel){
            holder.selectedMark.setVisibility(View.VISIBLE);
            holder.cardNoText.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.GONE);
            holder.cardNoText.setVisibility(View.GONE);
        }

        holder.energyValueText.setText(String.valueOf(voucher.getEnergyValue()));
        holder.energyLimitText.setText("/" + voucher.getEnergyValueBoundaries());

        if (userInfo != null){
            // Without user info the card-number text is cleared, so a reused holder does not keep
            // an earlier number.
            holder.cardNoText.setText("NO. " + userInfo.getJindieMemberCardNo());
        } else {
            holder.cardNoText.setText("");
        }

        // The maximum is the upgrade boundary and the progress is the current value; for example,
        // a boundary of 1000 and a value of 650 fill 650 of 1000.
        holder.energyProgress.setMaxValue(voucher.getEnergyValueBoundaries());
        holder.energyProgress.setProgress(voucher.getEnergyValue());

        // Reset to visible on each bind, because the black-card branch can hide it and holders are
        // reused.
        holder.statusText.setVisibility(View.VISIBLE);
        switch (data) {
            case USER_LEVEL_COMMON:
                holder.levelContainer.setBackgroundResource(R.drawable.vip_card_bg_green);
                holder.levelIcon.setImageResource(R.mipmap.ic_vip_common_icon);
                if (currUserLevel.isBlackVip()){
                    holder.statusText.setText("您已经是黑卡会员");
                } else {
                    // Energy still needed to reach the boundary, which fills the upgrade hint; for
                    // example, 1000 - 650 = 350.
                    int diffNum = voucher.getEnergyValueBoundaries() - voucher.getEnergyValue();
                    holder.statusText.setText(String.format("再获得 %s 活力值，可升级为黑卡会员", diffNum));
                }
                break;
            case USER_LEVEL_BLACK_VIP:
                holder.levelContainer.setBackgroundResource(R.drawable.vip_card_bg_black);
                holder.levelIcon.setImageResource(R.mipmap.ic_vip_black_icon);
                if (currUserLevel.isBlackVip()){
                    // vipEndTime is treated as epoch milliseconds and shown as a yyyy-MM-dd date
                    // only when it is positive; at zero or below, the status line is hidden.
                    if (voucher.getVipEndTime() > 0){
                        holder.statusText.setText("有效期至：" + TimeUtils.millis2String(voucher.getVipEndTime(), "yyyy-MM-dd"));
                    } else {
                        holder.statusText.setVisibility(View.GONE);
                    }
                } else {
                    // A user below black VIP who views the black card gets the same upgrade hint,
                    // worked out the same way.
                    int diffNum = voucher.getEnergyValueBoundaries() - voucher.getEnergyValue();
                    holder.statusText.setText(String.format("再获得 %s 活力值，可升级为黑卡会员", diffNum));
                }
                break;
        }

        // The listener is set again on each bind, and the dialog reads the voucher when the card
        // is tapped.
        holder.clickArea.setOnClickListener(view -> {
            showVipIllustrate(view);
        });
    }

    /**
     * Builds the dialog with the energy boundary as text and shows it; the tapped view is not
     * used.
     */
    private void showVipIllustrate(View view){
        //弹出 某会员权益入口的说明的弹框
        BlackVipIllustrateDialog buyContactDialog = new BlackVipIllustrateDialog(context, String.valueOf(voucher.getEnergyValueBoundaries()));
        buyContactDialog.show();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.layout_vip_card_rule_item));
    }

    /**
     * Rebinds every card, so the new card number, or the cleared text when the user info is null,
     * appears on the marked card.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }
}
