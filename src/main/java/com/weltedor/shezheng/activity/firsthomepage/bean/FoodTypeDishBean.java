package com.weltedor.shezheng.activity.firsthomepage.bean;

/** The dish list answer: the same shape as the food type list. */
public class FoodTypeDishBean extends FoodTypeAllListBean {
}
