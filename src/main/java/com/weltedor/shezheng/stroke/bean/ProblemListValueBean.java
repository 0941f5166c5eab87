/*
 * Holds ten string answers for a problem list as a plain data object, with one getter and one
 * setter per field and no logic or checks. Every field starts as null and keeps whatever string a
 * setter receives, including null or empty. Because it implements Serializable, an instance can be
 * written with Java serialization, for example as an Intent or Bundle extra.
 */
package com.weltedor.shezheng.stroke.bean;

import java.io.Serializable;

/**
 * 问题列表bean对象
 */
public class ProblemListValueBean implements Serializable {

    /**
     * Blank lines group the fields into sets of three, two and two, then three single fields. The
     * class does not link any of them, so any rule tying fields together must be kept by callers.
     */
    private String highSalt;
    private String highFat;
    private String highGlucose;

    private String symptomsOne;
    private String symptomsTwo;

    private String minutesMore;
    private String minutesLess;

    private String diabetesHistory;

    private String cerebralIschemia;

    private String carotidArteryStenosis;

    public String getHighSalt() {
        return highSalt;
    }

    public void setHighSalt(String highSalt) {
        this.highSalt = highSalt;
    }

    public String getHighFat() {
        return highFat;
    }

    public void setHighFat(String highFat) {
        this.highFat = highFat;
    }

    public String getHighGlucose() {
        return highGlucose;
    }

    public void setHighGlucose(String highGlucose) {
        this.highGlucose = highGlucose;
    }

    public String getSymptomsOne() {
        return symptomsOne;
    }

    public void setSymptomsOne(String symptomsOne) {
        this.symptomsOne = symptomsOne;
    }

    public String getSymptomsTwo() {
        return symptomsTwo;
    }

    public void setSymptomsTwo(String symptomsTwo) {
        this.symptomsTwo = symptomsTwo;
    }

    public String getMinutesMore() {
        return minutesMore;
    }

    public void setMinutesMore(String minutesMore) {
        this.minutesMore = minutesMore;
    }

    public String getMinutesLess() {
        return minutesLess;
    }

    public void setMinutesLess(String minutesLess) {
        this.minutesLess = minutesLess;
    }

    public String getDiabetesHistory() {
        return diabetesHistory;
    }

    public void setDiabetesHistory(String diabetesHistory) {
        this.diabetesHistory = diabetesHistory;
    }

    public String getCerebralIschemia() {
        return cerebralIschemia;
    }

    public void setCerebralIschemia(String cerebralIschemia) {
        this.cerebralIschemia = cerebralIschemia;
    }

    public String getCarotidArteryStenosis() {
        return carotidArteryStenosis;
    }

    public void setCarotidArteryStenosis(String carotidArteryStenosis) {
        this.carotidArteryStenosis = carotidArteryStenosis;
    }
}
