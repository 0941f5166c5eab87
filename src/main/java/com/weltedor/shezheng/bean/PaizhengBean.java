/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.weltedor.shezheng.bean;

public class PaizhengBean {
}
