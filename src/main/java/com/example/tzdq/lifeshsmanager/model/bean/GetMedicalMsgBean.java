/*
 * Request for one medical record's detail, chosen by its id.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

public class GetMedicalMsgBean extends BaseMsgBean {
    private String id;//病历id

    public void setId(String id) {
        this.id = id;
    }
}
