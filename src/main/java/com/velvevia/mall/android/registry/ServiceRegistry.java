/*
 * Keeps one process-wide set of model objects, one per contract type, and hands each out through
 * its own getter. getInstance builds the registry on first use with double-checked locking. That
 * single construction runs every field initializer, so every model object exists as soon as the
 * registry does. The getters only return fields that nothing in the class reassigns, so all
 * callers of a given getter share one object for as long as the registry lives. Each field's
 * declared type is the contract callers compile against, while its initializer alone fixes the
 * concrete class behind it; callers must go through getInstance first, because every getter is an
 * instance method.
 */
package com.velvevia.mall.android.registry;

import com.velvevia.mall.android.request.api.AccountRequestRelay;
import com.velvevia.mall.android.request.api.AddressAction;
import com.velvevia.mall.android.request.api.AddressApi;
import com.velvevia.mall.android.request.api.AddressRequestAdapter;
import com.velvevia.mall.android.request.api.AddressRequester;
import com.velvevia.mall.android.request.api.AddressRequester2;
import com.velvevia.mall.android.request.api.AddressRequests;
import com.velvevia.mall.android.request.api.AddressRequests2;
import com.velvevia.mall.android.request.api.AfterSaleApi;
import com.velvevia.mall.android.request.api.AfterSalesApplyAction;
import com.velvevia.mall.android.request.api.CartAction;
import com.velvevia.mall.android.request.api.CartApi;
import com.velvevia.mall.android.request.api.CartRequestAdapter;
import com.velvevia.mall.android.request.api.CartRequester;
import com.velvevia.mall.android.request.api.CartRequester2;
import com.velvevia.mall.android.request.api.CartRequests;
import com.velvevia.mall.android.request.api.CartRequests2;
import com.velvevia.mall.android.request.api.CategoryRequestAdapter;
import com.velvevia.mall.android.request.api.CategoryRequester;
import com.velvevia.mall.android.request.api.CategoryRequests;
import com.velvevia.mall.android.request.api.CatalogRequestRelay;
import com.velvevia.mall.android.request.api.CheckoutApi;
import com.velvevia.mall.android.request.api.CollectionRequestAdapter;
import com.velvevia.mall.android.request.api.CollectionRequester;
import com.velvevia.mall.android.request.api.CollectionRequestPresenter;
import com.velvevia.mall.android.request.api.CommentApi;
import com.velvevia.mall.android.request.api.CommentPresenter;
import com.velvevia.mall.android.request.api.CouponAction;
import com.velvevia.mall.android.request.api.CouponApi;
import com.velvevia.mall.android.request.api.CouponRequestAdapter;
import com.velvevia.mall.android.request.api.CouponRequester;
import com.velvevia.mall.android.request.api.CouponRequester2;
import com.velvevia.mall.android.request.api.CouponRequests;
import com.velvevia.mall.android.request.api.CouponRequests2;
import com.velvevia.mall.android.request.api.FavoriteApi;
import com.velvevia.mall.android.request.api.FavoriteRequester;
import com.velvevia.mall.android.request.api.FavoriteRequester2;
import com.velvevia.mall.android.request.api.FavoriteRequests;
import com.velvevia.mall.android.request.api.GoodsQueryPresenter;
import com.velvevia.mall.android.request.api.GoodsRequests;
import com.velvevia.mall.android.request.api.HistoryRequester;
import com.velvevia.mall.android.request.api.HomeRequester;
import com.velvevia.mall.android.request.api.HotStoreRequester;
import com.velvevia.mall.android.request.api.HouseInfoUploadRequests;
import com.velvevia.mall.android.request.api.HouseRequests;
import com.velvevia.mall.android.request.api.ImageUploadRequests;
import com.velvevia.mall.android.request.api.InstallServiceAction;
import com.velvevia.mall.android.request.api.MerchantAccountRequestPresenter;
import com.velvevia.mall.android.request.api.MerchantBillRequestPresenter;
import com.velvevia.mall.android.request.api.MerchantCouponRequestPresenter;
import com.velvevia.mall.android.request.api.MerchantInfoRequestPresenter;
import com.velvevia.mall.android.request.api.MerchantMoneyScalePresenter;
import com.velvevia.mall.android.request.api.MerchantPrepayRateRequestPresenter;
import com.velvevia.mall.android.request.api.MerchantQueryPresenter;
import com.velvevia.mall.android.request.api.MerchantRefundRequestPresenter;
import com.velvevia.mall.android.request.api.MerchantScaleRequestPresenter;
import com.velvevia.mall.android.request.api.MerchantSettlementRequestPresenter;
import com.velvevia.mall.android.request.api.MerchantShopRequestPresenter;
import com.velvevia.mall.android.request.api.MerchantStoreScaleRequestPresenter;
import com.velvevia.mall.android.request.api.MerchantWithdrawRequestPresenter;
import com.velvevia.mall.android.request.api.MessageRequester;
import com.velvevia.mall.android.request.api.MessageRequester2;
import com.velvevia.mall.android.request.api.MessageRequestAdapter;
import com.velvevia.mall.android.request.api.MessageRequests;
import com.velvevia.mall.android.request.api.MessageRequests2;
import com.velvevia.mall.android.request.api.NoticeRequester;
import com.velvevia.mall.android.request.api.OrderDetailRequester;
import com.velvevia.mall.android.request.api.OrderListApi;
import com.velvevia.mall.android.request.api.OrderListRequester;
import com.velvevia.mall.android.request.api.OrderQueryPresenter;
import com.velvevia.mall.android.request.api.OrderRequestAdapter;
import com.velvevia.mall.android.request.api.OrderRequester;
import com.velvevia.mall.android.request.api.OrderRequests;
import com.velvevia.mall.android.request.api.OrderRequests2;
import com.velvevia.mall.android.request.api.PaymentAction;
import com.velvevia.mall.android.request.api.PaymentRequests;
import com.velvevia.mall.android.request.api.PaySuccessApi;
import com.velvevia.mall.android.request.api.PlatformSortPresenter;
import com.velvevia.mall.android.request.api.PreferentialGoodsPresenter;
import com.velvevia.mall.android.request.api.ProductApi;
import com.velvevia.mall.android.request.api.ProductRequestAdapter;
import com.velvevia.mall.android.request.api.ProductRequester;
import com.velvevia.mall.android.request.api.ProductRequester2;
import com.velvevia.mall.android.request.api.ProfileAction;
import com.velvevia.mall.android.request.api.ProfileRequests;
import com.velvevia.mall.android.request.api.RecommendRequester;
import com.velvevia.mall.android.request.api.RecommendRequestAdapter;
import com.velvevia.mall.android.request.api.RefundApi;
import com.velvevia.mall.android.request.api.RefundRequests;
import com.velvevia.mall.android.request.api.ReviewRequests;
import com.velvevia.mall.android.request.api.SearchRequester;
import com.velvevia.mall.android.request.api.SearchRequestAdapter;
import com.velvevia.mall.android.request.api.SearchRequests;
import com.velvevia.mall.android.request.api.SettingsRequester;
import com.velvevia.mall.android.request.api.SettingsRequests;
import com.velvevia.mall.android.request.api.SettlementQueryPresenter;
import com.velvevia.mall.android.request.api.ShippingAction;
import com.velvevia.mall.android.request.api.ShopQueryPresenter;
import com.velvevia.mall.android.request.api.ShopRequester;
import com.velvevia.mall.android.request.api.StatisticsQueryPresenter;
import com.velvevia.mall.android.request.api.StylistRequests;
import com.velvevia.mall.android.request.api.TemplateAction;
import com.velvevia.mall.android.request.api.TemplateDataAction;
import com.velvevia.mall.android.request.api.UserAction;
import com.velvevia.mall.android.request.api.UserInfoRequester;
import com.velvevia.mall.android.request.api.UserRequestAdapter;
import com.velvevia.mall.android.request.api.UserRequests;
import com.velvevia.mall.android.request.api.WalletApi;
import com.velvevia.mall.android.request.api.WalletRequests;
import com.velvevia.mall.android.request.api.BannerRequester;
import com.velvevia.mall.android.request.api.BrandRequestAdapter;
import com.velvevia.mall.android.request.api.BrandRequests;
import com.velvevia.mall.android.request.api.AccountQueryPresenter;

