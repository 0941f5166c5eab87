/*
 * Models a reply with code and msg strings and a DataBean holding two counts and a list of
 * contract entries, each with an id, a URL and a name. The counts are Strings, so callers must
 * parse them before doing arithmetic. Lists are stored by reference with no copying.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class AllProjectBean {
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
        /**
         * count and noUndertakeCount are text; Integer.parseInt throws on a null or non-numeric
         * value such as "", so check before converting.
         */
        private String count;
        private String noUndertakeCount;
        /**
         * The qualifier DataBean.UserSignContractVoListBean names the nested class declared below;
         * it is not required inside DataBean but refers to the same type.
         */
        private List<DataBean.UserSignContractVoListBean> userSignContractVoList;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getNoUndertakeCount() {
            return noUndertakeCount;
        }

        public void setNoUndertakeCount(String noUndertakeCount) {
            this.noUndertakeCount = noUndertakeCount;
        }

        public List<DataBean.UserSignContractVoListBean> getUserSignContractVoList() {
            return userSignContractVoList;
        }

        public void setUserSignContractVoList(List<DataBean.UserSignContractVoListBean> userSignContractVoList) {
            this.userSignContractVoList = userSignContractVoList;
        }

        public static class UserSignContractVoListBean {
            private String contractId;
            /**
             * contractUrl is stored as received; nothing checks that it is a well-formed URL.
             */
            private String contractUrl;
            private String contractName;

            public String getContractId() {
                return contractId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public String getContractUrl() {
                return contractUrl;
            }

            public void setContractUrl(String contractUrl) {
                this.contractUrl = contractUrl;
            }

            public String getContractName() {
                return contractName;
            }

            public void setContractName(String contractName) {
                this.contractName = contractName;
            }
        }
    }
}
