/*
 * Holds one record's string fields behind plain getters and setters with no logic between them.
 * The fields are ids, openid, info text, symptom text, lab results, status, type and two time
 * values.
 */
package com.weltedor.shezheng.bean;

public class BaoGaoListBean {
    private String id;
    private String openid;
    private String basicinfo;
    private String addtime;
    /**
     * optionalsymptoms, questioningsymptoms and nosymptoms share one declaration but are three
     * independent fields, each null until its setter runs.
     */
    private String optionalsymptoms,questioningsymptoms,nosymptoms;
    private String laboratoryresults;
    private String status;
    private String recordtype;
    /**
     * basicInfo and questioningSymptoms differ from basicinfo and questioningsymptoms only in
     * letter case. They are separate fields, so setting one never updates the other, and callers
     * must use the pair that matches where their data comes from.
     */
    private String basicInfo;
    private String questioningSymptoms;
    /**
     * time and addtime are likewise independent strings; no format is enforced or parsed here, so
     * any text, including null, is accepted.
     */
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getBasicinfo() {
        return basicinfo;
    }

    public void setBasicinfo(String basicinfo) {
        this.basicinfo = basicinfo;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getOptionalsymptoms() {
        return optionalsymptoms;
    }

    public void setOptionalsymptoms(String optionalsymptoms) {
        this.optionalsymptoms = optionalsymptoms;
    }

    public String getQuestioningsymptoms() {
        return questioningsymptoms;
    }

    public void setQuestioningsymptoms(String questioningsymptoms) {
        this.questioningsymptoms = questioningsymptoms;
    }

    public String getNosymptoms() {
        return nosymptoms;
    }

    public void setNosymptoms(String nosymptoms) {
        this.nosymptoms = nosymptoms;
    }

    public String getLaboratoryresults() {
        return laboratoryresults;
    }

    public void setLaboratoryresults(String laboratoryresults) {
        this.laboratoryresults = laboratoryresults;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRecordtype() {
        return recordtype;
    }

    public void setRecordtype(String recordtype) {
        this.recordtype = recordtype;
    }

    public String getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(String basicInfo) {
        this.basicInfo = basicInfo;
    }

    public String getQuestioningSymptoms() {
        return questioningSymptoms;
    }

    public void setQuestioningSymptoms(String questioningSymptoms) {
        this.questioningSymptoms = questioningSymptoms;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
