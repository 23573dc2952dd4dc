/*
 * Agreement reply typed with itself as its data; dictValue is its only field and is null when
 * unset.
 */
package com.synedex.quanjiyang.beans.mine;

import com.velradex.core.data.protocol.BaseDataBean;

public class UserAgreementBean extends BaseDataBean<UserAgreementBean> {

    /**
     * The agreement as HTML text.
     */
    private String dictValue;

    public String getDictValue() {
        return dictValue;
    }
}
