/*
 * Decodes 20-byte UI replies from the watch and hands the results to whichever listeners earlier
 * frames supplied. onResponse lets the base class handle the packet, remembers the frame as a
 * UiListener and/or UiCallback (one frame can be both), and calls dispatchUiPacket. Byte 1 selects
 * the mode, byte 2 the UI kind and byte 3 the command. UI settings and custom dial configuration
 * go through a parse method to UiListener, while upgrade-mode replies become a UiUpgradeEvent for
 * UiCallback. Listeners persist across calls; a packet decoded while its listener is unset is
 * dropped.
 */
package app.response;

import com.veepoo.protocol.model.enums.EWatchUIElementPosition;
import com.veepoo.protocol.model.enums.EWatchUIElementType;
import com.veepoo.protocol.model.enums.EWatchUIType;

import app.base.BaseWatchOperation;
import app.listener.Frame;
import app.callback.UiCallback;
import app.callback.UiListener;
import app.data.CustomUiTransferData;
import app.data.CustomWatchUiData;
import app.data.UiDataG15Img;
import app.data.UiLayout;
import app.data.UiUpgradeEvent;
import app.health.ByteUtil;
import app.health.LogUtil;

/**
 * 处理UI设置、自定义表盘配置与UI升级模式的返回数据
 */

public class WatchUiHandler extends BaseWatchOperation{
    public UiListener uiListener;
    public UiCallback mG15UiListener;


    @Override
    public void onResponse(byte[] value, Frame f) {
        super.onResponse(value, f);
        // Each listener is replaced only when the new frame implements its interface; a frame of
        // neither type leaves both as they were.
        if (f!=null  && f instanceof UiListener) {
            uiListener = (UiListener) f;
        }
        if (f!=null  && f instanceof UiCallback) {
            mG15UiListener = (UiCallback) f;
        }
        dispatchUiPacket(value);
    }

    public final void dispatchUiPacket(byte[] value) {
        // Null or short packets are ignored because every parser reads up to byte 19.
        if (value == null || value.length < 20) {
            return;
        }
        int[] in = ByteUtil.toUnsignedInts(value);
        int head = in[1];
        int ui_id =  in[2];
        int ui_cmd = in[3];
        int txcrc = in[19];

        // Byte 2 is checked as id 1 or 2 first; only other values reach the 0xA1 and 0xA3-0xA5
        // cases, and any other byte 2 yields nothing.
        if (value[1]==0x02 && value[3]==0x01){//设备UI设置0x02
            Object data;
            if (ui_id==0x01) {//UI模式设置0x01
                data = parseUiLayout(in);
                if (uiListener != null) {
                    uiListener.onUiData(data);
                }
            }else if (ui_id==0x02){//自定义表盘设置
                data = parseWatchUi(in);
                if (uiListener != null) {
                    uiListener.onUiData(data);
                }
            }else if(value[2]==(byte)0xA1){ //UI图片传输
                data = parseUiFrame(in);
                if (uiListener != null) {
                    uiListener.onUiData(data);
                }
            }else if (value[2]==(byte)0xA3
                    || value[2]==(byte)0xA4
                    || value[2]==(byte)0xA5) { //UI数据传输
                data = parseUiPanel(in);
                if (uiListener != null) {
                    uiListener.onUiData(data);
                }
            }
        }else if (value[1]==0x03 && value[3]==0x01){//自定义表盘配置表盘
            // Custom dial configuration answers only for id 0x02 and uses the same parser as the
            // setting path.
            if (ui_id==0x02){//自定义表盘设置
                LogUtil.debug("自定义表盘-配置表盘");
                Object data = parseWatchUi(in);
                if (uiListener != null) {
                    uiListener.onUiData(data);
                }
            }
        }else if (value[1]==0x01){//进入UI升级模式
            LogUtil.debug("进入UI升级模式");
            // Upgrade mode accepts the same ids as the settings branch; the event carries the
            // constant 1, the id and the command byte.
            if (ui_id==0x01 || ui_id==0x02 || value[2]==(byte)0xA1 || value[2]==(byte)0xA3
                    || value[2]==(byte)0xA4 || value[2]==(byte)0xA5) {
                UiUpgradeEvent e=new UiUpgradeEvent(1,ui_id,in[3]);
                if (mG15UiListener != null) {
                    mG15UiListener.onUiUpgrade(e);
                }
            }
        }

    }

