/*
 * Builds the form maps and the multipart body for the repair-order requests. Each map goes through
 * map, which pairs its arguments as key then value, so builders only list fields; lists and beans
 * become JSON through one shared Gson. The returned HashMap keeps no argument order, so the order
 * of fields in a request is not fixed.
 */
package com.obdator.module_yyc.api;

import com.google.gson.Gson;
import com.obdator.module_yyc.module.workorder.model.bean.PickingDetailBean;
import com.obdator.module_yyc.module.workorder.model.bean.SaveOrderBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form parameters of the repair-order requests. A null value is sent as "". Lists go as one JSON
 * value. Paged lists take pageNo (from 1) and ten rows a page.
 */
public class HttpParams {
    /**
     * Page size sent with every paged request.
     */
    private static final String PAGE_SIZE = "10";
    /**
     * One Gson instance is shared by all builders; Gson is thread-safe, so concurrent calls may
     * use it.
     */
    private static final Gson GSON = new Gson();

    /**
     * Reads arguments in pairs, key at an even index and its value after it, so the count must be
     * even; an odd count throws ArrayIndexOutOfBoundsException at the last key. A later duplicate
     * key overwrites the earlier one.
     */
    private static Map<String, String> map(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            // Null values become empty strings because Retrofit rejects a null value in a
            // FieldMap. For example map("a", null, "b", "2") gives a as an empty string and b as
            // 2.
            map.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return map;
    }

    public static Map<String, String> getCarLicenseList(String carLicense) {
        return map("carLicense", carLicense);
    }

    public static Map<String, String> paramCarId(String carId) {
        return map("carId", carId);
    }

    public static Map<String, String> paramOrderId(String orderId) {
        return map("orderId", orderId);
    }

    public static Map<String, String> paramRepairOrderId(String repairOrderId) {
        return map("repairOrderId", repairOrderId);
    }

    public static Map<String, String> createRepairOrder(String jobType, String carId) {
        return map("jobType", jobType, "carId", carId);
    }

    /**
     * status is the list tab ("100" all orders), keyWord matches the licence or the order code.
     */
    public static Map<String, String> listRepairOrder(String status, String operatePartyName, String keyWord, String pageNo) {
        return map("status", status, "operatePartyName", operatePartyName, "keyWord", keyWord, "pageNo", pageNo, "pageSize", PAGE_SIZE);
    }

    public static Map<String, String> pageNo(String pageNo) {
        return map("pageNo", pageNo, "pageSize", PAGE_SIZE);
    }

    /**
     * params: the list kind, jobType, carId, keyWord, pageNo.
     */
    public static Map<String, String> chooseProject(String[] params) {
        // params[0] is not read; the array needs at least five entries, otherwise the access
        // throws ArrayIndexOutOfBoundsException.
        return map("jobType", params[1], "carId", params[2], "keyWord", params[3], "pageNo", params[4], "pageSize", PAGE_SIZE);
    }

    public static Map<String, String> saveAppRepairOrder(SaveOrderBean bean) {
        // Fee values go through String.valueOf, which never returns null, so they never reach the
        // empty-string rule. The three lists are JSON, and a null list becomes the text null
        // rather than an empty string.
        return map("id", bean.id, "carId", bean.carId, "jobType", bean.jobType, "repairType", bean.repairType,
                "serviceAdvisorUserId", bean.serviceAdvisorUserId, "repairManId", bean.repairManId, "insurerId", bean.insurerId,
                "entryFactoryTime", bean.entryFactoryTime, "mileage", bean.mileage, "sendPeopleName", bean.sendPeopleName,
                "sendPeoplePhone", bean.sendPeoplePhone, "note", bean.note, "agencyFee", String.valueOf(bean.agencyFee),
                "testingFee", String.valueOf(bean.testingFee), "towingFee", String.valueOf(bean.towingFee),
                "otherFee", String.valueOf(bean.otherFee), "totalMoney", String.valueOf(bean.totalMoney),
                "projectList", GSON.toJson(bean.projectList), "goodsList", GSON.toJson(bean.goodsList),
                "imageList", GSON.toJson(bean.imageList));
    }

    public static MultipartBody upLoadImageToRepairOrder(String repairOrderId, File file) {
        // The order id part gets the null-to-empty rule by hand. The file part is always labelled
        // image/jpeg and named after the file; its bytes are read when the body is written, so the
        // file must still exist then, and a null file throws at getName.
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("repairOrderId", repairOrderId == null ? "" : repairOrderId)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
    }

    /**
     * images is the Base64 of the JSON image list; delNumbers the positions of removed images.
     */
    public static Map<String, String> saveRepairOrderImages(String repairOrderId, String images, String delNumbers) {
        return map("repairOrderId", repairOrderId, "images", images, "delNumbers", delNumbers);
    }

    public static Map<String, String> repairOrderDispatch(String orderId, String code, String carLicense) {
        return map("orderId", orderId, "code", code, "carLicense", carLicense);
    }

    public static Map<String, String> choseWorkerDispatch(String projectId, String orderId, String userName) {
        return map("projectId", projectId, "orderId", orderId, "userName", userName);
    }

    /**
     * repairProject is the Base64 of the JSON list of projects with their technicians.
     */
    public static Map<String, String> saveRepairOrderDispatch(String orderId, String repairProject) {
        return map("orderId", orderId, "repairProject", repairProject);
    }

    public static Map<String, String> queryMaintainPickList(String pageNo, String keyWord, String useStatus) {
        return map("pageNo", pageNo, "pageSize", PAGE_SIZE, "keyWord", keyWord, "useStatus", useStatus);
    }

    /**
     * type "1" picking, "2" return.
     */
    public static Map<String, String> queryMaintainPickDetail(String idMaintain, String type, String userId) {
        return map("idMaintain", idMaintain, "type", type, "userId", userId);
    }

    public static Map<String, String> maintainPick(String type, String maintainBillNo, String idMaintain, List<PickingDetailBean.SaveBean> saveList) {
        // saveList becomes one JSON value; a null list is sent as the text null.
        return map("type", type, "maintainBillNo", maintainBillNo, "idMaintain", idMaintain, "saveList", GSON.toJson(saveList));
    }

    public static Map<String, String> getPartInfoStockNumber(String idPart, String idStore) {
        return map("idPart", idPart, "idStore", idStore);
    }
}
