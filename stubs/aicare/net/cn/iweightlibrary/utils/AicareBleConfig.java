// Stand-in for the AiCare body-fat scale SDK (aicare.net.cn.iweightlibrary, not served here): its
// static helpers. The calculations are worked out from what the callers show; the broadcast
// layouts read by getBm15Data/getWeightData are this stand-in's own (the vendor's are not
// known here) and are what a simulated scale must send.
package aicare.net.cn.iweightlibrary.utils;

import aicare.net.cn.iweightlibrary.entity.BM15Data;
import aicare.net.cn.iweightlibrary.entity.DecimalInfo;
import aicare.net.cn.iweightlibrary.entity.WeightData;

import cn.net.aicare.MoreFatData;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AicareBleConfig {

    private static final double KG_TO_LB = 2.2046226218;
    private static final double KG_TO_ST = 0.1574730444;

    /**
     * A raw weight as text in a unit: 0 kg, 1 lb, 2 st, 3 jin (half-kilograms). The raw value has
     * decimalInfo's source decimals; the text has that unit's decimals. Without decimalInfo the
     * weight is taken as kg and shown with one decimal.
     */
    public static String getWeight(double weight, byte unit, DecimalInfo decimalInfo) {
        double kg = weight;
        int decimals = 1;
        if (decimalInfo != null) {
            kg = weight / Math.pow(10, decimalInfo.getSourceDecimal());
            decimals = decimalInfo.getKgDecimal();
        }
        double value = kg;
        switch (unit) {
            case 1:
                value = kg * KG_TO_LB;
                if (decimalInfo != null) decimals = decimalInfo.getLbDecimal();
                break;
            case 2:
                value = kg * KG_TO_ST;
                if (decimalInfo != null) decimals = decimalInfo.getStDecimal();
                break;
            case 3:
                value = kg * 2;
                break;
            default:
                break;
        }
        return BigDecimal.valueOf(value).setScale(Math.max(decimals, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Derived values for sex (1 male, other female), height in cm, weight in kg and the body-fat,
     * muscle and protein rates in percent. Standard weight is (height - 80) * 0.7 for men and
     * (height - 70) * 0.6 for women; the fat level grades weight against it (below -20 %
     * UNDER, below -10 % THIN, up to +10 % NORMAL, up to +20 % OVER, above FAT). Values are
     * rounded to 0.1 kg; the control weight is then handed in hundreds of kg, as the app reads it.
     */
    public static MoreFatData getMoreFatData(int sex, int height, double weight, double bfr, double rom, double pp) {
        double standard = sex == 1 ? (height - 80) * 0.7 : (height - 70) * 0.6;
        double fatMass = weight * bfr / 100.0;
        MoreFatData.FatLevel level;
        double degree = standard > 0 ? (weight - standard) / standard : 0;
        if (degree < -0.2) {
            level = MoreFatData.FatLevel.UNDER;
        } else if (degree < -0.1) {
            level = MoreFatData.FatLevel.THIN;
        } else if (degree <= 0.1) {
            level = MoreFatData.FatLevel.NORMAL;
        } else if (degree <= 0.2) {
            level = MoreFatData.FatLevel.OVER;
        } else {
            level = MoreFatData.FatLevel.FAT;
        }
        return new MoreFatData(round1(standard), round1(standard - weight) / 100.0, round1(weight - fatMass),
                round1(weight * rom / 100.0), round1(weight * pp / 100.0), level);
    }

    /**
     * A type-15 broadcast: [0] agreement type, [1] unit type, [2..3] raw weight, [4..5] impedance,
     * [6..7] temperature x10 (0xFFFF = none), [8] algorithm id; unsigned big-endian. Null when
     * the data is shorter.
     */
    public static BM15Data getBm15Data(String address, byte[] data) {
        if (data == null || data.length < 9) {
            return null;
        }
        return new BM15Data(data[0] & 0xFF, data[1] & 0xFF, u16(data, 2), u16(data, 4), u16(data, 6) / 10.0, data[8] & 0xFF);
    }

    /**
     * A broadcast weight reading: [0] cmd type, [1..2] raw weight, [3..4] impedance, [5] algorithm
     * type; unsigned big-endian. Null when the data is shorter.
     */
    public static WeightData getWeightData(byte[] data) {
        if (data == null || data.length < 6) {
            return null;
        }
        WeightData weightData = new WeightData();
        weightData.setCmdType(data[0] & 0xFF);
        weightData.setWeight(u16(data, 1));
        weightData.setAdc(u16(data, 3));
        weightData.setAlgorithmType(data[5] & 0xFF);
        return weightData;
    }

    private static int u16(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }

    private static double round1(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
}
