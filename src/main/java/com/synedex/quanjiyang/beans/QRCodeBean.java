/*
 * Declares no members of its own; it only extends BaseDataBean with String as the type argument.
 */
package com.synedex.quanjiyang.beans;

import com.velradex.core.data.protocol.BaseDataBean;

public class QRCodeBean extends BaseDataBean<String> {
}