/*
 * Description : 服务容器
 */

public class ServiceRegistry {
    /**
     * Volatile lets getInstance skip the lock once the registry exists. The assignment to this
     * field comes after the constructor has run every field initializer, and a thread that then
     * reads a non-null value through this volatile read is guaranteed to see those fields filled.
     * Without it, another thread could obtain the reference before the writes to the fields became
     * visible and get null from a getter. The field stays null until a first getInstance call
     * finishes construction.
     */
    private static volatile ServiceRegistry instance;
    /**
     * Field initializers run in declaration order inside the implicit constructor, so this object
     * is created first and the one for mealOrderDetailsModel last, all on the one thread that wins
     * the lock in getInstance. Every object is built eagerly at that moment, however few getters
     * are later called. If any constructor in this list throws, the exception leaves getInstance
     * and instance stays null, so the next call starts over and constructs each earlier object
     * again.
     */
    private com.velvevia.mall.android.contract.TestContract.Model testModel = new PaymentRequests();
    /**
     * Two getters read this field, getHomeShoppingModel and getHomeShoppingContractModel, so
     * editing this initializer changes what both return at once.
     */
    private com.velvevia.mall.android.contract.HomeShoppingContract.Model homeShoppingModel = new ReviewRequests();
    /**
     * The declared type on the left is all that callers of getClassifyModel compile against. The
     * class on the right can be swapped for any other class assignable to
     * ClassifyContract.ClassifyModel, and those callers then receive the new object with no other
     * edit. The same holds for every field below.
     */
    private com.velvevia.mall.android.contract.ClassifyContract.ClassifyModel classifyModel = new SearchRequests();
    private com.velvevia.mall.android.contract.BrandContract.BrandModel brandModel = new BrandRequests();
    private com.velvevia.mall.android.contract.SearchContract.Model searchModel = new RecommendRequester();
    private com.velvevia.mall.android.contract.CityListContract.Model cityListModel = new CategoryRequestAdapter();
    private com.velvevia.mall.android.contract.UserInfoContract.Model userInfoModel = new MerchantQueryPresenter();
    private com.velvevia.mall.android.contract.UserContract.Model userModel = new ShopQueryPresenter();
    private com.velvevia.mall.android.contract.IntegralContract.IntegralModel integralModel = new HistoryRequester();
    private com.velvevia.mall.android.contract.CommonContract.Model commonModel = new CartRequests();
    private com.velvevia.mall.android.contract.ParamContract.ParamModel paramModel = new SearchRequester();
    private com.velvevia.mall.android.contract.AttentionCommodityContract.Model attentionCommodityModel = new UserAction();
    private com.velvevia.mall.android.contract.MyShopCollectionsContract.Model myShopCollectionsModel = new ProfileAction();
    /**
     * These fields are private and have no setters, so the only place that decides which object a
     * getter returns is its initializer. Code outside the class can read a model but cannot
     * replace it in the shared registry.
     */
    private com.velvevia.mall.android.contract.ServiceCenterContract.ServiceCenterModel serviceCenterModel = new OrderRequester();
    private com.velvevia.mall.android.contract.IntegralDetailsContract.Model integralDetailsModel = new MessageRequests();
    /**
     * CommodityContract, CommodityContract2 and CommodityContract3 are distinct declared types
     * held in distinct fields, each filled by its own new. getCommodityModel, getCommodityModel2
     * and getCommodityModel3 therefore return three separate objects that share no state through
     * this class, and a getter with the wrong suffix yields an object of a different declared
     * type.
     */
    private com.velvevia.mall.android.contract.CommodityContract2.Model commodityModel2 = new CouponRequester();
    private com.velvevia.mall.android.contract.OrderDetailsContract.Model orderDetailsModel = new MerchantBillRequestPresenter();
    /**
     * OssUploadContract.Model here and OssUploadContract2.OssUploadModel further down are
     * unrelated fields holding separate objects, so getOssUploadModel and getOssUploadModel2 are
     * not two views of one object.
     */
    private com.velvevia.mall.android.contract.OssUploadContract.Model ossUploadModel = new CouponRequestAdapter();
    private com.velvevia.mall.android.contract.OrderNoticeContract.Model orderNoticeModel = new OrderQueryPresenter();
    private com.velvevia.mall.android.contract.AddressContract.AddressModel addressModel = new ProductRequester2();
    private com.velvevia.mall.android.contract.UploadImgContract.Model uploadImgModel = new ImageUploadRequests();
    private com.velvevia.mall.android.contract.MessageContract.Model messageModel = new AddressApi();
    private com.velvevia.mall.android.contract.PaymentContract.Model paymentModel = new AddressRequestAdapter();
    private com.velvevia.mall.android.contract.ApplyForContract.ApplyForModel applyForModel = new AddressAction();
    private com.velvevia.mall.android.contract.CommentUploadContract.Model commentUploadModel = new CommentPresenter();
    private com.velvevia.mall.android.contract.MerchantAllianceContract.Model merchantAllianceModel = new MerchantAccountRequestPresenter();
    private com.velvevia.mall.android.contract.StoreInfoContract.Model storeInfoModel = new CollectionRequestPresenter();
    private com.velvevia.mall.android.contract.MerchantSearchContract.MerchantSearchModel merchantSearchModel = new AddressRequester();
    private com.velvevia.mall.android.contract.EvaluateContract.Model evaluateModel = new ProfileRequests();
    private com.velvevia.mall.android.contract.CommodityContract.Model commodityModel = new MerchantSettlementRequestPresenter();
    private com.velvevia.mall.android.contract.ShoppingCartContract.ShoppingCartModel shoppingCartModel = new FavoriteRequester();
    private com.velvevia.mall.android.contract.PurchaseContract.Model purchaseModel = new CartRequestAdapter();
    private com.velvevia.mall.android.contract.OrderSettlementContract.Model orderSettlementModel = new CheckoutApi();
    private com.velvevia.mall.android.contract.KeywordContract.KeywordModel keywordModel = new HomeRequester();
    private com.velvevia.mall.android.contract.RandomMerchantContract.Model randomMerchantModel = new MerchantWithdrawRequestPresenter();
    private com.velvevia.mall.android.contract.AfterSalesContract.Model afterSalesModel = new NoticeRequester();
    private com.velvevia.mall.android.contract.ServiceDetailsContract.ServiceDetailsModel serviceDetailsModel = new CartRequester();
    private com.velvevia.mall.android.contract.AfterSalesApplyContract.AfterSalesApplyModel afterSalesApplyModel = new AfterSalesApplyAction();
    private com.velvevia.mall.android.contract.RegionalBrandContract.Model regionalBrandModel = new CouponRequests();
    private com.velvevia.mall.android.contract.CommodityContract3.CommodityModel commodityModel3 = new UserRequests();
    private com.velvevia.mall.android.contract.SalesOrderContract.Model salesOrderModel = new BrandRequestAdapter();
    private com.velvevia.mall.android.contract.ExamineCargoContract.ExamineCargoModel examineCargoModel = new CategoryRequests();
    private com.velvevia.mall.android.contract.AfterSaleContract.AfterSaleModel afterSaleModel = new PaymentAction();
    private com.velvevia.mall.android.contract.CheckApplyContract.Model checkApplyModel = new FavoriteRequests();
    private com.velvevia.mall.android.contract.AddStylistContract.Model addStylistModel = new StylistRequests();
    /**
     * This is the third of the order-details fields. orderDetailsModel, orderDetailsModel2 and
     * this one each hold their own object of their own declared type, and each getter suffix
     * matches its field suffix one to one.
     */
    private com.velvevia.mall.android.contract.OrderDetailsContract3.Model orderDetailsModel3 = new CollectionRequestAdapter();
    private com.velvevia.mall.android.contract.InstallServiceContract.Model installServiceModel = new InstallServiceAction();
    private com.velvevia.mall.android.contract.InstallMasterContract.InstallMasterModel installMasterModel = new MessageRequester();
    private com.velvevia.mall.android.contract.SharePosterContract.Model sharePosterModel = new WalletApi();
    private com.velvevia.mall.android.contract.PlainResultContract.PlainResultModel plainResultModel = new ProductRequester();
    private com.velvevia.mall.android.contract.TeamContract.TeamModel teamModel = new OrderListRequester();
    private com.velvevia.mall.android.contract.AssetContract.AssetModel assetModel = new CartAction();
    private com.velvevia.mall.android.contract.ExperienceStoresContract.Model experienceStoresModel = new OrderRequests();
    private com.velvevia.mall.android.contract.IntegralListContract.Model integralListModel = new AccountQueryPresenter();
    private com.velvevia.mall.android.contract.LogisticsShopContract.Model logisticsShopModel = new AddressRequests();
    /**
     * Pairs with bankInfoModel, whose declared type is BankInfoContract.BankInfoModel, so the two
     * getters return different objects of different types.
     */
    private com.velvevia.mall.android.contract.BankInfoContract2.Model bankInfoModel2 = new ProductRequestAdapter();
    private com.velvevia.mall.android.contract.LogisticsMoneyContract.Model logisticsMoneyModel = new GoodsQueryPresenter();
    private com.velvevia.mall.android.contract.BankAccountContract.Model bankAccountModel = new CommentApi();
    private com.velvevia.mall.android.contract.ServiceOrderContract.Model serviceOrderModel = new MerchantShopRequestPresenter();
    private com.velvevia.mall.android.contract.InstallOrderContract.InstallOrderModel installOrderModel = new AddressRequester2();
    private com.velvevia.mall.android.contract.StoreBrandCommodityContract.Model storeBrandCommodityModel = new MerchantRefundRequestPresenter();
    private com.velvevia.mall.android.contract.OrderAffirmContract.OrderAffirmModel orderAffirmModel = new GoodsRequests();
    private com.velvevia.mall.android.contract.ExperienceTeamContract.Model experienceTeamModel = new AccountRequestRelay();
    private com.velvevia.mall.android.contract.OrderDetailsContract2.Model orderDetailsModel2 = new CartApi();
    private com.velvevia.mall.android.contract.GenericRequestContract.Model genericRequestModel = new SettlementQueryPresenter();
    private com.velvevia.mall.android.contract.BankInfoContract.BankInfoModel bankInfoModel = new CouponAction();
    private com.velvevia.mall.android.contract.SimpleCallContract.Model simpleCallModel = new WalletRequests();
    private com.velvevia.mall.android.contract.PushSettingContract.Model pushSettingModel = new ProductApi();
    private com.velvevia.mall.android.contract.BankListContract.Model bankListModel = new OrderRequestAdapter();
    private com.velvevia.mall.android.contract.RedPacketContract.Model redPacketModel = new BannerRequester();
    /**
     * Separate from decorationModel, which holds a DecorationContract.Model; neither getter falls
     * back to the other.
     */
    private com.velvevia.mall.android.contract.DecorationContract2.Model decorationModel2 = new CatalogRequestRelay();
    private com.velvevia.mall.android.contract.DecoratePersonnelContract.Model decoratePersonnelModel = new CollectionRequester();
    private com.velvevia.mall.android.contract.BankCardContract.BankCardModel bankCardModel = new ShippingAction();
    private com.velvevia.mall.android.contract.WorkBenchContract.WorkBenchModel workBenchModel = new SettingsRequester();
    private com.velvevia.mall.android.contract.PairContract.PairModel pairModel = new FavoriteRequester2();
    private com.velvevia.mall.android.contract.PrepayRateContract.Model prepayRateModel = new MerchantScaleRequestPresenter();
    private com.velvevia.mall.android.contract.SimpleFormContract.Model simpleFormModel = new CouponApi();
    private com.velvevia.mall.android.contract.PlatformBrandContract.Model platformBrandModel = new PlatformSortPresenter();
    private com.velvevia.mall.android.contract.MerchantPrepayRateContract.Model merchantPrepayRateModel = new MerchantMoneyScalePresenter();
    private com.velvevia.mall.android.contract.BrandPriceContract.Model brandPriceModel = new MerchantPrepayRateRequestPresenter();
    private com.velvevia.mall.android.contract.StoreScaleContract.Model storeScaleModel = new MerchantStoreScaleRequestPresenter();
    private com.velvevia.mall.android.contract.MerchantConfigContract.Model merchantConfigModel = new MerchantInfoRequestPresenter();
    private com.velvevia.mall.android.contract.StatusContract.StatusModel statusModel = new CouponRequester2();
    private com.velvevia.mall.android.contract.PreferentialGoodsContract.Model preferentialGoodsModel = new PreferentialGoodsPresenter();
    private com.velvevia.mall.android.contract.NewBrandContract.Model newBrandModel = new StatisticsQueryPresenter();
    private com.velvevia.mall.android.contract.TeamInfoContract.TeamInfoModel teamInfoModel = new RefundRequests();
    private com.velvevia.mall.android.contract.UnsettledAmountContract.Model unsettledAmountModel = new FavoriteApi();
    private com.velvevia.mall.android.contract.PaySuccessContract.Model paySuccessModel = new PaySuccessApi();
    private com.velvevia.mall.android.contract.CommissionContract.CommissionModel commissionModel = new MessageRequests2();
    private com.velvevia.mall.android.contract.HotStoreContract.HotStoreModel hotStoreModel = new HotStoreRequester();
    private com.velvevia.mall.android.contract.ActionImgTxtContract.Model actionImgTxtModel = new HouseRequests();
    private com.velvevia.mall.android.contract.UserTypeContract.UserTypeModel userTypeModel = new UserInfoRequester();
    private com.velvevia.mall.android.contract.DecorateTeamContract.Model decorateTeamModel = new SearchRequestAdapter();
    private com.velvevia.mall.android.contract.RecommendContract.Model recommendModel = new RecommendRequestAdapter();
    private com.velvevia.mall.android.contract.InventoryContract.Model inventoryModel = new UserRequestAdapter();
    private com.velvevia.mall.android.contract.UploadContract.UploadModel uploadModel = new CartRequester2();
    private com.velvevia.mall.android.contract.CommodityDetailsContract.Model commodityDetailsModel = new ShopRequester();
    private com.velvevia.mall.android.contract.UploadHouseInfoContract.Model uploadHouseInfoModel = new HouseInfoUploadRequests();
    private com.velvevia.mall.android.contract.RecommendWorkerContract.Model recommendWorkerModel = new CategoryRequester();
    /**
     * userModel and this field hold different objects of different declared types,
     * UserContract.Model and UserContract2.UserModel, so getUserModel and getUserModel2 cannot be
     * used in place of each other.
     */
    private com.velvevia.mall.android.contract.UserContract2.UserModel userModel2 = new MessageRequester2();
    private com.velvevia.mall.android.contract.MerchantApplyContract.MerchantApplyModel merchantApplyModel = new OrderRequests2();
    private com.velvevia.mall.android.contract.OssUploadContract2.OssUploadModel ossUploadModel2 = new CartRequests2();
    private com.velvevia.mall.android.contract.DesignerOwnerContract.Model designerOwnerModel = new AfterSaleApi();
    private com.velvevia.mall.android.contract.OwnerEvaluateContract.Model ownerEvaluateModel = new RefundApi();
    private com.velvevia.mall.android.contract.ConfirmContract.Model confirmModel = new SettingsRequests();
    /**
     * templateModel, templateModel2 and templateModel3 each get their own object. The nested type
     * name also differs, Model here and TemplateModel in the other two, so imports and qualified
     * names must name the right contract.
     */
    private com.velvevia.mall.android.contract.TemplateContract.Model templateModel = new TemplateAction();
    private com.velvevia.mall.android.contract.TemplateContract2.TemplateModel templateModel2 = new TemplateDataAction();
    private com.velvevia.mall.android.contract.TemplateContract3.TemplateModel templateModel3 = new OrderDetailRequester();
    private com.velvevia.mall.android.contract.ProgressTipsContract.Model progressTipsModel = new MessageRequestAdapter();
    private com.velvevia.mall.android.contract.DecorationContract.Model decorationModel = new OrderListApi();
    private com.velvevia.mall.android.contract.StyleManagerContract.StyleManagerModel styleManagerModel = new CouponRequests2();
    private com.velvevia.mall.android.contract.StyleContract.StyleModel styleModel = new AddressRequests2();
    /**
     * This is the last initializer to run: once construction gets past it without an exception,
     * every field is set and getInstance can assign the finished registry. A field added anywhere
     * in this list is built in that same pass and adds to the same eager cost.
     */
    private com.velvevia.mall.android.contract.MealOrderDetailsContract.MealOrderDetailsModel mealOrderDetailsModel = new MerchantCouponRequestPresenter();

