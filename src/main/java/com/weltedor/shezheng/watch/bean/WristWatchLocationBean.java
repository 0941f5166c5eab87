package com.weltedor.shezheng.watch.bean;

/** The watch's location answer: the same shape as the distance answer. */
public class WristWatchLocationBean extends DistanceBean {
}
