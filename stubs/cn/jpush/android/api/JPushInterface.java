/* Stand-in for JPush (a push-notification service, not served by any registry): there is no push service here. The registration
 * id is the one a test gives through setRegistrationID or the system property jpush.registration.id, else "" (not registered yet,
 * as the service answers before registration). setAliasAndTags keeps the alias and tags and reports through the app's callback on
 * the main thread with code 0, or with the code a test set through setNextAliasResult (6002 is the service's timeout). */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    private static volatile String registrationId;
    private static volatile int nextAliasResult = 0;
    private static volatile String alias;

    /** Starting the push service: there is none here, so nothing starts. */
    public static void init(Context context) {
    }

    /** Test hook: the registration id the service hands out. */
    public static void setRegistrationID(String id) {
        registrationId = id;
    }

    /** Test hook: the code the next setAliasAndTags reports. */
    public static void setNextAliasResult(int code) {
        nextAliasResult = code;
    }

    /** The alias last set successfully (for tests). */
    public static String getAlias() {
        return alias;
    }

    public static String getRegistrationID(Context context) {
        String id = registrationId;
        if (id == null) {
            id = System.getProperty("jpush.registration.id", "");
        }
        return id;
    }

    public static void setAliasAndTags(Context context, final String newAlias, final Set<String> newTags,
                                       final TagAliasCallback callback) {
        final int code = nextAliasResult;
        nextAliasResult = 0;
        if (code == 0) {
            alias = newAlias;
        }
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, newAlias, newTags);
            }
        });
    }
}
