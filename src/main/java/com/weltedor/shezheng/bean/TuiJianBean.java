/*
 * Holds a recommendation reply as a header and a data object. The header reports an error code and
 * message apart from the payload, and data groups four lists: disease entries, health express
 * items, cookbook entries and menu items. Each entry type carries an id, add time, click and
 * forward counts, and its own name and image or link field, all as Strings. Disease and cookbook
 * entries share one shape except for the name key, wikipediName in one and wikipedisName in the
 * other, so code reading names must call the matching getter for each type.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

/**
 * Answer of "http://files.example/group1/M00/01/B6/rBAKJF3BITWgz1i_AAPGaOfxQyA304.jpg", "http://files.example/group1/M00/03/57/rBAKJF30pw6RhvGjAAC99MswNeg594.jpg", gettuijian (Gson).
 */
public class TuiJianBean {

    /**
     * The status sits in the header rather than in a top-level code, so success checks read
     * getHeader().getErrorcode().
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

        private List<DiseaseBean> disease;
        private List<HealthexpressBean> healthexpress;
        /**
         * The field is named cookbook while its element type is CookBookBean; Gson binds by field
         * name, so the reply's key must be the lower-case cookbook.
         */
        private List<CookBookBean> cookbook;
        private List<MenuBean> menu;

        public List<DiseaseBean> getDisease() {
            return disease;
        }

        public void setDisease(List<DiseaseBean> disease) {
            this.disease = disease;
        }

        public List<HealthexpressBean> getHealthexpress() {
            return healthexpress;
        }

        public void setHealthexpress(List<HealthexpressBean> healthexpress) {
            this.healthexpress = healthexpress;
        }

        public List<CookBookBean> getCookbook() {
            return cookbook;
        }

        public void setCookbook(List<CookBookBean> cookbook) {
            this.cookbook = cookbook;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public void setMenu(List<MenuBean> menu) {
            this.menu = menu;
        }

        /**
         * Disease entry: click and forwardCount are Strings, so parse them before summing or
         * sorting, e.g. "12" plus "3" must become 15, not "123".
         */
        public static class DiseaseBean {

            private String id;
            /**
             * Gson binds this only to the exact key wikipediName, and its getter follows the same
             * spelling.
             */
            private String wikipediName;
            private String addTime;
            private String wikipediaImageurl;
            private String click;
            private String forwardCount;
            private String wikipediaDescribe;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWikipediName() {
                return wikipediName;
            }

            public void setWikipediName(String wikipediName) {
                this.wikipediName = wikipediName;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getWikipediaImageurl() {
                return wikipediaImageurl;
            }

            public void setWikipediaImageurl(String wikipediaImageurl) {
                this.wikipediaImageurl = wikipediaImageurl;
            }

            public String getClick() {
                return click;
            }

            public void setClick(String click) {
                this.click = click;
            }

            public String getForwardCount() {
                return forwardCount;
            }

            public void setForwardCount(String forwardCount) {
                this.forwardCount = forwardCount;
            }

            public String getWikipediaDescribe() {
                return wikipediaDescribe;
            }

            public void setWikipediaDescribe(String wikipediaDescribe) {
                this.wikipediaDescribe = wikipediaDescribe;
            }
        }

        /**
         * Health express item: it has a title and imgUrl in place of the name, image and
         * description fields of the other entry types.
         */
        public static class HealthexpressBean {

            private String id;
            private String title;
            private String addTime;
            private String imgUrl;
            private String click;
            private String forwardCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getClick() {
                return click;
            }

            public void setClick(String click) {
                this.click = click;
            }

            public String getForwardCount() {
                return forwardCount;
            }

            public void setForwardCount(String forwardCount) {
                this.forwardCount = forwardCount;
            }
        }

        /**
         * Cookbook entry that mirrors DiseaseBean field for field except for the name key.
         */
        public static class CookBookBean {

            private String id;
            /**
             * Its key wikipedisName differs from DiseaseBean's wikipediName, so a shared display
             * routine needs a separate getter call for each type.
             */
            private String wikipedisName;
            private String addTime;
            private String wikipediaImageurl;
            private String click;
            private String forwardCount;
            private String wikipediaDescribe;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWikipedisName() {
                return wikipedisName;
            }

            public void setWikipedisName(String wikipedisName) {
                this.wikipedisName = wikipedisName;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getWikipediaImageurl() {
                return wikipediaImageurl;
            }

            public void setWikipediaImageurl(String wikipediaImageurl) {
                this.wikipediaImageurl = wikipediaImageurl;
            }

            public String getClick() {
                return click;
            }

            public void setClick(String click) {
                this.click = click;
            }

            public String getForwardCount() {
                return forwardCount;
            }

            public void setForwardCount(String forwardCount) {
                this.forwardCount = forwardCount;
            }

            public String getWikipediaDescribe() {
                return wikipediaDescribe;
            }

            public void setWikipediaDescribe(String wikipediaDescribe) {
                this.wikipediaDescribe = wikipediaDescribe;
            }
        }

        /**
         * Menu item: it has a menuName and subsidiaryUrl and no description field.
         */
        public static class MenuBean {

            private String id;
            private String menuName;
            private String addTime;
            /**
             * subsidiaryUrl is a raw String; nothing here resolves or checks it as a link.
             */
            private String subsidiaryUrl;
            private String click;
            private String forwardCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getSubsidiaryUrl() {
                return subsidiaryUrl;
            }

            public void setSubsidiaryUrl(String subsidiaryUrl) {
                this.subsidiaryUrl = subsidiaryUrl;
            }

            public String getClick() {
                return click;
            }

            public void setClick(String click) {
                this.click = click;
            }

            public String getForwardCount() {
                return forwardCount;
            }

            public void setForwardCount(String forwardCount) {
                this.forwardCount = forwardCount;
            }
        }
    }

    /**
     * Header of the reply: errorcode and errormsg are all-lowercase keys, and both are kept as
     * Strings.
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
