/*
 * The outer class has no fields. Only its nested DataBean holds a list, and the list's elements
 * declare no fields, so they keep no values.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class NewsMessageBean {

    public static class DataBean {

        private List<UserMsgListBean> userMsgList;

        public List<UserMsgListBean> getUserMsgList() {
            return userMsgList;
        }

        public void setUserMsgList(List<UserMsgListBean> userMsgList) {
            this.userMsgList = userMsgList;
        }

        public static class UserMsgListBean {
        }
    }
}
