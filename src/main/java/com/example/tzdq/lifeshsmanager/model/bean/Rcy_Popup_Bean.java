/*
 * One row of a popup list: a display name, an id and whether the row is selected.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class Rcy_Popup_Bean {
    private String rcy_name;
    private String rcy_id;
    private boolean isSelect;

    public String getRcy_name() {
        return rcy_name;
    }

    public void setRcy_name(String rcy_name) {
        this.rcy_name = rcy_name;
    }

    public String getRcy_id() {
        return rcy_id;
    }

    public void setRcy_id(String rcy_id) {
        this.rcy_id = rcy_id;
    }

    /**
     * The flag is read through getSelect; it stays false until setSelect(true) is called.
     */
    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
