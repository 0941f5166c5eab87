/*
 * Holds a code, a message and a list of entries, each pairing a project id with its name, all as
 * strings.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class MyProjectListBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One list entry; id and name are set independently, so either may be null while the other is
     * filled.
     */
    public static class DataBean {
        private String projectId;
        private String projectName;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
