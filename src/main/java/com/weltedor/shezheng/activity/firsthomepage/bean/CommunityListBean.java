/*
 * Models the list reply as a header plus a DataBean that wraps postList. postList has one
 * PostListBean per post, holding ids, text, counts as strings, a like flag, an image string, tags
 * and user data. Every class in the tree implements Serializable, which Java serialization
 * requires of each non-transient object field it writes. The list itself must also be a
 * serializable type, as the ArrayList that Gson creates is.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getCommunityList (Gson).
 */
public class CommunityListBean implements Serializable {

    /**
     * Error details arrive only in the header; there is no top-level code field.
     */
    private HeaderBean header;
    private DataBean data;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable like its outer class. A nested bean without Serializable
     * would make writing the outer object throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Null when the reply has no postList key; an empty array gives an empty list.
         */
        private List<PostListBean> postList;

        public List<PostListBean> getPostList() {
            return postList;
        }

        public void setPostList(List<PostListBean> postList) {
            this.postList = postList;
        }

        public static class PostListBean implements Serializable {

            private String id;
            private String userId;
            /**
             * A primitive boolean, so it reads false when the key is missing. Both setLike and
             * setIsLike write it.
             */
            private boolean like;
            /**
             * Counts are strings, so changing one means parsing it, adjusting the number and
             * storing the new text.
             */
            private String likeCount;
            private String commentNum;
            private String shareNum;
            private String content;
            /**
             * A single string, not a list, so splitting it into several images, if needed, happens
             * outside this class.
             */
            private String images;
            private String userImg;
            private String userName;
            private String tags;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public boolean isLike() {
                return like;
            }

            public void setLike(boolean like) {
                this.like = like;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public String getShareNum() {
                return shareNum;
            }

            public void setShareNum(String shareNum) {
                this.shareNum = shareNum;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * A second setter for the same like field; calling either one gives the same result
             * through isLike.
             */
            public void setIsLike(boolean isLike) {
                this.like = isLike;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }
        }
    }

    /**
     * Also Serializable, because the outer bean holds it in a field.
     */
    public static class HeaderBean implements Serializable {

        private String errorcode;
        private String errormsg;

        public String getErrorcode() {
            return errorcode;
        }

        public void setErrorcode(String errorcode) {
            this.errorcode = errorcode;
        }

        public String getErrormsg() {
            return errormsg;
        }

        public void setErrormsg(String errormsg) {
            this.errormsg = errormsg;
        }
    }
}
