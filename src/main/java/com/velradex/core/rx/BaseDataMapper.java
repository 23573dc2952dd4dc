package com.velradex.core.rx;

import com.velradex.core.data.protocol.BaseDataBean;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Checks the reply envelope: a BaseDataBean whose code is not the success code is turned into an
 * {@link ApiException} carrying that code and message; any other reply passes through unchanged.
 */
public class BaseDataMapper<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.map(reply -> {
            if (reply instanceof BaseDataBean && !((BaseDataBean<?>) reply).isSuccess()) {
                BaseDataBean<?> bean = (BaseDataBean<?>) reply;
                throw new ApiException(bean.getCode(), bean.getMessage());
            }
            return reply;
        });
    }

    /**
     * A reply the server answered with an error code.
     */
    public static class ApiException extends RuntimeException {

        private final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
