/*
 * Location callbacks that a YYHttpGps reports: start, success and finished.
 */
package com.yy.common.http;

public interface YYHttpGpsDelegate {
    void responseGpsStart();

    void responseGpsSuccess(YYHttpGps gps);

    void responseGpsFinished();
}
