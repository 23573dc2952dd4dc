// Stand-in for the AiCare body-fat scale SDK (aicare.net.cn.iweightlibrary, not served here):
// how many decimal places the scale's raw values carry and how each unit is shown.
package aicare.net.cn.iweightlibrary.entity;

public class DecimalInfo {
    private final int sourceDecimal;
    private final int kgDecimal;
    private final int lbDecimal;
    private final int stDecimal;
    private final int kgGraduation;
    private final int lbGraduation;

    public DecimalInfo(int sourceDecimal, int kgDecimal, int lbDecimal, int stDecimal, int kgGraduation, int lbGraduation) {
        this.sourceDecimal = sourceDecimal;
        this.kgDecimal = kgDecimal;
        this.lbDecimal = lbDecimal;
        this.stDecimal = stDecimal;
        this.kgGraduation = kgGraduation;
        this.lbGraduation = lbGraduation;
    }

    public int getSourceDecimal() {
        return sourceDecimal;
    }

    public int getKgDecimal() {
        return kgDecimal;
    }

    public int getLbDecimal() {
        return lbDecimal;
    }

    public int getStDecimal() {
        return stDecimal;
    }

    @Override
    public String toString() {
        return "DecimalInfo{sourceDecimal=" + sourceDecimal + ", kgDecimal=" + kgDecimal + ", lbDecimal=" + lbDecimal
                + ", stDecimal=" + stDecimal + ", kgGraduation=" + kgGraduation + ", lbGraduation=" + lbGraduation + '}';
    }
}
