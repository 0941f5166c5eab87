/*
 * Holds a paged listing. Data wraps a page object, which carries the page count and the records of
 * the current page, and each record has one name string. A caller reaches the names through
 * getData(), then getPage(), then getRecords(), and any of these steps can return null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of eatWikipediaType, wikipedia (Gson).
 */
public class DietencyclopediaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {

            /**
             * The page count is a string, so it has to be parsed before it can be compared with a
             * page number.
             */
            private String pages;
            private List<RecordsBean> records;

            public String getPages() {
                return pages;
            }

            public void setPages(String pages) {
                this.pages = pages;
            }

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            public static class RecordsBean {

                /**
                 * This is the only field a record holds. Its spelling, wikipediname, differs from
                 * the wikipediaName used in DiseaseencyclopediaBean's type list.
                 */
                private String wikipediname;

                public String getWikipediname() {
                    return wikipediname;
                }

                public void setWikipediname(String wikipediname) {
                    this.wikipediname = wikipediname;
                }
            }
        }
    }
}
