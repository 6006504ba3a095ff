/*
 * Builds the parameter sets for the ERP requests. Most methods return a map of form fields, and
 * the upload methods return a multipart body that carries one file. Every public builder hands its
 * arguments to map or upload as one flat key, value, key, value sequence, so keys and values must
 * stay paired. Many builders read orgCode, and some read userId or ver, from SaveUserUtils at the
 * moment they are called instead of taking them as arguments. Lists of beans become JSON text
 * through one shared Gson, and ints and booleans become strings, so every value passed on is a
 * String.
 */
package com.obdator.autozierp.api;

import com.google.gson.Gson;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.washcar.bean.CarWashItem;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.workorder.model.PickingDetailBean;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form parameters of the ERP requests. A null value is sent as "". Lists of projects or
 * materials are sent as one JSON value. Paged lists take pageNo (from 1) and pageSize.
 */
public class HttpParams {
    /**
     * Kept as a String so it drops straight into the String varargs. Builders that use it ask for
     * 10 rows a page. queryCustomerList and queryCarWashList take the page size from the caller
     * instead.
     */
    private static final String PAGE_SIZE = "10";
    /**
     * Shared by every builder that sends a list; a Gson instance can be used from several threads.
     * toJson turns a null list into the text "null" and an empty list into "[]", so the null-to-""
     * rule in map never applies to a list field.
     */
    private static final Gson GSON = new Gson();

