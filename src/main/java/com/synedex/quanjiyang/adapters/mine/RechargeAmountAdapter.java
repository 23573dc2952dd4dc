/*
 * Offers recharge amounts as a single-choice list. Tapping a row hands its bean to selectBean,
 * which stores it in selectedBean and redraws every row. convert then compares each item with
 * selectedBean by equals, painting that row in the highlight colours and the rest in grey. Callers
 * read the choice through getSelectedBean.
 */
package com.synedex.quanjiyang.adapters.mine;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.mine.WalletRechargeBean;

import app.util.FormatUtils;

public class RechargeAmountAdapter extends BaseQuickAdapter<WalletRechargeBean, BaseViewHolder> {
    /**
     * Null until the first tap, so at first no row is highlighted and getSelectedBean returns
     * null.
     */
    public WalletRechargeBean selectedBean;

    public RechargeAmountAdapter() {
        super(R.layout.item_recharge_amount);
    }


    private void selectBean(WalletRechargeBean b, View view) {
        // Tapping the option that is already selected returns early and skips the full redraw.
        if (selectedBean != null && selectedBean.equals(b)) {
            return;
        }
        selectedBean = b;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, WalletRechargeBean item) {
        QMUIRelativeLayout layout = helper.getView(R.id.layout_container);
        QMUIRoundButton roundButton = helper.getView(R.id.btn_top_up_amount);
        // Highlighting depends on WalletRechargeBean.equals, so any beans that compare equal to
        // the selection are all highlighted.
        if (selectedBean != null && selectedBean.equals(item)) {
            layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.top_up_bg_color));
            layout.setBorderColor(ContextCompat.getColor(getContext(), R.color.common_button_color));

            roundButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.common_button_color));
            helper.setTextColor(R.id.tv_amount,ContextCompat.getColor(getContext(), R.color.common_button_color));
            helper.setTextColor(R.id.text_actual_credited_to_the_account, ContextCompat.getColor(getContext(), R.color.common_button_color));
            helper.setTextColor(R.id.text_bonus_amount, ContextCompat.getColor(getContext(), R.color.common_button_color));
        } else {
            // Every view coloured in the selected branch is recoloured here, so a recycled row
            // that was highlighted returns to grey.
            layout.setBackgroundColor(Color.TRANSPARENT);
            layout.setBorderColor(ContextCompat.getColor(getContext(), R.color.color_dfdfdf));

            roundButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_dfdfdf));
            helper.setTextColor(R.id.tv_amount, ContextCompat.getColor(getContext(), R.color.color_333333));
            helper.setTextColor(R.id.text_actual_credited_to_the_account, ContextCompat.getColor(getContext(), R.color.color_333333));
            helper.setTextColor(R.id.text_bonus_amount, ContextCompat.getColor(getContext(), R.color.color_999999));
        }

        // The round button carries the bonus text 赠送…元, and text_bonus_amount shows 实际到账 followed
        // by the credited amount.
        helper.setText(R.id.btn_top_up_amount,
                String.format("赠送%s元", FormatUtils.formatIntPrice(item.getGivenAmount())));
        helper.setText(R.id.tv_amount, FormatUtils.formatIntPrice(item.getTopUpAmount()));
        helper.setText(R.id.text_bonus_amount, "实际到账" +
                FormatUtils.formatIntPrice(item.getActualAmount()));
        // Set on every bind so that a recycled row's click selects the item now bound to it.
        helper.itemView.setOnClickListener(v -> {
            selectBean(item, v);
        });
    }

    public WalletRechargeBean getSelectedBean() {
        return selectedBean;
    }
}
