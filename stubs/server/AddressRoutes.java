// Part of the backend API stand-in (see ApiServer): each user's delivery addresses. An address names
// a district of the area tree (seed.json "areas", the tree area/tree serves), whose province, city
// and district names it carries; at most one address of a user is the default, and making one the
// default takes the flag from the others. The orders find the addresses here (OrderRoutes' address
// book).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AddressRoutes implements ApiServer.Area {

    /**
     * One delivery address, as the app reads it (ReceiveAddressBean).
     */
    public static class Address {
        public String id;
        public String userId;
        public String name;
        public String mobile;
        public String areaCode;
        public String province;
        public String city;
        public String area;
        public String address;
        public String fullAddress;
        public boolean defaultFlag;
    }

    private ApiServer server;
    /**
     * Every user's addresses, oldest first.
     */
    private final List<Address> addresses = new ArrayList<>();
    private int nextId = 1;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("GET", "userAddress/myList", this::myList);
        server.route("POST", "userAddress/insert", this::insert);
        server.route("POST", "userAddress/update", this::update);
        server.route("POST", "userAddress/delete/{id}", this::delete);
        try {
            server.area(OrderRoutes.class).setAddressBook((user, id) -> {
                Address address = find(user, id);
                return address == null ? null : server.toJson(address).getAsJsonObject();
            });
        } catch (IllegalArgumentException e) {
            // no order area in this server
        }
    }

    /**
     * The user's addresses: the default first, then oldest first.
     */
    public List<Address> addressesOf(ApiServer.User user) {
        synchronized (server) {
            List<Address> mine = new ArrayList<>();
            for (Address address : addresses) {
                if (address.userId.equals(user.id)) {
                    mine.add(address.defaultFlag ? 0 : mine.size(), address);
                }
            }
            return mine;
        }
    }

    private Address find(ApiServer.User user, String id) {
        synchronized (server) {
            for (Address address : addresses) {
                if (address.id.equals(id) && address.userId.equals(user.id)) {
                    return address;
                }
            }
            return null;
        }
    }

    private Object myList(ApiServer.Request request) {
        return addressesOf(request.requireUser());
    }

    /**
     * The names from the province down to the district of the code, or null when the code is not
     * a district of the tree.
     */
    private static List<String> districtNames(JsonArray nodes, String code) {
        if (nodes == null) {
            return null;
        }
        for (JsonElement node : nodes) {
            JsonObject area = node.getAsJsonObject();
            JsonArray children = area.getAsJsonArray("children");
            List<String> below = code.equals(area.get("code").getAsString()) && children == null
                    ? new ArrayList<>() : districtNames(children, code);
            if (below != null) {
                below.add(0, area.get("name").getAsString());
                return below;
            }
        }
        return null;
    }

    /**
     * Checks and takes the fields into the address; a default address takes the flag from the
     * user's others.
     */
    private void fill(Address address, String name, String mobile, String areaCode, String detail, boolean isDefault) {
        if (name == null || name.trim().isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请输入收货人姓名");
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请输入正确的手机号");
        }
        List<String> names = areaCode == null ? null : districtNames(server.seed().getAsJsonArray("areas"), areaCode);
        if (names == null || names.size() != 3) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请选择省/市/（县）区");
        }
        if (detail == null || detail.trim().isEmpty()) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "请填写详细地址");
        }
        address.name = name.trim();
        address.mobile = mobile;
        address.areaCode = areaCode;
        address.province = names.get(0);
        address.city = names.get(1);
        address.area = names.get(2);
        address.address = detail.trim();
        address.fullAddress = address.province + address.city + address.area + address.address;
        address.defaultFlag = isDefault;
        if (address.defaultFlag) {
            for (Address other : addresses) {
                if (other.userId.equals(address.userId) && other != address) {
                    other.defaultFlag = false;
                }
            }
        }
    }

    /**
     * A new address of the user's (as userAddress/insert makes it); refused as the server refuses it.
     */
    public Address add(ApiServer.User user, String name, String mobile, String areaCode, String detail, boolean isDefault) {
        synchronized (server) {
            Address address = new Address();
            address.userId = user.id;
            fill(address, name, mobile, areaCode, detail, isDefault);
            address.id = "a" + nextId++;
            addresses.add(address);
            return address;
        }
    }

    /**
     * {name, mobile, areaCode, address, defaultFlag}
     */
    private Object insert(ApiServer.Request request) {
        add(request.requireUser(), request.param("name"), request.param("mobile"), request.param("areaCode"),
                request.param("address"), Boolean.parseBoolean(request.param("defaultFlag")));
        return null;
    }

    private Address ownAddress(ApiServer.Request request, String id) {
        Address address = find(request.requireUser(), id);
        if (address == null) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "地址不存在");
        }
        return address;
    }

    /**
     * {id, name, mobile, areaCode, address, defaultFlag}: overwrites one of the user's addresses.
     */
    private Object update(ApiServer.Request request) {
        Address address = ownAddress(request, request.param("id"));
        Address checked = new Address();
        checked.userId = address.userId;
        fill(checked, request.param("name"), request.param("mobile"), request.param("areaCode"),
                request.param("address"), Boolean.parseBoolean(request.param("defaultFlag")));
        // checked took the flag from the others only if it is the default; now it replaces address
        checked.id = address.id;
        addresses.set(addresses.indexOf(address), checked);
        return null;
    }

    private Object delete(ApiServer.Request request) {
        addresses.remove(ownAddress(request, request.pathParams.get("id")));
        return null;
    }
}
