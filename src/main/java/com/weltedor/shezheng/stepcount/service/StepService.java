/*
 * Binding returns the service itself through StepBinder, so a bound screen can read getStepCount
 * and register one callback. onCreate opens the database if needed, loads today's stored count and
 * then registers at most one sensor listener. All three sensor paths end in setSteps, which checks
 * the date, stores the count and notifies the callback, in that order.
 */
package com.weltedor.shezheng.stepcount.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;

import com.weltedor.shezheng.stepcount.bean.StepData;
import com.weltedor.shezheng.stepcount.pedometer.StepListener;
import com.weltedor.shezheng.stepcount.utils.DbUtils;
import com.weltedor.shezheng.stepcount.utils.StepCountModeDispatcher;
import com.weltedor.shezheng.stepcount.utils.UpdateUiCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Counts today's steps and keeps them in the "jingzhi" database as one StepData per day
 * (today = yyyy-MM-dd, step = count, upload = false until the record is sent).
 * Steps come from the step counter or step detector sensor when the device has one, otherwise
 * from peaks of the accelerometer. The count starts from what is stored for today and starts
 * again from 0 when the date changes. A registered UpdateUiCallBack hears every new count.
 */
public class StepService extends Service implements SensorEventListener, StepListener {

    private static final String DB_NAME = "jingzhi";

    private final StepBinder stepBinder = new StepBinder();
    private SensorManager sensorManager;
    private UpdateUiCallBack mCallback;
    /**
     * Today's count; it starts from the stored value so that a restarted service continues the
     * day's total.
     */
    private int stepCount = 0;
    /**
     * The date the current count belongs to; setSteps compares it with the clock to notice
     * midnight.
     */
    private String today;
    /**
     * Today's row: null until the first save on a day without a stored row, when it is inserted;
     * later saves update the same object.
     */
    private StepData todayData;
    /** First reading of the step counter sensor since start; counts are relative to it. */
    private int counterBase = -1;
    /**
     * stepCount at the moment counterBase was taken, so counter readings add onto steps stored
     * earlier that day.
     */
    private int countAtCounterBase = 0;
    // accelerometer step detection
    private float lastMagnitude = 0;
    /**
     * True while the magnitude is climbing; a fall after a climb marks a peak.
     */
    private boolean rising = false;
    /**
     * Time of the last accepted accelerometer step, used to drop peaks that come within 250 ms of
     * it.
     */
    private long lastStepTime = 0;

    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Opens the database only if it is not open already, so a second service instance does not
        // create it again.
        if (DbUtils.getLiteOrm() == null) {
            DbUtils.createDb(this, DB_NAME);
        }
        // Runs before the sensors register, so the first counter reading is taken on top of
        // today's stored count.
        loadToday();
        startStepDetector();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return stepBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after it is killed; onCreate then reloads
        // today's count.
        return START_STICKY;
    }

    public int getStepCount() {
        return stepCount;
    }

    /**
     * Holds one callback; registering again replaces the previous one.
     */
    public void registerCallback(UpdateUiCallBack callback) {
        this.mCallback = callback;
    }

    private static String currentDate() {
        // A fixed locale keeps the date text the same on every device, so the stored today values
        // match lookups.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private void loadToday() {
        today = currentDate();
        List<StepData> list = DbUtils.getQueryByWhere(StepData.class, "today", today);
        if (list.size() > 0) {
            todayData = list.get(0);
            try {
                // A stored step value that is not a number counts as 0 rather than stopping the
                // service.
                stepCount = Integer.parseInt(todayData.getStep());
            } catch (NumberFormatException e) {
                stepCount = 0;
            }
        } else {
            todayData = null;
            stepCount = 0;
        }
    }

    private void startStepDetector() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        if (StepCountModeDispatcher.isSupportStepCountSensor(this)) {
            Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            Sensor detector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            // The counter is preferred; the detector is used only when no counter sensor exists.
            if (counter != null) {
                sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
            } else if (detector != null) {
                sensorManager.registerListener(this, detector, SensorManager.SENSOR_DELAY_NORMAL);
            }
        } else {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_STEP_COUNTER) {
            // The step counter reports a running total rather than a single step, so only
            // differences from counterBase count.
            int total = (int) event.values[0];
            if (counterBase < 0) {
                counterBase = total;
                countAtCounterBase = stepCount;
            }
            // Example: 300 stored, first reading 5000, later reading 5020, so the count becomes
            // 300 + 5020 - 5000 = 320.
            setSteps(countAtCounterBase + total - counterBase);
        } else if (type == Sensor.TYPE_STEP_DETECTOR) {
            // The detector reports 1.0 for each step it sees.
            if (event.values[0] == 1.0f) {
                onStep();
            }
        } else if (type == Sensor.TYPE_ACCELEROMETER) {
            detectPeak(event.values);
        }
    }

    /** A step is a peak of the acceleration's magnitude above 11.5 m/s², at most one per 250 ms. */
    private void detectPeak(float[] values) {
        // Length of the acceleration vector; at rest it stays near gravity, about 9.8 m/s².
        float magnitude = (float) Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
        if (magnitude > lastMagnitude) {
            rising = true;
        } else if (rising && lastMagnitude > 11.5f) {
            rising = false;
            long now = System.currentTimeMillis();
            // Peaks closer than 250 ms are dropped, which caps the count at four steps a second.
            if (now - lastStepTime > 250) {
                lastStepTime = now;
                onStep();
            }
        }
        lastMagnitude = magnitude;
    }

    @Override
    public void onStep() {
        setSteps(stepCount + 1);
    }

    private void setSteps(int steps) {
        if (!currentDate().equals(today)) {
            // A new day: the counter sensor's base moves to now and counting starts from 0.
            loadToday();
            if (counterBase >= 0) {
                // Moves the base to the current reading: with base 5000, 300 at base and steps
                // 400, the base becomes 5100, so the next reading of 5100 gives 0.
                counterBase += steps - countAtCounterBase;
                countAtCounterBase = 0;
                steps = 0;
            } else {
                // For the detector and the accelerometer, this counts the step that triggered the
                // call on top of the new day's stored count.
                steps = stepCount + 1;
            }
        }
        stepCount = steps;
        // Writes to the database on every step, before the callback hears the new count.
        save();
        if (mCallback != null) {
            mCallback.updateUi(stepCount);
        }
    }

    private void save() {
        // Inserts the first time a day has a count; later calls update the same row.
        if (todayData == null) {
            todayData = new StepData();
            todayData.setToday(today);
            todayData.setStep(String.valueOf(stepCount));
            todayData.setUpload(false);
            DbUtils.insert(todayData);
        } else {
            todayData.setStep(String.valueOf(stepCount));
            todayData.setUpload(false);
            DbUtils.update(todayData);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }
}
