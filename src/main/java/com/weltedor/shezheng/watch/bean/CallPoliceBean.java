/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.weltedor.shezheng.watch.bean;

public class CallPoliceBean {

}
