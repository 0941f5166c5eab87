/*
 * Pairs a value with a label, both strings. The class defines no equals or hashCode, so two
 * instances holding the same pair are still distinct keys in sets and maps.
 */
package com.weltedor.shezheng.bean;

public class ValueLabelBean {
    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
