package com.velvevia.mall.android.entity;

import java.util.List;

/**
 * Holds a list of MasterListBean people and one installationFee string that applies to the whole
 * list.
 */
public class InstallMasterEntity {

    private List<MasterListBean> masterList;
    private String installationFee;

    public List<MasterListBean> getMasterList() {
        return masterList;
    }

    public String getInstallationFee() {
        return installationFee;
    }

    /**
     * One person in the list. The select flag starts false and is the only field with a setter;
     * setSelect changes just this entry, so single-choice behaviour must clear the other entries
     * in masterList.
     */
    public static class MasterListBean {

        private String userId;
        private String headThumb;
        private String name;
        private String mobile;
        private boolean select;

        public String getUserId() {
            return userId;
        }

        public String getHeadThumb() {
            return headThumb;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
