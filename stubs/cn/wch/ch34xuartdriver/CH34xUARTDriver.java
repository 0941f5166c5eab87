/* Stand-in for the WCH CH34x USB-serial driver (a USB device, not served by any registry): there is no USB device here. A device
 * counts as plugged in once a test calls attachDevice (or the system property ch34x.attached is "true"); ReadData then returns the
 * bytes a test feeds through feed, in order, waiting briefly when none are queued. USB host support is what the platform's
 * PackageManager reports. */
package cn.wch.ch34xuartdriver;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbManager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class CH34xUARTDriver {
    private static final LinkedBlockingQueue<Byte> FED = new LinkedBlockingQueue<>();
    private static volatile boolean attached;

    private final Context context;
    private boolean open;

    public CH34xUARTDriver(UsbManager usbManager, Context context, String actionUsbPermission) {
        this.context = context;
    }

    /** Test hook: plugs (true) or unplugs (false) the serial device. */
    public static void attachDevice(boolean plugged) {
        attached = plugged;
    }

    /** Test hook: bytes the device sends; ReadData hands them to the app. */
    public static void feed(byte[] data) {
        synchronized (FED) {
            for (byte b : data) {
                FED.add(b);
            }
        }
    }

    private static boolean isAttached() {
        return attached || Boolean.getBoolean("ch34x.attached");
    }

    public boolean UsbFeatureSupported() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST);
    }

    /** Finds and opens the device: 0 when opened, -1 when there is none. */
    public int ResumeUsbList() {
        open = isAttached();
        return open ? 0 : -1;
    }

    /** Asks for permission again: 0 when the device is there, -2 when it could not be had. */
    public int ResumeUsbPermission() {
        return isAttached() ? 0 : -2;
    }

    public boolean UartInit() {
        return open;
    }

    public boolean SetConfig(int baudRate, byte dataBit, byte stopBit, byte parity, byte flowControl) {
        return open;
    }

    public boolean isConnected() {
        return open && isAttached();
    }

    public void CloseDevice() {
        open = false;
    }

    /** Copies up to length fed bytes into buffer; returns how many (0 when none arrived within 50 ms). */
    public int ReadData(byte[] buffer, int length) {
        if (!open) {
            return -1;
        }
        int count = 0;
        try {
            Byte first = FED.poll(50, TimeUnit.MILLISECONDS);
            if (first == null) {
                return 0;
            }
            buffer[count++] = first;
            Byte next;
            // One feed arrives whole: wait for it to be queued before draining.
            synchronized (FED) {
                while (count < length && count < buffer.length && (next = FED.poll()) != null) {
                    buffer[count++] = next;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return count;
    }
}
