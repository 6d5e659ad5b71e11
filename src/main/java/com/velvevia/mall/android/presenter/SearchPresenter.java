/*
 * Backs the search screens with three kinds of request. loadRecommend and loadSearchFiltered go
 * through the search model from the service registry. loadSearchCommodity instead calls the shared
 * API client directly and zips the brand and category lists into one SearchAllEntity. It then
 * casts the model to RecommendRequester to register the subscription, so the model must be one or
 * a ClassCastException is thrown. Filter and commodity queries add optional keys only when their
 * values are non-empty, and onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.GoodSearchShopEntity;
import com.velvevia.mall.android.entity.RecommendReqeust;
import com.velvevia.mall.android.entity.SearchAllEntity;
import com.velvevia.mall.android.entity.SearchBrandEntity;
import com.velvevia.mall.android.entity.SearchCateEntity;
import com.velvevia.mall.android.entity.SearchCommodityEntity;
import com.velvevia.mall.android.http.common.HttpResult;
import com.velvevia.mall.android.http.rxhttp.ApiRetrofitClient;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.SearchContract;
import com.velvevia.mall.android.request.api.RecommendRequester;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {
    /**
     * Singleton client used only by loadSearchCommodity for its two parallel list requests. It is
     * protected, so subclasses can reach it.
     */
    protected ApiRetrofitClient apiClient = ApiRetrofitClient.getInstance();
    private SearchContract.Model model;

    public SearchPresenter() {
        this.model =ServiceRegistry.getInstance().getSearchModel();
    }

    @Override
    public void onDetach() {
        // The null check lets onDetach run even if the registry gave no model.
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadRecommend(RecommendReqeust request) {
        // The request object is passed through unchanged, and no parameter map is built for
        // recommendations.
        model.submitRecommend(request, view, new SimpleResultCallback<List<SearchCommodityEntity>>() {

            @Override
            public void onSuccess(List<SearchCommodityEntity> searchCommodityEntities) {
                view.showSearchCommodity(searchCommodityEntities);
            }
        });
    }


    @Override
    public void loadSearchFiltered(String area, String brandIds, String goodsId, String latRat, String lngRat, String max, String min,
                                   String orderBy, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        params.put("goodsId", goodsId);
        params.put("latRat", latRat);
        params.put("lngRat", lngRat);
        params.put("type", type);
        params.put("orderBy", orderBy);
        // TextUtils.isEmpty is true for null as well as for an empty string. For example, max ""
        // with min "100" sends min and no max key at all. The six keys above are sent even when
        // null.
        if (!TextUtils.isEmpty(max)) {
            params.put("max", max);
        }
        if (!TextUtils.isEmpty(min)) {
            params.put("min", min);
        }
        if (!TextUtils.isEmpty(brandIds)) {
            params.put("brandIds", brandIds);
        }
        model.fetchSearchFiltered(params, view, new SimpleResultCallback<List<GoodSearchShopEntity>>() {

            @Override
            public void onSuccess(List<GoodSearchShopEntity> list) {
                view.showSearchShop(list);
            }
        });
    }

    @Override
    public void loadSearchCommodity(String area, String brandIds, String cateId, String searchWord) {
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        if (!TextUtils.isEmpty(brandIds)) {
            params.put("brandIds", brandIds);
        }
        // cateId takes precedence over searchWord. With cateId "12" and searchWord "sofa", only
        // cateId is sent. searchWord is sent only when cateId is null or empty, even if searchWord
        // itself is empty.
        if (!TextUtils.isEmpty(cateId)) {
            params.put("cateId", cateId);
        } else {
            params.put("searchWord", searchWord);
        }
        // Requests brands and categories together and merges both results into one entity
        Disposable disposable = (Disposable) Flowable.zip(this.apiClient.getSearchBrandList(params), this.apiClient.getSearchCateList(params),
                new BiFunction<HttpResult<List<SearchBrandEntity>>, HttpResult<List<SearchCateEntity>>, SearchAllEntity>() {
                    @Override
                    public SearchAllEntity apply(HttpResult<List<SearchBrandEntity>> listHttpResult,
                                                                        HttpResult<List<SearchCateEntity>> listHttpResult2) throws Exception {
                        // Flowable.zip pairs the first item from each source, so this runs only
                        // after both requests have emitted, and an error from either source ends
                        // the zip before apply is called. Only getData is read, so the other
                        // fields of the HttpResult wrappers are dropped.
                        SearchAllEntity searchAllEntity = new SearchAllEntity();
                        searchAllEntity.setGoodbrandsearch(listHttpResult.getData());
                        searchAllEntity.setGoodssecondcatesearch(listHttpResult2.getData());
                        return searchAllEntity;
                    }
                }).compose(HttpTransformers.flowableRetryTransformer()).compose(
                HttpTransformers.loadingFlowableTransformer(view, "加载中...", false)).subscribeWith(
                new LoadingSubscriber(view, new SimpleResultCallback<SearchAllEntity>() {
                    @Override
                    public void onSuccess(SearchAllEntity searchAllEntity) {
                        view.showSearchAll(searchAllEntity);
                    }
                }));
        ((RecommendRequester) this.model).addDisposable(disposable);
    }
}
