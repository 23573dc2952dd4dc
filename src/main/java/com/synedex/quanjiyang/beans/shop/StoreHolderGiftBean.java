/*
 * Adds no members; it parameterizes BaseDataBean with Boolean instead of itself.
 */
package com.synedex.quanjiyang.beans.shop;

import com.velradex.core.data.protocol.BaseDataBean;

public class StoreHolderGiftBean extends BaseDataBean<Boolean> {
}
