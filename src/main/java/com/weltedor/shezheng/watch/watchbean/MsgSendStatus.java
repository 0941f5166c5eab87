/*
 * Four send states a message can hold, default through sent.
 */
package com.weltedor.shezheng.watch.watchbean;

/**
 * 文件用途：信息状体
 */
public enum MsgSendStatus {
	DEFAULT,
	SENDING,
	FAILED, SENT,
}
