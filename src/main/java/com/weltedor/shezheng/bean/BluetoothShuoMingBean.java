/*
 * Wraps code, msg and a DataBean whose list holds entries with a single img string, so reading one
 * image takes getData().getAiBluetoothExplainList().get(i).getImg().
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of bluetoothShuoMing (Gson).
 */
public class BluetoothShuoMingBean {

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private List<AiBluetoothExplainListBean> aiBluetoothExplainList;

        public List<AiBluetoothExplainListBean> getAiBluetoothExplainList() {
            return aiBluetoothExplainList;
        }

        public void setAiBluetoothExplainList(List<AiBluetoothExplainListBean> aiBluetoothExplainList) {
            this.aiBluetoothExplainList = aiBluetoothExplainList;
        }

        public static class AiBluetoothExplainListBean {

            /**
             * img is stored as given; whether it is a URL or a path is not checked, and loading it
             * is left to the caller.
             */
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
