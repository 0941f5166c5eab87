/* Stand-in for JPush (a push-notification service, not served by any registry): told the outcome of setting the device's alias and tags. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
