/*
 * Groups the address feature's model, presenter and view. Each model call takes a String map, the
 * BaseView that asked and a ResultCallback. The presenter is bound to AddressView through
 * Presenter<AddressView> and takes loose strings. The view receives lists, generic results,
 * failures, saves and deletes.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.AddressEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface AddressContract {
    interface AddressModel extends Releasable {
        void fetchAddressList(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchAddressListCallback);

        void fetchAddressDetail(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchAddressDetailCallback);

        void postAddress(Map<String, String> paramsPath, BaseView baseView, ResultCallback postAddressCallback);

        void putAddress(Map<String, String> paramsPath, BaseView baseView, ResultCallback postAddressCallback);

        void deleteAddress(Map<String, String> paramsPath, BaseView baseView, ResultCallback deleteAddressCallback);
    }

    interface AddressPresenter extends Presenter<AddressView> {

        void requestAddressList(String type);

        void requestAddressDetail(String type, String id);

        void saveAddress(String type, String name, String mobile, String address, String regionJson,String bookingAddress);

        void requestDefaultAddress(String id);


        /**
         * Shares its last five string parameters, in the same order, with saveAddress; only the
         * first differs, an id here against a type there, and a swap between any of them still
         * compiles.
         */
        void updateAddress(String id, String name, String mobile, String address, String regionJson,String bookingAddress);

    }

    interface AddressView extends BaseView {
        void  showFailure(Object obj);

        void  showResult(Object obj);

        void showAddressList(List<AddressEntity> addressEntityList);

        void  showSaved(Object obj);

        void  showDeleted(Object obj);
    }
}
