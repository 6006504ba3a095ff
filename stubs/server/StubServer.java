// Stand-in for the app's servers (mall/B2B, JYJ, news, ERP, YYC/inquiry): one JDK HttpServer on 127.0.0.1 over data.json.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Run: {@code java stubs/server/StubServer.java [port] [data.json]} from the project folder, or
 * {@code StubServer.start(0)} from a test. Every answer is {@code {"status":{"code","msg"},"data"}};
 * "0000" is success, "0008" an unknown or missing login.
 */
public class StubServer {

    /**
     * One line per endpoint: path, op, collection, options. Options: auth (needs a login token),
     * own=F (records belong to the logged-in user's field F), set=F:V,… (values add/update
     * write), key=K (list field of a list answer, default "list"), id=F (id field, default "id"),
     * where=F:V,… (fixed filters), map=P:F,P~F,P@F,… (request parameter P filters field F: equal,
     * contains, in a comma list), pick=O:F,F,… (fields of each answered row, O renamed from F).
     * Other request parameters that name a field of the collection filter it by equality. A first
     * path segment in PREFIXES is optional.
     */
    static final String[] ROUTES = {
            "stub/sms                                             sms",
            // start and mall login
            "mObdator/index/listAdvertBanner.mpi                  list     banners",
            "mObdator/login/login.mpi                             login    users",
            "mObdator/login/loginCheckPhone.mpi                   smsSend  users",
            "mObdator/login/phoneCodeLogin.mpi                    smsLogin users",
            "mObdator/member/getMessageCount.mpi                  count    messages auth own=userId where=isRead:0",
            // logged-out mall home
            "mObdator/index/unLoginIndex.mpi                      unLoginIndex mallTabs",
            "mObdator/goods/listGoodsForGoods.mpi                 list     goods",
            "mObdator/goods/listSuitCarType.mpi                   list     goods    map=goodsIds@goodsId pick=id:goodsId,suitCarType",
            "mObdator/flagShipStore/listBusinessFlagshipStoreForIndex.mpi list shops map=keyWords~name",
            "mObdator/login/getAllAreas.mpi                       list     areas    key=province",
            // mall accounts: register, certify, apply for SaaS, my account (mallacct)
            "mObdator/login/checkPhone.mpi                        smsNew   users",
            "mObdator/login/register.mpi                          register users",
            "mObdator/member/goCertification.mpi                  mine     certs    auth",
            "mObdator/login/completeUserInfo.mpi                  certify  certs    auth",
            "mObdator/member/addAuditPhoto.mpi                    photo    certs    auth",
            "mObdator/member/deleteAuditPhoto.mpi                 unphoto  certs    auth",
            "mObdator/login/queryApplyStatus.mpi                  applyStatus saasApplies auth",
            "mObdator/login/applySasS.mpi                         applySaas certs   auth",
            "mObdator/member/enterpriseNewInfo.mpi                enterprise certs  auth",
            "mObdator/login/applyCompleteInfo.mpi                 applyInfo saasApplies auth",
            "mObdator/member/userInformation.mpi                  me       users    auth",
            "mObdator/member/shoppingRelated.mpi                  stats    memberStats auth",
            "mObdator/member/tradeRelated.mpi                     stats    memberStats auth",
            "mObdator/member/editUserImg.mpi                      avatar   users    auth",
            // parts-purchase home (mallacct)
            "mObdator/index/newIndex/index.mpi                    homeIndex categories",
            "mObdator/order/regularPurchaseGoods.mpi              regular  purchases auth",
            "mObdator/goods/getRdcInfos.mpi                       list     goods    map=storeIds@goodsId pick=sourceId:goodsId,stockNumber:stock,arrivalInfo:deliverySource",
            "mObdator/shoppingcart/addGoodsToSC.mpi               add      cart     auth own=userId",
            "mObdator/shoppingcart/getShoppingCartNum.mpi         cartNum  cart     auth",
            // my orders, history orders (mallorders)
            "mObdator/order/listOrder.mpi                         list     orders   auth own=userId map=status:orderHeaderStatus,keyword~orderHeaderId",
            "mObdator/order/listB2RHistoryOrder.mpi               list     oldOrders auth own=userId",
            // inquiry: module_inquiry (InquiryModel, ModuleApi) and the JYJ inquiry screens (JyjHttpRequest)
            "mObdator/index/getCarModelListByVin.mpi             list     inqVinCars key=carModelList",
            "mObdator/askorder/getAskPriceOrderIdByVin.mpi       inqOpenOrder inqAskOrders auth own=userId where=statusName:报价中",
            "mObdator/askorder/continueAskPrice.mpi              inqContinue inqAskOrders auth own=userId",
            "mObdator/login/getAreas.mpi                         inqAreas areas",
            "mObdator/askorder/getAskPriceCached.mpi             inqCache inqCaches auth own=userId",
            "mObdator/askorder/saveAskPriceCached.mpi            inqSaveCache inqCaches auth own=userId",
            "mObdator/askorder/submitAskOrder.mpi                inqSubmit inqAskOrders auth own=userId",
            "mObdator/askorder/getUserSupplier.mpi               list     inqSuppliers map=supplierType:type,keyWords~name",
            "mObdator/goods/askPriceGoodsList.mpi                list     inqGoods map=productName~goodsInfo",
            "mObdator/askorder/getLlqCarInfo.mpi                 get      inqVinCars map=vin:vin",
            "mObdator/askorder/getLlqGroup.mpi                   inqGroups inqVinCars",
            "mObdator/askorder/getLlqStructure.mpi               list     epcStructures key=subGroupList map=num:num",
            "mObdator/askorder/getLlqParts.mpi                   inqParts epcParts",
            "mObdator/askorder/getEpcInfoByOe.mpi                inqEpcInfo epcParts map=oe:pid",
            "mObdator/askorder/getEpcInfoByProductId.mpi         inqEpcInfo epcParts map=productId:categoryId",
            "mObdator/askorder/searchParts.mpi                   inqSearch epcParts",
            "mObdator/askorder/getAskPriceCartNum.mpi            inqCartNum inqBasket auth own=userId",
            "mObdator/askorder/updateAskPriceBasket.mpi          inqBasketAdd inqBasket auth own=userId",
            "mObdator/askorder/delBasketParts.mpi                inqBasketDel inqBasket auth own=userId",
            "mObdator/askorder/clearAskPriceBasket.mpi           inqBasketClear inqBasket auth own=userId",
            "mObdator/askorder/getUserAskPriceBasket.mpi         inqBasketList inqBasket auth own=userId",
            "mObdator/askorder/askPriceFromBasket.mpi            inqFromBasket inqBasket auth own=userId",
            "mObdator/photo/addPhoto.mpi                         yycUpload",
            "api/product/listProduct                             list     inqProducts key=productList map=keyWords~categoryName",
            "api/product/findOesByOeLike                         inqOe    inqOes",
            "api/askOrder/getUserSupplier                        list     inqSuppliers pick=id:id,name:name",
            "api/askOrder/listAskOrder                           list     inqAskOrders key=askOrderList auth own=userId map=status~tabs",
            "api/askOrder/askOrderDetail                         get      inqAskOrders auth own=userId",
            "api/askOrder/cancelAskOrder                         update   inqAskOrders auth own=userId id=askOrderId set=statusName:已取消,tabs:1;4,isCancel:false",
            // mall order confirm, invoices, addresses, pay (order)
            "mObdator/shoppingcart/goConfirmSCNew.mpi             orderConfirm orders auth",
            "mObdator/shoppingcart/goConfirmOneStepBuyNew.mpi     orderConfirm orders auth",
            "mObdator/askorder/askPriceGGCStepBuy.mpi             orderConfirm orders auth",
            "mObdator/shoppingcart/submitOrder.mpi                orderSubmit orders auth",
            "mObdator/shoppingcart/submitOrderOneStepBuy.mpi      orderSubmit orders auth",
            "mObdator/shoppingcart/submitOrderForAskPrice.mpi     orderSubmit orders auth",
            "mObdator/lzfinance/mixedBatchApplyLoan.mpi           orderMixApply orders auth",
            "mObdator/lzfinance/exeMixedBatchLoan.mpi             orderMixLoan orders auth",
            "mObdator/lzfinance/getSMScode.mpi                    smsSend  users",
            "mObdator/pay/getPayTools.mpi                         orderPayTools orderBanks",
            "mObdator/pay/getLzfinancePayTools.mpi                orderPayTools orderBanks",
            "mObdator/pay/getPayUrl.mpi                           orderPayUrl orders auth",
            "mObdator/pay/getPayResult.mpi                        orderPayResult orders auth",
            "mObdator/member/listRecAddress.mpi                   list     orderAddresses auth own=userId",
            "mObdator/member/goEditRecAddress.mpi                 get      orderAddresses auth own=userId",
            "mObdator/member/addRecAddress.mpi                    orderAddrSave orderAddresses auth own=userId",
            "mObdator/member/editRecAddress.mpi                   orderAddrSave orderAddresses auth own=userId",
            "mObdator/member/delRecAddress.mpi                    delete   orderAddresses auth own=userId",
            "mObdator/member/goAddRecAddress.mpi                  get      certs    auth own=userId pick=areaId:areaId,areaName:areaName",
            "mObdator/orderInvoice/invoicing/listOrderInvoice.mpi list     orderInvoiceOrders auth own=userId key=orderList",
            "mObdator/orderInvoice/invoicing/addToCart.mpi        orderInvoiceAdd orderInvoiceCart auth own=userId",
            "mObdator/orderInvoice/invoicing/goInvoiceCart.mpi    orderInvoiceCart orderInvoiceCart auth own=userId",
            "mObdator/orderInvoice/invoicing/delOneCart.mpi       delete   orderInvoiceCart auth own=userId map=cartId:id",
            "mObdator/orderInvoice/invoicing/delAllCart.mpi       delete   orderInvoiceCart auth own=userId",
            "mObdator/orderInvoice/invoicing/createInvoice.mpi    orderInvoiceCreate orderInvoiceCart auth own=userId",
            "mObdator/integral/exchange.mpi                       add      orderGiftExchanges auth own=userId",
            "mObdator/member/listFudouRecords.mpi                 list     orderFudou auth own=userId",
            // mall goods, search, lists, detail, cart, stores (goods)
            "mObdator/index/listHotSearch.mpi                    list     goodsHotSearch",
            "mObdator/index/searchKeyWord.mpi                    list     goodsKeyWords key=keyWordsList map=keyWord~name",
            "mObdator/index/listCategory.mpi                     list     categories",
            "mObdator/index/listBrand.mpi                        list     brands",
            "mObdator/goods/listGoods.mpi                        list     goods    map=keyWords~goodsInfo,goodsName~goodsInfo,oem~oe,brandId@brandId,storeId:shopId pick=id:goodsId,goodsId:goodsId,goodsInfo:goodsInfo,name:goodsInfo,memberPrice:memberPrice,imagePath:goodsImagePath,goodsSource:goodsSource,deliverySource:deliverySource,vPartyShortName:vPartyShortName,distance:distance,categoryId:categoryId,brandId:brandId,isGradeGoods:isGradeGoods,oe:oe",
            "mObdator/goods/loadDeliveryCycle.mpi                list     goodsArrivalCycles key=arrivalCycles",
            "mObdator/index/goods.mpi                            get      goods    map=goodsId:goodsId pick=version:descVersion",
            "mObdator/goods/basiInformationForGoods.mpi          get      goods    map=goodsId:goodsId",
            "mObdator/goods/getRdcInfo.mpi                       list     goods    map=goodsId:goodsId pick=sourceId:goodsId,stockNumber:stock,arrivalInfo:deliverySource",
            "mObdator/member/addFavoriteGoods.mpi                goodsFavAdd orders2FavGoods auth own=userId",
            "mObdator/shoppingcart/shoppingcartBase.mpi          goodsCart       cart auth",
            "mObdator/shoppingcart/selectSCGoods.mpi             goodsCartSelect cart auth",
            "mObdator/shoppingcart/selectAllSCGoods.mpi          goodsCartSelect cart auth",
            "mObdator/shoppingcart/modifySCGoodsNum.mpi          goodsCartNum    cart auth",
            "mObdator/shoppingcart/deleteSCGoodsById.mpi         goodsCartDelete cart auth",
            "mObdator/shoppingcart/deleteSCGoods.mpi             goodsCartDelete cart auth",
            "mobile/ggcGoodsStock/getGgcStock.mpi                list     goodsStock map=goodsName~goodsInfo,productName~categoryProductName,ownCode~ownCode,serialNumber~ownCode",
            "my/contractList.mpi                                 list     goodsContracts auth own=userId",
            // parts data, structure, repair manuals, technicians, discover (manuals)
            "api/document/getCarLogo                              erpRows  manualsCarLogos",
            "api/document/getCarBrand                             erpRows  manualsCarBrands",
            "api/document/getModelGroup                           get      manualsModelGroups",
            "api/document/getModelYear                            get      manualsModelYears",
            "api/document/getCarModel                             list     manualsCarModels key=records",
            "api/document/getTechCategory                         erpRows  manualsTechCategories map=id:parentId,code:pcode",
            "api/document/getParentTechCategory                   get      manualsParentCategories",
            "api/document/getDocumentList                         list     manualsDocuments key=records map=keyword~title,documentCode:categoryCode,categoryCode:logoCode",
            "api/technician/getCarLogo                            erpRows  manualsCarLogos",
            "api/technician/getCarBrand                           erpRows  manualsTechBrands",
            "api/technician/getTechnician                         list     manualsEngineers key=records",
            "api/technician/getYzxPhone                           get      manualsEngineers",
            "api/technician/addTechStatistics                     add      manualsTechStats id=statId",
            "api/data/carDataList                                 list     manualsPartData map=keyword~goodsName",
            "api/data/brandList                                   list     manualsPartBrands key=brandList",
            "api/data/dataReplace                                 get      manualsPartReplaces",
            "api/data/getCategory                                 erpRows  manualsPartCategories map=ids@id",
            "api/product/getProductByKeyWords                     list     manualsPartCategories map=keyWords~name",
            "api/photo/addPhoto                                   yycUpload",
            "mObdator/index/listAutoInfo.mpi                      list     manualsInfos",
            "mObdator/promotion/listActivity.mpi                  list     manualsPromotions",
            // JYJ mall, orders, refunds, inquiries (jyj)
            "api/mall/goods/list                                  list     jyjGoods map=keyWords~name,goodsName~name,oem~oemCode",
            "api/mall/goods/getSearchFacetData                    list     jyjFacets key=keyWordsList map=refName~title",
            "api/mall/order/lists                                 list     jyjOrders auth own=userId map=type~tabs",
            "api/mall/order/toConfirm                             jyjConfirm inqAskOrders auth",
            "api/mall/order/submit                                jyjSubmit jyjOrders auth own=userId",
            "api/mall/order/detail                                get      jyjOrders auth own=userId",
            "api/mall/order/orderRecoveryOrDel                    delete   jyjOrders auth own=userId",
            "api/mall/order/confirmReceipt                        update   jyjOrders auth own=userId set=orderStatus:5,orderStatusText:已完成,tabs:0;3",
            "api/mall/order/cancelOrderHeader                     update   jyjOrders auth own=userId set=orderStatus:6,orderStatusText:已取消,delflag:1,tabs:0",
            "api/order/paySingle                                  get      jyjOrders auth own=userId",
            "api/mall/order/toApply                               get      jyjLoans auth own=userId",
            "api/mall/order/getSmsCode                            smsSend  users",
            "api/mall/order/checkSmsCode                          smsLogin users",
            "api/mall/order/apply                                 update   jyjLoans auth own=userId set=retCode:1,retMsg:申请已受理，请等待审核",
            "api/mall/refund/refundList                           list     jyjRefunds auth own=userId",
            "api/mall/refund/detail                               get      jyjRefunds auth own=userId",
            "api/mall/refund/availableRefund                      list     jyjOrders auth own=userId where=orderStatus:5",
            "api/mall/refund/refund                               jyjRefund jyjRefunds auth own=userId set=orderStatus:1,orderStatusText:待审核",
            "api/mall/refund/cancelRefund                         update   jyjRefunds auth own=userId set=orderStatus:6,orderStatusText:已取消",
            "api/mall/refund/confirmDelivery                      update   jyjRefunds auth own=userId set=orderStatus:4,orderStatusText:已交货",
            // host, web pages, hybrid, logout (web)
            // mall home tabs, workbench, logistics, my account (home)
            "mObdator/index/getAllWorkbenchNavigation.mpi        list     homeWorkbench auth",
            "moblile/logistics/listWaybill.mpi                    list     homeWaybills auth own=userId map=keyword~sendClientName",
            // JYJ inquiry picker, news, scan (inqnews)
            "article/tk/index/listArticleTag.api                  list     newsTags",
            "article/tk/index/listArticle.api                     list     newsArticles map=tagId:tagId",
            // goods detail, easy pay, points, stock, contracts, discover (misc)
            "mObdator/goods/getGoodsStore.mpi                    get      miscGoodsStores",
            "mObdator/goods/getGoodsPromotion.mpi                get      miscGoodsPromotions",
            "mObdator/goods/getThisGoodsSet.mpi                  get      miscGoodsPromotions",
            "mObdator/lzfinance/getEasyPayFlag.mpi               get      miscEasyPay auth",
            "mObdator/lzfinance/getEasyPayBankListUrl.mpi        get      miscEasyPay auth pick=requestUrl:requestUrl",
            "mObdator/lzfinance/setEasyPayFlagOpt.mpi            miscEasyPaySet miscEasyPay auth",
            "mObdator/lzfinance/phoneFindSMScode.mpi             smsSend  users",
            "mObdator/integral/giftDetail.mpi                    get      miscGifts",
            "mObdator/member/myDrawRecords.mpi                   list     miscDrawRecords auth own=userId",
            // my orders, returns, favourites (orders2)
            "mObdator/order/cancelOrderHeader.mpi                update   orders   auth own=userId id=orderHeaderId map=orderHeaderIds:orderHeaderId set=orderHeaderStatus:107,orderHeaderStatusName:已取消,payFlag:0,cancelFlag:0",
            "mObdator/order/orderTracks.mpi                      get      orders2Tracks auth own=userId map=orderId:orderId",
            "mObdator/order/appraiseOrder.mpi                    add      orders2Appraisals auth own=userId",
            "mObdator/order/listB2RHistoryReturnOrder.mpi        list     orders2OldReturns auth own=userId key=orderHeaderList",
            "mObdator/order/listReturnOrder.mpi                  list     orders2Returns auth own=userId key=orderHeaderList",
            "mObdator/order/goAddReturnOrder.mpi                 list     orders   auth own=userId key=orderHeaderList where=orderHeaderStatus:301",
            "mObdator/order/addReturnOrderSelect.mpi             add      orders2Returns auth own=userId id=orderHeaderId set=orderHeaderStatus:10,orderHeaderStatusName:待审核",
            "mObdator/member/favoriteGoods.mpi                   list     orders2FavGoods auth own=userId",
            "mObdator/member/favoriteStores.mpi                  list     orders2FavStores auth own=userId",
            "mObdator/member/cancelFavoriteGoods.mpi             delete   orders2FavGoods auth own=userId",
            "mObdator/member/cancelFavoriteStore.mpi             delete   orders2FavStores auth own=userId",
            "mObdator/member/clearFavoriteGoods.mpi              delete   orders2FavGoods auth own=userId",
            "mObdator/member/clearFavoriteStore.mpi              delete   orders2FavStores auth own=userId",
            // my orders awaiting receipt: packages, supplier direct-send orders, confirm receipt (receipt)
            "mObdator/order/listOrderPackage.mpi                 list     orders   auth own=userId where=orderHeaderStatus:150,receiptMode:package",
            "mObdator/order/supplierDirectSendOrder.mpi          list     orders   auth own=userId where=orderHeaderStatus:150,receiptMode:direct",
            "mObdator/order/receivePackage.mpi                   receiptReceive orders auth own=userId map=orderHeaderId:orderPackageId where=orderHeaderStatus:150,receiveFlag:1 set=orderHeaderStatus:301,orderHeaderStatusName:已完成,orderStatusName:已完成,receiveFlag:0",
            "mObdator/order/receivSupplierDirectSendOrder.mpi    receiptReceive orders auth own=userId map=orderHeaderId:orderId where=orderHeaderStatus:150,receiveFlag:1 set=orderHeaderStatus:301,orderHeaderStatusName:已完成,orderStatusName:已完成,receiveFlag:0",
            // search page: page versions, categories, car logos, hot and history car models (models)
            "mObdator/index/indexPage.mpi                        modelsPage modelsPages",
            "mObdator/index/listWearingCategory.mpi              list     modelsWearingCategories key=wearingCategoryList",
            "mObdator/index/listSecondWearingCategory.mpi        list     modelsSecondCategories map=categoryId:parentId",
            "mObdator/index/listSecondCategory.mpi               list     modelsSecondCategories map=categoryId:parentId",
            "mObdator/index/listCarLogo.mpi                      modelsCarLogo carLogos",
            "mObdator/index/listHotCarModel.mpi                  list     modelsHotCars key=carLogoList",
            "mObdator/index/listHistoryCarModel.mpi              list     modelsHistoryCars auth own=userId",
            "mObdator/index/delHistoryCarModel.mpi               delete   modelsHistoryCars auth own=userId map=carModelId:id",
            "mObdator/index/clearHistoryCarModel.mpi             delete   modelsHistoryCars auth own=userId",
            // ERP
            "obdatorErp/api/m/login/login                          erpLogin erpUsers",
            // ERP homes, reminders, messages (erpa)
            "obdatorErp/api/m/receive/receiveVehicleCount          get      erpCarCounts map=orgCode:orgCode",
            "obdatorErp/api/m/repair/remind                        get      erpRepairHome",
            "obdatorErp/api/m/remind/keepRemind                    list     erpReminds key=items map=orgCode:orgCode where=remindType:BYTX",
            "obdatorErp/api/m/remind/customerLoseListRemind        list     erpReminds key=items map=orgCode:orgCode where=remindType:LSTX",
            "obdatorErp/api/m/remind/changeRemindState             delete   erpReminds map=orgCode:orgCode",
            "obdatorErp/api/m/message/yuYueRemind                  list     erpAppointments key=items map=orgCode:orgCode where=remindStatus:0",
            "obdatorErp/api/m/message/handlerRemindStatus          update   erpAppointments id=pkId set=remindStatus:1",
            "obdatorErp/api/m/message/unread                       erpRows  erpMessages where=ifRead:0",
            "obdatorErp/api/m/message/read                         erpRows  erpMessages where=ifRead:1",
            "obdatorErp/api/m/message/toRead                       update   erpMessages id=pkId map=pkIds@pkId set=ifRead:1",
            // ERP cars, check-in, dispatch, work orders, history, equity (erpa)
            "obdatorErp/api/m/customer/queryCustomerCar            list     erpCars key=items map=orgCode:orgCode,keyword~carNo",
            "obdatorErp/api/m/receive/addReceiveVehicle            erpBill  erpReceives id=pkId set=billNoPrefix:JC",
            "obdatorErp/api/m/repair/queryRepairManList            erpRows  erpTechnicians map=orgCode:orgCode",
            "obdatorErp/api/m/maintain/queryMaterialCategory       get      erpMaterialCategories map=orgCode:orgCode",
            "obdatorErp/api/m/maintain/saveMaintain                erpBill  erpMaintains id=pkId set=billNoPrefix:WX,billStatus:2250,maintainBillStatusTxt:制单,maintainBalanceStatus:7000",
            "obdatorErp/api/m/maintain/queryMaintainList           list     erpMaintains key=items map=orgCode:orgCode,billStatus:billStatus,keyword~carNo",
            "obdatorErp/api/m/maintain/queryMaintainDetail         get      erpMaintains map=idMaintain:pkId,idReceive:idReceive",
            "obdatorErp/api/m/maintain/sendCustomerOffer           update   erpMaintains id=pkId set=offerStatus:1",
            "obdatorErp/api/m/maintain/complateMaintain            update   erpMaintains id=pkId map=orgCode:orgCode set=billStatus:2260,billStatusTxt:已完工,maintainBillStatusTxt:已完工",
            "obdatorErp/api/m/maintain/queryCustomerServiceHistory list     erpMaintains key=items map=orgCode:orgCode,keyword:maintainType pick=pkId:pkId,idReceive:idReceive,billNo:billNo,billType:billType,billDate:billDate,billStatusTxt:billStatusTxt,balanceStatus:balanceStatus,maintainType:maintainType,amount:amount",
            "obdatorErp/api/m/maintain/initMaintainEquity          get      erpEquities map=orgCode:orgCode",
            "obdatorErp/api/m/maintain/equityUseRecord             erpPage  erpEquityRecords map=carNo:carNo",
            "obdatorErp/api/m/maintain/bindMaintain                update   erpEquities id=idMaintain map=orgCode:orgCode set=bound:1",
            // ERP settling and paying, stock-in, picking, cars in shop, technicians, appointments, washes, customers and
            // member cards, sell orders, stocktaking, purchasing, receiving, attendance, owner's report (erpb)
            "obdatorErp/api/m/pay/initMaintainBalance              erpbBalanceInit",
            "obdatorErp/api/m/pay/maintainBalance                  erpbBalance",
            "obdatorErp/api/m/pay/maintainGathering                erpbGather",
            "obdatorErp/api/m/pay/payForBarcode                    erpbQrPay",
            "obdatorErp/api/m/pay/queryQRCodeImg                   get      erpQrCodes map=orgCode:orgCode",
            "obdatorErp/api/m/pay/queryMemberCardDetail            erpbOrderCard",
            "obdatorErp/api/m/pay/payMemberCardCZK                 erpbCardPay",
            "obdatorErp/api/m/customer/queryStaffListByCharge      list     erpStaff key=items map=orgCode:orgCode",
            "obdatorErp/api/m/maintain/queryStaffList              erpRows  erpStaff map=orgCode:orgCode",
            "obdatorErp/api/m/maintain/getStoreList                erpRows  erpStores map=orgCode:orgCode",
            "obdatorErp/api/m/maintain/adjustStockIn               erpbStockIn erpStockIns",
            "obdatorErp/api/m/pick/queryMaintainPickList           yycPickList erpPicks key=items map=keyword~carNo",
            "obdatorErp/api/m/pick/queryMaintainPickDetail         get      erpPicks",
            "obdatorErp/api/m/pick/maintainPick                    yycPick  erpPicks",
            "obdatorErp/api/m/pick/getPartInfoStockNumber          yycStock erpStock",
            "obdatorErp/api/m/pick/matchMaintainPartInfoByBarCode  yycBarCode erpPicks",
            "obdatorErp/api/m/receive/receiveVehicleList           erpbShopCars erpShopCars",
            "obdatorErp/api/m/repair/waitCaompletionCar            erpbRepairCars erpRepairs key=wait map=orgCode:orgCode,keyword~carNo",
            "obdatorErp/api/m/repair/alreadyCompletionCar          erpbRepairCars erpRepairs key=done map=orgCode:orgCode,keyword~carNo",
            "obdatorErp/api/m/repair/awaitStartWork                erpbRepairState erpRepairs key=wait",
            "obdatorErp/api/m/repair/awaitCompletion               erpbRepairState erpRepairs key=work",
            "obdatorErp/api/m/repair/alreadyCompletion             erpbRepairState erpRepairs key=done",
            "obdatorErp/api/m/repair/startWork                     erpbRepairMove erpRepairs key=wait>work",
            "obdatorErp/api/m/repair/cancelStartWork               erpbRepairMove erpRepairs key=work>wait",
            "obdatorErp/api/m/repair/completion                    erpbRepairMove erpRepairs key=work>done",
            "obdatorErp/api/m/repair/cancelFinishWork              erpbRepairMove erpRepairs key=done>work",
            "obdatorErp/api/m/file/commonUploadFileByRepair        erpbUpload",
            "obdatorErp/api/m/file/commonDeleteFileByRepair        erpbUpload",
            "obdatorErp/api/m/reservation/queryReservationList     list     erpReservations key=items map=orgCode:orgCode,keyword~carNo",
            "obdatorErp/api/m/reservation/queryReservationDetail   get      erpReservations",
            "obdatorErp/api/m/reservation/addTsReservation         erpbReserve erpReservations id=pkId",
            "obdatorErp/api/m/reservation/cancelReservation        update   erpReservations id=pkId set=billStatus:9030,billStatusTxt:已取消",
            "obdatorErp/api/m/reservation/queryTsBespeakRecordByToday erpbDays",
            "obdatorErp/api/m/reservation/queryTsBespeakRecordByDate  erpbDay",
            "obdatorErp/api/m/maintain/queryServiceList            list     erpServices key=items map=orgCode:orgCode",
            "obdatorErp/api/m/wash/saveQuickCarWash                erpbWashSave erpWashes id=pkId key=KSXC",
            "obdatorErp/api/m/wash/saveCashCarWash                 erpbWashSave erpWashes id=pkId key=XJXC",
            "obdatorErp/api/m/wash/saveCardCarWash                 erpbWashSave erpWashes id=pkId key=HYXC",
            "obdatorErp/api/m/wash/queryCarWashDetail              get      erpWashes",
            "obdatorErp/api/m/wash/queryCarWashList                erpbWashList erpWashes",
            "obdatorErp/api/m/wash/complateCarWash                 erpbWashDone erpWashes",
            "obdatorErp/api/m/wash/queryUsableCoupon               erpbWashCoupons erpWashes",
            "obdatorErp/api/m/wash/queryQuickCarWashMemberCard     erpbWashCards erpWashes",
            "obdatorErp/api/m/wash/balanceQucikCarWashByCash       erpbWashByCash erpWashes",
            "obdatorErp/api/m/wash/balanceQucikCarWashByCard       erpbWashByCard erpWashes",
            "obdatorErp/api/m/wash/queryMemberCardList             erpbCards",
            "obdatorErp/api/m/customer/batchQueryCustomerCar       list     erpCars key=items map=orgCode:orgCode,keyword~carNo",
            "obdatorErp/api/m/customer/getCarInfoByIdCustomer      erpRows  erpCars map=orgCode:orgCode",
            "obdatorErp/api/m/customer/queryCustomerDetail         erpbCustomer",
            "obdatorErp/api/m/member/getVipDetailList              erpbVipCards",
            "obdatorErp/api/m/member/getAllCouponDetail            list     erpCoupons key=items map=orgCode:orgCode",
            "obdatorErp/api/m/member/queryAllMemberCardInfo        erpbCardTemplates erpCardTemplates map=orgCode:orgCode",
            "obdatorErp/api/m/member/genatorCardNo                 erpbCardNo erpMemberCards",
            "obdatorErp/api/m/member/memberGathering               erpbOpenCard erpMemberCards",
            "obdatorErp/api/m/retail/queryRetailList               erpbRetailList erpRetails",
            "obdatorErp/api/m/retail/queryRetailInfo               get      erpRetails",
            "obdatorErp/api/m/retail/queryRetailEmp                list     erpStaff key=items map=orgCode:orgCode",
            "obdatorErp/api/m/retail/saveOrUpdateRetail            erpbRetailSave erpRetails",
            "obdatorErp/api/m/retail/retailStockOut                erpbRetailOut erpRetails",
            "obdatorErp/api/m/retail/cacleRetailStockOut           erpbRetailBack erpRetails",
            "obdatorErp/api/m/retail/deleteRetail                  erpbRetailDelete erpRetails",
            "obdatorErp/api/m/collate/queryPageCollatList          list     erpCollates key=items map=orgCode:orgCode,keyword~billNo",
            "obdatorErp/api/m/collate/queryCollateDetail           get      erpCollates map=idCollate:pkId",
            "obdatorErp/api/m/collate/saveOrUpdateCollate          erpbCollateSave erpCollates",
            "obdatorErp/api/m/collate/adjustCollate                erpbCollateAdjust erpCollates map=idCollate:pkId",
            "obdatorErp/api/m/collate/queryCollateDifferenceDetil  erpbCollateDiff erpCollates map=idCollate:pkId",
            "obdatorErp/api/m/collate/getBaseStoreList             erpRows  erpStores map=orgCode:orgCode",
            "obdatorErp/api/m/collate/getPartInfoByBarCode         erpbPartByCode erpParts",
            "obdatorErp/api/m/purchase/queryStock                  erpbStock erpParts",
            "obdatorErp/api/m/purchase/addCart                     erpbCartAdd erpCart map=orgCode:orgCode",
            "obdatorErp/api/m/purchase/queryList                   erpRows  erpCart map=orgCode:orgCode",
            "obdatorErp/api/m/purchase/changeCartNum               erpbCartNum erpCart",
            "obdatorErp/api/m/purchase/batchDelCart                erpbCartDelete erpCart",
            "obdatorErp/api/m/purchase/updatePartInfoBarCode       erpbBarCode erpParts",
            "obdatorErp/api/m/purchase/receiptOrderDetail          erpbReceipt erpReceipts",
            "obdatorErp/api/m/purchase/purchaseReceive             erpbReceive erpReceipts",
            "obdatorErp/api/m/attendance/queryAttendanceConfig     erpbAttendConfig erpAttendanceConfig map=orgCode:orgCode",
            "obdatorErp/api/m/attendance/queryAttendanceRecord     erpbAttendList erpAttendance",
            "obdatorErp/api/m/attendance/addAttendanceRecord       erpbAttend erpAttendance",
            "obdatorErp/api/m/report/getBossReport                 get      erpBossReports map=orgCode:orgCode",
            // YYC repair orders (module_yyc YYCApi)
            "erp/api/create/getCarLicenseList.mpi               yycRows  yycCars   map=carLicense~carLicense",
            "erp/api/create/getOrderInfoByCarLicense.mpi        get      yycCars",
            "erp/api/info/getCarDetail.mpi                      get      yycCars",
            "erp/api/list/listCarRepairHistory.mpi              yycHistory yycOrders",
            "erp/api/create/getJobTypeList.mpi                  list     yycJobTypes key=jobTypeArray",
            "erp/api/list/createRepairOrder.mpi                 yycNewOrder yycCars",
            "erp/api/create/editRepairOrderForApp.mpi           yycOrder yycOrders map=orderId:id",
            "erp/api/info/repairOrderDetail.mpi                 yycOrder yycOrders map=repairOrderId:id",
            "erp/api/save/saveAppRepairOrder.mpi                yycSaveOrder yycOrders",
            "erp/api/upload/upLoadImageToRepairOrder.mpi        yycUpload",
            "erp/api/save/saveRepairOrderForImages.mpi          yycImages yycOrders map=repairOrderId:id",
            "erp/api/submit/submitAppToSecondCheck.mpi          yycImages yycOrders map=repairOrderId:id set=operationStatus:160,statusName:待总检,tabs:100;160",
            "erp/api/list/listRepairOrder.mpi                   list     yycOrders map=status~tabs,keyWord~carLicense",
            "erp/api/list/listRepairOrderLog.mpi                yycOrderLog yycOrders map=repairOrderId:id",
            "erp/api/delete/deleteRepairOrder.mpi               delete   yycOrders map=repairOrderId:id",
            "erp/api/submit/submitToFirstCheck.mpi              update   yycOrders id=repairOrderId map=repairOrderId:id set=operationStatus:120,statusName:待审核,tabs:100;120",
            "erp/api/cancel/waitDiDiConfirmCancel.mpi           update   yycOrders id=repairOrderId map=repairOrderId:id set=operationStatus:110,statusName:待提交,tabs:100;110",
            "erp/api/cancel/cancelToReCreate.mpi                update   yycOrders id=repairOrderId map=repairOrderId:id set=operationStatus:110,statusName:待提交,tabs:100;110",
            "erp/api/cancel/confirmToReDispatch.mpi             update   yycOrders id=repairOrderId map=repairOrderId:id set=operationStatus:150,statusName:维修中,tabs:100;150",
            "erp/api/cancel/exceptionToReDispatch.mpi           update   yycOrders id=repairOrderId map=repairOrderId:id set=operationStatus:150,statusName:维修中,tabs:100;150",
            "erp/api/submit/submitWorkOver.api                  update   yycOrders id=orderId map=orderId:id set=operationStatus:160,statusName:待总检,tabs:100;160",
            "erp/api/list/listStaff.mpi                         list     yycStaff key=items",
            "erp/api/list/listServiceProject.mpi                list     yycProjects map=keyWord~projectName",
            "erp/api/list/choseDiServicePackage.mpi             list     yycPackages map=keyWord~diServicePackageName",
            "erp/api/list/listObdaTorGoods.mpi                  list     yycGoods where=purchaseTypeCN:自营 map=keyWord~goodsName",
            "erp/api/list/listOpenStoreGoods.mpi                list     yycGoods where=purchaseTypeCN:商城 map=keyWord~goodsName",
            "erp/api/list/queryDropServiceInfo.mpi              list     yycDropServices key=items map=keyWord~name",
            "erp/api/list/queryDropPartInfo.mpi                 list     yycDropParts key=items map=keyWord~showName",
            "erp/api/submit/repairOrderDispatch.api             yycDispatch yycOrders map=orderId:id",
            "erp/api/list/choseWorkerDispatch.api               list     yycDepartments",
            "erp/api/save/saveRepairOrderDispatch.api           yycSaveDispatch yycOrders map=orderId:id",
            "erp/api/pick/queryMaintainPickList.mpi             yycPickList yycPicks key=items map=keyWord~carNo",
            "erp/api/pick/queryMaintainPickDetail.mpi           get      yycPicks",
            "erp/api/pick/maintainPick.mpi                      yycPick  yycPicks",
            "erp/api/pick/getPartInfoStockNumber.mpi            yycStock yycStock",
            "erp/api/pick/matchMaintainPartInfoByBarCode.mpi    yycBarCode yycPicks",
    };
    static final Set<String> PREFIXES = new HashSet<>(Arrays.asList("mall", "jyj", "news", "erpapp", "yyc"));
    /** First path segments of the calls that carry the YYURL signature (time, timeCheckValue). */
    static final Set<String> SIGNED = new HashSet<>(Arrays.asList("mObdator", "article", "my", "moblile", "redirect"));
    /** Parameters every request may carry; they never filter or get stored. */
    static final Set<String> META = new HashSet<>(Arrays.asList("time", "timeCheckValue", "token", "tokenCheckValue",
            "sourceType", "projectId", "appFlag", "appVersion", "isVip", "pageNo", "pageSize", "smsCode"));

