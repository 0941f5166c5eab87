/*
 * Marks a bottom linkage item that adds nothing beyond id and name.
 */
package com.weltedor.shezheng.wheelUtil.entity;

public interface LinkageThird extends LinkageItem {

}
