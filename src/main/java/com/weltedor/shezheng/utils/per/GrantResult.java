package com.weltedor.shezheng.utils.per;

/**
 * Outcome of one runtime permission in EasyPermission's result map.
 */
public enum GrantResult {
    /**
     * 已授权
     */
    GRANT,
    /**
     * 被拒绝
     */
    DENIED,
    /**
     * 被忽略（未发起请求）
     */
    IGNORE
}
