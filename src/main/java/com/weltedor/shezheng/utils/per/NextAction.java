/*
 * Callback through which a listener reports which NextActionType step should follow.
 */
package com.weltedor.shezheng.utils.per;

public interface NextAction {
    void next(NextActionType actionType);
}
