/* Stand-in for the update library's VersionCodeBean (not served by any registry): the version answer {code, msg, data: {aiVersionDO: {...}}}, read by Gson. */
package com.liuchao.updatelibrary.entity;

public class VersionCodeBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AiVersionDOBean aiVersionDO;

        public AiVersionDOBean getAiVersionDO() {
            return aiVersionDO;
        }

        /** One published version of the app. */
        public static class AiVersionDOBean {

            private String downloadurl;
            private String version;
            private String name;
            private String type;
            private String des;
            private String isconstraint;
            private String isnewest;
            private String project;
            private String versionCode;
            private String status;
            private String extend1;
            private String extend2;
            private String extend3;
            private String beatTestDistinguish;
            private String beatTestParticiple;
            private String beatOnlineDistinguish;
            private String beatOnlineParticiple;

            public String getDownloadurl() {
                return downloadurl;
            }

            public String getVersion() {
                return version;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getDes() {
                return des;
            }

            public String getIsconstraint() {
                return isconstraint;
            }

            public String getIsnewest() {
                return isnewest;
            }

            public String getProject() {
                return project;
            }

            public String getVersionCode() {
                return versionCode;
            }

            public String getStatus() {
                return status;
            }

            public String getExtend1() {
                return extend1;
            }

            public String getExtend2() {
                return extend2;
            }

            public String getExtend3() {
                return extend3;
            }

            public String getBeatTestDistinguish() {
                return beatTestDistinguish;
            }

            public String getBeatTestParticiple() {
                return beatTestParticiple;
            }

            public String getBeatOnlineDistinguish() {
                return beatOnlineDistinguish;
            }

            public String getBeatOnlineParticiple() {
                return beatOnlineParticiple;
            }
        }
    }
}
