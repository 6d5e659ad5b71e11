/*
 * Wraps the mall backend, a file download service and the WeChat OAuth endpoints behind one
 * process-wide singleton. The private constructor builds three Retrofit services. Two of them run
 * over OkHttp clients that carry SignInterceptor and share one 10 MiB disk cache; the third runs
 * over a plain client with neither. Nearly every public method passes its map or request object
 * unchanged to one MallApiService method and returns the Rx stream Retrofit made, so no request is
 * sent until a caller subscribes. setBaseUrl swaps the mall service and resetInstance swaps the
 * whole singleton; wrappers called afterwards read the new field, while streams or services
 * already obtained keep the old one.
 */
package com.velvevia.mall.android.http.rxhttp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvevia.mall.android.constants.AppConstants;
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
import com.velvevia.mall.android.entity.DecorateATeamEntity;
import com.velvevia.mall.android.entity.DecorateionProgressAllEntity;
import com.velvevia.mall.android.entity.DesignerRelationShipEntity;
import com.velvevia.mall.android.entity.DistributionMemberTeamNumEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.EvaluateListEntity;
import com.velvevia.mall.android.entity.ExamineCarGoEntity;
import com.velvevia.mall.android.entity.ExamineCargoDetailsEntity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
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
import com.velvevia.mall.android.entity.LoginWxEntity;
import com.velvevia.mall.android.entity.LoginWxUserInfo;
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
import com.velvevia.mall.android.http.api.DownloadApi;
import com.velvevia.mall.android.http.api.MallApiService;
import com.velvevia.mall.android.http.api.WxApi;
import com.velvevia.mall.android.http.common.ApiPaths;
import com.velvevia.mall.android.http.common.HttpResult;
import com.velvevia.mall.android.http.interceptor.SignInterceptor;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;
import java.net.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;

public class ApiRetrofitClient {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed client. resetInstance also writes here without taking the lock, and volatile
     * makes that new reference visible to other threads.
     */
    private static volatile ApiRetrofitClient instance;
    /**
     * One disk cache for AppConstants.networkCacheDir, shared by every cached client.
     */
    private static Cache sharedCache;
    /**
     * Package-private and reassigned by setBaseUrl. Every mall wrapper dereferences it on each
     * call, so it stays null if setBaseUrl is given an empty URL or its rebuild throws.
     */
    MallApiService apiService;
    /**
     * Built on DownloadApi with ApiPaths.baseUrl rather than the mall URL. In this class,
     * downloadFile is its only user, and setBaseUrl never touches it.
     */
    DownloadApi uploadService;
    /**
     * WeChat service on the plain client. Requests to it get no SignInterceptor processing and are
     * never stored in the shared disk cache.
     */
    WxApi weixinService;

    /**
     * The mall service as it stands now; setBaseUrl replaces it.
     */
    public MallApiService getApiService() {
        // Returns whatever the field holds at this moment, including null. A reference kept by a
        // caller is not updated when the field is later replaced, so a long-lived holder keeps
        // calling the old base URL.
        return apiService;
    }

