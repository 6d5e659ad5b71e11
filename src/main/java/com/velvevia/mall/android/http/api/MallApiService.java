/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method maps one POST
 * path, relative to the base URL, to an RxJava stream whose item is an HttpResult wrapping the
 * typed reply data. Most methods send a form-encoded field map that the caller builds; a few send
 * an entity or a list, serialized as the request body by the configured converter. Nothing runs
 * until Retrofit creates an implementation and a caller subscribes, and each subscription issues
 * its own request. Several paths are declared more than once with different reply types, so the
 * method a caller picks decides how that reply is parsed.
 */
package com.velvevia.mall.android.http.api;

import com.velvevia.mall.android.entity.AccountEntity;
import com.velvevia.mall.android.entity.ActionImgTxtEntity;
import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.AddStylistRequest;
import com.velvevia.mall.android.entity.AddressEntity;
import com.velvevia.mall.android.entity.AfterSaleEntity;
import com.velvevia.mall.android.entity.AfterSalesEntity;
import com.velvevia.mall.android.entity.ApplyForAfterSalesRequest;
import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.entity.AssetDetailsEntity;
import com.velvevia.mall.android.entity.AttentionCommodityEntity;
import com.velvevia.mall.android.entity.BankCardEntity;
import com.velvevia.mall.android.entity.BankEntity;
import com.velvevia.mall.android.entity.BankInfoEntity;
import com.velvevia.mall.android.entity.BankListEntity;
import com.velvevia.mall.android.entity.BillRelationOrderEntity;
import com.velvevia.mall.android.entity.BuySettlementReqeust;
import com.velvevia.mall.android.entity.CheckApplyForInfoEntity;
import com.velvevia.mall.android.entity.CityListEntity;
import com.velvevia.mall.android.entity.ClientOrderDetailsParentEntity;
import com.velvevia.mall.android.entity.ClientRecordEntity;
import com.velvevia.mall.android.entity.CloseAnAccountRequest;
import com.velvevia.mall.android.entity.CommentRequest;
import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.entity.CommodityEntity;
import com.velvevia.mall.android.entity.CommodityInventoryEntity;
import com.velvevia.mall.android.entity.CommodityRecommendParentEntity;
import com.velvevia.mall.android.entity.CountOrderNoticeEntity;
import com.velvevia.mall.android.entity.CrgCityListEntity;
import com.velvevia.mall.android.entity.DecorateATeamEntity;
import com.velvevia.mall.android.entity.DecorateionProgressAllEntity;
import com.velvevia.mall.android.entity.DesignerRelationShipEntity;
import com.velvevia.mall.android.entity.DistributionMemberTeamNumEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.EscOrgListbyCityEntity;
import com.velvevia.mall.android.entity.EvaluateListEntity;
import com.velvevia.mall.android.entity.ExamineCarGoEntity;
import com.velvevia.mall.android.entity.ExamineCargoDetailsEntity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.ExperienceStoresBrandEntity;
import com.velvevia.mall.android.entity.ExperienceStoresEntity;
import com.velvevia.mall.android.entity.ExtraUserEntity;
import com.velvevia.mall.android.entity.FilterBrandListRequest;
import com.velvevia.mall.android.entity.FilterCommodityTypeRequest;
import com.velvevia.mall.android.entity.FilterUserEntity;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.entity.GetDecoratePersonnelEntity;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.GoodSearchShopEntity;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.entity.HotGoodListParentEntity;
import com.velvevia.mall.android.entity.HotStoreSortEntity;
import com.velvevia.mall.android.entity.IdsRequest;
import com.velvevia.mall.android.entity.InTheAuditEntity;
import com.velvevia.mall.android.entity.InstallMasterEntity;
import com.velvevia.mall.android.entity.InstallMasterServiceOrderDetailsEntity;
import com.velvevia.mall.android.entity.InstallMasterServiceOrderEntity;
import com.velvevia.mall.android.entity.InstallServiceSendOrderEntity;
import com.velvevia.mall.android.entity.IntegralDetailsEntity;
import com.velvevia.mall.android.entity.IntegralListEntity;
import com.velvevia.mall.android.entity.ListShopInfoEntity;
import com.velvevia.mall.android.entity.ListUserDecorationInfoEntity;
import com.velvevia.mall.android.entity.LogisticsMoneyCateEntity;
import com.velvevia.mall.android.entity.LogisticsMoneyListEntity;
import com.velvevia.mall.android.entity.LogisticsShopEntity;
import com.velvevia.mall.android.entity.ManagerOrderAffirmEntity;
import com.velvevia.mall.android.entity.MarketingCommodityEntity;
import com.velvevia.mall.android.entity.MarketingCommodityParentEntity;
import com.velvevia.mall.android.entity.MealOrderDetailsEntity;
import com.velvevia.mall.android.entity.MerchantBrandPriceSettingEntity;
import com.velvevia.mall.android.entity.MerchantConfig;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.entity.MerchantServiceDetailsEntity;
import com.velvevia.mall.android.entity.MerchantStoreCommodityEntity;
import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.entity.MerchantStoreScaleEntity;
import com.velvevia.mall.android.entity.MessageEntity;
import com.velvevia.mall.android.entity.MessageIndexEntity;
import com.velvevia.mall.android.entity.MyShopCollectionsEntity;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.NewBrandPrentEntity;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.entity.MerchantAlianceHomeEntity;
import com.velvevia.mall.android.entity.NoHaveAlreadySettledEntity;
import com.velvevia.mall.android.entity.OrderAffirmDetailsEntity;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.OrderSaleDetailSettlementEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.OwnerEvaluateEntity;
import com.velvevia.mall.android.entity.OwnerInfoEntity;
import com.velvevia.mall.android.entity.PaySuccessRequestEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.PlatformCommodityEntity;
import com.velvevia.mall.android.entity.PlatformSortEntity;
import com.velvevia.mall.android.entity.PreferentialGoodsEntity;
import com.velvevia.mall.android.entity.PreferentialGoodsParentEntity;
import com.velvevia.mall.android.entity.ProgresstipsEntity;
import com.velvevia.mall.android.entity.PushSettingEntity;
import com.velvevia.mall.android.entity.RandomMerchantStoreEntity;
import com.velvevia.mall.android.entity.RecommendGoodsAttrEntity;
import com.velvevia.mall.android.entity.RecommendListEntity;
import com.velvevia.mall.android.entity.RecommendReqeust;
import com.velvevia.mall.android.entity.RecommendWorkerEntity;
import com.velvevia.mall.android.entity.RedPacketEntity;
import com.velvevia.mall.android.entity.RegionalBrandEntity;
import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.entity.SearchBrandEntity;
import com.velvevia.mall.android.entity.SearchCateEntity;
import com.velvevia.mall.android.entity.SearchCommodityEntity;
import com.velvevia.mall.android.entity.SearchMerchantStoreEntity;
import com.velvevia.mall.android.entity.SearchOrderEntity;
import com.velvevia.mall.android.entity.SecondaryEntity;
import com.velvevia.mall.android.entity.SendOrderListEntity;
import com.velvevia.mall.android.entity.ServiceCenterEntity;
import com.velvevia.mall.android.entity.ServiceDetailsEntity;
import com.velvevia.mall.android.entity.SharePosterEntity;
import com.velvevia.mall.android.entity.ShoppingCarEntity;
import com.velvevia.mall.android.entity.StoreBrandEntity;
import com.velvevia.mall.android.entity.StoreCommodityEntity;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;
import com.velvevia.mall.android.entity.StoreCommodityTypeEntity;
import com.velvevia.mall.android.entity.StoreInfoEntity;
import com.velvevia.mall.android.entity.StyleListEntity;
import com.velvevia.mall.android.entity.TeamInfoEntity;
import com.velvevia.mall.android.entity.TeamMemberEntity;
import com.velvevia.mall.android.entity.TemplateEntity;
import com.velvevia.mall.android.entity.TemplateInfoDetailsEntity;
import com.velvevia.mall.android.entity.TestEntity;
import com.velvevia.mall.android.entity.TheCommissionDtailsEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.entity.TheManagerAssetEntity;
import com.velvevia.mall.android.entity.UpLoadHouseInfoRequest;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.entity.UserIntegralEntity;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.entity.VersionUpdateEntity;
import com.velvevia.mall.android.entity.WorkBenchHelpEntity;
import com.velvevia.mall.android.entity.WorkBenchMessageEntity;
import com.velvevia.mall.android.entity.WxPayEntity;
import com.velvevia.mall.android.http.common.ApiPaths;
import com.velvevia.mall.android.http.common.HttpResult;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MallApiService {

    /**
     * Implicitly public static final, as every interface field is, and taken from
     * ApiPaths.baseUrl. No path below starts with a slash, so Retrofit appends each one to the
     * base URL's own path, which Retrofit requires to end in a slash.
     */
    String baseUrl = ApiPaths.baseUrl;

    /**
     * Form methods like this one send the map as an application/x-www-form-urlencoded body.
     * Retrofit URL-encodes every key and value and rejects a null map, a null key or a null value
     * with IllegalArgumentException, so callers must leave absent parameters out rather than map
     * them to null. An empty map still sends a request with an empty form body.
     */
    @FormUrlEncoded
    @POST("v1/user/escorglist")
    Flowable<HttpResult<List<ServiceCenterEntity>>> getEscOrgList(
            @FieldMap Map<String, String> map);

    /**
     * No request is made until the returned Flowable is subscribed, and every subscription posts
     * again, so a retry or a second subscriber repeats the call. The reply's data is parsed as a
     * list of IntegralDetailsEntity.
     */
    @FormUrlEncoded
    @POST("v1/user/queryUserIntegralBillInfo")
    Flowable<HttpResult<List<IntegralDetailsEntity>>> getUserIntegralBills(
            @FieldMap Map<String, String> map);

    /**
     * searchList, with no version segment, is also the path of searchShopCollections,
     * submitSearchAckA, searchCommodityPage, searchCommodityA, searchCommodityB, searchCommodityC,
     * searchBrandPriceSetting and submitSearchActionC through G. Only the declared data type
     * differs among them, so the method a caller picks alone decides how the reply is parsed.
     */
    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<List<CommodityEntity>>> searchCommodities(
            @FieldMap Map<String, String> map);

    /**
     * Parses each element as OrderDetailsEntity, the type that getOrderDetail and getOrderDetailV2
     * return singly, so one model serves the list and both detail calls. searchOrders posts to the
     * v2 workbench orderlist instead and uses SearchOrderEntity.
     */
    @FormUrlEncoded
    @POST("v1/order/orderlist")
    Flowable<HttpResult<List<OrderDetailsEntity>>> getOrderList(
            @FieldMap Map<String, String> map);

    /**
     * The data is typed as Object, so the converter does not map it to any model. Callers of this
     * and the other Object-typed methods act only on the HttpResult wrapper, not on a payload.
     */
    @FormUrlEncoded
    @POST("v1/user/modifyinfo")
    Flowable<HttpResult<Object>> modifyUserInfo(@FieldMap Map<String, String> map);

    /**
     * With Retrofit's RxJava 2 call adapter, a non-2xx HTTP status arrives as an onError
     * HttpException rather than as an item, so only successful replies are parsed into an
     * OssTokenEntity.
     */
    @FormUrlEncoded
    @POST("v1/sys/getosstoken")
    Flowable<HttpResult<OssTokenEntity>> getOssToken(@FieldMap Map<String, String> map);

    /**
     * Shares the v3/workbench/usermanage prefix with getDesignerDetail, getDesignerList and
     * getDesignerUserList. Unlike those, it returns untyped data.
     */
    @FormUrlEncoded
    @POST("v3/workbench/usermanage/updatedesigner")
    Flowable<HttpResult<Object>> updateDesigner(@FieldMap Map<String, String> map);

    /**
     * Which entries come back depends on the fields the caller puts in the map. The interface
     * fixes no keys, so the parameter names live with each caller.
     */
    @FormUrlEncoded
    @POST("v1/sys/getdict")
    Flowable<HttpResult<List<GetDictEntity>>> getDictList(
            @FieldMap Map<String, String> map);

    /**
     * Returns one InstallMasterServiceOrderDetailsEntity. getDispatchByStatus, under the same
     * v1/workbench1 prefix, parses its list into InstallMasterServiceOrderEntity elements.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/getOrderDetilByOrderId")
    Flowable<HttpResult<InstallMasterServiceOrderDetailsEntity>> getInstallMasterOrderDetail(@FieldMap Map<String, String> map);

    /**
     * Parsed into UserEntity, the same model that getUserDetailByUnionId, login and loginAlt
     * return, so code reading a user does not depend on which of these four produced it.
     */
    @FormUrlEncoded
    @POST("v3/user/detail")
    Flowable<HttpResult<UserEntity>> getUserDetail(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v3/user/detailbyunionid")
    Flowable<HttpResult<UserEntity>> getUserDetailByUnionId(@FieldMap Map<String, String> map);

    /**
     * Returns untyped data, so a caller that needs the stored address list after saving has to
     * request it again through getAddresses.
     */
    @FormUrlEncoded
    @POST("v1/user/saveaddress")
    Flowable<HttpResult<Object>> saveAddress(@FieldMap Map<String, String> map);

    /**
     * Elements are AddressEntity. saveAddress, setDefaultAddress and deleteAddress all post form
     * maps to the same v1/user prefix.
     */
    @FormUrlEncoded
    @POST("v1/user/addresses")
    Flowable<HttpResult<List<AddressEntity>>> getAddresses(@FieldMap Map<String, String> map);

    /**
     * getAreaCityList and getOpenCityList post to different paths but parse into the same
     * AreaCityListEntity list, so one model can hold either reply.
     */
    @FormUrlEncoded
    @POST("v1/sys/citylist")
    Flowable<HttpResult<List<AreaCityListEntity>>> getAreaCityList(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/sys/opencitylist")
    Flowable<HttpResult<List<AreaCityListEntity>>> getOpenCityList(
            @FieldMap Map<String, String> map);

    /**
     * Uses CrgCityListEntity, a different model from the AreaCityListEntity of the two sys city
     * lists above and from the CityListEntity of getCityList.
     */
    @FormUrlEncoded
    @POST("v1/user/orgcitylist")
    Flowable<HttpResult<List<CrgCityListEntity>>> getOrgCityList(
            @FieldMap Map<String, String> map);

    /**
     * Elements are EscOrgListbyCityEntity. getEscOrgList at the top posts to escorglist under the
     * same prefix and parses into ServiceCenterEntity instead.
     */
    @FormUrlEncoded
    @POST("v1/user/escorglistbycity")
    Flowable<HttpResult<List<EscOrgListbyCityEntity>>> getEscOrgListByCity(
            @FieldMap Map<String, String> map);

    /**
     * messagesindex returns one MessageIndexEntity, while messages below returns a list of
     * MessageEntity. The two are separate requests and share no state in this interface.
     */
    @FormUrlEncoded
    @POST("v1/user/messagesindex")
    Flowable<HttpResult<MessageIndexEntity>> getMessagesIndex(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/user/messages")
    Flowable<HttpResult<List<MessageEntity>>> getMessages(
            @FieldMap Map<String, String> map);

    /**
     * setDefaultAddress and deleteAddress return untyped data, so the AddressEntity list is only
     * current after another getAddresses call.
     */
    @FormUrlEncoded
    @POST("v1/user/addressdefault")
    Flowable<HttpResult<Object>> setDefaultAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/user/deladdress")
    Flowable<HttpResult<Object>> deleteAddress(@FieldMap Map<String, String> map);

    /**
     * checkModifyPhone and modifyPhone are independent calls. Nothing here ties them together, so
     * any required order between the check and the change is kept by the caller or the server.
     */
    @FormUrlEncoded
    @POST("v1/user/modifyphonecheck")
    Flowable<HttpResult<Object>> checkModifyPhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/user/modifyphone")
    Flowable<HttpResult<Object>> modifyPhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/sys/version")
    Flowable<HttpResult<VersionUpdateEntity>> getVersionUpdate(
            @FieldMap Map<String, String> map);

    /**
     * getBrandIndex returns a StoreInfoEntity, while getBrandIndexList further down returns a list
     * of its nested GoodsListBean, so both depend on that nested class keeping its name and place.
     */
    @FormUrlEncoded
    @POST("v1/goods/brandindex")
    Flowable<HttpResult<StoreInfoEntity>> getBrandIndex(@FieldMap Map<String, String> map);

    /**
     * Goes to the v2 shopgoodsearch path and returns a single SearchMerchantStoreEntity, not a
     * list.
     */
    @FormUrlEncoded
    @POST("v2/goods/shopgoodsearch")
    Flowable<HttpResult<SearchMerchantStoreEntity>> searchShopGoods(
            @FieldMap Map<String, String> map);

    @POST("v1/user/addcollection")
    Flowable<HttpResult<Object>> addCollection(@Body AddCollectionRequest entity);

    /**
     * addSecondary and editSecondary both send AddStylistRequest, and getEditSecondary returns
     * that same type as reply data, so a loaded record can be changed and posted back without
     * conversion.
     */
    @POST("v1/workbench/addsecondary")
    Flowable<HttpResult<Object>> addSecondary(@Body AddStylistRequest entity);

    /**
     * getAfterServiceList and getAfterServiceDetail, under the same v1/order prefix, parse into
     * AfterSalesEntity and ServiceDetailsEntity, not into this request type.
     */
    @POST("v1/order/orderafterserviceadd")
    Flowable<HttpResult<Object>> applyForAfterSales(
            @Body ApplyForAfterSalesRequest entity);

    /**
     * buySettlement, settleAccount and settleByScan all parse into OrderAffirmEntity, so each
     * settlement path yields the same confirmation model. settleAccount and settleByScan also
     * share CloseAnAccountRequest as their body.
     */
    @POST("v1/goods/buysettlement")
    Flowable<HttpResult<OrderAffirmEntity>> buySettlement(@Body BuySettlementReqeust entity);

    @POST("v2/goods/settlement")
    Flowable<HttpResult<OrderAffirmEntity>> settleAccount(
            @Body CloseAnAccountRequest entity);

    /**
     * Uses the same brandlistbytype path as getBrandListByType. This method sends a serialized
     * FilterBrandListRequest body, while the other sends a form map. Which encoding the server
     * accepts is not fixed here.
     */
    @POST("v1/goods/brandlistbytype")
    Flowable<HttpResult<List<NewBrandEntity>>> filterBrandList(
            @Body FilterBrandListRequest entity);

    /**
     * goodbrandsearch is also declared as searchGoodBrands with a form map. Both parse a
     * SearchBrandEntity list, so they differ only in how the request is encoded.
     */
    @POST("v1/goods/goodbrandsearch")
    Flowable<HttpResult<List<SearchBrandEntity>>> searchBrandsByType(
            @Body FilterCommodityTypeRequest entity);

    /**
     * Returns WxPayEntity, the same type payOrder returns, so the data from creating an order and
     * from paying an existing one is handled by one model.
     */
    @POST("v2/order/genorder")
    Flowable<HttpResult<WxPayEntity>> generateOrder(@Body GenOrderRequest entity);

    /**
     * deleteCartItemsForUser and deleteCart both send an IdsRequest body, one under the workbench
     * usermanage prefix and one under v1/goods.
     */
    @POST("v1/workbench/usermanage/delcart")
    Flowable<HttpResult<Object>> deleteCartItemsForUser(@Body IdsRequest entity);

    /**
     * MerchantMoneyScaleUpdatePrepayRateEntity is the body of three calls: this one,
     * updateMaxPayIntegrateRate and updateSjShopGoodsMaxPayRate. Each has its own path, so a
     * change to that class reaches all three requests.
     */
    @POST("v1/workbench/updateprepayrate")
    Flowable<HttpResult<Object>> updatePrepayRate(
            @Body MerchantMoneyScaleUpdatePrepayRateEntity entity);

    /**
     * Sends MerchantStoreScaleEntity, unlike the three calls that take
     * MerchantMoneyScaleUpdatePrepayRateEntity.
     */
    @POST("v1/workbench/shopmanage/updatesjshopmaxpayintegraterate")
    Flowable<HttpResult<Object>> updateShopMaxPayIntegrateRate(
            @Body MerchantStoreScaleEntity entity);

    /**
     * This is the only call here that uses either PaySuccessRequestEntity or
     * HotGoodListParentEntity, so changes to them affect no other request.
     */
    @POST("v1/goods/getshowindex")
    Flowable<HttpResult<HotGoodListParentEntity>> getShowIndexGoods(
            @Body PaySuccessRequestEntity entity);

    @POST("v1/workbench/escorgbrandsort")
    Flowable<HttpResult<Object>> sortEscOrgBrands(@Body PlatformSortEntity entity);

    /**
     * Sends a PreferentialGoodsParentEntity. getTopOrIndexPreferential further down reads
     * toporindexlist into PreferentialGoodsEntity elements.
     */
    @POST("v1/workbench/escmanage/showindexsort")
    Flowable<HttpResult<Object>> sortShowIndex(
            @Body PreferentialGoodsParentEntity entity);

    /**
     * searchGoods and searchUserGoods both send RecommendReqeust. This one yields a
     * SearchCommodityEntity list and the other a CommodityRecommendParentEntity, so the same
     * request object serves two reply shapes.
     */
    @POST("v2/goods/goodsearch")
    Flowable<HttpResult<List<SearchCommodityEntity>>> searchGoods(
            @Body RecommendReqeust entity);

    @POST("v1/progress/saveprogresshouse")
    Flowable<HttpResult<Object>> saveProgressHouse(@Body UpLoadHouseInfoRequest entity);

    /**
     * The whole list is serialized into one body, so all CommentRequest items travel in a single
     * request and succeed or fail together from the client's view. An empty list is still posted.
     */
    @POST("v1/order/ordercommentadd")
    Flowable<HttpResult<Object>> addOrderComments(@Body List<CommentRequest> entity);

    /**
     * The only method returning Observable instead of Flowable, so it has no backpressure and
     * needs Observer-style subscribers. getTestInstList posts to the same testinst path as a
     * Flowable.
     */
    @FormUrlEncoded
    @POST("testinst")
    Observable<HttpResult<List<TestEntity>>> getTestList(
            @FieldMap Map<String, String> map);

    /**
     * This v2 list parses into ExamineCarGoEntity, while getFollowLogisticsDetail, under v1, uses
     * ExamineCargoDetailsEntity, so the list and the detail use different models and versions.
     */
    @FormUrlEncoded
    @POST("v2/workbench/orderfollowlogistics")
    Flowable<HttpResult<List<ExamineCarGoEntity>>> getFollowLogistics(
            @FieldMap Map<String, String> map);

    /**
     * Elements are SendOrderListEntity. getDispatchDetail posts to the v2 orderdispatchdetail path
     * and returns InstallServiceSendOrderEntity.
     */
    @FormUrlEncoded
    @POST("v2/workbench/orderdispatchlist")
    Flowable<HttpResult<List<SendOrderListEntity>>> getDispatchOrderList(
            @FieldMap Map<String, String> map);

    /**
     * getFollowServices and getFollowServiceDetail both use AfterSaleEntity, one as list elements
     * and one as the single result, so a list item and a detail reply share one model.
     */
    @FormUrlEncoded
    @POST("v1/workbench/orderfollowservices")
    Flowable<HttpResult<List<AfterSaleEntity>>> getFollowServices(
            @FieldMap Map<String, String> map);


    /**
     * checkFollowLogistics, just below, posts to orderfollowlogisticscheck and returns untyped
     * data, so this detail call is how the record can be read again.
     */
    @FormUrlEncoded
    @POST("v1/workbench/orderfollowlogisticsdetail")
    Flowable<HttpResult<ExamineCargoDetailsEntity>> getFollowLogisticsDetail(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/orderfollowlogisticscheck")
    Flowable<HttpResult<Object>> checkFollowLogistics(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/orderfollowservicesdetail")
    Flowable<HttpResult<AfterSaleEntity>> getFollowServiceDetail(
            @FieldMap Map<String, String> map);

    /**
     * confirmFollowService returns untyped data. getFollowServiceDetail is the typed read in the
     * same orderfollowservices group.
     */
    @FormUrlEncoded
    @POST("v1/workbench/orderfollowservicesconfirm")
    Flowable<HttpResult<Object>> confirmFollowService(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<List<MyShopCollectionsEntity>>> searchShopCollections(
            @FieldMap Map<String, String> map);

    /**
     * Returns AddStylistRequest, the type editSecondary takes as its body.
     */
    @FormUrlEncoded
    @POST("v1/workbench/usermanage/goeditsecondary")
    Flowable<HttpResult<AddStylistRequest>> getEditSecondary(@FieldMap Map<String, String> map);


    /**
     * modifyCartNum and modifyCart differ only in path. modifyCartNumForUser posts to the
     * workbench usermanage counterpart with the same form encoding.
     */
    @FormUrlEncoded
    @POST("v1/goods/modifycartnum")
    Flowable<HttpResult<Object>> modifyCartNum(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/goods/modifycart")
    Flowable<HttpResult<Object>> modifyCart(@FieldMap Map<String, String> map);

    /**
     * Posts a form map rather than a body, unlike generateOrder, though both return WxPayEntity.
     */
    @FormUrlEncoded
    @POST("v1/order/pay")
    Flowable<HttpResult<WxPayEntity>> payOrder(@FieldMap Map<String, String> map);

    /**
     * The ordersaledetail paths mix versions. Refund is v1; detail, confirm and edit are v2;
     * confirmSaleDetailV2, settlement, delete, add and the Sj detail are v1. A version change is
     * therefore made per method.
     */
    @FormUrlEncoded
    @POST("v1/workbench/ordersaledetailrefund")
    Flowable<HttpResult<Object>> refundSaleDetail(@FieldMap Map<String, String> map);

    /**
     * Returns one ClientOrderDetailsParentEntity. getSaleOrders, under v2/workbench/ordersale,
     * parses into SalesOrdersClicentOrderEntity elements instead.
     */
    @FormUrlEncoded
    @POST("v2/workbench/ordersaledetail")
    Flowable<HttpResult<ClientOrderDetailsParentEntity>> getSaleOrderDetail(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v2/workbench/ordersaledetailconfirm")
    Flowable<HttpResult<Object>> confirmSaleDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v2/workbench/ordersaledetailedit")
    Flowable<HttpResult<Object>> editSaleDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v2/workbench/orderdispatchdetail")
    Flowable<HttpResult<InstallServiceSendOrderEntity>> getDispatchDetail(@FieldMap Map<String, String> map);

    /**
     * Part of the v1/workbench12 group with getMasterList and confirmInstallation. All three post
     * form maps, and only getMasterList returns typed data, an InstallMasterEntity.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/deleteOrRePd")
    Flowable<HttpResult<Object>> deleteOrRepeatPd(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench12/queryMasterList")
    Flowable<HttpResult<InstallMasterEntity>> getMasterList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench12/confirmation")
    Flowable<HttpResult<Object>> confirmInstallation(@FieldMap Map<String, String> map);

    /**
     * Returns SearchOrderEntity elements, not the OrderDetailsEntity of getOrderList.
     */
    @FormUrlEncoded
    @POST("v2/workbench/orderlist")
    Flowable<HttpResult<List<SearchOrderEntity>>> searchOrders(
            @FieldMap Map<String, String> map);

    /**
     * Posts to searchList like the search methods but types the data as Object, so any reply
     * content beyond the HttpResult wrapper is left unmapped.
     */
    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<Object>> submitSearchAckA(@FieldMap Map<String, String> map);

    /**
     * membergradelistbyfx returns TeamMemberEntity elements, and membergradcountbyfx below returns
     * one DistributionMemberTeamNumEntity. The two are separate requests.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/membergradelistbyfx")
    Flowable<HttpResult<List<TeamMemberEntity>>> getMemberGradeList(
            @FieldMap Map<String, String> map);

    /**
     * v2/workbench/memberlistindex is also declared as getMemberListIndexV2 with the same
     * ExperienceCenterTeamEntity list type, so the two methods send identical requests.
     */
    @FormUrlEncoded
    @POST("v2/workbench/memberlistindex")
    Flowable<HttpResult<List<ExperienceCenterTeamEntity>>> getMemberListIndex(
            @FieldMap Map<String, String> map);

    /**
     * Elements are OwnerInfoEntity, while getDesignerList under the same prefix uses
     * StyleListEntity.
     */
    @FormUrlEncoded
    @POST("v3/workbench/usermanage/designeruserlist")
    Flowable<HttpResult<List<OwnerInfoEntity>>> getDesignerUserList(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench1/membergradcountbyfx")
    Flowable<HttpResult<DistributionMemberTeamNumEntity>> getMemberGradeCount(
            @FieldMap Map<String, String> map);

    /**
     * Unlike most list endpoints, commentlist returns one EvaluateListEntity, not a list.
     * getOwnerComments posts to a different commentlist path and gets OwnerEvaluateEntity
     * elements.
     */
    @FormUrlEncoded
    @POST("v1/goods/commentlist")
    Flowable<HttpResult<EvaluateListEntity>> getCommentList(
            @FieldMap Map<String, String> map);

    /**
     * getHouseServiceDetail returns MealOrderDetailsEntity, and finishHouseService returns untyped
     * data. Both live under v3/workbench/usermanage.
     */
    @FormUrlEncoded
    @POST("v3/workbench/usermanage/houseservicedetail")
    Flowable<HttpResult<MealOrderDetailsEntity>> getHouseServiceDetail(
            @FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v3/workbench/usermanage/finishhouseservice")
    Flowable<HttpResult<Object>> finishHouseService(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<List<CommodityEntity>>> searchCommodityPage(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v3/workbench/usermanage/commentlist")
    Flowable<HttpResult<List<OwnerEvaluateEntity>>> getOwnerComments(
            @FieldMap Map<String, String> map);


    /**
     * Elements are ShoppingCarEntity. The usermanage cartlist path, read by getRecommendCartList,
     * parses into RecommendListEntity instead.
     */
    @FormUrlEncoded
    @POST("v1/goods/cartlist")
    Flowable<HttpResult<List<ShoppingCarEntity>>> getCartList(
            @FieldMap Map<String, String> map);


    /**
     * searchCommodityA, searchCommodityB and searchCommodityC are declared identically to
     * searchCommodities and searchCommodityPage, with the same path and the same CommodityEntity
     * list, so any of the five builds the same request from the same map.
     */
    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<List<CommodityEntity>>>
    searchCommodityA(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<List<CommodityEntity>>>
    searchCommodityB(@FieldMap Map<String, String> map);


    /**
     * aa is a bare relative path, resolved directly under the base URL like searchList, testinst
     * and cityList.
     */
    @FormUrlEncoded
    @POST("aa")
    Flowable<HttpResult<Object>> submitAaRequest(@FieldMap Map<String, String> map);

    /**
     * The data is a plain list of strings, not an entity list, so the converter needs no model
     * class for it.
     */
    @FormUrlEncoded
    @POST("v2/goods/randomcates")
    Flowable<HttpResult<List<String>>> getRandomCates(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/goods/randomshops")
    Flowable<HttpResult<List<RandomMerchantStoreEntity>>> getRandomShops(
            @FieldMap Map<String, String> map);


    /**
     * Returns MerchantAlianceHomeEntity, whose nested ShopListBean is also the element type of
     * getShopListByType below.
     */
    @FormUrlEncoded
    @POST("v3/index/shopindex")
    Flowable<HttpResult<MerchantAlianceHomeEntity>> getShopIndex(
            @FieldMap Map<String, String> map);

    /**
     * The result element is a nested type of MerchantAlianceHomeEntity. Renaming or moving that
     * nested class breaks parsing of this reply.
     */
    @FormUrlEncoded
    @POST("v3/goods/shoplistbytype")
    Flowable<HttpResult<List<MerchantAlianceHomeEntity.ShopListBean>>>
    getShopListByType(@FieldMap Map<String, String> map);


    /**
     * Elements are StoreInfoEntity.GoodsListBean, so renaming or moving that nested class breaks
     * parsing here as well.
     */
    @FormUrlEncoded
    @POST("v1/goods/brandindexlist")
    Flowable<HttpResult<List<StoreInfoEntity.GoodsListBean>>> getBrandIndexList(
            @FieldMap Map<String, String> map);

    /**
     * Returns one CommodityDetailsEntity. getGoodsAttr below reads goodsAttr into
     * RecommendGoodsAttrEntity through a separate request.
     */
    @FormUrlEncoded
    @POST("v1/goods/goodsinfo")
    Flowable<HttpResult<CommodityDetailsEntity>> getGoodsInfo(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/order/orderafterservicelist")
    Flowable<HttpResult<List<AfterSalesEntity>>> getAfterServiceList(
            @FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/order/orderafterservicedetail")
    Flowable<HttpResult<ServiceDetailsEntity>> getAfterServiceDetail(
            @FieldMap Map<String, String> map);


    /**
     * addCart and addCartForUser post form maps to v1/goods/addcart and to its workbench
     * usermanage counterpart. Both return untyped data.
     */
    @FormUrlEncoded
    @POST("v1/goods/addcart")
    Flowable<HttpResult<Object>> addCart(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/usermanage/addcart")
    Flowable<HttpResult<Object>> addCartForUser(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/usermanage/modifycartnum")
    Flowable<HttpResult<Object>> modifyCartNumForUser(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/goods/goodsAttr")
    Flowable<HttpResult<RecommendGoodsAttrEntity>> getGoodsAttr(
            @FieldMap Map<String, String> map);


    /**
     * Untyped data. deleteOrder and confirmUserOrder, under the same v1/order prefix, also return
     * Object.
     */
    @FormUrlEncoded
    @POST("v1/order/ordercancel")
    Flowable<HttpResult<Object>> cancelOrder(
            @FieldMap Map<String, String> map);


    /**
     * Returns one RegionalBrandEntity, not a list, although the path is named shoplist.
     */
    @FormUrlEncoded
    @POST("v1/workbench/shoplist")
    Flowable<HttpResult<RegionalBrandEntity>> getShopList(
            @FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<List<CommodityEntity>>> searchCommodityC(
            @FieldMap Map<String, String> map);

    /**
     * SalesOrdersClicentOrderEntity is also the element type of getSaleServiceListSj and
     * checkSaleListSj, so these three list calls share one model.
     */
    @FormUrlEncoded
    @POST("v2/workbench/ordersale")
    Flowable<HttpResult<List<SalesOrdersClicentOrderEntity>>> getSaleOrders(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<Object>> submitSearchActionC(@FieldMap Map<String, String> map);


    /**
     * Takes the AddStylistRequest that getEditSecondary returns and posts it as a serialized body
     * under v1/workbench/usermanage.
     */
    @POST("v1/workbench/usermanage/editsecondary")
    Flowable<HttpResult<Object>> editSecondary(@Body AddStylistRequest entity);

    @POST("v2/goods/scansettlement")
    Flowable<HttpResult<OrderAffirmEntity>> settleByScan(
            @Body CloseAnAccountRequest entity);

    @POST("v1/goods/delcart")
    Flowable<HttpResult<Object>> deleteCart(@Body IdsRequest entity);

    @POST("v2/workbench/updatemaxpayintegraterate")
    Flowable<HttpResult<Object>> updateMaxPayIntegrateRate(
            @Body MerchantMoneyScaleUpdatePrepayRateEntity entity);

    @POST("v2/workbench/usermanage/goodsearch")
    Flowable<HttpResult<CommodityRecommendParentEntity>> searchUserGoods(
            @Body RecommendReqeust entity);

    /**
     * The whole UpLoadImgInfoEvent list becomes one serialized body, so all records go in a single
     * request and a failure affects the whole batch.
     */
    @POST("v1/sys/uploadimginfo")
    Flowable<HttpResult<Object>> uploadImgInfo(
            @Body List<UpLoadImgInfoEvent> listEntity);


    @FormUrlEncoded
    @POST("testinst")
    Flowable<HttpResult<List<TestEntity>>> getTestInstList(
            @FieldMap Map<String, String> map);


    /**
     * Elements are LogisticsShopEntity. escorglogisticsmodify, escorglogisticsadd and
     * escorglogisticsdelete further down return untyped data, so the list has to be fetched again
     * to see their effect.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/escorglogisticslist")
    Flowable<HttpResult<List<LogisticsShopEntity>>> getEscOrgLogisticsList(
            @FieldMap Map<String, String> map);


    /**
     * v2/workbench/savebankcard is declared twice, here and as saveBankCardV2. Both post a form
     * map and return Object, so either sends the same request.
     */
    @FormUrlEncoded
    @POST("v2/workbench/savebankcard")
    Flowable<HttpResult<Object>> saveBankCard(
            @FieldMap Map<String, String> map);

    /**
     * getUserBankCardInfo is declared twice. Here the data parses into BankEntity, and in
     * getUserBankCardInfoB it parses into BankInfoEntity, so the caller's choice of method fixes
     * the model.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/getUserBankCardInfo")
    Flowable<HttpResult<BankEntity>> getUserBankCard(@FieldMap Map<String, String> map);


    /**
     * saveLogisticsCharge returns untyped data, and selectLogisticsChargeByOrg parses its list
     * into LogisticsMoneyListEntity.
     */
    @FormUrlEncoded
    @POST("v1/workbench/listescorgcates")
    Flowable<HttpResult<List<LogisticsMoneyCateEntity>>> listEscOrgCates(
            @FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/savelogisticscharge")
    Flowable<HttpResult<Object>> saveLogisticsCharge(@FieldMap Map<String, String> map);


    /**
     * The server path spells the name as selectLogicticsChargeByEesOrgId, which differs from the
     * Java method name, so a search by path needs that exact spelling.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/selectLogicticsChargeByEesOrgId")
    Flowable<HttpResult<List<LogisticsMoneyListEntity>>> selectLogisticsChargeByOrg(
            @FieldMap Map<String, String> map);


    /**
     * withdraw below returns untyped data, so reading the AccountEntity again needs another call
     * to this method.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/queryRoleMoney")
    Flowable<HttpResult<AccountEntity>> getRoleMoney(
            @FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v2/workbench/withdraw")
    Flowable<HttpResult<Object>> withdraw(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<Object>> submitSearchActionD(@FieldMap Map<String, String> map);


    /**
     * The Sj-suffixed calls checkSaleSj, getSaleDetailSj, getSaleServiceListSj,
     * submitSaleServiceSj and checkSaleListSj sit under v1/workbench. Only getSaleDetailSj returns
     * a single entity, MerchantServiceDetailsEntity.
     */
    @FormUrlEncoded
    @POST("v1/workbench/ordersalechecksj")
    Flowable<HttpResult<Object>> checkSaleSj(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/ordersaledetailsj")
    Flowable<HttpResult<MerchantServiceDetailsEntity>> getSaleDetailSj(@FieldMap Map<String, String> map);


    /**
     * Elements are InstallMasterServiceOrderEntity. getInstallMasterOrderDetail near the top
     * returns InstallMasterServiceOrderDetailsEntity under the same workbench1 prefix.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/getDispachByStatus")
    Flowable<HttpResult<List<InstallMasterServiceOrderEntity>>> getDispatchByStatus(@FieldMap Map<String, String> map);


    /**
     * changOrderDispatchStatues is declared three times, as changeDispatchStatus,
     * changeDispatchStatusB and changeDispatchStatusC, with identical signatures. All three send
     * the same request, and only the map contents can differ.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/changOrderDispatchStatues")
    Flowable<HttpResult<Object>> changeDispatchStatus(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench1/changOrderDispatchStatues")
    Flowable<HttpResult<Object>> changeDispatchStatusB(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench1/changOrderDispatchStatues")
    Flowable<HttpResult<Object>> changeDispatchStatusC(@FieldMap Map<String, String> map);

    /**
     * deleteOrderDispatch is a separate path from the three changOrderDispatchStatues declarations
     * and from deleteOrRePd under workbench12.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/deleteOrderDispatch")
    Flowable<HttpResult<Object>> deleteDispatchOrder(@FieldMap Map<String, String> map);


    /**
     * Elements are StoreCommodityEntity. getGoodsByBrand uses
     * StoreCommodityTheShelvesOperationEntity, the same type that listMaxPayIntegrateRate and
     * listEscOrgGoodsPayRate return.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/getGoodsByShopId")
    Flowable<HttpResult<List<StoreCommodityEntity>>> getGoodsByShop(@FieldMap Map<String, String> map);

    /**
     * Types searchList data as MerchantBrandPriceSettingEntity, the same type getShopBrandsPrice
     * uses for getShopBrandsList.
     */
    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<MerchantBrandPriceSettingEntity>> searchBrandPriceSetting(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench1/getGoodsByBrandId")
    Flowable<HttpResult<List<StoreCommodityTheShelvesOperationEntity>>> getGoodsByBrand(@FieldMap Map<String, String> map);

    /**
     * changegoodsstatus under v1/workbench and changShopGoodStatesUP under v1/workbench1 are
     * separate paths, and both return untyped data.
     */
    @FormUrlEncoded
    @POST("v1/workbench/changegoodsstatus")
    Flowable<HttpResult<Object>> changeGoodsStatus(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench1/changShopGoodStatesUP")
    Flowable<HttpResult<Object>> changeShopGoodStates(@FieldMap Map<String, String> map);

    /**
     * orderconfirmlist here and orderreconfirmlist further down both parse into
     * ManagerOrderAffirmEntity, so both lists share one element model.
     */
    @FormUrlEncoded
    @POST("v1/workbench/orderconfirmlist")
    Flowable<HttpResult<List<ManagerOrderAffirmEntity>>> getOrderConfirmList(@FieldMap Map<String, String> map);


    /**
     * v1/workbench/orderconfirm is also declared as confirmOrderB with the same signature, and
     * both send the same form request. confirmUserOrder posts to v1/order/orderconfirm instead.
     */
    @FormUrlEncoded
    @POST("v1/workbench/orderconfirm")
    Flowable<HttpResult<Object>> confirmOrder(@FieldMap Map<String, String> map);


    /**
     * Returns a single OrderAffirmDetailsEntity, distinct from the OrderAffirmEntity that the
     * settlement calls return.
     */
    @FormUrlEncoded
    @POST("v1/workbench/orderconfirmdetail")
    Flowable<HttpResult<OrderAffirmDetailsEntity>> getOrderConfirmDetail(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/orderconfirm")
    Flowable<HttpResult<Object>> confirmOrderB(@FieldMap Map<String, String> map);

    /**
     * Elements are ExtraUserEntity. confirmFollowDispatch posts to orderfollowdispatchconfirm and
     * returns untyped data.
     */
    @FormUrlEncoded
    @POST("v1/workbench/orderfollowdispatch")
    Flowable<HttpResult<List<ExtraUserEntity>>> getFollowDispatch(@FieldMap Map<String, String> map);


    /**
     * Returns one TheManageRassistantStoreManagerTeamNumEntity under v1/workbench1, unlike
     * memberlistindex, which is v2.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/memberListIndexCount")
    Flowable<HttpResult<TheManageRassistantStoreManagerTeamNumEntity>> getMemberListIndexCount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<Object>> submitSearchActionE(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<Object>> submitSearchActionF(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("searchList")
    Flowable<HttpResult<Object>> submitSearchActionG(@FieldMap Map<String, String> map);


    /**
     * The workbench12 billdetail calls getBillDetailFdz, getBillDetailDisAndShop,
     * getBillDetailMaster, getBillDetailDz and getBillDetailDisAndDesigner all parse into
     * AssetDetailsEntity lists, so one model reads every variant. Only the path suffix differs.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/billdetailfdz")
    Flowable<HttpResult<List<AssetDetailsEntity>>> getBillDetailFdz(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench12/billdetaildisandshop")
    Flowable<HttpResult<List<AssetDetailsEntity>>> getBillDetailDisAndShop(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench12/billdetailmaster")
    Flowable<HttpResult<List<AssetDetailsEntity>>> getBillDetailMaster(@FieldMap Map<String, String> map);

    /**
     * billdetaildisandshop is posted by both getBillDetailDisAndShop and getBillDetailDisAndShopB
     * with identical signatures.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/billdetaildisandshop")
    Flowable<HttpResult<List<AssetDetailsEntity>>> getBillDetailDisAndShopB(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench12/billdetaildz")
    Flowable<HttpResult<List<AssetDetailsEntity>>> getBillDetailDz(@FieldMap Map<String, String> map);

    /**
     * Elements are FilterUserEntity, in contrast to the AssetDetailsEntity lists of the billdetail
     * calls around it.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/queryImOrFdcList")
    Flowable<HttpResult<List<FilterUserEntity>>> getImOrFdcList(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench12/billdetaildisanddesigner")
    Flowable<HttpResult<List<AssetDetailsEntity>>> getBillDetailDisAndDesigner(@FieldMap Map<String, String> map);

    /**
     * Returns one TheManagerAssetEntity. getBillRelationOrder, also under workbench12, returns
     * BillRelationOrderEntity.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/workassetsindex")
    Flowable<HttpResult<TheManagerAssetEntity>> getWorkAssetsIndex(@FieldMap Map<String, String> map);

    /**
     * v1/order/orderdetail is also declared as getOrderDetailAck with Object data. This one parses
     * OrderDetailsEntity, and getOrderDetailV2 posts to v2/workbench/orderdetail with the same
     * type.
     */
    @FormUrlEncoded
    @POST("v1/order/orderdetail")
    Flowable<HttpResult<OrderDetailsEntity>> getOrderDetail(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/order/orderdetail")
    Flowable<HttpResult<Object>> getOrderDetailAck(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/order/orderconfirm")
    Flowable<HttpResult<Object>> confirmUserOrder(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/order/orderdel")
    Flowable<HttpResult<Object>> deleteOrder(@FieldMap Map<String, String> map);


    /**
     * changeEscOrgBaseInfo returns untyped data, so the updated ExperienceStoresEntity has to be
     * read again through getEscOrgBaseInfo.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/escOrgBaseInfoChange")
    Flowable<HttpResult<Object>> changeEscOrgBaseInfo(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench1/getEscOrgBaseInfo")
    Flowable<HttpResult<ExperienceStoresEntity>> getEscOrgBaseInfo(@FieldMap Map<String, String> map);


    /**
     * escOrgChangeBrandRate and setShopBrandsRate both return untyped data.
     * selectEscOrgChangeBrand and getShopBrandsIntegral, below, parse IntegralListEntity.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/escOrgChangeBrandRate")
    Flowable<HttpResult<Object>> changeEscOrgBrandRate(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench1/setShopBrandsRate")
    Flowable<HttpResult<Object>> setShopBrandsRate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench1/selectEscOrgChangeBrand")
    Flowable<HttpResult<IntegralListEntity>> selectEscOrgChangeBrand(@FieldMap Map<String, String> map);

    /**
     * getShopBrandsList is posted by getShopBrandsIntegral as IntegralListEntity and by
     * getShopBrandsPrice as MerchantBrandPriceSettingEntity, so the same reply is read through
     * whichever model the caller picks.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/getShopBrandsList")
    Flowable<HttpResult<IntegralListEntity>> getShopBrandsIntegral(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench1/getShopBrandsList")
    Flowable<HttpResult<MerchantBrandPriceSettingEntity>> getShopBrandsPrice(@FieldMap Map<String, String> map);


    /**
     * The escorglogistics modify, add and delete calls are independent form posts with untyped
     * replies. getEscOrgLogisticsList is the list call for these paths.
     */
    @FormUrlEncoded
    @POST("v1/workbench1/escorglogisticsmodify")
    Flowable<HttpResult<Object>> modifyEscOrgLogistics(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench1/escorglogisticsadd")
    Flowable<HttpResult<Object>> addEscOrgLogistics(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench1/escorglogisticsdelete")
    Flowable<HttpResult<Object>> deleteEscOrgLogistics(@FieldMap Map<String, String> map);

    @POST("v1/workbench/shopmanage/updatesjshopgoodsmaxpayintegraterate")
    Flowable<HttpResult<Object>> updateSjShopGoodsMaxPayRate(@Body MerchantMoneyScaleUpdatePrepayRateEntity entity);

    /**
     * Sends the whole HotStoreSortEntity list as one body, so every entry goes in one request.
     * setShopTopOrIndex and getShopTopOrIndexList use the form-based shoptoporindex paths.
     */
    @POST("v1/workbench/escmanage/shoptoporindexsort")
    Flowable<HttpResult<Object>> sortShopTopOrIndex(@Body List<HotStoreSortEntity> entity);

    /**
     * Returns one HomeShoppingEntity from v1/index. The v3/index/shopindex call getShopIndex uses
     * MerchantAlianceHomeEntity instead.
     */
    @FormUrlEncoded
    @POST("v1/index")
    Flowable<HttpResult<HomeShoppingEntity>> getHomeIndex(@FieldMap Map<String, String> map);

    /**
     * Elements are MerchantStoreCommodityEntity. bindShopBrand below returns untyped data.
     */
    @FormUrlEncoded
    @POST("v1/workbench/listgoodsstatusbyshopandbrand")
    Flowable<HttpResult<List<MerchantStoreCommodityEntity>>> listGoodsStatusByShopAndBrand(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/shopbindbrand")
    Flowable<HttpResult<Object>> bindShopBrand(@FieldMap Map<String, String> map);

    /**
     * v4/user/regmaster is one of only two v4 paths here; the other is godistributor.
     */
    @FormUrlEncoded
    @POST("v4/user/regmaster")
    Flowable<HttpResult<Object>> registerMaster(@FieldMap Map<String, String> map);


    /**
     * The data is Object, so whatever the reply carries is left unmapped by the converter.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/rejectreason")
    Flowable<HttpResult<Object>> getRejectReason(@FieldMap Map<String, String> map);


    /**
     * regcheckpass returns untyped data. getRegCheckList and getRegCheckDetail are the typed reads
     * in this registration check group.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/regcheckpass")
    Flowable<HttpResult<Object>> passRegCheck(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/user/regorgidentityinfoconfim")
    Flowable<HttpResult<Object>> confirmOrgIdentityInfo(@FieldMap Map<String, String> map);

    /**
     * goregorgidentityinfo, godistributor and goregorgshopinfo all return
     * ApplyForInfoReqeustEntity. The regorgidentityinfoconfim and regorgshopinfo posts return
     * untyped data.
     */
    @FormUrlEncoded
    @POST("v1/user/goregorgidentityinfo")
    Flowable<HttpResult<ApplyForInfoReqeustEntity>> getOrgIdentityInfoForReg(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v4/user/godistributor")
    Flowable<HttpResult<ApplyForInfoReqeustEntity>> getDistributorForReg(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/user/goregorgshopinfo")
    Flowable<HttpResult<ApplyForInfoReqeustEntity>> getOrgShopInfoForReg(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/user/regorgshopinfo")
    Flowable<HttpResult<Object>> registerOrgShopInfo(@FieldMap Map<String, String> map);

    /**
     * v2/user/regorg sits beside the v1 regorg paths and the v4 regmaster. Each version prefix is
     * written out per method, not shared.
     */
    @FormUrlEncoded
    @POST("v2/user/regorg")
    Flowable<HttpResult<Object>> registerOrg(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench12/workbenchhelp")
    Flowable<HttpResult<List<WorkBenchHelpEntity>>> getWorkbenchHelp(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/checkescorg")
    Flowable<HttpResult<Object>> checkEscOrg(@FieldMap Map<String, String> map);

    /**
     * saveshopinfo under v1/workbench returns untyped data. getShopConfig reads MerchantConfig
     * from the shopmanage/shopconf path.
     */
    @FormUrlEncoded
    @POST("v1/workbench/saveshopinfo")
    Flowable<HttpResult<Object>> saveShopInfo(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench12/getUserBankCardInfo")
    Flowable<HttpResult<BankInfoEntity>> getUserBankCardInfoB(@FieldMap Map<String, String> map);

    /**
     * delbankcard returns untyped data. getBankCardList further down lists BankCardEntity
     * elements.
     */
    @FormUrlEncoded
    @POST("v1/workbench/delbankcard")
    Flowable<HttpResult<Object>> deleteBankCard(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v2/workbench/savebankcard")
    Flowable<HttpResult<Object>> saveBankCardV2(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/ordersaleservicelistsj")
    Flowable<HttpResult<List<SalesOrdersClicentOrderEntity>>> getSaleServiceListSj(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/ordersaleservicesj")
    Flowable<HttpResult<Object>> submitSaleServiceSj(@FieldMap Map<String, String> map);

    /**
     * Returns one CountOrderNoticeEntity from v1/user. countAppNotice under workbench12 returns
     * WorkBenchMessageEntity instead.
     */
    @FormUrlEncoded
    @POST("v1/user/countordernotice")
    Flowable<HttpResult<CountOrderNoticeEntity>> countOrderNotice(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/orderreconfirmlist")
    Flowable<HttpResult<List<ManagerOrderAffirmEntity>>> getOrderReconfirmList(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/orderreconfirm")
    Flowable<HttpResult<Object>> reconfirmOrder(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench12/billrelationorder")
    Flowable<HttpResult<BillRelationOrderEntity>> getBillRelationOrder(@FieldMap Map<String, String> map);

    /**
     * The path is v1/workbench/ordersaledetailconfirmv2, while confirmSaleDetail posts to
     * v2/workbench/ordersaledetailconfirm, so the two differ in both prefix and path name.
     */
    @FormUrlEncoded
    @POST("v1/workbench/ordersaledetailconfirmv2")
    Flowable<HttpResult<Object>> confirmSaleDetailV2(@FieldMap Map<String, String> map);


    /**
     * Returns one OrderSaleDetailSettlementEntity; this is the only call here that uses that type.
     */
    @FormUrlEncoded
    @POST("v1/workbench/ordersaledetailsettlement")
    Flowable<HttpResult<OrderSaleDetailSettlementEntity>> getSaleDetailSettlement(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/ordersaledetaildel")
    Flowable<HttpResult<Object>> deleteSaleDetail(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v2/workbench/memberlistindex")
    Flowable<HttpResult<List<ExperienceCenterTeamEntity>>> getMemberListIndexV2(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/orderfollowdispatchconfirm")
    Flowable<HttpResult<Object>> confirmFollowDispatch(@FieldMap Map<String, String> map);


    /**
     * Elements are InTheAuditEntity. getRegCheckDetail below reads one CheckApplyForInfoEntity
     * from a v3 path.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/regchecklist")
    Flowable<HttpResult<List<InTheAuditEntity>>> getRegCheckList(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v3/workbench/usermanage/regcheckdetail")
    Flowable<HttpResult<CheckApplyForInfoEntity>> getRegCheckDetail(@FieldMap Map<String, String> map);


    /**
     * exitUser returns untyped data. Any local state to clear is outside this interface.
     */
    @FormUrlEncoded
    @POST("v1/user/exit")
    Flowable<HttpResult<Object>> exitUser(@FieldMap Map<String, String> map);


    /**
     * setPushSetting returns untyped data, so the stored settings are read back only through
     * getPushSettingDetail as PushSettingEntity.
     */
    @FormUrlEncoded
    @POST("v1/user/pushsetting")
    Flowable<HttpResult<Object>> setPushSetting(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/user/pushsettingdetail")
    Flowable<HttpResult<PushSettingEntity>> getPushSettingDetail(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/banks")
    Flowable<HttpResult<List<BankListEntity>>> getBanks(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/wechatIntegration/getUserCouponInfo")
    Flowable<HttpResult<List<RedPacketEntity>>> getUserCouponInfo(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/index/getsecondary")
    Flowable<HttpResult<SecondaryEntity>> getSecondary(@FieldMap Map<String, String> map);


    /**
     * selectdecorationlistbytype under v1/index returns DecorateATeamEntity elements.
     * getDecorationListByType under workbench usermanage returns RecommendWorkerEntity.
     */
    @FormUrlEncoded
    @POST("v1/index/selectdecorationlistbytype")
    Flowable<HttpResult<List<DecorateATeamEntity>>> selectDecorationListByType(@FieldMap Map<String, String> map);


    /**
     * updateUserDecorationInfo and saveUserDecorationInfo both return untyped data.
     * getUserDecorationInfoById and listUserDecorationInfoByType read the records as
     * ListUserDecorationInfoEntity.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/updateUserDecorationInfo")
    Flowable<HttpResult<Object>> updateUserDecorationInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench12/saveUserDecorationInfo")
    Flowable<HttpResult<Object>> saveUserDecorationInfo(@FieldMap Map<String, String> map);


    /**
     * listUserDecorationDict is declared twice: here with GetDecoratePersonnelEntity elements, and
     * as listUserDecorationDictAck with Object data.
     */
    @FormUrlEncoded
    @POST("v1/workbench12/listUserDecorationDict")
    Flowable<HttpResult<List<GetDecoratePersonnelEntity>>> listUserDecorationDict(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench12/listUserDecorationInfoByType")
    Flowable<HttpResult<List<ListUserDecorationInfoEntity>>> listUserDecorationInfoByType(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench12/listUserDecorationDict")
    Flowable<HttpResult<Object>> listUserDecorationDictAck(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench12/deleteUserDecorationInfo")
    Flowable<HttpResult<Object>> deleteUserDecorationInfo(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench12/getUserDecorationInfoById")
    Flowable<HttpResult<ListUserDecorationInfoEntity>> getUserDecorationInfoById(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench12/countAppNotice")
    Flowable<HttpResult<WorkBenchMessageEntity>> countAppNotice(@FieldMap Map<String, String> map);


    /**
     * Elements are BankCardEntity, the fourth bank-related model here after BankEntity,
     * BankInfoEntity and BankListEntity.
     */
    @FormUrlEncoded
    @POST("v1/workbench/bankcardlist")
    Flowable<HttpResult<List<BankCardEntity>>> getBankCardList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench12/updateAppNoticeStatus")
    Flowable<HttpResult<Object>> updateAppNoticeStatus(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench12/listShopInfo")
    Flowable<HttpResult<List<ListShopInfoEntity>>> listShopInfo(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench1/listbrandbyescorgid")
    Flowable<HttpResult<List<ExperienceStoresBrandEntity>>> listBrandByEscOrgId(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench1/listmaxpayintegraterate")
    Flowable<HttpResult<List<StoreCommodityTheShelvesOperationEntity>>> listMaxPayIntegrateRate(@FieldMap Map<String, String> map);


    /**
     * Returns one StoreBrandEntity rather than a list. listBrandsByEscOrg likewise returns a
     * single PlatformBrandEntity.
     */
    @FormUrlEncoded
    @POST("v1/workbench/listbrandsbyshopid")
    Flowable<HttpResult<StoreBrandEntity>> listBrandsByShopId(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v2/workbench/orderdetail")
    Flowable<HttpResult<OrderDetailsEntity>> getOrderDetailV2(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/goods/catelist")
    Flowable<HttpResult<List<NewClassifyEntity>>> getCateList(@FieldMap Map<String, String> map);

    /**
     * The template calls under v3/workbench/usermanage are templatelist, templatedetail,
     * savetemplate, usetemplate and deletetemplate. Only the list and detail calls return typed
     * data.
     */
    @FormUrlEncoded
    @POST("v3/workbench/usermanage/deletetemplate")
    Flowable<HttpResult<Object>> deleteTemplate(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/usermanage/unbindinstaller")
    Flowable<HttpResult<Object>> unbindInstaller(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/goods/goodssecondcatebyshopid")
    Flowable<HttpResult<List<StoreCommodityTypeEntity>>> getSecondCatesByShop(@FieldMap Map<String, String> map);


    /**
     * progresstipslist lives under v3/workbench/usermanage, but deletedtip and saveprogresstips
     * live under v1/progress, so the tips calls span two prefixes.
     */
    @FormUrlEncoded
    @POST("v3/workbench/usermanage/progresstipslist")
    Flowable<HttpResult<List<ProgresstipsEntity>>> getProgressTipsList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/progress/deletedtip")
    Flowable<HttpResult<Object>> deleteProgressTip(@FieldMap Map<String, String> map);


    /**
     * Returns one StyleListEntity, the same type as each element of getDesignerList.
     */
    @FormUrlEncoded
    @POST("v3/workbench/usermanage/designerdetail")
    Flowable<HttpResult<StyleListEntity>> getDesignerDetail(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v3/workbench/usermanage/usetemplate")
    Flowable<HttpResult<Object>> useTemplate(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v3/workbench/usermanage/templatedetail")
    Flowable<HttpResult<TemplateInfoDetailsEntity>> getTemplateDetail(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v3/workbench/usermanage/groupdetails")
    Flowable<HttpResult<TeamInfoEntity>> getGroupDetails(@FieldMap Map<String, String> map);


    /**
     * Elements are NewBrandEntity, the type also used by filterBrandList, getBrandListByType and
     * getBrandList.
     */
    @FormUrlEncoded
    @POST("v1/workbench/escmanage/listshopbyarea")
    Flowable<HttpResult<List<NewBrandEntity>>> listShopByArea(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/escmanage/listgoodsbyshopId")
    Flowable<HttpResult<List<MarketingCommodityEntity>>> listGoodsByShopId(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/goods/goodssecondcatesearch")
    Flowable<HttpResult<List<SearchCateEntity>>> searchSecondCates(@FieldMap Map<String, String> map);


    /**
     * toporindex posts form data with an untyped reply. sortShowIndex and sortShopTopOrIndex send
     * bodies instead.
     */
    @FormUrlEncoded
    @POST("v1/workbench/escmanage/toporindex")
    Flowable<HttpResult<Object>> setTopOrIndex(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/assetsmanage/tobecrediteds")
    Flowable<HttpResult<List<NoHaveAlreadySettledEntity>>> getToBeCredited(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v3/workbench/usermanage/templatelist")
    Flowable<HttpResult<List<TemplateEntity>>> getTemplateList(@FieldMap Map<String, String> map);


    /**
     * toporindexlist is declared twice: here with MarketingCommodityParentEntity elements, and in
     * getTopOrIndexPreferential with PreferentialGoodsEntity elements. The caller's method choice
     * sets the model.
     */
    @FormUrlEncoded
    @POST("v1/workbench/escmanage/toporindexlist")
    Flowable<HttpResult<List<MarketingCommodityParentEntity>>> getTopOrIndexMarketing(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/escmanage/toporindexlist")
    Flowable<HttpResult<List<PreferentialGoodsEntity>>> getTopOrIndexPreferential(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/commissiondetail")
    Flowable<HttpResult<TheCommissionDtailsEntity>> getCommissionDetail(@FieldMap Map<String, String> map);

    /**
     * Elements are MerchantStoreEntity, as for listSjShopByEscOrg. setShopTopOrIndex posts the
     * form counterpart, and sortShopTopOrIndex sends a list body.
     */
    @FormUrlEncoded
    @POST("v1/workbench/escmanage/shoptoporindexlist")
    Flowable<HttpResult<List<MerchantStoreEntity>>> getShopTopOrIndexList(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/escmanage/shoptoporindex")
    Flowable<HttpResult<Object>> setShopTopOrIndex(@FieldMap Map<String, String> map);


    /**
     * The list and the detail both use ActionImgTxtEntity, so a list element and a detail reply
     * share one model.
     */
    @FormUrlEncoded
    @POST("v1/workbench/escmanage/promotiongraphiclist")
    Flowable<HttpResult<List<ActionImgTxtEntity>>> getPromotionGraphicList(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/escmanage/promotiongraphicdetail")
    Flowable<HttpResult<ActionImgTxtEntity>> getPromotionGraphicDetail(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/order/shareorder")
    Flowable<HttpResult<SharePosterEntity>> getShareOrderPoster(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/ordersaledetailadd")
    Flowable<HttpResult<Object>> addSaleDetail(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/progress/decorationprogressall")
    Flowable<HttpResult<List<DecorateionProgressAllEntity>>> getDecorationProgressAll(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/sys/getmembercalllist")
    Flowable<HttpResult<List<UserTypeEntity>>> getMemberCallList(@FieldMap Map<String, String> map);


    /**
     * Elements are the nested EscOrgListEntity.ChildrenBeanXX, so renaming or moving that nested
     * class breaks parsing of this reply.
     */
    @FormUrlEncoded
    @POST("v1/sys/opencityandescorglist")
    Flowable<HttpResult<List<EscOrgListEntity.ChildrenBeanXX>>> getOpenCityAndEscOrgList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/listbrandsbyescorg")
    Flowable<HttpResult<PlatformBrandEntity>> listBrandsByEscOrg(@FieldMap Map<String, String> map);

    /**
     * escbindbrand and shopbindbrand are separate form posts with untyped replies.
     */
    @FormUrlEncoded
    @POST("v1/workbench/escbindbrand")
    Flowable<HttpResult<Object>> bindEscBrand(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/goods/brandlistbytype")
    Flowable<HttpResult<List<NewBrandEntity>>> getBrandListByType(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/changeescbindgoodsstatus")
    Flowable<HttpResult<Object>> changeEscBindGoodsStatus(@FieldMap Map<String, String> map);

    /**
     * Elements are PlatformCommodityEntity. changeEscBindGoodsStatus above posts the form change
     * and returns untyped data.
     */
    @FormUrlEncoded
    @POST("v1/workbench/listgoodsstatusbyescorg")
    Flowable<HttpResult<List<PlatformCommodityEntity>>> listGoodsStatusByEscOrg(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/ordersalechecklistsj")
    Flowable<HttpResult<List<SalesOrdersClicentOrderEntity>>> checkSaleListSj(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/shopmanage/listsjshopbyescorg")
    Flowable<HttpResult<List<MerchantStoreEntity>>> listSjShopByEscOrg(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/shopmanage/shopconf")
    Flowable<HttpResult<MerchantConfig>> getShopConfig(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/shopmanage/shopqrcode")
    Flowable<HttpResult<Object>> getShopQrCode(@FieldMap Map<String, String> map);

    /**
     * Returns one NewBrandPrentEntity rather than the NewBrandEntity list of the brand list calls.
     */
    @FormUrlEncoded
    @POST("v1/workbench/listopenbrandsbyarea")
    Flowable<HttpResult<NewBrandPrentEntity>> listOpenBrandsByArea(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench1/listescorggoodspayintegraterate")
    Flowable<HttpResult<List<StoreCommodityTheShelvesOperationEntity>>> listEscOrgGoodsPayRate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/editmemberremark")
    Flowable<HttpResult<Object>> editMemberRemark(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v3/workbench/usermanage/setearnestmoney")
    Flowable<HttpResult<Object>> setEarnestMoney(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v3/workbench/usermanage/designeruserrelationship")
    Flowable<HttpResult<DesignerRelationShipEntity>> getDesignerUserRelationship(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v3/workbench/usermanage/designerlist")
    Flowable<HttpResult<List<StyleListEntity>>> getDesignerList(@FieldMap Map<String, String> map);


    /**
     * unbindservicecheck is a separate path from unbindservice. Both return untyped data, and
     * nothing here orders them.
     */
    @FormUrlEncoded
    @POST("v1/workbench/usermanage/unbindservice")
    Flowable<HttpResult<Object>> unbindService(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/usermanage/grouptop")
    Flowable<HttpResult<Object>> setGroupTop(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v3/workbench/usermanage/houserecommend")
    Flowable<HttpResult<Object>> recommendHouse(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/usermanage/readgroupmessage")
    Flowable<HttpResult<Object>> readGroupMessage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/usermanage/setoutdistributor")
    Flowable<HttpResult<Object>> setOutDistributor(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/usermanage/unbindservicecheck")
    Flowable<HttpResult<Object>> checkUnbindService(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/usermanage/unbindshop")
    Flowable<HttpResult<Object>> unbindShop(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/goods/brandlist")
    Flowable<HttpResult<List<NewBrandEntity>>> getBrandList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/usermanage/cartlist")
    Flowable<HttpResult<List<RecommendListEntity>>> getRecommendCartList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/goods/goodbrandsearch")
    Flowable<HttpResult<List<SearchBrandEntity>>> searchGoodBrands(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v2/goods/goodsearchshoplist")
    Flowable<HttpResult<List<GoodSearchShopEntity>>> searchGoodsShopList(@FieldMap Map<String, String> map);


    /**
     * cityList has no version segment and parses into CityListEntity elements.
     */
    @FormUrlEncoded
    @POST("cityList")
    Flowable<HttpResult<List<CityListEntity>>> getCityList(@FieldMap Map<String, String> map);

    /**
     * sendSms returns untyped data. The login, phone and password calls that follow each post
     * their own form map.
     */
    @FormUrlEncoded
    @POST("v1/user/sms")
    Flowable<HttpResult<Object>> sendSms(@FieldMap Map<String, String> map);

    /**
     * login and loginAlt post to the same v3/user/login path with identical signatures, so they
     * send the same request and both parse into UserEntity.
     */
    @FormUrlEncoded
    @POST("v3/user/login")
    Flowable<HttpResult<UserEntity>> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v3/user/login")
    Flowable<HttpResult<UserEntity>> loginAlt(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/user/modifypwdcheck")
    Flowable<HttpResult<Object>> checkModifyPwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/user/modifypwd")
    Flowable<HttpResult<Object>> modifyPwd(@FieldMap Map<String, String> map);

    /**
     * bindPhone is the only call whose data parses into UserIntegralEntity.
     */
    @FormUrlEncoded
    @POST("v1/user/bindphone")
    Flowable<HttpResult<UserIntegralEntity>> bindPhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/user/myproductcollections")
    Flowable<HttpResult<List<AttentionCommodityEntity>>> getProductCollections(
            @FieldMap Map<String, String> map);

    /**
     * DELETE_ATTENTION_COMMODITY is an upper-case bare path resolved under the base URL, and the
     * reply is parsed as a CityListEntity list.
     */
    @FormUrlEncoded
    @POST("DELETE_ATTENTION_COMMODITY")
    Flowable<HttpResult<List<CityListEntity>>> deleteAttentionCommodity(
            @FieldMap Map<String, String> map);

    /**
     * Elements are MyShopCollectionsEntity, the same type searchShopCollections parses from
     * searchList.
     */
    @FormUrlEncoded
    @POST("v1/user/myshopcollections")
    Flowable<HttpResult<List<MyShopCollectionsEntity>>> getShopCollections(
            @FieldMap Map<String, String> map);

    /**
     * delcollection returns untyped data. addCollection sends an AddCollectionRequest body instead
     * of a form map.
     */
    @FormUrlEncoded
    @POST("v1/user/delcollection")
    Flowable<HttpResult<Object>> deleteCollection(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/usermanage/usernoticelogs")
    Flowable<HttpResult<List<ClientRecordEntity>>> getUserNoticeLogs(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/workbench/usermanage/decorationlistbytype")
    Flowable<HttpResult<List<RecommendWorkerEntity>>> getDecorationListByType(
            @FieldMap Map<String, String> map);


    /**
     * decorationrecommend and decorationunrecommend are separate posts with untyped replies, so
     * calling getDecorationListByType again is the only way to see their effect through this
     * interface.
     */
    @FormUrlEncoded
    @POST("v1/workbench/usermanage/decorationrecommend")
    Flowable<HttpResult<Object>> recommendDecoration(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("v1/workbench/usermanage/decorationunrecommend")
    Flowable<HttpResult<Object>> unrecommendDecoration(@FieldMap Map<String, String> map);


    /**
     * Returns one CommodityInventoryEntity from escprogress; this is the only call using that
     * type.
     */
    @FormUrlEncoded
    @POST("v3/workbench/usermanage/escprogress")
    Flowable<HttpResult<CommodityInventoryEntity>> getEscProgress(@FieldMap Map<String, String> map);


    /**
     * saveTemplate returns untyped data. getTemplateList and getTemplateDetail read templates as
     * TemplateEntity and TemplateInfoDetailsEntity.
     */
    @FormUrlEncoded
    @POST("v3/workbench/usermanage/savetemplate")
    Flowable<HttpResult<Object>> saveTemplate(@FieldMap Map<String, String> map);


    /**
     * The reply is untyped. getProgressTipsList, under the v3 usermanage prefix, parses tips as
     * ProgresstipsEntity.
     */
    @FormUrlEncoded
    @POST("v1/progress/saveprogresstips")
    Flowable<HttpResult<Object>> saveProgressTips(@FieldMap Map<String, String> map);
}
