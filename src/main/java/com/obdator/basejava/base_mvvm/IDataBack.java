package com.obdator.basejava.base_mvvm;

/**
 * Result of a BaseModel request.
 */
public interface IDataBack<T> {
    void onSuccess(T t);

    void onFailure(String msg);
}