    /**
     * 获取实例
     */
    public static ApiRetrofitClient getInstance() {
        // Unlocked fast path: once the singleton exists, callers return without contending for the
        // class lock.
        if (instance == null) {
            // Locks the class monitor, which is the same one createCacheHttpClient uses for the
            // cache. The constructor re-enters that lock through createCacheHttpClient, which Java
            // monitors allow.
            synchronized (ApiRetrofitClient.class) {
                // Second check inside the lock. Two threads can both pass the first check; without
                // this, the later one would build a second client with its own OkHttpClients and
                // overwrite the first.
                if (instance == null) {
                    // Runs the whole constructor, including three Retrofit builds, while holding
                    // the lock.
                    instance = new ApiRetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * Each createRetrofit call builds a new OkHttpClient. apiService and uploadService therefore
     * do not share connections, even though both use the one cache in
     * AppConstants.networkCacheDir.
     */
    private ApiRetrofitClient() {
        // On the first construction in a process, this call is the one that creates sharedCache;
        // later constructions reuse it. The URL is the static MallApiService.baseUrl, which
        // setBaseUrl can later override for this field only.
        apiService = createRetrofit(MallApiService.baseUrl).create(MallApiService.class);
        // The download service's base URL comes from ApiPaths, independent of the mall URL. It is
        // built over a signed, cached client of its own.
        uploadService = createRetrofit(ApiPaths.baseUrl).create(DownloadApi.class);
        // Uses createUncachedRetrofit, so WeChat token and profile requests bypass the signing
        // interceptor and the disk cache.
        weixinService = createUncachedRetrofit("https://api.weixin.qq.com/sns/").create(WxApi.class);
    }

    /**
     * Rebuilds only the mall service against a new base URL; uploadService and weixinService keep
     * their original URLs. With a null or empty argument, the mall service is dropped and not
     * replaced.
     */
    public void setBaseUrl(String baseUrl) {
        if (apiService != null) {
            apiService = null;
        }
        // TextUtils.isEmpty is true for both null and a zero-length string. Either leaves
        // apiService null, after which every mall wrapper throws NullPointerException when called.
        if (!TextUtils.isEmpty(baseUrl)) {
            // Retrofit.Builder.baseUrl throws IllegalArgumentException for a string that is not an
            // http or https URL, or whose path does not end in a slash (for example a base ending
            // in /api rather than /api/). The exception reaches the caller and apiService remains
            // null, since it was cleared above. Each successful call also builds a new
            // OkHttpClient and Gson.
            apiService = createRetrofit(baseUrl).create(MallApiService.class);
        }
    }

    /**
     * Plain client, used in this class only by createUncachedRetrofit. It has the same proxy,
     * timeout and retry settings as createCacheHttpClient but no interceptor and no cache.
     */
    private OkHttpClient createHttpClient() {
        // Proxy.NO_PROXY makes every connection go direct, ignoring any proxy configured in the
        // system settings.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY);
        // A connection attempt not completed within 10 seconds fails the call with an IOException,
        // delivered to the Rx subscriber or the Call callback.
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        // The read timeout bounds each wait for bytes, not the whole response. A slow download
        // that keeps delivering data every few seconds can run well past 20 seconds.
        builder.readTimeout(20L, TimeUnit.SECONDS);
        // Likewise allows 20 seconds for each individual write while sending the request body.
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        // Lets OkHttp try another route or a fresh connection after certain connection failures
        // before reporting an error.
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * Client behind apiService and uploadService. A new client is created on every call,
     * including each setBaseUrl; all of them share one Cache object.
     */
    private OkHttpClient createCacheHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY);
        File cacheFile = new File(AppConstants.networkCacheDir);
        // Locks on the class so two threads building clients at once cannot each create a Cache.
        // OkHttp does not support two Cache objects over the same directory at the same time,
        // which is why every cached client gets this single instance.
        synchronized (ApiRetrofitClient.class) {
            if (sharedCache == null) {
                // Maximum size is 1024 × 1024 × 10 = 10,485,760 bytes (10 MiB). Once stored
                // responses exceed it, OkHttp evicts the least recently used entries.
                sharedCache = new Cache(cacheFile, 1024 * 1024 * 10);
            }
        }
        // Read after the synchronized block. The assignment happened either in this thread's block
        // or in another thread's block that released the same monitor, so the non-null value is
        // visible here.
        Cache cache = sharedCache;
        // addInterceptor makes this an application interceptor: it runs once per call, ahead of
        // the cache lookup, even when the response is then served from disk. Each client gets its
        // own new SignInterceptor.
        builder.addInterceptor(new SignInterceptor());
        // OkHttp stores only GET responses, and whether one is stored or reused follows the
        // response's HTTP caching headers. This client sets no cache policy of its own.
        builder.cache(cache);
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * Used for apiService and uploadService, including every rebuild from setBaseUrl. Each call
     * produces an independent Retrofit, Gson and OkHttpClient; only the disk cache is shared.
     */
    private Retrofit createRetrofit(String baseUrl) {
        // Date fields are formatted as year-month-day, a literal T, hours:minutes:seconds, then a
        // numeric zone offset such as +0800 with no colon.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
        // RxJava2CallAdapterFactory.create() makes synchronous calls: nothing is sent until
        // subscription, and the request then runs on the subscribing thread. Callers therefore
        // need subscribeOn to keep network work off the main thread.
        return new Retrofit.Builder().baseUrl(baseUrl)
                .client(createCacheHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Retrofit without the response cache and interceptor, using the platform's certificate checks.
     */
    private Retrofit createUncachedRetrofit(String url) {
        // Only the client differs from createRetrofit; Gson and the Rx adapter are set up the same
        // way. The WeChat methods return Call, which Retrofit serves with its built-in adapter
        // even with the Rx factory present.
        OkHttpClient mOkHttpClient = createHttpClient();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
        return new Retrofit.Builder().baseUrl(url)
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Builds a complete new client and publishes it through the volatile field without taking the
     * class lock. The static sharedCache survives, so the new cached clients reuse it. Any
     * setBaseUrl override is lost, because the constructor starts again from
     * MallApiService.baseUrl. Objects or streams obtained from the previous instance keep using
     * its services.
     */
    public static void resetInstance() {
        instance = new ApiRetrofitClient();
    }

    /**
     * Unlike most wrappers this returns Observable rather than Flowable. It cannot be swapped for getTestListAlt
     * without changing the caller's types.
     */
    public Observable<HttpResult<List<TestEntity>>> getTestList(Map<String, String> params) {
        // Forwards params unchanged to getTestList. The Observable has no backpressure, which
        // matters little for a call that yields one response.
        return apiService.getTestList(params);
    }

    public Flowable<HttpResult<List<TestEntity>>> getTestListAlt(Map<String, String> params) {
        // Calls getTestInstList, a different service method from getTestList, and returns it in
        // Flowable form.
        return apiService.getTestInstList(params);
    }

    /**
     * 获取首页商品
     */
    public Flowable<HttpResult<HomeShoppingEntity>> getHomeShopping(Map<String, String> params) {
        // Typical of the mall wrappers below: the map is passed through untouched and apiService
        // is read at the moment of the call. The returned Flowable is cold, so each subscription
        // runs a separate call through the signed, cached client.
        return apiService.getHomeIndex(params);
    }

    public Flowable<HttpResult<SecondaryEntity>> getSecondary(Map<String, String> params) {
        return apiService.getSecondary(params);
    }

    public Flowable<HttpResult<List<DecorateATeamEntity>>> getDecorateATeamList(Map<String, String> params) {
        // Calls selectDecorationListByType. getRecommendWorkerList calls getDecorationListByType
        // instead and parses into a different entity.
        return apiService.selectDecorationListByType(params);
    }

    /**
     * 获取新分类
     */
    public Flowable<HttpResult<List<NewClassifyEntity>>> getNewClassifyList(Map<String, String> params) {
        return apiService.getCateList(params);
    }

    /**
     * 获取品牌
     */
    public Flowable<HttpResult<List<NewBrandEntity>>> getNewBrandList(Map<String, String> params) {
        // Calls getBrandListByType. getNewBrandListAlt, getNewBrandListAltTwo and
        // getFilterBrandList return the same NewBrandEntity list type from other endpoints.
        return apiService.getBrandListByType(params);
    }

    /**
     * 获取推荐内容
     */
    public Flowable<HttpResult<List<SearchCommodityEntity>>> getRecommendCommodities(RecommendReqeust params) {
        // Takes a RecommendReqeust object instead of a map. getRecommendCommodityParent sends the
        // same type to searchUserGoods and gets a single parent entity back instead of a list.
        return apiService.searchGoods(params);
    }


    public Flowable<HttpResult<CommodityRecommendParentEntity>> getRecommendCommodityParent(RecommendReqeust params) {
        return apiService.searchUserGoods(params);
    }

    /**
     * 获取推荐内容 分组
     */
    public Flowable<HttpResult<List<RecommendListEntity>>> getRecommendList(Map<String, String> params) {
        return apiService.getRecommendCartList(params);
    }

    /**
     * 获取搜索品牌
     */
    public Flowable<HttpResult<List<SearchBrandEntity>>> getSearchBrandList(Map<String, String> params) {
        return apiService.searchGoodBrands(params);
    }

    /**
     * 获取搜索品牌
     */
    public Flowable<HttpResult<List<SearchBrandEntity>>> getFilteredSearchBrands(FilterCommodityTypeRequest params) {
        // Filtered variant of getSearchBrandList: same result type, but built from a
        // FilterCommodityTypeRequest and sent to searchBrandsByType.
        return apiService.searchBrandsByType(params);
    }

    /**
     * 获取搜索商品
     */
    public Flowable<HttpResult<List<GoodSearchShopEntity>>> getGoodSearchShops(Map<String, String> params) {
        return apiService.searchGoodsShopList(params);
    }

    /**
     * 获取城市
     */
    public Flowable<HttpResult<List<CityListEntity>>> getCityList(Map<String, String> params) {
        return apiService.getCityList(params);
    }

    public Flowable<HttpResult<Object>> postLegacyAction(Map<String, String> params) {
        // Forwards to setDefaultAddress. The result is typed Object, so Gson leaves the data as
        // generic maps, lists, strings, booleans and numbers (numbers as Double); callers can only
        // inspect it structurally.
        return apiService.setDefaultAddress(params);
    }

    /**
     * 获取账号信息
     */
    public Flowable<HttpResult<UserEntity>> getUser(Map<String, String> params) {
        return apiService.getUserDetail(params);
    }

    public Flowable<HttpResult<Object>> postUserAction(Map<String, String> params) {
        // Forwards to deleteAddress. Like the other post*Action wrappers, its name does not
        // identify the endpoint, so check the target call before reusing one.
        return apiService.deleteAddress(params);
    }


    public Flowable<HttpResult<UserEntity>> getUserAlt(Map<String, String> params) {
        // Calls getUserDetailByUnionId. The result is the same UserEntity type as getUser,
        // getUserInfo and getUserInfoAlt, so all four can feed one handler.
        return apiService.getUserDetailByUnionId(params);
    }

    public Flowable<HttpResult<Object>> postAction(Map<String, String> params) {
        // Forwards to checkModifyPhone, while postWorkBenchAction forwards to modifyPhone; both
        // return untyped Object results.
        return apiService.checkModifyPhone(params);
    }

    /**
     * 获取工作台帮助说明
     */
    public Flowable<HttpResult<List<WorkBenchHelpEntity>>> getWorkBenchHelpList(Map<String, String> params) {
        return apiService.getWorkbenchHelp(params);
    }

    public Flowable<HttpResult<Object>> postWorkBenchAction(Map<String, String> params) {
        return apiService.modifyPhone(params);
    }

    public Flowable<HttpResult<WorkBenchMessageEntity>> getWorkBenchMessage(Map<String, String> params) {
        // Calls countAppNotice and parses its data as WorkBenchMessageEntity.
        return apiService.countAppNotice(params);
    }

    public Flowable<HttpResult<UserIntegralEntity>> getUserIntegral(Map<String, String> params) {
        // Sends params to bindPhone and parses the response data as UserIntegralEntity.
        return apiService.bindPhone(params);
    }

    public Flowable<HttpResult<List<BankCardEntity>>> getBankCardList(Map<String, String> params) {
        return apiService.getBankCardList(params);
    }

    public Flowable<HttpResult<Object>> postBankCardAction(Map<String, String> params) {
        // Calls saveBankCard. postBankAction calls saveBankCardV2, a separate service method, and
        // postBankCardActionAlt deletes through deleteBankCard.
        return apiService.saveBankCard(params);
    }

    public Flowable<HttpResult<Object>> postBankCardActionAlt(Map<String, String> params) {
        return apiService.deleteBankCard(params);
    }

    /**
     * 获取用户关注商品
     */
    public Flowable<HttpResult<List<AttentionCommodityEntity>>> getAttentionCommodityList(Map<String, String> params) {
        return apiService.getProductCollections(params);
    }

    /**
     * 获取店铺收藏列表
     */
    public Flowable<HttpResult<List<MyShopCollectionsEntity>>> getMyShopCollectionList(Map<String, String> params) {
        return apiService.searchShopCollections(params);
    }

    public Flowable<HttpResult<Object>> postShopCollectionAction(Map<String, String> params) {
        // deleteCollection, changeShopGoodStates and setShopBrandsRate sit behind three wrappers
        // with identical signatures, so choosing the wrong one still compiles.
        return apiService.deleteCollection(params);
    }

    public Flowable<HttpResult<Object>> postShopCollectionActionAlt(Map<String, String> params) {
        return apiService.changeShopGoodStates(params);
    }

    public Flowable<HttpResult<Object>> postShopCollectionActionAltTwo(Map<String, String> params) {
        return apiService.setShopBrandsRate(params);
    }

    public Flowable<HttpResult<List<RecommendWorkerEntity>>> getRecommendWorkerList(Map<String, String> params) {
        return apiService.getDecorationListByType(params);
    }

    public Flowable<HttpResult<List<ClientRecordEntity>>> getClientRecordList(Map<String, String> params) {
        return apiService.getUserNoticeLogs(params);
    }

    public Flowable<HttpResult<CommodityInventoryEntity>> getCommodityInventory(Map<String, String> params) {
        // Calls getEscProgress and parses the data as CommodityInventoryEntity.
        return apiService.getEscProgress(params);
    }

    public Flowable<HttpResult<Object>> postCommodityInventoryAction(Map<String, String> params) {
        // Submits params to registerOrgShopInfo. postApplyForActionAlt uses registerOrg, a
        // separate method.
        return apiService.registerOrgShopInfo(params);
    }


    public Flowable<HttpResult<List<ProgresstipsEntity>>> getProgressTips(Map<String, String> params) {
        return apiService.getProgressTipsList(params);
    }

    public Flowable<HttpResult<Object>> postProgressTipsAction(Map<String, String> params) {
        // Saves through saveProgressTips; deletion goes through postAccountActionAlt, which calls
        // deleteProgressTip.
        return apiService.saveProgressTips(params);
    }


    public Flowable<HttpResult<List<StoreCommodityTypeEntity>>> getStoreCommodityTypeList(Map<String, String> params) {
        return apiService.getSecondCatesByShop(params);
    }

    public Flowable<HttpResult<List<EscOrgListEntity.ChildrenBeanXX>>> getEscOrgChildren(Map<String, String> params) {
        // getOpenCityAndEscOrgList's data is parsed straight into the nested
        // EscOrgListEntity.ChildrenBeanXX type, so changing that nested class changes this
        // wrapper's contract.
        return apiService.getOpenCityAndEscOrgList(params);
    }

    public Flowable<HttpResult<List<ServiceCenterEntity>>> getServiceCenterList(Map<String, String> params) {
        // Uses getEscOrgList, a different method from getOpenCityAndEscOrgList above.
        return apiService.getEscOrgList(params);
    }

    public Flowable<HttpResult<List<IntegralDetailsEntity>>> getIntegralDetailsList(Map<String, String> params) {
        return apiService.getUserIntegralBills(params);
    }

    public Flowable<HttpResult<List<CommodityEntity>>> getCommodityList(Map<String, String> params) {
        // Calls searchCommodityPage. getCommodityListAlt and getCommodityListAltTwo return the
        // same CommodityEntity list type from searchCommodityA and searchCommodityB.
        return apiService.searchCommodityPage(params);
    }

    public Flowable<HttpResult<List<OrderDetailsEntity>>> getOrderDetailsList(Map<String, String> params) {
        return apiService.getOrderList(params);
    }

    public Flowable<HttpResult<Object>> postOrderAction(Map<String, String> params) {
        // Forwards to modifyCartNum. postApplyForAction uses modifyCartNumForUser with the same
        // map type.
        return apiService.modifyCartNum(params);
    }

    public Flowable<HttpResult<OssTokenEntity>> getOssToken(Map<String, String> params) {
        // The token comes from the mall service, so the request passes through SignInterceptor and
        // the response is stored only if its headers allow.
        return apiService.getOssToken(params);
    }

    public Flowable<HttpResult<Object>> postOssUploadAction(Map<String, String> params) {
        // Forwards to modifyCart; no upload happens in this class.
        return apiService.modifyCart(params);
    }

    public Flowable<HttpResult<List<GetDictEntity>>> getDictList(Map<String, String> params) {
        return apiService.getDictList(params);
    }

    public Flowable<HttpResult<Object>> postHouseInfo(@Body UpLoadHouseInfoRequest request) {
        // Hands the request object directly to saveProgressHouse.
        return apiService.saveProgressHouse(request);
    }

    public Flowable<HttpResult<ApplyForInfoReqeustEntity>> getApplyForInfo(Map<String, String> params) {
        // getOrgIdentityInfoForReg, getOrgShopInfoForReg and getDistributorForReg all fill
        // ApplyForInfoReqeustEntity, so one form model serves the three lookups.
        return apiService.getOrgIdentityInfoForReg(params);
    }

    public Flowable<HttpResult<ApplyForInfoReqeustEntity>> getApplyForInfoAlt(Map<String, String> params) {
        return apiService.getOrgShopInfoForReg(params);
    }

    public Flowable<HttpResult<ApplyForInfoReqeustEntity>> getApplyForInfoAltTwo(Map<String, String> params) {
        return apiService.getDistributorForReg(params);
    }

    public Flowable<HttpResult<Object>> postApplyForInfo(Map<String, String> params) {
        return apiService.modifyUserInfo(params);
    }

    public Flowable<HttpResult<Object>> postApplyForInfoAlt(Map<String, String> params) {
        // Forwards to addCartForUser. postEvaluateAction calls addCart, the variant without
        // ForUser.
        return apiService.addCartForUser(params);
    }

    public Flowable<HttpResult<InstallMasterServiceOrderDetailsEntity>> getInstallMasterServiceOrderDetails(Map<String, String> params) {
        return apiService.getInstallMasterOrderDetail(params);
    }

    public Flowable<HttpResult<Object>> postComments(@Body List<CommentRequest> list) {
        // The list is passed whole to addOrderComments; an empty list is forwarded unchanged
        // rather than skipped.
        return apiService.addOrderComments(list);
    }

    public Flowable<HttpResult<Object>> postCommentAction(Map<String, String> params) {
        // Calls confirmSaleDetail. postOrderDetailsAction calls confirmSaleDetailV2 with the same
        // map type.
        return apiService.confirmSaleDetail(params);
    }


    public Flowable<HttpResult<UserEntity>> getUserInfo(Map<String, String> params) {
        // Calls login and parses the user as UserEntity. Because it runs on the cached client,
        // login requests also pass through SignInterceptor.
        return apiService.login(params);
    }


    public Flowable<HttpResult<UserEntity>> getUserInfoAlt(Map<String, String> params) {
        // Calls loginAlt; the result type matches getUserInfo.
        return apiService.loginAlt(params);
    }

    public Flowable<HttpResult<CountOrderNoticeEntity>> getCountOrderNotice(Map<String, String> params) {
        return apiService.countOrderNotice(params);
    }

    public Flowable<HttpResult<Object>> postAddressAction(Map<String, String> params) {
        // Calls saveAddress. Deletion and default selection go through postUserAction and
        // postLegacyAction.
        return apiService.saveAddress(params);
    }

    public Flowable<HttpResult<List<AddressEntity>>> getAddressList(Map<String, String> params) {
        return apiService.getAddresses(params);
    }

    public Flowable<HttpResult<List<AreaCityListEntity>>> getAreaCityList(Map<String, String> params) {
        return apiService.getAreaCityList(params);
    }

    public Flowable<HttpResult<List<AreaCityListEntity>>> getAreaCityListAlt(Map<String, String> params) {
        // Identical to getAreaCityList: same service method, same map and same result type.
        return apiService.getAreaCityList(params);
    }

    public Flowable<HttpResult<MessageIndexEntity>> getMessageIndex(Map<String, String> params) {
        return apiService.getMessagesIndex(params);
    }

    public Flowable<HttpResult<List<MessageEntity>>> getMessageList(Map<String, String> params) {
        return apiService.getMessages(params);
    }

    public Flowable<HttpResult<List<ActionImgTxtEntity>>> getActionImgTxtList(Map<String, String> params) {
        return apiService.getPromotionGraphicList(params);
    }

    public Flowable<HttpResult<ActionImgTxtEntity>> getActionImgTxt(Map<String, String> params) {
        // Detail form of getActionImgTxtList: calls getPromotionGraphicDetail and returns a single
        // ActionImgTxtEntity.
        return apiService.getPromotionGraphicDetail(params);
    }

    public Flowable<HttpResult<Object>> postMessageAction(Map<String, String> params) {
        // Calls readGroupMessage. postMessageActionAlt and postMessageActionAltTwo send the same
        // map type to editSaleDetail and deleteOrRepeatPd.
        return apiService.readGroupMessage(params);
    }

    public Flowable<HttpResult<Object>> postMessageActionAlt(Map<String, String> params) {
        return apiService.editSaleDetail(params);
    }

    public Flowable<HttpResult<Object>> postMessageActionAltTwo(Map<String, String> params) {
        return apiService.deleteOrRepeatPd(params);
    }

    public Flowable<HttpResult<Object>> postApplyForAction(Map<String, String> params) {
        // postApplyForAction, postApplyForActionAlt and postApplyForActionAltTwo call
        // modifyCartNumForUser, registerOrg and confirmInstallation respectively.
        return apiService.modifyCartNumForUser(params);
    }

    public Flowable<HttpResult<Object>> postApplyForActionAlt(Map<String, String> params) {
        return apiService.registerOrg(params);
    }

    public Flowable<HttpResult<Object>> postApplyForActionAltTwo(Map<String, String> params) {
        return apiService.confirmInstallation(params);
    }


    public Flowable<HttpResult<VersionUpdateEntity>> getVersionUpdate(Map<String, String> params) {
        // The version check runs on the cached client, so a stored response can be returned if the
        // server's caching headers allow it.
        return apiService.getVersionUpdate(params);
    }

    public Flowable<HttpResult<Object>> postVersionAction(Map<String, String> params) {
        // Forwards to submitAaRequest with an untyped result.
        return apiService.submitAaRequest(params);
    }


    public Flowable<HttpResult<List<DecorateionProgressAllEntity>>> getDecorationProgressAll(Map<String, String> params) {
        return apiService.getDecorationProgressAll(params);
    }


    public Flowable<HttpResult<List<UserTypeEntity>>> getUserTypeList(Map<String, String> params) {
        // Calls getMemberCallList and parses a list of UserTypeEntity.
        return apiService.getMemberCallList(params);
    }

    public Flowable<HttpResult<Object>> postImageInfos(List<UpLoadImgInfoEvent> list) {
        // The list goes to uploadImgInfo in a single request.
        return apiService.uploadImgInfo(list);
    }

    public Flowable<HttpResult<StoreInfoEntity>> getStoreInfo(Map<String, String> params) {
        // Calls getBrandIndex. getStoreGoodsList calls getBrandIndexList and returns only the
        // nested GoodsListBean items.
        return apiService.getBrandIndex(params);
    }

    public Flowable<HttpResult<Object>> postAddCollection(@Body AddCollectionRequest addCollectionRequest) {
        // The request object goes to addCollection unchanged.
        return apiService.addCollection(addCollectionRequest);
    }

    public Flowable<HttpResult<SearchMerchantStoreEntity>> getSearchMerchantStore(Map<String, String> params) {
        return apiService.searchShopGoods(params);
    }

    public Flowable<HttpResult<EvaluateListEntity>> getEvaluateList(Map<String, String> params) {
        // getCommentList returns one EvaluateListEntity, whereas getOwnerEvaluateList returns a
        // list of OwnerEvaluateEntity from getOwnerComments.
        return apiService.getCommentList(params);
    }

    public Flowable<HttpResult<Object>> postEvaluateAction(Map<String, String> params) {
        return apiService.addCart(params);
    }

    public Flowable<HttpResult<MealOrderDetailsEntity>> getMealOrderDetails(Map<String, String> params) {
        // Calls getHouseServiceDetail and parses it as MealOrderDetailsEntity.
        return apiService.getHouseServiceDetail(params);
    }

    public Flowable<HttpResult<List<CommodityEntity>>> getCommodityListAlt(Map<String, String> params) {
        return apiService.searchCommodityA(params);
    }

    public Flowable<HttpResult<List<OwnerEvaluateEntity>>> getOwnerEvaluateList(Map<String, String> params) {
        return apiService.getOwnerComments(params);
    }

    public Flowable<HttpResult<List<ShoppingCarEntity>>> getShoppingCarList(Map<String, String> params) {
        return apiService.getCartList(params);
    }

    public Flowable<HttpResult<List<String>>> getStringList(Map<String, String> params) {
        // getRandomCates returns bare strings; getRandomMerchantStoreList calls getRandomShops.
        return apiService.getRandomCates(params);
    }

    public Flowable<HttpResult<List<RandomMerchantStoreEntity>>> getRandomMerchantStoreList(Map<String, String> params) {
        return apiService.getRandomShops(params);
    }


    public Flowable<HttpResult<MerchantAlianceHomeEntity>> getNewMerchantAlianceHome(Map<String, String> params) {
        // Calls getShopIndex. getEsShopInfoLists calls getShopListByType and returns the nested
        // ShopListBean items directly.
        return apiService.getShopIndex(params);
    }

    public Flowable<HttpResult<List<MerchantAlianceHomeEntity.ShopListBean>>> getEsShopInfoLists(Map<String, String> params) {
        return apiService.getShopListByType(params);
    }


    public Flowable<HttpResult<List<StoreInfoEntity.GoodsListBean>>> getStoreGoodsList(Map<String, String> params) {
        return apiService.getBrandIndexList(params);
    }

    public Flowable<HttpResult<CommodityDetailsEntity>> getCommodityDetails(Map<String, String> params) {
        return apiService.getGoodsInfo(params);
    }

    public Flowable<HttpResult<List<AfterSalesEntity>>> getAfterSalesList(Map<String, String> params) {
        // getAfterServiceList and getAfterServiceDetail differ from getAfterSaleList and
        // getAfterSale further down, which call getFollowServices and getFollowServiceDetail.
        return apiService.getAfterServiceList(params);
    }

    public Flowable<HttpResult<ServiceDetailsEntity>> getServiceDetails(Map<String, String> params) {
        return apiService.getAfterServiceDetail(params);
    }

    public Flowable<HttpResult<Object>> postApplyForAfterSales(ApplyForAfterSalesRequest applyForAfterSalesRequest) {
        // applyForAfterSales receives the request object directly.
        return apiService.applyForAfterSales(applyForAfterSalesRequest);
    }


    public Flowable<HttpResult<Object>> postAfterSalesAction(Map<String, String> params) {
        // Forwards to cancelOrder; postAfterSalesActionAltTwo calls withdraw.
        return apiService.cancelOrder(params);
    }

    public Flowable<HttpResult<Object>> postAfterSalesActionAlt(Map<String, String> params) {
        return apiService.submitSearchActionC(params);
    }

    public Flowable<HttpResult<Object>> postAfterSalesActionAltTwo(Map<String, String> params) {
        return apiService.withdraw(params);
    }

    public Flowable<HttpResult<RecommendGoodsAttrEntity>> getRecommendGoodsAttr(Map<String, String> params) {
        return apiService.getGoodsAttr(params);
    }

    public Flowable<HttpResult<Object>> postIds(IdsRequest requests) {
        // Calls deleteCartItemsForUser. postIdsAlt sends the same IdsRequest type to deleteCart.
        return apiService.deleteCartItemsForUser(requests);
    }

    public Flowable<HttpResult<Object>> postDecorateAction(Map<String, String> params) {
        // Calls submitSearchActionD. The other letters are reached through postAfterSalesActionAlt
        // (C), postAuditActionAlt (E), postStylistAction (F) and postStylistActionAlt (G).
        return apiService.submitSearchActionD(params);
    }


    public Flowable<HttpResult<List<MarketingCommodityEntity>>> getMarketingCommodityList(Map<String, String> params) {
        return apiService.listGoodsByShopId(params);
    }

    public Flowable<HttpResult<List<SearchCateEntity>>> getSearchCateList(Map<String, String> params) {
        return apiService.searchSecondCates(params);
    }

    public Flowable<HttpResult<Object>> postPreferentialGoods(PreferentialGoodsParentEntity preferentialGoodsParentEntity) {
        // Sends the whole PreferentialGoodsParentEntity to sortShowIndex.
        return apiService.sortShowIndex(preferentialGoodsParentEntity);
    }

    public Flowable<HttpResult<Object>> postDecorateActionAlt(Map<String, String> params) {
        // Forwards to checkSaleSj.
        return apiService.checkSaleSj(params);
    }

    public Flowable<HttpResult<Object>> postMarketingAction(Map<String, String> params) {
        // Calls changeDispatchStatusC. postShelvesAction and postShelvesActionAlt call
        // changeDispatchStatus and changeDispatchStatusB.
        return apiService.changeDispatchStatusC(params);
    }

    public Flowable<HttpResult<List<MarketingCommodityParentEntity>>> getMarketingCommodityParentList(Map<String, String> params) {
        // Uses getTopOrIndexMarketing; getPreferentialGoodsList uses its sibling
        // getTopOrIndexPreferential.
        return apiService.getTopOrIndexMarketing(params);
    }


    public Flowable<HttpResult<List<PreferentialGoodsEntity>>> getPreferentialGoodsList(Map<String, String> params) {
        return apiService.getTopOrIndexPreferential(params);
    }


    public Flowable<HttpResult<List<GetDecoratePersonnelEntity>>> getGetDecoratePersonnelList(Map<String, String> params) {
        // Calls listUserDecorationDict. postExperienceStoreActionAlt calls
        // listUserDecorationDictAck.
        return apiService.listUserDecorationDict(params);
    }


    public Flowable<HttpResult<MerchantConfig>> getMerchantConfig(Map<String, String> params) {
        // Merchant configuration comes from getShopConfig.
        return apiService.getShopConfig(params);
    }

    public Flowable<HttpResult<List<ListUserDecorationInfoEntity>>> getListUserDecorationInfoList(Map<String, String> params) {
        // User decoration info is handled by five wrappers: list here, update in
        // postUserDecorationInfo, single fetch in getListUserDecorationInfo, save in
        // postUserDecorationInfoAlt and delete in postIntegralAction.
        return apiService.listUserDecorationInfoByType(params);
    }

    public Flowable<HttpResult<Object>> postUserDecorationInfo(Map<String, String> params) {
        return apiService.updateUserDecorationInfo(params);
    }

    public Flowable<HttpResult<ListUserDecorationInfoEntity>> getListUserDecorationInfo(Map<String, String> params) {
        return apiService.getUserDecorationInfoById(params);
    }

    public Flowable<HttpResult<Object>> postGoodsAttrAction(Map<String, String> params) {
        // Forwards to deleteDispatchOrder.
        return apiService.deleteDispatchOrder(params);
    }


    public Flowable<HttpResult<RegionalBrandEntity>> getRegionalBrand(Map<String, String> params) {
        // getShopList is parsed as one RegionalBrandEntity rather than a list.
        return apiService.getShopList(params);
    }


    public Flowable<HttpResult<List<ExamineCarGoEntity>>> getExamineCarGoList(Map<String, String> params) {
        // Calls getFollowLogistics. Details come from getExamineCargoDetails, and checks go
        // through postLogisticsAction (checkFollowLogistics).
        return apiService.getFollowLogistics(params);
    }


    public Flowable<HttpResult<List<SendOrderListEntity>>> getSendOrderList(Map<String, String> params) {
        // Calls getDispatchOrderList.
        return apiService.getDispatchOrderList(params);
    }

    public Flowable<HttpResult<List<AfterSaleEntity>>> getAfterSaleList(Map<String, String> params) {
        return apiService.getFollowServices(params);
    }


    public Flowable<HttpResult<ExamineCargoDetailsEntity>> getExamineCargoDetails(Map<String, String> params) {
        return apiService.getFollowLogisticsDetail(params);
    }

    public Flowable<HttpResult<Object>> postExamineCargoAction(Map<String, String> params) {
        // Forwards to changeGoodsStatus.
        return apiService.changeGoodsStatus(params);
    }

    public Flowable<HttpResult<List<CommodityEntity>>> getCommodityListAltTwo(Map<String, String> params) {
        return apiService.searchCommodityB(params);
    }

    public Flowable<HttpResult<List<SalesOrdersClicentOrderEntity>>> getSalesOrdersList(Map<String, String> params) {
        // getSaleOrders, getSaleServiceListSj and checkSaleListSj all parse into
        // SalesOrdersClicentOrderEntity lists, so one adapter can show any of them.
        return apiService.getSaleOrders(params);
    }

    public Flowable<HttpResult<List<SalesOrdersClicentOrderEntity>>> getSalesOrdersListAlt(Map<String, String> params) {
        return apiService.getSaleServiceListSj(params);
    }

    public Flowable<HttpResult<List<SalesOrdersClicentOrderEntity>>> getSalesOrdersListAltTwo(Map<String, String> params) {
        return apiService.checkSaleListSj(params);
    }

    public Flowable<HttpResult<Object>> postSalesOrderAction(Map<String, String> params) {
        // Calls confirmOrder. postAuditAction calls confirmOrderB, and postTeamActionAlt calls
        // reconfirmOrder.
        return apiService.confirmOrder(params);
    }

    public Flowable<HttpResult<AfterSaleEntity>> getAfterSale(Map<String, String> params) {
        return apiService.getFollowServiceDetail(params);
    }

    public Flowable<HttpResult<Object>> postAfterSaleOrderAction(Map<String, String> params) {
        // Forwards to refundSaleDetail.
        return apiService.refundSaleDetail(params);
    }

    public Flowable<HttpResult<List<InTheAuditEntity>>> getInTheAuditList(Map<String, String> params) {
        // Calls getRegCheckList. A single entry comes from getCheckApplyForInfo, and approval goes
        // through postCheckApplyForInfoAction (passRegCheck).
        return apiService.getRegCheckList(params);
    }

    public Flowable<HttpResult<Object>> postAuditAction(Map<String, String> params) {
        return apiService.confirmOrderB(params);
    }

    public Flowable<HttpResult<Object>> postAuditActionAlt(Map<String, String> params) {
        return apiService.submitSearchActionE(params);
    }

    public Flowable<HttpResult<CheckApplyForInfoEntity>> getCheckApplyForInfo(Map<String, String> params) {
        return apiService.getRegCheckDetail(params);
    }

    public Flowable<HttpResult<Object>> postAddStylist(AddStylistRequest addStylistRequest) {
        // addSecondary, editSecondary and getEditSecondary use AddStylistRequest as both request
        // body and response type, so the object read back can be edited and sent to
        // postAddStylistAlt.
        return apiService.addSecondary(addStylistRequest);
    }


    public Flowable<HttpResult<Object>> postAddStylistAlt(AddStylistRequest addStylistRequest) {
        return apiService.editSecondary(addStylistRequest);
    }


    public Flowable<HttpResult<AddStylistRequest>> getAddStylist(Map<String, String> params) {
        return apiService.getEditSecondary(params);
    }

    public Flowable<HttpResult<List<MyShopCollectionsEntity>>> getMyShopCollectionListAlt(Map<String, String> params) {
        // Calls getShopCollections; getMyShopCollectionList calls searchShopCollections for the
        // same entity type.
        return apiService.getShopCollections(params);
    }

    public Flowable<HttpResult<Object>> postIdsAlt(@Body IdsRequest requests) {
        // IdsRequest goes to deleteCart unchanged.
        return apiService.deleteCart(requests);
    }

    public Flowable<HttpResult<Object>> postStylistAction(Map<String, String> params) {
        return apiService.submitSearchActionF(params);
    }


    public Flowable<HttpResult<Object>> postStylistActionAlt(Map<String, String> params) {
        return apiService.submitSearchActionG(params);
    }

    public Flowable<HttpResult<OrderAffirmEntity>> postCloseAnAccount(@Body CloseAnAccountRequest request) {
        // settleAccount and settleByScan take the same CloseAnAccountRequest and return
        // OrderAffirmEntity, as does postBuySettlement with its own request type.
        return apiService.settleAccount(request);
    }

    public Flowable<HttpResult<OrderAffirmEntity>> postCloseAnAccountAlt(@Body CloseAnAccountRequest request) {
        return apiService.settleByScan(request);
    }

    public Flowable<HttpResult<WxPayEntity>> postGenOrder(@Body GenOrderRequest request) {
        // generateOrder answers with WxPayEntity; getWxPay fetches the same type from payOrder
        // using a map.
        return apiService.generateOrder(request);
    }

    public Flowable<HttpResult<OrderAffirmEntity>> postBuySettlement(@Body BuySettlementReqeust request) {
        return apiService.buySettlement(request);
    }

    public Flowable<HttpResult<WxPayEntity>> getWxPay(Map<String, String> params) {
        return apiService.payOrder(params);
    }

    public Flowable<HttpResult<Object>> postPayAction(Map<String, String> params) {
        // Despite the post prefix, forwards to getOrderDetailAck with an untyped result.
        return apiService.getOrderDetailAck(params);
    }

    public Flowable<HttpResult<ClientOrderDetailsParentEntity>> getClientOrderDetails(Map<String, String> params) {
        return apiService.getSaleOrderDetail(params);
    }

    public Flowable<HttpResult<Object>> postClientOrderAction(Map<String, String> params) {
        // Forwards to confirmUserOrder.
        return apiService.confirmUserOrder(params);
    }

    public Flowable<HttpResult<Object>> postSettlementAction(Map<String, String> params) {
        // Forwards to deleteOrder.
        return apiService.deleteOrder(params);
    }

    public Flowable<HttpResult<OrderSaleDetailSettlementEntity>> getOrderSaleDetailSettlement(Map<String, String> params) {
        return apiService.getSaleDetailSettlement(params);
    }

    public Flowable<HttpResult<Object>> postSettlementActionAlt(Map<String, String> params) {
        // Calls changeEscOrgBaseInfo. Logistics entries are modified, added and deleted through
        // postSettlementActionAltTwo, postClientOrderActionAlt and postDesignerActionAlt.
        return apiService.changeEscOrgBaseInfo(params);
    }

    public Flowable<HttpResult<Object>> postSettlementActionAltTwo(Map<String, String> params) {
        return apiService.modifyEscOrgLogistics(params);
    }

    public Flowable<HttpResult<Object>> postClientOrderActionAlt(Map<String, String> params) {
        return apiService.addEscOrgLogistics(params);
    }

    public Flowable<HttpResult<InstallServiceSendOrderEntity>> getInstallServiceSendOrder(Map<String, String> params) {
        return apiService.getDispatchDetail(params);
    }

    public Flowable<HttpResult<Object>> postSendOrderAction(Map<String, String> params) {
        // Forwards to sendSms; every subscription sends one more request.
        return apiService.sendSms(params);
    }

    public Flowable<HttpResult<InstallMasterEntity>> getInstallMaster(Map<String, String> params) {
        // getMasterList is parsed as a single InstallMasterEntity.
        return apiService.getMasterList(params);
    }

    public Flowable<HttpResult<Object>> postInstallMasterAction(Map<String, String> params) {
        return apiService.registerMaster(params);
    }

    public Flowable<HttpResult<List<SearchOrderEntity>>> getSearchOrderList(Map<String, String> params) {
        return apiService.searchOrders(params);
    }

    public Flowable<HttpResult<Object>> postSearchOrderAction(Map<String, String> params) {
        // Forwards to submitSearchAckA.
        return apiService.submitSearchAckA(params);
    }

    public Flowable<HttpResult<StyleListEntity>> getStyleList(Map<String, String> params) {
        // getDesignerDetail returns one StyleListEntity; getStyleListAlt returns a list of the
        // same type from getDesignerList.
        return apiService.getDesignerDetail(params);
    }

    public Flowable<HttpResult<TemplateInfoDetailsEntity>> getTemplateInfoDetails(Map<String, String> params) {
        // Templates are listed through getTemplateList, read here, deleted through
        // postTemplateAction and applied through postSalesOrderActionAlt (useTemplate).
        return apiService.getTemplateDetail(params);
    }

    public Flowable<HttpResult<Object>> postTemplateAction(Map<String, String> params) {
        return apiService.deleteTemplate(params);
    }

    public Flowable<HttpResult<TeamInfoEntity>> getTeamInfo(Map<String, String> params) {
        return apiService.getGroupDetails(params);
    }

    public Flowable<HttpResult<List<NewBrandEntity>>> getNewBrandListAlt(Map<String, String> params) {
        return apiService.getBrandList(params);
    }


    public Flowable<HttpResult<List<TeamMemberEntity>>> getTeamMemberList(Map<String, String> params) {
        // Calls getMemberGradeList; counts come from getDistributionMemberTeamNum
        // (getMemberGradeCount).
        return apiService.getMemberGradeList(params);
    }


    public Flowable<HttpResult<List<ExperienceCenterTeamEntity>>> getExperienceCenterTeamList(Map<String, String> params) {
        // Calls getMemberListIndex. getExperienceCenterTeamListAlt calls getMemberListIndexV2 for
        // the same type, and getManageAssistantTeamNum calls getMemberListIndexCount.
        return apiService.getMemberListIndex(params);
    }

    public Flowable<HttpResult<List<OwnerInfoEntity>>> getOwnerInfoList(Map<String, String> params) {
        // Calls getDesignerUserList.
        return apiService.getDesignerUserList(params);
    }

    public Flowable<HttpResult<DistributionMemberTeamNumEntity>> getDistributionMemberTeamNum(Map<String, String> params) {
        return apiService.getMemberGradeCount(params);
    }

    public Flowable<HttpResult<TheManageRassistantStoreManagerTeamNumEntity>> getManageAssistantTeamNum(Map<String, String> params) {
        return apiService.getMemberListIndexCount(params);
    }


    public Flowable<HttpResult<BankInfoEntity>> getBankInfo(Map<String, String> params) {
        // Calls getUserBankCardInfoB and returns BankInfoEntity, whereas getBank calls
        // getUserBankCard and returns BankEntity.
        return apiService.getUserBankCardInfoB(params);
    }


    public Flowable<HttpResult<List<ListShopInfoEntity>>> getListShopInfoList(Map<String, String> params) {
        return apiService.listShopInfo(params);
    }

    public Flowable<HttpResult<List<NoHaveAlreadySettledEntity>>> getNoHaveAlreadySettledList(Map<String, String> params) {
        // Calls getToBeCredited.
        return apiService.getToBeCredited(params);
    }

    public Flowable<HttpResult<List<TemplateEntity>>> getTemplateList(Map<String, String> params) {
        return apiService.getTemplateList(params);
    }


    public Flowable<HttpResult<Object>> postMoneyScaleUpdate(MerchantMoneyScaleUpdatePrepayRateEntity updatePrepayRateEntity) {
        // MerchantMoneyScaleUpdatePrepayRateEntity goes to updatePrepayRate here,
        // updateMaxPayIntegrateRate in the Alt and updateSjShopGoodsMaxPayRate in AltTwo. The
        // compiler cannot tell which endpoint a caller meant.
        return apiService.updatePrepayRate(updatePrepayRateEntity);
    }

    public Flowable<HttpResult<Object>> postMoneyScaleUpdateAlt(MerchantMoneyScaleUpdatePrepayRateEntity updatePrepayRateEntity) {
        return apiService.updateMaxPayIntegrateRate(updatePrepayRateEntity);
    }

    public Flowable<HttpResult<Object>> postStoreCommodityAction(Map<String, String> params) {
        // Forwards to saveShopInfo.
        return apiService.saveShopInfo(params);
    }


    public Flowable<HttpResult<List<StoreCommodityTheShelvesOperationEntity>>> getStoreCommodityTheShelvesList(Map<String, String> params) {
        // getGoodsByBrand and listMaxPayIntegrateRate both parse into
        // StoreCommodityTheShelvesOperationEntity lists.
        return apiService.getGoodsByBrand(params);
    }

    public Flowable<HttpResult<List<StoreCommodityTheShelvesOperationEntity>>> getStoreCommodityTheShelvesListAlt(Map<String, String> params) {
        return apiService.listMaxPayIntegrateRate(params);
    }

    public Flowable<HttpResult<DesignerRelationShipEntity>> getDesignerRelationShip(Map<String, String> params) {
        return apiService.getDesignerUserRelationship(params);
    }


    public Flowable<HttpResult<List<StyleListEntity>>> getStyleListAlt(Map<String, String> params) {
        return apiService.getDesignerList(params);
    }


    public Flowable<HttpResult<Object>> postShelvesAction(Map<String, String> params) {
        return apiService.changeDispatchStatus(params);
    }

    public Flowable<HttpResult<Object>> postShelvesActionAlt(Map<String, String> params) {
        return apiService.changeDispatchStatusB(params);
    }


    public Flowable<HttpResult<Object>> postDesignerAction(Map<String, String> params) {
        // Forwards to updateDesigner.
        return apiService.updateDesigner(params);
    }

    public Flowable<HttpResult<Object>> postDesignerActionAlt(Map<String, String> params) {
        return apiService.deleteEscOrgLogistics(params);
    }


    public Flowable<HttpResult<Object>> postStyleAction(Map<String, String> params) {
        // Forwards to getRejectReason. The reason arrives as untyped Object, so callers read it
        // from the generic Gson structure.
        return apiService.getRejectReason(params);
    }

    public Flowable<HttpResult<Object>> postStyleActionAlt(Map<String, String> params) {
        // Forwards to confirmOrgIdentityInfo.
        return apiService.confirmOrgIdentityInfo(params);
    }

    public Flowable<HttpResult<Object>> postTeamAction(Map<String, String> params) {
        // Forwards to checkEscOrg.
        return apiService.checkEscOrg(params);
    }

    public Flowable<HttpResult<Object>> postTeamActionAlt(Map<String, String> params) {
        return apiService.reconfirmOrder(params);
    }


    public Flowable<HttpResult<Object>> postStoreCommodityTypeAction(Map<String, String> params) {
        // Calls setShopTopOrIndex. getMerchantStoreList reads that list through
        // getShopTopOrIndexList, and postHotStoreSort reorders it through sortShopTopOrIndex.
        return apiService.setShopTopOrIndex(params);
    }

    public Flowable<HttpResult<Object>> postStoreCommodityTypeActionAlt(Map<String, String> params) {
        // Calls getShopQrCode with an untyped result.
        return apiService.getShopQrCode(params);
    }


    public Flowable<HttpResult<Object>> postPushSettingAction(Map<String, String> params) {
        // Writes through setPushSetting; getPushSetting reads back through getPushSettingDetail.
        return apiService.setPushSetting(params);
    }

    public Flowable<HttpResult<PushSettingEntity>> getPushSetting(Map<String, String> params) {
        return apiService.getPushSettingDetail(params);
    }


    public Flowable<HttpResult<List<AssetDetailsEntity>>> getAssetDetailsList(Map<String, String> params) {
        // Six wrappers return AssetDetailsEntity lists from different bill endpoints:
        // getBillDetailFdz here, then Alt through AltFive map to DisAndShop, Master, DisAndShopB,
        // Dz and DisAndDesigner in that order.
        return apiService.getBillDetailFdz(params);
    }

    public Flowable<HttpResult<List<AssetDetailsEntity>>> getAssetDetailsListAlt(Map<String, String> params) {
        return apiService.getBillDetailDisAndShop(params);
    }

    public Flowable<HttpResult<List<AssetDetailsEntity>>> getAssetDetailsListAltTwo(Map<String, String> params) {
        return apiService.getBillDetailMaster(params);
    }


    public Flowable<HttpResult<List<AssetDetailsEntity>>> getAssetDetailsListAltThree(Map<String, String> params) {
        return apiService.getBillDetailDisAndShopB(params);
    }

    public Flowable<HttpResult<List<AssetDetailsEntity>>> getAssetDetailsListAltFour(Map<String, String> params) {
        return apiService.getBillDetailDz(params);
    }


    public Flowable<HttpResult<List<FilterUserEntity>>> getFilterUserList(Map<String, String> params) {
        // Calls getImOrFdcList.
        return apiService.getImOrFdcList(params);
    }


    public Flowable<HttpResult<List<AssetDetailsEntity>>> getAssetDetailsListAltFive(Map<String, String> params) {
        return apiService.getBillDetailDisAndDesigner(params);
    }

    public Flowable<HttpResult<TheManagerAssetEntity>> getTheManagerAsset(Map<String, String> params) {
        // Calls getWorkAssetsIndex.
        return apiService.getWorkAssetsIndex(params);
    }


    public Flowable<HttpResult<BillRelationOrderEntity>> getBillRelationOrder(Map<String, String> params) {
        return apiService.getBillRelationOrder(params);
    }

    public Flowable<HttpResult<HotGoodListParentEntity>> postPaySuccess(PaySuccessRequestEntity paySuccessRequestEntity) {
        // Takes a PaySuccessRequestEntity but calls getShowIndexGoods and returns
        // HotGoodListParentEntity.
        return apiService.getShowIndexGoods(paySuccessRequestEntity);
    }

    public Flowable<HttpResult<List<RedPacketEntity>>> getRedPacketList(Map<String, String> params) {
        // Calls getUserCouponInfo and parses a list of RedPacketEntity.
        return apiService.getUserCouponInfo(params);
    }

    public Flowable<HttpResult<OrderDetailsEntity>> getOrderDetails(Map<String, String> params) {
        // Calls getOrderDetail; getOrderDetailsAlt calls getOrderDetailV2 with the same result
        // type.
        return apiService.getOrderDetail(params);
    }


    public Flowable<HttpResult<Object>> postOrderDetailsAction(Map<String, String> params) {
        return apiService.confirmSaleDetailV2(params);
    }


    public Flowable<HttpResult<Object>> postOrderDetailsActionAlt(Map<String, String> params) {
        // Forwards to deleteSaleDetail.
        return apiService.deleteSaleDetail(params);
    }


    public Flowable<HttpResult<Object>> postOrderDetailsActionAltTwo(Map<String, String> params) {
        // Forwards to confirmFollowDispatch.
        return apiService.confirmFollowDispatch(params);
    }

    public Flowable<HttpResult<Object>> postExperienceStoreAction(Map<String, String> params) {
        // Forwards to exitUser.
        return apiService.exitUser(params);
    }


    public Flowable<HttpResult<ExperienceStoresEntity>> getExperienceStores(Map<String, String> params) {
        // Calls getEscOrgBaseInfo.
        return apiService.getEscOrgBaseInfo(params);
    }

    public Flowable<HttpResult<Object>> postExperienceStoreActionAlt(Map<String, String> params) {
        return apiService.listUserDecorationDictAck(params);
    }

    public Flowable<HttpResult<Object>> postIntegralAction(Map<String, String> params) {
        return apiService.deleteUserDecorationInfo(params);
    }


    public Flowable<HttpResult<IntegralListEntity>> getIntegralList(Map<String, String> params) {
        // getShopBrandsIntegral here and selectEscOrgChangeBrand in the Alt both parse into
        // IntegralListEntity.
        return apiService.getShopBrandsIntegral(params);
    }

    public Flowable<HttpResult<IntegralListEntity>> getIntegralListAlt(Map<String, String> params) {
        return apiService.selectEscOrgChangeBrand(params);
    }

    public Flowable<HttpResult<MerchantBrandPriceSettingEntity>> getMerchantBrandPriceSetting(Map<String, String> params) {
        // Calls searchBrandPriceSetting. Rate changes and binding go through postBrandPriceAction
        // (changeEscOrgBrandRate) and postBrandPriceActionAlt (bindShopBrand).
        return apiService.searchBrandPriceSetting(params);
    }

    public Flowable<HttpResult<Object>> postBrandPriceAction(Map<String, String> params) {
        return apiService.changeEscOrgBrandRate(params);
    }


    public Flowable<HttpResult<Object>> postBrandPriceActionAlt(Map<String, String> params) {
        return apiService.bindShopBrand(params);
    }

    public Flowable<HttpResult<Object>> postLogisticsAction(Map<String, String> params) {
        return apiService.checkFollowLogistics(params);
    }

    public Flowable<HttpResult<List<LogisticsShopEntity>>> getLogisticsShopList(Map<String, String> params) {
        // Calls getEscOrgLogisticsList.
        return apiService.getEscOrgLogisticsList(params);
    }


    public Flowable<HttpResult<BankEntity>> getBank(Map<String, String> params) {
        return apiService.getUserBankCard(params);
    }


    public Flowable<HttpResult<Object>> postBankAction(Map<String, String> params) {
        return apiService.saveBankCardV2(params);
    }


    public Flowable<HttpResult<List<LogisticsMoneyCateEntity>>> getLogisticsMoneyCateList(Map<String, String> params) {
        // Calls listEscOrgCates. Charges are saved through postLogisticsMoneyAction and listed
        // through getLogisticsMoneyList.
        return apiService.listEscOrgCates(params);
    }

    public Flowable<HttpResult<Object>> postLogisticsMoneyAction(Map<String, String> params) {
        return apiService.saveLogisticsCharge(params);
    }

    public Flowable<HttpResult<List<LogisticsMoneyListEntity>>> getLogisticsMoneyList(Map<String, String> params) {
        return apiService.selectLogisticsChargeByOrg(params);
    }


    public Flowable<HttpResult<AccountEntity>> getAccount(Map<String, String> params) {
        // Calls getRoleMoney.
        return apiService.getRoleMoney(params);
    }


    public Flowable<HttpResult<Object>> postAccountAction(Map<String, String> params) {
        // Forwards to unbindInstaller.
        return apiService.unbindInstaller(params);
    }


    public Flowable<HttpResult<Object>> postMoneyScaleUpdateAltTwo(MerchantMoneyScaleUpdatePrepayRateEntity updatePrepayRateEntity) {
        return apiService.updateSjShopGoodsMaxPayRate(updatePrepayRateEntity);
    }

    public Flowable<HttpResult<Object>> postAccountActionAlt(Map<String, String> params) {
        return apiService.deleteProgressTip(params);
    }


    public Flowable<HttpResult<Object>> postUserDecorationInfoAlt(Map<String, String> params) {
        return apiService.saveUserDecorationInfo(params);
    }


    public Flowable<HttpResult<Object>> postSalesOrderActionAlt(Map<String, String> params) {
        return apiService.useTemplate(params);
    }

    public Flowable<HttpResult<Object>> postOrderNoticeAction(Map<String, String> params) {
        // Forwards to updateAppNoticeStatus.
        return apiService.updateAppNoticeStatus(params);
    }


    public Flowable<HttpResult<MerchantServiceDetailsEntity>> getMerchantServiceDetails(Map<String, String> params) {
        // Calls getSaleDetailSj.
        return apiService.getSaleDetailSj(params);
    }

    public Flowable<HttpResult<List<InstallMasterServiceOrderEntity>>> getInstallMasterServiceOrderList(Map<String, String> params) {
        return apiService.getDispatchByStatus(params);
    }

    public Flowable<HttpResult<Object>> postServiceOrderAction(Map<String, String> params) {
        // confirmFollowService, finishHouseService, submitSaleServiceSj and unbindService sit
        // behind postServiceOrderAction through postServiceOrderActionAltThree, in that order.
        return apiService.confirmFollowService(params);
    }


    public Flowable<HttpResult<Object>> postServiceOrderActionAlt(Map<String, String> params) {
        return apiService.finishHouseService(params);
    }

    public Flowable<HttpResult<Object>> postServiceOrderActionAltTwo(Map<String, String> params) {
        return apiService.submitSaleServiceSj(params);
    }

    public Flowable<HttpResult<Object>> postServiceOrderActionAltThree(Map<String, String> params) {
        return apiService.unbindService(params);
    }


    public Flowable<HttpResult<Object>> postOrderAffirmAction(Map<String, String> params) {
        // Calls setTopOrIndex; postOrderAffirmActionAlt calls addSaleDetail.
        return apiService.setTopOrIndex(params);
    }


    public Flowable<HttpResult<Object>> postOrderAffirmActionAlt(Map<String, String> params) {
        return apiService.addSaleDetail(params);
    }

    public Flowable<HttpResult<List<ManagerOrderAffirmEntity>>> getManagerOrderAffirmList(Map<String, String> params) {
        // getOrderConfirmList here and getOrderReconfirmList in the Alt share
        // ManagerOrderAffirmEntity.
        return apiService.getOrderConfirmList(params);
    }


    public Flowable<HttpResult<List<ManagerOrderAffirmEntity>>> getManagerOrderAffirmListAlt(Map<String, String> params) {
        return apiService.getOrderReconfirmList(params);
    }

    public Flowable<HttpResult<Object>> postManagerOrderAffirmAction(Map<String, String> params) {
        // Calls changeEscBindGoodsStatus; postManagerOrderAffirmActionAlt calls editMemberRemark.
        return apiService.changeEscBindGoodsStatus(params);
    }

    public Flowable<HttpResult<Object>> postManagerOrderAffirmActionAlt(Map<String, String> params) {
        return apiService.editMemberRemark(params);
    }

    public Flowable<HttpResult<OrderAffirmDetailsEntity>> getOrderAffirmDetails(Map<String, String> params) {
        // Calls getOrderConfirmDetail; postOrderAffirmDetailsAction calls setEarnestMoney.
        return apiService.getOrderConfirmDetail(params);
    }

    public Flowable<HttpResult<Object>> postOrderAffirmDetailsAction(Map<String, String> params) {
        return apiService.setEarnestMoney(params);
    }


    public Flowable<HttpResult<List<ExtraUserEntity>>> getExtraUserList(Map<String, String> params) {
        // Calls getFollowDispatch and parses a list of ExtraUserEntity.
        return apiService.getFollowDispatch(params);
    }


    public Flowable<HttpResult<List<ExperienceCenterTeamEntity>>> getExperienceCenterTeamListAlt(Map<String, String> params) {
        return apiService.getMemberListIndexV2(params);
    }

    public Flowable<HttpResult<Object>> postMerchantStoreCommodityAction(Map<String, String> params) {
        // Forwards to unbindShop.
        return apiService.unbindShop(params);
    }


    public Flowable<HttpResult<TheCommissionDtailsEntity>> getTheCommissionDetails(Map<String, String> params) {
        return apiService.getCommissionDetail(params);
    }


    public Flowable<HttpResult<SharePosterEntity>> getSharePoster(Map<String, String> params) {
        // Calls getShareOrderPoster.
        return apiService.getShareOrderPoster(params);
    }


    public Flowable<HttpResult<Object>> postPlatformBrandAction(Map<String, String> params) {
        // Forwards to bindEscBrand.
        return apiService.bindEscBrand(params);
    }

    public Flowable<HttpResult<List<NewBrandEntity>>> getNewBrandListAltTwo(Map<String, String> params) {
        // listShopByArea still yields NewBrandEntity items.
        return apiService.listShopByArea(params);
    }


    public Flowable<HttpResult<List<NewBrandEntity>>> getFilterBrandList(@Body FilterBrandListRequest filterBrandListRequest) {
        // The request object goes to filterBrandList as is.
        return apiService.filterBrandList(filterBrandListRequest);
    }


    public Flowable<HttpResult<Object>> postPlatformSort(PlatformSortEntity sortEntities) {
        // sortEscOrgBrands receives a single PlatformSortEntity, whereas postHotStoreSort takes a
        // list.
        return apiService.sortEscOrgBrands(sortEntities);
    }


    public Flowable<HttpResult<Object>> postPlatformCommodityAction(Map<String, String> params) {
        // Forwards to setGroupTop.
        return apiService.setGroupTop(params);
    }


    public Flowable<HttpResult<List<PlatformCommodityEntity>>> getPlatformCommodityList(Map<String, String> params) {
        // Calls listGoodsStatusByEscOrg. The per-shop-and-brand view comes from
        // getMerchantStoreCommodityList (listGoodsStatusByShopAndBrand).
        return apiService.listGoodsStatusByEscOrg(params);
    }


    public Flowable<HttpResult<NewBrandPrentEntity>> getNewBrandPrent(Map<String, String> params) {
        // listOpenBrandsByArea is parsed as one NewBrandPrentEntity.
        return apiService.listOpenBrandsByArea(params);
    }


    public Flowable<HttpResult<List<MerchantStoreEntity>>> getMerchantStoreList(Map<String, String> params) {
        return apiService.getShopTopOrIndexList(params);
    }


    public Flowable<HttpResult<List<MerchantStoreEntity>>> getMerchantStoreListAlt(Map<String, String> params) {
        // Calls listSjShopByEscOrg.
        return apiService.listSjShopByEscOrg(params);
    }


    public Flowable<HttpResult<Object>> postMerchantStoreAction(Map<String, String> params) {
        // Forwards to recommendHouse.
        return apiService.recommendHouse(params);
    }


    public Flowable<HttpResult<Object>> postHotStoreSort(List<HotStoreSortEntity> hotStoreSortEntities) {
        // The whole list goes to sortShopTopOrIndex in one request.
        return apiService.sortShopTopOrIndex(hotStoreSortEntities);
    }


    public Flowable<HttpResult<PlatformBrandEntity>> getPlatformBrand(Map<String, String> params) {
        // Calls listBrandsByEscOrg.
        return apiService.listBrandsByEscOrg(params);
    }


    public Flowable<HttpResult<Object>> postMerchantStoreScale(MerchantStoreScaleEntity storeScaleEntity) {
        // Forwards to updateShopMaxPayIntegrateRate.
        return apiService.updateShopMaxPayIntegrateRate(storeScaleEntity);
    }


    public Flowable<HttpResult<Object>> postAuditActionAltTwo(Map<String, String> params) {
        // Forwards to setOutDistributor.
        return apiService.setOutDistributor(params);
    }

    public Flowable<HttpResult<Object>> postCheckApplyForInfoAction(Map<String, String> params) {
        return apiService.passRegCheck(params);
    }

    public Flowable<HttpResult<List<BankListEntity>>> getBankList(Map<String, String> params) {
        // Calls getBanks.
        return apiService.getBanks(params);
    }

    public Flowable<HttpResult<OrderDetailsEntity>> getOrderDetailsAlt(Map<String, String> params) {
        return apiService.getOrderDetailV2(params);
    }


    public Flowable<HttpResult<List<MerchantStoreCommodityEntity>>> getMerchantStoreCommodityList(Map<String, String> params) {
        return apiService.listGoodsStatusByShopAndBrand(params);
    }


    public Flowable<HttpResult<StoreBrandEntity>> getStoreBrand(Map<String, String> params) {
        // Calls listBrandsByShopId.
        return apiService.listBrandsByShopId(params);
    }


    public Flowable<HttpResult<Object>> postMerchantConfigAction(Map<String, String> params) {
        // Forwards to checkUnbindService.
        return apiService.checkUnbindService(params);
    }


    public Observable<ResponseBody> downloadFile(String fileUrl) {
        // Uses uploadService, so the download runs on its own signed, cached client and is
        // unaffected by setBaseUrl. The subscriber must read and close the ResponseBody, which
        // holds the connection until it is closed.
        return uploadService.downloadFile(fileUrl);
    }


    public Call<LoginWxEntity> getAccessToken(String appid, String secret, String code, String grant_type) {
        // Returns an unexecuted Call from the uncached WeChat service. The caller runs it with
        // execute or enqueue; a Call runs only once, so a retry needs clone().
        return weixinService.getAccessToken(appid, secret, code, grant_type);
    }


    public Call<LoginWxUserInfo> getWxUserInfo(String access_token, String openid) {
        // Same Call semantics as getAccessToken, against the same uncached WeChat service.
        return weixinService.getUserInfo(access_token, openid);
    }


}
