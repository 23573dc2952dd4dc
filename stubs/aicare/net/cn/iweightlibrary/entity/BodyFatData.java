// Stand-in for the AiCare body-fat scale SDK (aicare.net.cn.iweightlibrary, not served here):
// one body-composition result. weight is the raw value (see DecimalInfo); sex 1 = male, 2 = female.
package aicare.net.cn.iweightlibrary.entity;

public class BodyFatData {
    private double weight;
    private double bmi;
    private double bfr;
    private int uvi;
    private double rom;
    private double bmr;
    private double bm;
    private double vwc;
    private double bodyAge;
    private double pp;
    private int sex;
    private int age;
    private int height;
    private DecimalInfo decimalInfo;

    public BodyFatData() {
    }

    public BodyFatData(double weight, double bmi, double bfr, int uvi, double rom, double bmr, double bm, double vwc,
                       double bodyAge, double pp, int sex, int age, int height, DecimalInfo decimalInfo) {
        this.weight = weight;
        this.bmi = bmi;
        this.bfr = bfr;
        this.uvi = uvi;
        this.rom = rom;
        this.bmr = bmr;
        this.bm = bm;
        this.vwc = vwc;
        this.bodyAge = bodyAge;
        this.pp = pp;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.decimalInfo = decimalInfo;
    }

    public double getWeight() {
        return weight;
    }

    public double getBmi() {
        return bmi;
    }

    public double getBfr() {
        return bfr;
    }

    public int getUvi() {
        return uvi;
    }

    public double getRom() {
        return rom;
    }

    public double getBmr() {
        return bmr;
    }

    public double getBm() {
        return bm;
    }

    public double getVwc() {
        return vwc;
    }

    public double getBodyAge() {
        return bodyAge;
    }

    public double getPp() {
        return pp;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public DecimalInfo getDecimalInfo() {
        return decimalInfo;
    }

    @Override
    public String toString() {
        return "BodyFatData{weight=" + weight + ", bmi=" + bmi + ", bfr=" + bfr + ", uvi=" + uvi + ", rom=" + rom
                + ", bmr=" + bmr + ", bm=" + bm + ", vwc=" + vwc + ", bodyAge=" + bodyAge + ", pp=" + pp
                + ", sex=" + sex + ", age=" + age + ", height=" + height + ", decimalInfo=" + decimalInfo + '}';
    }
}
