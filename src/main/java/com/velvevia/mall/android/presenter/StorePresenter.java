/*
 * Backs a store screen: store info, paged goods, commodity categories, saving collections,
 * deleting a store, editing store details and fetching an OSS token. Two models from the service
 * registry are used. The store model serves store data, and the apply-for model serves only the
 * token; onDetach releases both when present. Several calls pass null to the model where others
 * pass the view. Three callbacks override onFailure to run the default handling and then give the
 * error message to showEmpty.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.contract.StoreInfoContract;
import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.StoreCommodityTypeEntity;
import com.velvevia.mall.android.entity.StoreInfoEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorePresenter extends BasePresenter<StoreInfoContract.View2> implements StoreInfoContract.Presenter {
    private StoreInfoContract.Model     storeModel  = ServiceRegistry.getInstance().getStoreInfoModel();
    /**
     * Used only by loadOssToken, but released in onDetach together with storeModel.
     */
    private ApplyForContract.ApplyForModel commonModel = ServiceRegistry.getInstance().getApplyForModel();

    @Override
    public void onDetach() {
        if(commonModel!=null){
            commonModel.release();
        }
        if(storeModel!=null){
            storeModel.release();
        }
    }

    /**
     * area is read from the cached location on every call. type is added only when child is
     * non-empty, while brandId is always put. The model receives null instead of the view for this
     * request.
     */
    @Override
    public void loadStoreInfo(String keyword,String child) {
        Map<String, String> map = new HashMap<>();
        map.put("area", AppCacheManager.getInstance().getLocation().getArea());
        if(!TextUtils.isEmpty(child)){
            map.put("type",child);
        }
        map.put("brandId",keyword);
        storeModel.requestStoreInfo(map, null, new SimpleResultCallback<StoreInfoEntity>() {
            @Override
            public void onSuccess(StoreInfoEntity entity) {
                view.showStoreInfo(entity);
            }

            // The default failure handling runs first, then showEmpty receives the error message.
            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    /**
     * Unlike loadStoreInfo, type is always put here, even when child is null or empty.
     * goodsSecondCateId is added only when id is non-empty. For example, id="" with child="1"
     * gives the keys area, brandId, pageNo, type and pageSize.
     */
    @Override
    public void loadGoods(String keyword, String pageNo, String pageSize, String child,String id) {
        Map<String,String> map = new HashMap<>();
        map.put("area",AppCacheManager.getInstance().getLocation().getArea());
        map.put("brandId",keyword);
        map.put("pageNo",pageNo);
        if(!TextUtils.isEmpty(id)){
            map.put("goodsSecondCateId",id);
        }
        map.put("type",child);
        map.put("pageSize",pageSize);
        storeModel.requestGoods(map, view, new SimpleResultCallback<List<StoreInfoEntity.GoodsListBean>>() {
            @Override
            public void onSuccess(List<StoreInfoEntity.GoodsListBean> entities) {
                view.showGoods(entities);
            }

            // Same failure path as loadStoreInfo: default handling first, then showEmpty with the
            // message.
            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    /**
     * Wraps the list in an AddCollectionRequest before sending. Success goes to showResult, and a
     * failure reaches showEmpty after the default handling.
     */
    @Override
    public void saveCollections(List<AddCollectionRequest.Collection> entities) {
        storeModel.requestAddCollection(new AddCollectionRequest(entities), view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object s) {
                view.showResult(s);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    /**
     * Sends the id under the key id and reports the result through showDeleteResult.
     */
    @Override
    public void deleteStore(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        storeModel.requestDeleteStore(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object entity) {
                view.showDeleteResult(entity);
            }
        });
    }

    /**
     * id is not sent to the server. It is captured by the anonymous callback and passed to
     * showOssToken together with the token, pairing the caller's id with the response. The request
     * map is empty, and null is passed in place of the view.
     */
    @Override
    public void loadOssToken(final String id) {
        HashMap<String, String> innerMap = new HashMap<>();
        commonModel.fetchApplyForOssToken(innerMap, null, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity entity) {
                view.showOssToken(entity,id);
            }
        });
    }

    /**
     * All three arguments are always put: area as area, keyword as shopId and child as type. null
     * is passed to the model in place of the view.
     */
    @Override
    public void loadCommodityTypes(String area,String keyword,String child) {
        Map<String, String> map = new HashMap<>();
        map.put("area",area);
        map.put("shopId",keyword);
        map.put("type",child);
        storeModel.requestCommodityTypes(map, null, new SimpleResultCallback<List<StoreCommodityTypeEntity>>() {
            @Override
            public void onSuccess(List<StoreCommodityTypeEntity> entities) {
                view.showCommodityTypes(entities);
            }
        });
    }

    /**
     * distributionFee is sent only when non-empty; every other field is put even if null. latitude
     * and longitude go out under latRat and lngRat. The reply is reported through
     * showCollectResult.
     */
    @Override
    public void saveStoreInfo(String distributionFee,String imageSrc,String isDistribution,String logo,
                              String preview,String shopId,String address,String latitude,
                              String longitude,String shopName) {
        Map<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(distributionFee)){
            map.put("distributionFee",distributionFee);
        }
        map.put("imageSrc",imageSrc);
        map.put("isDistribution",isDistribution);
        map.put("logo",logo);
        map.put("preview",preview);
        map.put("shopId",shopId);
        map.put("address",address);
        map.put("latRat",latitude);
        map.put("lngRat",longitude);
        map.put("shopName",shopName);
        storeModel.requestSaveStore(map, null, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object entity) {
                view.showCollectResult(entity);
            }
        });
    }
}
