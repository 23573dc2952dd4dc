package com.synedex.quanjiyang.beans.vip;

import com.synedex.quanjiyang.beans.StoreBean;
import com.velradex.core.data.protocol.BaseDataBean;

import java.util.List;

/**
 * Typed over List<StoreBean>. It adds no members of its own.
 */
public class ListStoreBean extends BaseDataBean<List<StoreBean>> {
}
