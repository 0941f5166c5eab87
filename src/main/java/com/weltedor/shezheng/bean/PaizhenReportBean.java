/*
 * Holds ten String properties for one report record, each with a matching getter and setter and no
 * derived values or checks. All fields start null and are stored exactly as given, so callers own
 * any parsing, trimming or defaulting.
 */
package com.weltedor.shezheng.bean;

public class PaizhenReportBean {

    /**
     * id and openid are opaque strings here; nothing checks them for emptiness or uniqueness, and
     * since equals and hashCode are inherited from Object, two instances with the same id are
     * still unequal.
     */
    private String id;
    private String openid;
    private String basicinfo;
    /**
     * Stored as raw text with no date parsing, so its format is whatever the setter received.
     */
    private String evaluationtime;
    private String optionalsymptoms;
    private String questioningsymptoms;
    private String nosymptoms;
    private String laboratoryresults;
    /**
     * status and recordtype accept any string; no fixed set of values is enforced here.
     */
    private String status;
    private String recordtype;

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

    public String getEvaluationtime() {
        return evaluationtime;
    }

    public void setEvaluationtime(String evaluationtime) {
        this.evaluationtime = evaluationtime;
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
}
