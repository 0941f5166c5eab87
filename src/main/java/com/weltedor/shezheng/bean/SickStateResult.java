/*
 * Holds lev, multi, sickDesc and a list of DiseaseBean name, pro and url strings; both classes
 * implement Serializable.
 */
package com.weltedor.shezheng.bean;

import java.io.Serializable;
import java.util.List;

public class SickStateResult implements Serializable {
    public int lev;
    public int multi;
    public String sickDesc;
    public List<DiseaseBean> disease;

    public static class DiseaseBean implements Serializable {
        public String name;
        public String pro;
        public String url;
    }
}
