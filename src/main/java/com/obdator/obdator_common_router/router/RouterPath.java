/*
 * Collects string paths that name screens and one fragment, grouped by feature in comments and in
 * two nested interfaces. Every value starts with "/" and has two or three slash-separated
 * segments. Nothing here has behavior; editing a value changes the path each user of that constant
 * passes on, while renaming a constant only changes the source.
 */
package com.obdator.obdator_common_router.router;

public class RouterPath {

    /**
     * Not the same path as ACTIVITY_URL_SCAN_BAR below, which sits under "/zxing/"; the names are
     * close but the first segments differ.
     */
    public static final String ACTIVITY_URL_SCAN = "/scan/viewMemoryCameraActivity";
    /**
     * ACTIVITY_URL_IMAGE_SHOW further down has the swapped-word name but a different value under
     * "/image/", so the two cannot be used in place of each other.
     */
    public static final String ACTIVITY_URL_SHOW_IMAGE = "/autozierp/image/ImageActivity";

    //--------------扫一扫---------------
    public static final String ACTIVITY_URL_SCAN_BAR = "/zxing/CaptureActivity";

    //-------------扫描车辆-----------------
    public static final String ACTIVITY_URL_SCANCAR = "/car/view/ScanCarActivity";

    //-------------工单-----------------
    public static final java.lang.String ACTIVITY_URL_HISTORY = "/history/view/HistoryActivity";    //-----------历史-----------
    /**
     * Like ACTIVITY_URL_HISTORY above, this and the next two paths sit under "/history/view/",
     * including the log screen.
     */
    public static final java.lang.String ACTIVITY_URL_HISTORYDETAIL = "/history/view/HistoryDetailActivity";    //----------历史详情-----------
    public static final java.lang.String ACTIVITY_URL_LOG = "/history/view/LogActivity";    //------------------日志-------------
    public static final java.lang.String ACTIVITY_URL_HISTORYSEARCH = "/history/view/HistorySearchActivity";    //------------------历史搜索-------------
    /**
     * The work-order block mostly uses "/workorder/view/", but WORKMEMBER and DISPATCHWORK start
     * with "/dispatch/view/" even though they are listed here.
     */
    public static final java.lang.String ACTIVITY_URL_WORKORDER = "/workorder/view/WorkOrderActivity";    //-------------工单-----------------
    public static final java.lang.String ACTIVITY_URL_ORDERTYPE = "/workorder/view/OrderTypeActivity";    //-----------工单类别-------------
    public static final java.lang.String ACTIVITY_URL_CARDETAIL = "/workorder/view/CarDetailActivity";    //-------------车辆详情-----------------
    public static final java.lang.String ACTIVITY_URL_ORDERTYPE_INFO = "/workorder/view/OrderTypeInfoActivity";    //-----------工单类别详情-------------
    public static final java.lang.String ACTIVITY_URL_WORKPROJECT = "/workorder/view/WorkProjectActivity";    //-----------工单项目-------------
    public static final java.lang.String ACTIVITY_URL_WORKBASE = "/workorder/view/WorkBasetActivity";    //-----------工单施工基本信息-------------
    public static final java.lang.String ACTIVITY_URL_WORKMEMBER = "/dispatch/view/WorkMemberActivity";    //工单-----------派工员工-----------

    /**
     * A fragment path written in the same form as the activity paths around it, under
     * "/workorder/view/".
     */
    public static final java.lang.String FRAGMENT_URL_WORKSELECT = "/workorder/view/WorkSelectFragment";    //---------------通用查询界面------------
    public static final java.lang.String ACTIVITY_URL_WORKORDER_LIST = "/workorder/view/WorkOrderListActivity";    //--------------工单列表---------------
    public static final java.lang.String ACTIVITY_URL_DISPATCHWORK = "/dispatch/view/DispatchWorkActivity";

    //-------------数据----------
    public static final java.lang.String ACTIVITY_URL_DATA_GOODSINFO = "/data/InquiryEditUserInfoActivity";


