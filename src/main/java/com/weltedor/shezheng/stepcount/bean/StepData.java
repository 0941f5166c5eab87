/*
 * Row for one day's steps: today is the date string used for lookups, step is the count kept as a
 * string, and upload marks whether the count has been sent.
 */
package com.weltedor.shezheng.stepcount.bean;

public class StepData {
    private int id;
    private String step;
    private String today;
    /**
     * Set back to false by every save, so a changed count is sent again.
     */
    private boolean upload;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }
}
