package com.weltedor.shezheng.watch.bean;

public class WristWatchLocationBean {
    private String resultCode;
    private DataBean data;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private DataBean.TWzaiEnclosureDOBean tWzaiEnclosureDO;
        private String phone;

        public DataBean.TWzaiEnclosureDOBean getTWzaiEnclosureDO() {
            return tWzaiEnclosureDO;
        }

        public void setTWzaiEnclosureDO(DataBean.TWzaiEnclosureDOBean tWzaiEnclosureDO) {
            this.tWzaiEnclosureDO = tWzaiEnclosureDO;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public static class TWzaiEnclosureDOBean {
            private String lon;
            private String distance;
            private String encloAddress;
            private String createTime;
            private String lat;

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getEncloAddress() {
                return encloAddress;
            }

            public void setEncloAddress(String encloAddress) {
                this.encloAddress = encloAddress;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
        }
    }
}
