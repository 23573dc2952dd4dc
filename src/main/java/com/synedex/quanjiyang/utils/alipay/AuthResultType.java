/*
 * Outcomes of an authorization attempt: success or failure.
 */
package com.synedex.quanjiyang.utils.alipay;

public enum AuthResultType {
    AUTH_SUCCESS,AUTH_FAILURE;
}
