/*
 * Holds a reply whose data carries two parts side by side. One is a list of types, each an id with
 * a name. The other is a page of records, each with a name, a description, an added time and an
 * image string. A caller reads the type list and the page records separately, and either one can
 * be null when the reply lacks it. Unlike DietencyclopediaBean, this page has no page count, so
 * this type cannot tell whether more pages exist.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of eatWikipediaType, wikipedia (Gson).
 */
public class DiseaseencyclopediaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<TypeListBean> typeList;
        private PageBean page;

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<TypeListBean> typeList) {
            this.typeList = typeList;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * The id and the name are separate strings, so two types with equal names can still be
         * told apart by their ids.
         */
        public static class TypeListBean {

            private String id;
            private String wikipediaName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWikipediaName() {
                return wikipediaName;
            }

            public void setWikipediaName(String wikipediaName) {
                this.wikipediaName = wikipediaName;
            }
        }

        public static class PageBean {

            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            public static class RecordsBean {

                private String wikipediname;
                private String wikipediadescribe;
                /**
                 * The added time is an unparsed string, so ordering by it depends entirely on its
                 * text format.
                 */
                private String addtime;
                /**
                 * The image is a plain string, and nothing here loads it or checks it.
                 */
                private String wikipediaimageurl;

                public String getWikipediname() {
                    return wikipediname;
                }

                public void setWikipediname(String wikipediname) {
                    this.wikipediname = wikipediname;
                }

                public String getWikipediadescribe() {
                    return wikipediadescribe;
                }

                public void setWikipediadescribe(String wikipediadescribe) {
                    this.wikipediadescribe = wikipediadescribe;
                }

                public String getAddtime() {
                    return addtime;
                }

                public void setAddtime(String addtime) {
                    this.addtime = addtime;
                }

                public String getWikipediaimageurl() {
                    return wikipediaimageurl;
                }

                public void setWikipediaimageurl(String wikipediaimageurl) {
                    this.wikipediaimageurl = wikipediaimageurl;
                }
            }
        }
    }
}
