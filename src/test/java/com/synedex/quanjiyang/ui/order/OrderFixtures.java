package com.synedex.quanjiyang.ui.order;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.util.UserManager;
import server.AddressRoutes;
import server.ApiServer;
import server.ApiServerRule;
import server.OrderRoutes;

/**
 * What the order tests share: a shopper with a wallet and a receive address, orders placed
 * through the stand-in server's own endpoints, and the popup the app showed last.
 */
public final class OrderFixtures {

    public static final String SHOPPER = "13900000002";
    public static final String PAY_PASSWORD = "246810";
    /**
     * The first address added in a server: the first shopper's.
     */
    public static final String ADDRESS_ID = "a1";

    private OrderFixtures() {
    }

    /**
     * Logs in the seeded normal member 王芳 (home area set) with a pay password, a wallet of
     * 100000 and one receive address.
     */
    public static ApiServer.User shopper(ApiServerRule server) {
        return shopper(server, SHOPPER);
    }

    /**
     * Logs in the account of the phone number the same way (李明, 13900000001, is a black-card
     * member).
     */
    public static ApiServer.User shopper(ApiServerRule server, String mobile) {
        ApiServer.User user = server.loginAs(mobile);
        user.walletPassword = PAY_PASSWORD;
        user.balance = 100000;
        server.api().area(AddressRoutes.class).add(user, "王芳", mobile, "110105", "建国路93号", true);
        return user;
    }

    /**
     * Calls an endpoint as the logged-in app user; answers the reply's data, or fails with its
     * message.
     */
    public static JsonElement call(ApiServerRule server, String verb, String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.api().baseUrl() + path).openConnection();
            connection.setRequestMethod(verb);
            connection.setRequestProperty("token", UserManager.getToken());
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                in.transferTo(bytes);
            }
            JsonObject reply = JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8.name())).getAsJsonObject();
            if (reply.get("code").getAsInt() != ApiServer.SUCCESS) {
                throw new AssertionError(path + ": " + reply.get("message").getAsString());
            }
            return reply.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Places an order of one SKU, sent by courier to the shopper's address, to be paid with
     * payType (a wallet order is paid at once); answers the order.
     */
    public static OrderRoutes.Order order(ApiServerRule server, String skuId, int count, String payType) {
        JsonObject pay = call(server, "POST", "qjy/order/create", "{\"deliveryType\":\"courier\",\"addressId\":\"" + ADDRESS_ID
                + "\",\"h5Pay\":false,\"payType\":\"" + payType + "\",\"orderType\":\"normal\",\"walletPayPassword\":\"" + PAY_PASSWORD
                + "\",\"goodsInfos\":[{\"skuId\":\"" + skuId + "\",\"purchases\":" + count + ",\"deliveryType\":\"courier\"}]}").getAsJsonObject();
        return server.api().area(OrderRoutes.class).orderBySn(pay.get("orderSn").getAsString());
    }

    /**
     * Places an order to be picked up at the 南山 store, to be paid with payType; answers the
     * order.
     */
    public static OrderRoutes.Order pickUpOrder(ApiServerRule server, String skuId, int count, String payType) {
        JsonObject pay = call(server, "POST", "qjy/order/create", "{\"deliveryType\":\"pick_up\",\"storeInfo\":{\"id\":\"st1\"},"
                + "\"h5Pay\":false,\"payType\":\"" + payType + "\",\"orderType\":\"normal\",\"walletPayPassword\":\"" + PAY_PASSWORD
                + "\",\"goodsInfos\":[{\"skuId\":\"" + skuId + "\",\"purchases\":" + count + ",\"deliveryType\":\"pick_up\"}]}").getAsJsonObject();
        return server.api().area(OrderRoutes.class).orderBySn(pay.get("orderSn").getAsString());
    }

    /**
     * A paid order the shop has shipped.
     */
    public static OrderRoutes.Order shippedOrder(ApiServerRule server, String skuId, int count) {
        OrderRoutes.Order order = order(server, skuId, count, "wallet_pay");
        server.api().area(OrderRoutes.class).ship(order.orderId, "顺丰速运", "SF1234567890");
        return order;
    }

    /**
     * A shipped order the shopper has received.
     */
    public static OrderRoutes.Order receivedOrder(ApiServerRule server, String skuId, int count) {
        OrderRoutes.Order order = shippedOrder(server, skuId, count);
        call(server, "POST", "qjy/order/receipt", "{\"orderId\":\"" + order.orderId + "\"}");
        return order;
    }

    public static <T> T bean(JsonElement json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * The list's row at the position, laid out.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The popup of this type showing now, the latest first (a popup is a view filling its own
     * dialog); waits for it as for a reply.
     */
    public static <P extends View> P popup(Class<P> type) {
        ApiServerRule.waitFor(() -> showing(type) != null);
        P popup = showing(type);
        if (popup == null) {
            throw new AssertionError("no " + type.getSimpleName() + " showing");
        }
        return popup;
    }

    /**
     * The message dialog showing now (MessageDialogBuilder's); waits for it as for a reply.
     */
    public static AlertDialog alert() {
        ApiServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog)) {
            throw new AssertionError("no message dialog showing");
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String message(AlertDialog dialog) {
        return text(dialog.findViewById(android.R.id.message));
    }

    private static <P extends View> P showing(Class<P> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            View found = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), type) : null;
            if (found != null) {
                return type.cast(found);
            }
        }
        return null;
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
