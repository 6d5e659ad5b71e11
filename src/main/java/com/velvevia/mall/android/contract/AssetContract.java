/*
 * Declares the asset and bill views: summaries, details, monthly records, filter users, linked
 * orders and a manager index. The model's nine fetch calls take a String map, the requesting
 * BaseView and a ResultCallback. The presenter takes loose strings, and the view gets results
 * through typed callbacks.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.AssetDetailsEntity;
import com.velvevia.mall.android.entity.BillRelationOrderEntity;
import com.velvevia.mall.android.entity.FilterUserEntity;
import com.velvevia.mall.android.entity.TheManagerAssetEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface AssetContract {
    interface AssetModel extends Releasable {
        void fetchAssetList(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchAssetListCallback);

        void fetchAssetSummary(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchAssetSummaryCallback);

        void fetchAssetDetail(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchAssetDetailCallback);

        void fetchAssetRecords(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchAssetRecordsCallback);


        void fetchAssetBrief(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchAssetBriefCallback);


        void fetchAssetFilterUsers(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchAssetFilterUsersCallback);

        void fetchAssetIndex(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchAssetIndexCallback);

        void fetchAssetBillRelationOrder(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchAssetBillRelationOrderCallback);


        void fetchAssetExport(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchAssetExportCallback);


    }

    interface AssetPresenter extends Presenter<AssetView> {

        /**
         * Takes one order id; its view counterpart is showBillRelationOrder, which takes a single
         * BillRelationOrderEntity.
         */
        void requestAssetBillRelationOrder(String orderId);

        void requestAssetFilterUsers(String escOrgId, String feeType);

        void requestAssetDetail(String type, String entName, String entRegno);

        /**
         * Works like the other enterprise queries but inserts monthTime between type and entName;
         * all four arguments are strings, so a shifted argument still compiles.
         */
        void requestAssetRecords(String type, String monthTime, String entName, String entRegno);



        /**
         * requestAssetBrief, requestAssetPage, requestAssetFilter, requestAssetSearch and
         * requestAssetDetail all take type, entName and entRegno in that order.
         */
        void requestAssetBrief(String type, String entName, String entRegno);


        void requestAssetPage(String type, String entName, String entRegno);

        void requestAssetFilter(String type, String entName, String entRegno);


        void requestAssetSearch(String type, String entName, String entRegno);


        /**
         * Takes no arguments; showManagerAsset is the only view callback here that takes
         * TheManagerAssetEntity.
         */
        void requestAssetIndex();
    }

    interface AssetView extends BaseView {
        /**
         * Six of the view callbacks take List<AssetDetailsEntity>, so which method fires, not the
         * element type, says which section the list is for.
         */
        void showAssetList(List<AssetDetailsEntity> assetOverview);

        void showManagerAsset(TheManagerAssetEntity data);

        void showAssetSummary(List<AssetDetailsEntity> assetDetailsEntityList);

        void showAssetDetails(List<AssetDetailsEntity> assetDetailsEntityList);

        void showAssetRecords(List<AssetDetailsEntity> assetDetailsEntityList);

        void showAssetBrief(List<AssetDetailsEntity> assetDetailsEntityList);

        void showAssetPage(List<AssetDetailsEntity> assetDetailsEntityList);

        void showFilterUsers(List<FilterUserEntity> filterUserList);

        void showBillRelationOrder(BillRelationOrderEntity billRelationOrderEntity);
    }
}
