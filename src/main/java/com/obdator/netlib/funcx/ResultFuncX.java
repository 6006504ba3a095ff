package com.obdator.netlib.funcx;

import com.obdator.basejava.base.BaseResult;

import rx.functions.Func1;

/**
 * Maps server replies to their data; a reply whose status is not success becomes an ApiException
 * carrying the status code and message.
 */
public class ResultFuncX {

    public static class BaseResultFunc<T> implements Func1<BaseResult<T>, T> {
        @Override
        public T call(BaseResult<T> result) {
            BaseResult.Status status = result.getStatus();
            if (!status.isSuccess()) {
                throw new ApiException(status.getCode(), status.getMsg());
            }
            return result.getData();
        }
    }

    public static class ApiException extends RuntimeException {
        private final String code;

        public ApiException(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