    /**
     * Returns the one shared registry, building it on first use. The outer null check lets every
     * call after creation return without taking the lock, and the inner check, made under the
     * lock, stops a second build. If threads A and B both see null outside, A enters, constructs
     * and assigns while B waits; B then enters, finds instance set and skips construction, so both
     * return A's registry. The class has only the implicit public constructor, so code that calls
     * new directly gets a separate registry with its own set of models.
     */
    public static ServiceRegistry getInstance() {
        if (instance == null) {
            // No instance exists yet to lock on, so the class object serves as the one lock that
            // all first callers contend for.
            synchronized (ServiceRegistry.class) {
                if (instance == null) {
                    // The assignment happens only after the constructor returns. If an initializer
                    // throws, instance is left null, the lock is released as the exception
                    // unwinds, and the caller receives the exception.
                    instance = new ServiceRegistry();
                }
            }
        }
        // This is a second read of the volatile field. On every path that reaches here without
        // throwing, it is non-null and refers to the same registry.
        return instance;
    }

    /**
     * Each getter returns its field as is, with no lock, no copy and no lazy creation. Repeated
     * calls return the identical object, so any state kept inside a model is shared by every
     * caller that reaches it through the registry.
     */
    public com.velvevia.mall.android.contract.MealOrderDetailsContract.MealOrderDetailsModel getMealOrderDetailsModel() {
        return mealOrderDetailsModel;
    }

