/*
 * Holds two price lists, monthList and yearList, each an ordered list of entries with string
 * fields for id, type, price, unit, discount, description, amount, selection defaults and a gift
 * list. MonthListBean and YearListBean are parallel nested classes, and each has its own nested
 * GiftNameListBean type. Because of that, data from one list cannot be placed in the other without
 * copying it field by field. Nothing here computes or checks values: prices and amounts stay
 * strings, and each toString only formats the current fields.
 */
package com.weltedor.shezheng.base;

import java.util.List;

public class VipDredgeBean {

    /**
     * The two lists are independent and start null, so a caller that never sets one gets null from
     * its getter, not an empty list.
     */
    private List<MonthListBean> monthList;
    private List<YearListBean> yearList;

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean.
     */
    public List<MonthListBean> getMonthList() {
        return monthList;
    }

    /**
     * Stores the reference passed in, so a later change to that list by the caller shows up here
     * too.
     */
    public void setMonthList(List<MonthListBean> monthList) {
        this.monthList = monthList;
    }

    public List<YearListBean> getYearList() {
        return yearList;
    }

    public void setYearList(List<YearListBean> yearList) {
        this.yearList = yearList;
    }

    /**
     * One month entry; every field starts null (false for defaultSelectBoo), and setters accept
     * any value without checks.
     */
    public static class MonthListBean {
        private String id;
        private String membershipType;
        /**
         * price, amount, discount and disCountPrice are separate strings, and none is derived from
         * another here. A caller that needs a discounted figure must parse and compute it:
         * Double.parseDouble on "30" gives 30.0, while null text throws NullPointerException.
         */
        private String price;
        private String unit;
        private String vipTypeId;
        private String discount;
        private String description;
        /**
         * isVip and defaultSelect are strings, not booleans, so tests must compare text; the
         * boolean defaultSelectBoo below is a separate field.
         */
        private String isVip;
        private String amount;
        private String defaultSelect;
        /**
         * defaultEquipment is a String in both entry classes, while selectEquipment below differs
         * in type between them.
         */
        private String defaultEquipment;
        /**
         * selectEquipment is an Object here but a String in YearListBean, so code copying between
         * the two must convert or cast.
         */
        private Object selectEquipment;
        /**
         * Holds MonthListBean.GiftNameListBean items, a type distinct from
         * YearListBean.GiftNameListBean even though both have the same fields.
         */
        private List<GiftNameListBean> giftNameList;
        /**
         * A primitive, so it reads false until set, and nothing here keeps it in step with
         * defaultSelect.
         */
        private boolean defaultSelectBoo;
        /**
         * Typed Object, so whatever was set comes back unchanged, and a caller must check its
         * runtime type before casting.
         */
        private Object defaultGiftName;
        private String disCountPrice;
        private String mak;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMembershipType() {
            return membershipType;
        }

