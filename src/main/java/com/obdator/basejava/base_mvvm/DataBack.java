package com.obdator.basejava.base_mvvm;

/**
 * IDataBack for callers that only handle success; a failure has already been shown by the request.
 */
public abstract class DataBack<T> implements IDataBack<T> {
    @Override
    public void onFailure(String msg) {
    }
}
