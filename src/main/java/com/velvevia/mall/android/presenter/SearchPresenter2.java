/*
 * Serves a search and recommendation screen. Most methods call the recommend model from the
 * service registry and forward each result to a view method. loadSearchHistory instead calls
 * ApiRetrofitClient directly, zips a brand list request with a category list request into one
 * SearchAllEntity, and registers the resulting subscription with the model through addDisposable.
 * onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.CommodityRecommendParentEntity;
import com.velvevia.mall.android.entity.FilterCommodityTypeRequest;
import com.velvevia.mall.android.entity.IdsRequest;
import com.velvevia.mall.android.entity.RecommendListEntity;
import com.velvevia.mall.android.entity.RecommendReqeust;
import com.velvevia.mall.android.entity.SearchAllEntity;
import com.velvevia.mall.android.entity.SearchBrandEntity;
import com.velvevia.mall.android.entity.SearchCateEntity;
import com.velvevia.mall.android.http.common.HttpResult;
import com.velvevia.mall.android.http.rxhttp.ApiRetrofitClient;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.RecommendContract;
import com.velvevia.mall.android.request.api.RecommendRequestAdapter;
import com.velvevia.mall.android.registry.ServiceRegistry;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPresenter2 extends BasePresenter<RecommendContract.View2> implements RecommendContract.Presenter {

    private RecommendContract.Model model = ServiceRegistry.getInstance().getRecommendModel();
    /**
     * The shared client instance, used in this class only by loadSearchHistory.
     */
    protected ApiRetrofitClient httpClient = ApiRetrofitClient.getInstance();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadRecommendations(RecommendReqeust reqeust) {
        model.fetchRecommendations(reqeust, view, new SimpleResultCallback<CommodityRecommendParentEntity>() {
            @Override
            public void onSuccess(CommodityRecommendParentEntity entity) {
                view.showRecommendations(entity);
            }
        });
    }

    @Override
    public void loadRecommendList(String area, String toUserId, String secondProgressCateId) {
        Map<String, String> params = new HashMap<>();
        params.put("area",area);
        params.put("toUserId",toUserId);
        params.put("secondProgressCateId",secondProgressCateId);
        model.fetchRecommendList(params, view, new SimpleResultCallback<List<RecommendListEntity>>() {
            @Override
            public void onSuccess(List<RecommendListEntity> list) {
                view.showRecommendList(list);
            }
        });
    }

    @Override
    public void searchBrands(String goodsTypeId, String feeType) {
        Map<String, String> params = new HashMap<>();
        params.put("id",goodsTypeId);
        params.put("num",feeType);
        // Null is passed where the other calls pass the view, so the model receives no view for
        // this request; the untyped result goes to showError.
        model.fetchSearchHistory(params, null, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                view.showError(object);
            }
        });
    }

    @Override
    public void loadCommoditiesByIds(IdsRequest request) {
        model.fetchCommoditiesByIds(request, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                // The untyped result is shown through showSearchError.
                view.showSearchError(object);
            }
        });
    }

    /**
     * Both requests share the same raw map holding area and secondProgressCateId. The zipped
     * stream passes through the retry transformer and then the loading transformer, which gets the
     * view, a loading message and false, before a LoadingSubscriber delivers the result to
     * showSearchResults. The final cast requires the registry's model to be a
     * RecommendRequestAdapter; otherwise it throws ClassCastException after subscribing.
     */
    @Override
    public void loadSearchHistory(String area, String secondProgressCateId) {
        Map params = new HashMap<>();
        params.put("area", area);
        params.put("secondProgressCateId", secondProgressCateId);
        // Combines the brand and category search results into one entity
        Disposable disposable = (Disposable) Flowable.zip(httpClient.getSearchBrandList(params), httpClient.getSearchCateList(params),
                new BiFunction<HttpResult<List<SearchBrandEntity>>, HttpResult<List<SearchCateEntity>>, SearchAllEntity>() {
                    // Flowable.zip calls apply once for each pair of items, one from each request.
                    // An error on either request ends the combined stream without calling apply.
                    @Override
                    public SearchAllEntity apply(HttpResult<List<SearchBrandEntity>> listHttpResult,
                                                 HttpResult<List<SearchCateEntity>> secondCategoriesEntityList) throws Exception {
                        // Each HttpResult's data is copied into the combined entity: the brand
                        // list into the brand-search field and the category list into the
                        // second-category field.
                        SearchAllEntity entity = new SearchAllEntity();
                        entity.setGoodbrandsearch(listHttpResult.getData());
                        entity.setGoodssecondcatesearch(secondCategoriesEntityList.getData());
                        return entity;
                    }
                })
                .compose(HttpTransformers.<SearchAllEntity>flowableRetryTransformer())
                .compose(HttpTransformers.<SearchAllEntity>loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber<SearchAllEntity>(view, new SimpleResultCallback<SearchAllEntity>() {
                    @Override
                    public void onSuccess(SearchAllEntity searchAllEntity) {
                        view.showSearchResults(searchAllEntity);
                    }
                }));
        ((RecommendRequestAdapter) model).addDisposable(disposable);
    }
    @Override
    public void loadBrandsByType(FilterCommodityTypeRequest request) {
        // The request object is passed unchanged, and the brand list that comes back goes to
        // showBrands.
        model.fetchBrandsByType(request, view, new SimpleResultCallback<List<SearchBrandEntity>>() {
            @Override
            public void onSuccess(List<SearchBrandEntity> searchBrandEntities) {
                view.showBrands(searchBrandEntities);
            }
        });
    }
}
