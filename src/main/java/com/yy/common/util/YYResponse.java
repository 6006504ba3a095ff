/*
 * Wraps a server JSON reply: the constructor takes code and msg from the status object, the data
 * object, and paging info; isSuccess and isTokenInvalid compare statusCode with fixed codes.
 */
package com.yy.common.util;

import com.yy.libs.org.json.JSONObject;

public class YYResponse {
    public static String kResponse_status = "status";
    public static String kResponse_data = "data";
    public static String kResponse_code = "code";
    private static String kResponse_msg = "msg";
    public static String kResponse_result = "result";
    public static String kResponse_list = "list";
    public static String kResponse_pageNo = "curPageNo";
    public static String kResponse_totalPages = "totalPages";
    public JSONObject jsonResponse;
    public String statusCode;
    public String statusMsg;
    public JSONObject data;
    public YYPageInfo pageInfo;

    public YYResponse() {

    }

    public YYResponse(JSONObject jResponse) {
        jsonResponse = jResponse;
        JSONObject jstatus = jResponse.jsonForKey(kResponse_status);
        statusCode = jstatus.stringForKey(kResponse_code);
        statusMsg = jstatus.stringForKey(kResponse_msg);
        data = jResponse.jsonForKey(kResponse_data);
        // A missing data object becomes an empty one, so callers can read data without a null
        // check.
        if (data == null) {
            data = new JSONObject();
        }
        YYPageInfo pageInfo = new YYPageInfo();
        // Paging is read only when curPageNo is non-empty, e.g. {"curPageNo":"2","totalPages":"5"}
        // gives pageNo 2 and totalPages 5; otherwise pageInfo keeps a fresh YYPageInfo's values.
        if (data != null && !data.stringForKey(kResponse_pageNo).equals("")) {
            int pageNo = Integer.parseInt(data.stringForKey(kResponse_pageNo));
            int totalPage = Integer.parseInt(data.stringForKey(kResponse_totalPages));
            pageInfo.pageNo = pageNo;
            pageInfo.totalPages = totalPage;
        }
        this.pageInfo = pageInfo;
    }

    public Boolean isSuccess() {//业务请求成功
        if (this.statusCode.equals("0000")) {
            return true;
        }
        return false;
    }

    public Boolean isTokenInvalid() {
        // 0004 and 0008 must match exactly, while 0009 and 0026 match any code that ends with
        // them.
        if (this.statusCode.equals("0004") || this.statusCode.equals("0008") || this.statusCode.endsWith("0009") || this.statusCode.endsWith("0026")) {
            return true;
        }
        return false;
    }
}