    /**
     * Reads a little-endian file size from bytes 4-7 and maximum size from bytes 8-11 (bytes 4-7 =
     * 00 10 00 00 give 4096), a two-byte CRC from bytes 12-13 and the packet CRC from byte 19; the
     * other constructor arguments are fixed at zero. A top byte of 0x80 or more makes the int
     * negative.
     */
    public final CustomUiTransferData parseUiFrame(int[] in) {
        int head = in[1];
        int ui_id =  in[2];
        int ui_cmd = in[3];
        int txcrc = in[19];
        int fileSize = in[4] & 0xff | in[5] << 8 & 0xff00 | in[6] << 16 & 0xff0000 | in[7] << 24 & 0xff000000;
        int maxSize = in[8] & 0xff | in[9] << 8 & 0xff00 | in[10] << 16 & 0xff0000 | in[11] << 24 & 0xff000000;
        int crc = in[12] & 0xff | in[13] << 8 & 0xff00;
        CustomUiTransferData data = new CustomUiTransferData(fileSize, maxSize, 0, crc, txcrc, 0L);
        return data;
    }

    /**
     * Same field layout as parseUiFrame, returned as a UiDataG15Img instead.
     */
    public final UiDataG15Img parseUiPanel(int[] in) {
        int head = in[1];
        int ui_id =  in[2];
        int ui_cmd = in[3];
        int txcrc = in[19];
        int fileSize = in[4] & 0xff | in[5] << 8 & 0xff00 | in[6] << 16 & 0xff0000 | in[7] << 24 & 0xff000000;
        int maxSize = in[8] & 0xff | in[9] << 8 & 0xff00 | in[10] << 16 & 0xff0000 | in[11] << 24 & 0xff000000;
        int crc = in[12] & 0xff | in[13] << 8 & 0xff00;
        UiDataG15Img data = new UiDataG15Img(fileSize, maxSize, 0, crc, txcrc, 0L);
        return data;
    }

    /**
     * Address is bytes 4-7 little-endian, with num holding the low three bytes; size is three
     * bytes 8-10. Byte 12 splits into a three-bit default flag, true only when it equals 1, and a
     * five-bit position: 0x23 gives flag 1, position 3. Byte 13 splits into two four-bit element
     * types, high nibble for the top slot: 0x51 gives 5 and 1. Color is bytes 14-16 and the dial
     * CRC bytes 17-18.
     */
    public CustomWatchUiData parseWatchUi(int[] in) { //自定义UI信息接收
        int head = in[1];
        int ui_id =  in[2];
        int ui_cmd = in[3];
        int txcrc = in[19];

        int num = in[4] & 0xff | in[5] << 8 & 0xff00 | in[6] << 16 & 0xff0000;
        int address = in[7] << 24 & 0xff000000 | num;
        int size = in[8] & 0xff | in[9] << 8 & 0xff00 | in[10] << 16 & 0xff0000;
        int ui_type = in[11];
        int is_defult = in[12] >> 5 & 0x7;
        int ui_posiont = in[12] & 0x1f;
        int ui_sec = in[13] >> 4 & 0xf;
        int ui_third = in[13] & 0xf;
        int color1 = in[14] & 0xff;
        int color = color1 | in[15] << 8 & 0xff00 | in[16] << 16 & 0xff0000;
        int ui_crc = in[17] & 0xff | in[18] << 8 & 0xff00;
        EWatchUIType uiType = EWatchUIType.getEWatchUIType(ui_type);
        boolean isDefult = is_defult == 1;
        EWatchUIElementPosition emdialPostion = EWatchUIElementPosition.getWatchUIElementPosition(ui_posiont);
        EWatchUIElementType topdata = EWatchUIElementType.getEWatchUIElementType(ui_sec);
        EWatchUIElementType bottomdata = EWatchUIElementType.getEWatchUIElementType(ui_third);
        CustomWatchUiData data = new CustomWatchUiData(address, size, uiType, isDefult, emdialPostion
                , topdata, bottomdata, color, ui_crc, 0,txcrc);
        return data;
    }

    /**
     * Reads num and size as four-byte little-endian values from bytes 4-7 and 8-11 and three
     * two-byte colors from bytes 12-17, lower-indexed byte lowest; the id, mode byte, command byte
     * and packet CRC are passed through unchanged.
     */
    public UiLayout parseUiLayout(int[] in) { //UI信息接收
        int head = in[1];
        int ui_id =  in[2];
        int ui_cmd = in[3];
        int txcrc = in[19];
        int num = in[4] & 0xff | in[5] << 8 & 0xff00 | in[6] << 16 & 0xff0000 | in[7] << 24 & 0xff000000;
        int size = in[8] & 0xff | in[9] << 8 & 0xff00 | in[10] << 16 & 0xff0000 | in[11] << 24 & 0xff000000;
        int backcolor = in[12] & 0xff | in[13] << 8 & 0xff00;
        int charcolor = in[14] & 0xff | in[15] << 8 & 0xff00;
        int stepscolor = in[16] & 0xff | in[17] << 8 & 0xff00;
        UiLayout data = new UiLayout(ui_id, head, ui_cmd, num, size, backcolor, charcolor, stepscolor,txcrc);
        return data;
    }
}
