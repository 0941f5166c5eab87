/*
 * Declares the subject side of an observer arrangement: it registers and removes Observer
 * instances and notifies them with a BleDevice.
 */
package com.weltedor.shezheng.bluetoothdevice.comm;

import com.clj.fastble.data.BleDevice;

/**
 * @描述 暴露的接口，相当于中介，持有多个观察者，用来管理多个观察者
 */
public interface Observable {
    void addObserver(Observer observer); // 添加观察者

    void deleteObserver(Observer observer); // 移除观察者

    void notifyObserver(BleDevice bleDevice); // 通知观察者
}
