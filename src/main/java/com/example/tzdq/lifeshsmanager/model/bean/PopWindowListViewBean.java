/*
 * One row of a popup menu: an icon given as a resource id plus its label. Both are fixed at
 * construction, since there are no setters.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 弹出菜单的一行
 */
public class PopWindowListViewBean {
    private int img;//图标资源id
    private String name;//文字

    public PopWindowListViewBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
