// Stand-in for the AiCare body-fat scale SDK (aicare.net.cn.iweightlibrary, not served here):
// one weight reading: cmdType 1 = changing, 2 = stable, 3 = measuring impedance; weight is the
// raw value (see DecimalInfo).
package aicare.net.cn.iweightlibrary.entity;

public class WeightData {
    private int cmdType;
    private double weight;
    private double temp;
    private DecimalInfo decimalInfo;
    private int adc;
    private int algorithmType;
    private int deviceType;

    public WeightData() {
    }

    public int getCmdType() {
        return cmdType;
    }

    public void setCmdType(int cmdType) {
        this.cmdType = cmdType;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public void setDecimalInfo(DecimalInfo decimalInfo) {
        this.decimalInfo = decimalInfo;
    }

    public void setAdc(int adc) {
        this.adc = adc;
    }

    public void setAlgorithmType(int algorithmType) {
        this.algorithmType = algorithmType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        return "WeightData{cmdType=" + cmdType + ", weight=" + weight + ", temp=" + temp + ", decimalInfo=" + decimalInfo
                + ", adc=" + adc + ", algorithmType=" + algorithmType + ", deviceType=" + deviceType + '}';
    }
}
