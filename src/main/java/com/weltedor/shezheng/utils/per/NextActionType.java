package com.weltedor.shezheng.utils.per;

/**
 * The three choices a rationale listener can pass back through NextAction.next.
 */
public enum NextActionType {
    /***
     * 忽略 继续发起下一次权限请求
     */
    IGNORE,

    /***
     * 执行下一步
     */
    NEXT,

    /***
     * 结束操作
     */
    STOP

}
