package ru.ixlelio.ntc.control.connection.rcs

import android.content.Context
import android.provider.ContactsContract

import com.blankj.utilcode.util.LogUtils

import java.util.ArrayList

object ContactUtils {

    data class Contact(val name: String, val phone: String)

    /**
     * One Contact is added per phone number, so a contact with three numbers appears three times.
     * Contacts without a number are skipped.
     */
    fun getContacts(context: Context): List<Contact> {
        val contactList = mutableListOf<Contact>()
        /**
         * Any exception, such as a SecurityException without contacts permission, is logged. The
         * contacts gathered so far are returned, possibly none.
         */
        try {
            val cr = context.contentResolver
            val cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)

            if (cursor != null) {
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        val hasPhoneNumber = Integer.parseInt(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)))
                        if (hasPhoneNumber > 0) {

                            // One phone query per contact, filtered by that contact's _ID.
                            val pCur = cr.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                arrayOf(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))),
                                null
                            )

                            if (pCur != null) {
                                while (pCur.moveToNext()) {
                                    val phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                    contactList.add(Contact(name, phoneNo))
                                }
                                pCur.close()
                            }
                        }
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return contactList
    }

    fun getContactSearchables(context: Context): ArrayList<ContactSearchable> {
        val contactList = ArrayList<ContactSearchable>()
        for (contact in getContacts(context)) {
            // Caption joins name and phone, e.g. name "A" and phone "123" give "A: 123".
            contactList.add(ContactSearchable(
                "${contact.name}: ${contact.phone}",
                contact.name,
                contact.phone
            ))
        }
        return contactList
    }
}
