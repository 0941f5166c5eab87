/*
 * Holds one DataBean with a page of records and a pages string; each RecordsBean carries title,
 * id, click, source, duration and imgurls as text, plus an int itemType. RecordsBean implements
 * the adapter library's MultiItemEntity, so a multi-type list adapter can take these records
 * directly and pick each row's layout from getItemType.
 */
package com.weltedor.shezheng.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * Answer of article (Gson).
 */
public class JiankangsudiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecordsBean> records;
        /**
         * pages is a string, so paging logic must parse it before comparing it with a page
         * counter.
         */
        private String pages;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public String getPages() {
            return pages;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public static class RecordsBean implements MultiItemEntity {

            private String title;
            private String id;
            /**
             * itemType is an int filled from the same-named JSON key; when the key is absent Gson
             * leaves it 0, so every such record maps to whatever layout is registered for type 0.
             */
            private int itemType;
            private String click;
            private String source;
            private String duration;
            private String imgurls;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Required by MultiItemEntity; the adapter calls it for each row to choose that row's
             * layout.
             */
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getClick() {
                return click;
            }

            public void setClick(String click) {
                this.click = click;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getImgurls() {
                return imgurls;
            }

            public void setImgurls(String imgurls) {
                this.imgurls = imgurls;
            }
        }
    }
}
