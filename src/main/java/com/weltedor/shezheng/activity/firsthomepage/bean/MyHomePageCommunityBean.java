/*
 * Models the reply for a user's community page. Unlike the code/msg beans, status arrives in a
 * header with errorcode and errormsg. data holds the profile part (picture, name, sex, address,
 * counts and follow flag) and postList, a list of PostListBean posts. A reader checks header
 * first, then reads data. All of data's fields are Strings or lists except the boolean
 * isFollowUser.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

/**
 * Answer of communityList (Gson).
 */
public class MyHomePageCommunityBean {

    /**
     * Header and data are separate fields, so a reply can fill one and leave the other null. Both
     * need checking.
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
         * Posts in reply order. The field is null when the key is absent, so iterating it needs a
         * null check.
         */
        private List<PostListBean> postList;
        private String userImg;
        private String userName;
        private String commentCount;
        private String likeCount;
        private String postCount;
        private String address;
        /**
         * A primitive boolean, so an absent value reads as false rather than null. That default
         * cannot be told apart from an explicit false.
         */
        private boolean isFollowUser;
        private String shartNum;
        private String userSex;

        public List<PostListBean> getPostList() {
            return postList;
        }

        public void setPostList(List<PostListBean> postList) {
            this.postList = postList;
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

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public String getPostCount() {
            return postCount;
        }

        public void setPostCount(String postCount) {
            this.postCount = postCount;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Under JavaBeans naming, this getter and setIsFollowUser both name the property
         * isFollowUser, matching the field. Bean-style tools therefore see one property, and
         * renaming either method breaks that pairing.
         */
        public boolean isIsFollowUser() {
            return isFollowUser;
        }

        public void setIsFollowUser(boolean isFollowUser) {
            this.isFollowUser = isFollowUser;
        }

        public String getShartNum() {
            return shartNum;
        }

        public void setShartNum(String shartNum) {
            this.shartNum = shartNum;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        /**
         * One post. Counts, tags and images each arrive as a single String. Any list packed inside
         * tags or images has to be split by the caller, and this class does not define the
         * separator.
         */
        public static class PostListBean {

            private String id;
            private String tags;
            private String likecount;
            private String comments;
            private String content;
            private String images;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getLikecount() {
                return likecount;
            }

            public void setLikecount(String likecount) {
                this.likecount = likecount;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }
        }
    }

    /**
     * A header type private to this bean. It matches the header classes of GiveSuccessbean,
     * PublishCommunityBean and TagListBean in fields, but not in type.
     */
    public static class HeaderBean {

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