    /**
     * Reads keyValues as consecutive pairs, so the array length must be even; an odd length throws
     * ArrayIndexOutOfBoundsException when the last key looks for its value. A repeated key keeps
     * its later value. No arguments gives an empty map. Example: map("a", null, "b", "2") gives
     * a="" and b="2". The HashMap keeps no order of the pairs.
     */
    private static Map<String, String> map(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        // Steps by two, so i always points at a key and i + 1 at its value.
        for (int i = 0; i < keyValues.length; i += 2) {
            // Only a null value is replaced; a null key would be stored as the HashMap's null key.
            map.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Uses the same pairing rule as map, with the file added after all the text fields. A null
     * file throws a NullPointerException at file.getName().
     */
    private static MultipartBody upload(File file, String... keyValues) {
        // The FORM type makes the body multipart/form-data, which is the form upload encoding.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < keyValues.length; i += 2) {
            // Text parts are added in argument order, with null turned into "" as in map, so the
            // part order on the wire follows the call.
            builder.addFormDataPart(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        // The part is always named "file", uses the file's own name as its filename, and is
        // labelled image/jpeg whatever the file holds. OkHttp reads the file's content only when
        // the request body is written, so the file must still exist until the request is sent.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        return builder.build();
    }

    // ---------------------------------------------------------------- login, customers, cars

    public static Map<String, String> userLogin(String companyCode, String account, String password) {
        // Takes every value from the caller and reads nothing from SaveUserUtils.
        return map("companyCode", companyCode, "account", account, "password", password);
    }

    public static Map<String, String> queryCustomerCar(String keyword, String orgCode) {
        // Uses the orgCode passed in rather than the stored one, unlike batchQueryCustomerCar
        // below.
        return map("keyword", keyword, "orgCode", orgCode);
    }

    public static Map<String, String> batchQueryCustomerCar(String keyword, String pageNo) {
        // The page number arrives as a String and goes out unchanged. The org code is read from
        // SaveUserUtils on each call, so it follows whatever is stored there when the map is
        // built.
        return map("orgCode", SaveUserUtils.getOrgCode(), "keyword", keyword, "pageNo", pageNo, "pageSize", PAGE_SIZE);
    }

    public static Map<String, String> queryCustomerServiceCount(String idCustomer, String idCar, String orgCode) {
        return map("idCustomer", idCustomer, "idCar", idCar, "orgCode", orgCode);
    }

    public static Map<String, String> queryCustomerDetail(String orgCode, String idCar, String idCustomer) {
        return map("orgCode", orgCode, "idCar", idCar, "idCustomer", idCustomer);
    }

    public static Map<String, String> queryCouponList(String idCar, String idCustomer, int status, int pageNo) {
        // Both ints are turned into decimal text. Example: status 1 and pageNo 2 are sent as "1"
        // and "2", together with pageSize "10".
        return map("orgCode", SaveUserUtils.getOrgCode(), "idCar", idCar, "idCustomer", idCustomer,
                "status", String.valueOf(status), "pageNo", String.valueOf(pageNo), "pageSize", PAGE_SIZE);
    }

    public static Map<String, String> queryCustomerBy(String orgCode, String cellPhone) {
        // Looks up by orgCode and cellPhone exactly as given; an empty phone is sent as "".
        return map("orgCode", orgCode, "cellPhone", cellPhone);
    }

    public static Map<String, String> getCarInfoByIdCustomer(String idCustomer) {
        // Sends only the stored org code and the customer id.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idCustomer", idCustomer);
    }

    /**
     * Also used for the shop's settings lists (levels, account holders), where keyword is "".
     */
    public static Map<String, String> queryCompanyList(String orgCode, String keyword) {
        return map("orgCode", orgCode, "keyword", keyword);
    }

    public static Map<String, String> queryCustomerList(String orgCode, String keyword, int pageNo, int pageSize) {
        // The only customer list that takes its page size from the caller. Example: pageNo 1 and
        // pageSize 20 are sent as "1" and "20", not the shared "10".
        return map("orgCode", orgCode, "keyword", keyword, "pageNo", String.valueOf(pageNo), "pageSize", String.valueOf(pageSize));
    }

    public static Map<String, String> addCompany(String orgCode, String name, String address, String linkman,
                                                 String cellphone, String idAccountHolder, String memo) {
        // All seven values come from the caller, and any that are null are sent as "".
        return map("orgCode", orgCode, "name", name, "address", address, "linkman", linkman, "cellphone", cellphone,
                "idAccountHolder", idAccountHolder, "memo", memo);
    }

    public static Map<String, String> addCustomerCar(String idCustomer, String orgCode, String carNo, String cellPhone,
                                                     String customerName, String carModel, String logoId, String brandId,
                                                     String seriesId, String carYears, String liYangId, String carLogoName,
                                                     String carSeriesName, String creator, String modelCode, String carModelId,
                                                     String vin, String sex, String customerType, String idCompany,
                                                     String companyName, String idNumber, String idCustomerLevel,
                                                     String idCarLevel, String isAccount, String idAccountHolder,
                                                     String typeReferCustomer, String idReferCustomer, String naReferCustomer,
                                                     String idInsuranceCompany, String insuranceExpiryDate,
                                                     String annualDate, String driverExpiryDate, String carLogoUrl,
                                                     String carImage) {
        // Maps each of the 35 arguments to a key of the same name, in the same order. When adding
        // or removing a field, keep the key and its value together. Dropping one half of a pair
        // shifts every later value under the wrong key, or throws if the count becomes odd.
        return map("idCustomer", idCustomer, "orgCode", orgCode, "carNo", carNo, "cellPhone", cellPhone,
                "customerName", customerName, "carModel", carModel, "logoId", logoId, "brandId", brandId,
                "seriesId", seriesId, "carYears", carYears, "liYangId", liYangId, "carLogoName", carLogoName,
                "carSeriesName", carSeriesName, "creator", creator, "modelCode", modelCode, "carModelId", carModelId,
                "vin", vin, "sex", sex, "customerType", customerType, "idCompany", idCompany, "companyName", companyName,
                "idNumber", idNumber, "idCustomerLevel", idCustomerLevel, "idCarLevel", idCarLevel,
                "isAccount", isAccount, "idAccountHolder", idAccountHolder, "typeReferCustomer", typeReferCustomer,
                "idReferCustomer", idReferCustomer, "naReferCustomer", naReferCustomer,
                "idInsuranceCompany", idInsuranceCompany, "insuranceExpiryDate", insuranceExpiryDate,
                "annualDate", annualDate, "driverExpiryDate", driverExpiryDate, "carLogoUrl", carLogoUrl,
                "carImage", carImage);
    }

    public static Map<String, String> listByVin(String vin) {
        // Sends a single field, vin, as given.
        return map("vin", vin);
    }

    public static Map<String, String> carModelId(String carModelId) {
        return map("carModelId", carModelId);
    }

    public static Map<String, String> getListCarModel(String seriesId, String carYear, String capacity, String flag,
                                                      String pageNo) {
        // pageNo is passed as text from the caller, while pageSize is the shared "10".
        return map("seriesId", seriesId, "carYear", carYear, "capacity", capacity, "flag", flag, "pageNo", pageNo,
                "pageSize", PAGE_SIZE);
    }

    public static MultipartBody uploadFileByCar(File file, String idCar) {
        // The orgCode and idCar text parts come before the file part.
        return upload(file, "orgCode", SaveUserUtils.getOrgCode(), "idCar", idCar);
    }

    public static Map<String, String> deleteFileByCar(String fileUrl, String idCar) {
        // Names the stored file by the same fileUrl text and the car it belongs to; the org code
        // is read from SaveUserUtils.
        return map("orgCode", SaveUserUtils.getOrgCode(), "fileUrl", fileUrl, "idCar", idCar);
    }

    // ---------------------------------------------------------------- vehicle check-in

    public static Map<String, String> receiveVehicleCount(String orgCode, String userId, String all) {
        // The "all" value is passed as text exactly as the caller gives it.
        return map("orgCode", orgCode, "userId", userId, "all", all);
    }

    public static Map<String, String> receiveVehicleList(String orgCode, String userId, String type, String billStatus,
                                                         String keyword) {
        // All five values come from the caller, including orgCode and userId.
        return map("orgCode", orgCode, "userId", userId, "type", type, "billStatus", billStatus, "keyword", keyword);
    }

    public static Map<String, String> addReceiveVehicle(String userId, String idCustomer, String idCar, String mileage,
                                                        String deliveryTime, String receiver, String idReceiver,
                                                        String enterFactoryTime, String billType, String carImage,
                                                        String carGoods, String oldPartsType, String warnLightImage,
                                                        String customerState, String facadeImageUrl, String trimImageUrl,
                                                        String signFlag, String billNo, String idSourceBill,
                                                        String oilLevel, String idReservation, String noReservation) {
        // orgCode comes from SaveUserUtils, while userId and every other field come from the
        // caller. Image fields such as carImage, facadeImageUrl and trimImageUrl are passed as the
        // caller's strings; no file is sent here.
        return map("orgCode", SaveUserUtils.getOrgCode(), "userId", userId, "idCustomer", idCustomer, "idCar", idCar,
                "mileage", mileage, "deliveryTime", deliveryTime, "receiver", receiver, "idReceiver", idReceiver,
                "enterFactoryTime", enterFactoryTime, "billType", billType, "carImage", carImage,
                "carGoods", carGoods, "oldPartsType", oldPartsType, "warnLightImage", warnLightImage,
                "customerState", customerState, "facadeImageUrl", facadeImageUrl, "trimImageUrl", trimImageUrl,
                "signFlag", signFlag, "billNo", billNo, "idSourceBill", idSourceBill, "oilLevel", oilLevel,
                "idReservation", idReservation, "noReservation", noReservation);
    }

    public static MultipartBody commonUploadFile(String dir, File file) {
        // The caller gives dir before file, while upload takes the file first. The body holds
        // orgCode, dir and then the file part.
        return upload(file, "orgCode", SaveUserUtils.getOrgCode(), "dir", dir);
    }

    public static MultipartBody commonUploadFileByRetail(String dir, File file, String idMaintain) {
        // Same as commonUploadFile, with idMaintain added as a third text part before the file.
        return upload(file, "orgCode", SaveUserUtils.getOrgCode(), "dir", dir, "idMaintain", idMaintain);
    }

    public static Map<String, String> saveSign(String idReceive, String signImgUrl) {
        // Sends the signature image's URL as text; the image itself is sent by one of the upload
        // builders.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idReceive", idReceive, "signImgUrl", signImgUrl);
    }

    // ---------------------------------------------------------------- work orders

    /**
     * idReceive is the check-in of the order; idMaintain the order itself ("" for a new one).
     */
    public static Map<String, String> queryMaintainDetail(String orgCode, String idReceive, String idMaintain) {
        // Every value comes from the caller, orgCode included.
        return map("orgCode", orgCode, "idReceive", idReceive, "idMaintain", idMaintain);
    }

    public static Map<String, String> queryMaintainList(String orgCode, String billStatus, String keyword, String pageNo) {
        // Filters by billStatus and keyword as given; pageNo is already text, and the page size is
        // fixed at "10".
        return map("orgCode", orgCode, "billStatus", billStatus, "keyword", keyword, "pageNo", pageNo, "pageSize", PAGE_SIZE);
    }

    public static Map<String, String> queryCustomerServiceHistory(String orgCode, String idCar, String idCustomer,
                                                                  String keyword, String pageNo) {
        // The page number arrives as text and the page size is the shared "10".
        return map("orgCode", orgCode, "idCar", idCar, "idCustomer", idCustomer, "keyword", keyword, "pageNo", pageNo,
                "pageSize", PAGE_SIZE);
    }

    /**
     * The services and member cards of a customer's car.
     */
    public static Map<String, String> queryServiceList(String orgCode, String idCustomer, String idCar) {
        // All three ids come from the caller.
        return map("orgCode", orgCode, "idCustomer", idCustomer, "idCar", idCar);
    }

    public static Map<String, String> queryDropServiceInfo(String orgCode, String keyword, String idCustomer, String idCar,
                                                           int pageNo) {
        // pageNo is turned into text here. Example: 3 becomes "3".
        return map("orgCode", orgCode, "keyword", keyword, "idCustomer", idCustomer, "idCar", idCar,
                "pageNo", String.valueOf(pageNo), "pageSize", PAGE_SIZE);
    }

    /**
     * Parts for a work order: by keyword, or by the detailed conditions (name, brand, spec, OE,
     * origin, car model, in stock "1", from the parts mall "1").
     */
    public static Map<String, String> queryDropPartInfo(String orgCode, String keyword, String idCustomer, String idCar,
                                                        int pageNo, String modelCode, String partName, String brand,
                                                        String spec, String oe, String origin, String carModel,
                                                        String inStock, String fromShop, String type, String idStore) {
        // Every condition is sent on each call, so an unused one must be null or "" and goes out
        // as "". Only pageNo is converted, from int to text.
        return map("orgCode", orgCode, "keyword", keyword, "idCustomer", idCustomer, "idCar", idCar,
                "pageNo", String.valueOf(pageNo), "pageSize", PAGE_SIZE, "modelCode", modelCode, "partName", partName,
                "brand", brand, "spec", spec, "oe", oe, "origin", origin, "carModel", carModel, "inStock", inStock,
                "fromShop", fromShop, "type", type, "idStore", idStore);
    }

    public static Map<String, String> queryPackageList(String orgCode, String keyword) {
        // Same two fields as queryCompanyList, sent to a different request.
        return map("orgCode", orgCode, "keyword", keyword);
    }

    public static Map<String, String> addServiceItems(String serviceName, String idMdmService, String kzServiceName,
                                                      String workHour, String workHourPrice, String amount) {
        // Hours, prices and amount are passed as the caller's text, with no parsing or rounding
        // here.
        return map("orgCode", SaveUserUtils.getOrgCode(), "serviceName", serviceName, "idMdmService", idMdmService,
                "kzServiceName", kzServiceName, "workHour", workHour, "workHourPrice", workHourPrice, "amount", amount);
    }

    public static Map<String, String> addMaterial(String partName, String brand, String spec, String unit,
                                                  String idCategory, String categoryName, String oe, String barCode) {
        // The category goes out both as an id and as a name, taken as given.
        return map("orgCode", SaveUserUtils.getOrgCode(), "partName", partName, "brand", brand, "spec", spec,
                "unit", unit, "idCategory", idCategory, "categoryName", categoryName, "oe", oe, "barCode", barCode);
    }

    public static Map<String, String> saveMaintain(String orgCode, String idReservation, String noReservation,
                                                   String pkId, String billDate, String carNo, String idCar,
                                                   String idCustomer, String creator, String amount, String price,
                                                   String subtotal, String sourceType, String idReceive,
                                                   String oldBillNo, String customerName, String cellPhone,
                                                   String idService, String commissionCost, String diagnosisCost,
                                                   String checkCost, String processCost, String mileage,
                                                   String deliveryTime, String memo, String idMemberCards,
                                                   String idMember, String maintainType, String idInsuranceCompany,
                                                   String isRepair, String oilLevel, String billType, String ver,
                                                   boolean isModifyMember,
                                                   ArrayList<WorkOrderDetailBean.WorkProject> serviceList,
                                                   ArrayList<WorkOrderDetailBean.WorkMaterial> stuffList) {
        // Turns the boolean into "1" for true and "0" for false. serviceList and stuffList each
        // become one JSON array string; an empty list is sent as "[]" and a null list as "null".
        // Every other argument goes out under a key of its own name.
        return map("orgCode", orgCode, "idReservation", idReservation, "noReservation", noReservation, "pkId", pkId,
                "billDate", billDate, "carNo", carNo, "idCar", idCar, "idCustomer", idCustomer, "creator", creator,
                "amount", amount, "price", price, "subtotal", subtotal, "sourceType", sourceType,
                "idReceive", idReceive, "oldBillNo", oldBillNo, "customerName", customerName, "cellPhone", cellPhone,
                "idService", idService, "commissionCost", commissionCost, "diagnosisCost", diagnosisCost,
                "checkCost", checkCost, "processCost", processCost, "mileage", mileage, "deliveryTime", deliveryTime,
                "memo", memo, "idMemberCards", idMemberCards, "idMember", idMember, "maintainType", maintainType,
                "idInsuranceCompany", idInsuranceCompany, "isRepair", isRepair, "oilLevel", oilLevel,
                "billType", billType, "ver", ver, "isModifyMember", isModifyMember ? "1" : "0",
                "serviceList", GSON.toJson(serviceList), "stuffList", GSON.toJson(stuffList));
    }

    public static Map<String, String> editMaintainPrice(String orgCode, String pkId, String userId, String materialAmount,
                                                        String memo, ArrayList<WorkOrderDetailBean.WorkMaterial> stuffList) {
        // Sends only the material list as JSON, not the service list that saveMaintain also sends.
        return map("orgCode", orgCode, "pkId", pkId, "userId", userId, "materialAmount", materialAmount, "memo", memo,
                "stuffList", GSON.toJson(stuffList));
    }

    public static Map<String, String> maintainWaitOffer(String orgCode, String pkId) {
        // Names the order by orgCode and pkId only.
        return map("orgCode", orgCode, "pkId", pkId);
    }

    public static Map<String, String> jpushRepairman(String userId, String pkId) {
        // The org code comes from SaveUserUtils, and userId and pkId come from the caller.
        return map("orgCode", SaveUserUtils.getOrgCode(), "userId", userId, "pkId", pkId);
    }

    /**
     * Also names a work order for completing it and loading its detail by id.
     */
    public static Map<String, String> payForBarcode(String pkId, String orgCode) {
        // Both values come from the caller, orgCode included.
        return map("pkId", pkId, "orgCode", orgCode);
    }

    public static Map<String, String> initMaintainEquity(String idMaintain) {
        // Needs only the order id, plus the stored org code.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idMaintain", idMaintain);
    }

    public static Map<String, String> equityUseRecord(String cellPhone, String carNo) {
        // Sends pageSize but no pageNo.
        return map("orgCode", SaveUserUtils.getOrgCode(), "cellPhone", cellPhone, "carNo", carNo, "pageSize", PAGE_SIZE);
    }

    /**
     * Ids and amounts are comma-separated, record ids and amounts in the same order.
     */
    public static Map<String, String> bindMaintain(String idMaintain, String serviceIds, String stuffIds,
                                                   String recordIds, String recordMoneys) {
        // Example: recordIds "7,9" with recordMoneys "50,30" pairs record 7 with 50 and record 9
        // with 30, so both strings must list the same number of entries.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idMaintain", idMaintain, "serviceIds", serviceIds,
                "stuffIds", stuffIds, "recordIds", recordIds, "recordMoneys", recordMoneys);
    }

    public static Map<String, String> updateMaintainEquity(String idMaintain, String isEquity) {
        // isEquity is passed as the caller's text.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idMaintain", idMaintain, "isEquity", isEquity);
    }

    // ---------------------------------------------------------------- settlement and payment

    public static Map<String, String> initMaintainBalance(String orgCode, String pkId) {
        // Needs only the org code and the order id, both from the caller.
        return map("orgCode", orgCode, "pkId", pkId);
    }

    public static Map<String, String> maintainBalance(String orgCode, String pkId, String payType, String amount,
                                                      String discountAmount, String customerPay,
                                                      String customerNaCustomerPay, String idCompanyPay,
                                                      String naCompanyPay, String insuranceCompanyPay,
                                                      String insuranceNaCustomer, String idPayPerson, String userId,
                                                      String idCoupon) {
        // Every amount and payer field is passed as the caller's text, with no sum or check
        // against amount here. An unused payer or coupon is sent as "".
        return map("orgCode", orgCode, "pkId", pkId, "payType", payType, "amount", amount,
                "discountAmount", discountAmount, "customerPay", customerPay,
                "customerNaCustomerPay", customerNaCustomerPay, "idCompanyPay", idCompanyPay,
                "naCompanyPay", naCompanyPay, "insuranceCompanyPay", insuranceCompanyPay,
                "insuranceNaCustomer", insuranceNaCustomer, "idPayPerson", idPayPerson, "userId", userId,
                "idCoupon", idCoupon);
    }

    public static Map<String, String> maintainGathering(String orgCode, String amount, String pkId, String userId,
                                                        String payType) {
        // The org code and the user both come from the caller.
        return map("orgCode", orgCode, "amount", amount, "pkId", pkId, "userId", userId, "payType", payType);
    }

    public static Map<String, String> queryMemberCardDetail(String orgCode, String pkId) {
        // Both values come from the caller.
        return map("orgCode", orgCode, "pkId", pkId);
    }

    public static Map<String, String> payMemberCardCZK(String orgCode, String idMemberCard, String pkId, String userId) {
        // All four values, orgCode included, come from the caller.
        return map("orgCode", orgCode, "idMemberCard", idMemberCard, "pkId", pkId, "userId", userId);
    }

    // ---------------------------------------------------------------- picking

    public static Map<String, String> queryMaintainPickList(String pageNo, String keyword, String useStatus) {
        // The page number arrives as text; keyword and useStatus are passed as given.
        return map("orgCode", SaveUserUtils.getOrgCode(), "pageNo", pageNo, "pageSize", PAGE_SIZE, "keyword", keyword,
                "useStatus", useStatus);
    }

    /**
     * type "1" picking, "2" return.
     */
    public static Map<String, String> queryMaintainPickDetail(String idMaintain, String type) {
        return map("orgCode", SaveUserUtils.getOrgCode(), "idMaintain", idMaintain, "type", type);
    }

    /**
     * Sends back the order version read with the detail, so a pick on a changed order is refused.
     */
    public static Map<String, String> maintainPick(String type, String idMaintain, List<PickingDetailBean.SaveBean> saveList) {
        // Only type, idMaintain and saveList come from the caller. orgCode, userId and ver are all
        // read from SaveUserUtils at this call, so the version must already be stored there when
        // the map is built. saveList becomes one JSON array string.
        return map("orgCode", SaveUserUtils.getOrgCode(), "userId", SaveUserUtils.getUserId(), "type", type,
                "idMaintain", idMaintain, "ver", SaveUserUtils.getGDVer(), "saveList", GSON.toJson(saveList));
    }

    public static Map<String, String> getPartInfoStockNumber(String idPart, String idStore) {
        // Names a part and a store; the org code is the stored one.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idPart", idPart, "idStore", idStore);
    }

    // ---------------------------------------------------------------- technicians

    public static Map<String, String> queryRepairManList(String orgCode) {
        // Needs only the org code, which comes from the caller.
        return map("orgCode", orgCode);
    }

    public static Map<String, String> caompletionCar(String idEmployee, String keyword, String startDate, String endDate,
                                                     String state) {
        // The date range and state are passed as the caller's text, with no parsing or ordering
        // check here.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idEmployee", idEmployee, "keyword", keyword,
                "startDate", startDate, "endDate", endDate, "state", state);
    }

    public static Map<String, String> caompletionCarState(String idEmployee, String idMaintain) {
        // Pairs an employee with an order under the stored org code.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idEmployee", idEmployee, "idMaintain", idMaintain);
    }

    /**
     * idServices is comma-separated.
     */
    public static Map<String, String> startWork(String idEmployee, String idServices, String idMaintain) {
        // All values except orgCode come from the caller.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idEmployee", idEmployee, "idServices", idServices,
                "idMaintain", idMaintain);
    }

