/*
 * Package-private base that adds an id to named wheel items for the linkage levels.
 */
package com.weltedor.shezheng.wheelUtil.entity;

interface LinkageItem extends WheelItem {
    Object getId();
}
