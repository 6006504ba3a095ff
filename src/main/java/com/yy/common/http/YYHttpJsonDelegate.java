package com.yy.common.http;

import com.yy.common.util.YYResponse;

/**
 * Receives the progress of a YYHttpJson request; requestCode is the one passed to sendGET/sendPOST.
 */
public interface YYHttpJsonDelegate {
    void responseJsonStart(int requestCode);

    void _responseJsonSuccess(YYResponse response, int requestCode);

    void responseJsonFail(String errorMessage, int requestCode);

    void responseJsonFinished(int requestCode);
}