    public static Map<String, String> cancelStartWork(String idServices, String idMaintain) {
        // Takes no employee id; only the services and the order name the work.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idServices", idServices, "idMaintain", idMaintain);
    }

    public static Map<String, String> completion(String idEmployee, String idServices, String idMaintain,
                                                 String imgUrls, String mileage) {
        // imgUrls and mileage are passed as the caller's text; images are uploaded separately by
        // the multipart builders.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idEmployee", idEmployee, "idServices", idServices,
                "idMaintain", idMaintain, "imgUrls", imgUrls, "mileage", mileage);
    }

    // ---------------------------------------------------------------- messages and reminders

    public static Map<String, String> toRead(String idEmployee, String pkIds) {
        // pkIds is one text value passed as given.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idEmployee", idEmployee, "pkIds", pkIds);
    }

    public static Map<String, String> yuYueRemind(String pageNo) {
        // Paged by pageNo text with the fixed page size, and takes no other filter.
        return map("orgCode", SaveUserUtils.getOrgCode(), "pageNo", pageNo, "pageSize", PAGE_SIZE);
    }

    public static Map<String, String> handlerRemindStatus(String pkId, String idWxFans) {
        // Both ids come from the caller; the org code is the stored one.
        return map("orgCode", SaveUserUtils.getOrgCode(), "pkId", pkId, "idWxFans", idWxFans);
    }

    public static Map<String, String> remind(String pageNo) {
        // Same fields as yuYueRemind.
        return map("orgCode", SaveUserUtils.getOrgCode(), "pageNo", pageNo, "pageSize", PAGE_SIZE);
    }

    /**
     * remindType names the reminder list the customer is taken off.
     */
    public static Map<String, String> changeRemindState(String remindType, String idCar, String idCustomer,
                                                        String idMember) {
        // idMember may be null or "", in which case it is sent as "".
        return map("orgCode", SaveUserUtils.getOrgCode(), "remindType", remindType, "idCar", idCar,
                "idCustomer", idCustomer, "idMember", idMember);
    }

    // ---------------------------------------------------------------- appointments

    public static Map<String, String> queryReservationList(String billStatus, String pageNo, String keyword) {
        // Combines a caller-given status and keyword with the stored org code and the fixed page
        // size.
        return map("orgCode", SaveUserUtils.getOrgCode(), "billStatus", billStatus, "pageNo", pageNo,
                "pageSize", PAGE_SIZE, "keyword", keyword);
    }

    public static Map<String, String> addTsReservation(String idCustomer, String idCar, String reservationSource,
                                                       String reservationDate, String timeSlot, String billType,
                                                       String timeInterval, String memo, String serviceIds,
                                                       String workHourAmounts, String recorder, String publicPrice,
                                                       String pkId) {
        // serviceIds, workHourAmounts and publicPrice are passed as single text values, taken as
        // given.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idCustomer", idCustomer, "idCar", idCar,
                "reservationSource", reservationSource, "reservationDate", reservationDate, "timeSlot", timeSlot,
                "billType", billType, "timeInterval", timeInterval, "memo", memo, "serviceIds", serviceIds,
                "workHourAmounts", workHourAmounts, "recorder", recorder, "publicPrice", publicPrice, "pkId", pkId);
    }

    // ---------------------------------------------------------------- car wash

    public static Map<String, String> queryCarWashList(String flag, String keyword, String billStatus, String pageSize,
                                                       String pageNo) {
        // Takes both pageSize and pageNo from the caller instead of using PAGE_SIZE.
        return map("orgCode", SaveUserUtils.getOrgCode(), "flag", flag, "keyword", keyword, "billStatus", billStatus,
                "pageSize", pageSize, "pageNo", pageNo);
    }

    public static Map<String, String> queryCarWashDetail(String orgCode, String pkId) {
        // Both values come from the caller.
        return map("orgCode", orgCode, "pkId", pkId);
    }

    public static Map<String, String> saveQuickCarWash(String orgCode, String pkId, String billDate, String carNo,
                                                       String idCar, String idCustomer, String creator, String amount,
                                                       String memo, CarWashItem service) {
        // The single service is wrapped in a one-element list so serviceList is still a JSON
        // array. A null service is sent as "[null]".
        return map("orgCode", orgCode, "pkId", pkId, "billDate", billDate, "carNo", carNo, "idCar", idCar,
                "idCustomer", idCustomer, "creator", creator, "amount", amount, "memo", memo,
                "serviceList", GSON.toJson(Collections.singletonList(service)));
    }

    public static Map<String, String> saveCashCarWash(String orgCode, String pkId, String idCar, String idCustomer,
                                                      String creator, String amount, String idSourceBill,
                                                      String sourceBillNo, String sourceType, String memo,
                                                      ArrayList<PrejectListBean.Items> serviceList) {
        // serviceList becomes one JSON array string; source bill fields are passed as given.
        return map("orgCode", orgCode, "pkId", pkId, "idCar", idCar, "idCustomer", idCustomer, "creator", creator,
                "amount", amount, "idSourceBill", idSourceBill, "sourceBillNo", sourceBillNo,
                "sourceType", sourceType, "memo", memo, "serviceList", GSON.toJson(serviceList));
    }

    public static Map<String, String> saveCardCarWash(String orgCode, String pkId, String carNo, String billDate,
                                                      String idCar, String idCustomer, String creator, String amount,
                                                      String idSourceBill, String sourceBillNo, String sourceType,
                                                      String memo, String idMember,
                                                      ArrayList<PrejectListBean.Items> serviceList) {
        // Same as saveCashCarWash, with carNo, billDate and idMember added.
        return map("orgCode", orgCode, "pkId", pkId, "carNo", carNo, "billDate", billDate, "idCar", idCar,
                "idCustomer", idCustomer, "creator", creator, "amount", amount, "idSourceBill", idSourceBill,
                "sourceBillNo", sourceBillNo, "sourceType", sourceType, "memo", memo, "idMember", idMember,
                "serviceList", GSON.toJson(serviceList));
    }

    public static Map<String, String> complateCarWash(String orgCode, String pkId) {
        // Names the wash order by orgCode and pkId only.
        return map("orgCode", orgCode, "pkId", pkId);
    }

    /**
     * idCoupon is the coupon paid with ("" for none).
     */
    public static Map<String, String> balanceQuickCarWashByCash(String orgCode, String pkId, String idCoupon) {
        // userId is read from SaveUserUtils and not taken from the caller.
        return map("orgCode", orgCode, "pkId", pkId, "idCoupon", idCoupon, "userId", SaveUserUtils.getUserId());
    }

    /**
     * idMember lists the member cards paid with, comma-separated.
     */
    public static Map<String, String> balanceQuickCarWashByCard(String orgCode, String pkId, String idMember) {
        // Like the cash variant, but sends idMember in place of idCoupon.
        return map("orgCode", orgCode, "pkId", pkId, "idMember", idMember, "userId", SaveUserUtils.getUserId());
    }

    // ---------------------------------------------------------------- member cards

    public static Map<String, String> genatorCardNo(String cardType) {
        // Only cardType comes from the caller.
        return map("orgCode", SaveUserUtils.getOrgCode(), "cardType", cardType);
    }

    /**
     * Opens a member card and books its payment. Car ids and gift services/numbers are
     * comma-separated.
     */
    public static Map<String, String> memberGathering(String amount, String userId, String idMemberCard,
                                                      String cardNumber, String idCustomer, String idCars,
                                                      String settlementFlag, String receiptType, String invoiceType,
                                                      String idEmployee, String idServicesGift, String numbersGift,
                                                      String memo) {
        // Only the org code is read from SaveUserUtils; userId and idEmployee are both taken from
        // the caller.
        return map("orgCode", SaveUserUtils.getOrgCode(), "amount", amount, "userId", userId,
                "idMemberCard", idMemberCard, "cardNumber", cardNumber, "idCustomer", idCustomer, "idCars", idCars,
                "settlementFlag", settlementFlag, "receiptType", receiptType, "invoiceType", invoiceType,
                "idEmployee", idEmployee, "idServicesGift", idServicesGift, "numbersGift", numbersGift, "memo", memo);
    }

    // ---------------------------------------------------------------- attendance

    /**
     * type "1" clock in, "2" clock out; "" when only reading today's records.
     */
    public static Map<String, String> addAttendanceRecord(String orgCode, String userId, String type) {
        // All three values come from the caller.
        return map("orgCode", orgCode, "userId", userId, "type", type);
    }

    // ---------------------------------------------------------------- stocktaking

    public static Map<String, String> queryPageCollatList(String pageNo, String keyword) {
        // Pages with caller-given pageNo text and the fixed page size, under the stored org code.
        return map("orgCode", SaveUserUtils.getOrgCode(), "pageNo", pageNo, "pageSize", PAGE_SIZE, "keyword", keyword);
    }

    public static Map<String, String> queryCollateDetail(String idCollate) {
        // Names one stocktaking by id, under the stored org code.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idCollate", idCollate);
    }

    public static Map<String, String> queryCollateDifferenceDetil(String idCollate) {
        // Sends the same fields as queryCollateDetail.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idCollate", idCollate);
    }

    /**
     * detailList is the counted parts as JSON.
     */
    public static Map<String, String> saveOrUpdateCollate(String creator, String idCollate, String idStore,
                                                          String detailList) {
        // detailList arrives as ready-made text and is sent unchanged; it is not passed through
        // the shared Gson like the bean lists elsewhere.
        return map("orgCode", SaveUserUtils.getOrgCode(), "creator", creator, "idCollate", idCollate,
                "idStore", idStore, "detailList", detailList);
    }

    public static Map<String, String> adjustCollate(String idCollate) {
        // The user comes from SaveUserUtils, unlike saveOrUpdateCollate, where the creator is
        // given by the caller.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idCollate", idCollate, "userId", SaveUserUtils.getUserId());
    }

    public static Map<String, String> getBaseStore() {
        // The only field is the stored org code.
        return map("orgCode", SaveUserUtils.getOrgCode());
    }

    public static Map<String, String> getPartInfoByBarCode(String barCode, String idStore) {
        // Looks up by barCode in one store, as given.
        return map("orgCode", SaveUserUtils.getOrgCode(), "barCode", barCode, "idStore", idStore);
    }

    // ---------------------------------------------------------------- purchasing

    public static Map<String, String> queryStock(String keyword, int pageNo) {
        // The int pageNo becomes text. Example: 2 becomes "2".
        return map("orgCode", SaveUserUtils.getOrgCode(), "keyword", keyword, "pageNo", String.valueOf(pageNo), "pageSize", PAGE_SIZE);
    }

    public static Map<String, String> addCart(String idPart, String purchaseNum) {
        // creator is filled from SaveUserUtils.getUserId(), not from an argument.
        return map("orgCode", SaveUserUtils.getOrgCode(), "idPart", idPart, "purchaseNum", purchaseNum,
                "creator", SaveUserUtils.getUserId());
    }

    public static Map<String, String> changeCartNum(String orgCode, String pkId, String purchaseNum) {
        // Changes the quantity of one cart row named by pkId; purchaseNum is passed as text.
        return map("orgCode", orgCode, "pkId", pkId, "purchaseNum", purchaseNum);
    }

    public static Map<String, String> batchDelCart(String orgCode, String pkIds) {
        // pkIds is one text value naming the cart rows to remove.
        return map("orgCode", orgCode, "pkIds", pkIds);
    }

    public static Map<String, String> updatePartInfoBarCode(String barCode, String idPart) {
        // Pairs a bar code with a part under the stored org code.
        return map("orgCode", SaveUserUtils.getOrgCode(), "barCode", barCode, "idPart", idPart);
    }

    public static Map<String, String> receiptOrderDetail(String orgCode, String receiptNo) {
        // Both values come from the caller.
        return map("orgCode", orgCode, "receiptNo", receiptNo);
    }

    public static Map<String, String> purchaseReceive(String orgCode, String receiptNo, String userId,
                                                      String b2bUserName, String b2bCode) {
        // The B2B fields are passed as the caller's text, and are sent as "" when null.
        return map("orgCode", orgCode, "receiptNo", receiptNo, "userId", userId, "b2bUserName", b2bUserName,
                "b2bCode", b2bCode);
    }

    // ---------------------------------------------------------------- retail sell orders

    public static Map<String, String> queryRetailList(String billStatus, String balanceStatus, String keyword, int pageNo) {
        // Both status filters and the keyword are passed as given, and the int pageNo is turned
        // into text.
        return map("orgCode", SaveUserUtils.getOrgCode(), "billStatus", billStatus, "balanceStatus", balanceStatus,
                "keyword", keyword, "pageNo", String.valueOf(pageNo), "pageSize", PAGE_SIZE);
    }

    // ---------------------------------------------------------------- owner's report

    public static Map<String, String> getBossReport(String startTime, String endTime) {
        // The time range is passed as the caller's text, with no check that startTime comes before
        // endTime.
        return map("orgCode", SaveUserUtils.getOrgCode(), "startTime", startTime, "endTime", endTime);
    }
}
