/*
 * Describes a three-level tree of picker items. ChildrenBeanXX holds ChildrenBeanX entries, and
 * those hold ChildrenBean leaves that carry escOrgName and escOrgId. Every level implements
 * IPickerViewData and returns its city as the picker text. The outer class has no members of its
 * own and serves only as a namespace for the nested levels.
 */
package com.velvevia.mall.android.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class EscOrgListEntity {

    public static class ChildrenBeanXX implements IPickerViewData {

        private String city;
        private List<ChildrenBeanX> children;

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return city;
        }

        public static class ChildrenBeanX implements IPickerViewData {

            private String city;
            private List<ChildrenBean> children;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            @Override
            public String getPickerViewText() {
                return city;
            }

            public static class ChildrenBean implements IPickerViewData {

                private String city;
                private String escOrgName;
                private String escOrgId;

                public String getCity() {
                    return city;
                }

                public String getEscOrgName() {
                    return escOrgName;
                }

                public String getEscOrgId() {
                    return escOrgId;
                }

                /**
                 * The leaf labels itself with city, not escOrgName, so at this level the picker
                 * shows city text too, while the name and id are read separately through the
                 * getters.
                 */
                @Override
                public String getPickerViewText() {
                    return city;
                }
            }
        }
    }
}
