/*
 * Holds a numeric status code and a list of sym3 entries, each carrying only a label string.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class ThreeListBean {
    /**
     * code is an int, unlike the String codes elsewhere in this package, so compare it with
     * numbers rather than strings.
     */
    private int code;
    private List<Sym3Bean> sym3;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<Sym3Bean> getSym3() {
        return sym3;
    }

    public void setSym3(List<Sym3Bean> sym3) {
        this.sym3 = sym3;
    }

    public static class Sym3Bean {
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
