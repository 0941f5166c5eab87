package com.weltedor.shezheng.stroke.bean;

/** The test results answer for a user with no stroke history: the same shape as TestResultsBean. */
public class TestResultsNewBean extends TestResultsBean {
}
