/*
 * Presenter for address screens that turns form fields or paging values into a string parameter
 * map, hands it to the address model taken from ServiceRegistry, and routes each result back to
 * the attached view. Every request passes view along with its callback. Every failure callback
 * first runs SimpleResultCallback's own onFailure, then hands the exception message to
 * view.showEmpty. The model is fetched once in the constructor and released in onDetach, so
 * requests belong between construction and detach.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.AddressContract;
import com.velvevia.mall.android.entity.AddressEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressPresenter extends BasePresenter<AddressContract.AddressView> implements AddressContract.AddressPresenter {
    /**
     * Fetched from the registry singleton at construction; onDetach releases it but leaves the
     * reference in place.
     */
    private AddressContract.AddressModel model;

    public AddressPresenter() {
        model = ServiceRegistry.getInstance().getAddressModel();
    }

    @Override
    public void onDetach() {
        // The null check lets detach complete even when the registry supplied no model.
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void saveAddress(String address, String id, String mobile, String name, String region, String tag) {
        // Required fields go in unconditionally, so a null argument becomes a null value in the
        // HashMap rather than being left out.
        Map<String, String> params = new HashMap<>();
        params.put("address",address);
        params.put("mobile",mobile);
        params.put("name",name);
        params.put("region",region);
        // TextUtils.isEmpty is true for both null and "", so either leaves the id key out
        // entirely, while "42" adds id=42; tag below follows the same rule.
        if(!TextUtils.isEmpty(id)){
            params.put("id",id);
        }
        if(!TextUtils.isEmpty(tag)){
            params.put("tag",tag);
        }
        // A successful post goes to showResult, whereas updateAddress reports through showSaved;
        // both send failure text to showEmpty.
        model.postAddress(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void updateAddress(String address, String id, String mobile, String name, String region, String tag) {
        // Builds exactly the same map as saveAddress, including the optional id and tag; only the
        // model call and the success target differ.
        Map<String, String> params = new HashMap<>();
        params.put("address",address);
        params.put("mobile",mobile);
        params.put("name",name);
        params.put("region",region);
        if(!TextUtils.isEmpty(id)){
            params.put("id",id);
        }
        if(!TextUtils.isEmpty(tag)){
            params.put("tag",tag);
        }
        model.putAddress(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showSaved(o);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void requestAddressDetail(String pageNo, String pageSize) {
        // Paging values pass through as strings without checks, for example "1" and "20".
        Map<String, String> params = new HashMap<>();
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        model.fetchAddressList(params, view, new SimpleResultCallback<List<AddressEntity>>() {
            @Override
            public void onSuccess(List<AddressEntity> list) {
                view.showAddressList(list);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void requestDefaultAddress(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        // Sends only the id; the success payload reaches the view through showFailure, and
        // failures go to showEmpty as elsewhere.
        model.deleteAddress(params, view, new SimpleResultCallback<Object>() {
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
    public void requestAddressList(String id) {
        Map<String, String> params = new HashMap<>();
        // As in requestDefaultAddress, the id alone identifies the address.
        params.put("id",id);
        // The success payload is delivered through view.showDeleted.
        model.fetchAddressDetail(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showDeleted(o);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }
}
