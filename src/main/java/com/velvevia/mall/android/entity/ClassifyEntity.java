/*
 * Holds a category name, a selected flag and a list of TypeListContent items, each with an image,
 * details text and its own name.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class ClassifyEntity {

    /**
     * False until setSelect is called.
     */
    private boolean isSelect;

    private List<TypeListContent> typeListContent;

    private String typeName;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeListContent(List<TypeListContent> typeListContent) {
        this.typeListContent = typeListContent;
    }

    public List<TypeListContent> getTypeListContent() {
        return typeListContent;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ClassifyEntity and must be
     * created through one (outer.new TypeListContent()).
     */
    public class TypeListContent {

        private String typeImg;
        private String typeDetails;
        /**
         * Separate from the outer class's typeName; setting one does not change the other.
         */
        private String typeName;

        public void setTypeImg(String typeImg) {
            this.typeImg = typeImg;
        }

        public String getTypeImg() {
            return typeImg;
        }

        public void setTypeDetails(String typeDetails) {
            this.typeDetails = typeDetails;
        }

        public String getTypeDetails() {
            return typeDetails;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }
    }

}
