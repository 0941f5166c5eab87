package com.weltedor.shezheng.watch.watchbean;

/**
 * 文件用途：信息类型
 */
public enum MsgType {

	// text
	TEXT,
	// audio
	AUDIO,
	// vedio
	VIDEO,
	// picture
	IMAGE,
	// file
	FILE,
	// LOCATION
	LOCATION;
}
