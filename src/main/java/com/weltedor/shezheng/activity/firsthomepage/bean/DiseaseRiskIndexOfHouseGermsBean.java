/*
 * Models a nested reply: a code and message next to a DataBeanXX, which holds a list of
 * ContentBean and one TemperatureAndHumidityBean. Each ContentBean has a name and a list of
 * DataBeanX. Each DataBeanX has a name and a list of DataBean, the leaves, which carry name, value
 * and stageName strings. Reaching a leaf takes three nested lists, for example
 * content.get(0).getData().get(1).getData().get(2).getValue(). Every value is a string, so
 * readings must be parsed before any numeric use.
 */
package com.weltedor.shezheng.activity.firsthomepage.bean;

import java.util.List;

public class DiseaseRiskIndexOfHouseGermsBean {
    private String code;
    /**
     * Null until set, so everything below it can only be reached after checking this.
     */
    private DataBeanXX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBeanXX {
        /**
         * Each level's list can be null or empty, so a walk down the tree needs a check at all
         * three levels.
         */
        private List<DataBeanXX.ContentBean> content;
        /**
         * A single object that sits next to content and is not repeated for each ContentBean.
         */
        private DataBeanXX.TemperatureAndHumidityBean temperatureAndHumidity;

        public List<DataBeanXX.ContentBean> getContent() {
            return content;
        }

        public void setContent(List<DataBeanXX.ContentBean> content) {
            this.content = content;
        }

        public DataBeanXX.TemperatureAndHumidityBean getTemperatureAndHumidity() {
            return temperatureAndHumidity;
        }

        public void setTemperatureAndHumidity(DataBeanXX.TemperatureAndHumidityBean temperatureAndHumidity) {
            this.temperatureAndHumidity = temperatureAndHumidity;
        }

        /**
         * First level of the tree: a name next to a list of DataBeanX entries.
         */
        public static class ContentBean {
            private String name;
            private List<DataBeanXX.ContentBean.DataBeanX> data;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<DataBeanXX.ContentBean.DataBeanX> getData() {
                return data;
            }

            public void setData(List<DataBeanXX.ContentBean.DataBeanX> data) {
                this.data = data;
            }

            /**
             * Second level of the tree. The class names DataBeanXX, DataBeanX and DataBean differ
             * only in their suffix, so take care not to swap the type of one level for another
             * when editing.
             */
            public static class DataBeanX {
                private String name;
                private List<DataBeanXX.ContentBean.DataBeanX.DataBean> data;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<DataBeanXX.ContentBean.DataBeanX.DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBeanXX.ContentBean.DataBeanX.DataBean> data) {
                    this.data = data;
                }

                /**
                 * Leaf level: name, value and stageName are all text, so value needs parsing, for
                 * example with Double.parseDouble, before it is compared with a number.
                 */
                public static class DataBean {
                    private String name;
                    /**
                     * Null when the leaf has no value key, and Double.parseDouble on null throws
                     * NullPointerException, so check it first.
                     */
                    private String value;
                    private String stageName;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public String getStageName() {
                        return stageName;
                    }

                    public void setStageName(String stageName) {
                        this.stageName = stageName;
                    }
                }
            }
        }

        /**
         * Five strings read from the reply. The temperatures and the humidity need parsing before
         * any arithmetic, and season and typeOfLivingRoom are compared as text.
         */
        public static class TemperatureAndHumidityBean {
            private String typeOfLivingRoom;
            private String season;
            private String outdoorTemperature;
            private String indoorTemperature;
            private String indoorHumidity;

            public String getTypeOfLivingRoom() {
                return typeOfLivingRoom;
            }

            public void setTypeOfLivingRoom(String typeOfLivingRoom) {
                this.typeOfLivingRoom = typeOfLivingRoom;
            }

            public String getSeason() {
                return season;
            }

            public void setSeason(String season) {
                this.season = season;
            }

            public String getOutdoorTemperature() {
                return outdoorTemperature;
            }

            public void setOutdoorTemperature(String outdoorTemperature) {
                this.outdoorTemperature = outdoorTemperature;
            }

            public String getIndoorTemperature() {
                return indoorTemperature;
            }

            public void setIndoorTemperature(String indoorTemperature) {
                this.indoorTemperature = indoorTemperature;
            }

            public String getIndoorHumidity() {
                return indoorHumidity;
            }

            public void setIndoorHumidity(String indoorHumidity) {
                this.indoorHumidity = indoorHumidity;
            }
        }
    }
}
