// Stand-in for the AiCare body-fat scale SDK (aicare.net.cn.iweightlibrary, not served here):
// one decoded broadcast of a type-15 scale (AicareBleConfig.getBm15Data).
package aicare.net.cn.iweightlibrary.entity;

public class BM15Data {
    private final int agreementType;
    private final int unitType;
    private final double weight;
    private final int adc;
    private final double temp;
    private final int algorithmId;

    public BM15Data(int agreementType, int unitType, double weight, int adc, double temp, int algorithmId) {
        this.agreementType = agreementType;
        this.unitType = unitType;
        this.weight = weight;
        this.adc = adc;
        this.temp = temp;
        this.algorithmId = algorithmId;
    }

    public int getAgreementType() {
        return agreementType;
    }

    public int getUnitType() {
        return unitType;
    }

    public double getWeight() {
        return weight;
    }

    public int getAdc() {
        return adc;
    }

    public double getTemp() {
        return temp;
    }

    public int getAlgorithmId() {
        return algorithmId;
    }
}
