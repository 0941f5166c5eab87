/*
 * Holds a response with code, msg and data. data carries user attributes and a list of
 * ProblemBean, each pairing question text with a list of AnswerBean names. Unlike the report bean,
 * none of these classes implements Serializable.
 */
package com.weltedor.shezheng.stroke.bean;

import java.util.List;

public class HaveStrokeBean {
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
        private String age;
        /**
         * With a field named bMI and accessors named getBMI and setBMI, JavaBeans introspection
         * calls the property BMI while the field itself is bMI.
         */
        private String bMI;
        private String picimg;
        private String sex;
        private String userHeight;
        private String userWeight;
        private String username;
        /**
         * Null until set; the getter returns this list itself.
         */
        private List<DataBean.ProblemBean> problem;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBMI() {
            return bMI;
        }

        public void setBMI(String bMI) {
            this.bMI = bMI;
        }

        public String getPicimg() {
            return picimg;
        }

        public void setPicimg(String picimg) {
            this.picimg = picimg;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUserHeight() {
            return userHeight;
        }

        public void setUserHeight(String userHeight) {
            this.userHeight = userHeight;
        }

        public String getUserWeight() {
            return userWeight;
        }

        public void setUserWeight(String userWeight) {
            this.userWeight = userWeight;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public List<DataBean.ProblemBean> getProblem() {
            return problem;
        }

        public void setProblem(List<DataBean.ProblemBean> problem) {
            this.problem = problem;
        }

        /**
         * Nested static class, so each instance stands alone without a DataBean.
         */
        public static class ProblemBean {
            private String problem;
            /**
             * Each answer holds only a name string.
             */
            private List<DataBean.ProblemBean.AnswerBean> answer;

            public String getProblem() {
                return problem;
            }

            public void setProblem(String problem) {
                this.problem = problem;
            }

            public List<DataBean.ProblemBean.AnswerBean> getAnswer() {
                return answer;
            }

            public void setAnswer(List<DataBean.ProblemBean.AnswerBean> answer) {
                this.answer = answer;
            }

            public static class AnswerBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
