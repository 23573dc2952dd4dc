// Part of the backend API stand-in (see ApiServer): the list of areas whose endpoints the server
// registers at start. Each area adds its one line here.
package server;

import java.util.ArrayList;
import java.util.List;

public class Areas {

    /**
     * A new instance of every area, for one server.
     */
    public static List<ApiServer.Area> all() {
        List<ApiServer.Area> areas = new ArrayList<>();
        areas.add(new LoginRoutes());
        areas.add(new SysRoutes());
        areas.add(new ScaleRoutes());
        areas.add(new PulseRoutes());
        areas.add(new VipRoutes());
        areas.add(new CouponRoutes());
        areas.add(new IntegralRoutes());
        areas.add(new GoodsRoutes());
        areas.add(new HomeRoutes());
        areas.add(new CartRoutes());
        areas.add(new OrderRoutes());
        areas.add(new PayRoutes());
        areas.add(new RefundRoutes());
        areas.add(new WalletRoutes());
        areas.add(new MineRoutes());
        areas.add(new AddressRoutes());
        areas.add(new SettingRoutes());
        return areas;
    }
}
