/*
 * Two ways to check whether the device can count steps. The instance method asks the
 * PackageManager whether the device declares the step-counter system feature. The static method
 * instead asks the SensorManager for a default step-counter or step-detector sensor. The
 * constructor runs only the feature check, once, and stores the result, so the constructor needs a
 * non-null Context.
 */
package com.weltedor.shezheng.stepcount.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

public class StepCountModeDispatcher {
    private Context context;
    /**
     * Set once in the constructor from the declared feature, not from the sensor lookup; it is
     * never refreshed afterwards.
     */
    private boolean hasSensor;

    public StepCountModeDispatcher(Context context) {
        this.context = context;
        hasSensor = isSupportStepCountSensor();
    }

    /**
     * 判断设备是否声明了计步传感器功能
     *
     * @return
     */

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean isSupportStepCountSensor() {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
    }

    /**
     * 判断设备是否有计步传感器或步行检测传感器
     *
     * @return
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isSupportStepCountSensor(Context context) {
        boolean hasSensor;
        SensorManager sm = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor countSensor = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sm.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // Either sensor type is enough, so a device with only a step detector and no step counter
        // still reports true.
        if (countSensor != null || detectorSensor != null) {
            hasSensor = true;
        } else {
            hasSensor = false;
        }
        return hasSensor;
    }
}
