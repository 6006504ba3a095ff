/*
 * Resolves data-binding layout resources to binding objects, using a table built once when the
 * class loads. The table pairs each layout id with the tag its root view must carry and the name
 * of the binding class, and a reverse map leads from tag back to id. getDataBinder checks a view's
 * tag against the table, then builds the binding by reflection through its (DataBindingComponent,
 * View) constructor. getLayoutId answers the reverse question, and convertBrIdToString turns a
 * small integer index into a variable name. Only add writes the tables, and only during static
 * initialization, so every public method reads fixed state and can be called in any order. An
 * unknown layout yields null or 0, a missing or mismatched tag throws, and a class that cannot be
 * loaded or built throws IllegalStateException with the original cause attached.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.jalnoren.b2bautozimall.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each data-binding layout of the app (all modules) to its generated binding class: the layout
 * id, the tag its root view carries ("layout/NAME_0") and the class. DataBindingUtil creates one
 * instance and asks it for the binding of every inflated or bound layout. The binding classes are
 * looked up by name, so a layout whose binding class is not in the build fails only when it is
 * used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Forward table keyed by layout resource id. Each value is a two-slot array: slot 0 holds the
     * expected root tag and slot 1 the fully qualified binding class name. getDataBinder relies on
     * that slot order, so swapping the pair would compare the view's tag against a class name and
     * always throw. SparseArray keeps the int keys unboxed and returns null from get for an absent
     * key, which is how unregistered layouts are detected.
     */
    private static final SparseArray<String[]> BINDINGS = new SparseArray<>();
    /**
     * Reverse index from the exact tag string to the layout id, filled by the same add call as
     * BINDINGS so each registration appears in both. The values are boxed Integers, which is why
     * getLayoutId has to null-check before it unboxes.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    /**
     * Names looked up purely by position in convertBrIdToString, so the valid range is 0 to 6.
     * Index 0 is "_all" and index 6 is "viewModel". The strings are returned exactly as spelled
     * here. Inserting, removing or reordering an entry changes the name that every later index
     * resolves to.
     */
    private static final String[] BR_NAMES = {"_all", "viewMdoel", "viewModel1", "appbar", "viewModel2", "adapterVM", "viewModel"};

    /**
     * Registers one layout in both tables in a single step. SparseArray.put and HashMap.put both
     * replace an existing entry. A repeated layout id therefore keeps only the last tag and class,
     * and a repeated tag keeps only the last id. Repeating one without the other would leave an
     * entry in one table that the other no longer mirrors.
     */
    private static void add(int layoutId, String tag, String bindingClass) {
        // A new array is made per call, so no two layouts share the same two-slot storage.
        BINDINGS.put(layoutId, new String[]{tag, bindingClass});
        // The key is the tag string exactly as given, with its folder prefix and trailing _0; no
        // lookup trims, lowercases or otherwise normalizes it.
        LAYOUT_IDS.put(tag, layoutId);
    }

    static {
        // This block runs once when the class is initialized, before any method of the class can
        // run. The JVM completes class initialization before another thread can use the class, and
        // no code writes the tables afterwards. Concurrent lookups therefore all see the full set
        // of 267 registrations made by the add calls here. The class names are plain strings the
        // compiler never checks. A misspelled name is only noticed when getDataBinder is asked for
        // that layout.
        add(R.layout.activity_add_company, "layout/activity_add_company_0", "com.obdator.autozierp.databinding.ActivityAddCompanyBinding");
        add(R.layout.activity_add_material_class, "layout/activity_add_material_class_0", "com.obdator.autozierp.databinding.ActivityAddMaterialClassBinding");
        add(R.layout.activity_alipayandwxpay, "layout/activity_alipayandwxpay_0", "com.obdator.autozierp.databinding.ActivityAlipayandwxpayBinding");
        add(R.layout.activity_allocation, "layout/activity_allocation_0", "com.obdator.autozierp.databinding.ActivityAllocationBinding");
        add(R.layout.activity_appointment_order, "layout/activity_appointment_order_0", "com.obdator.autozierp.databinding.ActivityAppointmentOrderBinding");
        add(R.layout.activity_appointment_order_detail, "layout/activity_appointment_order_detail_0", "com.obdator.autozierp.databinding.ActivityAppointmentOrderDetailBinding");
        // Entries are sorted by layout name, not grouped by package, so neighbouring classes come
        // from different package prefixes. Class.forName receives the full string, so the string
        // alone decides which class is loaded.
        add(R.layout.activity_area, "layout/activity_area_0", "com.obdator.module_inquiry.databinding.ActivityAreaBinding");
        // This tag starts with "layout-port/" rather than "layout/", and getDataBinder compares
        // tags with equals. A root view of this layout must therefore carry exactly
        // "layout-port/activity_article_detail_0". A view tagged
        // "layout/activity_article_detail_0" is rejected with IllegalArgumentException, and
        // getLayoutId returns 0 for that string.
        add(R.layout.activity_article_detail, "layout-port/activity_article_detail_0", "com.example.news.databinding.ActivityArticleDetailBinding");
        add(R.layout.activity_attence_record, "layout/activity_attence_record_0", "com.obdator.autozierp.databinding.ActivityAttenceRecordBinding");
        add(R.layout.activity_az_voice_reg, "layout/activity_az_voice_reg_0", "com.obdator.autozierp.databinding.ActivityAzVoiceRegBinding");
        add(R.layout.activity_balance, "layout/activity_balance_0", "com.obdator.autozierp.databinding.ActivityBalanceBinding");
        add(R.layout.activity_barcode_edit, "layout/activity_barcode_edit_0", "com.obdator.autozierp.databinding.ActivityBarcodeEditBinding");
        add(R.layout.activity_build_car, "layout/activity_build_car_0", "com.obdator.autozierp.databinding.ActivityBuildCarBinding");
        add(R.layout.activity_car_onhander, "layout/activity_car_onhander_0", "com.obdator.autozierp.databinding.ActivityCarOnhanderBinding");
        add(R.layout.activity_car_register, "layout/activity_car_register_0", "com.obdator.autozierp.databinding.ActivityCarRegisterBinding");
        add(R.layout.activity_car_sign, "layout/activity_car_sign_0", "com.obdator.autozierp.databinding.ActivityCarSignBinding");
        add(R.layout.activity_car_type, "layout/activity_car_type_0", "com.obdator.autozierp.databinding.ActivityCarTypeBinding");
        add(R.layout.activity_check, "layout/activity_check_0", "com.obdator.autozierp.databinding.ActivityCheckBinding");
        add(R.layout.activity_check_diff, "layout/activity_check_diff_0", "com.obdator.autozierp.databinding.ActivityCheckDiffBinding");
        add(R.layout.activity_check_list, "layout/activity_check_list_0", "com.obdator.autozierp.databinding.ActivityCheckListBinding");
        add(R.layout.activity_check_success, "layout/activity_check_success_0", "com.obdator.autozierp.databinding.ActivityCheckSuccessBinding");
        add(R.layout.activity_choose_city, "layout/activity_choose_city_0", "com.obdator.autozierp.databinding.ActivityChooseCityBinding");
        add(R.layout.activity_collection_money, "layout/activity_collection_money_0", "com.jalnoren.b2bautozimall.databinding.ActivityCollectionMoneyBinding");
        add(R.layout.activity_container, "layout/activity_container_0", "com.jalnoren.b2bautozimall.databinding.ActivityContainerBinding");
        add(R.layout.activity_contract_list, "layout/activity_contract_list_0", "com.jalnoren.b2bautozimall.databinding.ActivityContractListBinding");
        add(R.layout.activity_coupon_list, "layout/activity_coupon_list_0", "com.obdator.autozierp.databinding.ActivityCouponListBinding");
        add(R.layout.activity_crash_wash, "layout/activity_crash_wash_0", "com.obdator.autozierp.databinding.ActivityCrashWashBinding");
        add(R.layout.activity_customer, "layout/activity_customer_0", "com.obdator.autozierp.databinding.ActivityCustomerBinding");
        add(R.layout.activity_customer_list, "layout/activity_customer_list_0", "com.obdator.autozierp.databinding.ActivityCustomerListBinding");
        add(R.layout.activity_data_good_info, "layout/activity_data_good_info_0", "com.jalnoren.b2bautozimall.databinding.ActivityDataGoodInfoBinding");
        add(R.layout.activity_design_apply, "layout/activity_design_apply_0", "com.obdator.module_inquiry.databinding.ActivityDesignApplyBinding");
        add(R.layout.activity_dispatch_work, "layout/activity_dispatch_work_0", "com.obdator.autozierp.databinding.ActivityDispatchWorkBinding");
        add(R.layout.activity_edit_tools, "layout/activity_edit_tools_0", "com.jalnoren.b2bautozimall.databinding.ActivityEditToolsBinding");
        add(R.layout.activity_epc_detail, "layout/activity_epc_detail_0", "com.obdator.module_inquiry.databinding.ActivityEpcDetailBinding");
        add(R.layout.activity_epc_image, "layout/activity_epc_image_0", "com.obdator.module_inquiry.databinding.ActivityEpcImageBinding");
        add(R.layout.activity_fast_wash_car, "layout/activity_fast_wash_car_0", "com.obdator.autozierp.databinding.ActivityFastWashCarBinding");
        add(R.layout.activity_fast_wash_commit, "layout/activity_fast_wash_commit_0", "com.obdator.autozierp.databinding.ActivityFastWashCommitBinding");
        add(R.layout.activity_fudou_detail, "layout/activity_fudou_detail_0", "com.jalnoren.b2bautozimall.databinding.ActivityFudouDetailBinding");
        add(R.layout.activity_goods_carmodel, "layout/activity_goods_carmodel_0", "com.obdator.autozierp.databinding.ActivityGoodsCarmodelBinding");
        // Tags are matched as whole strings, never by prefix. "layout/activity_home_0" finds this
        // entry, and "layout/activity_home_mall_0" finds only the next one, even though one name
        // begins with the other.
        add(R.layout.activity_home, "layout/activity_home_0", "com.obdator.autozierp.databinding.ActivityHomeBinding");
        add(R.layout.activity_home_mall, "layout/activity_home_mall_0", "com.jalnoren.b2bautozimall.databinding.ActivityHomeMallBinding");
        add(R.layout.activity_hybird_web, "layout/activity_hybird_web_0", "com.jalnoren.b2bautozimall.databinding.ActivityHybirdWebBinding");
        add(R.layout.activity_image, "layout/activity_image_0", "com.obdator.autozierp.databinding.ActivityImageBinding");
        add(R.layout.activity_inquiry, "layout/activity_inquiry_0", "com.obdator.module_inquiry.databinding.ActivityInquiryBinding");
        add(R.layout.activity_logistic_detail, "layout/activity_logistic_detail_0", "com.jalnoren.b2bautozimall.databinding.ActivityLogisticDetailBinding");
        add(R.layout.activity_machineshop, "layout/activity_machineshop_0", "com.obdator.autozierp.databinding.ActivityMachineshopBinding");
        add(R.layout.activity_match_sell_goods, "layout/activity_match_sell_goods_0", "com.obdator.module_inquiry.databinding.ActivityMatchSellGoodsBinding");
        add(R.layout.activity_member_open, "layout/activity_member_open_0", "com.obdator.autozierp.databinding.ActivityMemberOpenBinding");
        add(R.layout.activity_member_open_receipt, "layout/activity_member_open_receipt_0", "com.obdator.autozierp.databinding.ActivityMemberOpenReceiptBinding");
        add(R.layout.activity_member_pay, "layout/activity_member_pay_0", "com.obdator.autozierp.databinding.ActivityMemberPayBinding");
        add(R.layout.activity_member_wash, "layout/activity_member_wash_0", "com.obdator.autozierp.databinding.ActivityMemberWashBinding");
        add(R.layout.activity_message, "layout/activity_message_0", "com.obdator.autozierp.databinding.ActivityMessageBinding");
        add(R.layout.activity_my_waybill, "layout/activity_my_waybill_0", "com.jalnoren.b2bautozimall.databinding.ActivityMyWaybillBinding");
        add(R.layout.activity_no_password_pay, "layout/activity_no_password_pay_0", "com.jalnoren.b2bautozimall.databinding.ActivityNoPasswordPayBinding");
        add(R.layout.activity_note, "layout/activity_note_0", "com.obdator.module_inquiry.databinding.ActivityNoteBinding");
        add(R.layout.activity_order_material_select, "layout/activity_order_material_select_0", "com.obdator.autozierp.databinding.ActivityOrderMaterialSelectBinding");
        add(R.layout.activity_order_project_select, "layout/activity_order_project_select_0", "com.obdator.autozierp.databinding.ActivityOrderProjectSelectBinding");
        add(R.layout.activity_package_select, "layout/activity_package_select_0", "com.obdator.autozierp.databinding.ActivityPackageSelectBinding");
        add(R.layout.activity_pay_channel, "layout/activity_pay_channel_0", "com.obdator.autozierp.databinding.ActivityPayChannelBinding");
        add(R.layout.activity_pay_customer, "layout/activity_pay_customer_0", "com.obdator.autozierp.databinding.ActivityPayCustomerBinding");
        add(R.layout.activity_pay_result, "layout/activity_pay_result_0", "com.obdator.autozierp.databinding.ActivityPayResultBinding");
        add(R.layout.activity_pending_purchase, "layout/activity_pending_purchase_0", "com.obdator.autozierp.databinding.ActivityPendingPurchaseBinding");
        add(R.layout.activity_person_attence, "layout/activity_person_attence_0", "com.obdator.autozierp.databinding.ActivityPersonAttenceBinding");
        add(R.layout.activity_picking, "layout/activity_picking_0", "com.obdator.autozierp.databinding.ActivityPickingBinding");
        add(R.layout.activity_picking_detail, "layout/activity_picking_detail_0", "com.obdator.autozierp.databinding.ActivityPickingDetailBinding");
        add(R.layout.activity_price_detail, "layout/activity_price_detail_0", "com.obdator.autozierp.databinding.ActivityPriceDetailBinding");
        add(R.layout.activity_price_epc, "layout/activity_price_epc_0", "com.obdator.autozierp.databinding.ActivityPriceEpcBinding");
        add(R.layout.activity_price_list, "layout/activity_price_list_0", "com.obdator.autozierp.databinding.ActivityPriceListBinding");
        add(R.layout.activity_price_project_material, "layout/activity_price_project_material_0", "com.obdator.autozierp.databinding.ActivityPriceProjectMaterialBinding");
        add(R.layout.activity_price_result, "layout/activity_price_result_0", "com.obdator.autozierp.databinding.ActivityPriceResultBinding");
        add(R.layout.activity_purchase_demand, "layout/activity_purchase_demand_0", "com.obdator.autozierp.databinding.ActivityPurchaseDemandBinding");
        add(R.layout.activity_purchase_demand_info, "layout/activity_purchase_demand_info_0", "com.obdator.autozierp.databinding.ActivityPurchaseDemandInfoBinding");
        add(R.layout.activity_qr_pay, "layout/activity_qr_pay_0", "com.obdator.autozierp.databinding.ActivityQrPayBinding");
        add(R.layout.activity_query_result, "layout/activity_query_result_0", "com.jalnoren.b2bautozimall.databinding.ActivityQueryResultBinding");
        add(R.layout.activity_receive_good, "layout/activity_receive_good_0", "com.obdator.autozierp.databinding.ActivityReceiveGoodBinding");
        add(R.layout.activity_receive_good_result, "layout/activity_receive_good_result_0", "com.obdator.autozierp.databinding.ActivityReceiveGoodResultBinding");
        add(R.layout.activity_recommender, "layout/activity_recommender_0", "com.obdator.autozierp.databinding.ActivityRecommenderBinding");
        add(R.layout.activity_register_service, "layout/activity_register_service_0", "com.jalnoren.b2bautozimall.databinding.ActivityRegisterServiceBinding");
        add(R.layout.activity_register_service_success, "layout/activity_register_service_success_0", "com.jalnoren.b2bautozimall.databinding.ActivityRegisterServiceSuccessBinding");
        add(R.layout.activity_remind, "layout/activity_remind_0", "com.obdator.autozierp.databinding.ActivityRemindBinding");
        add(R.layout.activity_repair_home, "layout/activity_repair_home_0", "com.obdator.autozierp.databinding.ActivityRepairHomeBinding");
        add(R.layout.activity_repair_state, "layout/activity_repair_state_0", "com.obdator.autozierp.databinding.ActivityRepairStateBinding");
        add(R.layout.activity_select_car, "layout/activity_select_car_0", "com.obdator.autozierp.databinding.ActivitySelectCarBinding");
        add(R.layout.activity_select_company, "layout/activity_select_company_0", "com.obdator.autozierp.databinding.ActivitySelectCompanyBinding");
        add(R.layout.activity_stock_search, "layout/activity_stock_search_0", "com.jalnoren.b2bautozimall.databinding.ActivityStockSearchBinding");
        add(R.layout.activity_super_store_list, "layout/activity_super_store_list_0", "com.jalnoren.b2bautozimall.databinding.ActivitySuperStoreListBinding");
        add(R.layout.activity_unlogin_goods_list, "layout/activity_unlogin_goods_list_0", "com.jalnoren.b2bautozimall.databinding.ActivityUnloginGoodsListBinding");
        add(R.layout.activity_user, "layout/activity_user_0", "com.obdator.autozierp.databinding.ActivityUserBinding");
        add(R.layout.activity_wash_list, "layout/activity_wash_list_0", "com.obdator.autozierp.databinding.ActivityWashListBinding");
        add(R.layout.activity_wash_project, "layout/activity_wash_project_0", "com.obdator.autozierp.databinding.ActivityWashProjectBinding");
        add(R.layout.activity_wash_result, "layout/activity_wash_result_0", "com.obdator.autozierp.databinding.ActivityWashResultBinding");
        add(R.layout.activity_webview, "layout/activity_webview_0", "com.obdator.autozierp.databinding.ActivityWebviewBinding");
        add(R.layout.activity_work_member_project, "layout/activity_work_member_project_0", "com.obdator.autozierp.databinding.ActivityWorkMemberProjectBinding");
        add(R.layout.activity_workorder_detail, "layout/activity_workorder_detail_0", "com.obdator.autozierp.databinding.ActivityWorkorderDetailBinding");
        add(R.layout.activity_workorder_detail_edit, "layout/activity_workorder_detail_edit_0", "com.obdator.autozierp.databinding.ActivityWorkorderDetailEditBinding");
        add(R.layout.activity_workorder_history_list, "layout/activity_workorder_history_list_0", "com.obdator.autozierp.databinding.ActivityWorkorderHistoryListBinding");
        add(R.layout.activity_workorder_list, "layout/activity_workorder_list_0", "com.obdator.autozierp.databinding.ActivityWorkorderListBinding");
        add(R.layout.activity_workorder_noclear, "layout/activity_workorder_noclear_0", "com.obdator.autozierp.databinding.ActivityWorkorderNoclearBinding");
        add(R.layout.activity_workorder_verification, "layout/activity_workorder_verification_0", "com.obdator.autozierp.databinding.ActivityWorkorderVerificationBinding");
        add(R.layout.activity_workorder_verification_customer, "layout/activity_workorder_verification_customer_0", "com.obdator.autozierp.databinding.ActivityWorkorderVerificationCustomerBinding");
        add(R.layout.activity_workorder_verification_order, "layout/activity_workorder_verification_order_0", "com.obdator.autozierp.databinding.ActivityWorkorderVerificationOrderBinding");
        add(R.layout.activity_workorder_verification_record, "layout/activity_workorder_verification_record_0", "com.obdator.autozierp.databinding.ActivityWorkorderVerificationRecordBinding");
        add(R.layout.activity_workorder_verification_settle, "layout/activity_workorder_verification_settle_0", "com.obdator.autozierp.databinding.ActivityWorkorderVerificationSettleBinding");
        add(R.layout.adapter_allocation_item, "layout/adapter_allocation_item_0", "com.obdator.autozierp.databinding.AdapterAllocationItemBinding");
        add(R.layout.adapter_car_info, "layout/adapter_car_info_0", "com.obdator.autozierp.databinding.AdapterCarInfoBinding");
        add(R.layout.adapter_cart_item, "layout/adapter_cart_item_0", "com.obdator.autozierp.databinding.AdapterCartItemBinding");
        add(R.layout.adapter_company, "layout/adapter_company_0", "com.obdator.autozierp.databinding.AdapterCompanyBinding");
        add(R.layout.adapter_goods_carmodel_item, "layout/adapter_goods_carmodel_item_0", "com.obdator.autozierp.databinding.AdapterGoodsCarmodelItemBinding");
        add(R.layout.adapter_goods_carmodel_item_bean, "layout/adapter_goods_carmodel_item_bean_0", "com.obdator.autozierp.databinding.AdapterGoodsCarmodelItemBeanBinding");
        add(R.layout.adapter_goods_carmodel_year, "layout/adapter_goods_carmodel_year_0", "com.obdator.autozierp.databinding.AdapterGoodsCarmodelYearBinding");
        add(R.layout.adapter_handercar_item, "layout/adapter_handercar_item_0", "com.obdator.autozierp.databinding.AdapterHandercarItemBinding");
        add(R.layout.adapter_material, "layout/adapter_material_0", "com.obdator.autozierp.databinding.AdapterMaterialBinding");
        add(R.layout.adapter_member_project_item, "layout/adapter_member_project_item_0", "com.obdator.autozierp.databinding.AdapterMemberProjectItemBinding");
        // The digit belongs to the layout name, so adapter_member_project_item, item1 and item2
        // are three separate ids with three separate tags and classes. The _0 follows the whole
        // name, giving "layout/adapter_member_project_item1_0" here.
        add(R.layout.adapter_member_project_item1, "layout/adapter_member_project_item1_0", "com.obdator.autozierp.databinding.AdapterMemberProjectItem1Binding");
        add(R.layout.adapter_member_project_item2, "layout/adapter_member_project_item2_0", "com.obdator.autozierp.databinding.AdapterMemberProjectItem2Binding");
        add(R.layout.adapter_onhander_car_title_item, "layout/adapter_onhander_car_title_item_0", "com.obdator.autozierp.databinding.AdapterOnhanderCarTitleItemBinding");
        add(R.layout.adapter_paycustomer, "layout/adapter_paycustomer_0", "com.obdator.autozierp.databinding.AdapterPaycustomerBinding");
        add(R.layout.adapter_price_detail_footer, "layout/adapter_price_detail_footer_0", "com.obdator.autozierp.databinding.AdapterPriceDetailFooterBinding");
        add(R.layout.adapter_price_project_material_item, "layout/adapter_price_project_material_item_0", "com.obdator.autozierp.databinding.AdapterPriceProjectMaterialItemBinding");
        add(R.layout.adapter_project, "layout/adapter_project_0", "com.obdator.autozierp.databinding.AdapterProjectBinding");
        add(R.layout.adapter_project1, "layout/adapter_project1_0", "com.obdator.autozierp.databinding.AdapterProject1Binding");
        add(R.layout.adapter_receive_good, "layout/adapter_receive_good_0", "com.obdator.autozierp.databinding.AdapterReceiveGoodBinding");
        add(R.layout.adapter_recommender, "layout/adapter_recommender_0", "com.obdator.autozierp.databinding.AdapterRecommenderBinding");
        add(R.layout.adapter_record_item, "layout/adapter_record_item_0", "com.obdator.autozierp.databinding.AdapterRecordItemBinding");
        add(R.layout.adapter_service, "layout/adapter_service_0", "com.obdator.autozierp.databinding.AdapterServiceBinding");
        add(R.layout.adapter_wash_item, "layout/adapter_wash_item_0", "com.obdator.autozierp.databinding.AdapterWashItemBinding");
        add(R.layout.adapter_workorder_item, "layout/adapter_workorder_item_0", "com.obdator.autozierp.databinding.AdapterWorkorderItemBinding");
        // Like most entries, the tag is "layout/" plus the layout name plus "_0", and the class is
        // the layout name in camel case plus "Binding" under a package prefix. For
        // base_refresh_recycler that gives "layout/base_refresh_recycler_0" and
        // BaseRefreshRecyclerBinding. A new entry built by this pattern must still match what the
        // root view actually carries.
        add(R.layout.base_refresh_recycler, "layout/base_refresh_recycler_0", "com.obdator.baseres.databinding.BaseRefreshRecyclerBinding");
        add(R.layout.erp_activity_add_material, "layout/erp_activity_add_material_0", "com.obdator.autozierp.databinding.ErpActivityAddMaterialBinding");
        add(R.layout.erp_activity_add_project, "layout/erp_activity_add_project_0", "com.obdator.autozierp.databinding.ErpActivityAddProjectBinding");
        add(R.layout.erp_activity_message_notify, "layout/erp_activity_message_notify_0", "com.obdator.autozierp.databinding.ErpActivityMessageNotifyBinding");
        add(R.layout.erp_activity_select_customer, "layout/erp_activity_select_customer_0", "com.obdator.autozierp.databinding.ErpActivitySelectCustomerBinding");
        add(R.layout.erp_activity_sell_order_detail, "layout/erp_activity_sell_order_detail_0", "com.obdator.autozierp.databinding.ErpActivitySellOrderDetailBinding");
        add(R.layout.erp_activity_sell_order_edit, "layout/erp_activity_sell_order_edit_0", "com.obdator.autozierp.databinding.ErpActivitySellOrderEditBinding");
        add(R.layout.erp_activity_sell_order_list, "layout/erp_activity_sell_order_list_0", "com.obdator.autozierp.databinding.ErpActivitySellOrderListBinding");
        add(R.layout.erp_activity_stock_count, "layout/erp_activity_stock_count_0", "com.obdator.autozierp.databinding.ErpActivityStockCountBinding");
        add(R.layout.erp_activity_stock_count_complete, "layout/erp_activity_stock_count_complete_0", "com.obdator.autozierp.databinding.ErpActivityStockCountCompleteBinding");
        add(R.layout.erp_fragment_sell_order_list, "layout/erp_fragment_sell_order_list_0", "com.obdator.autozierp.databinding.ErpFragmentSellOrderListBinding");
        add(R.layout.frag_brand_menu, "layout/frag_brand_menu_0", "com.jalnoren.b2bautozimall.databinding.FragBrandMenuBinding");
        add(R.layout.frag_car_service, "layout/frag_car_service_0", "com.obdator.autozierp.databinding.FragCarServiceBinding");
        add(R.layout.frag_filter_menu, "layout/frag_filter_menu_0", "com.jalnoren.b2bautozimall.databinding.FragFilterMenuBinding");
        add(R.layout.frag_goods_carmodel, "layout/frag_goods_carmodel_0", "com.obdator.autozierp.databinding.FragGoodsCarmodelBinding");
        add(R.layout.frag_goods_carmodel_one, "layout/frag_goods_carmodel_one_0", "com.obdator.autozierp.databinding.FragGoodsCarmodelOneBinding");
        add(R.layout.frag_goods_carmodel_two, "layout/frag_goods_carmodel_two_0", "com.obdator.autozierp.databinding.FragGoodsCarmodelTwoBinding");
        add(R.layout.frag_js_message, "layout/frag_js_message_0", "com.obdator.autozierp.databinding.FragJsMessageBinding");
        add(R.layout.frag_stock_search, "layout/frag_stock_search_0", "com.jalnoren.b2bautozimall.databinding.FragStockSearchBinding");
        add(R.layout.fragment_accessories_mall, "layout/fragment_accessories_mall_0", "com.jalnoren.b2bautozimall.databinding.FragmentAccessoriesMallBinding");
        add(R.layout.fragment_add_project_class, "layout/fragment_add_project_class_0", "com.obdator.autozierp.databinding.FragmentAddProjectClassBinding");
        add(R.layout.fragment_boss_home, "layout/fragment_boss_home_0", "com.obdator.autozierp.databinding.FragmentBossHomeBinding");
        add(R.layout.fragment_car_data_query, "layout/fragment_car_data_query_0", "com.jalnoren.b2bautozimall.databinding.FragmentCarDataQueryBinding");
        add(R.layout.fragment_car_insurance, "layout/fragment_car_insurance_0", "com.jalnoren.b2bautozimall.databinding.FragmentCarInsuranceBinding");
        add(R.layout.fragment_category_menu, "layout/fragment_category_menu_0", "com.jalnoren.b2bautozimall.databinding.FragmentCategoryMenuBinding");
        add(R.layout.fragment_check_diff, "layout/fragment_check_diff_0", "com.obdator.autozierp.databinding.FragmentCheckDiffBinding");
        add(R.layout.fragment_collection_money, "layout/fragment_collection_money_0", "com.jalnoren.b2bautozimall.databinding.FragmentCollectionMoneyBinding");
        add(R.layout.fragment_coupon, "layout/fragment_coupon_0", "com.obdator.autozierp.databinding.FragmentCouponBinding");
        add(R.layout.fragment_data_good_info, "layout/fragment_data_good_info_0", "com.jalnoren.b2bautozimall.databinding.FragmentDataGoodInfoBinding");
        add(R.layout.fragment_data_replace_info, "layout/fragment_data_replace_info_0", "com.jalnoren.b2bautozimall.databinding.FragmentDataReplaceInfoBinding");
        add(R.layout.fragment_distribution_mall, "layout/fragment_distribution_mall_0", "com.jalnoren.b2bautozimall.databinding.FragmentDistributionMallBinding");
        add(R.layout.fragment_engineer, "layout/fragment_engineer_0", "com.jalnoren.b2bautozimall.databinding.FragmentEngineerBinding");
        add(R.layout.fragment_epc, "layout/fragment_epc_0", "com.obdator.module_inquiry.databinding.FragmentEpcBinding");
        add(R.layout.fragment_epc_bottom, "layout/fragment_epc_bottom_0", "com.obdator.module_inquiry.databinding.FragmentEpcBottomBinding");
        add(R.layout.fragment_epc_part_list, "layout/fragment_epc_part_list_0", "com.obdator.module_inquiry.databinding.FragmentEpcPartListBinding");
        add(R.layout.fragment_epc_top, "layout/fragment_epc_top_0", "com.obdator.module_inquiry.databinding.FragmentEpcTopBinding");
        add(R.layout.fragment_goods_search_condition, "layout/fragment_goods_search_condition_0", "com.obdator.autozierp.databinding.FragmentGoodsSearchConditionBinding");
        // This class shares its package with the "layout-port/" entries, yet its tag uses
        // "layout/". The folder prefix is set per layout, not per package, so a new entry has to
        // copy the exact tag of its own layout rather than infer it from a neighbour.
        add(R.layout.fragment_hot_article, "layout/fragment_hot_article_0", "com.example.news.databinding.FragmentHotArticleBinding");
        add(R.layout.fragment_insurer_company, "layout/fragment_insurer_company_0", "com.jalnoren.b2bautozimall.databinding.FragmentInsurerCompanyBinding");
        add(R.layout.fragment_left_home, "layout/fragment_left_home_0", "com.jalnoren.b2bautozimall.databinding.FragmentLeftHomeBinding");
        add(R.layout.fragment_logistics_home, "layout/fragment_logistics_home_0", "com.jalnoren.b2bautozimall.databinding.FragmentLogisticsHomeBinding");
        add(R.layout.fragment_machineshop, "layout/fragment_machineshop_0", "com.obdator.autozierp.databinding.FragmentMachineshopBinding");
        add(R.layout.fragment_machineshop_filter, "layout/fragment_machineshop_filter_0", "com.obdator.autozierp.databinding.FragmentMachineshopFilterBinding");
        add(R.layout.fragment_mall_home, "layout/fragment_mall_home_0", "com.jalnoren.b2bautozimall.databinding.FragmentMallHomeBinding");
        add(R.layout.fragment_message, "layout/fragment_message_0", "com.obdator.autozierp.databinding.FragmentMessageBinding");
        add(R.layout.fragment_my_waybill, "layout/fragment_my_waybill_0", "com.jalnoren.b2bautozimall.databinding.FragmentMyWaybillBinding");
        add(R.layout.fragment_onekey_category, "layout/fragment_onekey_category_0", "com.jalnoren.b2bautozimall.databinding.FragmentOnekeyCategoryBinding");
        add(R.layout.fragment_onekey_search, "layout/fragment_onekey_search_0", "com.jalnoren.b2bautozimall.databinding.FragmentOnekeySearchBinding");
        add(R.layout.fragment_onhander_car_list, "layout/fragment_onhander_car_list_0", "com.obdator.autozierp.databinding.FragmentOnhanderCarListBinding");
        add(R.layout.fragment_picking, "layout/fragment_picking_0", "com.obdator.autozierp.databinding.FragmentPickingBinding");
        add(R.layout.fragment_price_list, "layout/fragment_price_list_0", "com.obdator.autozierp.databinding.FragmentPriceListBinding");
        add(R.layout.fragment_price_material, "layout/fragment_price_material_0", "com.obdator.autozierp.databinding.FragmentPriceMaterialBinding");
        add(R.layout.fragment_price_project, "layout/fragment_price_project_0", "com.obdator.autozierp.databinding.FragmentPriceProjectBinding");
        add(R.layout.fragment_repair_completion, "layout/fragment_repair_completion_0", "com.obdator.autozierp.databinding.FragmentRepairCompletionBinding");
        add(R.layout.fragment_repair_wait, "layout/fragment_repair_wait_0", "com.obdator.autozierp.databinding.FragmentRepairWaitBinding");
        add(R.layout.fragment_repair_withpic, "layout/fragment_repair_withpic_0", "com.obdator.autozierp.databinding.FragmentRepairWithpicBinding");
        add(R.layout.fragment_store, "layout/fragment_store_0", "com.obdator.autozierp.databinding.FragmentStoreBinding");
        add(R.layout.fragment_store_brand_menu, "layout/fragment_store_brand_menu_0", "com.jalnoren.b2bautozimall.databinding.FragmentStoreBrandMenuBinding");
        add(R.layout.fragment_store_category_menu, "layout/fragment_store_category_menu_0", "com.jalnoren.b2bautozimall.databinding.FragmentStoreCategoryMenuBinding");
        add(R.layout.fragment_txt_list, "layout/fragment_txt_list_0", "com.obdator.autozierp.databinding.FragmentTxtListBinding");
        add(R.layout.fragment_unlogin_home, "layout/fragment_unlogin_home_0", "com.jalnoren.b2bautozimall.databinding.FragmentUnloginHomeBinding");
        add(R.layout.fragment_unlogin_mall, "layout/fragment_unlogin_mall_0", "com.jalnoren.b2bautozimall.databinding.FragmentUnloginMallBinding");
        add(R.layout.fragment_util_home, "layout/fragment_util_home_0", "com.jalnoren.b2bautozimall.databinding.FragmentUtilHomeBinding");
        add(R.layout.fragment_wash_list, "layout/fragment_wash_list_0", "com.obdator.autozierp.databinding.FragmentWashListBinding");
        add(R.layout.fragment_work_home, "layout/fragment_work_home_0", "com.jalnoren.b2bautozimall.databinding.FragmentWorkHomeBinding");
        add(R.layout.fragment_workorder_history_list, "layout/fragment_workorder_history_list_0", "com.obdator.autozierp.databinding.FragmentWorkorderHistoryListBinding");
        add(R.layout.fragment_workorder_list, "layout/fragment_workorder_list_0", "com.obdator.autozierp.databinding.FragmentWorkorderListBinding");
        add(R.layout.include_waybill_search, "layout/include_waybill_search_0", "com.jalnoren.b2bautozimall.databinding.IncludeWaybillSearchBinding");
        add(R.layout.item_bottom, "layout/item_bottom_0", "com.example.news.databinding.ItemBottomBinding");
        add(R.layout.item_car_service, "layout/item_car_service_0", "com.obdator.autozierp.databinding.ItemCarServiceBinding");
        // First of three consecutive "layout-port/" entries.
        // getLayoutId("layout-port/item_content_img_text_0") returns
        // R.layout.item_content_img_text, while the same name under "layout/" finds nothing and
        // yields 0.
        add(R.layout.item_content_img_text, "layout-port/item_content_img_text_0", "com.example.news.databinding.ItemContentImgTextBinding");
        add(R.layout.item_content_text, "layout-port/item_content_text_0", "com.example.news.databinding.ItemContentTextBinding");
        add(R.layout.item_content_video_text, "layout-port/item_content_video_text_0", "com.example.news.databinding.ItemContentVideoTextBinding");
        add(R.layout.item_empty, "layout/item_empty_0", "com.jalnoren.b2bautozimall.databinding.ItemEmptyBinding");
        add(R.layout.layout_cart_detail, "layout/layout_cart_detail_0", "com.obdator.autozierp.databinding.LayoutCartDetailBinding");
        add(R.layout.layout_cart_detail_project, "layout/layout_cart_detail_project_0", "com.obdator.autozierp.databinding.LayoutCartDetailProjectBinding");
        add(R.layout.layout_check_head, "layout/layout_check_head_0", "com.obdator.autozierp.databinding.LayoutCheckHeadBinding");
        // layout_choose_pic here and yyc_layout_choose_pic near the end are different layout
        // names, so they get different ids, tags and classes. Binding one view with the other's id
        // fails the tag check.
        add(R.layout.layout_choose_pic, "layout/layout_choose_pic_0", "com.obdator.autozierp.databinding.LayoutChoosePicBinding");
        add(R.layout.layout_customer_car_tips, "layout/layout_customer_car_tips_0", "com.obdator.autozierp.databinding.LayoutCustomerCarTipsBinding");
        add(R.layout.layout_goods_filterbar, "layout/layout_goods_filterbar_0", "com.jalnoren.b2bautozimall.databinding.LayoutGoodsFilterbarBinding");
        add(R.layout.layout_goods_search_bar, "layout/layout_goods_search_bar_0", "com.jalnoren.b2bautozimall.databinding.LayoutGoodsSearchBarBinding");
        add(R.layout.layout_home, "layout/layout_home_0", "com.jalnoren.b2bautozimall.databinding.LayoutHomeBinding");
        add(R.layout.layout_home_list, "layout/layout_home_list_0", "com.jalnoren.b2bautozimall.databinding.LayoutHomeListBinding");
        add(R.layout.layout_home_search, "layout/layout_home_search_0", "com.jalnoren.b2bautozimall.databinding.LayoutHomeSearchBinding");
        add(R.layout.layout_home_wait, "layout/layout_home_wait_0", "com.jalnoren.b2bautozimall.databinding.LayoutHomeWaitBinding");
        add(R.layout.layout_rvpart_bottom, "layout/layout_rvpart_bottom_0", "com.obdator.module_inquiry.databinding.LayoutRvpartBottomBinding");
        add(R.layout.layout_sheet_list, "layout/layout_sheet_list_0", "com.obdator.module_inquiry.databinding.LayoutSheetListBinding");
        add(R.layout.layout_title_input, "layout/layout_title_input_0", "com.obdator.autozierp.databinding.LayoutTitleInputBinding");
        add(R.layout.mall_activity_car_insurance, "layout/mall_activity_car_insurance_0", "com.jalnoren.b2bautozimall.databinding.MallActivityCarInsuranceBinding");
        add(R.layout.mall_activity_note, "layout/mall_activity_note_0", "com.jalnoren.b2bautozimall.databinding.MallActivityNoteBinding");
        add(R.layout.mall_adapter_inquiry_carlogo, "layout/mall_adapter_inquiry_carlogo_0", "com.jalnoren.b2bautozimall.databinding.MallAdapterInquiryCarlogoBinding");
        add(R.layout.mall_frag_carmodel_one, "layout/mall_frag_carmodel_one_0", "com.jalnoren.b2bautozimall.databinding.MallFragCarmodelOneBinding");
        add(R.layout.mall_frag_carmodel_two, "layout/mall_frag_carmodel_two_0", "com.jalnoren.b2bautozimall.databinding.MallFragCarmodelTwoBinding");
        add(R.layout.mall_frag_find, "layout/mall_frag_find_0", "com.jalnoren.b2bautozimall.databinding.MallFragFindBinding");
        add(R.layout.mall_frag_find_content, "layout/mall_frag_find_content_0", "com.jalnoren.b2bautozimall.databinding.MallFragFindContentBinding");
        add(R.layout.mall_frag_inquiry, "layout/mall_frag_inquiry_0", "com.jalnoren.b2bautozimall.databinding.MallFragInquiryBinding");
        add(R.layout.mall_frag_inquiry_carlogo, "layout/mall_frag_inquiry_carlogo_0", "com.jalnoren.b2bautozimall.databinding.MallFragInquiryCarlogoBinding");
        add(R.layout.mall_frag_jyj_inquiry_seller, "layout/mall_frag_jyj_inquiry_seller_0", "com.jalnoren.b2bautozimall.databinding.MallFragJyjInquirySellerBinding");
        add(R.layout.mall_frag_material, "layout/mall_frag_material_0", "com.jalnoren.b2bautozimall.databinding.MallFragMaterialBinding");
        add(R.layout.mall_frag_message, "layout/mall_frag_message_0", "com.jalnoren.b2bautozimall.databinding.MallFragMessageBinding");
        add(R.layout.mall_frag_message_content, "layout/mall_frag_message_content_0", "com.jalnoren.b2bautozimall.databinding.MallFragMessageContentBinding");
        add(R.layout.mall_frag_repair, "layout/mall_frag_repair_0", "com.jalnoren.b2bautozimall.databinding.MallFragRepairBinding");
        add(R.layout.mall_frag_select_carmodel, "layout/mall_frag_select_carmodel_0", "com.jalnoren.b2bautozimall.databinding.MallFragSelectCarmodelBinding");
        add(R.layout.mall_frag_train, "layout/mall_frag_train_0", "com.jalnoren.b2bautozimall.databinding.MallFragTrainBinding");
        add(R.layout.mall_fragment_filter_new, "layout/mall_fragment_filter_new_0", "com.jalnoren.b2bautozimall.databinding.MallFragmentFilterNewBinding");
        add(R.layout.mall_include_open, "layout/mall_include_open_0", "com.jalnoren.b2bautozimall.databinding.MallIncludeOpenBinding");
        add(R.layout.mall_include_toolbar_close, "layout/mall_include_toolbar_close_0", "com.jalnoren.b2bautozimall.databinding.MallIncludeToolbarCloseBinding");
        add(R.layout.mall_inquiry_edit_userinfo, "layout/mall_inquiry_edit_userinfo_0", "com.jalnoren.b2bautozimall.databinding.MallInquiryEditUserinfoBinding");
        add(R.layout.mall_title_bar, "layout/mall_title_bar_0", "com.jalnoren.b2bautozimall.databinding.MallTitleBarBinding");
        add(R.layout.manuals_frag_information, "layout/manuals_frag_information_0", "com.jalnoren.b2bautozimall.databinding.ManualsFragInformationBinding");
        add(R.layout.manuals_frag_tech_category, "layout/manuals_frag_tech_category_0", "com.jalnoren.b2bautozimall.databinding.ManualsFragTechCategoryBinding");
        add(R.layout.module_tool_bar_white, "layout/module_tool_bar_white_0", "com.obdator.module_inquiry.databinding.ModuleToolBarWhiteBinding");
        add(R.layout.nav_header, "layout/nav_header_0", "com.obdator.autozierp.databinding.NavHeaderBinding");
        add(R.layout.tool_bar, "layout/tool_bar_0", "com.obdator.autozierp.databinding.ToolBarBinding");
        add(R.layout.tool_bar_gray, "layout/tool_bar_gray_0", "com.obdator.autozierp.databinding.ToolBarGrayBinding");
        // tool_bar_white, module_tool_bar_white and yyc_tool_bar_white are three independent
        // entries. Each getDataBinder call picks one solely by the layout id passed in, and the
        // view's tag must then match that entry.
        add(R.layout.tool_bar_white, "layout/tool_bar_white_0", "com.obdator.autozierp.databinding.ToolBarWhiteBinding");
        add(R.layout.yyc_activity_car_detail, "layout/yyc_activity_car_detail_0", "com.obdator.module_yyc.databinding.YycActivityCarDetailBinding");
        add(R.layout.yyc_activity_dispatch_work, "layout/yyc_activity_dispatch_work_0", "com.obdator.module_yyc.databinding.YycActivityDispatchWorkBinding");
        add(R.layout.yyc_activity_history, "layout/yyc_activity_history_0", "com.obdator.module_yyc.databinding.YycActivityHistoryBinding");
        add(R.layout.yyc_activity_history_detail, "layout/yyc_activity_history_detail_0", "com.obdator.module_yyc.databinding.YycActivityHistoryDetailBinding");
        add(R.layout.yyc_activity_history_search, "layout/yyc_activity_history_search_0", "com.obdator.module_yyc.databinding.YycActivityHistorySearchBinding");
        add(R.layout.yyc_activity_host, "layout/yyc_activity_host_0", "com.obdator.module_yyc.databinding.YycActivityHostBinding");
        add(R.layout.yyc_activity_log, "layout/yyc_activity_log_0", "com.obdator.module_yyc.databinding.YycActivityLogBinding");
        add(R.layout.yyc_activity_order, "layout/yyc_activity_order_0", "com.obdator.module_yyc.databinding.YycActivityOrderBinding");
        add(R.layout.yyc_activity_order_list, "layout/yyc_activity_order_list_0", "com.obdator.module_yyc.databinding.YycActivityOrderListBinding");
        add(R.layout.yyc_activity_order_type, "layout/yyc_activity_order_type_0", "com.obdator.module_yyc.databinding.YycActivityOrderTypeBinding");
        add(R.layout.yyc_activity_order_type_info, "layout/yyc_activity_order_type_info_0", "com.obdator.module_yyc.databinding.YycActivityOrderTypeInfoBinding");
        add(R.layout.yyc_activity_picking, "layout/yyc_activity_picking_0", "com.obdator.module_yyc.databinding.YycActivityPickingBinding");
        add(R.layout.yyc_activity_picking_detail, "layout/yyc_activity_picking_detail_0", "com.obdator.module_yyc.databinding.YycActivityPickingDetailBinding");
        add(R.layout.yyc_activity_scan_car, "layout/yyc_activity_scan_car_0", "com.obdator.module_yyc.databinding.YycActivityScanCarBinding");
        add(R.layout.yyc_activity_work_member, "layout/yyc_activity_work_member_0", "com.obdator.module_yyc.databinding.YycActivityWorkMemberBinding");
        add(R.layout.yyc_activity_work_project, "layout/yyc_activity_work_project_0", "com.obdator.module_yyc.databinding.YycActivityWorkProjectBinding");
        add(R.layout.yyc_adapter_order_img_edit, "layout/yyc_adapter_order_img_edit_0", "com.obdator.module_yyc.databinding.YycAdapterOrderImgEditBinding");
        add(R.layout.yyc_fragment_order_list, "layout/yyc_fragment_order_list_0", "com.obdator.module_yyc.databinding.YycFragmentOrderListBinding");
        add(R.layout.yyc_fragment_picking, "layout/yyc_fragment_picking_0", "com.obdator.module_yyc.databinding.YycFragmentPickingBinding");
        add(R.layout.yyc_fragment_project_list, "layout/yyc_fragment_project_list_0", "com.obdator.module_yyc.databinding.YycFragmentProjectListBinding");
        add(R.layout.yyc_fragment_work_select, "layout/yyc_fragment_work_select_0", "com.obdator.module_yyc.databinding.YycFragmentWorkSelectBinding");
        add(R.layout.yyc_layout_choose_pic, "layout/yyc_layout_choose_pic_0", "com.obdator.module_yyc.databinding.YycLayoutChoosePicBinding");
        add(R.layout.yyc_layout_price_detail, "layout/yyc_layout_price_detail_0", "com.obdator.module_yyc.databinding.YycLayoutPriceDetailBinding");
        // Last registration. add is private and is called nowhere but this block, so any new
        // layout needs its own add call here, or both lookups will miss it.
        add(R.layout.yyc_tool_bar_white, "layout/yyc_tool_bar_white_0", "com.obdator.module_yyc.databinding.YycToolBarWhiteBinding");
    }

    /**
     * Builds the binding for a single root view. The layout id selects the table entry, and the
     * view's tag must equal that entry's recorded tag. Only then is the class loaded and its
     * two-argument constructor called with the component and view exactly as passed in. An id with
     * no entry returns null instead of throwing. That is the one path through this method that
     * ends without a binding and without an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseArray.get does a binary search over the registered ids and returns null when this
        // id was never added.
        String[] binding = BINDINGS.get(layoutId);
        // Unregistered ids, including 0, end here. The view is never inspected on this path, so
        // its tag, even a null one, makes no difference.
        if (binding == null) {
            return null;
        }
        // View.getTag returns the view's single general-purpose tag object, not one of the keyed
        // tags stored by id.
        Object tag = view.getTag();
        // A registered layout whose root has no tag cannot be checked, so this throws a plain
        // RuntimeException rather than returning null. By type alone, a caller cannot tell it
        // apart from other runtime failures.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // equals is called on the stored String, so a tag of any other type never matches and
        // throws, whatever its toString shows. Example: for R.layout.activity_home the tag
        // "layout/activity_home_0" passes. "layout/activity_home_1", or the tag of another layout,
        // throws with both values in the message.
        if (!binding[0].equals(tag)) {
            throw new IllegalArgumentException("The tag for " + binding[0] + " is invalid. Received: " + tag);
        }
        // getConstructor finds only a public constructor whose parameters are exactly
        // (DataBindingComponent, View), in that order. A non-public constructor, or one declared
        // with other parameter types, is not found. The cast to ViewDataBinding is also inside the
        // try, so a class of the wrong type is caught below.
        try {
            return (ViewDataBinding) Class.forName(binding[1])
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (Exception e) {
            // Any Exception raised while loading the class, finding the constructor, constructing
            // or casting is wrapped here with the class name and tag, and the original is kept as
            // the cause. A failure thrown inside the binding's own constructor arrives wrapped in
            // InvocationTargetException, one level deeper. Errors such as NoClassDefFoundError or
            // ExceptionInInitializerError are not Exceptions and pass through unwrapped.
            throw new IllegalStateException("Cannot create " + binding[1] + " for " + binding[0], e);
        }
    }

    /**
     * No layout of the app has a merge root, so there is no binding over several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every id, registered or not, so a caller that supplies several root
        // views never gets a binding from this mapper.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to its layout id, with 0 as the not-found answer for
     * both a null tag and an unregistered one. The match is exact. "layout/activity_home_0" yields
     * R.layout.activity_home, while "layout-land/activity_home_0", "layout/activity_home_1" or a
     * tag that differs only in case yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // add never stores a null tag, so LAYOUT_IDS.get(null) would also miss. This check only
        // returns the same 0 a step earlier.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_IDS.get(tag);
        // The Integer has to be tested before unboxing. Returning layoutId directly for a missing
        // tag would throw NullPointerException instead of giving 0.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Maps a small integer index to the name at that position in BR_NAMES, or null when the index
     * falls outside it.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Both bounds are checked, so negative ids and ids of 7 or more return null instead of
        // throwing ArrayIndexOutOfBoundsException. Worked cases: 0 gives "_all", 3 gives "appbar",
        // 6 gives "viewModel", 7 gives null and -1 gives null.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
