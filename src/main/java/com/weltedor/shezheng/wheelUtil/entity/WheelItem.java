/*
 * Serializable root type that requires each item to supply a name string.
 */
package com.weltedor.shezheng.wheelUtil.entity;

import java.io.Serializable;

public interface WheelItem extends Serializable {
    String getName();
}
