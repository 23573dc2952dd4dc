/*
 * Lists heart-rate readings per half hour; each row shows the slot as HH:mm-HH:mm and the rate
 * value.
 */
package com.synedex.quanjiyang.adapters.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synedex.quanjiyang.R;

import app.data.HalfHourRateData;

public class HeartRateAdapter extends BaseQuickAdapter<HalfHourRateData, BaseViewHolder> {
    public HeartRateAdapter() {
        super(R.layout.item_heart_rate);
    }

    @Override
    public void convert(BaseViewHolder helper, HalfHourRateData item) {
        StringBuilder time = new StringBuilder();
        int startHour = item.getTime().getHour();
        int startMinute = item.getTime().getMinute();

        // 结束时间为开始时间后 30 分钟
        int endHour = (item.getTime().getMinute() + 30 < 60)
                ? item.getTime().getHour() : (item.getTime().getHour() + 1);
        // Wraps past midnight: a slot starting at 23:45 gives end hour 24, which becomes 0.
        endHour = endHour % 24;
        // The minute wraps the same way, so 23:45 ends at 00:15 and 10:30 ends at 11:00.
        int endMinute = (item.getTime().getMinute() + 30) % 60;

        time.append(padTwoDigits(startHour)).append(":");
        time.append(padTwoDigits(startMinute)).append("-");
        time.append(padTwoDigits(endHour)).append(":");
        time.append(padTwoDigits(endMinute));
        helper.setText(R.id.text_time, time);
        helper.setText(R.id.tv_value, String.valueOf(item.getRateValue()));
    }

    /**
     * Left-pads single digits with a zero: 7 gives 07, and 15 stays 15.
     */
    public String padTwoDigits(int number) {
        return number < 10 ? "0" + number : "" + number;
    }
}
