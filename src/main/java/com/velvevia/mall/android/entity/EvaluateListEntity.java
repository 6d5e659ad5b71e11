/*
 * Pairs a list of EvaluateEntity comments with an int num. Nothing here ties num to the list's
 * size; num defaults to 0 and the list to null.
 */
package com.velvevia.mall.android.entity;

import java.util.List;

public class EvaluateListEntity {
    private List<EvaluateEntity> commentList;
    private int num;

    public List<EvaluateEntity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<EvaluateEntity> commentList) {
        this.commentList = commentList;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
