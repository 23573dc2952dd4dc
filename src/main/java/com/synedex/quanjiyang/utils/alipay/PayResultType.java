/*
 * Outcomes of a payment: success, closed by the user, or failure.
 */
package com.synedex.quanjiyang.utils.alipay;

public enum PayResultType {
    PAY_SUCCESS,PAY_USER_CLOSE,PAY_FAILURE;
}
