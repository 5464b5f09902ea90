/*
 * Request to add a custom order between the physician and user given by physCode and userCode. It
 * carries the product's name, spec and price, all as strings.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 添加自定义订单请求
 */
public class CustomOrderMsgBean extends BaseMsgBean {
    private String physCode;//医师环信id
    private String userCode;//用户环信id
    private String productName;
    private String productSpec;
    private String productPrice;

    public void setPhysCode(String physCode) {
        this.physCode = physCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