    /**
     * getStyleModel and getStyleManagerModel read different fields filled by different
     * initializers, so they return two unrelated objects.
     */
    public com.velvevia.mall.android.contract.StyleContract.StyleModel getStyleModel() {
        return styleModel;
    }

    public com.velvevia.mall.android.contract.StyleManagerContract.StyleManagerModel getStyleManagerModel() {
        return styleManagerModel;
    }

    /**
     * Returns the DecorationContract.Model object, not the DecorationContract2.Model one that
     * getDecorationModel2 returns.
     */
    public com.velvevia.mall.android.contract.DecorationContract.Model getDecorationModel() {
        return decorationModel;
    }

    public com.velvevia.mall.android.contract.ProgressTipsContract.Model getProgressTipsModel() {
        return progressTipsModel;
    }

    /**
     * Suffix 3 matches templateModel3; getTemplateModel and getTemplateModel2 return the other two
     * template objects.
     */
    public com.velvevia.mall.android.contract.TemplateContract3.TemplateModel getTemplateModel3() {
        return templateModel3;
    }

    public com.velvevia.mall.android.contract.TemplateContract2.TemplateModel getTemplateModel2() {
        return templateModel2;
    }

    /**
     * Never returns null on the shared registry. The field was set by a new expression during
     * construction, a new expression cannot yield null, and nothing in the class assigns the field
     * again.
     */
    public com.velvevia.mall.android.contract.ConfirmContract.Model getConfirmModel() {
        return confirmModel;
    }

