/*
 * Lists wallet recharge records with top-up and paid amounts, creation time and a status label.
 */
package com.synedex.quanjiyang.adapters.mine;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.mine.WalletRechargeRecordItemBean;

import app.util.FormatUtils;

public class RechargeRecordAdapter extends BaseQuickAdapter<WalletRechargeRecordItemBean, BaseViewHolder> {
    public RechargeRecordAdapter() {
        super(R.layout.item_recharge_record);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletRechargeRecordItemBean item) {
        // Only the top-up amount carries the ¥ sign; both amounts go through formatPriceValue.
        helper.setText(R.id.text_top_up_amount, "充值金额：¥"
          + FormatUtils.formatPriceValue(item.getTopUpAmount()));
        helper.setText(R.id.text_actual_payment_amount, "实付金额："
                + FormatUtils.formatPriceValue(item.getActualPayAmount()));
        helper.setText(R.id.text_time,
              TimeUtils.millis2String(item.getCreateTime()));
        // The label text comes from getStatusText, while the colour depends on the raw status code
        // below.
        helper.setText(R.id.text_status, item.getStatusText());
        // Status "paying" is drawn in the button colour and any other status in grey; the check
        // calls equals on getStatus, so a record must carry a non-null status.
        if (item.getStatus().equals("paying")) {
            helper.setTextColor(R.id.text_status,
                    ContextCompat.getColor(getContext(),R.color.common_button_color));
        }else {
            helper.setTextColor(R.id.text_status,
                    ContextCompat.getColor(getContext(),R.color.color_999999));
        }
    }
}
