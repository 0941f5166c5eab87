/*
 * Models a response whose data object wraps voList, a list of entries that each hold one boolean
 * flag and four strings. The outer class and both nested classes implement Serializable, so the
 * whole tree can be placed in a Bundle or an Intent extra. Any nested type later added as a field
 * must also be Serializable, or serialization fails with NotSerializableException.
 */
package com.weltedor.shezheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getVipTypeList (Gson).
 */
public class VipListBean implements Serializable {

    private DataBean data;
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean implements Serializable {

        private List<VoListBean> voList;

        public List<VoListBean> getVoList() {
            return voList;
        }

        public void setVoList(List<VoListBean> voList) {
            this.voList = voList;
        }

        /**
         * None of these classes declares a serialVersionUID, so the runtime derives one from the
         * shape of each class. Changing the fields makes forms serialized earlier unreadable.
         */
        public static class VoListBean implements Serializable {

            /**
             * yueyueyn is a primitive boolean, so a missing key leaves it false rather than null,
             * unlike the String fields beside it.
             */
            private boolean yueyueyn;
            private String id;
            private String time;
            private String name;
            private String outtime;

            public boolean isYueyueyn() {
                return yueyueyn;
            }

            public void setYueyueyn(boolean yueyueyn) {
                this.yueyueyn = yueyueyn;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOuttime() {
                return outtime;
            }

            public void setOuttime(String outtime) {
                this.outtime = outtime;
            }
        }
    }
}
