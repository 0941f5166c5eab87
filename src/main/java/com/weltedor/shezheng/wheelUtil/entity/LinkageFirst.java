/*
 * Marks a top-level linkage item whose getSeconds lists its children.
 */
package com.weltedor.shezheng.wheelUtil.entity;

import java.util.List;

public interface LinkageFirst<Snd> extends LinkageItem {
    List<Snd> getSeconds();
}
