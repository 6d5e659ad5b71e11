/*
 * Declares the application and onboarding flow: identity confirmation, organisation lookup,
 * dictionary and category lists, shop registration and file upload tokens. The model's twelve
 * fetch calls each take a String map, the requesting BaseView and a ResultCallback. The presenter,
 * bound to ApplyForView, takes loose strings. The view receives typed entities for info,
 * dictionaries, organisations and classifications, plus generic result, failure, completion and
 * removal callbacks.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface ApplyForContract {

    interface ApplyForModel extends Releasable {
        /**
         * Only this call and fetchApplyForDetail take a map named for query parameters; the rest
         * take one named for path parameters with the same type, so nothing but the name keeps
         * them apart.
         */
        void fetchApplyForConfirmIdentityInfo(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchApplyForConfirmIdentityInfoCallback);

        void fetchApplyForOrgChildren(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchApplyForOrgChildrenCallback);

        void fetchApplyForDetail(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchApplyForDetailCallback);

        void fetchApplyForStatus(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchApplyForStatusCallback);

        void fetchApplyForOssToken(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchApplyForOssTokenCallback);

        void fetchApplyForDictList(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchApplyForDictListCallback);



        void fetchApplyForIdentityInfo(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchApplyForIdentityInfoCallback);

        void fetchApplyForDistributor(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchApplyForDistributorCallback);

        void fetchApplyForShopInfo(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchApplyForShopInfoCallback);

        void fetchApplyForClassify(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchApplyForClassifyCallback);

        void fetchApplyForCateList(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchApplyForCateListCallback);

        void fetchApplyForRegisterShopInfo(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchApplyForRegisterShopInfoCallback);

    }

    interface ApplyForPresenter extends Presenter<ApplyForView> {

        /**
         * Pairs with showUploadToken, which receives the token together with a string named file;
         * this request's string is named key.
         */
        void requestApplyForOssToken(String key);

        /**
         * Takes six strings, with orgId and id both identifiers; a swap between them compiles, so
         * the call order is the only guard.
         */
        void requestApplyForSubmit(String orgType, String orgId, String file, String listStatus, String shopIds, String id);

        /**
         * Eight string arguments, from escOrgId through tag. Any two swapped still
         * compile, so keep the order exactly as declared.
         */
        void requestApplyForConfirmIdentityInfo(String escOrgId, String idCardFrontImgUrl, String idCardReverseImgUrl, String memberType, String mobile, String name, String sex, String tag);

        void requestApplyForCateList(String area);

        /**
         * Eight strings again, from brandsJson through shopName. latRat and lngRat come as a
         * coordinate pair.
         */
        void requestApplyForRegisterShopInfo(String brandsJson, String businessLicenseImgUrl, String factoryRegion, String latRat, String lngRat, String mainBusiness, String shopAddress, String shopName);


        /**
         * Takes no arguments, and its result arrives as a list of EscOrgListEntity.ChildrenBeanXX,
         * the nested type of the entity that showOrgList receives.
         */
        void requestApplyForOrgChildren();

        void requestApplyForDictList(String key);

        void requestApplyForOrgList();

        /**
         * requestApplyForIdentityInfo, requestApplyForDistributor and requestApplyForShopInfo each
         * take only a memberType string, so the three differ in name alone.
         */
        void requestApplyForIdentityInfo(String memberType);

        void requestApplyForClassify();



        void requestApplyForDistributor(String memberType);

        void requestApplyForShopInfo(String memberType);

    }

    interface ApplyForView extends BaseView {
        void showFailure(Object obj);

        void showResult(Object obj);

        void showCompleted(Object obj);

        void showRemoved(Object obj);

        /**
         * showApplyForSaved, showApplyForUpdated and showApplyForInfo all take
         * ApplyForInfoReqeustEntity, so the method called, not the argument type, tells the view
         * which outcome it got.
         */
        void showApplyForSaved(ApplyForInfoReqeustEntity applyForInfoReqeustEntity);

        void showApplyForUpdated(ApplyForInfoReqeustEntity applyForInfoReqeustEntity);

        void showDictList(List<GetDictEntity> getDictEntityList);

        void showOrgList(EscOrgListEntity entity);

        void showUploadToken(OssTokenEntity ossTokenEntity, String file);

        void showApplyForInfo(ApplyForInfoReqeustEntity applyForInfoReqeustEntity);


        void showClassifyList(List<NewClassifyEntity> newClassifyEntityList);

        void showOrgChildren(List<EscOrgListEntity.ChildrenBeanXX> children);
    }
}
