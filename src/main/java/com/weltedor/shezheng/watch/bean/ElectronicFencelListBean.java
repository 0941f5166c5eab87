/*
 * Wraps a nested RowsBean for one entry with a name, a localInfo and a radius; the outer class has
 * no fields of its own.
 */
package com.weltedor.shezheng.watch.bean;

public class ElectronicFencelListBean {

    public static class RowsBean {
        private String equEleFenName;
        private String localInfo;
        /**
         * radius is a String, so it must be parsed before any arithmetic, and it may be null.
         */
        private String radius;

        public String getEquEleFenName() {
            return equEleFenName;
        }

        public void setEquEleFenName(String equEleFenName) {
            this.equEleFenName = equEleFenName;
        }

        public String getLocalInfo() {
            return localInfo;
        }

        public void setLocalInfo(String localInfo) {
            this.localInfo = localInfo;
        }

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }
    }
}
