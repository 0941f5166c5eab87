package com.weltedor.shezheng.bean;

/** The user's contract list answer: the same shape as the project contract list. */
public class MyContractListBean extends AllProjectBean {
}
