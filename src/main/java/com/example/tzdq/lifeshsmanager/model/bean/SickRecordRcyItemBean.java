/*
 * One row of the medical record list: the record id, title, basic condition and visit date, plus
 * the patient's name, sex and age. Every value is a string with both getter and setter, so a row
 * can be built by hand or by parsing. Age arrives as text, not a number.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

/**
 * 病历列表项
 */
public class SickRecordRcyItemBean {
    private String id;//病历id
    private String title;
    private String basicCondition;//基本情况
    private String visitingDate;//就诊日期
    private String name;
    private String sex;
    private String age;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBasicCondition() {
        return basicCondition;
    }

    public void setBasicCondition(String basicCondition) {
        this.basicCondition = basicCondition;
    }

    public String getVisitingDate() {
        return visitingDate;
    }

    public void setVisitingDate(String visitingDate) {
        this.visitingDate = visitingDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
