/*
 * Holds a contact's name and phone numbers. Each number is a VicePhone carrying the number text, a
 * contact name and a selection flag that the contacts adapter reads and toggles in place.
 */
package com.weltedor.shezheng.watch.bean;

import java.util.ArrayList;
import java.util.List;

public class MyContacts {
    public String name;
    /**
     * Starts as an empty list rather than null; setPhones can replace it with any list.
     */
    public List<VicePhone> phones = new ArrayList<VicePhone>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<VicePhone> getPhones() {
        return phones;
    }

    public void setPhones(List<VicePhone> phones) {
        this.phones = phones;
    }

    /**
     * The number text sits in the single string field named phones, not in a list.
     */
    public static class VicePhone{
        public String phones,contactsName;

        public String getPhones() {
            return phones;
        }

        public void setPhones(String phones) {
            this.phones = phones;
        }

        /**
         * Returns the same public isSelect field that the adapter reads and writes directly.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }
        /**
         * 选中状态
         */
        public boolean isSelect;
    }
}
