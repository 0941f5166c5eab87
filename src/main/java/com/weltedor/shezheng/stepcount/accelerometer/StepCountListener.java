/*
 * Callback with no arguments, signalling that the step count changed.
 */
package com.weltedor.shezheng.stepcount.accelerometer;

public interface StepCountListener {
	/**
	 * 通知步数有变化
	 */
	void countStep();

}
