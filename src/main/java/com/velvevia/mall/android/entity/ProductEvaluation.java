/*
 * Holds one product review for display: a time string, an image path, a productInfo string,
 * separate service, product and install evaluation texts, an owner message and a list of
 * BusinessApplicationInformationEntity items for a nine-image grid. The no-argument constructor
 * leaves every string null but starts urlList as an empty ArrayList, so getUrlList returns a list
 * rather than null. The full constructor sets all eight values at once.
 */
package com.velvevia.mall.android.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 产品评价的内容和时间
 */

public class ProductEvaluation {

    private String time; //时间字符串:产品评价 ...
    private String imgUlr;  //头像路径
       private String productInfo;  //业主名称

    private String serviceEvaluation;  //服务评价:
    private String productEvaluation;  //产品评价
    private String installEvaluation;  //安装评价
    private String leaveWord;  //业主留言

    /**
     * The initializer only applies to instances made with the no-argument constructor; the full
     * constructor overwrites it with whatever list it receives.
     */
    private List<BusinessApplicationInformationEntity> urlList=new ArrayList<>();  //九宫图数据

    public ProductEvaluation(){

    }

    /**
     * The list argument is stored as the same reference, so a null argument makes getUrlList
     * return null, and later changes to the caller's list are visible through this object.
     */
    public ProductEvaluation(String time ,String imgUlr,String productInfo,String serviceEvaluation,String productEvaluation,String installEvaluation,
                             String leaveWord, List<BusinessApplicationInformationEntity> urlList){
        this.time=time;
        this.imgUlr=imgUlr;
        this.productInfo=productInfo;
        this.serviceEvaluation=serviceEvaluation;
        this.productEvaluation=productEvaluation;
        this.installEvaluation=installEvaluation;
        this.leaveWord=leaveWord;
        this.urlList=urlList;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImgUlr() {
        return imgUlr;
    }

    public void setImgUlr(String imgUlr) {
        this.imgUlr = imgUlr;
    }
    public String getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public String getServiceEvaluation() {
        return serviceEvaluation;
    }

    public void setServiceEvaluation(String serviceEvaluation) {
        this.serviceEvaluation = serviceEvaluation;
    }

    public String getProductEvaluation() {
        return productEvaluation;
    }

    public void setProductEvaluation(String productEvaluation) {
        this.productEvaluation = productEvaluation;
    }

    public String getInstallEvaluation() {
        return installEvaluation;
    }

    public void setInstallEvaluation(String installEvaluation) {
        this.installEvaluation = installEvaluation;
    }
    public String getLeaveWord() {
        return leaveWord;
    }

    public void setLeaveWord(String leaveWord) {
        this.leaveWord = leaveWord;
    }


    public List<BusinessApplicationInformationEntity> getUrlList() {//获取九宫图数据
        return urlList;
    }

    /**
     * Replaces the list reference outright; passing null makes getUrlList return null, and the
     * previous list is no longer referenced here.
     */
    public void setUrlList(List<BusinessApplicationInformationEntity> urlList) {
        this.urlList = urlList;
    }
}