    interface Op {
        Object run(Req q, Route r);
    }

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Req {
        final Map<String, Object> p = new LinkedHashMap<>();
        Map<String, Object> user;

        String s(String k) {
            return str(p.get(k));
        }
    }

    static class Route {
        String op, coll, own, key = "list", id = "id";
        boolean auth, signed;
        List<String[]> where = new ArrayList<>(), set = new ArrayList<>(), map = new ArrayList<>(), pick = new ArrayList<>();

        Route(String line) {
            String[] w = line.trim().split("\\s+");
            op = w[1];
            coll = w.length > 2 ? w[2] : null;
            for (int i = 3; i < w.length; i++) {
                String[] kv = w[i].split("=", 2);
                if (kv[0].equals("auth")) auth = true;
                else if (kv[0].equals("own")) own = kv[1];
                else if (kv[0].equals("key")) key = kv[1];
                else if (kv[0].equals("id")) id = kv[1];
                else for (String e : kv[1].split(",")) {
                    String[] t = e.split("(?=[:~@])", 2);
                    String[] x = {t[0], t.length > 1 ? t[1].substring(0, 1) : ":", t.length > 1 ? t[1].substring(1) : t[0]};
                    (kv[0].equals("where") ? where : kv[0].equals("set") ? set : kv[0].equals("map") ? map : pick).add(x);
                }
            }
            auth |= own != null;
            signed = SIGNED.contains(w[0].split("/")[0]);
        }
    }

    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Op> ops = new HashMap<>();
    final Map<String, Object> db;
    final Map<String, Map<String, Object>> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<byte[]> files = new ArrayList<>();
    final Random random = new Random();
    HttpServer http;

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json"));
        System.out.println("StubServer on http://127.0.0.1:" + s.port() + "/");
    }

    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get("stubs/server/data.json"));
    }

    @SuppressWarnings("unchecked")
    public static StubServer start(int port, Path data) throws IOException {
        StubServer s = new StubServer((Map<String, Object>) new Json(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).value());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code "sent" by SMS to this phone (what the user would read on the phone). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    StubServer(Map<String, Object> db) {
        this.db = db;
        for (String line : ROUTES) routes.put(line.trim().split("\\s+")[0], new Route(line));
        ops.put("list", this::list);
        ops.put("count", (q, r) -> obj("count", select(q, r).size()));
        ops.put("get", (q, r) -> pick(first(select(q, r)), r));
        ops.put("add", this::add);
        ops.put("update", (q, r) -> {
            List<Map<String, Object>> found = select(q, r);
            for (Map<String, Object> rec : found) putParams(rec, q, r);
            return first(found);
        });
        ops.put("delete", (q, r) -> {
            rows(r.coll).removeAll(select(q, r));
            return null;
        });
        ops.put("login", (q, r) -> {
            Map<String, Object> u = find(r.coll, "loginName", q.s("loginName"));
            if (u == null || !str(u.get("password")).equals(q.s("password"))) throw new Fail("0001", "用户名或密码错误");
            return session(u);
        });
        ops.put("smsSend", (q, r) -> {
            if (find(r.coll, "phone", q.s("phone")) == null) throw new Fail("0001", "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(q.s("phone"), code);
            System.out.println("SMS to " + q.s("phone") + ": " + code);
            return null;
        });
        ops.put("smsLogin", (q, r) -> {
            String code = smsCodes.get(q.s("phone"));
            if (code == null || !code.equals(q.s("code"))) throw new Fail("0001", "验证码错误");
            smsCodes.remove(q.s("phone"));
            return session(find(r.coll, "phone", q.s("phone")));
        });
        ops.put("sms", (q, r) -> obj("phone", q.s("phone"), "code", smsCodes.get(q.s("phone"))));
        ops.put("jyjConfirm", (q, r) -> {
            List<String> ids = Arrays.asList(q.s("quoteGoodsIds").split(","));
            List<Object> lines = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> ask : rows("inqAskOrders")) {
                if (!str(ask.get("userId")).equals(str(q.user.get("userId")))) continue;
                for (Object info : (List<?>) ask.get("infoMoreList")) for (Object g : (List<?>) Json.map(info).get("quoteGoodsList")) {
                    Map<String, Object> quote = Json.map(g);
                    if (!ids.contains(str(quote.get("quoteGoodsId")))) continue;
                    lines.add(obj("id", quote.get("quoteGoodsId"), "goodsId", quote.get("goodsId"), "goodsName", quote.get("goodsInfo"),
                            "goodsImg", "", "unitPrice", quote.get("price"), "orderingQuantity", quote.get("amount"),
                            "availableReturnQuantity", "0", "productTypeText", quote.get("typeStr")));
                    total = total.add(new BigDecimal(str(quote.get("price"))).multiply(new BigDecimal(str(quote.get("amount")))));
                }
            }
            if (lines.isEmpty()) throw new Fail("0001", "请选择要购买的商品");
            return obj("orders", lines, "totalMoney", total.setScale(2).toPlainString());
        });
        ops.put("jyjSubmit", (q, r) -> {
            Map<String, Object> preview = Json.map(ops.get("jyjConfirm").run(q, r));
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", String.valueOf(rows(r.coll).size() + 100));
            rec.put("userId", q.user.get("userId"));
            rec.put("code", "JYJ" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()));
            rec.putAll(obj("orderStatus", "2", "orderStatusText", "待付款", "payStatus", "0", "settleType", "2", "delflag", "0", "tabs", "0;1"));
            rec.put("totalMoney", preview.get("totalMoney"));
            rec.put("payMoney", preview.get("totalMoney"));
            rec.put("orderHeaderCode", "PH" + rec.get("code"));
            rec.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            for (Object line : (List<?>) preview.get("orders")) Json.map(line).put("orderCode", rec.get("code"));
            rec.put("orders", preview.get("orders"));
            rows(r.coll).add(rec);
            return rec;
        });
        ops.put("jyjRefund", (q, r) -> {
            for (Map<String, Object> order : rows("jyjOrders")) for (Object c : (List<?>) order.get("orders")) {
                Map<String, Object> child = Json.map(c);
                if (!str(child.get("id")).equals(q.s("orderId")) || !str(order.get("userId")).equals(str(q.user.get("userId")))) continue;
                int n = Integer.parseInt(q.s("quantity")), left = Integer.parseInt(str(child.get("availableReturnQuantity")));
                if (n < 1 || n > left) throw new Fail("0001", "退货数量超过可退数量");
                child.put("availableReturnQuantity", String.valueOf(left - n));
                Map<String, Object> line = new LinkedHashMap<>(child);
                line.put("orderingQuantity", String.valueOf(n));
                @SuppressWarnings("unchecked") Map<String, Object> rec = (Map<String, Object>) add(q, r);
                rec.put("code", "TH" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + rec.get("id"));
                rec.put("totalMoney", new BigDecimal(str(child.get("unitPrice"))).multiply(new BigDecimal(n)).toPlainString());
                rec.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                rec.put("orders", new ArrayList<>(Arrays.asList(line)));
                return rec;
            }
            throw new Fail("0001", "订单不存在");
        });
        ops.put("unLoginIndex", (q, r) -> {
            Map<String, Object> tab = find(r.coll, "id", q.s("queryFlag").isEmpty() ? "0" : q.s("queryFlag"));
            return obj("categorylist", rows(r.coll), "brandlist", tab == null ? new ArrayList<>() : rows(str(tab.get("list"))));
        });
        ops.put("smsNew", (q, r) -> {
            if (find(r.coll, "phone", q.s("phone")) != null) throw new Fail("0001", "该手机号已注册");
            smsCodes.put(q.s("phone"), String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        ops.put("register", this::register);
        ops.put("mine", (q, r) -> first(mineAll(q, r)));
        ops.put("certify", this::certify);
        ops.put("photo", this::photo);
        ops.put("unphoto", (q, r) -> {
            Map<String, Object> cert = mine(q, r);
            if (cert != null && PHOTO_SLOTS.containsKey(q.s("type"))) cert.put(PHOTO_SLOTS.get(q.s("type")), "");
            return null;
        });
        ops.put("applyStatus", this::applyStatus);
        ops.put("applySaas", this::applySaas);
        ops.put("enterprise", (q, r) -> q.s("businessLicense").isEmpty() ? mine(q, r) : find(r.coll, "businessLicense", q.s("businessLicense")));
        ops.put("applyInfo", this::applyInfo);
        ops.put("me", (q, r) -> {
            Map<String, Object> out = new LinkedHashMap<>(Json.map(db.get("mallInfo")));
            for (String k : new String[]{"partyStatus", "loginName", "userImage"}) out.put(k, q.user.get(k));
            out.put("partyName", q.user.get("orgName"));
            return out;
        });
        ops.put("stats", this::stats);
        ops.put("avatar", (q, r) -> {
            q.user.put("userImage", q.s("userImage"));
            return obj("res", "1", "imgUrl", q.s("userImage"));
        });
        ops.put("homeIndex", this::homeIndex);
        ops.put("regular", this::regular);
        ops.put("cartNum", (q, r) -> {
            int n = 0;
            for (Map<String, Object> c : mineAll(q, r)) n += Integer.parseInt(str(c.get("quantity")));
            return obj("goodsAllCount", n);
        });
        // receipt: the order named by the mapped id takes the set= state; request parameters (the screen's containerFlag) are not stored
        ops.put("receiptReceive", (q, r) -> {
            List<Map<String, Object>> found = q.s(r.map.get(0)[0]).isEmpty() ? new ArrayList<>() : select(q, r);
            if (found.isEmpty()) throw new Fail("0001", "该订单不能确认收货");
            for (String[] f : r.set) found.get(0).put(f[0], f[2]);
            return null;
        });
        inquiryOps();
        orderOps();
        goodsOps();
        miscOps();
        erpbOps();
        ops.put("erpLogin", (q, r) -> {
            Map<String, Object> u = null;
            for (Map<String, Object> e : rows(r.coll))
                if (str(e.get("companyCode")).equals(q.s("companyCode")) && str(e.get("account")).equals(q.s("account"))) u = e;
            if (u == null || !md5(str(u.get("password"))).equalsIgnoreCase(q.s("password"))) throw new Fail("0001", "企业代码、用户名或密码错误");
            return session(u);
        });
        // ERP (erpa): a plain list; a new bill numbered from its id (billNoPrefix + id); one page of records
        ops.put("erpRows", (q, r) -> select(q, r));
        ops.put("erpBill", (q, r) -> {
            Map<String, Object> rec = Json.map(add(q, r));
            rec.put("billNo", str(rec.remove("billNoPrefix")) + String.format("%06d", Long.parseLong(str(rec.get(r.id)))));
            rec.put("idReceive", q.s("idReceive").isEmpty() ? rec.get(r.id) : q.s("idReceive"));
            return rec;
        });
        ops.put("erpPage", (q, r) -> obj("data", select(q, r)));
        // YYC repair orders
        ops.put("yycRows", (q, r) -> select(q, r));
        ops.put("yycUpload", (q, r) -> obj("imageUrl", q.s("file")));
        ops.put("yycHistory", this::yycHistory);
        ops.put("yycNewOrder", this::yycNewOrder);
        ops.put("yycOrder", (q, r) -> {
            Map<String, Object> o = first(select(q, r));
            return obj("orderBase", o, "projectList", o.get("projectList"), "goodsList", o.get("goodsList"), "imageList", o.get("imageList"),
                    "otherPrice", o.get("otherPrice"), "insurerArray", rows("yycInsurers"), "repairTypeArray", rows("yycRepairTypes"));
        });
        ops.put("yycSaveOrder", this::yycSaveOrder);
        ops.put("yycOrderLog", (q, r) -> {
            Map<String, Object> o = first(select(q, r));
            return obj("code", o.get("code"), "carLicense", o.get("carLicense"), "statusName", o.get("statusName"), "list", o.get("log"));
        });
        ops.put("yycImages", (q, r) -> {
            Map<String, Object> o = first(select(q, r));
            o.put("imageList", new Json(new String(java.util.Base64.getDecoder().decode(q.s("images")), StandardCharsets.UTF_8)).value());
            for (String[] f : r.set) o.put(f[0], f[2]);
            yycLog(o, r.set.isEmpty() ? "上传照片" : "提交总检");
            return null;
        });
        ops.put("yycDispatch", (q, r) -> {
            Map<String, Object> o = first(select(q, r));
            List<Object> list = new ArrayList<>();
            for (Object p : (List<?>) o.get("projectList")) {
                Map<String, Object> m = Json.map(p);
                list.add(obj("projectId", m.get("serviceProjectId"), "projectName", m.get("serviceProjectName"),
                        "RepairOrderProjectUserIdStr", str(m.get("userIdStr")), "RepairOrderProjectUserNameStr", str(m.get("userNameStr"))));
            }
            return obj("code", o.get("code"), "list", list);
        });
        ops.put("yycSaveDispatch", this::yycSaveDispatch);
        ops.put("yycPickList", (q, r) -> {
            Map<String, Object> page = Json.map(list(q, r));
            String[] counts = {"notPickNumber", "1100", "inPickNumber", "1200", "hasPickNumber", "1300"};
            for (int i = 0; i < counts.length; i += 2) {
                int n = 0;
                for (Map<String, Object> e : rows(r.coll)) if (str(e.get("useStatus")).equals(counts[i + 1])) n++;
                page.put(counts[i], n);
            }
            return page;
        });
        ops.put("yycPick", this::yycPick);
        ops.put("yycStock", (q, r) -> {
            for (Map<String, Object> e : rows(r.coll))
                if (str(e.get("idPart")).equals(q.s("idPart")) && str(e.get("idStore")).equals(q.s("idStore"))) return e.get("stockNumber");
            return BigDecimal.ZERO;
        });
        ops.put("yycBarCode", (q, r) -> {
            Map<String, Object> pick = find(r.coll, "idMaintain", q.s("idMaintain"));
            if (pick != null) for (Object line : (List<?>) pick.get("maintainPartDetailList"))
                if (str(Json.map(line).get("barCode")).equals(q.s("barCode"))) return line;
            throw new Fail("0001", "该材料不是工单领用材料!");
        });
    }

    // ---------------------------------------------------------------- mall order confirm, pay, addresses (order)

    /** The goods of a confirm or submit: one-step goodsId/goodsNum, ask-price goodsIdNumList "id:n,…", else the user's cart. */
    List<Map<String, Object>> orderGoods(Req q) {
        List<String[]> picks = new ArrayList<>();
        if (!q.s("goodsId").isEmpty()) picks.add(new String[]{q.s("goodsId"), q.s("goodsNum").isEmpty() ? "1" : q.s("goodsNum")});
        else if (!q.s("goodsIdNumList").isEmpty()) for (String e : q.s("goodsIdNumList").split(",")) picks.add(e.split(":"));
        else for (Map<String, Object> c : rows("cart"))
            if (str(c.get("userId")).equals(str(q.user.get("userId"))))
                picks.add(new String[]{str(c.get("goodsId")), str(c.get("goodsNum")).isEmpty() ? "1" : str(c.get("goodsNum"))});
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] pk : picks) {
            Map<String, Object> g = find("goods", "goodsId", pk[0]);
            if (g == null) throw new Fail("0001", "商品不存在");
            out.add(obj("goodsId", pk[0], "goodsName", g.get("goodsInfo"), "imagePath", g.get("goodsImagePath"), "memberPrice", g.get("memberPrice"),
                    "goodsNum", pk[1], "lzPay", str(g.get("lzPay")).isEmpty() ? "1" : g.get("lzPay"), "promotionName", "", "promotionsList", new ArrayList<>()));
        }
        if (out.isEmpty()) throw new Fail("0001", "请选择要结算的商品");
        return out;
    }

    static BigDecimal orderSum(List<Map<String, Object>> goods) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> g : goods) sum = sum.add(new BigDecimal(str(g.get("memberPrice"))).multiply(new BigDecimal(str(g.get("goodsNum")))));
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    Map<String, Object> orderMine(String coll, String field, String value, Req q) {
        for (Map<String, Object> e : rows(coll))
            if (str(e.get("userId")).equals(str(q.user.get("userId"))) && (value == null ? Boolean.TRUE.equals(e.get(field)) : str(e.get(field)).equals(value))) return e;
        return null;
    }

    Map<String, Object> orderNew(Req q, List<Map<String, Object>> goods, String settleType) {
        String id = "OH" + (2000 + rows("orders").size());
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> g : goods)
            lines.add(obj("orderId", id + lines.size(), "goodsInfo", g.get("goodsName"), "unitPrice", g.get("memberPrice"), "orderingQuantity", g.get("goodsNum"),
                    "goodsImagePath", g.get("imagePath"), "promotions", "", "discountMoney", "0"));
        Map<String, Object> order = obj("userId", q.user.get("userId"), "orderHeaderId", id, "orderHeaderStatus", "106", "orderHeaderStatusName", "待付款",
                "supplierName", "中驰自营", "supplierUserId", "", "orderTime", "2024-06-01 10:00", "totalMoney", orderSum(goods).toPlainString(),
                "settleType", settleType, "payFlag", "1", "cancelFlag", "1", "receiveFlag", "0", "orderList", lines, "note", q.s("note"));
        rows("orders").add(order);
        return order;
    }

    static String orderSettle(String paymentType) {
        return "9".equals(paymentType) ? "8" : "0".equals(paymentType) ? "0" : "1";
    }

    void orderOps() {
        // confirm: goods, address, coupons the total reaches, insurers, payment types; 9 (链金贷) leaves out goods with lzPay 0
        ops.put("orderConfirm", (q, r) -> {
            List<Map<String, Object>> goods = orderGoods(q);
            BigDecimal total = orderSum(goods), loanable = BigDecimal.ZERO;
            StringBuilder other = new StringBuilder();
            for (Map<String, Object> g : goods) {
                if (str(g.get("lzPay")).equals("0")) other.append(other.length() > 0 ? "," : "").append(g.get("goodsId"));
                else loanable = loanable.add(orderSum(Arrays.asList(g)));
            }
            Map<String, Object> address = q.s("recAddressId").isEmpty() ? orderMine("orderAddresses", "defaultAddress", null, q)
                    : orderMine("orderAddresses", "id", q.s("recAddressId"), q);
            List<Object> tickets = new ArrayList<>();
            Map<String, Object> ticket = null;
            for (Map<String, Object> t : rows("orderTickets"))
                if (str(t.get("userId")).equals(str(q.user.get("userId"))) && total.compareTo(new BigDecimal(str(t.get("amount")))) >= 0) {
                    tickets.add(t);
                    if (str(t.get("id")).equals(q.s("ticketId"))) ticket = t;
                }
            String pay = q.s("paymentType").isEmpty() ? "1" : q.s("paymentType");
            List<Object> payments = new ArrayList<>();
            String payName = "";
            for (Map<String, Object> m : rows("orderPayments")) {
                payments.add(m);
                if (str(m.get("paymentType")).equals(pay)) payName = str(m.get("paymentTypeName"));
            }
            return obj("address", address, "shoppingCartGroup", obj("goodsList", goods, "totalMoney", total.toPlainString(), "servicePrice", "0.00",
                            "discountMoney", "0.00", "fudouMoney", "0.00"),
                    "ticketList", tickets, "ticket", ticket, "insuranceCompany", rows("orderInsurers"), "paymentList", payments,
                    "paymentType", pay, "paymentTypeName", payName, "lzPayFlag", false, "firstPayMoney", loanable.setScale(2).toPlainString(),
                    "otherPayMoney", total.subtract(loanable).toPlainString(), "otherPayRemark", other.length() > 0 ? "部分商品不支持链金贷支付" : "",
                    "alternativeGoodsAttrId", "9".equals(pay) ? other.toString() : "", "deliveryTypeName", "物流配送", "dispatchName", "上海中心仓",
                    "urgentFlag", true);
        });
        // submit: one order, or with an alternative payment the goods without 链金贷 go into a second order
        ops.put("orderSubmit", (q, r) -> {
            if (q.s("recAddressId").isEmpty()) throw new Fail("0001", "请选择收货地址");
            List<Map<String, Object>> goods = orderGoods(q), loan = new ArrayList<>(), rest = new ArrayList<>();
            String pay = q.s("paymentType").isEmpty() ? "1" : q.s("paymentType");
            for (Map<String, Object> g : goods) (!q.s("alternativePayment").isEmpty() && str(g.get("lzPay")).equals("0") ? rest : loan).add(g);
            Map<String, Object> order = orderNew(q, loan, orderSettle(pay));
            String others = rest.isEmpty() ? "" : str(orderNew(q, rest, orderSettle(q.s("alternativePayment"))).get("orderHeaderId"));
            if (q.s("goodsId").isEmpty() && q.s("goodsIdNumList").isEmpty()) rows("cart").removeIf(c -> str(c.get("userId")).equals(str(q.user.get("userId"))));
            return obj("orderHeaderId", order.get("orderHeaderId"), "totalMoney", order.get("totalMoney"), "goodsAllCount", String.valueOf(goods.size()),
                    "settleType", order.get("settleType"), "payStatusStr", "待付款", "title", "提交成功", "tips", "订单提交成功，请尽快付款", "otherHeaderIds", others);
        });
        ops.put("orderMixApply", (q, r) -> {
            Map<String, Object> a = orderMine("orders", "orderHeaderId", q.s("orderHeaderId"), q), b = orderMine("orders", "orderHeaderId", q.s("otherHeaderIds"), q);
            if (a == null || b == null) throw new Fail("0001", "订单不存在");
            return obj("mobile", q.user.get("phone"), "orderHeaderId", a.get("orderHeaderId"), "waitPayAmount", a.get("totalMoney"),
                    "otherOrderHeaderId", b.get("orderHeaderId"), "otherSettleType", b.get("settleType"), "otherWaitPayAmount", b.get("totalMoney"));
        });
        // Stands in for the loan and pay providers: nothing is ever lent or paid.
        ops.put("orderMixLoan", (q, r) -> obj("resCode", "FAIL", "failureMsg", "贷款申请未通过", "amount", q.s("otherWaitPayAmount"),
                "orderHeaderId", q.s("orderHeaderId"), "otherOrderHeaderId", q.s("otherOrderHeaderId")));
        // a pay again names its orders by orderHeaderIds alone
        ops.put("orderPayUrl", (q, r) -> {
            String ids = q.s("orderHeaderId").isEmpty() ? q.s("orderHeaderIds") : q.s("orderHeaderId");
            return obj("payUrl", "stub/pay/" + ids, "paySerNo", "PAY" + ids + q.s("orderIds"));
        });
        ops.put("orderPayResult", (q, r) -> obj("resCode", "FAIL", "payStatusStr", "订单未支付", "title", "支付失败", "tips", "未收到付款",
                "orderHeaderId", q.s("serNo").replaceFirst("^PAY", ""), "amount", ""));
        ops.put("orderPayTools", (q, r) -> obj("personalEbank", select(q, r), "enterpriseEbank", new ArrayList<>(), "paymentPlatform", new ArrayList<>()));
        // invoicing (invoiceType 0 not invoiced, 2 being invoiced, 1 done): orders go into the invoice cart; creating the invoice
        // moves them to 2 and empties the cart
        ops.put("orderInvoiceAdd", (q, r) -> {
            for (String id : q.s("orderIds").split(",")) {
                Map<String, Object> o = orderMine("orderInvoiceOrders", "orderId", id, q);
                if (o == null || orderMine(r.coll, "orderId", id, q) != null) continue;
                rows(r.coll).add(obj("id", "C" + id, "userId", q.user.get("userId"), "orderId", id, "finalTime", o.get("orderTime"), "goodsImage", o.get("goodsImage"),
                        "goodsInfo", o.get("goodsInfo"), "orderType", o.get("orderType"), "unitPrice", o.get("unitPrice"), "finalQuantity", o.get("finalQuantity"),
                        "totalMoney", o.get("invoiceMoney"), "disCountFee", o.get("discountAmount")));
            }
            return null;
        });
        ops.put("orderInvoiceCart", (q, r) -> {
            BigDecimal cash = BigDecimal.ZERO;
            for (Map<String, Object> c : mineAll(q, r)) cash = cash.add(new BigDecimal(str(c.get("totalMoney"))));
            return obj("order_cash", cash.setScale(2).toPlainString(), "invoiceCartList", mineAll(q, r));
        });
        ops.put("orderInvoiceCreate", (q, r) -> {
            List<Map<String, Object>> cart = mineAll(q, r);
            if (cart.isEmpty()) throw new Fail("0001", "请先选择开票订单");
            for (Map<String, Object> c : cart) orderMine("orderInvoiceOrders", "orderId", str(c.get("orderId")), q).put("invoiceType", "2");
            rows("orderInvoices").add(obj("userId", q.user.get("userId"), "invoiceType", q.s("invoiceType"), "orders", new ArrayList<>(cart)));
            rows(r.coll).removeAll(cart);
            return null;
        });
        // addresses: isDefault "1" makes the address the only default one
        ops.put("orderAddrSave", (q, r) -> {
            Map<String, Object> rec = q.s("id").isEmpty() ? Json.map(add(q, r)) : orderMine(r.coll, "id", q.s("id"), q);
            if (rec == null) throw new Fail("0001", "地址不存在");
            putParams(rec, q, r);
            boolean def = "1".equals(q.s("isDefault")) || "true".equals(q.s("isDefault"));
            if (def) for (Map<String, Object> e : mineAll(q, r)) e.put("defaultAddress", false);
            rec.put("defaultAddress", def);
            rec.remove("isDefault");
            return obj("id", rec.get("id"));
        });
    }

    // ---------------------------------------------------------------- inquiry (询价)

    // mall cart (goods): rows of "cart" belong to userId; quantity (goodsNum kept equal), selected "1"/"0";
    // the answer groups the goods by warehouse (gysName) as noPromotion.goodsList[].groupingList
    List<Map<String, Object>> goodsCartRows(Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : rows("cart")) {
            if (!str(c.get("userId")).equals(str(q.user.get("userId")))) continue;
            Map<String, Object> same = null;
            for (Map<String, Object> o : out) if (str(o.get("goodsId")).equals(str(c.get("goodsId")))) same = o;
            if (same == null) {
                out.add(c);
            } else {
                same.put("quantity", String.valueOf(goodsQty(same) + goodsQty(c)));
                same.put("goodsNum", same.get("quantity"));
                rows("cart").remove(c);
                return goodsCartRows(q);
            }
        }
        return out;
    }

    static int goodsQty(Map<String, Object> c) {
        String n = str(c.get("quantity")).isEmpty() ? str(c.get("goodsNum")) : str(c.get("quantity"));
        return n.isEmpty() ? 1 : Integer.parseInt(n);
    }

    Object goodsCart(Req q) {
        List<Object> list = new ArrayList<>();
        int all = 0, selCount = 0;
        BigDecimal pay = BigDecimal.ZERO;
        StringBuilder ids = new StringBuilder(), idCount = new StringBuilder();
        for (Map<String, Object> c : goodsCartRows(q)) {
            Map<String, Object> g = find("goods", "goodsId", str(c.get("goodsId")));
            if (g == null) continue;
            int n = goodsQty(c);
            String sel = str(c.get("selected")).equals("0") ? "0" : "1";
            all += n;
            if (sel.equals("1")) {
                selCount += n;
                pay = pay.add(new BigDecimal(str(g.get("memberPrice"))).multiply(new BigDecimal(n)));
            }
            ids.append(ids.length() > 0 ? "," : "").append(g.get("goodsId"));
            idCount.append(idCount.length() > 0 ? "," : "").append(g.get("goodsId")).append(":").append(n);
            Map<String, Object> group = null;
            for (Object o : list) if (str(((Map<String, Object>) o).get("gysName")).equals(str(g.get("vPartyShortName")))) group = (Map<String, Object>) o;
            if (group == null) list.add(group = obj("gysName", g.get("vPartyShortName"), "groupingList", new ArrayList<>()));
            ((List<Object>) group.get("groupingList")).add(obj("goodsId", g.get("goodsId"), "goodsInfo", g.get("goodsInfo"), "goodsName", g.get("goodsInfo"),
                    "memberPrice", g.get("memberPrice"), "goodsNum", String.valueOf(n), "imagePath", g.get("goodsImagePath"), "selected", sel,
                    "discountMoney", "0", "arrivalCycle", g.get("deliverySource"), "vPartyShortName", g.get("vPartyShortName"), "favoriesFlag", "0"));
        }
        return obj("noPromotion", obj("goodsList", list), "hasPromotion", new ArrayList<>(), "goodsAllCount", all, "selectedCount", selCount,
                "selected", all > 0 && all == selCount ? "1" : "0", "payMoney", pay.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(),
                "goodsIds", ids.toString(), "cartGoodsIdandCount", idCount.toString(), "goodsIdandCount", idCount.toString());
    }

    // goods detail, easy pay (misc): switching no-password pay on needs the SMS code sent to the phone
    void miscOps() {
        ops.put("miscEasyPaySet", (q, r) -> {
            Map<String, Object> rec = find(r.coll, "partyId", q.s("partyId"));
            if (rec == null) throw new Fail("0001", "未开通链金贷");
            if ("1".equals(q.s("easyPayFlag")) && !q.s("mobilePhoneCode").equals(smsCodes.get(q.s("mobilePhone")))) throw new Fail("0001", "验证码错误");
            smsCodes.remove(q.s("mobilePhone"));
            rec.put("easyPayFlag", q.s("easyPayFlag"));
            return null;
        });
    }

    void goodsOps() {
        // a favourite goods row carries what "my favourites" shows of the goods
        ops.put("goodsFavAdd", (q, r) -> {
            for (String id : q.s("goodsIds").split(",")) {
                Map<String, Object> g = find("goods", "goodsId", id);
                if (g == null) throw new Fail("0001", "商品不存在");
                Map<String, Object> fav = obj("userId", q.user.get(r.own), "goodsId", id, "goodsInfo", g.get("goodsInfo"),
                        "unitPrice", g.get("memberPrice"), "goodsImagePath", g.get("goodsImagePath"), "promotions", "", "promotionId", "",
                        "addShoppingCartFlag", "1", "minPackageQuantity", "1", "deliverySource", g.get("deliverySource"), "supplierName", g.get("vPartyShortName"));
                rows(r.coll).removeIf(f -> fav.get("userId").equals(f.get("userId")) && id.equals(str(f.get("goodsId"))));
                rows(r.coll).add(fav);
            }
            return null;
        });
        ops.put("goodsCart", (q, r) -> goodsCart(q));
        ops.put("goodsCartSelect", (q, r) -> {
            List<String> ids = Arrays.asList(q.s("goodsIds").split(","));
            for (Map<String, Object> c : goodsCartRows(q))
                if (q.p.containsKey("goodsIds") ? ids.contains(str(c.get("goodsId"))) : true) c.put("selected", q.s("select").equals("1") ? "1" : "0");
            return goodsCart(q);
        });
        ops.put("goodsCartNum", (q, r) -> {
            String[] d = q.s("data").split(":");
            int n = Integer.parseInt(d[1]);
            if (n < 1) throw new Fail("0001", "商品数量不能小于1");
            for (Map<String, Object> c : goodsCartRows(q))
                if (str(c.get("goodsId")).equals(d[0])) {
                    c.put("quantity", String.valueOf(n));
                    c.put("goodsNum", String.valueOf(n));
                }
            return goodsCart(q);
        });
        ops.put("goodsCartDelete", (q, r) -> {
            for (Map<String, Object> c : goodsCartRows(q))
                if (q.p.containsKey("goodsId") ? str(c.get("goodsId")).equals(q.s("goodsId")) : !str(c.get("selected")).equals("0")) rows("cart").remove(c);
            return goodsCart(q);
        });
    }

    void inquiryOps() {
        ops.put("inqOpenOrder", (q, r) -> {
            List<Map<String, Object>> open = select(q, r);
            if (open.isEmpty()) return obj("hasOrder", 0);
            Map<String, Object> o = open.get(0);
            return obj("hasOrder", 1, "id", o.get("askOrderId"), "vin", o.get("vin"), "carName", o.get("carModelName"), "status", o.get("statusName"));
        });
        ops.put("inqContinue", (q, r) -> {
            Map<String, Object> o = new LinkedHashMap<>(first(select(q, r)));
            o.put("askPriceOrderId", o.get("askOrderId"));
            return obj("askPriceOrder", o);
        });
        ops.put("inqAreas", (q, r) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : rows(r.coll)) {
                if (q.s("parentAreaId").isEmpty()) out.add(obj("areaId", p.get("areaId"), "areaName", p.get("areaName")));
                else if (str(p.get("areaId")).equals(q.s("parentAreaId")))
                    for (Object c : (List<?>) p.get("city")) out.add(obj("areaId", Json.map(c).get("areaId"), "areaName", Json.map(c).get("areaName")));
            }
            return obj("areaList", out);
        });
        ops.put("inqCache", (q, r) -> {
            Map<String, Object> c = find(r.coll, r.own, str(q.user.get(r.own)));
            return obj("askPriceOrder", c == null ? null : c.get("askPriceOrder"), "consignee", q.user.get("name"), "phone", q.user.get("phone"));
        });
        ops.put("inqSaveCache", (q, r) -> {
            rows(r.coll).removeAll(select(q, r));
            Map<String, Object> order = inqOrder(q, ",");
            rows(r.coll).add(obj(r.own, q.user.get(r.own), "askPriceOrder", order));
            return obj("askPriceOrder", order, "consignee", order.get("consignee"), "phone", order.get("phone"));
        });
        ops.put("inqSubmit", (q, r) -> {
            if (q.s("pjNames").isEmpty()) throw new Fail("0001", "请选择配件");
            Map<String, Object> order = inqOrder(q, "@");
            String id = q.s("continueFlag").equals("1") ? q.s("askPriceOrderId") : "AO" + (20240000 + rows(r.coll).size() + 1);
            rows(r.coll).removeIf(e -> str(e.get("askOrderId")).equals(id));
            List<Object> infos = new ArrayList<>();
            for (Object i : (List<?>) order.get("infoMoreList")) {
                Map<String, Object> m = Json.map(i);
                infos.add(obj("productName", m.get("productName"), "oem", m.get("oe"), "amount", m.get("amount"), "note", "", "quoteGoodsList", new ArrayList<>()));
            }
            order.putAll(obj("askOrderId", id, r.own, q.user.get(r.own), "statusName", "报价中", "tabs", "1;2", "createTime",
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), "seconds", "86400", "isCancel", true,
                    "carLogoUlr", order.get("carLogoUrl"), "needInvoice", order.get("invoice"), "askType", "1", "allCount", String.valueOf(infos.size()),
                    "infoMoreList", infos));
            rows(r.coll).add(order);
            rows("inqCaches").removeIf(e -> str(e.get(r.own)).equals(str(q.user.get(r.own))));
            return obj("askOrderId", id);
        });
        ops.put("inqGroups", (q, r) -> {
            Map<String, Object> car = find(r.coll, "vin", q.s("vin"));
            if (car == null) car = find(r.coll, "carModelId", q.s("carModelId"));
            if (car == null) throw new Fail("0001", "该车型暂无EPC数据");
            List<Object> groups = new ArrayList<>();
            for (Map<String, Object> g : rows("epcGroups")) if (str(g.get("modelCode")).equals(str(car.get("modelCode")))) groups.add(g);
            return obj("modelCode", car.get("modelCode"), "groupList", groups);
        });
        ops.put("inqParts", (q, r) -> {
            Map<String, Object> s = find(r.coll, "subgroup", q.s("subgroup"));
            if (s == null) throw new Fail("0001", "该结构图暂无零件");
            List<Object> parts = new ArrayList<>();
            for (Object p : (List<?>) s.get("parts")) {
                Map<String, Object> m = new LinkedHashMap<>(Json.map(p));
                boolean in = false;
                if (q.user != null) for (Map<String, Object> b : rows("inqBasket"))
                    in |= str(b.get("userId")).equals(str(q.user.get("userId"))) && str(b.get("pid")).equals(str(m.get("pid")));
                m.put("isSelect", in);
                parts.add(m);
            }
            List<Object> detail = new ArrayList<>();
            detail.add(parts);
            return obj("img", s.get("img"), "part_detail", detail);
        });
        ops.put("inqEpcInfo", (q, r) -> {
            String[] m = r.map.get(0);
            for (Map<String, Object> s : rows(r.coll))
                for (Object p : (List<?>) s.get("parts"))
                    if (!q.s(m[0]).isEmpty() && str(Json.map(p).get(m[2])).equals(q.s(m[0])))
                        return obj("oe", Json.map(p).get("pid"), "mid", s.get("mid"), "subgroup", s.get("subgroup"), "num", s.get("num"),
                                "price", Json.map(p).get("price"), "structImg", Json.map(s.get("img")).get("imagePath"));
            return null;
        });
        ops.put("inqSearch", (q, r) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : rows(r.coll))
                for (Object p : (List<?>) s.get("parts"))
                    if (str(Json.map(p).get("oeGoodsName")).contains(q.s("keyWords"))) {
                        Map<String, Object> st = find("epcStructures", "subgroup", str(s.get("subgroup")));
                        if (st != null) out.add(obj("brandCode", st.get("brandCode"), "mcid", st.get("mcid"), "num", st.get("num"),
                                "label", st.get("name"), "imagePath", st.get("imagePath"), "subgroup", st.get("subgroup"), "mid", st.get("mid")));
                        break;
                    }
            return obj("data", out);
        });
        ops.put("inqCartNum", (q, r) -> obj("basketNum", select(q, r).size()));
        ops.put("inqBasketAdd", (q, r) -> {
            boolean in = false;
            for (Map<String, Object> b : select(q, r)) in |= str(b.get("pid")).equals(q.s("pid"));
            if (!in) add(q, r);
            return obj("flag", "success", "basketNum", select(q, r).size());
        });
        ops.put("inqBasketDel", (q, r) -> {
            List<Map<String, Object>> gone = new ArrayList<>();
            for (Map<String, Object> b : select(q, r))
                if (q.s("itemId").isEmpty() || str(b.get("id")).equals(q.s("itemId"))) gone.add(b);
            rows(r.coll).removeAll(gone);
            return obj("flag", gone.isEmpty() ? "fail" : "success", "basketNum", select(q, r).size());
        });
        ops.put("inqBasketClear", (q, r) -> {
            rows(r.coll).removeAll(select(q, r));
            return obj("flag", "success", "basketNum", 0);
        });
        ops.put("inqBasketList", (q, r) -> {
            Map<String, Map<String, Object>> cars = new LinkedHashMap<>();
            for (Map<String, Object> b : select(q, r)) {
                Map<String, Object> car = cars.get(str(b.get("carModelId")));
                if (car == null) {
                    Map<String, Object> model = find("inqVinCars", "carModelId", str(b.get("carModelId")));
                    car = obj("carModelId", b.get("carModelId"), "carModelName", model == null ? "" : model.get("carModelName"), "vin", b.get("vin"),
                            "isSelect", false, "askPriceBasketList", new ArrayList<>());
                    cars.put(str(b.get("carModelId")), car);
                }
                ((List<Object>) car.get("askPriceBasketList")).add(obj("id", b.get("id"), "oe", b.get("pid"), "name", b.get("oeGoodsName"), "count", b.get("count")));
            }
            return obj("list", new ArrayList<>(cars.values()));
        });
        ops.put("inqFromBasket", (q, r) -> {
            List<Map<String, Object>> items = select(q, r);
            if (items.isEmpty()) throw new Fail("0001", "询价篮中没有该车型的配件");
            Map<String, Object> car = find("inqVinCars", "carModelId", q.s("carModelId"));
            Map<String, Object> b0 = items.get(0);
            List<Object> infos = new ArrayList<>();
            for (Map<String, Object> b : items)
                infos.add(obj("productId", b.get("categoryId"), "productName", b.get("oeGoodsName"), "oe", b.get("pid"), "amount", b.get("count"),
                        "num", b.get("num"), "mid", b.get("mid"), "subgroup", b.get("subgroup"), "price", b.get("price"), "structImg", b.get("imagePath")));
            rows(r.coll).removeAll(items);
            Map<String, Object> order = obj("vin", b0.get("vin"), "carModelId", q.s("carModelId"), "carModelName", car == null ? "" : car.get("carModelName"),
                    "carLogoUrl", car == null ? "" : car.get("carLogoUrl"), "boxtype", car == null ? "" : car.get("boxType"), "carIdType", "1",
                    "modelCode", car == null ? "" : car.get("modelCode"), "brandCode", b0.get("brandCode"), "mcid", b0.get("mcid"), "invoice", "1",
                    "assignType", "1", "consignee", q.user.get("name"), "phone", q.user.get("phone"), "infoMoreList", infos);
            return obj("askPriceOrder", order, "consignee", q.user.get("name"), "phone", q.user.get("phone"));
        });
        ops.put("inqOe", (q, r) -> {
            for (Map<String, Object> e : rows(r.coll))
                if (str(e.get("carModelId")).equals(q.s("carModelId"))
                        && (str(e.get("productName")).equals(q.s("productName")) || str(e.get("categoryId")).equals(q.s("categoryId"))))
                    return obj("oe", e.get("oe"));
            return obj("oe", "");
        });
    }

    /** An inquiry form from its request: part lists split on sep (names, OE) or "," (ids, amounts), EPC lists on "@". */
    Map<String, Object> inqOrder(Req q, String sep) {
        String[] ids = q.s("pjIds").split(",", -1), names = q.s("pjNames").split(java.util.regex.Pattern.quote(sep), -1),
                oes = q.s("pjOEs").split(java.util.regex.Pattern.quote(sep), -1), nums = q.s("pjNums").split(",", -1);
        String[][] epc = {q.s("counts").split("@"), q.s("mids").split("@"), q.s("subgroups").split("@"), q.s("prices").split("@"), q.s("structImgs").split("@")};
        List<Object> infos = new ArrayList<>();
        for (int i = 0; i < names.length && !q.s("pjNames").isEmpty(); i++) {
            String[] e = new String[5];
            for (int k = 0; k < 5; k++) e[k] = i < epc[k].length ? epc[k][i].trim() : "";
            infos.add(obj("productId", i < ids.length ? ids[i] : "", "productName", names[i], "oe", i < oes.length ? oes[i] : "",
                    "amount", i < nums.length ? nums[i] : "1", "num", e[0], "mid", e[1], "subgroup", e[2], "price", e[3], "structImg", e[4]));
        }
        Map<String, Object> car = find("inqVinCars", "carModelId", q.s("carModelId"));
        Map<String, Object> order = new LinkedHashMap<>();
        for (String k : new String[]{"vin", "carModelId", "carIdType", "brandCode", "mcid", "invoice", "goodsType", "askPriceOrderNote", "plateNumber",
                "assignType", "assignSupplierId", "areaParentId", "areaId", "areaLevel", "areaName", "consignee", "phone"})
            order.put(k, q.s(k));
        order.put("assignCount", q.s("assignCount").isEmpty() ? 0 : Integer.parseInt(q.s("assignCount")));
        order.put("carModelName", car == null ? "" : car.get("carModelName"));
        order.put("carLogoUrl", car == null ? "" : car.get("carLogoUrl"));
        order.put("boxtype", car == null ? "" : car.get("boxType"));
        order.put("boxType", car == null ? "" : car.get("boxType"));
        order.put("modelCode", car == null ? "" : car.get("modelCode"));
        List<Object> images = new ArrayList<>();
        for (String i : q.s("images").split(",")) if (!i.isEmpty()) images.add(i);
        order.put("attachImageList", images);
        order.put("infoMoreList", infos);
        return order;
    }

    // ---------------------------------------------------------------- ERP settling, stock, sell orders, stocktaking,
    // purchasing, technicians, appointments, washes, member cards, attendance (erpb)

    /** Orders that are settled and paid the same way: work orders, sell orders, wash orders. */
    static final String[] ERP_ORDERS = {"erpMaintains", "erpRetails", "erpWashes"};

    Map<String, Object> erpOrder(String pkId) {
        for (String c : ERP_ORDERS) {
            Map<String, Object> o = find(c, "pkId", pkId);
            if (o != null) return o;
        }
        throw new Fail("0001", "单据不存在");
    }

    static BigDecimal num(Object o) {
        String s = str(o);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String now(String pattern) {
        return new java.text.SimpleDateFormat(pattern).format(new java.util.Date());
    }

    String billNo(String prefix, String coll) {
        return prefix + now("yyyyMMdd") + String.format("%04d", rows(coll).size() + 1);
    }

    static List<Object> jsonList(String s) {
        return s.isEmpty() ? new ArrayList<>() : new ArrayList<>((List<?>) new Json(s).value());
    }

    Map<String, Object> stockRow(String idPart, String idStore) {
        for (Map<String, Object> e : rows("erpStock"))
            if (str(e.get("idPart")).equals(idPart) && str(e.get("idStore")).equals(idStore)) return e;
        Map<String, Object> e = obj("idPart", idPart, "idStore", idStore, "stockNumber", BigDecimal.ZERO);
        rows("erpStock").add(e);
        return e;
    }

    BigDecimal stockTotal(String idPart) {
        BigDecimal n = BigDecimal.ZERO;
        for (Map<String, Object> e : rows("erpStock")) if (str(e.get("idPart")).equals(idPart)) n = n.add(num(e.get("stockNumber")));
        return n;
    }

    /** The in-shop row of a work order moves on (待收款 3210, 待取车 2280) as it is settled and paid. */
    void shopStatus(Map<String, Object> order, String status, String text) {
        Map<String, Object> row = find("erpShopCars", "idMaintain", str(order.get("pkId")));
        if (row != null) {
            row.put("billStatus", status);
            row.put("billStatusTxt", text);
        }
    }

    /** What is still owed is paid: the order is gathered and its car may be taken. */
    void paid(Map<String, Object> o, BigDecimal n, String payType) {
        BigDecimal owe = num(o.get("oweAmount")).subtract(n);
        o.put("oweAmount", owe.toPlainString());
        Object pays = o.get("payments");
        if (!(pays instanceof List)) o.put("payments", pays = new ArrayList<>());
        @SuppressWarnings("unchecked") List<Object> list = (List<Object>) pays;
        list.add(obj("payType", payType, "amount", n.toPlainString(), "time", now("yyyy-MM-dd HH:mm:ss")));
        if (owe.signum() == 0) {
            o.put("gatheringStatus", "1");
            o.put("gatheringStatusTxt", "已收款");
            if (o.containsKey("serviceDetailVOList")) {
                o.put("balanceStatus", "7300");
                o.put("balanceStatusTxt", "已收款");
            }
            shopStatus(o, "2280", "待取车");
        }
    }

    boolean settled(Map<String, Object> o) {
        return "1".equals(str(o.get("balanced")));
    }

    void settle(Map<String, Object> o, BigDecimal owe) {
        o.put("balanced", "1");
        o.put("oweAmount", owe.toPlainString());
        boolean retail = o.containsKey("stuffDetailList");
        o.put("balanceStatus", retail ? "7100" : "1");
        o.put("balanceStatusTxt", "已结算");
        o.put("maintainBalanceStatusTxt", "已结算");
        o.put("gatheringStatus", owe.signum() == 0 ? "1" : "0");
        if (o.containsKey("serviceDetailVOList")) {
            o.put("balanceStatus", owe.signum() == 0 ? "7300" : "7200");
            o.put("balanceStatusTxt", owe.signum() == 0 ? "已收款" : "待收款");
        }
        shopStatus(o, owe.signum() == 0 ? "2280" : "3210", owe.signum() == 0 ? "待取车" : "待收款");
    }

    List<Object> couponsOf(String idCustomer) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : rows("erpCoupons"))
            if (str(c.get("idCustomer")).equals(idCustomer) && "1".equals(str(c.get("status")))) out.add(c);
        return out;
    }

    List<Object> cardsOf(String idCustomer, String cardType) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : rows("erpMemberCards")) {
            Map<String, Object> e = Json.map(c.get("memberEntity"));
            if (str(e.get("idCustomer")).equals(idCustomer) && (cardType == null || cardType.equals(str(e.get("cardType"))))) out.add(c);
        }
        return out;
    }

    Map<String, Object> card(String pkId) {
        for (Map<String, Object> c : rows("erpMemberCards")) if (str(Json.map(c.get("memberEntity")).get("pkId")).equals(pkId)) return c;
        throw new Fail("0001", "会员卡不存在");
    }

    Map<String, Object> carOf(String idCar, String idCustomer) {
        for (Map<String, Object> c : rows("erpCars"))
            if (str(c.get("idCar")).equals(idCar) || (idCar.isEmpty() && str(c.get("idCustomer")).equals(idCustomer))) return c;
        throw new Fail("0001", "车辆不存在");
    }

    Object page(List<?> all, Req q, String key, Object... extra) {
        int size = q.s("pageSize").isEmpty() ? all.size() : Integer.parseInt(q.s("pageSize"));
        int page = q.s("pageNo").isEmpty() ? 1 : Integer.parseInt(q.s("pageNo"));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + Math.max(size, 0));
        Map<String, Object> out = obj(key, new ArrayList<>(all.subList(from, to)), "pageNo", page, "totalCount", all.size());
        for (int i = 0; i < extra.length; i += 2) out.put(str(extra[i]), extra[i + 1]);
        return out;
    }

    void erpbOps() {
        // settling and paying (J61)
        ops.put("erpbBalanceInit", (q, r) -> {
            Map<String, Object> o = erpOrder(q.s("pkId"));
            BigDecimal amount = num(o.get("amount")), zero = amount.remainder(BigDecimal.ONE);
            List<Object> coupons = new ArrayList<>();
            for (Object c : couponsOf(str(o.get("idCustomer")))) {
                Map<String, Object> m = Json.map(c);
                coupons.add(obj("couponName", m.get("couponName"), "couponType", Integer.parseInt(str(m.get("couponType"))),
                        "couponValue", num(m.get("couponValue")), "couponUserPk", m.get("pkId"), "couponCode", m.get("couponCode"),
                        "couponRuleType", str(m.get("couponRuleType")), "useCouponValue", str(m.get("couponValue")), "couponPeriodDayStr", m.get("couponPeriodDayStr")));
            }
            String type = o.containsKey("stuffDetailList") ? "LSD" : str(o.get("maintainType"));
            return obj("naCustomer", o.get("naCustomer"), "carNo", o.get("carNo"), "cellPhone", o.get("cellPhone"), "levelName", "普通客户",
                    "maintainType", type, "amount", amount, "zeroAmount", zero, "balanceAmount", amount.subtract(zero), "payerType", "0",
                    "idCustomerPay", o.get("idCustomer"), "naCustomerPay", o.get("naCustomer"), "lossesType", "1", "naCompany", "",
                    "fixedAmount", "", "idReceive", o.containsKey("idReceive") ? o.get("idReceive") : o.get("pkId"), "couponList", coupons);
        });
        ops.put("erpbBalance", (q, r) -> {
            Map<String, Object> o = erpOrder(q.s("pkId"));
            if (settled(o)) throw new Fail("0001", "该单据已结算");
            BigDecimal amount = num(q.s("amount"));
            if (amount.compareTo(num(o.get("amount"))) > 0) throw new Fail("0001", "应收金额不能大于结算金额");
            for (String id : q.s("idCoupon").split(",")) {
                Map<String, Object> c = id.isEmpty() ? null : find("erpCoupons", "pkId", id);
                if (c == null) continue;
                c.put("status", "2");
                amount = amount.subtract(num(c.get("couponValue"))).max(BigDecimal.ZERO);
            }
            o.put("payType", q.s("payType"));
            o.put("settleAmount", q.s("amount"));
            o.put("idEmployeeCharge", q.s("idEmployeeCharge"));
            settle(o, amount);
            return null;
        });
        ops.put("erpbGather", (q, r) -> {
            Map<String, Object> o = erpOrder(q.s("pkId"));
            if (!settled(o)) throw new Fail("0001", "请先结算再收款");
            BigDecimal n = num(q.s("amount"));
            if (n.signum() <= 0 || n.compareTo(num(o.get("oweAmount"))) > 0) throw new Fail("0001", "收款金额不能大于未收金额");
            paid(o, n, q.s("payType"));
            return null;
        });
        // Stands in for the pay provider: a code is handed out, and nothing ever pays it.
        ops.put("erpbQrPay", (q, r) -> obj("fileDomainUrl", "stub/qrcode/" + erpOrder(q.s("pkId")).get("pkId") + ".png"));
        ops.put("erpbOrderCard", (q, r) -> {
            List<Object> cards = cardsOf(str(erpOrder(q.s("pkId")).get("idCustomer")), "CZK");
            return cards.isEmpty() ? null : cards.get(0);
        });
        ops.put("erpbCardPay", (q, r) -> {
            Map<String, Object> e = Json.map(card(q.s("idMemberCard")).get("memberEntity"));
            Map<String, Object> o = erpOrder(q.s("pkId"));
            if (!settled(o)) throw new Fail("0001", "请先结算再收款");
            BigDecimal owe = num(o.get("oweAmount")), left = num(e.get("amount"));
            if (left.compareTo(owe) < 0) throw new Fail("0001", "储值卡余额不足");
            e.put("amount", left.subtract(owe).toPlainString());
            paid(o, owe, "储值卡");
            return null;
        });
        // stock-in of a work order's materials (J62)
        ops.put("erpbStockIn", (q, r) -> {
            for (Object i : (List<?>) Json.map(new Json(q.s("stuffList")).value()).get("partInfoItems")) {
                Map<String, Object> m = Json.map(i);
                Map<String, Object> row = stockRow(str(m.get("idPartInfo")), str(m.get("idStore")));
                row.put("stockNumber", num(row.get("stockNumber")).add(num(m.get("number"))));
            }
            String no = billNo("RK", r.coll);
            rows(r.coll).add(obj("billNo", no, "idMaintain", q.s("idMaintain"), "creator", q.s("creator"), "stuffList", q.s("stuffList")));
            return obj("billNo", no);
        });
        // cars in the shop (J64): 3000 lists all of them
        ops.put("erpbShopCars", (q, r) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : rows(r.coll))
                if (str(e.get("orgCode")).equals(q.s("orgCode")) && str(e.get("carNo")).contains(q.s("keyword"))
                        && (q.s("billStatus").equals("3000") || q.s("billStatus").equals(str(e.get("billStatus"))))) out.add(e);
            return obj("items", out);
        });
        // technicians: the services of a work order wait, are worked on, are done (J65)
        ops.put("erpbRepairCars", (q, r) -> {
            boolean done = r.key.equals("done");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : select(q, r)) {
                boolean any = false, open = false;
                for (Object s : (List<?>) e.get("serviceList")) {
                    Map<String, Object> m = Json.map(s);
                    if (!str(m.get("idEmployee")).equals(q.s("idEmployee"))) continue;
                    any = true;
                    open |= !"done".equals(str(m.get("state")));
                }
                if (any && open != done) {
                    Map<String, Object> row = new LinkedHashMap<>(e);
                    row.remove("serviceList");
                    row.put("completionStatus", done ? "1" : "0");
                    out.add(row);
                }
            }
            return out;
        });
        ops.put("erpbRepairState", (q, r) -> {
            Map<String, Object> e = first(select(q, r));
            Map<String, Object> out = new LinkedHashMap<>(e);
            List<Object> services = new ArrayList<>();
            for (Object s : (List<?>) e.get("serviceList")) {
                Map<String, Object> m = Json.map(s);
                if (r.key.equals(str(m.get("state"))) && str(m.get("idEmployee")).equals(q.s("idEmployee"))) services.add(m);
            }
            out.put("serviceList", services);
            return out;
        });
        ops.put("erpbRepairMove", (q, r) -> {
            String[] move = r.key.split(">");
            Map<String, Object> e = first(select(q, r));
            List<Map<String, Object>> picked = new ArrayList<>();
            for (String id : q.s("idServices").split(","))
                for (Object s : (List<?>) e.get("serviceList"))
                    if (!id.isEmpty() && str(Json.map(s).get("idService")).equals(id)) picked.add(Json.map(s));
            if (picked.isEmpty()) throw new Fail("0001", "请选择服务项目");
            for (Map<String, Object> m : picked)
                if (!move[0].equals(str(m.get("state")))) throw new Fail("0001", move[0].equals("wait") ? "该项目已开工" : "该项目未开工或已完工");
            for (Map<String, Object> m : picked) {
                m.put("state", move[1]);
                if (move[1].equals("work")) m.put("startWorkTime", now("yyyy-MM-dd HH:mm"));
                if (move[1].equals("done")) m.put("endWorkTime", now("yyyy-MM-dd HH:mm"));
            }
            if (!q.s("imgUrls").isEmpty()) e.put("completionImgUrls", q.s("imgUrls"));
            if (!q.s("mileage").isEmpty()) e.put("completionMileage", q.s("mileage"));
            return null;
        });
        ops.put("erpbUpload", (q, r) -> obj("fileDomainUrl", q.s("file")));
        // appointments (J66): days and slots are counted from the bookings
        ops.put("erpbDays", (q, r) -> {
            List<Object> days = new ArrayList<>();
            java.util.Calendar c = java.util.Calendar.getInstance();
            String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            for (int i = 0; i < 7; i++, c.add(java.util.Calendar.DATE, 1)) {
                String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                days.add(bespeakDay(date, weeks[c.get(java.util.Calendar.DAY_OF_WEEK) - 1]));
            }
            return days;
        });
        ops.put("erpbDay", (q, r) -> bespeakDay(q.s("bespeakDate"), ""));
        ops.put("erpbReserve", (q, r) -> {
            Map<String, Object> car = carOf(q.s("idCar"), q.s("idCustomer"));
            String date = q.s("reservationDate");
            boolean known = false;
            for (Object s : rows("erpBespeakSlots")) {
                if (!str(Json.map(s).get("timeSlot")).equals(q.s("timeSlot"))) continue;
                known = true;
                if (left(date, q.s("timeSlot")) <= 0) throw new Fail("0001", "该时段已约满");
            }
            if (!known) throw new Fail("0001", "请选择预约时段");
            Map<String, Object> rec = Json.map(add(q, r));
            rec.put("billNo", billNo("YY", r.coll));
            rec.put("billStatus", "9000");
            rec.put("billStatusTxt", "待到店");
            rec.put("billDate", now("yyyy-MM-dd"));
            for (String k : new String[]{"carNo", "carModel", "vin", "cellPhone"}) rec.put(k, car.get(k));
            rec.put("naCustomer", car.get("customerName"));
            rec.put("detailList", new ArrayList<>());
            return obj("pkId", rec.get("pkId"), "billNo", rec.get("billNo"), "idReceive", "");
        });
        // washes (J67, J68)
        ops.put("erpbWashSave", (q, r) -> {
            Map<String, Object> car = carOf(q.s("idCar"), q.s("idCustomer"));
            Map<String, Object> w = q.s("pkId").isEmpty() ? null : find(r.coll, "pkId", q.s("pkId"));
            if (w == null) {
                w = Json.map(add(q, r));
                w.put("billNo", billNo("XC", r.coll));
                w.put("billDate", now("yyyy-MM-dd HH:mm"));
            } else {
                if (settled(w)) throw new Fail("0001", "洗车单已结算");
                putParams(w, q, r);
            }
            w.put("billType", r.key);
            w.put("billStatus", "0000");
            w.put("billStatusTxt", "待完工");
            w.put("balanceStatus", "7000");
            w.put("balanceStatusTxt", "未结算");
            w.put("oweAmount", q.s("amount"));
            for (String k : new String[]{"carNo", "carModel", "vin", "cellPhone"}) w.put(k, car.get(k));
            w.put("naCustomer", car.get("customerName"));
            List<Object> services = new ArrayList<>();
            for (Object s : jsonList(q.s("serviceList"))) {
                Map<String, Object> m = Json.map(s);
                Object staff = m.containsKey("employeeList") ? m.get("employeeList") : m.get("employees");
                services.add(obj("idService", m.containsKey("idService") ? m.get("idService") : m.get("pkId"),
                        "serviceName", m.containsKey("serviceName") ? m.get("serviceName") : m.get("name"), "workHour", "1",
                        "workHourPrice", m.containsKey("workHourPrice") ? m.get("workHourPrice") : m.get("amount"),
                        "employeeList", staff == null ? new ArrayList<>() : staff));
            }
            w.put("serviceDetailVOList", services);
            w.remove("serviceList");
            boolean hasCard = false;
            for (Object c : cardsOf(q.s("idCustomer"), null)) hasCard |= washLeft(Json.map(c)) != null;
            return obj("pkId", w.get("pkId"), "billNo", w.get("billNo"), "hasMemberCard", hasCard);
        });
        ops.put("erpbWashList", (q, r) -> {
            List<Map<String, Object>> all = new ArrayList<>();
            int unFinish = 0, unBalance = 0;
            for (Map<String, Object> w : rows(r.coll)) {
                if (!str(w.get("orgCode")).equals(q.s("orgCode"))) continue;
                boolean unpaid = !"7300".equals(str(w.get("balanceStatus")));
                if ("0000".equals(str(w.get("billStatus")))) unFinish++;
                if (unpaid) unBalance++;
                if (!q.s("keyword").isEmpty() && !str(w.get("carNo")).contains(q.s("keyword"))) continue;
                if (q.s("billStatus").startsWith("7") ? !unpaid : !q.s("billStatus").isEmpty() && !q.s("billStatus").equals(str(w.get("billStatus")))) continue;
                all.add(w);
            }
            return page(all, q, "items", "unFinishCount", String.valueOf(unFinish), "unBalanceCount", String.valueOf(unBalance));
        });
        ops.put("erpbWashDone", (q, r) -> {
            Map<String, Object> w = first(select(q, r));
            w.put("billStatus", "0100");
            w.put("billStatusTxt", "已完工");
            if (!settled(w)) settle(w, num(w.get("amount")));
            return null;
        });
        ops.put("erpbWashCoupons", (q, r) -> couponsOf(str(first(select(q, r)).get("idCustomer"))));
        ops.put("erpbWashCards", (q, r) -> {
            List<Object> out = new ArrayList<>();
            for (Object c : cardsOf(str(first(select(q, r)).get("idCustomer")), null)) {
                Map<String, Object> m = Json.map(c), e = Json.map(m.get("memberEntity"));
                if (washLeft(m) == null) continue;
                List<Object> items = new ArrayList<>();
                for (Object d : (List<?>) m.get("memberEntityDetailList")) {
                    Map<String, Object> dm = Json.map(d);
                    items.add(obj("serviceName", dm.get("serviceName"), "usedNumber", str(dm.get("usedNumber")), "unusedNumber", str(dm.get("unusedNumber"))));
                }
                out.add(obj("memberEntity", obj("pkId", e.get("pkId"), "name", e.get("name"), "endDate", e.get("endDate")), "memberEntityDetailList", items));
            }
            return out;
        });
        ops.put("erpbWashByCash", (q, r) -> {
            Map<String, Object> w = first(select(q, r));
            if (settled(w)) throw new Fail("0001", "洗车单已结算");
            BigDecimal owe = num(w.get("amount"));
            Map<String, Object> c = q.s("idCoupon").isEmpty() ? null : find("erpCoupons", "pkId", q.s("idCoupon"));
            if (c != null) {
                if (!"1".equals(str(c.get("status")))) throw new Fail("0001", "优惠券不可用");
                c.put("status", "2");
                owe = owe.subtract(num(c.get("couponValue"))).max(BigDecimal.ZERO);
            }
            w.put("billStatus", "0100");
            w.put("billStatusTxt", "已完工");
            settle(w, owe);
            return null;
        });
        ops.put("erpbWashByCard", (q, r) -> {
            Map<String, Object> w = first(select(q, r));
            if (settled(w)) throw new Fail("0001", "洗车单已结算");
            Map<String, Object> d = washLeft(card(q.s("idMember")));
            if (d == null) throw new Fail("0001", "会员卡洗车次数不足");
            d.put("unusedNumber", Integer.parseInt(str(d.get("unusedNumber"))) - 1);
            d.put("usedNumber", Integer.parseInt(str(d.get("usedNumber"))) + 1);
            w.put("billStatus", "0100");
            w.put("billStatusTxt", "已完工");
            w.put("idMember", q.s("idMember"));
            settle(w, BigDecimal.ZERO);
            return null;
        });
        ops.put("erpbCards", (q, r) -> obj("items", cardsOf(q.s("idCustomer"), null)));
        // customers and member cards (J69, J70)
        ops.put("erpbCustomer", (q, r) -> {
            Map<String, Object> car = carOf(q.s("idCar"), q.s("idCustomer"));
            Map<String, Object> out = new LinkedHashMap<>(car);
            out.put("name", car.get("customerName"));
            out.put("showCarNo", car.get("carNo"));
            out.put("mileage", car.get("lastMileage"));
            if (!out.containsKey("points")) out.put("points", "0");
            return out;
        });
        ops.put("erpbVipCards", (q, r) -> cardsOf(q.s("idCustomer"), null));
        ops.put("erpbCardTemplates", (q, r) -> {
            Map<String, Object> out = obj("YK", new ArrayList<>(), "JCK", new ArrayList<>(), "CZK", new ArrayList<>(), "TCK", new ArrayList<>(), "ZHK", new ArrayList<>());
            for (Map<String, Object> t : select(q, r)) {
                @SuppressWarnings("unchecked") List<Object> list = (List<Object>) out.get(str(Json.map(t.get("memberEntity")).get("cardType")));
                if (list != null) list.add(t);
            }
            return out;
        });
        ops.put("erpbCardNo", (q, r) -> "HY" + q.s("cardType") + now("yyMMdd") + String.format("%03d", rows(r.coll).size() + 1));
        ops.put("erpbOpenCard", (q, r) -> {
            Map<String, Object> t = find("erpCardTemplates", "pkId", q.s("idMemberCard"));
            if (t == null) throw new Fail("0001", "会员卡类型不存在");
            if (q.s("cardNumber").isEmpty()) throw new Fail("0001", "卡号不能为空");
            for (Map<String, Object> c : rows(r.coll))
                if (str(Json.map(c.get("memberEntity")).get("memberCardNo")).equals(q.s("cardNumber"))) throw new Fail("0001", "卡号已存在");
            Map<String, Object> e = new LinkedHashMap<>(Json.map(t.get("memberEntity")));
            String id = "mc" + (rows(r.coll).size() + 1);
            e.putAll(obj("pkId", id, "idMemberCard", t.get("pkId"), "memberCardNo", q.s("cardNumber"), "idCustomer", q.s("idCustomer"),
                    "idCar", q.s("idCars").split(",")[0], "receiveAmount", q.s("amount"), "activeDate", now("yyyy-MM-dd"), "idEmployee", q.s("idEmployee"),
                    "amount", "CZK".equals(str(e.get("cardType"))) ? e.get("prestoreAmount") : "0"));
            List<Object> details = new ArrayList<>();
            for (Object d : (List<?>) t.get("memberEntityDetailList")) details.add(new LinkedHashMap<>(Json.map(d)));
            rows(r.coll).add(obj("memberEntity", e, "memberEntityDetailList", details, "receiptType", q.s("receiptType"), "invoiceType", q.s("invoiceType")));
            return null;
        });
        // sell orders (J71): 0000 draft, 6200 stocked out; balance 7000 unsettled, 7100 settled
        ops.put("erpbRetailList", (q, r) -> {
            List<Map<String, Object>> all = new ArrayList<>();
            int allCount = 0, unCount = 0, inCount = 0;
            for (Map<String, Object> o : rows(r.coll)) {
                if (!str(o.get("orgCode")).equals(q.s("orgCode"))) continue;
                allCount++;
                if ("0000".equals(str(o.get("billStatus")))) unCount++;
                if ("7000".equals(str(o.get("balanceStatus"))) && "6200".equals(str(o.get("billStatus")))) inCount++;
                if (!q.s("billStatus").isEmpty() && !q.s("billStatus").equals(str(o.get("billStatus")))) continue;
                if (!q.s("balanceStatus").isEmpty() && !q.s("balanceStatus").equals(str(o.get("balanceStatus")))) continue;
                if (!q.s("keyword").isEmpty() && !(str(o.get("billNo")) + str(o.get("naCustomer")) + str(o.get("carNo"))).contains(q.s("keyword"))) continue;
                all.add(o);
            }
            return page(all, q, "items", "allCount", String.valueOf(allCount), "unCount", String.valueOf(unCount), "inCount", String.valueOf(inCount));
        });
        ops.put("erpbRetailSave", (q, r) -> {
            Map<String, Object> in = Json.map(new Json(q.s("jsonStr")).value());
            Map<String, Object> o = str(in.get("pkId")).isEmpty() ? null : find(r.coll, "pkId", str(in.get("pkId")));
            if (o == null) {
                o = obj("pkId", "r" + (rows(r.coll).size() + 1), "orgCode", q.s("orgCode"), "billNo", billNo("LS", r.coll),
                        "billStatus", "0000", "billStatusTxt", "制单", "balanceStatus", "7000", "balanceStatusTxt", "未结算");
                rows(r.coll).add(o);
            } else if (!"0000".equals(str(o.get("billStatus")))) throw new Fail("0001", "已出库的销售单不能修改");
            Map<String, Object> car = carOf(str(in.get("idCar")), str(in.get("idCustomer")));
            o.putAll(obj("idCar", car.get("idCar"), "idCustomer", car.get("idCustomer"), "carNo", car.get("carNo"), "naCustomer", car.get("customerName"),
                    "cellPhone", car.get("cellPhone"), "billDate", in.get("billDate"), "creator", in.get("creator"), "idEmployee", in.get("idEmployee")));
            Map<String, Object> staff = find("erpStaff", "pkId", str(in.get("idEmployee")));
            o.put("naEmployee", staff == null ? "" : staff.get("name"));
            List<Object> lines = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Object l : (List<?>) in.get("stuffDetailList")) {
                Map<String, Object> m = Json.map(l);
                Map<String, Object> store = find("erpStores", "pkId", str(m.get("idStore")));
                BigDecimal amount = num(m.get("price")).multiply(num(m.get("number")));
                total = total.add(amount);
                lines.add(obj("idPart", m.get("idPart"), "partName", m.get("partName"), "partShowName", m.get("partName"), "unit", m.get("unit"),
                        "price", m.get("price"), "number", num(m.get("number")).intValue(), "amount", amount, "idStore", m.get("idStore"),
                        "storeName", store == null ? "" : store.get("name")));
            }
            if (lines.isEmpty()) throw new Fail("0001", "请添加材料");
            o.put("stuffDetailList", lines);
            o.put("amount", total.toPlainString());
            return obj("pkId", o.get("pkId"));
        });
        ops.put("erpbRetailOut", (q, r) -> {
            Map<String, Object> o = first(select(q, r));
            if (!"0000".equals(str(o.get("billStatus")))) throw new Fail("0001", "该销售单已出库");
            for (Object l : (List<?>) o.get("stuffDetailList")) {
                Map<String, Object> m = Json.map(l);
                if (num(stockRow(str(m.get("idPart")), str(m.get("idStore"))).get("stockNumber")).compareTo(num(m.get("number"))) < 0)
                    throw new Fail("0001", m.get("partShowName") + "库存不足");
            }
            for (Object l : (List<?>) o.get("stuffDetailList")) {
                Map<String, Object> m = Json.map(l), s = stockRow(str(m.get("idPart")), str(m.get("idStore")));
                s.put("stockNumber", num(s.get("stockNumber")).subtract(num(m.get("number"))));
            }
            o.put("billStatus", "6200");
            o.put("billStatusTxt", "已出库");
            return null;
        });
        ops.put("erpbRetailBack", (q, r) -> {
            Map<String, Object> o = first(select(q, r));
            if (!"6200".equals(str(o.get("billStatus"))) || settled(o)) throw new Fail("0001", "该销售单不能取消出库");
            for (Object l : (List<?>) o.get("stuffDetailList")) {
                Map<String, Object> m = Json.map(l), s = stockRow(str(m.get("idPart")), str(m.get("idStore")));
                s.put("stockNumber", num(s.get("stockNumber")).add(num(m.get("number"))));
            }
            o.put("billStatus", "0000");
            o.put("billStatusTxt", "制单");
            return null;
        });
        ops.put("erpbRetailDelete", (q, r) -> {
            Map<String, Object> o = first(select(q, r));
            if (!"0000".equals(str(o.get("billStatus")))) throw new Fail("0001", "已出库的销售单不能删除");
            rows(r.coll).remove(o);
            return null;
        });
        // stocktaking (J72): 6400 counting, 6500 adjusted into the stock
        ops.put("erpbCollateSave", (q, r) -> {
            Map<String, Object> c = q.s("idCollate").isEmpty() ? null : find(r.coll, "pkId", q.s("idCollate"));
            if (c == null) {
                for (Map<String, Object> e : rows(r.coll))
                    if ("6400".equals(str(e.get("billStatus")))) throw new Fail("0001", "已存在未完成的盘点单，不能新建");
                c = obj("pkId", "p" + (rows(r.coll).size() + 1), "orgCode", q.s("orgCode"), "billNo", billNo("PD", r.coll), "billDate", now("yyyy-MM-dd"),
                        "billStatus", "6400", "billStatusTxt", "盘点中", "creator", q.s("creator"));
                Map<String, Object> user = find("erpUsers", "userId", q.s("creator"));
                c.put("creatorName", user == null ? "" : user.get("userName"));
                rows(r.coll).add(c);
            } else if (!"6400".equals(str(c.get("billStatus")))) throw new Fail("0001", "盘点单已调整，不能修改");
            Map<String, Object> store = find("erpStores", "pkId", q.s("idStore"));
            c.put("idStore", q.s("idStore"));
            c.put("storeName", store == null ? "" : store.get("name"));
            List<Object> lines = new ArrayList<>();
            for (Object l : jsonList(q.s("detailList"))) {
                Map<String, Object> m = new LinkedHashMap<>(Json.map(l));
                Map<String, Object> part = find("erpParts", "idPart", str(m.get("idPart")));
                m.put("partShowName", part == null ? "" : part.get("partShowName"));
                lines.add(m);
            }
            c.put("collateDetailList", lines);
            return obj("pkId", c.get("pkId"));
        });
        ops.put("erpbCollateAdjust", (q, r) -> {
            Map<String, Object> c = first(select(q, r));
            if (!"6400".equals(str(c.get("billStatus")))) throw new Fail("0001", "盘点单已调整");
            for (Object l : (List<?>) c.get("collateDetailList")) {
                Map<String, Object> m = Json.map(l);
                stockRow(str(m.get("idPart")), str(c.get("idStore"))).put("stockNumber", num(m.get("number")));
            }
            c.put("billStatus", "6500");
            c.put("billStatusTxt", "已调整");
            c.put("adjustDate", now("yyyy-MM-dd HH:mm"));
            return null;
        });
        ops.put("erpbCollateDiff", (q, r) -> {
            Map<String, Object> c = first(select(q, r));
            List<Object> loss = new ArrayList<>(), gain = new ArrayList<>();
            BigDecimal lossN = BigDecimal.ZERO, gainN = BigDecimal.ZERO;
            for (Object l : (List<?>) c.get("collateDetailList")) {
                Map<String, Object> m = new LinkedHashMap<>(Json.map(l));
                BigDecimal diff = num(m.get("number")).subtract(num(m.get("stockNumber")));
                if (diff.signum() == 0) continue;
                m.put("differenceNumber", diff.abs());
                m.put("profitAmount", diff.multiply(num(m.get("stockAvgPrice"))));
                if (diff.signum() < 0) {
                    loss.add(m);
                    lossN = lossN.add(diff.abs());
                } else {
                    gain.add(m);
                    gainN = gainN.add(diff);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>(c);
            out.remove("collateDetailList");
            out.putAll(obj("lossStuffList", loss, "gainStuffList", gain, "lossStockNumber", lossN, "gainStockNumber", gainN, "billDateTime", c.get("billDate")));
            return out;
        });
        ops.put("erpbPartByCode", (q, r) -> {
            Map<String, Object> p = find(r.coll, "barCode", q.s("barCode"));
            if (p == null || q.s("barCode").isEmpty()) throw new Fail("0001", "未搜索到材料");
            BigDecimal stock = num(stockRow(str(p.get("idPart")), q.s("idStore")).get("stockNumber"));
            return obj("pkId", p.get("idPart"), "showName", p.get("partShowName"), "stockNumber", stock, "avgPrice", str(p.get("avgPrice")),
                    "avgStockAmount", num(p.get("avgPrice")).multiply(stock).toPlainString());
        });
        // purchasing (J73)
        ops.put("erpbStock", (q, r) -> {
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> p : rows(r.coll)) {
                if (!(str(p.get("partShowName")) + str(p.get("barCode")) + str(p.get("oe"))).contains(q.s("keyword"))) continue;
                Map<String, Object> m = new LinkedHashMap<>(p);
                m.put("stockNumber", stockTotal(str(p.get("idPart"))).toPlainString());
                all.add(m);
            }
            return page(all, q, "records");
        });
        ops.put("erpbCartAdd", (q, r) -> {
            Map<String, Object> p = find("erpParts", "idPart", q.s("idPart"));
            if (p == null) throw new Fail("0001", "材料不存在");
            for (Map<String, Object> c : select(q, r))
                if (str(c.get("idPart")).equals(q.s("idPart"))) {
                    c.put("purchaseNum", num(c.get("purchaseNum")).add(num(q.s("purchaseNum"))).toPlainString());
                    return null;
                }
            rows(r.coll).add(obj("pkId", "cart" + (rows(r.coll).size() + 1), "orgCode", q.s("orgCode"), "idPart", q.s("idPart"),
                    "partName", p.get("partShowName"), "purchaseNum", q.s("purchaseNum"), "referencePrivce", p.get("purchasePrice")));
            return null;
        });
        ops.put("erpbCartNum", (q, r) -> {
            Map<String, Object> c = find(r.coll, "pkId", q.s("pkId"));
            if (c == null) throw new Fail("0001", "记录不存在");
            if (num(q.s("purchaseNum")).compareTo(BigDecimal.ONE) < 0) throw new Fail("0001", "采购数量不能小于1");
            c.put("purchaseNum", q.s("purchaseNum"));
            return null;
        });
        ops.put("erpbCartDelete", (q, r) -> {
            List<String> ids = Arrays.asList(q.s("pkIds").split(","));
            rows(r.coll).removeIf(c -> ids.contains(str(c.get("pkId"))));
            return null;
        });
        ops.put("erpbBarCode", (q, r) -> {
            Map<String, Object> p = find(r.coll, "idPart", q.s("idPart"));
            if (p == null) throw new Fail("0001", "材料不存在");
            Map<String, Object> other = q.s("barCode").isEmpty() ? null : find(r.coll, "barCode", q.s("barCode"));
            if (other != null && other != p) throw new Fail("0001", "该条形码已被" + other.get("partShowName") + "使用");
            p.put("barCode", q.s("barCode"));
            return null;
        });
        // receiving purchased goods (J74)
        ops.put("erpbReceipt", (q, r) -> {
            Map<String, Object> rec = find(r.coll, "receiptNo", q.s("receiptNo"));
            return obj("items", rec != null ? rec : obj("receiptNo", q.s("receiptNo"), "receiptDetailList", new ArrayList<>()));
        });
        ops.put("erpbReceive", (q, r) -> {
            Map<String, Object> rec = find(r.coll, "receiptNo", q.s("receiptNo"));
            if (rec == null) throw new Fail("0001", "发货单不存在");
            if ("1".equals(str(rec.get("received")))) throw new Fail("0001", "该发货单已收货");
            String store = "1";
            for (Map<String, Object> s : rows("erpStores")) if ("1".equals(str(s.get("isDefault")))) store = str(s.get("pkId"));
            for (Object l : (List<?>) rec.get("receiptDetailList")) {
                Map<String, Object> m = Json.map(l), s = stockRow(str(m.get("idPart")), store);
                s.put("stockNumber", num(s.get("stockNumber")).add(num(m.get("receiptCount"))));
            }
            rec.put("received", "1");
            rec.put("receiver", q.s("userId"));
            return null;
        });
        // attendance (J75)
        ops.put("erpbAttendConfig", (q, r) -> {
            Map<String, Object> cfg = new LinkedHashMap<>(first(select(q, r)));
            cfg.put("currentDate", now("yyyy-MM-dd"));
            return obj("items", cfg);
        });
        ops.put("erpbAttendList", (q, r) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : rows(r.coll))
                if (str(e.get("userId")).equals(q.s("userId")) && str(e.get("date")).equals(now("yyyy-MM-dd"))) out.add(e);
            return obj("items", out);
        });
        ops.put("erpbAttend", (q, r) -> {
            Map<String, Object> cfg = find("erpAttendanceConfig", "orgCode", q.s("orgCode"));
            if (cfg == null) throw new Fail("0001", "未设置考勤规则");
            boolean in = q.s("type").equals("1");
            String time = now("HH:mm:ss"), today = now("yyyy-MM-dd");
            for (Map<String, Object> e : rows(r.coll))
                if (in && str(e.get("userId")).equals(q.s("userId")) && str(e.get("date")).equals(today)) throw new Fail("0001", "今天已签到");
            String limit = str(cfg.get(in ? "amTime" : "pmTime")) + ":00";
            String status = in ? (time.compareTo(limit) > 0 ? "迟到" : "正常") : (time.compareTo(limit) < 0 ? "早退" : "正常");
            rows(r.coll).add(obj("userId", q.s("userId"), "date", today, "punchTime", time, "punchStatus", status, "type", q.s("type")));
            return null;
        });
        // (models) A page's version is a digest of the collections it shows; the app reloads when its stored one differs.
        ops.put("modelsPage", (q, r) -> {
            Map<String, Object> page = find(r.coll, "type", q.s("type"));
            if (page == null) throw new Fail("0001", "页面不存在");
            StringBuilder data = new StringBuilder();
            for (Object coll : (List<?>) page.get("source")) data.append(Json.write(rows(str(coll))));
            String version = md5(data.toString()).substring(0, 8);
            boolean same = version.equals(q.s("version")) && str(page.get("pageVersionId")).equals(q.s("pageVersionId"));
            return obj("version", version, "pageVersionId", page.get("pageVersionId"), "areaStoreId", q.s("areaStoreId"), "updateflag", same ? 0 : 1);
        });
        // (models) The car models of a series, or all car logos by first letter, each with its series as carBrandList.
        ops.put("modelsCarLogo", (q, r) -> {
            if (!q.s("carSerialId").isEmpty()) {
                List<Object> models = new ArrayList<>();
                for (Map<String, Object> m : rows("modelsCarModels")) if (str(m.get("carSeriesId")).equals(q.s("carSerialId"))) models.add(m);
                return obj("list", models);
            }
            Map<String, List<Object>> letters = new java.util.TreeMap<>();
            for (Map<String, Object> logo : rows(r.coll)) {
                List<Object> series = new ArrayList<>();
                for (Map<String, Object> s : rows("modelsCarSeries"))
                    if (str(s.get("carLogoId")).equals(str(logo.get("id")))) series.add(obj("id", s.get("id"), "name", s.get("name")));
                letters.computeIfAbsent(str(logo.get("firstLetter")), k -> new ArrayList<>())
                        .add(obj("id", logo.get("id"), "name", logo.get("name"), "imagePath", logo.get("logoUrl"), "carBrandList", series));
            }
            List<Object> letterList = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : letters.entrySet()) letterList.add(obj("letter", e.getKey(), "carLogoList", e.getValue()));
            return obj("letterList", letterList);
        });
    }

    /** The slots of a day with the places left; a past day or slot cannot be booked. */
    Object bespeakDay(String date, String week) {
        List<Object> am = new ArrayList<>(), pm = new ArrayList<>();
        String today = now("yyyy-MM-dd"), nowTime = now("HH:mm");
        int total = 0;
        for (Map<String, Object> s : rows("erpBespeakSlots")) {
            String slot = str(s.get("timeSlot"));
            int left = left(date, slot);
            int expire = date.compareTo(today) < 0 || (date.equals(today) && slot.split("-")[0].compareTo(nowTime) < 0) ? 1 : 0;
            if (expire == 0) total += left;
            ("AM".equals(str(s.get("period"))) ? am : pm).add(obj("timeSlot", slot, "leftNumber", left, "isExpire", expire, "isSelect", false));
        }
        return obj("bespeakRecord", obj("bespeakDate", date, "bespeakDateTxt", date.length() >= 10 ? date.substring(5) : date, "weekTxt", week,
                "bespeakStatusTxt", total > 0 ? "可预约" : "已约满", "isExpire", date.compareTo(today) < 0 ? 1 : 0, "leftNumber", total, "isSelect", false),
                "bespeakRecordListAM", am, "bespeakRecordListPM", pm);
    }

    int left(String date, String slot) {
        int n = 0;
        for (Map<String, Object> s : rows("erpBespeakSlots")) if (str(s.get("timeSlot")).equals(slot)) n = Integer.parseInt(str(s.get("number")));
        for (Map<String, Object> e : rows("erpReservations"))
            if (str(e.get("reservationDate")).startsWith(date) && str(e.get("timeSlot")).equals(slot) && "9000".equals(str(e.get("billStatus")))) n--;
        return n;
    }

    /** The wash service line of a member card that still has washes left, or null. */
    Map<String, Object> washLeft(Map<String, Object> card) {
        Object details = card.get("memberEntityDetailList");
        if (details instanceof List) for (Object d : (List<?>) details) {
            Map<String, Object> m = Json.map(d);
            if (str(m.get("serviceName")).contains("洗车") && Integer.parseInt(str(m.get("unusedNumber"))) > 0) return m;
        }
        return null;
    }

    // ---------------------------------------------------------------- generic ops

    Object list(Req q, Route r) {
        List<Map<String, Object>> all = select(q, r);
        int size = q.s("pageSize").isEmpty() ? 0 : Integer.parseInt(q.s("pageSize"));
        int page = q.s("pageNo").isEmpty() ? 1 : Integer.parseInt(q.s("pageNo"));
        List<Object> out = new ArrayList<>();
        int from = size > 0 ? (page - 1) * size : 0, to = size > 0 ? Math.min(all.size(), from + size) : all.size();
        for (int i = from; i < to; i++) out.add(pick(all.get(i), r));
        int pages = size > 0 ? (all.size() + size - 1) / size : 1;
        return obj(r.key, out, "curPageNo", page, "pageNo", page, "totalPages", pages, "totalCount", all.size());
    }

    Object add(Req q, Route r) {
        Map<String, Object> rec = new LinkedHashMap<>();
        long max = 0;
        for (Map<String, Object> e : rows(r.coll)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.get(r.id))));
            } catch (NumberFormatException ignored) {
            }
        }
        rec.put(r.id, String.valueOf(max + 1));
        putParams(rec, q, r);
        if (r.own != null) rec.put(r.own, q.user.get(r.own));
        rows(r.coll).add(rec);
        return rec;
    }

    void putParams(Map<String, Object> rec, Req q, Route r) {
        for (Map.Entry<String, Object> e : q.p.entrySet())
            if (!META.contains(e.getKey()) && !e.getKey().equals(r.id) && !e.getKey().equals(r.own)) rec.put(e.getKey(), e.getValue());
        for (String[] f : r.set) rec.put(f[0], f[2]);
    }

    List<Map<String, Object>> select(Req q, Route r) {
        List<Map<String, Object>> rows = rows(r.coll);
        Set<String> fields = new HashSet<>();
        for (Map<String, Object> e : rows) fields.addAll(e.keySet());
        List<String[]> conds = new ArrayList<>();
        for (String[] w : r.where) conds.add(new String[]{w[0], ":", w[2]});
        if (r.own != null) conds.add(new String[]{r.own, ":", str(q.user.get(r.own))});
        Set<String> mapped = new HashSet<>();
        for (String[] m : r.map) {
            mapped.add(m[0]);
            if (!q.s(m[0]).isEmpty()) conds.add(new String[]{m[2], m[1], q.s(m[0])});
        }
        for (String k : q.p.keySet())
            if (!META.contains(k) && !mapped.contains(k) && fields.contains(k) && !q.s(k).isEmpty()) conds.add(new String[]{k, ":", q.s(k)});
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : rows) {
            boolean ok = true;
            for (String[] c : conds) {
                String v = str(e.get(c[0]));
                ok &= c[1].equals(":") ? v.equals(c[2]) : c[1].equals("~") ? v.contains(c[2]) : Arrays.asList(c[2].split(",")).contains(v);
            }
            if (ok) out.add(e);
        }
        return out;
    }

    Object pick(Map<String, Object> rec, Route r) {
        if (r.pick.isEmpty()) return rec;
        Map<String, Object> out = new LinkedHashMap<>();
        for (String[] f : r.pick) out.put(f[0], rec.get(f[2]));
        return out;
    }

    Map<String, Object> first(List<Map<String, Object>> rows) {
        if (rows.isEmpty()) throw new Fail("0001", "记录不存在");
        return rows.get(0);
    }

    Map<String, Object> session(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("password");
        out.put("token", token);
        return out;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> rows(String coll) {
        Object c = db.get(coll);
        if (c == null) db.put(coll, c = new ArrayList<>());
        return (List<Map<String, Object>>) c;
    }

    Map<String, Object> find(String coll, String field, String value) {
        for (Map<String, Object> e : rows(coll)) if (str(e.get(field)).equals(value)) return e;
        return null;
    }

    // ---------------------------------------------------------------- YYC repair orders

    String yycName(String coll, String key, String value, String field) {
        Map<String, Object> e = find(coll, key, value);
        return e == null ? "" : str(e.get(field));
    }

    void yycLog(Map<String, Object> order, String content) {
        Object log = order.get("log");
        if (!(log instanceof List)) order.put("log", log = new ArrayList<>());
        @SuppressWarnings("unchecked") List<Object> list = (List<Object>) log;
        list.add(0, obj("content", content, "operName", "", "time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())));
    }

    Object yycHistory(Req q, Route r) {
        Map<String, Object> car = find("yycCars", "carId", q.s("carId"));
        if (car == null) throw new Fail("0001", "车辆不存在");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : rows(r.coll))
            if (str(o.get("carId")).equals(q.s("carId")))
                list.add(obj("repairOrderId", o.get("id"), "repairOrderCode", o.get("code"), "plantName", o.get("operatePartyName"),
                        "entryFactoryTime", o.get("entryFactoryTime"), "jobTypeName", o.get("jobTypeName"), "repairTypeName", o.get("repairTypeName"),
                        "mileage", o.get("mileage"), "lastMileage", o.get("lastMileage"), "lastMaintenanceMileage", o.get("lastMaintenanceMileage")));
        return obj("carLicense", car.get("carLicense"), "carVin", car.get("vin"), "carModelName", car.get("carModel"), "list", list);
    }

    /** The form of a new order for a car: its data, the job type and the choices the form offers. */
    Object yycNewOrder(Req q, Route r) {
        Map<String, Object> out = new LinkedHashMap<>(first(select(q, r)));
        String caption = yycName("yycJobTypes", "jobType", q.s("jobType"), "jobTypeCaption");
        if (caption.isEmpty()) throw new Fail("0001", "工单类型不存在");
        out.put("jobType", q.s("jobType"));
        out.put("jobTypeCaption", caption);
        out.put("insurerArray", rows("yycInsurers"));
        out.put("repairTypeArray", rows("yycRepairTypes"));
        return out;
    }

    /** Adds the order (empty id) or updates it; names come from the ids, lists from their JSON. */
    Object yycSaveOrder(Req q, Route r) {
        Map<String, Object> o;
        if (q.s("id").isEmpty()) {
            Map<String, Object> car = find("yycCars", "carId", q.s("carId"));
            if (car == null) throw new Fail("0001", "车辆不存在");
            o = Json.map(add(q, r));
            o.put("code", String.format("WX%s%04d", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()), Integer.parseInt(str(o.get("id")))));
            for (String f : new String[]{"carLicense", "vin", "userName", "userPhone", "lastMileage", "lastMaintenanceMileage", "operatePartyName"})
                o.put(f, car.get(f));
            o.put("carModelName", car.get("carModel"));
            o.put("operationStatus", "110");
            o.put("statusName", "待提交");
            o.put("tabs", "100;110");
            car.put("notFinishedOrderCode", o.get("code"));
            car.put("notFinishedOrderCaption", car.get("carLicense"));
            yycLog(o, "创建工单");
        } else {
            o = find(r.coll, "id", q.s("id"));
            if (o == null) throw new Fail("0001", "记录不存在");
            putParams(o, q, r);
            yycLog(o, "修改工单");
        }
        for (String f : new String[]{"projectList", "goodsList", "imageList"}) o.put(f, new Json(q.s(f).isEmpty() ? "[]" : q.s(f)).value());
        o.put("otherPrice", obj("agencyFee", o.get("agencyFee"), "testingFee", o.get("testingFee"), "towingFee", o.get("towingFee"), "otherFee", o.get("otherFee")));
        o.put("jobTypeName", yycName("yycJobTypes", "jobType", q.s("jobType"), "jobTypeCaption"));
        o.put("repairTypeName", yycName("yycRepairTypes", "repairType", q.s("repairType"), "repairTypeName"));
        o.put("serviceAdvisorUserName", yycName("yycStaff", "pkId", q.s("serviceAdvisorUserId"), "name"));
        o.put("repairManName", yycName("yycStaff", "pkId", q.s("repairManId"), "name"));
        o.put("insurerName", yycName("yycInsurers", "insurerId", q.s("insurerId"), "insurerName"));
        return obj("id", o.get("id"), "code", o.get("code"));
    }

    /** repairProject: Base64 of [{projectId, RepairOrderProjectUserIdStr}]; the order goes to 维修中. */
    Object yycSaveDispatch(Req q, Route r) {
        Map<String, Object> o = first(select(q, r));
        List<?> dispatch = (List<?>) new Json(new String(java.util.Base64.getDecoder().decode(q.s("repairProject")), StandardCharsets.UTF_8)).value();
        for (Object d : dispatch) {
            Map<String, Object> m = Json.map(d);
            for (Object p : (List<?>) o.get("projectList")) {
                Map<String, Object> project = Json.map(p);
                if (!str(project.get("serviceProjectId")).equals(str(m.get("projectId")))) continue;
                StringBuilder names = new StringBuilder();
                for (String userId : str(m.get("RepairOrderProjectUserIdStr")).split(","))
                    for (Map<String, Object> dept : rows("yycDepartments"))
                        for (Object t : (List<?>) dept.get("list"))
                            if (str(Json.map(t).get("userId")).equals(userId)) names.append(names.length() > 0 ? "," : "").append(str(Json.map(t).get("userName")));
                project.put("userIdStr", m.get("RepairOrderProjectUserIdStr"));
                project.put("userNameStr", names.toString());
            }
        }
        o.put("operationStatus", "150");
        o.put("statusName", "维修中");
        o.put("tabs", "100;150");
        yycLog(o, "派工");
        return null;
    }

    /** type 1 picks, 2 returns the saveList quantities; the bill number is answered. */
    Object yycPick(Req q, Route r) {
        Map<String, Object> pick = find(r.coll, "idMaintain", q.s("idMaintain"));
        if (pick == null) throw new Fail("0001", "记录不存在");
        boolean out = q.s("type").equals("1");
        for (Object s : (List<?>) new Json(q.s("saveList")).value()) {
            Map<String, Object> save = Json.map(s);
            for (Object l : (List<?>) pick.get("maintainPartDetailList")) {
                Map<String, Object> line = Json.map(l);
                if (!str(line.get("pkId")).equals(str(save.get("idMaintainPartDetail")))) continue;
                BigDecimal n = new BigDecimal(str(save.get("number")));
                BigDecimal no = new BigDecimal(str(line.get("stocknoNumber"))), done = new BigDecimal(str(line.get("stockoutNumber")));
                if (n.compareTo(out ? no : done) > 0) throw new Fail("0001", out ? "领料数不能大于未领数量" : "退料数不能大于可退数量");
                line.put("stocknoNumber", out ? no.subtract(n) : no.add(n));
                line.put("stockoutNumber", out ? done.add(n) : done.subtract(n));
            }
        }
        boolean allOut = true, anyOut = false;
        for (Object l : (List<?>) pick.get("maintainPartDetailList")) {
            allOut &= new BigDecimal(str(Json.map(l).get("stocknoNumber"))).signum() == 0;
            anyOut |= new BigDecimal(str(Json.map(l).get("stockoutNumber"))).signum() > 0;
        }
        pick.put("useStatus", allOut ? "1300" : anyOut ? "1200" : "1100");
        pick.put("useStatusName", allOut ? "已领料" : anyOut ? "领料中" : "未领料");
        int bills = pick.get("bills") == null ? 1 : Integer.parseInt(str(pick.get("bills"))) + 1;
        pick.put("bills", bills);
        return obj("billNo", (out ? "CK" : "RK") + str(pick.get("maintainBillNo")).replaceAll("\\D", "") + "-" + bills);
    }

    // ---------------------------------------------------------------- mall accounts, parts-purchase home

    /** Upload type → certificate field; delete uses the grid position (1 shop … 6 organization code). */
    static final Map<String, String> PHOTO_TYPES = new HashMap<>(), PHOTO_SLOTS = new HashMap<>();

    static {
        String[] types = {"1", "shopPhotoUrl", "2", "businessLicenseImagePath", "3", "bankAccPrmImagePath", "4", "insCodeImagePath",
                "5", "taxCertificateImagePath", "7", "lgCertFrontImagePath", "8", "lgCertBackImagePath"};
        for (int i = 0; i < types.length; i += 2) PHOTO_TYPES.put(types[i], types[i + 1]);
        String[] slots = {"shopPhotoUrl", "businessLicenseImagePath", "lgCertFrontImagePath", "lgCertBackImagePath",
                "taxCertificateImagePath", "insCodeImagePath"};
        for (int i = 0; i < slots.length; i++) PHOTO_SLOTS.put(String.valueOf(i + 1), slots[i]);
    }

    Map<String, Object> mine(Req q, Route r) {
        return find(r.coll, "userId", str(q.user.get("userId")));
    }

    String nextId(String coll, String field) {
        long max = 0;
        for (Map<String, Object> e : rows(coll)) max = Math.max(max, Long.parseLong(str(e.get(field))));
        return String.valueOf(max + 1);
    }

    /** Registration with the SMS code sent to the contact phone; the new shop is not certified yet (-3) and is logged in. */
    Object register(Req q, Route r) {
        String phone = q.s("connectorPhone");
        if (!q.s("validateCode").equals(smsCodes.get(phone))) throw new Fail("0001", "验证码错误");
        if (find(r.coll, "loginName", q.s("loginName")) != null) throw new Fail("0001", "用户名已存在");
        if (find(r.coll, "phone", phone) != null) throw new Fail("0001", "该手机号已注册");
        smsCodes.remove(phone);
        String id = nextId(r.coll, "userId");
        Map<String, Object> u = obj("userId", id, "loginName", q.s("loginName"), "password", q.s("password"), "phone", phone,
                "name", q.s("connectorName"), "userName", q.s("connectorName"), "partyId", id, "partyStatus", "-3", "areaStoreId", "",
                "needUpdatePassword", "0", "isLittleB", "0", "canLogZC", "0", "canLogAZ", "0", "orgCode", "", "orgName", q.s("partyName"),
                "b2bCode", "", "b2bUserName", q.s("loginName"), "workType", "1", "userNameIM", "im" + id, "credential", "", "appkey", "",
                "idAppRole", "", "idEmployee", "", "isAdmin", "1", "zc_userId", "", "isVip", "0", "ifErp", "0", "expireErp", false,
                "ucToken", "", "ucPartyId", id, "ucUserId", id, "isYyc", "0", "canLoginWULIU", false, "isZnhg", "0", "userImage", "", "isHnbc", "0");
        rows(r.coll).add(u);
        rows("certs").add(obj("userId", id, "name", q.s("partyName"), "connector", q.s("connectorName"), "phone", phone,
                "businessLicense", q.s("businessLicense"), "registerPerson", q.s("legalName"), "email", "", "areaId", "", "areaName", "", "address", ""));
        return session(u);
    }

    /** Certification details: the shop goes under review (-1). */
    Object certify(Req q, Route r) {
        Map<String, Object> cert = mine(q, r);
        if (cert == null) rows(r.coll).add(cert = obj("userId", q.user.get("userId"), "name", q.user.get("orgName"), "phone", q.user.get("phone")));
        for (String k : new String[]{"areaId", "address", "email", "shopPhotoUrl", "businessLicenseImagePath", "lgCertFrontImagePath",
                "lgCertBackImagePath", "taxCertificateImagePath", "insCodeImagePath"}) cert.put(k, q.s(k));
        cert.put("registerPerson", q.s("frName"));
        cert.put("legalPersonIdNo", q.s("frCode"));
        cert.put("areaName", areaName(q.s("areaId")));
        q.user.put("partyStatus", "-1");
        return obj("loginName", q.user.get("loginName"), "partyStatus", "-1", "areaShoppingStoreId", q.user.get("areaStoreId"));
    }

    @SuppressWarnings("unchecked")
    String areaName(String id) {
        for (Map<String, Object> p : rows("areas")) {
            if (str(p.get("areaId")).equals(id)) return str(p.get("areaName"));
            for (Map<String, Object> c : (List<Map<String, Object>>) p.get("city")) {
                if (str(c.get("areaId")).equals(id)) return p.get("areaName") + " " + c.get("areaName");
                for (Map<String, Object> d : (List<Map<String, Object>>) c.get("district"))
                    if (str(d.get("areaId")).equals(id)) return p.get("areaName") + " " + c.get("areaName") + " " + d.get("areaName");
            }
        }
        return "";
    }

    Object photo(Req q, Route r) {
        String field = PHOTO_TYPES.get(q.s("type"));
        if (field == null || q.s("file").isEmpty()) throw new Fail("0001", "图片上传失败");
        Map<String, Object> cert = mine(q, r);
        if (cert != null) cert.put(field, q.s("file"));
        return obj(field, q.s("file"), "photoUrl", q.s("file"));
    }

    /** Logistics account applying for the repair SaaS: status 0001 under review, 1111 opened, 0002 none. */
    Object applyStatus(Req q, Route r) {
        Map<String, Object> a = mine(q, r);
        if (a == null) return obj("code", "0002", "msg", "未申请");
        return obj("code", a.get("status"), "msg", "1111".equals(a.get("status")) ? "已开通" : "审核中");
    }

    /** A business licence already on file ("1") locks the enterprise details; a new one ("0") is filled in. */
    Object applySaas(Req q, Route r) {
        if (q.s("businessLicense").isEmpty()) throw new Fail("0001", "请输入营业执照号");
        return obj("code", find(r.coll, "businessLicense", q.s("businessLicense")) == null ? "0" : "1", "msg", "");
    }

    Object applyInfo(Req q, Route r) {
        Map<String, Object> a = mine(q, r);
        if (a != null) return obj("code", a.get("status"), "msg", "已提交过申请");
        a = obj("userId", q.user.get("userId"), "status", "0001");
        for (Map.Entry<String, Object> e : q.p.entrySet()) if (!META.contains(e.getKey())) a.put(e.getKey(), e.getValue());
        rows(r.coll).add(a);
        return obj("code", "0000", "msg", "提交成功");
    }

    /** My account counts: the user's memberStats row (zeros when none) plus the unread messages. */
    Object stats(Req q, Route r) {
        Map<String, Object> out = obj("couponNum", "0", "favoritesNum", "0", "purchaseGoodsNum", "0", "integral", "0", "v2bintegral", "0",
                "goodsFavouritesNum", "0", "shopsFavouritesNum", "0", "waitPayOrderNum", "0", "waitRecOrderNum", "0");
        Map<String, Object> s = mine(q, r);
        if (s != null) out.putAll(s);
        int unread = 0;
        for (Map<String, Object> m : rows("messages"))
            if (str(m.get("userId")).equals(str(q.user.get("userId"))) && "0".equals(str(m.get("isRead")))) unread++;
        out.put("newMessageNum", String.valueOf(unread));
        out.put("allNewMessageNum", String.valueOf(unread));
        return out;
    }

    /** Regularly bought goods of the user ("1", with their categories), or recommended goods ("2") when there are none. */
    Object regular(Req q, Route r) {
        Set<String> bought = new HashSet<>();
        for (Map<String, Object> p : mineAll(q, r)) bought.add(str(p.get("goodsId")));
        String category = q.s("categoryId");
        List<Map<String, Object>> all = new ArrayList<>();
        Set<String> categoryIds = new HashSet<>();
        for (Map<String, Object> g : rows("goods")) {
            if (!bought.isEmpty() && !bought.contains(str(g.get("goodsId")))) continue;
            categoryIds.add(str(g.get("categoryId")));
            if (category.isEmpty() || category.equals("0") || category.equals(str(g.get("categoryId")))) all.add(g);
        }
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> c : rows("categories"))
            if (categoryIds.contains(str(c.get("id")))) categories.add(obj("id", c.get("id"), "name", c.get("name")));
        int size = q.s("pageSize").isEmpty() ? 10 : Integer.parseInt(q.s("pageSize"));
        int page = q.s("pageNo").isEmpty() ? 1 : Integer.parseInt(q.s("pageNo"));
        List<Object> list = new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        return obj("isRegular", bought.isEmpty() ? "2" : "1", "list", list, "totalPages", (all.size() + size - 1) / size,
                "categoryList", bought.isEmpty() ? null : categories);
    }

    List<Map<String, Object>> mineAll(Req q, Route r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : rows(r.coll)) if (str(e.get("userId")).equals(str(q.user.get("userId")))) out.add(e);
        return out;
    }

    Object homeIndex(Req q, Route r) {
        List<Object> categories = new ArrayList<>(), navigation = new ArrayList<>();
        for (Map<String, Object> c : rows(r.coll)) {
            categories.add(obj("id", c.get("id"), "name", c.get("name")));
            navigation.add(obj("navigationId", c.get("id"), "navigationName", c.get("name"), "navigationSort", String.valueOf(navigation.size() + 1),
                    "imgUrl", c.get("logoUrl")));
        }
        return obj("homePage", db.get("mallHome"), "categoryList", categories, "customNavigationList", navigation);
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) throws IOException {
        Map<String, Object> answer;
        try {
            String raw = ex.getRequestURI().toString().split("\\?", 2)[0];
            String path = URLDecoder.decode(raw, "UTF-8").replaceAll("^/+", "").replaceAll("//+", "/");
            if (path.startsWith("stub/file/")) {
                answer(ex, "application/octet-stream", files.get(Integer.parseInt(path.substring(10))));
                return;
            }
            Route r = routes.get(path);
            int slash = path.indexOf('/');
            if (r == null && slash > 0 && PREFIXES.contains(path.substring(0, slash))) r = routes.get(path.substring(slash + 1));
            if (r == null) throw new Fail("0404", "没有这个接口: " + path);
            Req q = new Req();
            parseForm(ex.getRequestURI().getRawQuery(), q.p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] bytes = readAll(ex.getRequestBody());
            String body = new String(bytes, StandardCharsets.UTF_8);
            if (type.contains("json") && body.trim().startsWith("{")) q.p.putAll(Json.map(new Json(body).value()));
            else if (type.contains("form-urlencoded")) parseForm(body, q.p);
            else if (type.contains("multipart/")) parseParts(new String(bytes, StandardCharsets.ISO_8859_1), type.split("boundary=")[1], q.p,
                    "http://" + ex.getRequestHeaders().getFirst("Host") + "/stub/file/");
            checkSigns(q, r);
            answer = obj("status", obj("code", "0000", "msg", "成功"), "data", ops.get(r.op).run(q, r));
            if (answer.get("data") == null) answer.put("data", new LinkedHashMap<>());
        } catch (Fail f) {
            answer = obj("status", obj("code", f.code, "msg", f.getMessage()));
        } catch (RuntimeException e) {
            answer = obj("status", obj("code", "9999", "msg", "服务器错误: " + e));
        }
        answer(ex, "application/json;charset=UTF-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
    }

    static void answer(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** Same rule as the app's YYURL: timeCheckValue = md5(time + kTime), tokenCheckValue = md5(token + kToken). */
    @SuppressWarnings("unchecked")
    void checkSigns(Req q, Route r) {
        Map<String, Object> salts = (Map<String, Object>) db.get("salts");
        if ((r.signed || !q.s("time").isEmpty()) && !md5(q.s("time") + salts.get("time")).equalsIgnoreCase(q.s("timeCheckValue")))
            throw new Fail("0002", "请求校验失败");
        if (!q.s("token").isEmpty()) {
            if (!md5(q.s("token") + salts.get("token")).equalsIgnoreCase(q.s("tokenCheckValue"))) throw new Fail("0008", "登录已失效，请重新登录");
            q.user = sessions.get(q.s("token"));
        }
        if (r.auth && q.user == null) throw new Fail("0008", "登录已失效，请重新登录");
    }

    /** Text parts become parameters; a file part is kept and its parameter is the URL it is served at. */
    void parseParts(String body, String boundary, Map<String, Object> into, String fileUrl) {
        for (String part : body.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("name=\"")) continue;
            String headers = part.substring(0, head), content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = headers.split("name=\"")[1].split("\"")[0];
            if (headers.contains("filename=")) {
                files.add(content.getBytes(StandardCharsets.ISO_8859_1));
                into.put(name, fileUrl + (files.size() - 1));
            } else {
                into.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static void parseForm(String s, Map<String, Object> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof BigDecimal ? ((BigDecimal) o).toPlainString() : String.valueOf(o);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- JSON

    /** Reads JSON into LinkedHashMap, ArrayList, String, BigDecimal, Boolean and null; writes them back. */
    static class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        @SuppressWarnings("unchecked")
        static Map<String, Object> map(Object o) {
            return (Map<String, Object>) o;
        }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                while (ws() != '}') {
                    String k = (String) value();
                    ws();
                    i++; // ':'
                    m.put(k, value());
                    if (ws() == ',') i++;
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                while (ws() != ']') {
                    l.add(value());
                    if (ws() == ',') i++;
                }
                i++;
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char d = s.charAt(i);
                    if (d == '\\') {
                        d = s.charAt(++i);
                        if (d == 'u') {
                            d = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                            i += 4;
                        } else if (d == 'n') d = '\n';
                        else if (d == 't') d = '\t';
                        else if (d == 'r') d = '\r';
                        else if (d == 'b') d = '\b';
                        else if (d == 'f') d = '\f';
                    }
                    b.append(d);
                }
                i++;
                return b.toString();
            }
            int st = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String w = s.substring(st, i);
            return w.equals("null") ? null : w.equals("true") ? Boolean.TRUE : w.equals("false") ? Boolean.FALSE : new BigDecimal(w);
        }

        char ws() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            return s.charAt(i);
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(o, b);
            return b.toString();
        }

        static void write(Object o, StringBuilder b) {
            if (o instanceof Map) {
                b.append('{');
                Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) o).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<?, ?> e = it.next();
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                    if (it.hasNext()) b.append(',');
                }
                b.append('}');
            } else if (o instanceof List) {
                b.append('[');
                for (int k = 0; k < ((List<?>) o).size(); k++) {
                    if (k > 0) b.append(',');
                    write(((List<?>) o).get(k), b);
                }
                b.append(']');
            } else if (o instanceof String) {
                b.append('"');
                for (char c : ((String) o).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else {
                b.append(o == null ? "null" : o instanceof BigDecimal ? ((BigDecimal) o).toPlainString() : String.valueOf(o));
            }
        }
    }
}
