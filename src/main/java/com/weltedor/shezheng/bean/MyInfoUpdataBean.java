/*
 * Holds one list of card image strings, which stays null until set.
 */
package com.weltedor.shezheng.bean;

import java.util.List;

public class MyInfoUpdataBean {
    private List<String> cardImg;

    public List<String> getCardImg() {
        return cardImg;
    }

    public void setCardImg(List<String> cardImg) {
        this.cardImg = cardImg;
    }
}
