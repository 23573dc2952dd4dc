// Stand-in for the AiCare body-fat scale SDK (aicare.net.cn.iweightlibrary, not served here):
// one advertising scale seen by a scan: name, address, signal, its device type and the
// manufacturer-specific data of its advertisement.
package aicare.net.cn.iweightlibrary.entity;

public class BroadData {
    private String name;
    private String address;
    private int rssi;
    private byte[] specificData;
    private int deviceType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public byte[] getSpecificData() {
        return specificData;
    }

    public void setSpecificData(byte[] specificData) {
        this.specificData = specificData;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Key for finding a listed scale by address (BodyFatBlueDialog: list.indexOf(key)); equal to
     * any BroadData with the same address.
     */
    public static class DeviceKey {
        public String address;

        @Override
        public boolean equals(Object o) {
            if (o instanceof BroadData) {
                return address != null && address.equals(((BroadData) o).getAddress());
            }
            if (o instanceof DeviceKey) {
                return address != null && address.equals(((DeviceKey) o).address);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return address != null ? address.hashCode() : 0;
        }
    }
}
