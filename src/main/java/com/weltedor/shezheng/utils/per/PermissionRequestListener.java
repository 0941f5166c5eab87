/*
 * Abstract callbacks for permission outcomes: a map of grant results keyed by permission, or one
 * cancelled permission.
 */
package com.weltedor.shezheng.utils.per;

import java.util.Map;

public abstract class PermissionRequestListener {

    public abstract void onGrant(Map<String,GrantResult> map);

    public abstract void onCancel(String permission);
}
