/*
 * Holds one template's id, name and villageName together with the designer's user id, head image
 * and name, all strings read through getters only.
 */
package com.velvevia.mall.android.entity;

public class TemplateEntity {

    private String id;
    private String designerUserId;
    private String name;
    private String villageName;
    private String designerHeadThumb;
    private String designerUserName;

    public String getId() {
        return id;
    }

    public String getDesignerUserId() {
        return designerUserId;
    }

    public String getName() {
        return name;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getDesignerHeadThumb() {
        return designerHeadThumb;
    }

    public String getDesignerUserName() {
        return designerUserName;
    }
}
