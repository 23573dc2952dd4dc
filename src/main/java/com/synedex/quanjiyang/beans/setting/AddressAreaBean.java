package com.synedex.quanjiyang.beans.setting;

import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

/**
 * Area tree reply; data holds the provinces.
 */
public class AddressAreaBean extends BaseDataBean<List<AddressAreaItemBean>> {
}
