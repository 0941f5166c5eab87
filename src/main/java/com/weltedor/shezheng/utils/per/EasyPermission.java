/*
 * Requests Android runtime permissions through a builder. Permissions are collected in order
 * without duplicates, and request splits them into those already held and those missing. step
 * walks the missing ones one at a time, pausing on any permission with a rationale handler until
 * that handler calls its NextAction, and passes the kept ones to ask. ask sends one system request
 * through a retained headless fragment and merges the per-permission answers into the same ordered
 * result map before calling onGrant.
 */
package com.weltedor.shezheng.utils.per;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runtime permission request as a chain:
 * {@code EasyPermission.with(activity).addPermissions(...).addRequestPermissionRationaleHandler(p, l).request(listener)}.
 * Permissions already held are GRANT at once. For each missing one that has a rationale handler,
 * the handler is asked first (with whether Android wants a rationale shown) and answers through
 * NextAction: NEXT asks for it, IGNORE leaves it out (IGNORE in the result), STOP ends the request
 * with onCancel(permission). The rest are asked for together through a headless fragment, and
 * onGrant receives every permission with its GRANT or DENIED.
 */
public class EasyPermission {

    private static final String FRAGMENT_TAG = "EasyPermission.RequestFragment";

    private final FragmentActivity activity;

    /**
     * Insertion order is kept and addPermissions skips duplicates, so each permission is checked
     * and asked for once.
     */
    private final List<String> permissions = new ArrayList<>();

    /**
     * One handler per permission; adding another for the same permission replaces the first.
     */
    private final Map<String, RequestPermissionRationalListener> rationalListeners = new HashMap<>();

    private EasyPermission(FragmentActivity activity) {
        this.activity = activity;
    }

    public static EasyPermission with(FragmentActivity activity) {
        return new EasyPermission(activity);
    }

    public EasyPermission addPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public EasyPermission addRequestPermissionRationaleHandler(String permission, RequestPermissionRationalListener listener) {
        rationalListeners.put(permission, listener);
        return this;
    }

    public void request(PermissionRequestListener listener) {
        // A LinkedHashMap, so onGrant sees permissions in the order their results were first
        // recorded: held ones, then ignored ones, then those asked for.
        Map<String, GrantResult> result = new LinkedHashMap<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                result.put(permission, GrantResult.GRANT);
            } else {
                toAsk.add(permission);
            }
        }
        // Runs synchronously up to the first rationale handler that delays its answer; the rest
        // continues from inside that handler's NextAction call.
        step(toAsk, 0, new ArrayList<String>(), result, listener);
    }

    /**
     * Walks the missing permissions through their rationale handlers, then asks for those kept.
     */
    private void step(final List<String> toAsk, final int index, final List<String> kept,
                      final Map<String, GrantResult> result, final PermissionRequestListener listener) {
        // Reached once every missing permission has been decided; with none missing, ask reports
        // the held ones at once.
        if (index >= toAsk.size()) {
            ask(kept, result, listener);
            return;
        }
        final String permission = toAsk.get(index);
        RequestPermissionRationalListener rational = rationalListeners.get(permission);
        if (rational == null) {
            kept.add(permission);
            step(toAsk, index + 1, kept, result, listener);
            return;
        }
        // Always false below API 23 (M), where Activity has no
        // shouldShowRequestPermissionRationale.
        boolean showRational = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.shouldShowRequestPermissionRationale(permission);
        rational.onRequestPermissionRational(permission, showRational, new NextAction() {
            private boolean used = false;

            @Override
            public void next(NextActionType actionType) {
                // Only the handler's first answer counts; a later call would otherwise restart the
                // walk or report twice.
                if (used) {
                    return;
                }
                used = true;
                switch (actionType) {
                    case NEXT:
                        kept.add(permission);
                        step(toAsk, index + 1, kept, result, listener);
                        break;
                    case IGNORE:
                        result.put(permission, GrantResult.IGNORE);
                        step(toAsk, index + 1, kept, result, listener);
                        break;
                    case STOP:
                    default:
                        // STOP ends the whole request: onGrant is not called, and the permissions
                        // decided so far are dropped.
                        listener.onCancel(permission);
                        break;
                }
            }
        });
    }

    private void ask(final List<String> kept, final Map<String, GrantResult> result, final PermissionRequestListener listener) {
        if (kept.isEmpty()) {
            listener.onGrant(result);
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // Committed now so the fragment is attached before ask calls requestPermissions on it;
            // a fragment left from an earlier request is reused.
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        fragment.ask(kept.toArray(new String[0]), new RequestFragment.Callback() {
            @Override
            public void onResult(String[] permissions, int[] grantResults) {
                // An interrupted request answers with empty arrays: what was asked counts as denied.
                for (String permission : kept) {
                    result.put(permission, GrantResult.DENIED);
                }
                // Both lengths bound the loop, so mismatched arrays cannot overrun; only GRANTED
                // entries replace the DENIED default.
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        result.put(permissions[i], GrantResult.GRANT);
                    }
                }
                listener.onGrant(result);
            }
        });
    }

    /**
     * Headless fragment that makes the system request and receives its answer.
     */
    public static class RequestFragment extends Fragment {

        interface Callback {
            void onResult(String[] permissions, int[] grantResults);
        }

        private final Map<Integer, Callback> callbacks = new HashMap<>();

        /**
         * Request codes cycle from 1 to 255: after 255, 255 % 255 + 1 gives 1.
         */
        private int nextCode = 1;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retained so the pending callbacks survive a configuration change while the system
            // dialog is open.
            setRetainInstance(true);
        }

        void ask(String[] permissions, Callback callback) {
            int code = nextCode;
            nextCode = nextCode % 255 + 1;
            callbacks.put(code, callback);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Removed on answer, so each code's callback runs at most once; codes not issued by
            // ask are ignored.
            Callback callback = callbacks.remove(requestCode);
            if (callback != null) {
                callback.onResult(permissions, grantResults);
            }
        }
    }
}
