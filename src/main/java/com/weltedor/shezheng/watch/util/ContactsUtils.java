/*
 * Reads phone numbers from the Android contacts provider and groups them by contact id into
 * MyContacts objects, each holding one VicePhone per number row.
 */
package com.weltedor.shezheng.watch.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.weltedor.shezheng.watch.bean.MyContacts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the phone's address book.
 */
public class ContactsUtils {

    /**
     * One MyContacts per contact, in display-name order, each holding all of its phone numbers
     * (spaces and dashes removed). Contacts without a number are left out. Returns an empty list
     * when the provider cannot be read (no permission, no provider).
     */
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        // Keyed by contact id. LinkedHashMap keeps first-seen order, which follows the query's
        // display-name sort, and merges the several number rows one contact yields.
        Map<String, MyContacts> byId = new LinkedHashMap<>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Indexes 0, 1 and 2 follow the projection order above; reordering the
                    // projection would mix up id, name and number.
                    String id = cursor.getString(0);
                    String name = cursor.getString(1);
                    String number = cursor.getString(2);
                    if (number == null) {
                        continue;
                    }
                    // Removes spaces and dashes only, so 138-0013 8000 becomes 13800138000.
                    // Brackets or a plus sign stay, and the same number on two rows is added
                    // twice.
                    number = number.replace(" ", "").replace("-", "");
                    MyContacts contacts = byId.get(id);
                    if (contacts == null) {
                        contacts = new MyContacts();
                        // The first row seen for this id names the contact, while each VicePhone
                        // still gets its own row's name.
                        contacts.setName(name);
                        byId.put(id, contacts);
                    }
                    MyContacts.VicePhone phone = new MyContacts.VicePhone();
                    phone.setPhones(number);
                    phone.setContactsName(name);
                    contacts.getPhones().add(phone);
                }
            }
        } catch (Exception e) {
            // Rows read before a failure stay in the map, so the result can be partial rather than
            // empty.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<>(byId.values());
    }
}
