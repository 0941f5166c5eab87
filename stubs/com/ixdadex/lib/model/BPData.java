/* Stand-in for the IXDADEX (Omron BLE) SDK (not served by any registry): one blood-pressure record read from a monitor. */
package com.ixdadex.lib.model;

public class BPData {
    private final int systolic;
    private final int diastolic;
    private final int pulse;
    private final int arrhythmiaFlg;
    private final int bmFlg;
    private final int cwsFlg;
    private final long measureTime;

    public BPData(int systolic, int diastolic, int pulse, int arrhythmiaFlg, int bmFlg, int cwsFlg, long measureTime) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.arrhythmiaFlg = arrhythmiaFlg;
        this.bmFlg = bmFlg;
        this.cwsFlg = cwsFlg;
        this.measureTime = measureTime;
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getPulse() {
        return pulse;
    }

    public int getArrhythmiaFlg() {
        return arrhythmiaFlg;
    }

    public int getBmFlg() {
        return bmFlg;
    }

    public int getCwsFlg() {
        return cwsFlg;
    }

    /** Measurement time in milliseconds since the epoch. */
    public long getMeasureTime() {
        return measureTime;
    }
}
