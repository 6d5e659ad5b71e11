/*
 * Declares the team feature: summaries, ranks, statistics, member lists and counts, grade lists,
 * shop unbinding and export. The model's twelve fetch calls each take a String map, the requesting
 * BaseView and a ResultCallback. The presenter takes strings for every argument, including page
 * numbers and flags. The view receives typed team counts and member lists, or one of several
 * untyped result callbacks.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.DistributionMemberTeamNumEntity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.TeamMemberEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface TeamContract {

    interface TeamModel extends Releasable {
        /**
         * The only model call here whose map parameter is named paramPath; the others are named
         * for query parameters, all with the same type.
         */
        void fetchTeamSummary(Map<String, String> paramPath, BaseView baseView, ResultCallback fetchTeamSummaryCallback);

        void fetchTeamGroupTop(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchTeamGroupTopCallback);

        void fetchTeamRecords(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchTeamRecordsCallback);

        void fetchTeamMemberList(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchTeamMemberListCallback);

        void fetchTeamRank(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamRankCallback);

        void fetchTeamStatistics(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamStatisticsCallback);

        void fetchTeamPage(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamPageCallback);

        void fetchTeamMemberGradeList(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamMemberGradeListCallback);

        void fetchTeamUnbindShop(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamUnbindShopCallback);

        void fetchTeamExport(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamExportCallback);


        void fetchTeamMemberGradeCount(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamMemberGradeCountCallback);


        void fetchTeamMemberListCount(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamMemberListCountCallback);
    }

    interface TeamPresenter extends Presenter<TeamView> {
        void requestTeamSummary(String type);

        /**
         * isTop is passed as a string, not a boolean, so how it is encoded is up to the caller.
         */
        void requestTeamGroupTop(String isTop, String userId);

        void requestTeamSearch(String type, String rankType, String orderBy);

        void requestTeamRecords(String type, String page, String followAreaCode, String keywords);

        /**
         * Takes five strings, with pageNo and pageSize next to each other, so a swap compiles;
         * requestTeamMemberListCount takes the same escOrgId on its own.
         */
        void requestTeamMemberList(String escOrgId, String pageNo, String pageSize, String type, String searchWord);

        void requestTeamMemberListCount(String escOrgId);

        void requestTeamBrief(String type, String rankType);

        /**
         * Takes three strings, area, escOrgId and then unBindUserId; they share a type, so the
         * order is the only guard.
         */
        void requestTeamUnbindShop(String area, String escOrgId, String unBindUserId);

        /**
         * All four arguments are strings in a fixed order. Swapping pageNo, pageSize or searchWord
         * still compiles, so callers must keep this order.
         */
        void requestTeamMemberGradeList(String grade, String pageNo, String pageSize, String searchWord);

        /**
         * Takes no arguments, unlike requestTeamMemberGradeList, which needs a grade and paging.
         */
        void requestTeamMemberGradeCount();

        void requestTeamRank(String type, String queryType, String charType);

        void requestTeamStatistics(String exportType, String memberType, String memberId);
    }

    interface TeamView extends BaseView {
        void showFailure(Object obj);

        void showResult(Object obj);

        void showDistributionTeamNum(DistributionMemberTeamNumEntity entity);

        void showStoreManagerTeamNum(TheManageRassistantStoreManagerTeamNumEntity entity);

        void showTeamMembers(List<TeamMemberEntity> entities);

        void showExperienceCenterTeams(List<ExperienceCenterTeamEntity> teamList);

        /**
         * showDetailResult through showRankResult each take a bare Object, so the view has to cast
         * to use it, and only the method called says which request the result belongs to.
         */
        void showDetailResult(Object obj);

        void showRecordResult(Object obj);

        void showCompleted(Object obj);

        void showRefreshResult(Object obj);

        void showSearchResult(Object obj);

        void showRankResult(Object obj);
    }
}
