/*
 * Reads every phone row of the contacts provider once, normalises its number and keeps the first
 * row per number; the map's insertion order becomes the result order.
 */
package phonebook

import android.content.Context
import android.provider.ContactsContract

/**
 * The device's phone book, read through ContactsContract (needs READ_CONTACTS): every contact
 * number with its display name, each number once.
 */
class ContactsSource(private val context: Context) {

    class Result(val contacts: List<Contact>)

    fun query(): Result {
        val contacts = LinkedHashMap<String, Contact>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns 0 and 1 follow the projection order, so "+1 (555) 010" becomes
                // "+1555010"; a null number skips the row.
                val number = cursor.getString(1)?.filter { it.isDigit() || it == '+' } ?: continue
                // A number with no digits or '+' is dropped, and getOrPut keeps the first name
                // seen for each number.
                if (number.isNotEmpty()) contacts.getOrPut(number) { Contact(cursor.getString(0), number) }
            }
        }
        return Result(contacts.values.toList())
    }
}
