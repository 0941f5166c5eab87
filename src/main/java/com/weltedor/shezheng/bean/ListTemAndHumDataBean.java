/*
 * Holds a status code, a message and a three-level nested list: DataBeanX groups hold DataBean
 * records, and each record holds DataListBean readings made of value, unit, image and color text.
 * Its shape matches ListHchoAndPmDataBean except that each record here also carries an id. The
 * nested types are separate classes, however, so an object of one cannot be passed where the other
 * is expected. Every field is a String with a plain getter and setter and no checks, so any unset
 * value stays null.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class ListTemAndHumDataBean {
    private String code;
    private List<DataBeanX> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBeanX {
        /**
         * Written fully qualified as DataBeanX.DataBean, which inside this class resolves to the
         * same type as the simple name DataBean.
         */
        private List<DataBeanX.DataBean> data;

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public void setData(List<DataBeanX.DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String season;
            private String addTime;
            /**
             * id is the one field these records have beyond the records in ListHchoAndPmDataBean.
             */
            private String id;
            /**
             * Readings belonging to this record; null when unset, so check it before indexing.
             */
            private List<DataBeanX.DataBean.DataListBean> dataList;
            private String livingRoomType;
            private String crowd;
            /**
             * outdoorTemperature is text rather than a number, so callers convert it themselves
             * and must handle null.
             */
            private String outdoorTemperature;

            public String getSeason() {
                return season;
            }

            public void setSeason(String season) {
                this.season = season;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<DataBeanX.DataBean.DataListBean> getDataList() {
                return dataList;
            }

            public void setDataList(List<DataBeanX.DataBean.DataListBean> dataList) {
                this.dataList = dataList;
            }

            public String getLivingRoomType() {
                return livingRoomType;
            }

            public void setLivingRoomType(String livingRoomType) {
                this.livingRoomType = livingRoomType;
            }

            public String getCrowd() {
                return crowd;
            }

            public void setCrowd(String crowd) {
                this.crowd = crowd;
            }

            public String getOutdoorTemperature() {
                return outdoorTemperature;
            }

            public void setOutdoorTemperature(String outdoorTemperature) {
                this.outdoorTemperature = outdoorTemperature;
            }

            /**
             * One reading whose value sits in data as text; numeric use needs parsing, and
             * Double.parseDouble throws on an empty or non-numeric string.
             */
            public static class DataListBean {
                private String funcationType;
                private String img;
                private String data;
                private String unit;
                private String color;

                public String getFuncationType() {
                    return funcationType;
                }

                public void setFuncationType(String funcationType) {
                    this.funcationType = funcationType;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }
        }
    }
}
