/*
 * Holds only a list of picture entries, with no status code or message; each entry is a set of
 * five text fields. The getter returns the stored list itself, and it is null until set.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class TakePicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String extend1;
        private String id;
        private String aiid;
        /**
         * Kept as the given text; nothing here checks that it forms a valid address.
         */
        private String imgurl;
        private String dmensionname;

        public String getExtend1() {
            return extend1;
        }

        public void setExtend1(String extend1) {
            this.extend1 = extend1;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAiid() {
            return aiid;
        }

        public void setAiid(String aiid) {
            this.aiid = aiid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getDmensionname() {
            return dmensionname;
        }

        public void setDmensionname(String dmensionname) {
            this.dmensionname = dmensionname;
        }
    }
}
