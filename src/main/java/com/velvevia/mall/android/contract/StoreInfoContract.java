/*
 * Declares the roles for editing a store: loading its info, goods and commodity types, getting OSS
 * configuration, saving or deleting the store, and adding collections. Presenter methods take
 * plain Strings or a list, while the Model mixes Map requests with requestAddCollection, which
 * takes an AddCollectionRequest body.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.StoreCommodityTypeEntity;
import com.velvevia.mall.android.entity.StoreInfoEntity;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

/**
 * 店铺信息 相关 Contract
 */
public interface StoreInfoContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    /**
     * Receives the nested Collection items, while requestAddCollection takes the enclosing
     * AddCollectionRequest, so the list must be carried in such a request to go through that call.
     */
    void saveCollections(List<AddCollectionRequest.Collection> collections);

    // 加载店铺信息
    void loadStoreInfo(String keyword, String child);

    /**
     * Five positional Strings. Swapping them still compiles.
     */
    void loadGoods(String keyword, String pageNo, String pageSize, String child, String id);

    // 加载商品类型
    void loadCommodityTypes(String userId, String merId, String type);

    // 获取阿里云OSS配置
    void loadOssToken(String id);

    /**
     * Ten positional Strings, from data and id through address and region fields; the compiler
     * cannot catch two of them swapped.
     */
    void saveStoreInfo(String data, String id, String address, String merId, String logoId, String name, String phone, String province, String city, String county);

    void deleteStore(String id);

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    // 店铺信息
    void showStoreInfo(com.velvevia.mall.android.entity.StoreInfoEntity data);

    void showOssToken(OssTokenEntity o, String fileName);

    void showResult(Object o);

    /**
     * Goods arrive as StoreInfoEntity.GoodsListBean, the nested type of the store info entity, not
     * as a separate goods entity.
     */
    void showGoods(List<StoreInfoEntity.GoodsListBean> data);

    // 商品类型列表
    void showCommodityTypes(List<StoreCommodityTypeEntity> data);

    // 删除结果
    void showDeleteResult(Object data);

    /**
     * Object payload, as with showResult and showDeleteResult.
     */
    void showCollectResult(Object data);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {

    void requestAddCollection(@Body AddCollectionRequest request, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 加载店铺信息
    void requestStoreInfo(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    void requestGoods(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 加载商品类型
    void requestCommodityTypes(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 修改店铺信息
    void requestSaveStore(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    void requestDeleteStore(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
