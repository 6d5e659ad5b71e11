/*
 * Wraps one list of HomeShoppingEntity.HotGoodsListBean entries named showIndexList, which is null
 * until the setter stores a list reference.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class HotGoodListParentEntity {

    private List<HomeShoppingEntity.HotGoodsListBean> showIndexList;

    public List<HomeShoppingEntity.HotGoodsListBean> getShowIndexList() {
        return showIndexList;
    }

    public void setShowIndexList(List<HomeShoppingEntity.HotGoodsListBean> showIndexList) {
        this.showIndexList = showIndexList;
    }

}
