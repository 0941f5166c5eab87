/*
 * Models a three-level tree: SickState holds lev, multi, a sym list and sym2; Sym2Bean repeats
 * that with sym3; and Sym3Bean ends the chain with only lev, multi and sym.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class SickState {
    public int lev;
    public int multi;
    public List<SymBeanXX> sym;
    public Sym2Bean sym2;

    /**
     * SymBeanXX, SymBeanX and SymBean share fields but are distinct types, so a list of one cannot
     * hold the others.
     */
    public static class SymBeanXX {
        public int id;
        public String label;
        public boolean checked;
        public int value;
    }

    public static class Sym2Bean {
        public int lev;
        public int multi;
        public List<SymBeanX> sym;
        public Sym3Bean sym3;

        public static class SymBeanX {
            public int id;
            public String label;
            public boolean checked;
            public int value;
        }

        public static class Sym3Bean {
            public int lev;
            public int multi;
            public List<SymBean> sym;

            public static class SymBean {
                public int id;
                public String label;
                public boolean checked;
                public int value;
            }
        }
    }
}