    public com.velvevia.mall.android.contract.OwnerEvaluateContract.Model getOwnerEvaluateModel() {
        return ownerEvaluateModel;
    }

    public com.velvevia.mall.android.contract.DesignerOwnerContract.Model getDesignerOwnerModel() {
        return designerOwnerModel;
    }

    public com.velvevia.mall.android.contract.MerchantApplyContract.MerchantApplyModel getMerchantApplyModel() {
        return merchantApplyModel;
    }

    public com.velvevia.mall.android.contract.TemplateContract.Model getTemplateModel() {
        return templateModel;
    }

    /**
     * Returns the OssUploadContract2 object; getOssUploadModel returns a different object of type
     * OssUploadContract.Model.
     */
    public com.velvevia.mall.android.contract.OssUploadContract2.OssUploadModel getOssUploadModel2() {
        return ossUploadModel2;
    }

    public com.velvevia.mall.android.contract.UserContract2.UserModel getUserModel2() {
        return userModel2;
    }

    public com.velvevia.mall.android.contract.InventoryContract.Model getInventoryModel() {
        return inventoryModel;
    }

    public com.velvevia.mall.android.contract.RecommendContract.Model getRecommendModel() {
        return recommendModel;
    }

    public com.velvevia.mall.android.contract.UploadHouseInfoContract.Model getUploadHouseInfoModel() {
        return uploadHouseInfoModel;
    }

