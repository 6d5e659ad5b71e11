/*
 * Models a two-level structure: firstList holds FirstListEntity groups, each with a name, a
 * firstId and a childList of ChildListEntity items. Each item carries isFinish, isRelevance and
 * other strings. Alongside these sit a ProgressLastView object with name, count and sortNum, a
 * comment count and an isBuyService string. Every value is a string read through getters, and no
 * code here assigns them.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class CommodityInventoryEntity {

    private String isBuyService;
    private String commentNum;
    /**
     * May be null when absent; it is a single object, separate from firstList.
     */
    private ProgressLastView progressLastView;
    private List<FirstListEntity> firstList;

    public String getIsBuyService() {
        return isBuyService;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public ProgressLastView getProgressLastView() {
        return progressLastView;
    }

    public List<FirstListEntity> getFirstList() {
        return firstList;
    }

    public static class ChildListEntity {

        private String decorationType;
        private String isRelevance;
        private String secondProgressCateId;
        private String name;
        /**
         * isFinish and isRelevance are strings, so checks against them compare text, not booleans.
         */
        private String isFinish;

        public String getDecorationType() {
            return decorationType;
        }

        public String getIsRelevance() {
            return isRelevance;
        }

        public String getSecondProgressCateId() {
            return secondProgressCateId;
        }

        public String getName() {
            return name;
        }

        public String getIsFinish() {
            return isFinish;
        }
    }

    public static class FirstListEntity {

        private String name;
        private List<ChildListEntity> childList;
        private String firstId;

        public String getName() {
            return name;
        }

        public List<ChildListEntity> getChildList() {
            return childList;
        }

        public String getFirstId() {
            return firstId;
        }
    }

    public static class ProgressLastView {

        private String name;
        /**
         * count and sortNum are strings; no numeric ordering is applied here.
         */
        private String count;
        private String sortNum;

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }

        public String getSortNum() {
            return sortNum;
        }
    }
}
