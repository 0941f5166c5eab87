/*
 * Holds a list of rows, each pairing a name with a cNumber string. There is no logic here, and
 * rows stays null until setRows is called, so callers must check it before iterating.
 */
package com.weltedor.shezheng.watch.bean;

import java.util.List;

public class ContactsWhiteBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String cNumber;
        private String name;

        public String getCNumber() {
            return cNumber;
        }

        public void setCNumber(String cNumber) {
            this.cNumber = cNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
