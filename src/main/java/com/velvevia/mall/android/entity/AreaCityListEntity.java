/*
 * Models a three-level region tree for a picker: a top entry with city, code and ChildrenBeanX
 * children, each of which holds ChildrenBean leaves that also carry a pCode. Every level answers
 * getPickerViewText with its city string, so that name is the label shown at each level. The
 * middle level also returns city from getTarget. All three classes implement Serializable.
 */
package com.velvevia.mall.android.entity;

import com.contrarywind.interfaces.IPickerViewData;
import com.velvevia.mall.android.ui.searchmenu.IndexableItem;

import java.io.Serializable;
import java.util.List;

public class AreaCityListEntity implements Serializable, IPickerViewData {

    private List<ChildrenBeanX> children;
    private String code;
    private String city;

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        // Returns city, not code, so two entries with the same name get identical labels.
        return city;
    }

    public static class ChildrenBeanX extends IndexableItem implements Serializable, IPickerViewData {

        private List<ChildrenBean> children;
        private String city;
        private String code;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getCity() {
            return city;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String getTarget() {
            // getTarget is an override of an IndexableItem member; here it yields the same city
            // string as the picker text.
            return city;
        }

        @Override
        public String getPickerViewText() {
            return city;
        }

        public static class ChildrenBean implements Serializable, IPickerViewData {

            private String city;
            private String code;
            /**
             * Only the leaf level has pCode and setters; the upper two levels have getters only.
             */
            private String pCode;

            public ChildrenBean() {
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getPCode() {
                return pCode;
            }

            public void setPCode(String pCode) {
                this.pCode = pCode;
            }

            @Override
            public String getPickerViewText() {
                return city;
            }
        }
    }
}
