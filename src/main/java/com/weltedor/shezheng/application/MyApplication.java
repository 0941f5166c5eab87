package com.weltedor.shezheng.application;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okgo.OkGo;
import com.vondear.rxtool.RxTool;

import cn.jpush.android.api.JPushInterface;
import cn.wch.ch34xuartdriver.CH34xUARTDriver;

/**
 * The app's Application: keeps the instance for code that needs a Context, and initialises the
 * libraries the screens use (RxTool, OkGo, Fresco, JPush).
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    /**
     * The CH34x USB serial driver, made by the forehead thermometer screen.
     */
    public static CH34xUARTDriver driver;

    /**
     * Whether the IoT (LinkKit) connection has finished initialising.
     */
    public static boolean isInitDone = false;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxTool.init(this);
        OkGo.getInstance().init(this);
        Fresco.initialize(this);
        JPushInterface.init(this);
    }
}