    /**
     * No getter takes arguments or varies its result by caller, so every caller receives the
     * object built for recommendWorkerModel during construction.
     */
    public com.velvevia.mall.android.contract.RecommendWorkerContract.Model getRecommendWorkerModel() {
        return recommendWorkerModel;
    }

    /**
     * The return type is the contract type, so callers see only what UploadContract.UploadModel
     * declares. Reaching anything specific to the concrete class would need a cast tied to the
     * initializer's class.
     */
    public com.velvevia.mall.android.contract.UploadContract.UploadModel getUploadModel() {
        return uploadModel;
    }

    public com.velvevia.mall.android.contract.DecorateTeamContract.Model getDecorateTeamModel() {
        return decorateTeamModel;
    }

    public com.velvevia.mall.android.contract.UserTypeContract.UserTypeModel getUserTypeModel() {
        return userTypeModel;
    }

    public com.velvevia.mall.android.contract.ActionImgTxtContract.Model getActionImgTxtModel() {
        return actionImgTxtModel;
    }

    public com.velvevia.mall.android.contract.HotStoreContract.HotStoreModel getHotStoreModel() {
        return hotStoreModel;
    }

    public com.velvevia.mall.android.contract.StatusContract.StatusModel getStatusModel() {
        return statusModel;
    }

    /**
     * A caller may keep the returned reference instead of calling again. Since the field never
     * changes, the kept reference and a later call refer to the same object.
     */
    public com.velvevia.mall.android.contract.CommodityDetailsContract.Model getCommodityDetailsModel() {
        return commodityDetailsModel;
    }

    public com.velvevia.mall.android.contract.CommissionContract.CommissionModel getCommissionModel() {
        return commissionModel;
    }

    public com.velvevia.mall.android.contract.PaySuccessContract.Model getPaySuccessModel() {
        return paySuccessModel;
    }

    public com.velvevia.mall.android.contract.UnsettledAmountContract.Model getUnsettledAmountModel() {
        return unsettledAmountModel;
    }

    public com.velvevia.mall.android.contract.NewBrandContract.Model getNewBrandModel() {
        return newBrandModel;
    }

    public com.velvevia.mall.android.contract.MerchantConfigContract.Model getMerchantConfigModel() {
        return merchantConfigModel;
    }

    public com.velvevia.mall.android.contract.TeamInfoContract.TeamInfoModel getTeamInfoModel() {
        return teamInfoModel;
    }

    public com.velvevia.mall.android.contract.PreferentialGoodsContract.Model getPreferentialGoodsModel() {
        return preferentialGoodsModel;
    }

    /**
     * getHomeShoppingContractModel reads this same field, so callers of either getter share one
     * object. Removing one getter leaves what the other returns unchanged.
     */
    public com.velvevia.mall.android.contract.HomeShoppingContract.Model getHomeShoppingModel() {
        return homeShoppingModel;
    }

    public com.velvevia.mall.android.contract.StoreScaleContract.Model getStoreScaleModel() {
        return storeScaleModel;
    }

    public com.velvevia.mall.android.contract.BrandPriceContract.Model getBrandPriceModel() {
        return brandPriceModel;
    }

    public com.velvevia.mall.android.contract.MerchantPrepayRateContract.Model getMerchantPrepayRateModel() {
        return merchantPrepayRateModel;
    }

    public com.velvevia.mall.android.contract.PlatformBrandContract.Model getPlatformBrandModel() {
        return platformBrandModel;
    }

    public com.velvevia.mall.android.contract.PrepayRateContract.Model getPrepayRateModel() {
        return prepayRateModel;
    }

    public com.velvevia.mall.android.contract.SimpleFormContract.Model getSimpleFormModel() {
        return simpleFormModel;
    }

    /**
     * The getters are in a different order from the fields. That order has no effect, because all
     * fields are set before the shared registry becomes visible to any caller.
     */
    public com.velvevia.mall.android.contract.BankCardContract.BankCardModel getBankCardModel() {
        return bankCardModel;
    }

    public com.velvevia.mall.android.contract.DecoratePersonnelContract.Model getDecoratePersonnelModel() {
        return decoratePersonnelModel;
    }

    public com.velvevia.mall.android.contract.PairContract.PairModel getPairModel() {
        return pairModel;
    }

    public com.velvevia.mall.android.contract.DecorationContract2.Model getDecorationModel2() {
        return decorationModel2;
    }

