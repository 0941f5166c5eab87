/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.weltedor.shezheng.bean;

public class FamilyUserInfoBean {
}
