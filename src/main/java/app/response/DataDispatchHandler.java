/*
 * Routes watch responses to one of five parsers and then to a listener, chosen by the type code in
 * value[1]. The five kinds are setting-status reports, first-channel sport data, all-setting
 * status, GPS position reports and sport-keeping checks. Each branch stores the incoming Frame as
 * its listener when the Frame implements the matching interface; otherwise it reuses the listener
 * stored on an earlier call, and it skips the callback when none is stored. Multi-byte fields are
 * little-endian, built by toInt32 or by joining hex strings with the higher byte first.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.AllSetListener;
import app.callback.AllSetStatusListener;
import app.callback.LocationListener;
import app.callback.PayListener;
import app.callback.SettingListener;
import app.callback.ValueListener;
import app.listener.Frame;
import app.data.AllSetStatusData;
import app.data.AllSetStatusData2;
import app.data.ChantingData;
import app.data.ReportGpsData;
import app.data.ReportGpsLatLongData;
import app.health.ByteUtil;
import app.health.LogUtil;
import com.veepoo.protocol.model.enums.EAllSetStatus;

public class DataDispatchHandler extends BaseWatchOperation {

    public AllSetListener settingHandler;
    public PayListener sportDataHandler;
    public AllSetStatusListener allSetHandler;
    public LocationListener gpsHandler;
    public ValueListener sportCheckHandler;

    /**
     * These codes are plain instance fields compared with value[1] in onResponse, so changing one
     * changes which frames reach each branch.
     */
    public byte RatePack_4 = 1; //4、SDK 设置状态上报（设置手表时，手表上报实际设置的功能)
    public byte RatePack_6 = 2; //6、SDK 读取第一路运动数据：开始运动
    public byte RatePack_16 = 3; //16、SDK 读取第九路用户设置状态：手表设备各个功能设置的值
    public byte RatePack_17 = 4;//17、SDK 手表自动上报运动经纬度数据
    public byte RatePack_18 = 5;//18、SDK 读取第八路运动保持检测:app保持手表记录运动状态数据发送/开始的命令字

    @Override
    public void onResponse(byte[] value, Frame result) {
        super.onResponse(value, result);
        byte type = value[1];
        if (type == RatePack_4) {
            //4、SDK 设置状态上报
            if (result instanceof AllSetListener) {
                this.settingHandler = (AllSetListener) result;
            }
            AllSetStatusData2 allSetStatusData2 = parseSettingStatus(value);
            if (settingHandler != null) {
                settingHandler.onAllSetStatus2(allSetStatusData2);
            }
        } else if (type == RatePack_6) {
            //6、SDK 读取第一路运动数据：开始运动
            if (result instanceof PayListener) {
                this.sportDataHandler = (PayListener) result;
            }
            ChantingData sportData = parseSportData(value);
            if (sportDataHandler != null) {
                sportDataHandler.onChanting(sportData);
            }
        } else if (type == RatePack_16) {
            //16、SDK 读取第九路用户设置状态：手表设备各个功能设置的值
            if (result instanceof AllSetStatusListener) {
                this.allSetHandler = (AllSetStatusListener) result;
            }
            AllSetStatusData allSetData = parseAllSet(value);
            if (allSetHandler != null) {
                allSetHandler.onAllSetStatus(allSetData);
            }
        } else if (type == RatePack_17) {
            //17、SDK 手表自动上报运动经纬度数据
            if (result instanceof LocationListener) {
                this.gpsHandler = (LocationListener) result;
            }
            // Unlike the other branches, this one skips parsing altogether when no location
            // listener is stored.
            if (gpsHandler != null) {
                ReportGpsLatLongData reportGpsLatLongData = parseGps(value);
                gpsHandler.onLocation(reportGpsLatLongData);
                LogUtil.debug("reportGpsLatLongData:" + reportGpsLatLongData);
            }
        } else if (type == RatePack_18) {
            //18、SDK 读取第八路运动保持检测:app保持手表记录运动状态数据发送/开始的命令字
            if (result instanceof ValueListener) {
                this.sportCheckHandler = (ValueListener) result;
            }
            ReportGpsData reportGpsData = parseSportCheck(value);
            if (sportCheckHandler != null) {
                sportCheckHandler.onReportGps(reportGpsData);
            }
        }
    }


    // Little-endian: the first argument is the lowest byte
    public final int toInt32(int byte0, int byte1, int byte2, int byte3) {
        // Each argument is masked to its own byte lane, which removes the sign extension of
        // negative byte values; for example, (0x10, 0x27, 0, 0) gives 0x2710 = 10000. The result
        // is a signed int, so a top byte of 0x80 or more gives a negative number.
        int i = byte0 & 0xFF;

        i |= ((byte1 << 8) & 0xFF00);
        i |= ((byte2 << 16) & 0xFF0000);
        i |= ((byte3 << 24) & 0xFF000000);
        return i;
    }

    /**
     * Frame layout: byte 2 is the sport status flag (1 means true), bytes 3–6 hold longitude and
     * 7–10 latitude as signed 32-bit values in units of 1/100000, and bytes 11–12 hold altitude.
     * For example, a raw longitude of 11390000 becomes 113.9, and a negative raw value stays
     * negative.
     */
    public final ReportGpsLatLongData parseGps(byte[] valueBytes) {
        boolean sportStatus = valueBytes[2] == 1;
        double lon = toInt32(valueBytes[3], valueBytes[4], valueBytes[5], valueBytes[6]) / 100000.0;
        double lat = toInt32(valueBytes[7], valueBytes[8], valueBytes[9], valueBytes[10]) / 100000.0;
        int altitude = ByteUtil.toInt16(valueBytes[12], valueBytes[11]);
        ReportGpsLatLongData reportGpsLatLongData = new ReportGpsLatLongData(sportStatus, lon, lat, altitude);
        return reportGpsLatLongData;
    }

    /**
     * Reads a single flag at byte 2: 1 gives true and any other value gives false.
     */
    public final ReportGpsData parseSportCheck(byte[] valueBytes) {
        boolean check = valueBytes[2] == 1;
        ReportGpsData reportGpsData = new ReportGpsData(check);
        return reportGpsData;
    }

    public final AllSetStatusData parseAllSet(byte[] valueBytes) {
        AllSetStatusData allSetStatusData = new AllSetStatusData();
        EAllSetStatus eAllSetStatus = parseSetStatus(valueBytes);
        allSetStatusData.setStatus(eAllSetStatus);
        return allSetStatusData;
    }

    /**
     * A null frame, or one of three bytes or fewer, gives UNKONW before value[2] is read.
     * Otherwise status byte 0 maps to UNSUPPORT, 1 to success, 2 to failure, and any other value
     * to UNKONW.
     */
    public final EAllSetStatus parseSetStatus(byte[] value) {
        if (value == null || value.length <= 3) {
            return EAllSetStatus.UNKONW;
        }
        if (value[2] == 0) {
            return EAllSetStatus.UNSUPPORT;
        } else if (value[2] == 1) {
            return EAllSetStatus.SETTING_SUCCESS;
        } else if (value[2] == 2) {
            return EAllSetStatus.SETTING_FAIL;
        } else {
            return EAllSetStatus.UNKONW;
        }
    }

    /**
     * Frame layout: byte 2 total packets, 3 current packet, 4 sport type, 5–8 sport time, 9–12
     * start stamp and 13–16 end stamp (each little-endian 32-bit), and 17–18 the average as a
     * 16-bit value. Because toInt32 returns an int before it is widened to long, a 32-bit value
     * with its top bit set comes out negative.
     */
    public final ChantingData parseSportData(byte[] valueBytes) {
        int[] intArray = ByteUtil.toIntArray(valueBytes);
        String[] hexArray = ByteUtil.toHexArray(valueBytes);
        int allPkg = intArray[2];
        int cuttentPkg = intArray[3];


        int type = intArray[4];

        long sporttime = toInt32(intArray[5], intArray[6], intArray[7], intArray[8]);
        long startstamps = toInt32(intArray[9], intArray[10], intArray[11], intArray[12]);
        long endstamps = toInt32(intArray[13], intArray[14], intArray[15], intArray[16]);

        int average = Integer.valueOf(hexArray[18] + hexArray[17], 16);
        ChantingData chantingData = new ChantingData(allPkg, cuttentPkg, startstamps, endstamps, type, sporttime, average);
        return chantingData;
    }

    /**
     * Unlike parseSetStatus, this has no length check and no UNSUPPORT case, so status 0 maps to
     * UNKONW here.
     */
    public final AllSetStatusData2 parseSettingStatus(byte[] valueBytes) {
        AllSetStatusData2 allSetStatusData2 = new AllSetStatusData2();

        EAllSetStatus s = null;
        // This reads byte 2, the status byte that follows the type byte onResponse matched
        // against RatePack_4.
        if (valueBytes[2] == 1) {
            s = EAllSetStatus.SETTING_SUCCESS;
        } else if (valueBytes[2] == 2) {
            s = EAllSetStatus.SETTING_FAIL;
        } else {
            s = EAllSetStatus.UNKONW;
        }
        allSetStatusData2.setAllSetStatus(s);
        return allSetStatusData2;
    }
}
