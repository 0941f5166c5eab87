/*
 * Stores one record of a month string, a word and a count, all as text, so countId "13" must be
 * parsed before any arithmetic.
 */
package com.weltedor.shezheng.bean;

public class ZhuZhuangTuBean {

    /**
     * dateFmt : 2019-01
     * word : 招目所木字及友!
     * countId : 13
     */

    private String dateFmt;
    private String word;

    public String getDateFmt() {
        return dateFmt;
    }

    public void setDateFmt(String dateFmt) {
        this.dateFmt = dateFmt;
    }

    public String getCountId() {
        return countId;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Declared after the accessors, but it is an ordinary instance field like the other two.
     */
    private String countId;
}
