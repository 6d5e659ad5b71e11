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

/**
 * Groups the model, presenter and view interfaces for the team screens, so a presenter is written
 * against matching model and view types.
 */
public interface TeamContract {

    /**
     * Each fetch takes its parameters as a string map, the view it runs for, and a callback for
     * the outcome. Being Releasable, the model can be released by its owner.
     */
    interface TeamModel extends Releasable {
        void fetchTeamSummary(Map<String, String> paramPath, BaseView baseView, ResultCallback fetchTeamSummaryCallback);

        void fetchTeamMembers(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchTeamMembersCallback);

        void fetchTeamRecords(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchTeamRecordsCallback);

        void fetchTeamDetails(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchTeamDetailsCallback);

        void fetchTeamRank(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamRankCallback);

        void fetchTeamStatistics(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamStatisticsCallback);

        void fetchTeamPage(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamPageCallback);

        void fetchTeamFilter(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamFilterCallback);

        void fetchTeamSearch(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamSearchCallback);

        void fetchTeamExport(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamExportCallback);


        void fetchTeamRefresh(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamRefreshCallback);


        void fetchTeamInvite(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTeamInviteCallback);
    }

    interface TeamPresenter extends Presenter<TeamView> {
        void requestTeamSummary(String type);

        void requestTeamMembers(String type, String date);

        void requestTeamSearch(String type, String rankType, String orderBy);

        void requestTeamRecords(String type, String page, String followAreaCode, String keywords);

        void requestTeamDetails(String type, String page, String status, String followAreaCode, String exportType);

        void requestTeamInfo(String type);

        void requestTeamBrief(String type, String rankType);

        void requestTeamPage(String type, String rankType, String rankDate);

        /**
         * All four arguments are strings in a fixed order. Swapping status, grade or year still
         * compiles, so callers must keep this order.
         */
        void requestTeamFilter(String type, String status, String grade, String year);

        void requestTeamRefresh();

        void requestTeamRank(String type, String queryType, String charType);

        void requestTeamStatistics(String exportType, String memberType, String memberId);
    }

    interface TeamView extends BaseView {
        /**
         * showFailure and showResult take Object, so the view has to cast. A wrong cast fails only
         * at run time.
         */
        void showFailure(Object obj);

        void showResult(Object obj);

        /**
         * The two team counts arrive as distinct entity types, each through its own method.
         */
        void showDistributionTeamNum(DistributionMemberTeamNumEntity entity);

        void showStoreManagerTeamNum(TheManageRassistantStoreManagerTeamNumEntity entity);

        void showTeamMembers(List<TeamMemberEntity> entities);

        void showExperienceCenterTeams(List<ExperienceCenterTeamEntity> teamList);

        void showDetailResult(Object obj);

        void showRecordResult(Object obj);

        void showCompleted(Object obj);

        void showRefreshResult(Object obj);

        void showSearchResult(Object obj);

        void showRankResult(Object obj);
    }
}
