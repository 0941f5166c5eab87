/*
 * Callback that hands the listener a step count as an int.
 */
package com.weltedor.shezheng.stepcount.accelerometer;

public interface StepValuePassListener {
   void stepChanged(int steps);
}
