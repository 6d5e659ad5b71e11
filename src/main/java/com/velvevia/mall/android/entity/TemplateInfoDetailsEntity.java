/*
 * Holds a template's house facts and a two-level budget. The outer object has village, house type,
 * floor area, status, style and sumBudget. firstBudgetVOList holds first-level categories, each
 * with its own total and a list of second-level rows carrying a unit price and a count. All
 * amounts are strings, and nothing here checks that a total equals the sum of the rows below it.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class TemplateInfoDetailsEntity {

    private String villageName;
    private String houseType;
    private String houseFloorage;
    private String statusName;
    private String sumBudget;
    private String styleName;
    /**
     * Reuses the image holder type nested in TeamInfoEntity instead of declaring one here.
     */
    private TeamInfoEntity.ProgressHouseImages progressTemplateHouseImages;
    private List<FirstBudgetVOListBean> firstBudgetVOList;

    public String getVillageName() {
        return villageName;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouseFloorage() {
        return houseFloorage;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSumBudget() {
        return sumBudget;
    }

    public String getStyleName() {
        return styleName;
    }

    public TeamInfoEntity.ProgressHouseImages getProgressTemplateHouseImages() {
        return progressTemplateHouseImages;
    }

    public List<FirstBudgetVOListBean> getFirstBudgetVOList() {
        return firstBudgetVOList;
    }

    public static class FirstBudgetVOListBean {

        private String firstProgressCateName;
        private String firstSumBudget;
        private List<SecondBudgetVOListBean> secondBudgetVOList;

        public String getFirstProgressCateName() {
            return firstProgressCateName;
        }

        public String getFirstSumBudget() {
            return firstSumBudget;
        }

        public List<SecondBudgetVOListBean> getSecondBudgetVOList() {
            return secondBudgetVOList;
        }

        /**
         * A leaf budget row. Its secondSumBudget sits beside unitPrice and num, for example "600"
         * next to "200" and "3", but no code here computes or verifies the product.
         */
        public static class SecondBudgetVOListBean {

            private String secondSumBudget;
            private String secondProgressCateName;
            private String unitPrice;
            private String num;

            public String getSecondSumBudget() {
                return secondSumBudget;
            }

            public String getSecondProgressCateName() {
                return secondProgressCateName;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
