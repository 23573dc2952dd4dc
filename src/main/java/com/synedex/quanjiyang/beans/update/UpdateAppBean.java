package com.synedex.quanjiyang.beans.update;

import com.velradex.core.data.protocol.BaseDataBean;

public class UpdateAppBean extends BaseDataBean<UpdateAppBean> {

    private String content;
    private String downLoadUrl;
    /**
     * "mandatory_update" forces the update.
     */
    private String updateType;
    /**
     * Version code as text; callers parse it with Integer.parseInt.
     */
    private String version;

    public String getContent() {
        return content;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getVersion() {
        return version;
    }
}
