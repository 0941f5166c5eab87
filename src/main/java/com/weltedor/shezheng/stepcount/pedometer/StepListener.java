/*
 * Callback interface with a single no-argument method, onStep, for reporting a step event.
 */
package com.weltedor.shezheng.stepcount.pedometer;

public interface StepListener {
    void onStep();
}
