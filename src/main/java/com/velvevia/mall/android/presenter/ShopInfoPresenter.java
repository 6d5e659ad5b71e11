/*
 * Serves the store and identity application screens through a single ApplyForModel from
 * ServiceRegistry. Each request method builds a new string map, calls one model method with the
 * attached view and a SimpleResultCallback, and routes a successful payload to a matching view
 * callback. The confirm-identity, submit and organization-list calls run the default failure
 * handling and then pass the error message to showEmpty; the others rely on the default alone.
 * Several lookups share a memberType key but land in different view callbacks.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.GetDictEntity;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店信息
 */
public class ShopInfoPresenter extends BasePresenter<ApplyForContract.ApplyForView> implements ApplyForContract.ApplyForPresenter {
    /**
     * Shared by every request method; onDetach is the only place it is released.
     */
    private ApplyForContract.ApplyForModel model = ServiceRegistry.getInstance().getApplyForModel();

    @Override
    public void requestApplyForOssToken(String key) {
        HashMap<String, String> params = new HashMap<>();
        // The map is empty, so key is not sent; it returns with the token through showUploadToken,
        // letting the caller pair each token with its request.
        model.fetchApplyForOssToken(params, view, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity o) {
                view.showUploadToken(o, key);
            }
        });
    }

    @Override
    public void requestApplyForCateList(String area) {
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        // area is the only parameter, and the List<NewClassifyEntity> goes unchanged to
        // showClassifyList.
        model.fetchApplyForCateList(params, view, new SimpleResultCallback<List<NewClassifyEntity>>() {
            @Override
            public void onSuccess(List<NewClassifyEntity> dataBeans) {
                view.showClassifyList(dataBeans);
            }
        });
    }

    @Override
    public void requestApplyForOrgChildren() {
        HashMap<String, String> params = new HashMap<>();
        // Sends no parameters; the list of EscOrgListEntity.ChildrenBeanXX items goes straight to
        // showOrgChildren.
        model.fetchApplyForOrgChildren(params, view, new SimpleResultCallback<List<EscOrgListEntity.ChildrenBeanXX>>() {
            @Override
            public void onSuccess(List<EscOrgListEntity.ChildrenBeanXX> childrenBeanXXES) {
                view.showOrgChildren(childrenBeanXXES);
            }
        });
    }

    @Override
    public void requestApplyForConfirmIdentityInfo(String escOrgId, String idCardFrontImgUrl, String idCardReverseImgUrl, String memberType, String mobile, String name, String sex, String tag) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        // TextUtils.isEmpty is true for both null and an empty string, so a missing image leaves
        // its key out of the map instead of sending a blank value. The other fields are put
        // unconditionally, even when null.
        if (!TextUtils.isEmpty(idCardFrontImgUrl)) {
            params.put("idCardFrontImgUrl", idCardFrontImgUrl);
        }
        if (!TextUtils.isEmpty(idCardReverseImgUrl)) {
            params.put("idCardReverseImgUrl", idCardReverseImgUrl);
        }
        params.put("memberType", memberType);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("sex", sex);
        params.put("tag", tag);
        model.fetchApplyForConfirmIdentityInfo(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }

            @Override
            public void onFailure(ApiException e) {
                // super.onFailure runs the default error handling first, then the same message is
                // passed to showEmpty, so the view gets both, in that order.
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    /**
     * Sends the same fields as requestApplyForConfirmIdentityInfo without the two image URLs. A
     * successful result goes to showFailure, and an error message goes to showEmpty.
     */
    @Override
    public void requestApplyForSubmit(String escOrgId, String memberType, String mobile, String name, String sex, String tag) {
        // Unlike the confirm call, no field here is optional: all six keys are always present,
        // null values included.
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        params.put("memberType", memberType);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("sex", sex);
        params.put("tag", tag);
        model.fetchApplyForStatus(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showFailure(o);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void requestApplyForOrgList() {
        Map<String, String> params = new HashMap<>();
        // Requests a fixed first page of ten organizations; the method takes no argument to change
        // either value.
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        // The region is the cached location's city code. getLocation() must return non-null here,
        // or this line throws before any request is made.
        params.put("region", AppCacheManager.getInstance().getLocation().getCityCode());
        model.fetchApplyForDetail(params, view, new SimpleResultCallback<EscOrgListEntity>() {
            @Override
            public void onSuccess(EscOrgListEntity escOrgListEntity) {
                view.showOrgList(escOrgListEntity);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void requestApplyForDictList(String key) {
        Map<String, String> params = new HashMap<>();
        // key is the only parameter, and the resulting List<GetDictEntity> goes unchanged to
        // showDictList.
        params.put("key", key);
        model.fetchApplyForDictList(params, view, new SimpleResultCallback<List<GetDictEntity>>() {
            @Override
            public void onSuccess(List<GetDictEntity> getDictEntities) {
                view.showDictList(getDictEntities);
            }
        });
    }

    @Override
    public void requestApplyForIdentityInfo(String memberType) {
        Map<String, String> params = new HashMap<>();
        params.put("memberType", memberType);
        // The identity-info, distributor and shop-info lookups each send just memberType and
        // receive an ApplyForInfoReqeustEntity. They report to showApplyForUpdated,
        // showApplyForInfo and showApplyForSaved respectively, so only the callback tells the view
        // which lookup answered.
        model.fetchApplyForIdentityInfo(params, view, new SimpleResultCallback<ApplyForInfoReqeustEntity>() {
            @Override
            public void onSuccess(ApplyForInfoReqeustEntity applyForInfoReqeustEntity) {
                view.showApplyForUpdated(applyForInfoReqeustEntity);
            }
        });
    }

    @Override
    public void requestApplyForDistributor(String memberType) {
        Map<String, String> params = new HashMap<>();
        params.put("memberType", memberType);
        model.fetchApplyForDistributor(params, view, new SimpleResultCallback<ApplyForInfoReqeustEntity>() {
            @Override
            public void onSuccess(ApplyForInfoReqeustEntity applyForInfoReqeustEntity) {
                view.showApplyForInfo(applyForInfoReqeustEntity);
            }
        });
    }

    @Override
    public void requestApplyForShopInfo(String memberType) {
        Map<String, String> params = new HashMap<>();
        params.put("memberType", memberType);
        model.fetchApplyForShopInfo(params, view, new SimpleResultCallback<ApplyForInfoReqeustEntity>() {
            @Override
            public void onSuccess(ApplyForInfoReqeustEntity applyForInfoReqeustEntity) {
                view.showApplyForSaved(applyForInfoReqeustEntity);
            }
        });
    }

    @Override
    public void requestApplyForClassify() {
        HashMap<String, String> params = new HashMap<>();
        // An empty request whose untyped result goes to showRemoved.
        model.fetchApplyForClassify(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showRemoved(o);
            }
        });
    }

    @Override
    public void requestApplyForRegisterShopInfo(String brandsJson, String businessLicenseImgUrl, String factoryRegion, String latRat, String lngRat, String mainBusiness, String shopAddress, String shopName) {
        Map<String, String> params = new HashMap<>();
        // brandsJson is dropped when null or empty. The other seven fields, including latRat and
        // lngRat as strings, are always put.
        if (!TextUtils.isEmpty(brandsJson)) {
            params.put("brandsJson", brandsJson);
        }
        params.put("businessLicenseImgUrl", businessLicenseImgUrl);
        params.put("factoryRegion", factoryRegion);
        params.put("latRat", latRat);
        params.put("lngRat", lngRat);
        params.put("mainBusiness", mainBusiness);
        params.put("shopAddress", shopAddress);
        params.put("shopName", shopName);
        model.fetchApplyForRegisterShopInfo(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The server's untyped result is forwarded to showCompleted; there is no failure
                // override, so errors get only the default handling.
                view.showCompleted(o);
            }
        });
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }
}
