/*
 * Extends ZhiNengShouBiaoBean.DataBean.BloodListBean with one extra string, a type id, and keeps
 * every inherited member.
 */
package com.weltedor.shezheng.bean;

public class DeviceListTypeBean extends ZhiNengShouBiaoBean.DataBean.BloodListBean {
    private String typeId;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
