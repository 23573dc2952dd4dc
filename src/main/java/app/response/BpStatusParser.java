/*
 * Parses the watch's replies to blood-pressure setting, reading and angio-adjuster commands into a
 * BpSettingData. Each result goes to the ConfigListener stored by onResponse. parseStatus fills in
 * the pressures and the detect model, and adds adjuster progress for frames of 20 bytes or more.
 * It then picks an EBPStatus from the pair of status byte (byte 5) and command byte (byte 1). A
 * short frame, or a status or command byte outside the accepted set, ends with status UNKONW.
 */
package app.response;

import com.veepoo.protocol.model.enums.EBPDetectModel;
import com.veepoo.protocol.model.enums.EBPStatus;

import app.base.BaseWatchOperation;
import app.callback.ConfigListener;
import app.data.BpSettingData;
import app.listener.Frame;
import app.health.ByteUtil;

public class BpStatusParser extends BaseWatchOperation {
    public ConfigListener listener;
    @Override
    public void onResponse(byte[] value, Frame listener) {
        // The Frame is cast without a check, so it must implement ConfigListener.
        this.listener = (ConfigListener) listener;
        this.onNotify(value);
    }
    @Override
    public void onNotify(byte[] value) {
        super.onNotify(value);
        BpSettingData bpSetting = parseStatus(value);
        this.listener.onBpSetting(bpSetting);
    }
    /**
     * Byte 1 maps to the private model; 0 and every other value map to the public model.
     */
    public final EBPDetectModel toDetectModel(byte model) {
        if (model == 0) {
            return EBPDetectModel.DETECT_MODEL_PUBLIC;
        }
        if (model == 1) {
            return EBPDetectModel.DETECT_MODEL_PRIVATE;
        }
        return EBPDetectModel.DETECT_MODEL_PUBLIC;
    }


    public BpSettingData parseStatus(byte[] value) {
        EBPStatus bpStatus = EBPStatus.UNKONW;
        // These defaults (UNKONW, public model, both pressures 0) are what a frame shorter than 6
        // bytes returns.
        BpSettingData bpSetting = new BpSettingData(bpStatus, EBPDetectModel.DETECT_MODEL_PUBLIC, 0, 0);

        if (value.length < 6) {
            bpSetting.setStatus(bpStatus);
            return bpSetting;
        }

        int[] intValue = ByteUtil.toIntArray(value);
        // Pressures come from bytes 2 and 3, while the command, model and status are compared as
        // raw signed bytes.
        int priValue = intValue[2];
        int minPriValue = intValue[3];
        byte commond = value[1];
        byte detectModel = value[4];
        byte statusCode = value[5];

        // Only frames of 20 bytes or more carry adjuster progress (byte 6) and the adjuster flag
        // (byte 7 nonzero); shorter frames keep the constructor's values.
        if (value.length >= 20) {
            int progress = ByteUtil.toIntArray(value)[6];
            boolean isAngioAdjuster = value[7] != 0;
            bpSetting.setAngioAdjusterProgress(progress);
            bpSetting.setAngioAdjuster(isAngioAdjuster);
        }


        bpSetting.setHighPressure(priValue);
        bpSetting.setLowPressure(minPriValue);
        bpSetting.setModel(toDetectModel(detectModel));

        // A status byte outside 0 to 3 returns UNKONW, but the pressures and model set above are
        // kept.
        if (!(statusCode == 1 || statusCode == 0 || statusCode == 3 || statusCode == 2)) {
            bpSetting.setStatus(bpStatus);
            return bpSetting;
        }

        // Only command bytes 0, 1, 6, 7, 8 and 9 are accepted; any other returns UNKONW.
        if (!(commond == 1 || commond == 0 || commond == 6 || commond == 7 || commond == 8 || commond == 9)) {
            bpSetting.setStatus(bpStatus);
            return bpSetting;
        }

        // In every status branch, commands 6 to 9 give the same adjuster statuses. Only commands 1
        // and 0 depend on the status byte: 1 is the success and 0 the failure of the operation
        // that byte selects. For example, status 2 with command 1 is READ_SUCCESS, and with
        // command 0 it is READ_FAIL.
        if (statusCode == 0) {
            if (commond == 1)
                bpStatus = EBPStatus.SETTING_NORMAL_SUCCESS;
            else if (commond == 6)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_ING;
            else if (commond == 7)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_FAIL;
            else if (commond == 8)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
            else if (commond == 9)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
            else
                bpStatus = EBPStatus.SETTING_NORMAL_FAIL;

        } else if (statusCode == 1) {
            // Status 1 selects the private-setting results.
            if (commond == 1)
                bpStatus = EBPStatus.SETTING_PRIVATE_SUCCESS;
            else if (commond == 6)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_ING;
            else if (commond == 7)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_FAIL;
            else if (commond == 8)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
            else if (commond == 9)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
            else
                bpStatus = EBPStatus.SETTING_PRIVATE_FAIL;

        } else if (statusCode == 2) {
            // Status 2 selects the read results.
            if (commond == 1)
                bpStatus = EBPStatus.READ_SUCCESS;
            else if (commond == 6)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_ING;
            else if (commond == 7)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_FAIL;
            else if (commond == 8)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
            else if (commond == 9)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
            else
                bpStatus = EBPStatus.READ_FAIL;

        } else if (statusCode == 3) {
            // Status 3 selects the cancel-adjuster results.
            if (commond == 1)
                bpStatus = EBPStatus.CANCLE_ANGIO_ADJUSTER_SUCCESS;
            else if (commond == 6)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_ING;
            else if (commond == 7)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_FAIL;
            else if (commond == 8)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
            else if (commond == 9)
                bpStatus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
            else
                bpStatus = EBPStatus.CANCLE_ANGIO_ADJUSTER_FAIL;
        }

        // Because the status byte was limited to 0 to 3 above, one branch always ran, so bpStatus
        // is never left at UNKONW here.
        bpSetting.setStatus(bpStatus);

        return bpSetting;
    }

}
