package contract;

import com.synedex.quanjiyang.beans.vip.MyGivePacketBean;

import app.loading.LoadingView;

/**
 * Received gift packet contract of MyVipPacketPresenter.
 */
public interface MyVipPacketView extends LoadingView {
    void showPacket(MyGivePacketBean packet);
}