    public com.velvevia.mall.android.contract.WorkBenchContract.WorkBenchModel getWorkBenchModel() {
        return workBenchModel;
    }

    public com.velvevia.mall.android.contract.ExperienceTeamContract.Model getExperienceTeamModel() {
        return experienceTeamModel;
    }

    public com.velvevia.mall.android.contract.GenericRequestContract.Model getGenericRequestModel() {
        return genericRequestModel;
    }

    public com.velvevia.mall.android.contract.RedPacketContract.Model getRedPacketModel() {
        return redPacketModel;
    }

    public com.velvevia.mall.android.contract.PushSettingContract.Model getPushSettingModel() {
        return pushSettingModel;
    }

    /**
     * Suffix 3 selects orderDetailsModel3; getOrderDetailsModel and getOrderDetailsModel2 return
     * the other order-details objects.
     */
    public com.velvevia.mall.android.contract.OrderDetailsContract3.Model getOrderDetailsModel3() {
        return orderDetailsModel3;
    }

    public com.velvevia.mall.android.contract.BankListContract.Model getBankListModel() {
        return bankListModel;
    }

    public com.velvevia.mall.android.contract.SimpleCallContract.Model getSimpleCallModel() {
        return simpleCallModel;
    }

    public com.velvevia.mall.android.contract.PlainResultContract.PlainResultModel getPlainResultModel() {
        return plainResultModel;
    }

    public com.velvevia.mall.android.contract.IntegralListContract.Model getIntegralListModel() {
        return integralListModel;
    }

    /**
     * Returns the BankInfoContract object; getBankInfoModel2 returns a separate
     * BankInfoContract2.Model object.
     */
    public com.velvevia.mall.android.contract.BankInfoContract.BankInfoModel getBankInfoModel() {
        return bankInfoModel;
    }

    public com.velvevia.mall.android.contract.OrderDetailsContract2.Model getOrderDetailsModel2() {
        return orderDetailsModel2;
    }

    public com.velvevia.mall.android.contract.BankAccountContract.Model getBankAccountModel() {
        return bankAccountModel;
    }

    public com.velvevia.mall.android.contract.CityListContract.Model getCityListModel() {
        return cityListModel;
    }

    public com.velvevia.mall.android.contract.LogisticsShopContract.Model getLogisticsShopModel() {
        return logisticsShopModel;
    }

    public com.velvevia.mall.android.contract.OrderAffirmContract.OrderAffirmModel getOrderAffirmModel() {
        return orderAffirmModel;
    }

    public com.velvevia.mall.android.contract.ServiceOrderContract.Model getServiceOrderModel() {
        return serviceOrderModel;
    }

    public com.velvevia.mall.android.contract.ExamineCargoContract.ExamineCargoModel getExamineCargoModel() {
        return examineCargoModel;
    }

    public com.velvevia.mall.android.contract.InstallOrderContract.InstallOrderModel getInstallOrderModel() {
        return installOrderModel;
    }

    /**
     * Like the other getters, this reads a plain field. A thread that got the registry from
     * getInstance sees the field set, because the volatile publish of instance comes after the
     * initializer ran.
     */
    public com.velvevia.mall.android.contract.TestContract.Model getTestModel() {
        return testModel;
    }

    public com.velvevia.mall.android.contract.StoreBrandCommodityContract.Model getStoreBrandCommodityModel() {
        return storeBrandCommodityModel;
    }

    public com.velvevia.mall.android.contract.TeamContract.TeamModel getTeamModel() {
        return teamModel;
    }

    public com.velvevia.mall.android.contract.BankInfoContract2.Model getBankInfoModel2() {
        return bankInfoModel2;
    }

    public com.velvevia.mall.android.contract.InstallMasterContract.InstallMasterModel getInstallMasterModel() {
        return installMasterModel;
    }

    public com.velvevia.mall.android.contract.KeywordContract.KeywordModel getKeywordModel() {
        return keywordModel;
    }

    public com.velvevia.mall.android.contract.SharePosterContract.Model getSharePosterModel() {
        return sharePosterModel;
    }

    public com.velvevia.mall.android.contract.LogisticsMoneyContract.Model getLogisticsMoneyModel() {
        return logisticsMoneyModel;
    }

    public com.velvevia.mall.android.contract.AssetContract.AssetModel getAssetModel() {
        return assetModel;
    }

    public com.velvevia.mall.android.contract.InstallServiceContract.Model getInstallServiceModel() {
        return installServiceModel;
    }

    /**
     * The registry adds no handling around its models. Whatever the returned object throws when
     * used reaches the caller directly, and the registry keeps returning that same object
     * afterwards.
     */
    public com.velvevia.mall.android.contract.RandomMerchantContract.Model getRandomMerchantModel() {
        return randomMerchantModel;
    }

    public com.velvevia.mall.android.contract.AddStylistContract.Model getAddStylistModel() {
        return addStylistModel;
    }

    public com.velvevia.mall.android.contract.RegionalBrandContract.Model getRegionalBrandModel() {
        return regionalBrandModel;
    }

    public com.velvevia.mall.android.contract.AfterSaleContract.AfterSaleModel getAfterSaleModel() {
        return afterSaleModel;
    }

    public com.velvevia.mall.android.contract.CheckApplyContract.Model getCheckApplyModel() {
        return checkApplyModel;
    }

    /**
     * Returns the CommodityContract3 object, distinct from what getCommodityModel and
     * getCommodityModel2 return.
     */
    public com.velvevia.mall.android.contract.CommodityContract3.CommodityModel getCommodityModel3() {
        return commodityModel3;
    }