    //----------------询价--------------------
    public static final java.lang.String ACTIVITY_URL_INQUIRY_SEARCH = "/inquiry/JyjSearchActivity";
    public static final java.lang.String ACTIVITY_URL_INQUIRY_QUOTE = "/inquiry/JyjQuoteActivity";
    /**
     * This ends in the same segment as ACTIVITY_URL_DATA_GOODSINFO, but it starts with "/inquiry/"
     * while that one starts with "/data/", so they are two different paths.
     */
    public static final java.lang.String ACTIVITY_URL_INQUIRY_USERINFO = "/inquiry/InquiryEditUserInfoActivity";


    //---------------------打开WEB---------------------------
    public static final String ACTIVITY_URL_HYBIRD = "/hybird/HybirdWebActivity";
    /**
     * The "/hybird/" segment is part of both web paths exactly as spelled; changing the spelling
     * changes the value.
     */
    public static final String ACTIVITY_URL_LZ_HYBIRD = "/hybird/LZWebActivity";

    public static final java.lang.String ACTIVITY_URL_IMAGE_SHOW = "/image/MallGoodsInfoPhotoAcrivity";
    /**
     * Both image paths here begin with "/image/", which keeps them apart from the
     * "/autozierp/image/" path of ACTIVITY_URL_SHOW_IMAGE.
     */
    public static final java.lang.String ACTIVITY_URL_SELECT_IMAGE = "/image/SelectPhotoActivity";

    //语音注册
    public static final java.lang.String ACTIVITY_URL_VOICE = "/voice/VoiceRegActivity";


    //------------------------提货--------------------------------
    public static final String ACTIVITY_URL_PICK = "/yyc/workorder/PickingActivity";
    /**
     * The picking paths carry an extra "/yyc/" segment in front of "workorder", so they never
     * match the "/workorder/view/" paths above.
     */
    public static final String ACTIVITY_URL_PICKDETAIL = "/yyc/workorder/PickingDetailActivity";


    /**
     * erp
     */
    public interface ERP {
        //---------------------erp---------------------------
        public static final java.lang.String ACTIVITY_URL_CUSTOMERLIST = "/autozierp/customer/CustomerListActivity";
        /**
         * Interface fields are implicitly public static final, so these modifiers add nothing;
         * callers write RouterPath.ERP.NAME, and every ERP value starts with "/autozierp/".
         */
        public static final java.lang.String ACTIVITY_URL_SELLORDERLIST = "/autozierp/customer/SellOrderListActivity";
        public static final java.lang.String ACTIVITY_URL_SELLORDERDETAIL = "/autozierp/sellorder/SellOrderDetailActivity";
        public static final java.lang.String ACTIVITY_URL_SELLORDEREDIT = "/autozierp/sellorder/SellOrderEditActivity";
        public static final java.lang.String ACTIVITY_URL_SELECTCUSTOMER = "/autozierp/sellorder/SelectCustomerActivity";
        public static final java.lang.String ACTIVITY_URL_ADDMATERIAL = "/autozierp/workorder/AddMaterialActivity";
        public static final java.lang.String ACTIVITY_URL_HANDERCAR = "/autozierp/onhandcar/OnHanderCarActivity";
        public static final java.lang.String ACTIVITY_URL_ADDPROJECT = "/autozierp/workorder/AddProjectActivity";
        public static final java.lang.String ACTIVITY_URL_PAY_RESULT = "/autozierp/pay/PayResultActivity";
        public static final java.lang.String ACTIVITY_URL_MESSAGE_NOTIFY = "/autozierp/message/MessageNotifyActivity";
    }

    /**
     * Declared without modifiers, these are still public static final by the interface rules; each
     * value starts with "/activity/", unlike the top-level inquiry paths under "/inquiry/".
     */
    public interface INQUIRY {
        //---------------------询价---------------------------
        String ACTIVITY_URL_INQUIRY_MAIN = "/activity/InquiryMainActivity";
        String ACTIVITY_URL_INQUIRY_EPC_IMAGE = "/activity/EPCImageActivity";
        String ACTIVITY_URL_EPC_DETAIL = "/activity/EPCDetailActivity";
        String ACTIVITY_URL_INQUIRY_AREA = "/activity/AreaActivity";
        String ACTIVITY_URL_DESGIN_APPLY = "/activity/DesignApplyActivity";
        String ACTIVITY_URL_INQUIRY_MATCH = "/activity/MatchSellGoodsActivity";
        String ACTIVITY_URL_INQUIRY_NOTE = "/activity/NoteActivity";
    }
}
