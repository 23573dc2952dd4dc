/*
 * Decodes a weather response frame into WeatherStatusData for the WeatherSink passed with it.
 * Frames that are null or under 20 bytes give the sink null. Otherwise bytes 1 and 2 pick the
 * operation status, bytes 3 and 4 the CRC, byte 5 the switch and byte 6 the weather type.
 */
package app.response;

import com.veepoo.protocol.model.enums.EWeatherOprateStatus;
import com.veepoo.protocol.model.enums.EWeatherType;

import app.command.ConnectCommand;

import app.base.BaseWatchOperation;

import app.callback.WeatherSink;

import app.data.WeatherStatusData;

import app.health.ByteUtil;

import app.listener.Frame;

public class WeatherResponseHandler extends BaseWatchOperation {
    public byte setContentCode = 0x01;//设置天气内容

    public byte contentCode = 0x04;

    public byte readCode = 0x02; //  读取天气状态

    public byte setStatusCode = 0x03; // 设置天气状态

    public WeatherSink weatherCallback;

    public WeatherResponseHandler() {
        new ConnectCommand();
    }

    @Override
    public void onResponse(byte[] data, Frame callback) {
        super.onResponse(data, callback);
        weatherCallback = (WeatherSink) callback;
        WeatherStatusData weatherStatusData = null;
        if (data != null && data.length >= 20) {
            weatherStatusData = this.buildWeather(data);
        }
        weatherCallback.onWeatherStatus(weatherStatusData);

    }

    public final WeatherStatusData buildWeather(byte[] data) {
        WeatherStatusData weatherStatusData = new WeatherStatusData();
        EWeatherOprateStatus oprateStatus = readStatus(data);
        String[] strings = ByteUtil.toHexArray(data);
        // The hex text of byte 4 is placed before that of byte 3 and parsed as base 16, so byte 4
        // forms the high part.
        int crc = Integer.valueOf(strings[4] + strings[3], 16);
        boolean open = data[5]  != 0 ? true : false;

        // Any non-zero byte 6 maps to weather type value 1, and zero maps to 0.
        EWeatherType weatherType = EWeatherType.getWeatherTypeByValue(((data[6] != 0) ? 1 : 0));

        weatherStatusData.setOprate(oprateStatus);
        weatherStatusData.setCrc(crc);
        weatherStatusData.setOpen(open);
        weatherStatusData.setWeatherType(weatherType);
        return weatherStatusData;
    }

    /**
     * Byte 1 names the function and byte 2 the result, where 0 means failure and any other value
     * success. Codes 0x01 and 0x04 both count as content settings, and an unmatched function gives
     * UNKONW.
     */
    public EWeatherOprateStatus readStatus(byte[] data) {
        byte value = data[1]; // function
        byte value2 = data[2]; // code
        if (value== readCode) {//读取天气状态
            if (value2 == 0) {
                return EWeatherOprateStatus.READ_FAIL;
            } else {
                return EWeatherOprateStatus.READ_SUCCESS;
            }
        } else if (value == setStatusCode) { //设置天气开关
            if (value2 == 0) {
                return EWeatherOprateStatus.SETTING_STATUS_FAIL;
            } else {
                return EWeatherOprateStatus.SETTING_STATUS_SUCCESS;
            }
        } else if (value == setContentCode || value == contentCode) { //设置天气内容
            if (value2 == 0) {
                return EWeatherOprateStatus.SETTING_CONTENT_FAIL;
            } else {
                return EWeatherOprateStatus.SETTING_CONTENT_SUCCESS;
            }
        } else {
            return EWeatherOprateStatus.UNKONW;
        }

    }
}