    public com.velvevia.mall.android.contract.SalesOrderContract.Model getSalesOrderModel() {
        return salesOrderModel;
    }

    public com.velvevia.mall.android.contract.ServiceDetailsContract.ServiceDetailsModel getServiceDetailsModel() {
        return serviceDetailsModel;
    }

    public com.velvevia.mall.android.contract.AfterSalesContract.Model getAfterSalesModel() {
        return afterSalesModel;
    }

    public com.velvevia.mall.android.contract.PurchaseContract.Model getPurchaseModel() {
        return purchaseModel;
    }

    public com.velvevia.mall.android.contract.AddressContract.AddressModel getAddressModel() {
        return addressModel;
    }

    // Same instance as getHomeShoppingModel()
    public com.velvevia.mall.android.contract.HomeShoppingContract.Model getHomeShoppingContractModel() {
        // Editing the homeShoppingModel initializer changes this getter's result too, since no
        // separate field backs it.
        return homeShoppingModel;
    }

    public com.velvevia.mall.android.contract.SearchContract.Model getSearchModel() {
        return searchModel;
    }

    public com.velvevia.mall.android.contract.ExperienceStoresContract.Model getExperienceStoresModel() {
        return experienceStoresModel;
    }

    public com.velvevia.mall.android.contract.UploadImgContract.Model getUploadImgModel() {
        return uploadImgModel;
    }

    public com.velvevia.mall.android.contract.OrderSettlementContract.Model getOrderSettlementModel() {
        return orderSettlementModel;
    }

    public com.velvevia.mall.android.contract.IntegralDetailsContract.Model getIntegralDetailsModel() {
        return integralDetailsModel;
    }

    public com.velvevia.mall.android.contract.PaymentContract.Model getPaymentModel() {
        return paymentModel;
    }

    public com.velvevia.mall.android.contract.ApplyForContract.ApplyForModel getApplyForModel() {
        return applyForModel;
    }

    /**
     * This unsuffixed commodity getter reads commodityModel, the CommodityContract.Model object.
     */
    public com.velvevia.mall.android.contract.CommodityContract.Model getCommodityModel() {
        return commodityModel;
    }

    public com.velvevia.mall.android.contract.ClassifyContract.ClassifyModel getClassifyModel() {
        return classifyModel;
    }

    public com.velvevia.mall.android.contract.ShoppingCartContract.ShoppingCartModel getShoppingCartModel() {
        return shoppingCartModel;
    }

    public com.velvevia.mall.android.contract.MessageContract.Model getMessageModel() {
        return messageModel;
    }

    public com.velvevia.mall.android.contract.BrandContract.BrandModel getBrandModel() {
        return brandModel;
    }

    public com.velvevia.mall.android.contract.MyShopCollectionsContract.Model getMyShopCollectionsModel() {
        return myShopCollectionsModel;
    }

    public com.velvevia.mall.android.contract.AfterSalesApplyContract.AfterSalesApplyModel getAfterSalesApplyModel() {
        return afterSalesApplyModel;
    }

    public com.velvevia.mall.android.contract.EvaluateContract.Model getEvaluateModel() {
        return evaluateModel;
    }

    public com.velvevia.mall.android.contract.ServiceCenterContract.ServiceCenterModel getServiceCenterModel() {
        return serviceCenterModel;
    }

    public com.velvevia.mall.android.contract.UserInfoContract.Model getUserInfoModel() {
        return userInfoModel;
    }

    public com.velvevia.mall.android.contract.CommentUploadContract.Model getCommentUploadModel() {
        return commentUploadModel;
    }

    public com.velvevia.mall.android.contract.MerchantAllianceContract.Model getMerchantAllianceModel() {
        return merchantAllianceModel;
    }

    public com.velvevia.mall.android.contract.IntegralContract.IntegralModel getIntegralModel() {
        return integralModel;
    }

    /**
     * Reads userModel, the UserContract.Model object; getUserModel2 returns the separate
     * UserContract2 object.
     */
    public com.velvevia.mall.android.contract.UserContract.Model getUserModel() {
        return userModel;
    }

    public com.velvevia.mall.android.contract.MerchantSearchContract.MerchantSearchModel getMerchantSearchModel() {
        return merchantSearchModel;
    }

    public com.velvevia.mall.android.contract.ParamContract.ParamModel getParamModel() {
        return paramModel;
    }

    public com.velvevia.mall.android.contract.CommonContract.Model getCommonModel() {
        return commonModel;
    }

    public com.velvevia.mall.android.contract.OrderNoticeContract.Model getOrderNoticeModel() {
        return orderNoticeModel;
    }

    public com.velvevia.mall.android.contract.OrderDetailsContract.Model getOrderDetailsModel() {
        return orderDetailsModel;
    }

    /**
     * Reads ossUploadModel; the OssUploadContract2 object comes only from getOssUploadModel2.
     */
    public com.velvevia.mall.android.contract.OssUploadContract.Model getOssUploadModel() {
        return ossUploadModel;
    }

    public com.velvevia.mall.android.contract.StoreInfoContract.Model getStoreInfoModel() {
        return storeInfoModel;
    }

    /**
     * Reads commodityModel2, the CommodityContract2 object; the unsuffixed sibling and the suffix
     * 3 sibling hold other objects.
     */
    public com.velvevia.mall.android.contract.CommodityContract2.Model getCommodityModel2() {
        return commodityModel2;
    }

    /**
     * Like every getter, this does no null check. On a registry from getInstance, the field is
     * always set before the reference can be obtained.
     */
    public com.velvevia.mall.android.contract.AttentionCommodityContract.Model getAttentionCommodityModel() {
        return attentionCommodityModel;
    }
}
