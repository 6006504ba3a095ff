/*
 * Builds a request: action holds the URL and params a string of key=value pairs joined by &. The
 * two-argument constructor appends a time stamp with its hashed check value and fixed client
 * fields. Later calls add token, page size, files or images, then joinActionAndParams gives the
 * final URL or mapParams splits params into a decoded map.
 */
package com.yy.common.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class YYURL {
    private final static String kSourceType_android = "2";
    public final static String kToken = "YOUR_TOKEN_SALT";
    private static final String kRequest_params_projectId = "projectId";
    private static final String kRequest_params_sourceType = "sourceType";

    private static final String kProjectId = "2007";// 项目ID,固定
    public static final String kRequest_params_token = "token";
    public static final String kRequest_params_tokenCheckValue = "tokenCheckValue";
    public final static String kRequest_params_time = "time";
    public final static String kTime = "YOUR_TIME_SALT";
    public static final String kRequest_params_timeCheckValue = "timeCheckValue";
    private static final int PAGE_SIZE = 10; // 默认的page size
    public static final int PAGE_DEFAULT_INDEX = 1;
    public String action;
    public String params;
    public Map<String, File> mapFiles;
    public Map<String, ByteArrayInputStream> mapImages;

    public YYURL() {

    }

    //action:携带参数
    //params:只有一些请求参数
    public YYURL(String action, String params) {
        this.action = action;
        this.params = params;
        // For time t the pair sent is time=t and timeCheckValue=md5(t followed by kTime).
        String timeCheckValue = "" + System.currentTimeMillis();
        String timeCheckTemp = timeCheckValue + kTime;
        timeCheckTemp = YYAdditions.string.md5(timeCheckTemp);
        // paramsAdd skips keys already present, so values passed in params win; params "a=1"
        // becomes a=1&time=...&timeCheckValue=...&sourceType=2&projectId=2007 and so on.
        paramsAdd(timeCheckValue, kRequest_params_time);
        paramsAdd(timeCheckTemp, kRequest_params_timeCheckValue);
        paramsAdd(kSourceType_android, kRequest_params_sourceType);
        paramsAdd(kProjectId, kRequest_params_projectId);
        paramsAdd("cpf", "appFlag");
        paramsAdd("20200730", "appVersion");
        paramsAdd(YYUser.getInstance().getIsVip(), "isVip");
    }

    //调用此函数  需要保证有用户token
    public void autoAddToken() {
        String tokenCheckValue = YYUser.getInstance().getUserToken();
        String tokenCheckTemp = tokenCheckValue + kToken;
        try {
            tokenCheckTemp = YYAdditions.string.md5(tokenCheckTemp);
            paramsAdd(tokenCheckValue, kRequest_params_token);
            paramsAdd(tokenCheckTemp, kRequest_params_tokenCheckValue);
        } catch (Exception e) {
            YYExceptionHandler.handle(e);
        }
    }

    public void autoAddPageSize() {
        paramsAdd("" + PAGE_SIZE, "pageSize");
    }

    public void autoAddPageSize(int pageSize) {
        paramsAdd(pageSize + "", "pageSize");
    }

    public void actionAddParam(String param, String key) {
        // Edits the URL itself, not params: a key already in action is left alone, ? starts the
        // first pair and & the rest, e.g. "/list" with key id becomes "/list?id=v"; the value is
        // not encoded.
        if (action.contains(key + "=")) {
            return;
        }
        String split = "?";
        if (action.contains("?")) {
            split = "&";
        }
        action = action + split + key + "=" + param;
    }

    //添加图片参数
    public void addImage(String key, ByteArrayInputStream byteArrayInputStream) {
        // Null streams are ignored and the map is created on first use, so mapImages stays null
        // when nothing was added; a repeated key replaces the earlier stream.
        if (byteArrayInputStream == null) {
            return;
        }
        if (mapImages == null) {
            mapImages = new HashMap<>();
        }
        mapImages.put(key, byteArrayInputStream);
    }

    //添加文件参数
    public void addFile(String key, File file) {
        // Only existing regular files are kept; mapFiles stays null until the first one.
        if (file == null || !file.exists() || file.isDirectory()) {
            return;
        }
        if (mapFiles == null) {
            mapFiles = new HashMap<>();
        }
        mapFiles.put(key, file);
    }

    public String joinActionAndParams() {
        if (params == null) {
            return action;
        }
        String split = "?";
        if (action.contains("?")) {
            split = "&";
        }
        return action + split + params;
    }

    //map参数
    private Map<String, String> mapParams(String params) {
        if (params == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        // Pairs without exactly one = (a bare key, or a value holding =) are skipped; values are
        // URL-decoded as UTF-8, keys are not, and a later duplicate key overwrites an earlier one.
        String[] result = params.split("&");
        for (String item : result) {
            String[] values = item.split("=");
            if (values.length == 2) {
                String key = values[0];
                String value;
                try {
                    value = URLDecoder.decode(values[1], "UTF-8");
                    map.put(key, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

    public Map<String, String> mapParams() {
        return mapParams(this.params);
    }

    public static void main(String[] args) {
        YYURL yyurl = new YYURL();
        yyurl.action = "http://www.baidu.com?doLogin=1";
        yyurl.params = "name=123&password=123";
        yyurl.addImage("image", null);
    }

    @Override
    public String toString() {
        return "\n==============================================\n"
                + "url    -> " + joinActionAndParams() + "\n"
                + "action -> " + action + "\n"
                + "params -> " + params + "\n"
                + "images\t-> " + mapImages + "\n"
                + "==============================================\n";
    }

    /**
     * Creates params on first use and adds & only when it already has content, so the first pair
     * has no separator.
     */
    private void paramsAdd(String param, String key) {
        if (params == null) {
            params = "";
        }
        if (params.contains(key + "=")) {
            return;
        }
        String split = "";
        if (params.length() != 0) {
            split = "&";
        }
        params = params + split + key + "=" + param;
    }
}
