/*
 * Serializable holder exposing pic, explain, tip and an attention string list.
 */
package com.weltedor.shezheng.bean;

import java.io.Serializable;
import java.util.List;

public class AttentionBean implements Serializable {
    public String pic;
    public String explain;
    public String tip;
    public List<String> attention;
}
