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
     * contains one of its comma-separated words, in a comma list), pick=O:F,F,… (fields of each
     * answered row, O renamed from F).
     * key=status puts the answer's fields into status instead of data (api.php). salts=C signs with the data's salts C (a token with no token salt goes unsigned).
     * Other request parameters that name a field of the collection filter it by equality (an update
     * only by its id). A first path segment in PREFIXES is optional.
     */
    static final String[] ROUTES = {
            "stub/sms                                             sms",
            // start and mall login
            "mObdator/index/listAdvertBanner.mpi                  list     banners",
            "mObdator/login/login.mpi                             login    users",
            "mObdator/login/loginCheckPhone.mpi                   smsSend  users",
            "mObdator/login/phoneCodeLogin.mpi                    smsLogin users",
            "mObdator/login/phoneGetCode.mpi                      smsSend  users",
            "mObdator/login/phoneFindpassword.mpi                 findPwd  users",
            "mObdator/member/getMessageCount.mpi                  count    erpMessages auth own=idEmployee where=ifRead:0",
            // logged-out mall home
            "mObdator/index/unLoginIndex.mpi                      unLoginIndex mallTabs",
            "mObdator/goods/listGoodsForGoods.mpi                 goodsForGoods goods map=keyWords~goodsInfo",
            "mObdator/goods/listSuitCarType.mpi                   list     goods    map=goodsIds@goodsId pick=id:goodsId,suitCarType",
            "mObdator/flagShipStore/listBusinessFlagshipStoreForIndex.mpi list shops map=keyWords~name,queryFlag:storeKind",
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
            "mObdator/member/myV2bIntegrals.mpi                   list     memberIntegrals auth own=userId",
            "mObdator/member/myCoupons.mpi                        list     orderTickets auth own=userId",
            "mObdator/order/listPurchaseGoods.mpi                 purchased purchases auth",
            "mObdator/member/editUserImg.mpi                      avatar   users    auth",
            "mObdator/member/editPassword.mpi                     editPwd  users    auth",
            "mObdator/member/editEnterpriseInfo.mpi               enterpriseEdit certs auth",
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
            "mObdator/askorder/getUserSupplier.mpi               inqSellers inqSuppliers auth map=keyWords~name",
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
            "mObdator/pay/payOrders.mpi                           orderPayOrders orders auth",
            "mObdator/pay/payForOrderHeaders.mpi                  orderPayOrders orders auth",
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
            "mObdator/member/enterInvoice.mpi                     orderInvoiceInfo orderInvoiceTitles auth",
            "mObdator/member/addOrdinaryInvoice.mpi               orderInvoiceTitle orderInvoiceTitles auth",
            "mObdator/integral/exchange.mpi                       orderGiftExchange orderGiftExchanges auth own=userId",
            "mObdator/member/listFudouRecords.mpi                 list     orderFudou auth own=userId",
            // mall goods, search, lists, detail, cart, stores (goods)
            "mObdator/index/listHotSearch.mpi                    list     goodsHotSearch",
            "mObdator/index/searchKeyWord.mpi                    list     goodsKeyWords key=keyWordsList map=keyWord~name",
            "mObdator/index/listCategory.mpi                     list     categories",
            "mObdator/index/listBrand.mpi                        list     brands",
            "mObdator/goods/listGoods.mpi                        goodsList goods   map=keyWords~goodsInfo,goodsName~goodsInfo,oem~oe,brandId@brandId,storeId:shopId pick=id:goodsId,goodsId:goodsId,goodsInfo:goodsInfo,name:goodsInfo,memberPrice:memberPrice,imagePath:goodsImagePath,goodsSource:goodsSource,deliverySource:deliverySource,vPartyShortName:vPartyShortName,distance:distance,categoryId:categoryId,brandId:brandId,isGradeGoods:isGradeGoods,oe:oe",
            "mObdator/goods/loadDeliveryCycle.mpi                list     goodsArrivalCycles key=arrivalCycles",
            "mObdator/goods/getJyjReserve.mpi                    goodsJyjStock jyjGoods",
            "mObdator/goods/listConditions.mpi                   goodsConditions goods",
            "mObdator/goods/listPromotions.mpi                   goodsPromotions miscGoodsPromotions key=proList",
            "mObdator/goods/shoppingCartGoodsNum.mpi             goodsCartCounts cart",
            "mObdator/goods/goodsDescrip.mpi                     goodsDescPage goods",
            "mObdator/goods/goodsParameter.mpi                   goodsParamPage goods",
            "mObdator/goods/goodsShopService.mpi                 goodsServicePage goods",
            "mObdator/index/goods.mpi                            get      goods    map=goodsId:goodsId pick=version:descVersion",
            "mObdator/goods/basiInformationForGoods.mpi          goodsDetail goods map=goodsId:goodsId",
            "mObdator/goods/getRdcInfo.mpi                       list     goods    map=goodsId:goodsId pick=sourceId:goodsId,stockNumber:stock,arrivalInfo:deliverySource",
            "mObdator/member/addFavoriteGoods.mpi                goodsFavAdd orders2FavGoods auth own=userId",
            "mObdator/shoppingcart/shoppingcartBase.mpi          goodsCart       cart auth",
            "mObdator/shoppingcart/selectSCGoods.mpi             goodsCartSelect cart auth",
            "mObdator/shoppingcart/selectAllSCGoods.mpi          goodsCartSelect cart auth",
            "mObdator/shoppingcart/modifySCGoodsNum.mpi          goodsCartNum    cart auth",
            "mObdator/shoppingcart/deleteSCGoodsById.mpi         goodsCartDelete cart auth",
            "mObdator/shoppingcart/deleteSCGoods.mpi             goodsCartDelete cart auth",
            "mObdator/shoppingcart/promotions.mpi                goodsPromotions miscGoodsPromotions key=cartProList",
            "mObdator/shoppingcart/shoppingcartArrivalCycle.mpi  goodsArrival    miscGoodsStores",
            "mObdator/shoppingcart/changePromotionNew.mpi        goodsCartPromotion cart auth",
            "mObdator/shoppingcart/changePromotionOneStepBuy.mpi goodsCartPromotion cart auth",
            "mObdator/flagShipStore/storeListBrandForApp.mpi     storeFacets shops key=BrandList",
            "mObdator/flagShipStore/getStoreListCategoryForApp.mpi storeFacets shops key=categoryList",
            "mObdator/flagShipStore/storeListCarForApp.mpi       storeCars shops",
            "mObdator/flagShipStore/storeBaseInfo.mpi            storeInfo shops",
            "mObdator/member/addFavoriteStore.mpi                storeFav orders2FavStores auth own=userId key=status",
            "mObdator/flagShipStore/storeDetails.mpi             storePage shops",
            "mobile/ggcGoodsStock/getGgcStock.mpi                goodsStock goodsStock map=goodsName~goodsInfo,productName~categoryProductName,ownCode~ownCode,serialNumber~ownCode,goodsBrand~goodsInfo,goodsStyle~goodsInfo",
            "my/contractList.mpi                                 list     goodsContracts auth own=userId",
            // parts data, structure, repair manuals, technicians, discover (manuals)
            "api/document/getCarLogo                              manualsLogos manualsCarLogos",
            "api/document/getCarBrand                             manualsSeries manualsCarBrands",
            "api/document/getModelGroup                           get      manualsModelGroups",
            "api/document/getModelYear                            get      manualsModelYears",
            "api/document/getCarModel                             list     manualsCarModels key=records",
            "api/document/getTechCategory                         manualsCategories manualsTechCategories map=id:parentId,code:pcode",
            "api/document/getParentTechCategory                   get      manualsParentCategories",
            "api/document/getTechCategoryByProduct                erpRows  manualsProductCategories",
            "api/document/getDocumentList                         list     manualsDocuments key=records map=keyword~title,documentCode:categoryCode,categoryCode:logoCode",
            "api/technician/getCarLogo                            erpRows  manualsCarLogos",
            "api/technician/getCarBrand                           erpRows  manualsTechBrands",
            "api/technician/getTechnician                         list     manualsEngineers key=records",
            "api/technician/getYzxPhone                           get      manualsEngineers",
            "api/technician/addTechStatistics                     add      manualsTechStats id=statId",
            "api/data/carDataList                                 list     manualsPartData map=keyword~goodsName",
            "api/data/brandList                                   dataBrands manualsPartData",
            "api/data/dataReplace                                 dataReplace manualsPartData",
            "api/data/getCategory                                 erpRows  manualsPartCategories map=ids@id",
            "api/product/getProductByKeyWords                     list     manualsPartCategories map=keyWords~name",
            "mObdator/goods/wearingCategoryList.mpi               list     dataCategories key=categoryList where=kind:wearing",
            "mObdator/goods/partCategoryList.mpi                  list     dataCategories key=categoryList where=kind:part",
            "mObdator/index/getBoxTypeByDataCode.mpi              dataBoxType dataBoxTypes",
            "mObdator/goods/getProductBySaleCategory.mpi          list     manualsPartCategories map=code@saleCategory",
            "mObdator/goods/getProductByCode.mpi                  list     manualsPartCategories map=code@saleCategory",
            "api/photo/addPhoto                                   yycUpload",
            "mObdator/index/listAutoInfo.mpi                      list     manualsInfos",
            "mObdator/promotion/listActivity.mpi                  list     manualsPromotions",
            // JYJ mall, orders, refunds, inquiries (jyj)
            "api/mall/goods/list                                  list     jyjGoods map=keyWords~name,goodsName~name,oem~oemCode",
            "api/mall/goods/getSearchFacetData                    list     jyjFacets key=keyWordsList map=refName~title",
            "api/mall/goods/getGoodsById                          jyjGoodsInfo jyjGoods",
            "api/mall/goods/gotoIndex                             jyjHomePage jyjGoods salts=jyjPageSalts",
            "api/mall/activity/gotoActivityKickoff                jyjActivityPage jyjActivities salts=jyjPageSalts",
            "api/mall/cart/add                                    jyjCartAdd jyjCart auth own=userId",
            "api/mall/cart/gotoCart                               jyjCartPage jyjCart auth own=userId salts=jyjCartSalts",
            "api/mall/order/lists                                 list     jyjOrders auth own=userId map=type~tabs",
            "api/mall/order/toConfirm                             jyjConfirm inqAskOrders auth",
            "api/mall/order/submit                                jyjSubmit jyjOrders auth own=userId",
            "api/mall/order/detail                                get      jyjOrders auth own=userId",
            "api/mall/order/orderRecoveryOrDel                    delete   jyjOrders auth own=userId",
            "api/mall/order/confirmReceipt                        jyjReceipt jyjOrders auth own=userId set=orderStatus:5,orderStatusText:已完成,tabs:0;3",
            "api/mall/order/cancelOrderHeader                     update   jyjOrders auth own=userId set=orderStatus:6,orderStatusText:已取消,delflag:1,tabs:0",
            "api/order/paySingle                                  get      jyjOrders auth own=userId",
            "api/mall/order/toApply                               jyjToApply jyjOrders auth own=userId",
            "api/mall/order/getSmsCode                            smsSend  users",
            "api/mall/order/checkSmsCode                          smsLogin users",
            "api/mall/order/apply                                 jyjApply jyjOrders auth own=userId",
            "api/mall/refund/refundList                           list     jyjRefunds auth own=userId",
            "api/mall/refund/detail                               get      jyjRefunds auth own=userId",
            "api/mall/refund/availableRefund                      list     jyjOrders auth own=userId where=orderStatus:5",
            "api/mall/refund/refund                               jyjRefund jyjRefunds auth own=userId set=orderStatus:1,orderStatusText:待审核",
            "api/mall/refund/cancelRefund                         update   jyjRefunds auth own=userId set=orderStatus:6,orderStatusText:已取消",
            "api/mall/refund/confirmDelivery                      update   jyjRefunds auth own=userId set=orderStatus:4,orderStatusText:已交货",
            // host, web pages, hybrid, logout (web)
            // mall home tabs, workbench, logistics, my account (home)
            "mObdator/index/getAllWorkbenchNavigation.mpi        workbench homeWorkbench auth",
            "mObdator/index/getMyWorkbenchNavigation.mpi         myWorkbench homeWorkbench auth",
            "mObdator/index/saveWorkbenchNavigation.mpi          saveWorkbench homeWorkbench auth",
            "mObdator/member/myCustomNavigation.mpi              myNav    categories auth",
            "mObdator/member/customNavigationList.mpi            allNav   categories auth",
            "mObdator/member/saveCustomNavigation.mpi            saveNav  categories auth",
            "moblile/logistics/listWaybill.mpi                    homeWaybills homeWaybills auth own=userId map=keyword~sendClientName",
            "moblile/logistics/queryLogistics.mpi                 waybillTrack homeWaybills auth own=userId",
            "moblile/logistics/listCollectingMoney.mpi            homeCollected homeCollectedMoney auth own=userId map=keyword~waybillId,withdrawStatus:withdrawCode",
            "api.php                                             appUpdate homeAppVersions key=status",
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
            "mObdator/integral/lookGiftDetail.mpi                giftPage miscGifts",
            "redirect/jumpMsite.mpi                              msitePage miscGifts auth salts=msiteSalts",
            "mObdator/member/myDrawRecords.mpi                   list     miscDrawRecords auth own=userId",
            // my orders, returns, favourites (orders2)
            "mObdator/order/cancelOrderHeader.mpi                update   orders   auth own=userId id=orderHeaderId map=orderHeaderIds:orderHeaderId set=orderHeaderStatus:107,orderHeaderStatusName:已取消,payFlag:0,cancelFlag:0",
            "mObdator/order/cancelOrders.mpi                     update   orders   auth own=userId map=orderIds@orderId where=cancelFlag:1 set=orderHeaderStatus:107,orderHeaderStatusName:已取消,orderStatusName:已取消,cancelFlag:0",
            "mObdator/order/orderTracks.mpi                      orderTracks orders2Tracks auth own=userId map=orderId:orderId",
            "mObdator/order/deliveryGoods.mpi                    update   orders2Returns auth own=userId map=orderId:orderHeaderId where=deliveryFlag:1 set=deliveryFlag:0,orderHeaderStatus:30,orderHeaderStatusName:已发货",
            "mObdator/member/addTempPhoto.mpi                    tempPhoto",
            "mObdator/member/batchAddFavoriteGoods.mpi           goodsFavCart orders2FavGoods auth own=userId",
            "mObdator/order/appraiseOrder.mpi                    add      orders2Appraisals auth own=userId",
            "mObdator/order/listB2RHistoryReturnOrder.mpi        list     orders2OldReturns auth own=userId key=orderHeaderList",
            "mObdator/order/listReturnOrder.mpi                  list     orders2Returns auth own=userId key=orderHeaderList",
            "mObdator/order/goAddReturnOrder.mpi                 list     orders   auth own=userId key=orderHeaderList where=orderHeaderStatus:301",
            "mObdator/order/addReturnOrderSelect.mpi             orderReturnAdd orders2Returns auth own=userId id=orderHeaderId set=orderHeaderStatus:10,orderHeaderStatusName:待审核",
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
            "mObdator/index/listHotCarModel.mpi                  modelsHotCars modelsHotCars",
            "mObdator/index/listHistoryCarModel.mpi              list     modelsHistoryCars auth own=userId pick=id:carModelId,name:name,carLogoId:carLogoId,carSeriesId:carSeriesId",
            "mObdator/index/delHistoryCarModel.mpi               delete   modelsHistoryCars auth own=userId map=id:carModelId",
            "mObdator/index/clearHistoryCarModel.mpi             delete   modelsHistoryCars auth own=userId",
            // ERP
            "obdatorErp/api/m/login/login                          erpLogin erpUsers",
            // ERP homes, reminders, messages (erpa, erpc)
            "obdatorErp/api/m/receive/receiveVehicleCount          erpbShopCarCount erpShopCars",
            "obdatorErp/api/m/repair/remind                        erpcRepairHome erpRepairs",
            "obdatorErp/api/m/remind/keepRemind                    list     erpReminds key=items map=orgCode:orgCode where=remindType:BYTX",
            "obdatorErp/api/m/remind/customerLoseListRemind        list     erpReminds key=items map=orgCode:orgCode where=remindType:LSTX",
            "obdatorErp/api/m/remind/safeRemind                    list     erpReminds key=items map=orgCode:orgCode where=remindType:CLBXTX",
            "obdatorErp/api/m/remind/annualVerificationRemind      list     erpReminds key=items map=orgCode:orgCode where=remindType:JZNSTX",
            "obdatorErp/api/m/remind/yearlyInspectionRemind        list     erpReminds key=items map=orgCode:orgCode where=remindType:CLNJTX",
            "obdatorErp/api/m/remind/cardRemind                    list     erpReminds key=items map=orgCode:orgCode where=remindType:KDQTX",
            "obdatorErp/api/m/remind/birthdayRemind                list     erpReminds key=items map=orgCode:orgCode where=remindType:SRTX",
            "obdatorErp/api/m/remind/returnVisitRemind             list     erpReminds key=items map=orgCode:orgCode where=remindType:HFTX",
            "obdatorErp/api/m/remind/changeRemindState             delete   erpReminds map=orgCode:orgCode",
            "obdatorErp/api/m/message/yuYueRemind                  list     erpAppointments key=items map=orgCode:orgCode where=remindStatus:0",
            "obdatorErp/api/m/message/handlerRemindStatus          update   erpAppointments id=pkId set=remindStatus:1",
            "obdatorErp/api/m/message/unread                       erpRows  erpMessages where=ifRead:0",
            "obdatorErp/api/m/message/read                         erpRows  erpMessages where=ifRead:1",
            "obdatorErp/api/m/message/toRead                       update   erpMessages id=pkId map=pkIds@pkId set=ifRead:1",
            // ERP cars, car models, check-in, dispatch, work orders, price check, history, equity (erpa, erpc)
            "obdatorErp/api/m/customer/queryCustomerCar            list     erpCars key=items map=orgCode:orgCode,keyword~carNo",
            "obdatorErp/api/m/customer/queryCustomerServiceCount   erpcCarCount erpCars",
            "obdatorErp/api/m/customer/addCustomerCar              erpcAddCar erpCars id=idCar",
            "obdatorErp/api/m/customer/queryCustomerBy             erpcCustomerBy erpCars",
            "obdatorErp/api/m/customer/queryCustomerList           erpcCustomers erpCars",
            "obdatorErp/api/m/customer/queryCompanyList            list     erpCompanies key=items map=orgCode:orgCode,keyword~name",
            "obdatorErp/api/m/customer/addCompany                  erpcAddCompany erpCompanies id=pkId",
            "obdatorErp/api/m/customer/queryInsuranceCompanyList   list     erpInsurers key=items map=orgCode:orgCode,keyword~name",
            "obdatorErp/api/m/customer/queryStaffList1             list     erpStaff key=items map=orgCode:orgCode,keyword~name",
            "obdatorErp/api/m/customer/queryCustomerConfigList     list     erpCustomerLevels key=items map=orgCode:orgCode",
            "obdatorErp/api/m/customer/queryCarLevelList           list     erpCarLevels key=items map=orgCode:orgCode",
            "obdatorErp/api/m/customer/uploadFileByCar             erpcCarImage erpCars",
            "obdatorErp/api/m/customer/deleteFileByCar             erpcCarImage erpCars key=delete",
            "obdatorErp/api/m/carModel/listCarLogo                 erpcCarLogos erpCarModels",
            "obdatorErp/api/m/carModel/listCarModel                erpcCarModels erpCarModels",
            "obdatorErp/api/m/carModel/listByVin                   erpcVin  erpCarModels",
            "obdatorErp/api/m/carModel/getCarModelById             erpcCarModel erpCarModels",
            "obdatorErp/api/m/receive/addReceiveVehicle            erpcReceive erpShopCars",
            "obdatorErp/api/m/receive/queryReceiveVehicle          erpcReceiveInfo erpShopCars",
            "obdatorErp/api/m/receive/pickReceiveVehicle           erpcReceiveTake erpShopCars",
            "obdatorErp/api/m/receive/cancelReceiveVehicle         erpcReceiveCancel erpShopCars",
            "obdatorErp/api/m/receive/saveSign                     erpcSign erpShopCars",
            "obdatorErp/api/m/file/commonUploadFile                erpbUpload",
            "obdatorErp/api/m/repair/queryRepairManList            erpRows  erpTechnicians map=orgCode:orgCode",
            "obdatorErp/api/m/maintain/queryMaterialCategory       get      erpMaterialCategories map=orgCode:orgCode",
            "obdatorErp/api/m/maintain/saveMaintain                erpcSave erpMaintains",
            "obdatorErp/api/m/maintain/queryMaintainList           erpcMaintainList erpMaintains key=items",
            "obdatorErp/api/m/maintain/queryMaintainPriceList      erpcMaintainList erpMaintains key=price",
            "obdatorErp/api/m/maintain/queryMaintainDetail         erpcDetail erpMaintains",
            "obdatorErp/api/m/maintain/maintainWaitOffer           erpcOffer erpMaintains set=offerStatus:6510,offerStatusTxt:待核价",
            "obdatorErp/api/m/maintain/sendCustomerOffer           erpcOffer erpMaintains key=wechat set=offerStatus:6530,offerStatusTxt:待客户确认",
            "obdatorErp/api/m/maintain/editMaintainPrice           erpcPrice erpMaintains",
            "obdatorErp/api/m/maintain/jpushRepairman              erpcNotify erpMessages",
            "obdatorErp/api/m/maintain/complateMaintain            erpcComplete erpMaintains",
            "obdatorErp/api/m/maintain/queryDropServiceInfo        list     erpServiceItems key=items map=orgCode:orgCode,keyword~name",
            "obdatorErp/api/m/maintain/queryDropPartInfo           erpcParts erpParts",
            "obdatorErp/api/m/maintain/queryZnhgPartInfo           erpcParts erpParts key=znhg",
            "obdatorErp/api/m/maintain/queryPackageList            erpcPackages erpPackages",
            "obdatorErp/api/m/maintain/queryServiceCategory        list     erpServiceCategories key=items",
            "obdatorErp/api/m/maintain/queryDefaultWorkPrice       get      erpWorkPrices map=orgCode:orgCode pick=items:workHourPrice",
            "obdatorErp/api/m/maintain/addServiceItems             erpcAddService erpServiceItems",
            "obdatorErp/api/m/maintain/queryMaterialUnit           list     erpMaterialUnits key=items",
            "obdatorErp/api/m/maintain/getCustomPartBrandListByOrg erpcBrands erpPartBrands",
            "obdatorErp/api/m/maintain/addPartBrand                erpcAddBrand erpPartBrands",
            "obdatorErp/api/m/maintain/addMaterial                 erpcAddPart erpParts",
            "obdatorErp/api/m/maintain/queryMemberCardListByMaintain erpbCards",
            "obdatorErp/api/m/maintain/queryCustomerServiceHistory list     erpMaintains key=items map=orgCode:orgCode,keyword:billType pick=pkId:pkId,idReceive:idReceive,billNo:billNo,billType:billType,billDate:billDate,billStatusTxt:billStatusTxt,balanceStatus:balanceStatus,maintainType:maintainType,amount:amount",
            "obdatorErp/api/m/maintain/initMaintainEquity          erpcEquity erpMaintains",
            "obdatorErp/api/m/maintain/equityUseRecord             erpPage  erpEquityRecords map=carNo:carNo",
            "obdatorErp/api/m/maintain/bindMaintain                erpcEquityBind erpEquities",
            "obdatorErp/api/m/maintain/updateMaintainEquity        erpcEquitySwitch erpMaintains",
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
            "obdatorErp/api/m/pick/queryMaintainPickDetail         erpcPickDetail erpPicks",
            "obdatorErp/api/m/pick/maintainPick                    erpcPick erpPicks",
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
            "obdatorErp/api/m/report/getBossReport                 erpbBossReport",
            "autozi/appHtmlReport/engineerStatistics.do            erpbEngineerStats erpMaintains",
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
            "erp/api/pick/queryMaintainPickDetail.mpi           yycPickDetail yycPicks",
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

    /** An answer that is a web page (HTML) instead of data. */
    static class Page {
        final String html;

        Page(String html) {
            this.html = html;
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
        String op, coll, own, key = "list", id = "id", salts = "salts";
        boolean auth, signed;
        List<String[]> where = new ArrayList<>(), set = new ArrayList<>(), map = new ArrayList<>(), pick = new ArrayList<>();

        Route(String line) {
            String[] w = line.trim().split("\\s+");
            op = w[1];
            coll = w.length > 2 ? w[2] : null;
            for (int i = 3; i < w.length; i++) {
                String[] kv = w[i].split("=", 2);
                if (kv[0].equals("auth")) auth = true;
                else if (kv[0].equals("salts")) salts = kv[1];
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
        // waybills and collected money are dated back from the day the server starts (daysAgo), so the lists' time windows keep finding them
        for (String[] dated : new String[][]{{"homeWaybills", "createTime"}, {"homeCollectedMoney", "arriveAccountTime"}}) for (Map<String, Object> w : rows(dated[0])) {
            if (!w.containsKey("daysAgo")) continue;
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.add(java.util.Calendar.DATE, -Integer.parseInt(str(w.remove("daysAgo"))));
            w.put(dated[1], new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " " + w.get(dated[1]));
        }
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
        ops.put("findPwd", (q, r) -> {
            Map<String, Object> u = find(r.coll, "phone", q.s("phone"));
            if (u == null) throw new Fail("0001", "该手机号未注册");
            if (!q.s("validateCode").equals(smsCodes.get(q.s("phone")))) throw new Fail("0001", "验证码错误");
            newPassword(u, q);
            smsCodes.remove(q.s("phone"));
            return null;
        });
        ops.put("editPwd", (q, r) -> {
            if (!str(q.user.get("password")).equals(q.s("oldPassword"))) throw new Fail("0001", "原密码错误");
            return newPassword(q.user, q);
        });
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
        // a received order's goods may all be returned
        ops.put("jyjReceipt", (q, r) -> {
            Object order = ops.get("update").run(q, r);
            if (order != null) for (Object c : (List<?>) Json.map(order).get("orders")) Json.map(c).put("availableReturnQuantity", Json.map(c).get("orderingQuantity"));
            return order;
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
        // JYJ collect-on-delivery loan: an unpaid order settled by loan (settleType 8) is lent against the user's credit
        // line (jyjLoans); an application takes its amount off what is left, once per order
        ops.put("jyjToApply", (q, r) -> {
            Map<String, Object> order = jyjLoanOrder(q, r), credit = find("jyjLoans", "userId", str(q.user.get("userId")));
            if (credit == null) throw new Fail("0001", "未开通代收货款");
            return obj("ordernum", "1", "payMoney", order.get("payMoney"), "finalPrice", order.get("payMoney"), "usableMoney", credit.get("usableMoney"),
                    "totalMoneys", credit.get("totalMoneys"), "loanRate", credit.get("loanRate"), "odRate", credit.get("odRate"), "party_phone", credit.get("party_phone"));
        });
        ops.put("jyjApply", (q, r) -> {
            Map<String, Object> order = jyjLoanOrder(q, r), credit = find("jyjLoans", "userId", str(q.user.get("userId")));
            if ("1".equals(str(order.get("loanStatus")))) throw new Fail("0001", "该订单已申请贷款");
            BigDecimal left = credit == null ? BigDecimal.ZERO : num(credit.get("usableMoney")), pay = num(order.get("payMoney"));
            if (left.compareTo(pay) < 0) throw new Fail("0001", "可用额度不足");
            credit.put("usableMoney", left.subtract(pay).toPlainString());
            order.put("loanStatus", "1");
            return obj("retCode", "1", "retMsg", "申请已受理，请等待审核", "code", order.get("code"), "payMoney", pay.toPlainString());
        });
        // JYJ goods detail and cart: goods on sale (status 9) go into the user's cart up to their stock
        ops.put("jyjGoodsInfo", (q, r) -> {
            Map<String, Object> g = find(r.coll, "id", q.s("goodsId"));
            if (g == null) throw new Fail("0001", "商品不存在");
            Map<String, Object> goods = new LinkedHashMap<>(g);
            Object images = goods.remove("listImg");
            return obj("goods", goods, "listImg", images == null ? new ArrayList<>() : images);
        });
        ops.put("jyjCartAdd", (q, r) -> jyjCartPut(q, r, q.s("goodsId"), q.s("goodsNum")));
        // the JYJ mall's web home (JyjMallFragment): the categories, sale activities and goods on sale as the jyjautozi links its
        // MallViewClient hands to their listeners (category, activityKickoff, goodsDetail, addCart)
        ops.put("jyjHomePage", (q, r) -> {
            List<Map<String, Object>> onSale = rowsWhere(r.coll, "status", "9");
            Set<String> categories = new HashSet<>();
            StringBuilder html = new StringBuilder("<h3>淘优配</h3><ul>");
            for (Map<String, Object> g : onSale) if (categories.add(str(g.get("categoryId"))))
                html.append("<li><a href=\"jyjautozi://category?directType=1&categoryId=").append(g.get("categoryId")).append("&name=").append(g.get("categoryName"))
                        .append("\">").append(g.get("categoryName")).append("</a></li>");
            html.append("</ul><ul>");
            for (Map<String, Object> a : rows("jyjActivities"))
                html.append("<li><a href=\"jyjautozi://activityKickoff?activityId=").append(a.get("id")).append("\">").append(a.get("name")).append("</a></li>");
            return new Page(html.append("</ul>").append(jyjGoodsLinks(onSale)).toString());
        });
        // the JYJ cart's page (JyjCartFragment): each goods of the user's cart with its price and count, and their sum
        ops.put("jyjCartPage", (q, r) -> {
            StringBuilder html = new StringBuilder("<h3>经营街购物车</h3><ul>");
            BigDecimal sum = BigDecimal.ZERO;
            for (Map<String, Object> c : mineAll(q, r)) {
                Map<String, Object> g = find("jyjGoods", "id", str(c.get("goodsId")));
                html.append("<li>").append(g.get("name")).append(" ¥").append(g.get("unitPrice")).append(" ×").append(c.get("goodsNum")).append("</li>");
                sum = sum.add(num(g.get("unitPrice")).multiply(num(c.get("goodsNum"))));
            }
            return new Page(html.append("</ul>合计 ¥").append(sum.toPlainString()).toString());
        });
        // a sale activity's page (JYJSaleWebViewActivity): its goods on sale, linked as on the home
        ops.put("jyjActivityPage", (q, r) -> {
            Map<String, Object> a = find(r.coll, "id", q.s("activityId"));
            if (a == null) throw new Fail("0001", "活动不存在");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : rowsWhere("jyjGoods", "status", "9"))
                if (Arrays.asList(str(a.get("goodsIds")).split(",")).contains(str(g.get("id")))) goods.add(g);
            return new Page("<h3>" + a.get("name") + "</h3>" + jyjGoodsLinks(goods));
        });
        ops.put("unLoginIndex", (q, r) -> {
            Map<String, Object> tab = find(r.coll, "id", q.s("queryFlag").isEmpty() ? "0" : q.s("queryFlag"));
            // a tab offers only what its kind of store carries, so each entry's store list has a store
            List<Map<String, Object>> offered = new ArrayList<>();
            if (tab != null) for (Map<String, Object> e : rows(str(tab.get("list"))))
                for (Map<String, Object> shop : rowsWhere("shops", "storeKind", str(tab.get("id"))))
                    if (str(shop.get(str(tab.get("shopField")))).equals(str(e.get("id")))) { offered.add(e); break; }
            return obj("categorylist", rows(r.coll), "brandlist", offered);
        });
        ops.put("smsNew", (q, r) -> {
            if (find(r.coll, "phone", q.s("phone")) != null) throw new Fail("0001", "该手机号已注册");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(q.s("phone"), code);
            System.out.println("SMS to " + q.s("phone") + ": " + code);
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
        // the certificate, also under the names the SaaS application form reads (RegisterServiceVm)
        ops.put("enterprise", (q, r) -> {
            Map<String, Object> cert = q.s("businessLicense").isEmpty() ? mine(q, r) : find(r.coll, "businessLicense", q.s("businessLicense"));
            if (cert == null) return null;
            Map<String, Object> out = new LinkedHashMap<>(cert);
            String[] alias = {"partyName", "name", "legalName", "registerPerson", "connectorName", "connector", "connectorPhone", "phone"};
            for (int i = 0; i < alias.length; i += 2) out.putIfAbsent(alias[i], cert.get(alias[i + 1]));
            return out;
        });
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
        // 历史采购: a page of the goods of the user's purchases
        ops.put("purchased", (q, r) -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> p : mineAll(q, r)) goods.add(find("goods", "goodsId", str(p.get("goodsId"))));
            return page(q, r, goods);
        });
        ops.put("cartNum", (q, r) -> {
            int n = 0;
            for (Map<String, Object> c : mineAll(q, r)) n += Integer.parseInt(str(c.get("quantity")));
            return obj("goodsAllCount", n);
        });
        // receipt: the order named by the mapped id takes the set= state and its goods can be returned in full; request
        // parameters (the screen's containerFlag) are not stored
        ops.put("receiptReceive", (q, r) -> {
            List<Map<String, Object>> found = q.s(r.map.get(0)[0]).isEmpty() ? new ArrayList<>() : select(q, r);
            if (found.isEmpty()) throw new Fail("0001", "该订单不能确认收货");
            for (String[] f : r.set) found.get(0).put(f[0], f[2]);
            for (Object l : (List<?>) found.get(0).get("orderList")) Json.map(l).put("availableReturnQuantity", Json.map(l).get("orderingQuantity"));
            return null;
        });
        // a return: the goods of the user's orders that subsList names (orderId:quantity,…), each at most its returnable
        // count, which the return lowers; listed with its goods, date and amount, awaiting review
        ops.put("orderReturnAdd", (q, r) -> {
            String id = "TH" + (1001 + rows(r.coll).size());
            List<Map<String, Object>> picked = new ArrayList<>();
            List<Object> lines = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            Object supplier = null;
            for (String pair : q.s("subsList").split(",")) {
                String[] p = pair.split(":");
                Map<String, Object> line = null;
                for (Map<String, Object> o : rows("orders"))
                    if (str(o.get("userId")).equals(str(q.user.get("userId")))) for (Object l : listOf(o.get("orderList")))
                        if (str(Json.map(l).get("orderId")).equals(p[0])) {
                            line = Json.map(l);
                            supplier = o.get("supplierName");
                        }
                int n = p.length > 1 ? Integer.parseInt(p[1]) : 0;
                if (line == null || n < 1 || num(line.get("availableReturnQuantity")).compareTo(new BigDecimal(n)) < 0) throw new Fail("0001", "退货数量超过可退数量");
                BigDecimal amount = num(line.get("unitPrice")).multiply(new BigDecimal(n));
                total = total.add(amount);
                picked.add(line);
                lines.add(obj("orderId", id + lines.size(), "originalOrderId", line.get("orderId"), "goodsInfo", line.get("goodsInfo"), "unitPrice", line.get("unitPrice"),
                        "orderSum", String.valueOf(n), "orderingQuantity", String.valueOf(n), "totalMoney", money(amount), "goodsImagePath", line.get("goodsImagePath"),
                        "orderStatusName", "待审核"));
            }
            for (int i = 0; i < picked.size(); i++) picked.get(i).put("availableReturnQuantity",
                    num(picked.get(i).get("availableReturnQuantity")).subtract(num(Json.map(lines.get(i)).get("orderingQuantity"))).toPlainString());
            Map<String, Object> rec = obj("userId", q.user.get("userId"), "isFudou", q.s("isFudou"), "orderHeaderId", id,
                    "orderHeaderDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()), "supplierName", supplier,
                    "totalMoney", money(total), "discountMoney", "0", "cancelFlag", "1", "reason", q.s("reason"), "photoOne", q.s("photoOne"),
                    "photoTwo", q.s("photoTwo"), "photoThree", q.s("photoThree"), "photoFour", q.s("photoFour"), "orderList", lines);
            for (String[] f : r.set) rec.put(f[0], f[2]);
            rows(r.coll).add(rec);
            return rec;
        });
        homeOps();
        // the trace of a sub-order, or of a header: the steps of its sub-orders in time order, under the header's state
        ops.put("orderTracks", (q, r) -> {
            List<Map<String, Object>> own = select(q, r);
            if (!own.isEmpty()) return own.get(0);
            Map<String, Object> header = orderMine("orders", "orderHeaderId", q.s("orderId"), q);
            if (header == null) throw new Fail("0001", "记录不存在");
            List<Map<String, Object>> steps = new ArrayList<>();
            for (Object l : (List<?>) header.get("orderList")) {
                Map<String, Object> t = orderMine(r.coll, "orderId", str(Json.map(l).get("orderId")), q);
                if (t != null) for (Object step : (List<?>) t.get("list")) steps.add(Json.map(step));
            }
            steps.sort((a, b) -> str(a.get("optTime")).compareTo(str(b.get("optTime"))));
            return obj("orderId", header.get("orderHeaderId"), "orderStatusName", header.get("orderHeaderStatusName"), "list", steps);
        });
        inquiryOps();
        orderOps();
        goodsOps();
        manualsOps();
        miscOps();
        erpbOps();
        erpcOps();
        ops.put("erpLogin", (q, r) -> {
            Map<String, Object> u = null;
            for (Map<String, Object> e : rows(r.coll))
                if (str(e.get("companyCode")).equals(q.s("companyCode")) && str(e.get("account")).equals(q.s("account"))) u = e;
            if (u == null || !md5(str(u.get("password"))).equalsIgnoreCase(q.s("password"))) throw new Fail("0001", "企业代码、用户名或密码错误");
            return session(u);
        });
        // ERP (erpa): a plain list; one page of records
        ops.put("erpRows", (q, r) -> select(q, r));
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
            // opened without naming the order to dispatch
            if (q.s("orderId").isEmpty()) throw new Fail("0001", "请选择要派工的工单");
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
        ops.put("yycPickDetail", (q, r) -> {
            Map<String, Object> pick = first(select(q, r)), out = new LinkedHashMap<>(pick);
            List<Object> stores = listOf(pick.get("storeList"));
            out.put("maintainPartDetailList", pickLines(pick, "yycStock", stores.isEmpty() ? "" : str(Json.map(stores.get(0)).get("pkId"))));
            return out;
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

    /** The user's unpaid JYJ order (code) that is settled by the collect-on-delivery loan. */
    Map<String, Object> jyjLoanOrder(Req q, Route r) {
        for (Map<String, Object> o : select(q, r))
            if ("8".equals(str(o.get("settleType"))) && "0".equals(str(o.get("payStatus"))) && "2".equals(str(o.get("orderStatus")))) return o;
        throw new Fail("0001", "该订单不能申请代收货款");
    }

    /** JYJ goods as a web list: the name links to the goods' detail, 加入购物车 puts one into the cart. */
    static String jyjGoodsLinks(List<Map<String, Object>> goods) {
        StringBuilder html = new StringBuilder("<ul>");
        for (Map<String, Object> g : goods)
            html.append("<li><a href=\"jyjautozi://goodsDetail?id=").append(g.get("id")).append("\">").append(g.get("name")).append("</a> ¥")
                    .append(g.get("unitPrice")).append(" <a href=\"jyjautozi://addCart?id=").append(g.get("id")).append("\">加入购物车</a></li>");
        return html.append("</ul>").toString();
    }

    Object jyjCartPut(Req q, Route r, String goodsId, String goodsNum) {
        Map<String, Object> g = find("jyjGoods", "id", goodsId), row = null;
        if (g == null || !"9".equals(str(g.get("status")))) throw new Fail("0001", "商品已下架");
        int n = goodsNum.matches("\\d+") ? Integer.parseInt(goodsNum) : 0;
        if (n < 1) throw new Fail("0001", "商品数量不能小于1");
        for (Map<String, Object> c : mineAll(q, r)) if (str(c.get("goodsId")).equals(goodsId)) row = c;
        int had = row == null ? 0 : Integer.parseInt(str(row.get("goodsNum"))), stock = Integer.parseInt(str(g.get("quantity")));
        if (had + n > stock) throw new Fail("0001", "库存不足，该商品最多可购买" + stock + g.get("goodsUnit") + (had > 0 ? "，购物车中已有" + had + g.get("goodsUnit") : ""));
        if (row == null) rows(r.coll).add(row = obj("userId", q.user.get("userId"), "goodsId", goodsId, "selected", "1"));
        row.put("goodsNum", String.valueOf(had + n));
        return obj("goodsId", goodsId, "goodsNum", row.get("goodsNum"));
    }

    // ---------------------------------------------------------------- mall order confirm, pay, addresses (order)

    /** The goods of a confirm or submit: one-step goodsId/goodsNum, ask-price goodsIdNumList "id:n,…", else the selected rows of the user's cart. */
    List<Map<String, Object>> orderGoods(Req q) {
        List<String[]> picks = new ArrayList<>();
        if (!q.s("goodsId").isEmpty()) picks.add(new String[]{q.s("goodsId"), q.s("goodsNum").isEmpty() ? "1" : q.s("goodsNum")});
        else if (!q.s("goodsIdNumList").isEmpty()) for (String e : q.s("goodsIdNumList").split(",")) picks.add(e.split(":"));
        else for (Map<String, Object> c : goodsCartRows(q))
            if (!str(c.get("selected")).equals("0")) picks.add(new String[]{str(c.get("goodsId")), String.valueOf(goodsQty(c))});
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] pk : picks) {
            Map<String, Object> g = find("goods", "goodsId", pk[0]);
            if (g == null) throw new Fail("0001", "商品不存在");
            Object quoted = orderQuotePrice(q, pk[0]);
            out.add(obj("goodsId", pk[0], "goodsName", g.get("goodsInfo"), "imagePath", g.get("goodsImagePath"), "memberPrice", quoted != null ? quoted : g.get("memberPrice"),
                    "goodsNum", pk[1], "lzPay", str(g.get("lzPay")).isEmpty() ? "1" : g.get("lzPay"), "promotionName", "", "promotionsList", new ArrayList<>()));
        }
        if (out.isEmpty()) throw new Fail("0001", "请选择要结算的商品");
        return out;
    }

    /** The price the user's inquiry askOrderId was quoted for these goods, by a quote apIds names ("q1,q2" or "q1:2,q2:1"); else null. */
    Object orderQuotePrice(Req q, String goodsId) {
        if (q.s("apIds").isEmpty()) return null;
        List<String> ids = new ArrayList<>();
        for (String e : q.s("apIds").split(",")) ids.add(e.split(":")[0]);
        for (Map<String, Object> ask : rows("inqAskOrders")) {
            if (!str(ask.get("userId")).equals(str(q.user.get("userId"))) || !str(ask.get("askOrderId")).equals(q.s("askOrderId"))) continue;
            for (Object info : (List<?>) ask.get("infoMoreList")) for (Object g : (List<?>) Json.map(info).get("quoteGoodsList")) {
                Map<String, Object> quote = Json.map(g);
                if (ids.contains(str(quote.get("quoteGoodsId"))) && str(quote.get("goodsId")).equals(goodsId)) return quote.get("price");
            }
        }
        return null;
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
        return orderNew(q, goods, settleType, null);
    }

    /** A new unpaid order of the goods; a coupon (ticket) takes its deduction off the total and is used up. */
    Map<String, Object> orderNew(Req q, List<Map<String, Object>> goods, String settleType, Map<String, Object> ticket) {
        String id = "OH" + (2000 + rows("orders").size());
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> g : goods)
            lines.add(obj("orderId", id + lines.size(), "goodsInfo", g.get("goodsName"), "unitPrice", g.get("memberPrice"), "orderingQuantity", g.get("goodsNum"),
                    "goodsImagePath", g.get("imagePath"), "promotions", "", "discountMoney", "0"));
        Map<String, Object> order = obj("userId", q.user.get("userId"), "orderHeaderId", id, "orderHeaderStatus", "106", "orderHeaderStatusName", "待付款",
                "supplierName", "中驰自营", "supplierUserId", "", "orderTime", "2024-06-01 10:00", "totalMoney", orderSum(goods).toPlainString(),
                "settleType", settleType, "payFlag", "1", "cancelFlag", "1", "receiveFlag", "0", "orderList", lines, "note", q.s("note"));
        if (ticket != null) {
            BigDecimal pay = orderSum(goods).subtract(new BigDecimal(str(ticket.get("deductionAmount"))));
            order.put("totalMoney", money(pay.max(BigDecimal.ZERO)));
            order.put("ticketId", ticket.get("id"));
            rows("orderTickets").remove(ticket);
        }
        rows("orders").add(order);
        return order;
    }

    /** The user's coupon of this id if the goods' total reaches it (as the confirm offers it), else null. */
    Map<String, Object> orderTicket(Req q, List<Map<String, Object>> goods) {
        Map<String, Object> t = q.s("ticketId").isEmpty() ? null : orderMine("orderTickets", "id", q.s("ticketId"), q);
        return t != null && orderSum(goods).compareTo(new BigDecimal(str(t.get("amount")))) >= 0 ? t : null;
    }

    /** Invoice details as answered (EnterInvoiceBean) and the request parameter each is sent in. */
    static final String[] INVOICE_FIELDS = {"invoiceTitle", "companyInvoice", "taxAddress", "companyInvoiceAddress", "taxPhone", "companyInvoicePhone",
            "taxIdentificationNumber", "taxPayerNumber", "bankName", "bankName", "bankAccount", "bankId", "businessLicenseImagePath", "oneLeft",
            "bankAccPrmImagePath", "oneRight", "insCodeImagePath", "twoLeft", "taxCertificateImagePath", "twoRight"};

    /**
     * The user's unpaid orders a pay request names (headers by orderHeaderId(s), sub-orders by orderId(s)): their header ids,
     * what they owe and their settle type; none named, or one that can't be paid, is refused.
     */
    Object[] orderToPay(Req q) {
        List<String> headers = new ArrayList<>();
        BigDecimal owed = BigDecimal.ZERO;
        String settle = "";
        for (String id : (q.s("orderHeaderIds") + "," + q.s("orderHeaderId")).split(",")) {
            if (id.isEmpty() || headers.contains(id)) continue;
            Map<String, Object> o = orderMine("orders", "orderHeaderId", id, q);
            if (o == null || !"1".equals(str(o.get("payFlag")))) throw new Fail("0001", "订单" + id + "不能付款");
            headers.add(id);
            owed = owed.add(num(o.get("totalMoney")));
            settle = str(o.get("settleType"));
        }
        for (String id : (q.s("orderIds") + "," + q.s("orderId")).split(",")) {
            if (id.isEmpty()) continue;
            Map<String, Object> header = null, line = null;
            for (Map<String, Object> o : rows("orders"))
                if (str(o.get("userId")).equals(str(q.user.get("userId")))) for (Object l : (List<?>) o.get("orderList"))
                    if (str(Json.map(l).get("orderId")).equals(id)) {
                        header = o;
                        line = Json.map(l);
                    }
            if (line == null || !"1".equals(str(header.get("payFlag")))) throw new Fail("0001", "订单" + id + "不能付款");
            if (!headers.contains(str(header.get("orderHeaderId")))) headers.add(str(header.get("orderHeaderId")));
            owed = owed.add(num(line.get("unitPrice")).multiply(num(line.get("orderingQuantity"))).subtract(num(line.get("discountMoney"))));
            settle = str(header.get("settleType"));
        }
        if (headers.isEmpty()) throw new Fail("0001", "请选择要付款的订单");
        return new Object[]{String.join(",", headers), money(owed), settle};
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
            if (!q.s("ticketId").isEmpty() && orderTicket(q, loan) == null) throw new Fail("0001", "优惠券不可用");
            Map<String, Object> order = orderNew(q, loan, orderSettle(pay), orderTicket(q, loan));
            String others = rest.isEmpty() ? "" : str(orderNew(q, rest, orderSettle(q.s("alternativePayment"))).get("orderHeaderId"));
            if (q.s("goodsId").isEmpty() && q.s("goodsIdNumList").isEmpty())
                rows("cart").removeIf(c -> str(c.get("userId")).equals(str(q.user.get("userId"))) && !str(c.get("selected")).equals("0"));
            // pay: the pay tool the cashier starts on, the first one offered; payToolList: all of them
            Map<String, Object> tool = rows("orderBanks").get(0);
            return obj("orderHeaderId", order.get("orderHeaderId"), "totalMoney", order.get("totalMoney"), "goodsAllCount", String.valueOf(goods.size()),
                    "settleType", order.get("settleType"), "payStatusStr", "待付款", "title", "提交成功", "tips", "订单提交成功，请尽快付款", "otherHeaderIds", others,
                    "pay", obj("payType", tool.get("payType"), "gateId", tool.get("gateId")), "payToolList", rows("orderBanks"));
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
        ops.put("orderPayUrl", (q, r) -> {
            orderToPay(q);
            String named = !q.s("orderHeaderId").isEmpty() ? q.s("orderHeaderId") : !q.s("orderHeaderIds").isEmpty() ? q.s("orderHeaderIds")
                    : !q.s("orderIds").isEmpty() ? q.s("orderIds") : q.s("orderId");
            return obj("payUrl", "stub/pay/" + named, "paySerNo", "PAY" + named);
        });
        // paying from my orders: payOrders names sub-orders, payForOrderHeaders headers; the answer is what they owe, with the
        // gateway's pay tools, the first of them preset
        ops.put("orderPayOrders", (q, r) -> {
            Object[] due = orderToPay(q);
            List<Object> tools = new ArrayList<>();
            for (Map<String, Object> b : rows("orderBanks")) tools.add(b);
            Map<String, Object> first = rows("orderBanks").get(0);
            return obj("orderHeaderId", due[0], "amount", due[1], "settleType", due[2], "payStatusStr", "待付款", "title", "订单待付款",
                    "tips", "请尽快付款，超时订单将自动取消", "payToolList", tools, "pay", obj("payType", first.get("payType"), "gateId", first.get("gateId")));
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
        // invoice details: the first ones a user enters are kept; a change waits for review ("pending", not answered) and
        // a further change while one waits is refused with 0051; a picture put into an empty slot needs no review
        ops.put("orderInvoiceInfo", (q, r) -> {
            Map<String, Object> rec = orderMine(r.coll, "userId", str(q.user.get("userId")), q), out = new LinkedHashMap<>();
            for (int i = 0; i < INVOICE_FIELDS.length; i += 2) out.put(INVOICE_FIELDS[i], rec == null ? "" : str(rec.get(INVOICE_FIELDS[i])));
            return out;
        });
        ops.put("orderInvoiceTitle", (q, r) -> {
            Map<String, Object> sent = obj("userId", q.user.get("userId"), "invoiceType", q.s("invoiceType"));
            for (int i = 0; i < INVOICE_FIELDS.length; i += 2) sent.put(INVOICE_FIELDS[i], q.s(INVOICE_FIELDS[i + 1]));
            Map<String, Object> rec = orderMine(r.coll, "userId", str(q.user.get("userId")), q);
            if (rec == null) {
                rows(r.coll).add(sent);
                return null;
            }
            if (rec.get("pending") != null) throw new Fail("0051", "发票信息修改审核中，请等待审核");
            boolean reviewed = false;
            for (int i = 0; i < INVOICE_FIELDS.length; i += 2) {
                String was = str(rec.get(INVOICE_FIELDS[i]));
                reviewed |= !was.equals(sent.get(INVOICE_FIELDS[i])) && !(was.isEmpty() && INVOICE_FIELDS[i].endsWith("ImagePath"));
            }
            if (reviewed) rec.put("pending", sent);
            else rec.putAll(sent);
            return null;
        });
        // points gifts: the gift needs the stock and the user the points (the v2bintegral of my account) for them all
        ops.put("orderGiftExchange", (q, r) -> {
            Map<String, Object> gift = find("miscGifts", "id", q.s("giftId")), stats = find("memberStats", "userId", str(q.user.get("userId")));
            if (gift == null) throw new Fail("0001", "礼品不存在");
            int n = q.s("quantity").matches("\\d+") ? Integer.parseInt(q.s("quantity")) : 0, left = Integer.parseInt(str(gift.get("quantity")));
            if (n < 1 || n > left) throw new Fail("0001", "兑换礼品数量不足");
            BigDecimal points = stats == null ? BigDecimal.ZERO : num(stats.get("v2bintegral")), cost = num(gift.get("exchangeIntegral")).multiply(new BigDecimal(n));
            if (points.compareTo(cost) < 0) throw new Fail("0001", "积分不足，兑换需要" + cost + "积分");
            if (orderMine("orderAddresses", "id", q.s("recAddressId"), q) == null) throw new Fail("0001", "请选择收货地址");
            gift.put("quantity", String.valueOf(left - n));
            stats.put("v2bintegral", points.subtract(cost).toPlainString());
            stats.put("integral", stats.get("v2bintegral"));
            Map<String, Object> rec = Json.map(add(q, r));
            rec.put("exchangeIntegral", cost.toPlainString());
            return rec;
        });
        // the points mall page: my points and the gifts, each linked to the app's gift page
        ops.put("pointsPage", (q, r) -> {
            Map<String, Object> stats = find("memberStats", "userId", str(q.user.get("userId")));
            StringBuilder html = new StringBuilder("<h3>积分商城</h3><p>我的积分：" + (stats == null ? "0" : stats.get("v2bintegral")) + "</p><ul>");
            for (Map<String, Object> g : rows(r.coll)) html.append("<li><a href=\"qeegoo://giftDetail?giftId=").append(g.get("id")).append("\">")
                    .append(g.get("giftName")).append("</a> ").append(g.get("exchangeIntegral")).append("积分</li>");
            return new Page(html.append("</ul>").toString());
        });
        // a gift's detail page under its page in the app: name, points and market price
        ops.put("giftPage", (q, r) -> {
            Map<String, Object> g = find(r.coll, "id", q.s("giftId"));
            if (g == null) throw new Fail("0001", "礼品不存在");
            return new Page("<h3>" + g.get("giftName") + "</h3><p>兑换积分：" + g.get("exchangeIntegral") + "</p><p>市场价：¥" + g.get("marketPrice") + "</p>");
        });
        // the jump to the M-site: with a project (the 积分商城 entry sends 2007) the points mall, without one the mall's web home and its app links
        ops.put("msitePage", (q, r) -> {
            if (!q.s("projectId").isEmpty()) return ops.get("pointsPage").run(q, r);
            StringBuilder html = new StringBuilder("<h3>商城</h3><ul>");
            for (Map<String, Object> l : rows("msiteLinks")) html.append("<li><a href=\"").append(l.get("url")).append("\">").append(l.get("name")).append("</a></li>");
            return new Page(html.append("</ul>").toString());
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
    // the answer groups the goods by warehouse (gysName) as noPromotion.goodsList[].groupingList; each goods carries the
    // coupon ticket its shop gives (ticketAmt, ticketNum), if any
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

    /** Whether the signed-in user holds these goods among the favourites. */
    boolean favourite(Req q, Object goodsId) {
        for (Map<String, Object> f : rows("orders2FavGoods"))
            if (str(f.get("userId")).equals(str(q.user.get("userId"))) && str(f.get("goodsId")).equals(str(goodsId))) return true;
        return false;
    }

    Object goodsCart(Req q) {
        List<Object> list = new ArrayList<>();
        int all = 0, selCount = 0;
        BigDecimal pay = BigDecimal.ZERO;
        StringBuilder ids = new StringBuilder(), idCount = new StringBuilder();
        for (Map<String, Object> c : goodsCartRows(q)) {
            Map<String, Object> g = find("goods", "goodsId", str(c.get("goodsId")));
            // a goods set (its goodsSetId added as the goodsId) is a group of its own, goodsMatchType 3, holding the set's goods
            if (g == null) for (Map<String, Object> p : rows("miscGoodsPromotions"))
                for (Object set : (List<Object>) p.get("goodsSetList"))
                    if (str(Json.map(set).get("goodsSetId")).equals(str(c.get("goodsId")))) {
                        List<Object> cells = new ArrayList<>();
                        for (Object s : (List<Object>) Json.map(set).get("goodslist"))
                            cells.add(obj("goodsId", Json.map(s).get("goodsId"), "goodsInfo", Json.map(s).get("goodsInfo"), "goodsNum", String.valueOf(goodsQty(c)), "selected", "1"));
                        list.add(obj("gysName", "组合套装", "goodsMatchType", "3", "goodsSet", obj("goodsSetId", c.get("goodsId")), "groupingList", cells));
                    }
            if (g == null) continue;
            Map<String, Object> shop = find("shops", "id", str(g.get("shopId")));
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
                    "discountMoney", "0", "arrivalCycle", g.get("deliverySource"), "vPartyShortName", g.get("vPartyShortName"), "favoriesFlag", favourite(q, g.get("goodsId")) ? "1" : "0",
                    "promotionId", str(c.get("promotionId")), "ticket", shop == null ? null : shop.get("ticket")));
        }
        return obj("noPromotion", obj("goodsList", list), "hasPromotion", new ArrayList<>(), "goodsAllCount", all, "selectedCount", selCount,
                "selected", all > 0 && all == selCount ? "1" : "0", "payMoney", money(pay),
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
        // waybills: the account's own, by sender keyword and status, in a time window (dateStatus 3 or 7: that many days
        // back to today; else startTime to endTime), with the window's totals
        ops.put("homeWaybills", (q, r) -> {
            List<Map<String, Object>> all = new ArrayList<>();
            BigDecimal freight = BigDecimal.ZERO, goods = BigDecimal.ZERO;
            for (Map<String, Object> w : select(q, r)) {
                if (!inWindow(q, w.get("createTime"))) continue;
                all.add(w);
                freight = freight.add(num(w.get("receivableFreight")));
                goods = goods.add(num(w.get("receivableGoods")));
            }
            return page(all, q, "list", "curPageNo", q.s("pageNo").isEmpty() ? 1 : Integer.parseInt(q.s("pageNo")), "partyName", q.user.get("orgName"),
                    "waybillCount", String.valueOf(all.size()), "feeAmountCount", freight.toPlainString(), "receivableGoodsCount", goods.toPlainString());
        });
        // collected money: the account's own, by waybill keyword and withdrawal state, arrived in the time window
        ops.put("homeCollected", (q, r) -> {
            List<Map<String, Object>> in = new ArrayList<>();
            for (Map<String, Object> m : select(q, r)) if (inWindow(q, m.get("arriveAccountTime"))) in.add(m);
            return page(q, r, in);
        });
        // a photo for a return application: kept, and answered as the URL it is served at
        ops.put("tempPhoto", (q, r) -> {
            if (q.s("file").isEmpty()) throw new Fail("0001", "图片上传失败");
            return obj("photoUrl", q.s("file"));
        });
        // the enterprise details confirmed when applying for the repair SaaS are kept with the shop's certificate, and the
        // application goes under review (0001) once
        ops.put("enterpriseEdit", (q, r) -> {
            if (q.s("businessLicense").isEmpty() || q.s("partyName").isEmpty()) throw new Fail("0001", "请填写营业执照号和企业名称");
            if (find("saasApplies", "userId", str(q.user.get("userId"))) != null) throw new Fail("0001", "已提交过申请，请等待审核");
            Map<String, Object> cert = mine(q, r);
            if (cert == null) rows(r.coll).add(cert = obj("userId", q.user.get("userId")));
            putParams(cert, q, r);
            rows("saasApplies").add(obj("userId", q.user.get("userId"), "status", "0001", "businessLicense", q.s("businessLicense")));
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
        // the cart's selected goods become favourites
        ops.put("goodsFavCart", (q, r) -> {
            StringBuilder ids = new StringBuilder();
            for (Map<String, Object> c : goodsCartRows(q))
                if (!"0".equals(str(c.get("selected")))) ids.append(ids.length() > 0 ? "," : "").append(c.get("goodsId"));
            if (ids.length() == 0) throw new Fail("0001", "请选择要收藏的商品");
            q.p.put("goodsIds", ids.toString());
            return ops.get("goodsFavAdd").run(q, r);
        });
        // GGC stock: the matching rows (actualStockOnly 1: those with actual stock; goodsKind 1, 非全部: that kind) with their
        // totals: kinds, pieces in stock and their cost
        ops.put("goodsStock", (q, r) -> {
            List<Map<String, Object>> all = select(q, r);
            if ("1".equals(q.s("actualStockOnly"))) all.removeIf(s -> num(s.get("actualStock")).signum() <= 0);
            BigDecimal pieces = BigDecimal.ZERO, cost = BigDecimal.ZERO;
            for (Map<String, Object> s : all) {
                pieces = pieces.add(num(s.get("actualStock")));
                cost = cost.add(num(s.get("totalAmount")));
            }
            Map<String, Object> out = (Map<String, Object>) page(q, r, all);
            out.put("kindSum", String.valueOf(all.size()));
            out.put("goodsCount", pieces.toPlainString());
            out.put("sumCost", money(cost));
            return out;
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
        // listGoodsForGoods: keyWords is the goods' name, or a VIN the stand-in knows (the bar's 扫码), which lists the goods of its car models as listGoods does for vin; both filtered as listGoods filters (a category counts its sub-categories' goods)
        ops.put("goodsForGoods", (q, r) -> page(q, r, goodsFiltered(keyWordsVin(q))));
        // orderBy 8 (筛选's 距离最近): the nearest first, goods with no distance last; 7 keeps the default order
        ops.put("goodsList", (q, r) -> {
            List<Map<String, Object>> goods = goodsFiltered(q);
            if ("8".equals(q.s("orderBy")))
                goods.sort(java.util.Comparator.comparing((Map<String, Object> g) -> str(g.get("distance")).isEmpty() ? Double.MAX_VALUE : Double.parseDouble(str(g.get("distance")).replace("km", ""))));
            return page(q, r, goods);
        });
        // the list's drawers (source 1 brands, 2 categories, 5 wearing parts): what the goods listed for the other
        // filters hold (a keyWords that is a known VIN read as listGoodsForGoods reads it); a category level 2 asks for the children of the category sent
        ops.put("goodsConditions", (sent, r) -> {
            Req q = keyWordsVin(sent);
            if ("1".equals(q.s("source"))) {
                Map<String, List<Object>> letters = new java.util.TreeMap<>();
                Set<String> seen = new HashSet<>();
                for (Map<String, Object> g : goodsFiltered(q, "brandId")) {
                    Map<String, Object> b = find("brands", "id", str(g.get("brandId")));
                    if (b != null && seen.add(str(b.get("id"))))
                        letters.computeIfAbsent(str(b.get("letter")), k -> new ArrayList<>()).add(obj("brandId", b.get("id"), "brandName", b.get("name"), "imagePath", b.get("logoUrl")));
                }
                List<Object> out = new ArrayList<>();
                for (Map.Entry<String, List<Object>> e : letters.entrySet()) out.add(obj("letter", e.getKey(), "brandList", e.getValue()));
                return obj("brandLetters", out);
            }
            boolean wearing = "5".equals(q.s("source"));
            String key = wearing ? "wearingCategoryId" : "categoryId", parent = "2".equals(q.s("categoryLevel")) ? q.s(key) : "";
            List<Map<String, Object>> goods = goodsFiltered(q, key);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : parent.isEmpty() ? rows(wearing ? "modelsWearingCategories" : "categories") : rowsWhere("modelsSecondCategories", "parentId", parent)) {
                boolean held = false;
                for (Map<String, Object> g : goods) held |= wearing ? goodsIn(str(c.get("id")), g, "wearingCategoryId") : goodsIn(str(c.get("id")), g, "categoryId", "secondCategoryId");
                if (held) out.add(wearing ? obj("wearingCategoryId", c.get("id"), "wearingCategoryName", c.get("name"), "imagePath", c.get("imagePath"))
                        : obj("categoryId", c.get("id"), "categoryName", c.get("name"), "imagePath", c.get("logoUrl")));
            }
            Map<String, Object> group = find(wearing ? "modelsWearingCategories" : "categories", "id", parent);
            return obj(wearing ? "wearingCategoryList" : "categoryList", out, key, parent, wearing ? "wearingCategoryName" : "categoryName", group == null ? "" : group.get("name"));
        });
        // the promotions of each goods sent (goodsIds, or the cart's info): the first one is the goods' own
        ops.put("goodsPromotions", (q, r) -> {
            List<Object> out = new ArrayList<>();
            for (String id : (q.s("goodsIds") + "," + q.s("info")).split(",")) {
                Map<String, Object> p = find(r.coll, "goodsId", id.split(":")[0]);
                List<?> list = p == null ? new ArrayList<>() : (List<?>) p.get("promotionsList");
                if (list.isEmpty()) continue;
                Map<String, Object> first = Json.map(list.get(0));
                out.add(obj("id", p.get("goodsId"), "goodsId", p.get("goodsId"), "promotionId", first.get("promotionId"), "promotions", first.get("promotionName"), "promotionsList", list));
            }
            return obj(r.key, out);
        });
        ops.put("goodsCartCounts", (q, r) -> {
            List<Object> out = new ArrayList<>();
            if (q.user != null) for (Map<String, Object> c : goodsCartRows(q))
                if (Arrays.asList(q.s("goodsIds").split(",")).contains(str(c.get("goodsId")))) out.add(obj("goodsId", c.get("goodsId"), "goodsNum", String.valueOf(goodsQty(c))));
            return obj("list", out);
        });
        // JYJ goods listed in the mall (goodsIds id:n,…): the stock the JYJ mall holds of each, by id
        ops.put("goodsJyjStock", (q, r) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String e : q.s("goodsIds").split(",")) {
                Map<String, Object> g = find(r.coll, "id", e.split(":")[0]);
                if (g != null) out.put(str(g.get("id")), str(g.get("quantity")));
            }
            return obj("arrivalCycles", out);
        });
        ops.put("goodsArrival", (q, r) -> {
            List<Object> out = new ArrayList<>();
            for (String e : q.s("info").split(",")) {
                Map<String, Object> st = find(r.coll, "goodsId", e.split(":")[0]);
                if (st != null) out.add(obj(str(st.get("goodsId")), st.get("arrivalInfo")));
            }
            return obj("arrivalCycles", out);
        });
        // a promotion of the goods chosen in the drawer: kept on the user's cart rows of the goods (one-step buy: answered back)
        ops.put("goodsCartPromotion", (q, r) -> {
            Map<String, Object> promotion = null;
            Map<String, Object> p = find("miscGoodsPromotions", "goodsId", q.s("goodsId"));
            if (p != null) for (Object o : (List<?>) p.get("promotionsList")) if (str(Json.map(o).get("promotionId")).equals(q.s("promotionId"))) promotion = Json.map(o);
            if (promotion == null) throw new Fail("0001", "该商品没有这个促销");
            if (q.p.containsKey("num")) return obj("goodsId", q.s("goodsId"), "goodsNum", q.s("num"), "promotionId", promotion.get("promotionId"), "promotionName", promotion.get("promotionName"));
            for (Map<String, Object> c : goodsCartRows(q)) if (str(c.get("goodsId")).equals(q.s("goodsId"))) c.put("promotionId", q.s("promotionId"));
            return goodsCart(q);
        });
        ops.put("goodsDescPage", (q, r) -> {
            Map<String, Object> g = goodsOne(q.s("goodsId"));
            return new Page("<h3>" + g.get("goodsInfo") + "</h3><p>适用车型：" + g.get("suitCarType") + "</p><p>OE号：" + g.get("oe") + "</p><p>发货地：" + g.get("deliverySource") + "</p>");
        });
        ops.put("goodsParamPage", (q, r) -> {
            Map<String, Object> g = goodsOne(q.s("goodsId"));
            Map<String, Object> b = find("brands", "id", str(g.get("brandId")));
            Map<String, Object> c = find("categories", "id", str(g.get("categoryId")));
            return new Page("<table><tr><td>品牌</td><td>" + (b == null ? "" : b.get("name")) + "</td></tr><tr><td>品类</td><td>" + (c == null ? "" : c.get("name"))
                    + "</td></tr><tr><td>OE号</td><td>" + g.get("oe") + "</td></tr><tr><td>适用车型</td><td>" + g.get("suitCarType") + "</td></tr></table>");
        });
        // the goods with the row of its store (none when its shop is no store): favorCount counts the users who keep the store, as storeInfo does
        ops.put("goodsDetail", (q, r) -> {
            Map<String, Object> g = new LinkedHashMap<>(first(select(q, r)));
            Map<String, Object> shop = find("shops", "id", str(g.get("shopId")));
            if (shop != null) g.put("storeInfo", obj("storeIdStr", shop.get("id"), "storeName", shop.get("name"), "storeLogo", shop.get("logoUrl"),
                    "favorCount", String.valueOf(rowsWhere("orders2FavStores", "storeId", str(shop.get("id"))).size())));
            return g;
        });
        // the service page of the goods' store: the store, its phone and what it carries
        ops.put("goodsServicePage", (q, r) -> {
            Map<String, Object> g = goodsOne(q.s("goodsId"));
            Map<String, Object> shop = find("shops", "id", str(g.get("shopId")));
            if (shop == null) throw new Fail("0001", "店铺不存在");
            return new Page("<h3>" + shop.get("name") + "</h3><p>客服电话：" + shop.get("phone") + "</p><p>主营：" + shop.get("mainParts") + "</p>");
        });
        // flagship stores: the brands (or categories) of the stores the other filters keep, by first letter
        ops.put("storeFacets", (q, r) -> {
            boolean brands = r.key.equals("BrandList");
            Set<String> ids = new HashSet<>();
            for (Map<String, Object> shop : select(without(q, brands ? "partsBrandId" : "categoryId"), routes.get("mObdator/flagShipStore/listBusinessFlagshipStoreForIndex.mpi")))
                ids.add(str(shop.get(brands ? "partsBrandId" : "categoryId")));
            Map<String, List<Object>> letters = new java.util.TreeMap<>();
            for (Map<String, Object> e : rows(brands ? "brands" : "categories"))
                if (ids.contains(str(e.get("id"))))
                    letters.computeIfAbsent(str(e.get("letter")), k -> new ArrayList<>()).add(obj("id", e.get("id"), "name", e.get("name"), "logoUrl", e.get("logoUrl"), "imagePath", e.get("logoUrl")));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : letters.entrySet()) out.add(obj("letter", e.getKey(), r.key, e.getValue()));
            return obj("letterList", out);
        });
        ops.put("storeCars", (q, r) -> {
            Set<String> ids = new HashSet<>();
            for (Map<String, Object> shop : select(without(q, "carLogoId"), routes.get("mObdator/flagShipStore/listBusinessFlagshipStoreForIndex.mpi")))
                ids.add(str(shop.get("carLogoId")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> logo : rows("carLogos")) if (ids.contains(str(logo.get("id")))) out.add(modelsLogo(logo));
            return obj("letterList", out);
        });
        // a store's head: favoritesNum counts the users who keep it in "my favourite stores"
        ops.put("storeInfo", (q, r) -> {
            Map<String, Object> shop = find(r.coll, "id", q.s("businessId"));
            if (shop == null) throw new Fail("0001", "店铺不存在");
            return obj("name", shop.get("name"), "logoUrl", shop.get("logoUrl"), "distance", shop.get("distance"), "phone", shop.get("phone"),
                    "favoritesNum", String.valueOf(rowsWhere("orders2FavStores", "storeId", str(shop.get("id"))).size()));
        });
        // 收藏 on a store's head: adds the user's "my favourite stores" row for the store, or removes it when it is there
        ops.put("storeFav", (q, r) -> {
            Map<String, Object> shop = find("shops", "id", q.s("storeId"));
            if (shop == null) throw new Fail("0001", "店铺不存在");
            String user = str(q.user.get(r.own));
            if (rows(r.coll).removeIf(f -> user.equals(str(f.get("userId"))) && q.s("storeId").equals(str(f.get("storeId"))))) return obj("msg", "已取消收藏");
            rows(r.coll).add(obj("userId", q.user.get(r.own), "storeId", shop.get("id"), "storeName", shop.get("name"), "logoImage", shop.get("logoUrl"), "mainParts", shop.get("mainParts")));
            return obj("msg", "收藏成功");
        });
        ops.put("storePage", (q, r) -> {
            Map<String, Object> shop = find(r.coll, "id", q.s("flagshipStoreId"));
            if (shop == null) throw new Fail("0001", "店铺不存在");
            StringBuilder html = new StringBuilder("<h3>" + shop.get("name") + "</h3><p>主营：" + shop.get("mainParts") + "</p><ul>");
            for (Map<String, Object> g : rowsWhere("goods", "shopId", str(shop.get("id")))) html.append("<li>").append(g.get("goodsInfo")).append(" ¥").append(g.get("memberPrice")).append("</li>");
            return new Page(html.append("</ul>").toString());
        });
    }

    /** The listGoods filters of more than one field: the car (vin, model, series, logo) and the two category trees. */
    static final List<String> GOODS_FITS = Arrays.asList("vin", "carModelId", "carSeriesId", "carLogoId", "categoryId", "wearingCategoryId");

    /** The goods listGoods lists for the request, the filters named in skip left out; general 1 (通用件) keeps the goods made for no one car,
     *  stockByOnly 1 goods in stock, isUnsalable true the clearance goods; the 轮胎 tiles' queryFlag "0" (sent to listGoods as queryTyre,
     *  to listConditions as queryFlag) keeps the tyres only, the goods of category 25. */
    List<Map<String, Object>> goodsFiltered(Req q, String... skip) {
        List<String> skipped = Arrays.asList(skip);
        Req rest = without(q, GOODS_FITS.toArray(new String[0]));
        rest.p.keySet().removeAll(skipped);
        Set<String> cars = goodsCars(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : select(rest, routes.get("mObdator/goods/listGoods.mpi")))
            if ((cars == null || !java.util.Collections.disjoint(cars, Arrays.asList(str(g.get("carModelIds")).split(";"))))
                    && (skipped.contains("categoryId") || goodsIn(q.s("categoryId"), g, "categoryId", "secondCategoryId"))
                    && (skipped.contains("wearingCategoryId") || goodsIn(q.s("wearingCategoryId"), g, "wearingCategoryId"))
                    && (!"1".equals(q.s("general")) || str(g.get("carModelIds")).isEmpty())
                    && (!"1".equals(q.s("stockByOnly")) || num(g.get("stock")).signum() > 0)
                    && (q.s("queryTyre").isEmpty() && q.s("queryFlag").isEmpty() || "25".equals(str(g.get("categoryId"))))
                    && (!"true".equals(q.s("isUnsalable")) || "1".equals(str(g.get("unsalable"))))) out.add(g);
        return out;
    }

    /** The request with a keyWords that is a VIN the stand-in knows (inqVinCars; the bar's 扫码) sent as vin instead; else the request itself. */
    Req keyWordsVin(Req q) {
        if (find("inqVinCars", "vin", q.s("keyWords")) == null) return q;
        Req vin = without(q, "keyWords");
        vin.p.put("vin", q.s("keyWords"));
        return vin;
    }

    /** The car models the request names by VIN, model, series and logo (each one narrows), or null for no car. */
    Set<String> goodsCars(Req q) {
        Set<String> cars = null;
        String[][] ways = {{"vin", "inqVinCars", "vin", "carModelId"}, {"carModelId", "modelsCarModels", "id", "id"},
                {"carSeriesId", "modelsCarModels", "carSeriesId", "id"}, {"carLogoId", "modelsCarSeries", "carLogoId", "id"}};
        for (String[] w : ways) {
            if (q.s(w[0]).isEmpty()) continue;
            Set<String> found = new HashSet<>(w[0].equals("carModelId") ? Arrays.asList(q.s(w[0])) : new ArrayList<>());
            for (Map<String, Object> e : rowsWhere(w[1], w[2], q.s(w[0]))) found.add(str(e.get(w[3])));
            if (w[0].equals("carLogoId")) {
                Set<String> series = found;
                found = new HashSet<>();
                for (Map<String, Object> m : rows("modelsCarModels")) if (series.contains(str(m.get("carSeriesId")))) found.add(str(m.get("id")));
            }
            if (cars == null) cars = found;
            else cars.retainAll(found);
        }
        return cars;
    }

    /** Whether a field of the goods, or the parent of its second-level category, is one of the ids (split by , or ;); no ids: yes. */
    boolean goodsIn(String ids, Map<String, Object> g, String... fields) {
        if (ids.isEmpty()) return true;
        List<String> wanted = Arrays.asList(ids.split("[,;]"));
        for (String f : fields) {
            Map<String, Object> second = find("modelsSecondCategories", "id", str(g.get(f)));
            if (!str(g.get(f)).isEmpty() && (wanted.contains(str(g.get(f))) || second != null && wanted.contains(str(second.get("parentId"))))) return true;
        }
        return false;
    }

    // parts data and repair manuals (manuals): answers narrowed by the car and type sent
    void manualsOps() {
        ops.put("manualsLogos", (q, r) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> group : rows(r.coll)) {
                List<Object> logos = new ArrayList<>();
                for (Object l : (List<?>) group.get("carLogoList")) if (manualsLogoHas(str(Json.map(l).get("logoCode")), q.s("contentType"))) logos.add(l);
                if (!logos.isEmpty()) out.add(obj("firstWord", group.get("firstWord"), "carLogoList", logos));
            }
            return out;
        });
        // the series of a logo's brands that have documents of the content type (categoryType) sent
        ops.put("manualsSeries", (q, r) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> brand : select(without(q, "contentType"), r)) {
                List<Object> series = new ArrayList<>();
                for (Object o : (List<?>) brand.get("carBrandList")) if (manualsSeriesHas(str(Json.map(o).get("dataCode")), q.s("contentType"))) series.add(o);
                if (!series.isEmpty()) out.add(obj("carLogoCode", brand.get("carLogoCode"), "carBrandName", brand.get("carBrandName"), "carBrandList", series));
            }
            return out;
        });
        // a car model's categories: those with documents of the model under them
        ops.put("manualsCategories", (q, r) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : select(without(q, "carModelCode"), r))
                for (Map<String, Object> d : rows("manualsDocuments"))
                    if (str(d.get("categoryCode")).startsWith(str(c.get("code"))) && (q.s("carModelCode").isEmpty() || q.s("carModelCode").equals(str(d.get("carModelCode"))))) {
                        out.add(c);
                        break;
                    }
            return out;
        });
        // the brands of the parts the same query lists
        ops.put("dataBrands", (q, r) -> {
            Map<String, Object> brands = new LinkedHashMap<>();
            for (Map<String, Object> p : select(without(q, "brandId"), routes.get("api/data/carDataList")))
                brands.putIfAbsent(str(p.get("brandId")), obj("id", p.get("brandId"), "name", p.get("brandName")));
            return obj("brandList", new ArrayList<>(brands.values()));
        });
        // the other parts of the same car and OE, of the product type sent; brandList has their brands, list those of the brand sent
        ops.put("dataReplace", (q, r) -> {
            Map<String, Object> part = find(r.coll, "goodsId", q.s("goodsId"));
            if (part == null) throw new Fail("0001", "配件不存在");
            Map<String, Object> brands = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : rows(r.coll)) {
                if (p == part || !str(p.get("oe")).equals(str(part.get("oe"))) || !str(p.get("carModelId")).equals(str(part.get("carModelId")))) continue;
                if (!q.s("productType").isEmpty() && !q.s("productType").equals(str(p.get("productType")))) continue;
                brands.putIfAbsent(str(p.get("brandId")), obj("id", p.get("brandId"), "name", p.get("brandName")));
                if (q.s("brandId").isEmpty() || q.s("brandId").equals(str(p.get("brandId")))) list.add(p);
            }
            return obj("goodsId", part.get("goodsId"), "brandList", new ArrayList<>(brands.values()), "list", list);
        });
        ops.put("dataBoxType", (q, r) -> {
            Map<String, Object> car = q.s("dataCode").isEmpty() ? null : find(r.coll, "dataCode", q.s("dataCode"));
            if (car == null) throw new Fail("0001", "该车型暂无结构图");
            return car;
        });
    }

    /** Whether a time (its day) is in the window asked for: dateStatus 3 or 7, that many days back to today; else startTime to endTime. */
    boolean inWindow(Req q, Object time) {
        String from = q.s("startTime"), to = q.s("endTime"), day = str(time).split(" ")[0];
        if (q.s("dateStatus").matches("[37]")) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.add(java.util.Calendar.DATE, -Integer.parseInt(q.s("dateStatus")));
            from = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            to = now("yyyy-MM-dd");
        }
        return !(!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0);
    }

    /** Whether a logo has documents of this categoryType, by their logo or by one of its series; no type: yes. */
    boolean manualsLogoHas(String logoCode, String type) {
        if (type.isEmpty()) return true;
        for (Map<String, Object> d : rowsWhere("manualsDocuments", "logoCode", logoCode)) if (type.equals(str(d.get("categoryType")))) return true;
        for (Map<String, Object> brand : rowsWhere("manualsCarBrands", "carLogoCode", logoCode))
            for (Object o : (List<?>) brand.get("carBrandList")) if (manualsSeriesHas(str(Json.map(o).get("dataCode")), type)) return true;
        return false;
    }

    /** Whether a series (by its model groups and their car models) has documents of this categoryType; no type: yes. */
    boolean manualsSeriesHas(String seriesCode, String type) {
        if (type.isEmpty()) return true;
        for (Map<String, Object> group : rowsWhere("manualsModelGroups", "carSeriesCode", seriesCode))
            for (Object g : (List<?>) group.get("modelGroupList"))
                for (Map<String, Object> model : rowsWhere("manualsCarModels", "modelGroupCode", str(Json.map(g).get("dataCode"))))
                    for (Map<String, Object> d : rowsWhere("manualsDocuments", "carModelCode", str(model.get("dataCode"))))
                        if (type.equals(str(d.get("categoryType")))) return true;
        return false;
    }

    Map<String, Object> goodsOne(String goodsId) {
        Map<String, Object> g = find("goods", "goodsId", goodsId);
        if (g == null) throw new Fail("0001", "商品不存在");
        return g;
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
        // the seller picker's tabs (supplierType): 1 常用商家, the sellers that quoted the user's inquiries; 2 同城商家, 3 同省不同城 and
        // 4 外省商家 by the seller's area against the user's (areaStoreId): area codes share their first 4 digits in a city, 2 in a province
        ops.put("inqSellers", (q, r) -> {
            Set<Object> quoted = new HashSet<>();
            for (Map<String, Object> ask : rowsWhere("inqAskOrders", "userId", str(q.user.get("userId"))))
                for (Object info : (List<?>) ask.get("infoMoreList"))
                    for (Object g : (List<?>) Json.map(info).get("quoteGoodsList")) quoted.add(Json.map(g).get("supplierName"));
            String mine = str(q.user.get("areaStoreId")), type = q.s("supplierType");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : select(q, r)) {
                String area = str(s.get("areaId"));
                boolean city = area.regionMatches(0, mine, 0, 4), province = area.regionMatches(0, mine, 0, 2);
                if (type.equals("1") ? quoted.contains(s.get("name")) : type.equals("2") ? city : type.equals("3") ? province && !city : type.equals("4") && !province)
                    out.add(s);
            }
            return page(q, r, out);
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
            // 继续询价 adds the parts sent to the user's inquiry, which keeps its parts, quotes and date
            Map<String, Object> asked = q.s("continueFlag").equals("1") ? orderMine(r.coll, "askOrderId", q.s("askPriceOrderId"), q) : null;
            if (q.s("continueFlag").equals("1") && asked == null) throw new Fail("0001", "询价单不存在");
            String id = asked != null ? q.s("askPriceOrderId") : "AO" + (20240000 + rows(r.coll).size() + 1);
            List<Object> infos = new ArrayList<>();
            for (Object i : (List<?>) order.get("infoMoreList")) {
                Map<String, Object> m = Json.map(i);
                infos.add(obj("productName", m.get("productName"), "oem", m.get("oe"), "amount", m.get("amount"), "note", "", "quoteGoodsList", new ArrayList<>()));
            }
            if (asked != null) {
                ((List<Object>) asked.get("infoMoreList")).addAll(infos);
                asked.put("allCount", String.valueOf(((List<?>) asked.get("infoMoreList")).size()));
            } else {
                order.putAll(obj("askOrderId", id, r.own, q.user.get(r.own), "statusName", "报价中", "tabs", "1;2", "createTime",
                        new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), "seconds", "86400", "isCancel", true,
                        "carLogoUlr", order.get("carLogoUrl"), "needInvoice", order.get("invoice"), "askType", "1", "allCount", String.valueOf(infos.size()),
                        "infoMoreList", infos));
                rows(r.coll).add(order);
            }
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
        Map<String, Object> car = find("inqVinCars", "carModelId", q.s("carModelId")), model = find("modelsCarModels", "id", q.s("carModelId"));
        if (car == null && model != null) car = obj("carModelName", model.get("name"), "carLogoUrl", "", "boxType", "", "modelCode", "");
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
        return stockRow("erpStock", idPart, idStore);
    }

    Map<String, Object> stockRow(String coll, String idPart, String idStore) {
        for (Map<String, Object> e : rows(coll))
            if (str(e.get("idPart")).equals(idPart) && str(e.get("idStore")).equals(idStore)) return e;
        Map<String, Object> e = obj("idPart", idPart, "idStore", idStore, "stockNumber", BigDecimal.ZERO);
        rows(coll).add(e);
        return e;
    }

    /** The pick's lines, each with its part's stock in this store of the collection. */
    List<Object> pickLines(Map<String, Object> pick, String coll, String idStore) {
        List<Object> lines = new ArrayList<>();
        for (Object l : listOf(pick.get("maintainPartDetailList"))) {
            Map<String, Object> m = new LinkedHashMap<>(Json.map(l));
            m.put("stockNumber", num(stockRow(coll, str(m.get("idPart")), idStore).get("stockNumber")));
            lines.add(m);
        }
        return lines;
    }

    BigDecimal stockTotal(String idPart) {
        BigDecimal n = BigDecimal.ZERO;
        for (Map<String, Object> e : rows("erpStock")) if (str(e.get("idPart")).equals(idPart)) n = n.add(num(e.get("stockNumber")));
        return n;
    }

    /** The in-shop row of a work order moves on (待结算 2260, 待收款 3210, 待取车 2280) as it is completed, settled and paid. */
    void shopStatus(Map<String, Object> order, String status, String text) {
        Map<String, Object> row = find("erpShopCars", "idMaintain", str(order.get("pkId")));
        if (row != null && !"2290".equals(str(row.get("billStatus")))) {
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
        boolean retail = rows("erpRetails").contains(o);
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

    /** Rule 1 coupons need the order amount to reach their threshold (useCouponValue); rule 0 ones any amount. */
    static boolean reaches(Map<String, Object> coupon, BigDecimal amount) {
        return !"1".equals(str(coupon.get("couponRuleType"))) || amount.compareTo(num(coupon.get("useCouponValue"))) >= 0;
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
        // settling and paying
        ops.put("erpbBalanceInit", (q, r) -> {
            Map<String, Object> o = erpOrder(q.s("pkId"));
            BigDecimal amount = num(o.get("amount")), zero = amount.remainder(BigDecimal.ONE);
            List<Object> coupons = new ArrayList<>();
            for (Object c : couponsOf(str(o.get("idCustomer")))) {
                Map<String, Object> m = Json.map(c);
                if (!reaches(m, amount)) continue;
                coupons.add(obj("couponName", m.get("couponName"), "couponType", Integer.parseInt(str(m.get("couponType"))),
                        "couponValue", num(m.get("couponValue")), "couponUserPk", m.get("pkId"), "couponCode", m.get("couponCode"),
                        "couponRuleType", str(m.get("couponRuleType")), "useCouponValue", str(m.get("useCouponValue")), "couponPeriodDayStr", m.get("couponPeriodDayStr")));
            }
            String type = rows("erpRetails").contains(o) ? "LSD" : str(o.get("maintainType"));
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
                if (!reaches(c, num(o.get("amount")))) throw new Fail("0001", c.get("couponName") + "满" + c.get("useCouponValue") + "可用");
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
        // stock-in of a work order's materials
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
        // cars in the shop: 3000 lists all of them but those taken (2290)
        ops.put("erpbShopCars", (q, r) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : rows(r.coll))
                if (str(e.get("orgCode")).equals(q.s("orgCode")) && str(e.get("carNo")).contains(q.s("keyword"))
                        && (q.s("billStatus").equals("3000") ? !"2290".equals(str(e.get("billStatus"))) : q.s("billStatus").equals(str(e.get("billStatus"))))) out.add(e);
            return obj("items", out);
        });
        // the counts of the cars the tabs above list: one status a tab, all but 已取车 (2290) in total
        ops.put("erpbShopCarCount", (q, r) -> {
            Map<String, Object> items = obj("untransCount", "2220", "unbillingCount", "2240", "unofferCount", "2230", "unfinishCount", "2250",
                    "unpayCount", "2260", "ungatheringCount", "3210", "untakeCount", "2280");
            List<String> held = new ArrayList<>();
            for (Map<String, Object> e : rows(r.coll))
                if (str(e.get("orgCode")).equals(q.s("orgCode")) && !"2290".equals(str(e.get("billStatus")))) held.add(str(e.get("billStatus")));
            for (Map.Entry<String, Object> k : items.entrySet()) k.setValue(String.valueOf(java.util.Collections.frequency(held, k.getValue())));
            items.put("totalCount", String.valueOf(held.size()));
            return obj("items", items);
        });
        // technicians: the services of a work order wait, are worked on, are done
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
        // appointments: days and slots are counted from the bookings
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
            // 修改 sends the booking's pkId: that booking is changed, and the place it holds in its own slot stays free for it
            Map<String, Object> rec = q.s("pkId").isEmpty() ? null : find(r.coll, "pkId", q.s("pkId"));
            boolean own = rec != null && "9000".equals(str(rec.get("billStatus"))) && str(rec.get("reservationDate")).startsWith(date)
                    && str(rec.get("timeSlot")).equals(q.s("timeSlot"));
            boolean known = false;
            for (Object s : rows("erpBespeakSlots")) {
                if (!str(Json.map(s).get("timeSlot")).equals(q.s("timeSlot"))) continue;
                known = true;
                if (left(date, q.s("timeSlot")) + (own ? 1 : 0) <= 0) throw new Fail("0001", "该时段已约满");
            }
            if (!known) throw new Fail("0001", "请选择预约时段");
            if (rec == null) {
                rec = Json.map(add(q, r));
                rec.put("billNo", billNo("YY", r.coll));
                rec.put("billStatus", "9000");
                rec.put("billStatusTxt", "待到店");
                rec.put("billDate", now("yyyy-MM-dd"));
            } else putParams(rec, q, r);
            for (String k : new String[]{"carNo", "carModel", "vin", "cellPhone"}) rec.put(k, car.get(k));
            rec.put("naCustomer", car.get("customerName"));
            // the projects come as ids and prices at the same places ("501,503," and "80.00,200.00,"); 合计 is their sum, 要价 the offer
            String[] ids = q.s("serviceIds").split(","), prices = q.s("workHourAmounts").split(",");
            List<Object> projects = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (int i = 0; i < ids.length; i++) {
                if (ids[i].isEmpty()) continue;
                Map<String, Object> service = find("erpServiceItems", "pkId", ids[i]);
                BigDecimal price = num(i < prices.length ? prices[i] : "").setScale(2, java.math.RoundingMode.HALF_UP);
                sum = sum.add(price);
                projects.add(obj("idService", ids[i], "serviceName", service == null ? "" : service.get("name"), "workHour", "1",
                        "workHourPrice", price.toPlainString(), "subtotal", price.toPlainString()));
            }
            rec.put("detailList", projects);
            rec.put("serviceAmount", sum.setScale(2).toPlainString());
            rec.put("amount", q.s("publicPrice"));
            return obj("pkId", rec.get("pkId"), "billNo", rec.get("billNo"), "idReceive", "");
        });
        // washes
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
                // the cash and card washes send each project's dispatch as technicians (percent of the work)
                if (staff == null && m.get("technicians") != null) {
                    List<Object> list = new ArrayList<>();
                    for (Object t : listOf(m.get("technicians"))) {
                        Map<String, Object> tm = Json.map(t);
                        list.add(obj("idEmployee", tm.get("pkId"), "employeeName", tm.get("name"),
                                "scale", num(tm.get("percent")).movePointLeft(2), "ifMajor", Boolean.TRUE.equals(tm.get("isImportantMan")) ? 1 : 0));
                    }
                    staff = list;
                }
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
            // a card wash takes each of its projects from the member card it was saved with, and so owes nothing
            boolean byCard = "HYXC".equals(str(w.get("billType"))) && !settled(w);
            List<Map<String, Object>> used = new ArrayList<>();
            if (byCard) for (Object s : listOf(w.get("serviceDetailVOList"))) {
                Map<String, Object> line = null;
                for (Object d : listOf(card(str(w.get("idMember"))).get("memberEntityDetailList")))
                    if (str(Json.map(d).get("idService")).equals(str(Json.map(s).get("idService"))) && num(Json.map(d).get("unusedNumber")).signum() > 0) line = Json.map(d);
                if (line == null) throw new Fail("0001", Json.map(s).get("serviceName") + "会员卡次数不足");
                used.add(line);
            }
            for (Map<String, Object> d : used) {
                d.put("unusedNumber", num(d.get("unusedNumber")).intValue() - 1);
                d.put("usedNumber", num(d.get("usedNumber")).intValue() + 1);
            }
            w.put("billStatus", "0100");
            w.put("billStatusTxt", "已完工");
            if (!settled(w)) settle(w, byCard ? BigDecimal.ZERO : num(w.get("amount")));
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
                if (!"1".equals(str(c.get("status"))) || !reaches(c, owe)) throw new Fail("0001", "优惠券不可用");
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
            w.put("billType", "HYXC");
            settle(w, BigDecimal.ZERO);
            return null;
        });
        ops.put("erpbCards", (q, r) -> obj("items", cardsOf(q.s("idCustomer"), null)));
        // customers and member cards
        ops.put("erpbCustomer", (q, r) -> {
            Map<String, Object> car = carOf(q.s("idCar"), q.s("idCustomer"));
            Map<String, Object> out = new LinkedHashMap<>(car);
            out.put("name", car.get("customerName"));
            out.put("showCarNo", car.get("carNo"));
            out.put("mileage", car.get("lastMileage"));
            if (!out.containsKey("points")) out.put("points", "0");
            Map<String, Object> level = levelOf(car), last = null;
            out.put("customerLevelName", level.get("name"));
            out.put("serviceDiscountDesc", discountText(level.get("serviceDiscount")));
            out.put("stuffDiscountDesc", discountText(level.get("stuffDiscount")));
            int times = 0;
            for (Map<String, Object> m : rows("erpMaintains"))
                if (str(m.get("idCar")).equals(str(car.get("idCar")))) {
                    times++;
                    if (last == null || str(m.get("billDate")).compareTo(str(last.get("billDate"))) > 0) last = m;
                }
            out.put("arriveTimes", String.valueOf(times));
            out.put("serviceAmount", last == null ? "0.00" : str(last.get("amount")));
            out.put("lastServiceBillNo", last == null ? "无" : last.get("billNo"));
            out.put("serviceLastDate", last == null ? "" : last.get("billDate"));
            out.put("lastServiceType", last == null ? "" : last.get("billTypeName"));
            return out;
        });
        ops.put("erpbVipCards", (q, r) -> {
            // each service line names the card it belongs to (idMemberCardEntity), as the card pickers read it
            List<Object> out = new ArrayList<>();
            for (Object c : cardsOf(q.s("idCustomer"), null)) {
                Map<String, Object> card = new LinkedHashMap<>(Json.map(c));
                List<Object> lines = new ArrayList<>();
                for (Object d : listOf(card.get("memberEntityDetailList"))) {
                    Map<String, Object> line = new LinkedHashMap<>(Json.map(d));
                    line.put("idMemberCardEntity", Json.map(card.get("memberEntity")).get("pkId"));
                    lines.add(line);
                }
                card.put("memberEntityDetailList", lines);
                out.add(card);
            }
            return out;
        });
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
            String id = "mc" + (rows(r.coll).size() + 1), idCar = q.s("idCars").split(",")[0];
            e.putAll(obj("pkId", id, "idMemberCard", t.get("pkId"), "memberCardNo", q.s("cardNumber"), "idCustomer", q.s("idCustomer"),
                    "idCar", idCar, "relationCarNo", carOf(idCar, q.s("idCustomer")).get("carNo"), "receiveAmount", q.s("amount"), "activeDate", now("yyyy-MM-dd"), "idEmployee", q.s("idEmployee"),
                    "amount", "CZK".equals(str(e.get("cardType"))) ? e.get("prestoreAmount") : "0"));
            List<Object> details = new ArrayList<>();
            for (Object d : (List<?>) t.get("memberEntityDetailList")) details.add(new LinkedHashMap<>(Json.map(d)));
            // gifted projects come as parallel comma lists of the project picker's ids and numbers ("501,503," and "1,2,")
            String[] gifts = q.s("idServicesGift").split(","), numbers = q.s("numbersGift").split(",");
            for (int i = 0; i < gifts.length; i++) {
                Map<String, Object> s = gifts[i].isEmpty() ? null : find("erpServiceItems", "pkId", gifts[i]);
                if (s == null) continue;
                int n = i < numbers.length && !numbers[i].isEmpty() ? Integer.parseInt(numbers[i]) : 1;
                details.add(obj("idService", s.get("pkId"), "serviceName", s.get("name"), "workHourPrice", s.get("price"), "ifGift", "1",
                        "number", n, "usedNumber", 0, "unusedNumber", n));
            }
            rows(r.coll).add(obj("memberEntity", e, "memberEntityDetailList", details, "receiptType", q.s("receiptType"), "invoiceType", q.s("invoiceType")));
            return null;
        });
        // sell orders: 0000 draft, 6200 stocked out; balance 7000 unsettled, 7100 settled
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
            // 添加材料 on a saved order sends its car and customer blank: the order keeps its own
            boolean keep = str(in.get("idCar")).isEmpty() && str(in.get("idCustomer")).isEmpty();
            Map<String, Object> car = carOf(str((keep ? o : in).get("idCar")), str((keep ? o : in).get("idCustomer")));
            o.putAll(obj("idCar", car.get("idCar"), "idCustomer", car.get("idCustomer"), "carNo", car.get("carNo"), "naCustomer", car.get("customerName"),
                    "cellPhone", car.get("cellPhone"), "billDate", in.get("billDate"), "creator", in.get("creator"), "idEmployee", in.get("idEmployee")));
            Map<String, Object> staff = find("erpStaff", "pkId", str(in.get("idEmployee")));
            o.put("naEmployee", staff == null ? "" : staff.get("name"));
            List<Object> lines = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Object l : (List<?>) in.get("stuffDetailList")) {
                Map<String, Object> m = Json.map(l);
                Map<String, Object> store = find("erpStores", "pkId", str(m.get("idStore")));
                BigDecimal amount = num(m.get("price")).multiply(num(m.get("number"))).setScale(2, BigDecimal.ROUND_HALF_UP);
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
        // stocktaking: 6400 counting, 6500 adjusted into the stock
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
        // purchasing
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
        // receiving purchased goods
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
        // attendance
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
        // 服务项目统计: the services on the org's work orders that the employee received (the order's adviser) or did (one of
        // the service's technicians), by name: how many times, the hours and the amount
        ops.put("erpbEngineerStats", (q, r) -> {
            Map<String, BigDecimal[]> byName = new LinkedHashMap<>();
            for (Map<String, Object> o : rowsWhere(r.coll, "orgCode", q.s("orgCode")))
                for (Object s : listOf(o.get("serviceDetailVOList"))) {
                    Map<String, Object> service = Json.map(s);
                    boolean took = str(o.get("idEmployee")).equals(q.s("idEmployee"));
                    for (Object e : listOf(service.get("employeeList"))) took |= str(Json.map(e).get("idEmployee")).equals(q.s("idEmployee"));
                    if (!took) continue;
                    BigDecimal[] sum = byName.computeIfAbsent(str(service.get("serviceName")), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
                    sum[0] = sum[0].add(BigDecimal.ONE);
                    sum[1] = sum[1].add(num(service.get("workHour")));
                    sum[2] = sum[2].add(num(service.get("subtotal")));
                }
            StringBuilder html = new StringBuilder("<h3>服务项目统计</h3><table><tr><th>服务项目</th><th>次数</th><th>工时</th><th>金额</th></tr>");
            for (Map.Entry<String, BigDecimal[]> e : byName.entrySet())
                html.append("<tr><td>").append(e.getKey()).append("</td><td>").append(e.getValue()[0]).append("</td><td>").append(e.getValue()[1].toPlainString())
                        .append("</td><td>").append(e.getValue()[2].setScale(2).toPlainString()).append("</td></tr>");
            return new Page(html.append("</table>").toString());
        });
        // owner's report: worked out from the org's bills, payments and cards dated from startTime to endTime
        // (both days "yyyy-MM-dd" or both months "yyyy-MM"); the stock is what is held now
        ops.put("erpbBossReport", (q, r) -> {
            String from = q.s("startTime"), to = q.s("endTime");
            java.util.function.Predicate<Object> within = d -> {
                String day = str(d);
                if (day.length() < from.length()) return false;
                day = day.substring(0, from.length());
                return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
            };
            Map<String, BigDecimal[]> bills = new LinkedHashMap<>();
            for (String k : new String[]{"gd", "lpd", "xcd", "lsd"}) bills.put(k, new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            Map<String, String> firstBill = new HashMap<>();
            Map<String, BigDecimal> byPay = new LinkedHashMap<>();
            BigDecimal sales = BigDecimal.ZERO, owe = BigDecimal.ZERO, income = BigDecimal.ZERO;
            int received = 0;
            for (String c : ERP_ORDERS)
                for (Map<String, Object> o : rows(c)) {
                    if (!str(o.get("orgCode")).equals(q.s("orgCode"))) continue;
                    String customer = str(o.get("idCustomer")), date = str(o.get("billDate"));
                    if (!firstBill.containsKey(customer) || date.compareTo(firstBill.get(customer)) < 0) firstBill.put(customer, date);
                    for (Object p : listOf(o.get("payments"))) {
                        Map<String, Object> pay = Json.map(p);
                        if (!within.test(pay.get("time"))) continue;
                        income = income.add(num(pay.get("amount")));
                        byPay.merge(str(pay.get("payType")), num(pay.get("amount")), BigDecimal::add);
                    }
                    if (!within.test(date)) continue;
                    BigDecimal[] kind = bills.get(c.equals("erpWashes") ? "xcd" : c.equals("erpRetails") ? "lsd" : "LPD".equals(str(o.get("maintainType"))) ? "lpd" : "gd");
                    kind[0] = kind[0].add(BigDecimal.ONE);
                    kind[1] = kind[1].add(num(o.get("amount")));
                    sales = sales.add(num(o.get("amount")));
                    owe = owe.add(num(o.get(o.containsKey("oweAmount") ? "oweAmount" : "amount")));
                    if (c.equals("erpMaintains")) received++;
                }
            int newCustomers = 0;
            for (String date : firstBill.values()) if (within.test(date)) newCustomers++;
            Set<String> customers = new HashSet<>();
            for (Map<String, Object> car : rows("erpCars")) if (str(car.get("orgCode")).equals(q.s("orgCode"))) customers.add(str(car.get("idCustomer")));
            int cards = 0;
            BigDecimal cardAmount = BigDecimal.ZERO, stock = BigDecimal.ZERO;
            for (Map<String, Object> c : rows("erpMemberCards")) {
                Map<String, Object> e = Json.map(c.get("memberEntity"));
                if (!within.test(e.get("activeDate"))) continue;
                cards++;
                cardAmount = cardAmount.add(num(e.get("receiveAmount")));
            }
            for (Map<String, Object> s : rows("erpStock")) {
                Map<String, Object> part = find("erpParts", "idPart", str(s.get("idPart")));
                if (part != null && str(part.get("orgCode")).equals(q.s("orgCode"))) stock = stock.add(num(s.get("stockNumber")).multiply(num(part.get("avgPrice"))));
            }
            List<Object> payments = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> e : byPay.entrySet()) payments.add(obj("payName", e.getKey(), "amount", money(e.getValue())));
            String zero = money(BigDecimal.ZERO);
            return obj("newCustomerNumber", String.valueOf(newCustomers), "totalCustomerNumber", String.valueOf(customers.size()),
                    "receiveVehicleNumber", String.valueOf(received), "sellTotalAmount", money(sales), "purchaseTotalAmount", zero,
                    "incomeTotalAmount", money(income), "paymentTotalAmount", zero, "mAppReportPaymentVOList", payments,
                    "mAppReportCustomerVO", obj("totalCustomerNumber", String.valueOf(customers.size()), "newCustomerNumber", String.valueOf(newCustomers)),
                    "mAppReportPrimaryBusinessVO", obj("gdNum", bills.get("gd")[0].toPlainString(), "gdAmount", money(bills.get("gd")[1]),
                            "lpdNum", bills.get("lpd")[0].toPlainString(), "lpdAmount", money(bills.get("lpd")[1]),
                            "lsdNum", bills.get("lsd")[0].toPlainString(), "lsdAmount", money(bills.get("lsd")[1]),
                            "xcdNum", bills.get("xcd")[0].toPlainString(), "xcdAmount", money(bills.get("xcd")[1])),
                    "mAppReportVipVO", obj("memberCardNumber", String.valueOf(cards), "memberCardAmount", money(cardAmount)),
                    "mAppReportStockVO", obj("stockAmount", money(stock)),
                    "mAppReportPurchaseVO", obj("cgdNum", "0", "cgdAmount", zero, "cgtNum", "0", "cgtAmount", zero),
                    "mAppReportPolicyVO", obj("bdNum", "0", "bdAmount", zero),
                    "mAppReportReceivableVO", obj("ysAmount", money(sales), "ssAmount", money(income), "yhAmount", zero, "qkAmount", money(owe),
                            "czAmount", money(byPay.getOrDefault("储值卡", BigDecimal.ZERO)), "couponAmount", zero),
                    "mAppReportPayableVO", obj("yfAmount", zero, "sfAmount", zero, "yhAmount", zero, "qkAmount", zero),
                    "mAppReportQtVO", obj("incomeAmount", zero, "payAmount", zero));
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
        // (models) The car models of a series (asked with no carModelId), or all car logos by first letter, each with its series as carBrandList.
        ops.put("modelsCarLogo", (q, r) -> {
            if (!q.s("carSerialId").isEmpty() && q.s("carModelId").isEmpty()) {
                List<Object> models = new ArrayList<>();
                for (Map<String, Object> m : rows("modelsCarModels")) if (str(m.get("carSeriesId")).equals(q.s("carSerialId"))) models.add(m);
                return obj("list", models);
            }
            Map<String, List<Object>> letters = new java.util.TreeMap<>();
            for (Map<String, Object> logo : rows(r.coll)) letters.computeIfAbsent(str(logo.get("firstLetter")), k -> new ArrayList<>()).add(modelsLogo(logo));
            List<Object> letterList = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : letters.entrySet()) letterList.add(obj("letter", e.getKey(), "carLogoList", e.getValue()));
            return obj("letterList", letterList);
        });
        // (models) The hot car logos, each with its series as carBrandList, as the logo list has them.
        ops.put("modelsHotCars", (q, r) -> {
            List<Object> hot = new ArrayList<>();
            for (Map<String, Object> h : rows(r.coll)) {
                Map<String, Object> logo = find("carLogos", "id", str(h.get("id")));
                if (logo != null) hot.add(modelsLogo(logo));
            }
            return obj("carLogoList", hot);
        });
    }

    /** A car logo as the car model screens show it: id, name, imagePath and its series as carBrandList. */
    Map<String, Object> modelsLogo(Map<String, Object> logo) {
        List<Object> series = new ArrayList<>();
        for (Map<String, Object> s : rowsWhere("modelsCarSeries", "carLogoId", str(logo.get("id")))) series.add(obj("id", s.get("id"), "name", s.get("name")));
        return obj("id", logo.get("id"), "name", logo.get("name"), "imagePath", logo.get("logoUrl"), "letter", logo.get("firstLetter"), "carBrandList", series);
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
        // a shop without afternoon slots sends its days without the afternoon list
        if (pm.isEmpty()) pm = null;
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

    // ---------------------------------------------------------------- mall home: workbench, waybills, app update (home)

    void homeOps() {
        // type 0 (the workbench tab) leads with the user's tools and the edit tile; type 1 (editing) flags the user's tools
        ops.put("workbench", (q, r) -> {
            List<String> mine = myTools(q, r);
            List<Object> groups = new ArrayList<>();
            if (q.s("type").equals("0")) {
                List<Object> tools = new ArrayList<>((List<?>) Json.map(ops.get("myWorkbench").run(q, r)).get("list"));
                tools.add(obj("navigationCode", "EDIT", "navigationName", "编辑", "flag", true, "imgUrl", ""));
                groups.add(obj("name", "我的工具", "level", 1, "list", tools));
            }
            for (Map<String, Object> g : rows(r.coll)) {
                List<Object> tools = new ArrayList<>();
                for (Object t : (List<?>) g.get("list")) {
                    Map<String, Object> tool = new LinkedHashMap<>(Json.map(t));
                    tool.put("flag", mine.contains(str(tool.get("navigationCode"))));
                    tool.put("headerName", g.get("name"));
                    tools.add(tool);
                }
                groups.add(obj("name", g.get("name"), "level", g.get("level"), "list", tools));
            }
            return obj("list", groups);
        });
        ops.put("myWorkbench", (q, r) -> {
            List<Object> tools = new ArrayList<>();
            for (String code : myTools(q, r)) {
                Map<String, Object> tool = new LinkedHashMap<>(tool(r, code));
                tool.put("flag", true);
                tool.put("navigationSort", String.valueOf(tools.size() + 1));
                tools.add(tool);
            }
            return obj("list", tools);
        });
        // json: the user's tools in their new order
        ops.put("saveWorkbench", (q, r) -> {
            List<String> codes = new ArrayList<>();
            for (Object t : (List<?>) new Json(q.s("json")).value()) {
                String code = str(Json.map(t).get("navigationCode"));
                if (tool(r, code) == null) throw new Fail("0001", "没有这个工具: " + code);
                if (!codes.contains(code)) codes.add(code);
            }
            Map<String, Object> saved = find("homeMyTools", "userId", str(q.user.get("userId")));
            if (saved == null) rows("homeMyTools").add(saved = obj("userId", str(q.user.get("userId"))));
            saved.put("codes", codes);
            return null;
        });
        // 自定义分类: the user's entries in their order; every entry, flagged if the user has it; json: the user's entries in their new order
        ops.put("myNav", (q, r) -> obj("list", myNav(q, r)));
        ops.put("allNav", (q, r) -> {
            List<String> mine = new ArrayList<>();
            for (Map<String, Object> e : myNav(q, r)) mine.add(str(e.get("navigationId")));
            List<Map<String, Object>> all = navEntries(r);
            for (Map<String, Object> e : all) e.put("flag", mine.contains(str(e.get("navigationId"))));
            return obj("list", all);
        });
        ops.put("saveNav", (q, r) -> {
            List<String> ids = new ArrayList<>(), known = new ArrayList<>();
            for (Map<String, Object> e : navEntries(r)) known.add(str(e.get("navigationId")));
            for (Object e : (List<?>) new Json(q.s("json")).value()) {
                String id = str(Json.map(e).get("navigationId"));
                if (!known.contains(id)) throw new Fail("0001", "没有这个分类: " + id);
                if (!ids.contains(id)) ids.add(id);
            }
            Map<String, Object> saved = find("homeMyNav", "userId", str(q.user.get("userId")));
            if (saved == null) rows("homeMyNav").add(saved = obj("userId", str(q.user.get("userId"))));
            saved.put("ids", ids);
            return null;
        });
        // a waybill of the user with its packages, fee and tracks (newest first)
        ops.put("waybillTrack", (q, r) -> {
            if (q.s("waybillId").isEmpty()) throw new Fail("0001", "运单号不能为空");
            Map<String, Object> w = first(select(q, r));
            List<Map<String, Object>> tracks = new ArrayList<>();
            for (Map<String, Object> t : rows("homeWaybillTracks")) if (str(t.get("waybillId")).equals(q.s("waybillId"))) tracks.add(t);
            tracks.sort((a, b) -> str(b.get("operateTime")).compareTo(str(a.get("operateTime"))));
            return obj("logisticsWayBillDetailDto", obj("waybillNumber", w.get("waybillId"), "waybillStatusStr", w.get("waybillStatus"),
                            "waybillClassifyStr", w.get("waybillClassify"), "createTime", w.get("createTime"), "receivableGoods", w.get("receivableGoods")),
                    "sendClientInfo", obj("clientName", w.get("sendClientName"), "phone", w.get("sendPhone"), "address", w.get("sendAddress")),
                    "receiveClientInfo", obj(),
                    "waybillFeeVoList", Arrays.asList(obj("feeAmount", w.get("receivableFreight"), "freightPayerString", w.get("freightPayer"),
                            "freightSettlementMethod", w.get("freightSettlement"))),
                    "waybillMessages", w.get("packages"), "waybillOperateVoList", tracks);
        });
        // update check: is_update "1" when the platform's released version is newer than the version sent
        ops.put("appUpdate", (q, r) -> {
            Map<String, Object> release = find(r.coll, "platform", "android");
            boolean newer = release != null && compareVersions(str(release.get("version")), q.s("version")) > 0;
            return obj("message", newer ? "发现新版本" : "已是最新版本", "is_update", newer ? "1" : "0", "updateUrl", newer ? release.get("updateUrl") : "");
        });
    }

    /** The codes of the user's tools in their order: as saved, else the tools the data flags. */
    @SuppressWarnings("unchecked")
    List<String> myTools(Req q, Route r) {
        Map<String, Object> saved = find("homeMyTools", "userId", str(q.user.get("userId")));
        if (saved != null) return (List<String>) saved.get("codes");
        List<String> codes = new ArrayList<>();
        for (Map<String, Object> g : rows(r.coll))
            for (Object t : (List<?>) g.get("list")) if (Boolean.TRUE.equals(Json.map(t).get("flag"))) codes.add(str(Json.map(t).get("navigationCode")));
        return codes;
    }

    Map<String, Object> tool(Route r, String code) {
        for (Map<String, Object> g : rows(r.coll))
            for (Object t : (List<?>) g.get("list")) if (str(Json.map(t).get("navigationCode")).equals(code)) return Json.map(t);
        return null;
    }

    /** Compares dotted versions number by number ("1.0.10" is newer than "1.0.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int m = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, n = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (m != n) return Integer.compare(m, n);
        }
        return 0;
    }


    // ---------------------------------------------------------------- ERP customers' cars, car models, check-in, work orders,
    // picking, member equity (erpc)

    /** The service codes of a check-in (机修, 保养 …) and their names. */
    static final Map<String, String> ERP_SERVICE_TYPES = new HashMap<>();

    static {
        String[] types = {"WX", "机修", "BY", "保养", "MR", "美容", "BP", "钣喷", "LT", "轮胎", "QT", "其他"};
        for (int i = 0; i < types.length; i += 2) ERP_SERVICE_TYPES.put(types[i], types[i + 1]);
    }

    static String money(BigDecimal n) {
        return n.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @SuppressWarnings("unchecked")
    static List<Object> listOf(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** One past the largest number held in the field (ids such as "101"; other values are passed over). */
    long nextNo(String coll, String field) {
        long max = 0;
        for (Map<String, Object> e : rows(coll)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.get(field))));
            } catch (NumberFormatException ignored) {
            }
        }
        return max + 1;
    }

    Map<String, Object> maintain(String pkId) {
        Map<String, Object> o = pkId.isEmpty() ? null : find("erpMaintains", "pkId", pkId);
        if (o == null) throw new Fail("0001", "工单不存在");
        return o;
    }

    Map<String, Object> receiveOf(String idReceive) {
        Map<String, Object> rec = idReceive.isEmpty() ? null : find("erpShopCars", "pkId", idReceive);
        if (rec == null) throw new Fail("0001", "接车单不存在");
        return rec;
    }

    Map<String, Object> levelOf(Map<String, Object> car) {
        Map<String, Object> level = find("erpCustomerLevels", "pkId", str(car.get("idCustomerLevel")));
        return level != null ? level : obj("name", "普通客户", "serviceDiscount", "1", "stuffDiscount", "1");
    }

    /** A discount factor as the counter says it: 0.9 is 9折, 1 no discount. */
    static String discountText(Object discount) {
        BigDecimal d = num(discount);
        return d.signum() == 0 || d.compareTo(BigDecimal.ONE) >= 0 ? "无折扣" : d.multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString() + "折";
    }

    /** What the car's customer gets and has, as a check-in and a work order show it: level, discounts, member cards, WeChat. */
    void customerTerms(Map<String, Object> out, Map<String, Object> car) {
        Map<String, Object> level = levelOf(car);
        out.put("customerLevel", level.get("name"));
        out.put("serviceDiscount", str(level.get("serviceDiscount")));
        out.put("stuffDiscount", str(level.get("stuffDiscount")));
        out.put("serviceDiscountDesc", discountText(level.get("serviceDiscount")));
        out.put("stuffDiscountDesc", discountText(level.get("stuffDiscount")));
        StringBuilder cards = new StringBuilder();
        for (Object c : cardsOf(str(car.get("idCustomer")), null))
            cards.append(cards.length() > 0 ? "," : "").append(str(Json.map(Json.map(c).get("memberEntity")).get("pkId")));
        out.put("idMemberCards", cards.toString());
        out.put("isWechat", "1".equals(str(car.get("ifWechat"))) ? 1 : 0);
        for (String k : new String[]{"modelCode", "vin", "maintainMileage", "insuranceExpiryDate"}) out.put(k, car.get(k));
    }

    /** The shop's warehouses, the default one first (pickers start from the first). */
    List<Object> storesOf(String orgCode) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : rows("erpStores"))
            if (str(s.get("orgCode")).equals(orgCode)) out.add("1".equals(str(s.get("isDefault"))) ? 0 : out.size(), obj("pkId", s.get("pkId"), "name", s.get("name")));
        return out;
    }

    /** A part as the material pickers list it, with its stock. */
    static Map<String, Object> partItem(Map<String, Object> p, BigDecimal stock) {
        return obj("pkId", p.get("idPart"), "name", p.get("partName"), "showName", p.get("partShowName"), "spec", p.get("spec"), "unit", p.get("unit"),
                "brand", p.get("brand"), "oe", p.get("oe"), "barCode", p.get("barCode"), "categoryName", p.get("categoryName"),
                "sellPrice", money(num(p.get("sellPrice"))), "purchasePrice", str(p.get("purchasePrice")), "avgPrice", num(p.get("avgPrice")),
                "stockNumber", stock, "isContainer", str(p.get("isContainer")));
    }

    /** The work-order list tab an order is on: 2250 待完工, 2260 待结算, 3210 待收款. */
    static String listStatus(Map<String, Object> o) {
        if ("0000".equals(str(o.get("billStatus")))) return "2250";
        if ("7200".equals(str(o.get("balanceStatus")))) return "3210";
        return "7000".equals(str(o.get("balanceStatus"))) ? "2260" : "";
    }

    /**
     * An order's sums from its lines: projects price x hours, materials price x number (brought by the customer: 0),
     * member lines paid by their card and left out; plus the four extra costs. Nothing is paid yet, so all is owed.
     */
    void erpcTotals(Map<String, Object> o) {
        BigDecimal services = BigDecimal.ZERO, stuff = BigDecimal.ZERO, extra = BigDecimal.ZERO;
        for (Object l : listOf(o.get("serviceDetailVOList"))) {
            Map<String, Object> m = Json.map(l);
            if ("1".equals(str(m.get("isMember")))) continue;
            m.put("subtotal", money(num(m.get("workHourPrice")).multiply(num(m.get("workHour")))));
            services = services.add(num(m.get("subtotal")));
        }
        for (Object l : listOf(o.get("stuffDetailList"))) {
            Map<String, Object> m = Json.map(l);
            if ("1".equals(str(m.get("isMemberStuff")))) continue;
            m.put("subtotal", "1".equals(str(m.get("isBring"))) ? "0.00" : money(num(m.get("price")).multiply(num(m.get("number")))));
            stuff = stuff.add(num(m.get("subtotal")));
        }
        for (String k : new String[]{"commissionCost", "diagnosisCost", "checkCost", "processCost"}) extra = extra.add(num(o.get(k)));
        String amount = money(services.add(stuff).add(extra));
        o.putAll(obj("serviceSubtotal", money(services), "partinfoSubtotal", money(stuff), "additionCost", extra.setScale(2, BigDecimal.ROUND_HALF_UP),
                "amount", amount, "maintainAmount", amount, "oweAmount", amount));
        Map<String, Object> row = find("erpShopCars", "idMaintain", str(o.get("pkId")));
        if (row != null) row.put("maintainAmount", num(amount));
    }

    /** The order's projects as the technicians see them (erpRepairs): the main technician of each; a project keeps its state. */
    void erpcWorkshop(Map<String, Object> o) {
        Map<String, Object> row = find("erpRepairs", "idMaintain", str(o.get("pkId")));
        if (row == null) rows("erpRepairs").add(row = new LinkedHashMap<>());
        List<Object> old = listOf(row.get("serviceList")), services = new ArrayList<>(), staff = new ArrayList<>();
        Map<String, Object> car = find("erpCars", "idCar", str(o.get("idCar")));
        Map<String, Object> model = car == null ? null : find("erpCarModels", "carModelId", str(car.get("carModelId")));
        for (Object l : listOf(o.get("stuffDetailList")))
            staff.add(obj("staffName", Json.map(l).get("partShowName"), "staffNum", Json.map(l).get("number"), "unit", Json.map(l).get("unit")));
        for (Object p : listOf(o.get("serviceDetailVOList"))) {
            Map<String, Object> m = Json.map(p), line = obj("state", "wait");
            List<Object> employees = listOf(m.get("employeeList"));
            Map<String, Object> major = Json.map(employees.get(0));
            StringBuilder names = new StringBuilder();
            for (Object e : employees) {
                if ("1".equals(str(Json.map(e).get("ifMajor")))) major = Json.map(e);
                names.append(names.length() > 0 ? "," : "").append(str(Json.map(e).get("employeeName")));
            }
            for (Object s : old) if (str(Json.map(s).get("idService")).equals(str(m.get("idService")))) line.putAll(Json.map(s));
            line.putAll(obj("idService", m.get("idService"), "serviceName", m.get("serviceName"), "ifMajor", "1", "repairmanStr", names.toString(),
                    "serviceTime", m.get("workHour"), "idEmployee", major.get("idEmployee"), "planEndWorkTime", o.get("deliveryTime")));
            services.add(line);
        }
        row.putAll(obj("orgCode", o.get("orgCode"), "idMaintain", o.get("pkId"), "carNo", o.get("carNo"), "carModel", o.get("carModel"),
                "carSeriesName", model == null ? "" : model.get("carSeriesName"), "billType", o.get("billType"), "brandImgUrl", "", "deliveryTime", o.get("deliveryTime"),
                "customerState", "", "repairmanImgurl", "", "staffList", staff, "serviceList", services));
    }

    /** The order's materials to be issued (erpPicks): what was issued of a material stays issued. */
    void erpcPicking(Map<String, Object> o) {
        Map<String, Object> pick = find("erpPicks", "idMaintain", str(o.get("pkId")));
        List<Object> old = pick == null ? new ArrayList<>() : listOf(pick.get("maintainPartDetailList")), lines = new ArrayList<>(), people = new ArrayList<>();
        for (Object s : listOf(o.get("stuffDetailList"))) {
            Map<String, Object> m = Json.map(s), line = obj("pkId", o.get("pkId") + "-" + m.get("idPart"), "stockoutNumber", BigDecimal.ZERO);
            if ("1".equals(str(m.get("isBring")))) continue;
            for (Object l : old) if (str(Json.map(l).get("idPart")).equals(str(m.get("idPart")))) line.putAll(Json.map(l));
            Map<String, Object> part = find("erpParts", "idPart", str(m.get("idPart")));
            line.putAll(obj("idPart", m.get("idPart"), "partShowName", m.get("partShowName"), "spec", part == null ? "" : part.get("spec"), "unit", m.get("unit"),
                    "number", m.get("number"), "stocknoNumber", num(m.get("number")).subtract(num(line.get("stockoutNumber"))).max(BigDecimal.ZERO),
                    "barCode", part == null ? "" : part.get("barCode"), "defSeat", part == null ? "" : part.get("defSeat"), "idMaintain", o.get("pkId")));
            lines.add(line);
        }
        if (pick == null && lines.isEmpty()) return;
        if (pick == null) rows("erpPicks").add(pick = new LinkedHashMap<>());
        Set<String> seen = new HashSet<>();
        for (Object p : listOf(o.get("serviceDetailVOList")))
            for (Object e : listOf(Json.map(p).get("employeeList")))
                if (seen.add(str(Json.map(e).get("idEmployee")))) {
                    Map<String, Object> staff = find("erpStaff", "pkId", str(Json.map(e).get("idEmployee")));
                    people.add(obj("pkId", Json.map(e).get("idEmployee"), "name", Json.map(e).get("employeeName"),
                            "workGroup", staff == null ? "" : str(staff.get("workGroup")), "naGroup", staff == null ? "" : str(staff.get("naGroup"))));
                }
        Map<String, Object> car = find("erpCars", "idCar", str(o.get("idCar")));
        pick.putAll(obj("orgCode", o.get("orgCode"), "idMaintain", o.get("pkId"), "maintainBillNo", o.get("billNo"), "carNo", o.get("carNo"),
                "carModel", o.get("carModel"), "naCustomer", o.get("naCustomer"), "cellPhone", o.get("cellPhone"), "vin", car == null ? "" : car.get("vin"),
                "brandImgUrl", "", "billTypeName", o.get("billTypeName"), "mileage", o.get("mileage"), "deliveryTime", o.get("deliveryTime"),
                "maintainPartDetailList", lines, "storeList", storesOf(str(o.get("orgCode"))), "repairManList", people));
        boolean allOut = true, anyOut = false;
        for (Object l : lines) {
            allOut &= num(Json.map(l).get("stocknoNumber")).signum() == 0;
            anyOut |= num(Json.map(l).get("stockoutNumber")).signum() > 0;
        }
        pick.put("useStatus", allOut ? "1300" : anyOut ? "1200" : "1100");
        pick.put("useStatusName", allOut ? "已领料" : anyOut ? "领料中" : "未领料");
    }

    /** A work order as its detail screens read it: lines with the stock on hand, the pick and price-check states, the customer's terms. */
    Map<String, Object> erpcDetail(Map<String, Object> o) {
        Map<String, Object> out = new LinkedHashMap<>(o), car = find("erpCars", "idCar", str(o.get("idCar")));
        customerTerms(out, car == null ? new LinkedHashMap<>() : car);
        out.put("carModelCode", out.remove("modelCode"));
        List<Object> stuff = new ArrayList<>();
        for (Object l : listOf(o.get("stuffDetailList"))) {
            Map<String, Object> m = new LinkedHashMap<>(Json.map(l));
            m.put("stockNumber", stockTotal(str(m.get("idPart"))).toPlainString());
            stuff.add(m);
        }
        out.put("stuffDetailList", stuff);
        out.put("serviceDetailVOList", listOf(o.get("serviceDetailVOList")));
        Map<String, Object> pick = find("erpPicks", "idMaintain", str(o.get("pkId")));
        out.put("useStatus", pick == null ? "" : str(pick.get("useStatus")));
        out.put("useStatusTxt", pick == null ? "无领料" : pick.get("useStatusName"));
        out.put("offerStatusTxt", str(o.get("offerStatusTxt")).isEmpty() ? "无核价" : o.get("offerStatusTxt"));
        return out;
    }

    void erpcOps() {
        // customers' cars: a car is added with its customer, who is known again by the phone number
        ops.put("erpcAddCar", (q, r) -> {
            if (q.s("carNo").isEmpty()) throw new Fail("0001", "请输入车牌号");
            String idCustomer = q.s("idCustomer");
            long n = 0;
            for (Map<String, Object> c : rows(r.coll)) {
                if (str(c.get("orgCode")).equals(q.s("orgCode")) && str(c.get("carNo")).equalsIgnoreCase(q.s("carNo")))
                    throw new Fail("0001", "车牌号" + q.s("carNo") + "已存在");
                if (idCustomer.isEmpty() && str(c.get("orgCode")).equals(q.s("orgCode")) && str(c.get("cellPhone")).equals(q.s("cellPhone")))
                    idCustomer = str(c.get("idCustomer"));
                if (str(c.get("idCustomer")).matches("c\\d+")) n = Math.max(n, Long.parseLong(str(c.get("idCustomer")).substring(1)));
            }
            Map<String, Object> car = Json.map(add(q, r));
            car.put("idCustomer", idCustomer.isEmpty() ? "c" + (n + 1) : idCustomer);
            car.put("imagePath", car.remove("carImage"));
            car.put("lastMileage", "");
            car.put("ifWechat", "0");
            return car;
        });
        ops.put("erpcCustomerBy", (q, r) -> {
            for (Map<String, Object> c : rows(r.coll))
                if (!q.s("cellPhone").isEmpty() && str(c.get("orgCode")).equals(q.s("orgCode")) && str(c.get("cellPhone")).equals(q.s("cellPhone")))
                    return obj("customerId", c.get("idCustomer"), "customerName", c.get("customerName"), "sex", c.get("sex"), "idNumber", c.get("idNumber"),
                            "customerLevelId", c.get("idCustomerLevel"), "customerLevelName", levelOf(c).get("name"), "typeReferCustomer", c.get("typeReferCustomer"),
                            "idReferCustomer", c.get("idReferCustomer"), "naReferCustomer", c.get("naReferCustomer"));
            return null;
        });
        ops.put("erpcCustomers", (q, r) -> {
            Map<String, Object> found = new LinkedHashMap<>();
            for (Map<String, Object> c : rows(r.coll))
                if (str(c.get("orgCode")).equals(q.s("orgCode")) && (str(c.get("customerName")) + str(c.get("cellPhone"))).contains(q.s("keyword")))
                    found.putIfAbsent(str(c.get("idCustomer")), obj("pkId", c.get("idCustomer"), "name", c.get("customerName"), "cellphone", c.get("cellPhone")));
            return page(new ArrayList<>(found.values()), q, "items");
        });
        // What the adviser sees of a picked car: visits, service totals, debt, membership, a booking waiting, whether it is in the shop.
        ops.put("erpcCarCount", (q, r) -> {
            Map<String, Object> car = carOf(q.s("idCar"), q.s("idCustomer"));
            int arrive = 0, served = 0;
            String last = "";
            BigDecimal amount = BigDecimal.ZERO, owe = BigDecimal.ZERO;
            for (Map<String, Object> o : rows("erpMaintains")) {
                if (!str(o.get("idCar")).equals(str(car.get("idCar")))) continue;
                arrive++;
                if (str(o.get("billDate")).compareTo(last) > 0) last = str(o.get("billDate"));
                if (!"6300".equals(str(o.get("billStatus")))) continue;
                served++;
                amount = amount.add(num(o.get("amount")));
                if (settled(o)) owe = owe.add(num(o.get("oweAmount")));
            }
            boolean inShop = false;
            for (Map<String, Object> e : rows("erpShopCars"))
                inShop |= str(e.get("idCar")).equals(str(car.get("idCar"))) && !"2290".equals(str(e.get("billStatus")));
            Map<String, Object> booking = null;
            for (Map<String, Object> b : rows("erpReservations"))
                if (booking == null && str(b.get("idCar")).equals(str(car.get("idCar"))) && "9000".equals(str(b.get("billStatus")))) {
                    booking = new LinkedHashMap<>(b);
                    booking.put("billTypeName", ERP_SERVICE_TYPES.getOrDefault(str(b.get("billType")), str(b.get("billType"))));
                }
            Map<String, Object> level = levelOf(car), creator = find("erpUsers", "userId", str(car.get("creator")));
            return obj("arriveTimes", String.valueOf(arrive), "arriveLastDateStr", last, "arriveMileage", car.get("lastMileage"),
                    "maintainMileage", car.get("maintainMileage"), "serviceTimes", String.valueOf(served), "serviceAmount", money(amount),
                    "servicePrice", served == 0 ? "0.00" : money(amount.divide(new BigDecimal(served), 2, BigDecimal.ROUND_HALF_UP)), "oweAmount", money(owe),
                    "customerLevel", level.get("name"), "serviceDiscountDesc", discountText(level.get("serviceDiscount")),
                    "stuffDiscountDesc", discountText(level.get("stuffDiscount")), "carType", str(car.get("customerType")).isEmpty() ? "个人" : car.get("customerType"),
                    "naCompany", str(car.get("companyName")), "carCreator", creator == null ? "" : creator.get("userName"),
                    "isMember", cardsOf(str(car.get("idCustomer")), null).isEmpty() ? 0 : 1, "isWechat", str(car.get("ifWechat")), "isOpenBill", inShop ? 1 : 0,
                    "insuranceExpiryDate", car.get("insuranceExpiryDate"), "tsReservation", booking, "msgTiplist", new ArrayList<>());
        });
        ops.put("erpcAddCompany", (q, r) -> {
            if (q.s("name").isEmpty()) throw new Fail("0001", "请输入单位名称");
            for (Map<String, Object> c : rows(r.coll))
                if (str(c.get("orgCode")).equals(q.s("orgCode")) && str(c.get("name")).equals(q.s("name"))) throw new Fail("0001", "单位" + q.s("name") + "已存在");
            Map<String, Object> c = Json.map(add(q, r)), holder = find("erpStaff", "pkId", q.s("idAccountHolder"));
            c.put("employeeName", holder == null ? "" : holder.get("name"));
            c.put("lossesArePeople", q.s("idAccountHolder"));
            return null;
        });
        // a car's photos (imagePath, comma-separated); a new car's photos are kept by the app until it is saved
        ops.put("erpcCarImage", (q, r) -> {
            Map<String, Object> car = q.s("idCar").isEmpty() ? null : find(r.coll, "idCar", q.s("idCar"));
            List<String> images = new ArrayList<>();
            if (car != null) for (String u : str(car.get("imagePath")).split(",")) if (!u.isEmpty()) images.add(u);
            if (r.key.equals("delete") && car != null && !images.remove(q.s("fileUrl"))) throw new Fail("0001", "图片不存在");
            if (!r.key.equals("delete")) {
                if (q.s("file").isEmpty()) throw new Fail("0001", "图片上传失败");
                images.add(q.s("file"));
            }
            if (car != null) car.put("imagePath", String.join(",", images));
            return r.key.equals("delete") ? null : obj("fileDomainUrl", q.s("file"));
        });
        // car models: logos by first letter with their brands and series; a series' models by year and capacity; by VIN (its first characters)
        ops.put("erpcCarLogos", (q, r) -> {
            Map<String, Map<String, Map<String, Object>>> letters = new java.util.TreeMap<>();
            for (Map<String, Object> m : rows(r.coll)) {
                Map<String, Object> logo = letters.computeIfAbsent(str(m.get("firstLetter")), k -> new LinkedHashMap<>()).computeIfAbsent(str(m.get("logoId")),
                        k -> obj("id", m.get("logoId"), "name", m.get("carLogoName"), "imagePath", m.get("carLogoUrl"), "carBrandList", new ArrayList<>()));
                Map<String, Object> brand = null;
                for (Object b : listOf(logo.get("carBrandList"))) if (str(Json.map(b).get("id")).equals(str(m.get("brandId")))) brand = Json.map(b);
                if (brand == null) listOf(logo.get("carBrandList")).add(brand = obj("id", m.get("brandId"), "name", m.get("brandName"), "carSeriesList", new ArrayList<>()));
                boolean known = false;
                for (Object s : listOf(brand.get("carSeriesList"))) known |= str(Json.map(s).get("id")).equals(str(m.get("seriesId")));
                if (!known) listOf(brand.get("carSeriesList")).add(obj("id", m.get("seriesId"), "name", m.get("carSeriesName")));
            }
            List<Object> letterList = new ArrayList<>();
            for (Map.Entry<String, Map<String, Map<String, Object>>> e : letters.entrySet())
                letterList.add(obj("letter", e.getKey(), "carLogoList", new ArrayList<>(e.getValue().values())));
            return obj("letters", String.join(",", letters.keySet()), "letterList", letterList);
        });
        ops.put("erpcCarModels", (q, r) -> {
            List<Object> models = new ArrayList<>(), years = new ArrayList<>(), capacities = new ArrayList<>();
            Set<String> y = new java.util.TreeSet<>(), c = new java.util.TreeSet<>();
            for (Map<String, Object> m : rows(r.coll)) {
                if (!Arrays.asList(q.s("seriesId").split(",")).contains(str(m.get("seriesId")))) continue;
                y.add(str(m.get("carYeas")));
                c.add(str(m.get("capacity")));
                if ((q.s("carYear").isEmpty() || q.s("carYear").equals(str(m.get("carYeas")))) && (q.s("capacity").isEmpty() || q.s("capacity").equals(str(m.get("capacity")))))
                    models.add(obj("id", m.get("carModelId"), "name", m.get("carModelName")));
            }
            for (String s : y) years.add(obj("carYear", s));
            for (String s : c) capacities.add(obj("capacity", s));
            Map<String, Object> out = Json.map(page(models, q, "modelList"));
            out.put("carYearList", years);
            out.put("capacityList", capacities);
            return out;
        });
        ops.put("erpcVin", (q, r) -> {
            String vin = q.s("vin").toUpperCase();
            if (vin.length() != 17) throw new Fail("0001", "请输入17位VIN码");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> m : rows(r.coll)) if (!str(m.get("vinPrefix")).isEmpty() && vin.startsWith(str(m.get("vinPrefix")))) found.add(m);
            return obj("carModelList", found);
        });
        ops.put("erpcCarModel", (q, r) -> {
            Map<String, Object> m = q.s("carModelId").isEmpty() ? null : find(r.coll, "carModelId", q.s("carModelId"));
            if (m == null) throw new Fail("0001", "车型不存在");
            return m;
        });
        // check-in: the car comes into the shop (2240 待开单, its id the check-in's) and stays listed until it is taken (2290)
        ops.put("erpcReceive", (q, r) -> {
            Map<String, Object> car = carOf(q.s("idCar"), q.s("idCustomer"));
            Map<String, Object> rec = q.s("idSourceBill").isEmpty() ? null : receiveOf(q.s("idSourceBill"));
            if (rec == null) {
                for (Map<String, Object> e : rows(r.coll))
                    if (str(e.get("idCar")).equals(str(car.get("idCar"))) && !"2290".equals(str(e.get("billStatus"))))
                        throw new Fail("0001", "该车辆已在在厂车辆中，请到在厂车辆进行开单");
                String id = String.valueOf(Math.max(nextNo(r.coll, "pkId"), nextNo("erpMaintains", "idReceive")));
                rec = obj("orgCode", q.s("orgCode"), "pkId", id, "idReceive", id, "billNo", billNo("JC", r.coll), "billStatus", "2240", "billStatusTxt", "待开单",
                        "billDate", now("yyyy-MM-dd"), "creationtime", now("yyyy-MM-dd HH:mm"), "maintainType", "GD", "arriveMileage", car.get("lastMileage"));
                rows(r.coll).add(rec);
            }
            for (String k : new String[]{"mileage", "deliveryTime", "billType", "carImage", "carGoods", "oldPartsType", "warnLightImage", "customerState",
                    "facadeImageUrl", "trimImageUrl", "oilLevel", "idReservation", "noReservation", "enterFactoryTime", "idReceiver"}) rec.put(k, q.s(k));
            rec.put("billTypeName", ERP_SERVICE_TYPES.getOrDefault(q.s("billType"), q.s("billType")));
            rec.put("serviceUserName", q.s("receiver"));
            for (String k : new String[]{"idCar", "idCustomer", "carNo", "carModel", "vin", "customerName", "cellPhone"}) rec.put(k, car.get(k));
            Map<String, Object> model = find("erpCarModels", "carModelId", str(car.get("carModelId")));
            rec.put("carSeriesName", model == null ? "" : model.get("carSeriesName"));
            car.put("lastMileage", q.s("mileage"));
            Map<String, Object> booking = q.s("idReservation").isEmpty() ? null : find("erpReservations", "pkId", q.s("idReservation"));
            if (booking != null) {
                booking.put("billStatus", "9010");
                booking.put("billStatusTxt", "已到店");
            }
            return obj("pkId", rec.get("pkId"), "idReceive", rec.get("pkId"), "billNo", rec.get("billNo"));
        });
        ops.put("erpcReceiveInfo", (q, r) -> {
            Map<String, Object> rec = receiveOf(q.s("idReceive")), out = new LinkedHashMap<>(rec), car = find("erpCars", "idCar", str(rec.get("idCar")));
            customerTerms(out, car == null ? new LinkedHashMap<>() : car);
            out.put("isMember", str(out.get("idMemberCards")).isEmpty() ? "否" : "是");
            out.put("des", out.get("customerLevel") + "(项目" + out.get("serviceDiscountDesc") + "，材料" + out.get("stuffDiscountDesc") + ")");
            return obj("items", out);
        });
        ops.put("erpcSign", (q, r) -> {
            Map<String, Object> rec = q.s("idReceive").isEmpty() ? null : find(r.coll, "pkId", q.s("idReceive"));
            if (rec == null) rec = erpOrder(q.s("idReceive"));
            if (q.s("signImgUrl").isEmpty()) throw new Fail("0001", "请签名");
            rec.put("signImgUrl", q.s("signImgUrl"));
            rec.put("signTime", now("yyyy-MM-dd HH:mm:ss"));
            return null;
        });
        ops.put("erpcReceiveTake", (q, r) -> {
            Map<String, Object> rec = receiveOf(q.s("idReceive"));
            if (!"2280".equals(str(rec.get("billStatus")))) throw new Fail("0001", "该车辆还不能取车");
            rec.put("billStatus", "2290");
            rec.put("billStatusTxt", "已取车");
            return null;
        });
        ops.put("erpcReceiveCancel", (q, r) -> {
            Map<String, Object> rec = receiveOf(q.s("idReceive"));
            if (!str(rec.get("idMaintain")).isEmpty()) throw new Fail("0001", "该车辆已开工单，不能取消接车");
            rows(r.coll).remove(rec);
            return null;
        });
        // work orders: 0000 open (offer: 6510 待核价, 6520 执行中, 6530 待客户确认), 6300 完工; then settled and paid (erpb)
        ops.put("erpcSave", (q, r) -> {
            List<Object> services = jsonList(q.s("serviceList")), stuff = jsonList(q.s("stuffList"));
            if (services.isEmpty()) throw new Fail("0001", "请选择服务项目");
            for (Object s : services) if (listOf(Json.map(s).get("employeeList")).isEmpty()) throw new Fail("0001", "服务项目还没有派工");
            Map<String, Object> receive = q.s("idReceive").isEmpty() ? null : receiveOf(q.s("idReceive"));
            String id = !q.s("pkId").isEmpty() ? q.s("pkId") : receive == null ? "" : str(receive.get("idMaintain"));
            Map<String, Object> o;
            if (id.isEmpty()) {
                Map<String, Object> car = carOf(q.s("idCar"), q.s("idCustomer"));
                o = obj("pkId", String.valueOf(nextNo(r.coll, "pkId")), "orgCode", q.s("orgCode"), "billNo", billNo("WX", r.coll), "idReceive", q.s("idReceive"),
                        "billStatus", "0000", "billStatusTxt", "制单", "balanceStatus", "7000", "balanceStatusTxt", "未结算", "offerStatus", "", "offerStatusTxt", "",
                        "creationtime", now("yyyy-MM-dd HH:mm"), "ver", BigDecimal.ZERO, "arriveMileage", receive != null ? receive.get("arriveMileage") : car.get("lastMileage"));
                o.put("idMaintain", o.get("pkId"));
                o.put("maintainBillNo", o.get("billNo"));
                for (String k : new String[]{"idCar", "idCustomer", "carNo", "carModel", "cellPhone", "customerName"}) o.put(k, car.get(k));
                o.put("naCustomer", car.get("customerName"));
                rows(r.coll).add(o);
                if (receive != null) receive.put("idMaintain", o.get("pkId"));
                shopStatus(o, "2250", "待完工");
            } else {
                o = maintain(id);
                if (!"0000".equals(str(o.get("billStatus")))) throw new Fail("0001", "已完工的工单不能修改");
            }
            String type = !q.s("billType").isEmpty() ? q.s("billType") : receive != null ? str(receive.get("billType")) : str(o.get("billType"));
            Map<String, Object> adviser = find("erpStaff", "pkId", q.s("idService")), creator = find("erpUsers", "userId", q.s("creator")),
                    insurer = find("erpInsurers", "pkId", q.s("idInsuranceCompany"));
            for (String k : new String[]{"mileage", "deliveryTime", "memo", "maintainType", "isRepair", "idInsuranceCompany", "idMember", "creator"}) o.put(k, q.s(k));
            for (String k : new String[]{"commissionCost", "diagnosisCost", "checkCost", "processCost"}) o.put(k, money(num(q.s(k))));
            o.putAll(obj("billDate", q.s("billDate").isEmpty() ? now("yyyy-MM-dd") : q.s("billDate"), "billType", type,
                    "billTypeName", ERP_SERVICE_TYPES.getOrDefault(type, type), "repairPerson", q.s("customerName"), "repairPhone", q.s("cellPhone"),
                    "idEmployee", q.s("idService"), "serviceUserName", adviser == null ? "" : adviser.get("name"), "creatorName", creator == null ? "" : creator.get("userName"),
                    "naInsuranceCompany", insurer == null ? "" : insurer.get("name"), "ver", num(o.get("ver")).add(BigDecimal.ONE),
                    "serviceDetailVOList", services, "stuffDetailList", stuff));
            erpcTotals(o);
            erpcWorkshop(o);
            erpcPicking(o);
            return obj("pkId", o.get("pkId"), "idReceive", o.get("idReceive"), "billNo", o.get("billNo"));
        });
        ops.put("erpcMaintainList", (q, r) -> {
            int unFinish = 0, unBalance = 0, unGather = 0;
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> o : rows(r.coll)) {
                if (!str(o.get("orgCode")).equals(q.s("orgCode"))) continue;
                String tab = listStatus(o);
                unFinish += tab.equals("2250") ? 1 : 0;
                unBalance += tab.equals("2260") ? 1 : 0;
                unGather += tab.equals("3210") ? 1 : 0;
                if (!(str(o.get("carNo")) + str(o.get("billNo"))).contains(q.s("keyword"))) continue;
                if (r.key.equals("price") ? !"6510".equals(str(o.get("offerStatus"))) : !q.s("billStatus").isEmpty() && !q.s("billStatus").equals(tab)) continue;
                Map<String, Object> row = new LinkedHashMap<>(o);
                row.remove("serviceDetailVOList");
                row.remove("stuffDetailList");
                row.putAll(obj("pkId", o.get("idReceive"), "idMaintain", o.get("pkId"), "maintainBillNo", o.get("billNo"), "maintainBillStatusTxt", o.get("billStatusTxt"),
                        "maintainBalanceStatus", o.get("balanceStatus"), "maintainBalanceStatusTxt", o.get("balanceStatusTxt"), "maintainAmount", o.get("amount"),
                        "billStatusName", o.get("offerStatusTxt")));
                all.add(row);
            }
            return page(all, q, "items", "unFinishCount", unFinish, "unBalanceCount", unBalance, "unGatheringCount", unGather);
        });
        ops.put("erpcDetail", (q, r) -> {
            String id = !q.s("idMaintain").isEmpty() ? q.s("idMaintain") : q.s("pkId");
            Map<String, Object> o = !id.isEmpty() ? find(r.coll, "pkId", id) : q.s("idReceive").isEmpty() ? null : find(r.coll, "idReceive", q.s("idReceive"));
            if (o == null) throw new Fail("0001", "工单不存在");
            return erpcDetail(o);
        });
        // the price check (maintainWaitOffer) and the offer to the customer, who must follow the shop on WeChat (sendCustomerOffer)
        ops.put("erpcOffer", (q, r) -> {
            Map<String, Object> o = maintain(q.s("pkId")), car = find("erpCars", "idCar", str(o.get("idCar")));
            if (!"0000".equals(str(o.get("billStatus")))) throw new Fail("0001", "已完工的工单不能报价");
            if (r.key.equals("wechat") && (car == null || !"1".equals(str(car.get("ifWechat"))))) throw new Fail("0001", "车主还未关注公众号");
            if (!r.key.equals("wechat") && "6510".equals(str(o.get("offerStatus")))) throw new Fail("0001", "该工单已在核价中");
            for (String[] f : r.set) o.put(f[0], f[2]);
            if (r.key.equals("wechat")) shopStatus(o, "6530", "待客户确认");
            return null;
        });
        // the checked material prices of an order waiting for its price check; it goes on (6520 执行中)
        ops.put("erpcPrice", (q, r) -> {
            Map<String, Object> o = maintain(q.s("pkId"));
            if (!"6510".equals(str(o.get("offerStatus")))) throw new Fail("0001", "该工单不在核价中");
            for (Object s : jsonList(q.s("stuffList")))
                for (Object l : listOf(o.get("stuffDetailList")))
                    if (str(Json.map(l).get("idPart")).equals(str(Json.map(s).get("idPart")))) Json.map(l).put("price", money(num(Json.map(s).get("price"))));
            o.putAll(obj("memo", q.s("memo"), "offerStatus", "6520", "offerStatusTxt", "执行中", "ver", num(o.get("ver")).add(BigDecimal.ONE)));
            erpcTotals(o);
            return obj("pkId", o.get("pkId"), "idReceive", o.get("idReceive"), "billNo", o.get("billNo"));
        });
        // each technician of the order's projects gets a message
        ops.put("erpcNotify", (q, r) -> {
            Map<String, Object> o = maintain(q.s("pkId"));
            Set<String> sent = new HashSet<>();
            for (Object p : listOf(o.get("serviceDetailVOList")))
                for (Object e : listOf(Json.map(p).get("employeeList"))) {
                    String who = str(Json.map(e).get("idEmployee"));
                    if (who.isEmpty() || !sent.add(who + "/" + Json.map(p).get("idService"))) continue;
                    rows(r.coll).add(obj("pkId", String.valueOf(nextNo(r.coll, "pkId")), "orgCode", o.get("orgCode"), "idEmployee", who, "ifRead", "0", "informationTitle", "新派工",
                            "informationStr", o.get("carNo") + " " + Json.map(p).get("serviceName") + " 已派给您", "informationTime", now("yyyy-MM-dd HH:mm"),
                            "idMaintain", o.get("pkId"), "carNo", o.get("carNo"), "carModel", o.get("carModel"), "completionStatus", "0"));
                }
            if (sent.isEmpty()) throw new Fail("0001", "服务项目还没有派工");
            return null;
        });
        ops.put("erpcComplete", (q, r) -> {
            Map<String, Object> o = maintain(q.s("pkId"));
            if (!"0000".equals(str(o.get("billStatus")))) throw new Fail("0001", "该工单已完工");
            o.putAll(obj("billStatus", "6300", "billStatusTxt", "已完工", "maintainBillStatusTxt", "已完工", "completeTime", now("yyyy-MM-dd HH:mm")));
            shopStatus(o, "2260", "待结算");
            return null;
        });
        // what a work order is made of: projects, parts (by keyword or by name, brand, spec, OE; in stock; those in the smart cabinet), packages
        ops.put("erpcParts", (q, r) -> {
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> p : rows(r.coll)) {
                if (!str(p.get("orgCode")).equals(q.s("orgCode")) || r.key.equals("znhg") && !"1".equals(str(p.get("isContainer")))) continue;
                if (!(str(p.get("partShowName")) + str(p.get("oe")) + str(p.get("barCode"))).contains(q.s("keyword"))) continue;
                if (!str(p.get("partName")).contains(q.s("partName")) || !str(p.get("brand")).contains(q.s("brand")) || !str(p.get("spec")).contains(q.s("spec"))
                        || !str(p.get("oe")).contains(q.s("oe"))) continue;
                String idPart = str(p.get("idPart"));
                BigDecimal stock = q.s("idStore").isEmpty() ? stockTotal(idPart) : num(stockRow(idPart, q.s("idStore")).get("stockNumber"));
                if (!"1".equals(q.s("inStock")) || stock.signum() > 0) all.add(partItem(p, stock));
            }
            Map<String, Object> page = Json.map(page(all, q, "items"));
            return r.key.equals("znhg") ? page.get("items") : page;
        });
        ops.put("erpcPackages", (q, r) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : rows(r.coll)) {
                if (!str(p.get("orgCode")).equals(q.s("orgCode")) || !str(p.get("name")).contains(q.s("keyword"))) continue;
                Map<String, Object> m = new LinkedHashMap<>(p);
                List<Object> parts = new ArrayList<>();
                for (Object l : listOf(p.get("packagePartInfoList"))) {
                    Map<String, Object> line = new LinkedHashMap<>(Json.map(l));
                    line.put("stockNumber", stockTotal(str(line.get("idPartInfo"))));
                    parts.add(line);
                }
                m.put("packagePartInfoList", parts);
                out.add(m);
            }
            return obj("items", out);
        });
        ops.put("erpcAddService", (q, r) -> {
            if (q.s("serviceName").isEmpty()) throw new Fail("0001", "请输入项目名称");
            if (num(q.s("workHour")).signum() <= 0) throw new Fail("0001", "请输入工时");
            for (Map<String, Object> s : rows(r.coll))
                if (str(s.get("orgCode")).equals(q.s("orgCode")) && str(s.get("name")).equals(q.s("serviceName"))) throw new Fail("0001", "项目" + q.s("serviceName") + "已存在");
            Map<String, Object> s = obj("orgCode", q.s("orgCode"), "pkId", String.valueOf(nextNo(r.coll, "pkId")), "name", q.s("serviceName"), "workHour", q.s("workHour"),
                    "price", money(num(q.s("workHourPrice"))), "amount", money(num(q.s("workHourPrice")).multiply(num(q.s("workHour")))),
                    "idMdmService", q.s("idMdmService"), "kzServiceName", q.s("kzServiceName"));
            rows(r.coll).add(s);
            return obj("items", s);
        });
        ops.put("erpcAddPart", (q, r) -> {
            if (q.s("partName").isEmpty()) throw new Fail("0001", "请输入材料名称");
            Map<String, Object> other = q.s("barCode").isEmpty() ? null : find(r.coll, "barCode", q.s("barCode"));
            if (other != null) throw new Fail("0001", "该条形码已被" + other.get("partShowName") + "使用");
            Map<String, Object> p = obj("orgCode", q.s("orgCode"), "idPart", String.valueOf(nextNo(r.coll, "idPart")), "partName", q.s("partName"),
                    "partShowName", (q.s("partName") + " " + q.s("spec")).trim(), "partProperty", "0", "categoryName", q.s("categoryName"), "idCategory", q.s("idCategory"),
                    "brand", q.s("brand"), "spec", q.s("spec"), "unit", q.s("unit"), "oe", q.s("oe"), "barCode", q.s("barCode"), "purchasePrice", "0.00",
                    "avgPrice", "0.00", "sellPrice", "0.00", "isContainer", "0");
            rows(r.coll).add(p);
            return obj("items", partItem(p, BigDecimal.ZERO));
        });
        ops.put("erpcBrands", (q, r) -> {
            Map<String, List<Object>> letters = new java.util.TreeMap<>();
            for (Map<String, Object> b : rows(r.coll))
                if (str(b.get("orgCode")).equals(q.s("orgCode")))
                    letters.computeIfAbsent(str(b.get("letter")), k -> new ArrayList<>()).add(obj("brandName", b.get("brandName"), "brandImgDomainUrl", b.get("brandImgDomainUrl")));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : letters.entrySet()) out.add(obj("key", e.getKey(), "value", e.getValue()));
            return out;
        });
        ops.put("erpcAddBrand", (q, r) -> {
            String name = q.s("brandName").trim();
            if (name.isEmpty()) throw new Fail("0001", "请输入品牌名称");
            for (Map<String, Object> b : rows(r.coll))
                if (str(b.get("orgCode")).equals(q.s("orgCode")) && str(b.get("brandName")).equals(name)) throw new Fail("0001", "品牌" + name + "已存在");
            char first = Character.toUpperCase(name.charAt(0));
            rows(r.coll).add(obj("orgCode", q.s("orgCode"), "letter", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#", "brandName", name, "brandImgDomainUrl", ""));
            return null;
        });
        // picking: the lines with the stock of the default warehouse; an issue takes the stock out of the chosen warehouse, a return puts it back
        ops.put("erpcPickDetail", (q, r) -> {
            Map<String, Object> pick = q.s("idMaintain").isEmpty() ? null : find(r.coll, "idMaintain", q.s("idMaintain"));
            if (pick == null) throw new Fail("0001", "该工单没有领料单");
            Map<String, Object> out = new LinkedHashMap<>(pick), o = find("erpMaintains", "pkId", q.s("idMaintain"));
            List<Object> stores = storesOf(str(pick.get("orgCode")));
            String store = stores.isEmpty() ? "" : str(Json.map(stores.get(0)).get("pkId"));
            out.putAll(obj("maintainPartDetailList", pickLines(pick, "erpStock", store), "storeList", stores, "ver", o == null ? "" : str(o.get("ver"))));
            return out;
        });
        ops.put("erpcPick", (q, r) -> {
            Map<String, Object> o = find("erpMaintains", "pkId", q.s("idMaintain"));
            if (o != null && !q.s("ver").isEmpty() && num(q.s("ver")).compareTo(num(o.get("ver"))) != 0) throw new Fail("0001", "工单已修改，请重新打开后领料");
            boolean out = q.s("type").equals("1");
            List<Object> saves = jsonList(q.s("saveList"));
            for (Object s : saves) {
                Map<String, Object> m = Json.map(s), part = find("erpParts", "idPart", str(m.get("idPart")));
                if (out && num(stockRow(str(m.get("idPart")), str(m.get("idStore"))).get("stockNumber")).compareTo(num(m.get("number"))) < 0)
                    throw new Fail("0001", (part == null ? "" : part.get("partShowName")) + "库存不足");
            }
            Object bill = ops.get("yycPick").run(q, r);
            for (Object s : saves) {
                Map<String, Object> m = Json.map(s), row = stockRow(str(m.get("idPart")), str(m.get("idStore")));
                row.put("stockNumber", out ? num(row.get("stockNumber")).subtract(num(m.get("number"))) : num(row.get("stockNumber")).add(num(m.get("number"))));
            }
            return bill;
        });
        // member equity: the order's items to pay with equity records; the switch once the order is finished and not settled
        ops.put("erpcEquity", (q, r) -> {
            Map<String, Object> o = maintain(q.s("idMaintain"));
            List<Object> services = new ArrayList<>(), stuff = new ArrayList<>();
            for (Object p : listOf(o.get("serviceDetailVOList"))) services.add(obj("dService", Json.map(p).get("idService"), "serviceName", Json.map(p).get("serviceName")));
            for (Object p : listOf(o.get("stuffDetailList")))
                stuff.add(obj("idPart", Json.map(p).get("idPart"), "partName", Json.map(p).get("partShowName"), "number", Json.map(p).get("number")));
            return obj("carNo", o.get("carNo"), "naCustomer", o.get("naCustomer"), "cellPhone", o.get("cellPhone"), "amount", o.get("amount"),
                    "payName", str(o.get("payType")), "serviceList", services, "stuffList", stuff);
        });
        ops.put("erpcEquityBind", (q, r) -> {
            Map<String, Object> o = maintain(q.s("idMaintain"));
            Set<String> items = new HashSet<>();
            for (Object p : listOf(o.get("serviceDetailVOList"))) items.add("s" + Json.map(p).get("idService"));
            for (Object p : listOf(o.get("stuffDetailList"))) items.add("p" + Json.map(p).get("idPart"));
            for (String id : q.s("serviceIds").split(",")) if (!id.isEmpty() && !items.contains("s" + id)) throw new Fail("0001", "所选项目不在工单中");
            for (String id : q.s("stuffIds").split(",")) if (!id.isEmpty() && !items.contains("p" + id)) throw new Fail("0001", "所选材料不在工单中");
            String[] records = q.s("recordIds").split(","), moneys = q.s("recordMoneys").split(",");
            BigDecimal total = BigDecimal.ZERO;
            for (int i = 0; i < records.length; i++) {
                if (records[i].isEmpty()) continue;
                if (find("erpEquityRecords", "id", records[i]) == null) throw new Fail("0001", "核销记录不存在");
                total = total.add(num(i < moneys.length ? moneys[i] : ""));
            }
            rows(r.coll).removeIf(e -> str(e.get("idMaintain")).equals(str(o.get("pkId"))));
            rows(r.coll).add(obj("orgCode", o.get("orgCode"), "idMaintain", o.get("pkId"), "serviceIds", q.s("serviceIds"), "stuffIds", q.s("stuffIds"),
                    "recordIds", q.s("recordIds"), "recordMoneys", q.s("recordMoneys"), "bound", "1"));
            o.put("equityReceiveAmount", total);
            return null;
        });
        ops.put("erpcEquitySwitch", (q, r) -> {
            Map<String, Object> o = maintain(q.s("idMaintain"));
            if (!"6300".equals(str(o.get("billStatus"))) || settled(o)) throw new Fail("0001", "只有已完工未结算的工单可以使用权益");
            o.put("isEuity", "1".equals(q.s("isEquity")) ? 1 : 0);
            return null;
        });
        // the technician's home: unread messages, orders with work left and orders finished, counted for the technician asked
        ops.put("erpcRepairHome", (q, r) -> {
            String who = q.s("idEmployee");
            int news = 0, open = 0, done = 0;
            for (Map<String, Object> m : rows("erpMessages")) if (!who.isEmpty() && who.equals(str(m.get("idEmployee"))) && "0".equals(str(m.get("ifRead")))) news++;
            for (Map<String, Object> e : rows(r.coll)) {
                boolean mine = false, left = false;
                for (Object s : listOf(e.get("serviceList"))) {
                    if (who.isEmpty() || !who.equals(str(Json.map(s).get("idEmployee")))) continue;
                    mine = true;
                    left |= !"done".equals(str(Json.map(s).get("state")));
                }
                if (mine && left) open++;
                else if (mine) done++;
            }
            return obj("newsNum", String.valueOf(news), "awaitCompletionNum", String.valueOf(open), "alreadyCompletionNum", String.valueOf(done));
        });
    }

    // ---------------------------------------------------------------- generic ops

    Object list(Req q, Route r) {
        return page(q, r, select(q, r));
    }

    /** One page (pageNo, pageSize) of these records, picked, under the route's key. */
    Object page(Req q, Route r, List<Map<String, Object>> all) {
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
        // an update finds its record by its id (and map=, where=); its other parameters are values it stores (a cancel's reason), not filters
        for (String k : q.p.keySet())
            if (!META.contains(k) && !mapped.contains(k) && fields.contains(k) && !q.s(k).isEmpty() && (!r.op.equals("update") || k.equals(r.id))) conds.add(new String[]{k, ":", q.s(k)});
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : rows) {
            boolean ok = true;
            for (String[] c : conds) {
                String v = str(e.get(c[0]));
                ok &= c[1].equals(":") ? v.equals(c[2]) : c[1].equals("~") ? Arrays.stream(c[2].split(",")).anyMatch(v::contains) : Arrays.asList(c[2].split(",")).contains(v);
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

    List<Map<String, Object>> rowsWhere(String coll, String field, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : rows(coll)) if (str(e.get(field)).equals(value)) out.add(e);
        return out;
    }

    /** A copy of the request without these parameters. */
    static Req without(Req q, String... keys) {
        Req rest = new Req();
        rest.user = q.user;
        rest.p.putAll(q.p);
        rest.p.keySet().removeAll(Arrays.asList(keys));
        return rest;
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
        if (out && r.coll.equals("yycPicks")) // the ERP pick (erpcPick) tests its own erpStock
            for (Object s : jsonList(q.s("saveList")))
                for (Object l : listOf(pick.get("maintainPartDetailList"))) {
                    Map<String, Object> save = Json.map(s), line = Json.map(l);
                    if (str(line.get("pkId")).equals(str(save.get("idMaintainPartDetail")))
                            && num(stockRow("yycStock", str(line.get("idPart")), str(save.get("idStore"))).get("stockNumber")).compareTo(num(save.get("number"))) < 0)
                        throw new Fail("0001", line.get("partShowName") + "库存不足");
                }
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
                for (String k : new String[]{"idStore", "naUseEmployee", "naGroup"}) line.put(k, save.get(k));
                if (!r.coll.equals("yycPicks")) continue; // the ERP pick (erpcPick) moves its own erpStock
                Map<String, Object> stock = stockRow("yycStock", str(line.get("idPart")), str(save.get("idStore")));
                stock.put("stockNumber", out ? num(stock.get("stockNumber")).subtract(n) : num(stock.get("stockNumber")).add(n));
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

    /** The user's password becomes the request's new one, which may not be empty. */
    Object newPassword(Map<String, Object> user, Req q) {
        if (q.s("password").isEmpty()) throw new Fail("0001", "新密码不能为空");
        user.put("password", q.s("password"));
        return null;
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
                "idAppRole", "", "idEmployee", "", "isAdmin", "1", "zc_userId", id, "isVip", "0", "ifErp", "0", "expireErp", false,
                "ucToken", "uc" + md5(id + q.s("loginName")).substring(0, 12), "ucPartyId", id, "ucUserId", id, "isYyc", "0", "canLoginWULIU", false, "isZnhg", "0", "userImage", "", "isHnbc", "0");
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

    /**
     * My account counts: the points balances of the user's memberStats row (zeros when none); the user's records each
     * figure opens, counted as its list shows them (orders awaiting payment, awaiting receipt under both buttons of that
     * tab, quoted inquiries, coupons, goods and shop favourites, bought goods); and the unread ERP messages of the
     * user's employee, as the message centre lists them.
     */
    Object stats(Req q, Route r) {
        Map<String, Object> out = obj("integral", "0", "v2bintegral", "0");
        Map<String, Object> s = mine(q, r);
        if (s != null) out.putAll(s);
        int goods = listed(q, "mObdator/member/favoriteGoods.mpi"), shops = listed(q, "mObdator/member/favoriteStores.mpi");
        out.putAll(obj("couponNum", String.valueOf(listed(q, "mObdator/member/myCoupons.mpi")), "goodsFavouritesNum", String.valueOf(goods),
                "shopsFavouritesNum", String.valueOf(shops), "favoritesNum", String.valueOf(goods + shops),
                "purchaseGoodsNum", String.valueOf(mineAll(q, routes.get("mObdator/order/listPurchaseGoods.mpi")).size()),
                "waitPayOrderNum", String.valueOf(listed(q, "mObdator/order/listOrder.mpi", "status", "106")),
                "waitRecOrderNum", String.valueOf(listed(q, "mObdator/order/listOrderPackage.mpi") + listed(q, "mObdator/order/supplierDirectSendOrder.mpi")),
                "hadAskOrderNum", String.valueOf(listed(q, "api/askOrder/listAskOrder", "status", "3"))));
        int unread = 0;
        for (Map<String, Object> m : rows("erpMessages"))
            if (str(m.get("idEmployee")).equals(str(q.user.get("idEmployee"))) && "0".equals(str(m.get("ifRead")))) unread++;
        out.put("newMessageNum", String.valueOf(unread));
        out.put("allNewMessageNum", String.valueOf(unread));
        // the shop counters: the in-shop cars of 待完工/待结算/待取车 as receiveVehicleCount counts them, and the employee's 待完工 orders as 车间待完工 lists them
        Req shop = new Req();
        shop.user = q.user;
        shop.p.putAll(obj("orgCode", str(q.user.get("orgCode")), "idEmployee", str(q.user.get("idEmployee"))));
        Map<String, Object> cars = Json.map(Json.map(ops.get("erpbShopCarCount").run(shop, routes.get("obdatorErp/api/m/receive/receiveVehicleCount"))).get("items"));
        for (String k : new String[]{"unfinishCount", "unpayCount", "untakeCount"}) out.put(k, cars.get(k));
        out.put("awaitCompletionNum", String.valueOf(((List<?>) ops.get("erpbRepairCars").run(shop, routes.get("obdatorErp/api/m/repair/waitCaompletionCar"))).size()));
        return out;
    }

    /** How many of the user's records the list at this path shows, asked with these parameters (as the app's list screen asks it). */
    int listed(Req q, String path, String... params) {
        Req list = new Req();
        list.user = q.user;
        for (int i = 0; i < params.length; i += 2) list.p.put(params[i], params[i + 1]);
        return select(list, routes.get(path)).size();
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
        List<Object> categories = new ArrayList<>();
        for (Map<String, Object> c : rows(r.coll)) categories.add(obj("id", c.get("id"), "name", c.get("name")));
        return obj("homePage", db.get("mallHome"), "categoryList", categories, "customNavigationList", myNav(q, r));
    }

    /** Every entry of the home's navigation: the categories, then the web pages, each with its address as the protocol. */
    List<Map<String, Object>> navEntries(Route r) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> c : rows(r.coll)) entries.add(obj("navigationId", c.get("id"), "navigationName", c.get("name"), "imgUrl", c.get("logoUrl")));
        for (Map<String, Object> p : rows("mallNavPages")) entries.add(obj("navigationId", p.get("id"), "navigationName", p.get("name"),
                "navigationProtocol", p.get("url"), "imgUrl", p.get("logoUrl")));
        return entries;
    }

    /** The user's navigation entries in order, numbered: as saved on 自定义分类, else (and logged out) every entry. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> myNav(Req q, Route r) {
        Map<String, Object> saved = q.user == null ? null : find("homeMyNav", "userId", str(q.user.get("userId")));
        List<Map<String, Object>> all = navEntries(r), mine = new ArrayList<>();
        if (saved == null) mine.addAll(all);
        else for (String id : (List<String>) saved.get("ids")) for (Map<String, Object> e : all) if (str(e.get("navigationId")).equals(id)) mine.add(e);
        for (int i = 0; i < mine.size(); i++) mine.get(i).put("navigationSort", String.valueOf(i + 1));
        return mine;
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
            Object data = ops.get(r.op).run(q, r);
            if (data instanceof Page) {
                answer(ex, "text/html;charset=UTF-8", ("<html><body>" + ((Page) data).html + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            answer = obj("status", obj("code", "0000", "msg", "成功"), "data", data);
            if (r.key.equals("status")) Json.map(answer.get("status")).putAll(Json.map(answer.remove("data")));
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

    /**
     * Same rule as the app's YYURL: timeCheckValue = md5(time + kTime), tokenCheckValue = md5(token + kToken);
     * a route with salts=C (the points mall's jump to the M-site, the JYJ mall's pages) is signed with the salts C of the data.
     */
    @SuppressWarnings("unchecked")
    void checkSigns(Req q, Route r) {
        Map<String, Object> salts = (Map<String, Object>) db.get(r.salts);
        if ((r.signed || !q.s("time").isEmpty()) && !md5(q.s("time") + salts.get("time")).equalsIgnoreCase(q.s("timeCheckValue")))
            throw new Fail("0002", "请求校验失败");
        if (!q.s("token").isEmpty()) {
            if (salts.containsKey("token") && !md5(q.s("token") + salts.get("token")).equalsIgnoreCase(q.s("tokenCheckValue"))) throw new Fail("0008", "登录已失效，请重新登录");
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
            // a name given twice keeps its first value, as a servlet's getParameter answers
            into.putIfAbsent(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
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
