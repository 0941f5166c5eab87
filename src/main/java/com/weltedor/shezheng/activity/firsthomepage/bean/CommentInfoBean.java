/*
 * Models the reply as a header with an error code and message, next to a DataBean. DataBean holds
 * the post as a PostBean, its comments as a list of CommentListBean, a user image and name, the
 * strings commentNum, likeCount and shartNum, and the boolean blogPostLisk. Count values are
 * strings, so any arithmetic on them needs parsing, and nested objects stay null when the reply
 * lacks them. Gson maps JSON keys to field names, so the spellings shartNum and blogPostLisk must
 * stay as they are to keep reading their keys.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

/**
 * Answer of communityInfo (Gson).
 */
public class CommentInfoBean {

    /**
     * Error details come only from this header; there is no top-level code field.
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

    public static class DataBean {

        /**
         * Null when the reply has no comment list; an empty JSON array gives an empty list
         * instead.
         */
        private List<CommentListBean> commentList;
        private PostBean post;
        private String userImg;
        private String userName;
        private String commentNum;
        private String likeCount;
        private String shartNum;
        /**
         * A primitive boolean, so a missing key reads false rather than null.
         */
        private boolean blogPostLisk;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public PostBean getPost() {
            return post;
        }

        public void setPost(PostBean post) {
            this.post = post;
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

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public String getShartNum() {
            return shartNum;
        }

        public void setShartNum(String shartNum) {
            this.shartNum = shartNum;
        }

        public boolean isBlogPostLisk() {
            return blogPostLisk;
        }

        public void setBlogPostLisk(boolean blogPostLisk) {
            this.blogPostLisk = blogPostLisk;
        }

        /**
         * One entry per element of commentList, each with its own user name, content, image string
         * and creation text.
         */
        public static class CommentListBean {

            /**
             * Kept exactly as received; nothing here loads or checks the image string.
             */
            private String picImg;
            private String userName;
            private String content;
            /**
             * Kept as text; no parsing or time-zone handling happens here.
             */
            private String createAt;

            public String getPicImg() {
                return picImg;
            }

            public void setPicImg(String picImg) {
                this.picImg = picImg;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }
        }

        /**
         * Static nested, so Gson can build it without an outer instance; the same holds for the
         * other nested beans.
         */
        public static class PostBean {

            private String createAt;
            private String content;
            /**
             * title and content are plain strings, with no length limit or trimming here.
             */
            private String title;
            /**
             * tags and images are single strings, not lists, so any split into several values
             * happens outside this class.
             */
            private String tags;
            private String images;
            /**
             * id and userid are both strings, so compare them with equals rather than ==.
             */
            private String id;
            private String userid;

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }
    }

    public static class HeaderBean {

        /**
         * Both header fields are strings, so a numeric error code must be parsed before any
         * numeric comparison.
         */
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