        public void setMembershipType(String membershipType) {
            this.membershipType = membershipType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getVipTypeId() {
            return vipTypeId;
        }

        public void setVipTypeId(String vipTypeId) {
            this.vipTypeId = vipTypeId;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDefaultSelect() {
            return defaultSelect;
        }

        public void setDefaultSelect(String defaultSelect) {
            this.defaultSelect = defaultSelect;
        }

        public String getDefaultEquipment() {
            return defaultEquipment;
        }

        public void setDefaultEquipment(String defaultEquipment) {
            this.defaultEquipment = defaultEquipment;
        }

        public Object getSelectEquipment() {
            return selectEquipment;
        }

        public void setSelectEquipment(Object selectEquipment) {
            this.selectEquipment = selectEquipment;
        }

        public List<GiftNameListBean> getGiftNameList() {
            return giftNameList;
        }

        public void setGiftNameList(List<GiftNameListBean> giftNameList) {
            this.giftNameList = giftNameList;
        }

        public boolean isDefaultSelectBoo() {
            return defaultSelectBoo;
        }

        public void setDefaultSelectBoo(boolean defaultSelectBoo) {
            this.defaultSelectBoo = defaultSelectBoo;
        }

        public Object getDefaultGiftName() {
            return defaultGiftName;
        }

        public void setDefaultGiftName(Object defaultGiftName) {
            this.defaultGiftName = defaultGiftName;
        }

        public String getDisCountPrice() {
            return disCountPrice;
        }

        public void setDisCountPrice(String disCountPrice) {
            this.disCountPrice = disCountPrice;
        }

        public String getMak() {
            return mak;
        }

        public void setMak(String mak) {
            this.mak = mak;
        }

        /**
         * String fields are wrapped in single quotes, while selectEquipment, giftNameList,
         * defaultSelectBoo and defaultGiftName are printed bare; a null String shows as 'null'.
         * With only id "7" and price "30" set, the output starts MonthListBean{id='7',
         * membershipType='null', price='30'. List items print as class name plus hash code because
         * GiftNameListBean does not override toString.
         */
        @Override
        public String toString() {
            return "MonthListBean{" +
                    "id='" + id + '\'' +
                    ", membershipType='" + membershipType + '\'' +
                    ", price='" + price + '\'' +
                    ", unit='" + unit + '\'' +
                    ", vipTypeId='" + vipTypeId + '\'' +
                    ", discount='" + discount + '\'' +
                    ", description='" + description + '\'' +
                    ", isVip='" + isVip + '\'' +
                    ", amount='" + amount + '\'' +
                    ", defaultSelect='" + defaultSelect + '\'' +
                    ", defaultEquipment='" + defaultEquipment + '\'' +
                    ", selectEquipment=" + selectEquipment +
                    ", giftNameList=" + giftNameList +
                    ", defaultSelectBoo=" + defaultSelectBoo +
                    ", defaultGiftName=" + defaultGiftName +
                    ", disCountPrice='" + disCountPrice + '\'' +
                    ", mak='" + mak + '\'' +
                    '}';
        }

        /**
         * A gift entry pairing an id with giftcontent; both are strings and stay null until set.
         */
        public static class GiftNameListBean {
            private String id;
            private String giftcontent;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGiftcontent() {
                return giftcontent;
            }

            public void setGiftcontent(String giftcontent) {
                this.giftcontent = giftcontent;
            }
        }
    }

    /**
     * One year entry with the same fields as MonthListBean, except that selectEquipment is a
     * String and giftNameList is declared last.
     */
    public static class YearListBean {
        private String id;
        private String membershipType;
        private String price;
        private String unit;
        private String vipTypeId;
        private String discount;
        private String description;
        private String isVip;
        private String amount;
        private String defaultSelect;
        private String defaultEquipment;
        /**
         * Unlike in MonthListBean this is a String, so toString shows it inside single quotes.
         */
        private String selectEquipment;
        private boolean defaultSelectBoo;
        private Object defaultGiftName;
        private String disCountPrice;
        private String mak;
        /**
         * Holds YearListBean.GiftNameListBean items, so a List of MonthListBean.GiftNameListBean
         * cannot be assigned here.
         */
        private List<GiftNameListBean> giftNameList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMembershipType() {
            return membershipType;
        }

        public void setMembershipType(String membershipType) {
            this.membershipType = membershipType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getVipTypeId() {
            return vipTypeId;
        }

        public void setVipTypeId(String vipTypeId) {
            this.vipTypeId = vipTypeId;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDefaultSelect() {
            return defaultSelect;
        }

        public void setDefaultSelect(String defaultSelect) {
            this.defaultSelect = defaultSelect;
        }

        public String getDefaultEquipment() {
            return defaultEquipment;
        }

        public void setDefaultEquipment(String defaultEquipment) {
            this.defaultEquipment = defaultEquipment;
        }

        public String getSelectEquipment() {
            return selectEquipment;
        }

        public void setSelectEquipment(String selectEquipment) {
            this.selectEquipment = selectEquipment;
        }

        public boolean isDefaultSelectBoo() {
            return defaultSelectBoo;
        }

        public void setDefaultSelectBoo(boolean defaultSelectBoo) {
            this.defaultSelectBoo = defaultSelectBoo;
        }

        public Object getDefaultGiftName() {
            return defaultGiftName;
        }

        public void setDefaultGiftName(Object defaultGiftName) {
            this.defaultGiftName = defaultGiftName;
        }

        public String getDisCountPrice() {
            return disCountPrice;
        }

        public void setDisCountPrice(String disCountPrice) {
            this.disCountPrice = disCountPrice;
        }

        public String getMak() {
            return mak;
        }

        public void setMak(String mak) {
            this.mak = mak;
        }

        /**
         * Returns the stored list, so edits made through the result change this entry.
         */
        public List<GiftNameListBean> getGiftNameList() {
            return giftNameList;
        }

        public void setGiftNameList(List<GiftNameListBean> giftNameList) {
            this.giftNameList = giftNameList;
        }

        /**
         * Same layout as MonthListBean.toString except that selectEquipment is quoted and
         * giftNameList comes last, so output for equal data differs from the month class at those
         * spots.
         */
        @Override
        public String toString() {
            return "YearListBean{" +
                    "id='" + id + '\'' +
                    ", membershipType='" + membershipType + '\'' +
                    ", price='" + price + '\'' +
                    ", unit='" + unit + '\'' +
                    ", vipTypeId='" + vipTypeId + '\'' +
                    ", discount='" + discount + '\'' +
                    ", description='" + description + '\'' +
                    ", isVip='" + isVip + '\'' +
                    ", amount='" + amount + '\'' +
                    ", defaultSelect='" + defaultSelect + '\'' +
                    ", defaultEquipment='" + defaultEquipment + '\'' +
                    ", selectEquipment='" + selectEquipment + '\'' +
                    ", defaultSelectBoo=" + defaultSelectBoo +
                    ", defaultGiftName=" + defaultGiftName +
                    ", disCountPrice='" + disCountPrice + '\'' +
                    ", mak='" + mak + '\'' +
                    ", giftNameList=" + giftNameList +
                    '}';
        }

        /**
         * Structurally identical to the month gift class but a separate type; converting between
         * them needs a new instance with id and giftcontent copied across.
         */
        public static class GiftNameListBean {
            private String id;
            private String giftcontent;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGiftcontent() {
                return giftcontent;
            }

            public void setGiftcontent(String giftcontent) {
                this.giftcontent = giftcontent;
            }
        }
    }
}
