/*
 * Marks a middle linkage item whose getThirds lists its children.
 */
package com.weltedor.shezheng.wheelUtil.entity;

import java.util.List;

public interface LinkageSecond<Trd> extends LinkageItem {
    List<Trd> getThirds();
}
