package com.velradex.core.data.protocol;

/**
 * Envelope of every API reply: {@code {code, message, data}}. A reply counts as successful only
 * when code is {@link #SUCCESS_CODE}; BaseDataMapper turns any other code into an error.
 */
public class BaseDataBean<T> {

    /**
     * The one success code. The server side uses the same value.
     */
    public static final int SUCCESS_CODE = 200;

    public int code;

    public String message;

    public T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
