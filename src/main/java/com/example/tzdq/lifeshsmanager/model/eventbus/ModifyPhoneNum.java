/*
 * Holds a number string and a success flag, both given to the constructor; setSuccess() writes the
 * isSuccess field despite the different name.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

/**
 * 更改电话号码的结果
 */

public class ModifyPhoneNum {
    private String phoneNum;
    private boolean isSuccess;

    public ModifyPhoneNum(String phoneNum, boolean isSuccess){
        this.phoneNum=phoneNum;
        this.isSuccess=isSuccess;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
