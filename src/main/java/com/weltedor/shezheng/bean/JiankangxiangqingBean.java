/*
 * Holds one DataBean that wraps a single ArticleBean, whose eight text fields are title, author,
 * addtime, content, duration, source, goodpost and badpost. Reaching any article field takes
 * getData and then getArticle, and either step returns null when it was never set.
 */
package com.weltedor.shezheng.bean;

public class JiankangxiangqingBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * article is one object, not a list, so each instance describes exactly one article.
         */
        private DataBean.ArticleBean article;

        public DataBean.ArticleBean getArticle() {
            return article;
        }

        public void setArticle(DataBean.ArticleBean article) {
            this.article = article;
        }

        public static class ArticleBean {
            private String title;
            private String author;
            /**
             * addtime is kept as text, so ordering articles by it needs parsing into a date first.
             */
            private String addtime;
            /**
             * content is stored exactly as given, with no escaping or length limit here; whatever
             * renders it decides how to treat markup.
             */
            private String content;
            private String duration;
            private String source;
            /**
             * goodpost and badpost are strings, so any count shown or incremented from them must
             * be parsed first and written back through the setters.
             */
            private String goodpost;
            private String badpost;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getGoodpost() {
                return goodpost;
            }

            public void setGoodpost(String goodpost) {
                this.goodpost = goodpost;
            }

            public String getBadpost() {
                return badpost;
            }

            public void setBadpost(String badpost) {
                this.badpost = badpost;
            }
        }
    }
}
