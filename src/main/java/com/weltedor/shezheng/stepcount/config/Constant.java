/*
 * Integer codes telling client messages, server messages and connection requests apart.
 */
package com.weltedor.shezheng.stepcount.config;

public class Constant {
	//来自客户端
	public static final int MSG_FROM_CLIENT = 0;
	//来自服务器
	public static final int MSG_FROM_SERVER = 1;
	//请求连接
	public static final int REQUEST_SERVER = 2;


}
