/*
 * Declares the merchant application roles. The presenter gathers plain strings: a user id, the
 * applicant fields, a bqUrl for the token, and a levelType. The model calls each take a string
 * map, the BaseView and a ResultCallback and return void. The view gets the stored apply info, an
 * organisation list, user types, an upload token with a URL, and an untyped submit result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface MerchantApplyContract {

    interface MerchantApplyModel extends Releasable {
        void requestApplyInfo(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestSubmitApply(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestOssToken(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestOrgList(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestUserTypes(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface MerchantApplyView extends BaseView {
        void showApplyInfo(ApplyForInfoReqeustEntity entity);

        /**
         * The list element is the nested ChildrenBeanXX type of EscOrgListEntity, not
         * EscOrgListEntity itself.
         */
        void showOrgList(List<EscOrgListEntity.ChildrenBeanXX> entities);

        void showResult(Object entity);

        /**
         * The token comes back paired with a URL string, and loadOssToken is the presenter call
         * that takes a URL argument.
         */
        void showUploadToken(OssTokenEntity entity, String url);

        /**
         * The type string is passed back beside the list, so one view method can serve more than
         * one levelType request.
         */
        void showUserTypes(String type, List<UserTypeEntity> entities);
    }

    interface MerchantApplyPresenter extends Presenter<MerchantApplyView> {
        void loadApplyInfo(String userId);

        /**
         * Nine string arguments share one signature, so transposing any two still compiles.
         */
        void submitApply(String userId, String name, String escOrgCode, String idCard, String address, String type, String cardFront, String cardBack, String cardHand);

        void loadOssToken(String bqUrl);

        void loadOrgList();

        void loadUserTypes(String levelType);
    }
}
