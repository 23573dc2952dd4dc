/*
 * Shows wallet balance changes, one row per change with its title, time and signed amount.
 */
package com.synedex.quanjiyang.adapters.mine;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.beans.mine.WalletChangeItemBean;

import app.util.FormatUtils;

public class AccountDetailAdapter extends BaseQuickAdapter<WalletChangeItemBean, BaseViewHolder> {
    public AccountDetailAdapter() {
        super(R.layout.item_account_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletChangeItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The creation time in milliseconds is formatted with the utility library's default
        // date-time pattern.
        helper.setText(R.id.text_time, TimeUtils.millis2String(item.getCreateTime()));
        // A change type of 1 gets a plus sign and any other value gets a minus, so the row reads
        // +<amount>元 or -<amount>元.
        helper.setText(R.id.tv_amount, String.format("%s%s元",
                (item.getChangeType() == 1) ? "+" : "-",
                FormatUtils.formatPriceValue(item.getAmount())));
    }
}
