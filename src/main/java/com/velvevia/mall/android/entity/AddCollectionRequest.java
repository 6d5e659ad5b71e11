package com.velvevia.mall.android.entity;

import java.util.List;

/**
 * Request body of v1/user/addcollection. It extends BaseRequest because SignInterceptor reads
 * isRSA from every JSON object body.
 */
public class AddCollectionRequest extends BaseRequest {

    private List<Collection> collections;

    public AddCollectionRequest(List<Collection> collections) {
        this.collections = collections;
    }

    public static class Collection {

        private String objectId;//店铺或商品id
        private String type;//1 店铺，2 商品

        public Collection(String objectId, String type) {
            this.objectId = objectId;
            this.type = type;
        }
    }
}
