package views;

import com.synedex.quanjiyang.beans.vip.VipGiftOneItem;

import java.util.List;

import app.loading.LoadingView;

/**
 * Gift packet contract of GivePacketPresenter.
 */
public interface GivePacketView extends LoadingView {
    void showGiftPackets(List<VipGiftOneItem> packets);

    /**
     * The number of give chances a payment buys, shown in the rules.
     */
    void showRules(int size);
}
