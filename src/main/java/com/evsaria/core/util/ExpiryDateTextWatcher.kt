/*
 * Keeps an EditText showing a month and two-digit year as MM/YY while the user types. On each
 * change it strips the text to digits, pads short input with letters from the MMYY pattern, clamps
 * a full month and year between the current month and ten years ahead, inserts the slash, writes
 * the text back, places the cursor and reports the result through onValueChanged. Writing the text
 * back fires onTextChanged again, and the comparison with formattedText ends that second pass.
 */
package com.evsaria.core.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Calendar

class ExpiryDateTextWatcher(
    private val editText: EditText,
    private val onValueChanged: (String) -> Unit
) : TextWatcher {

    /**
     * Last text written back; a change equal to it is the watcher's own setText and is ignored.
     */
    private var formattedText = ""
    private val pattern = "MMYY"
    /**
     * Read at construction, so the current month and year used for clamping do not roll over while
     * the watcher lives.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val currentMonth = calendar.get(Calendar.MONTH) + 1
    private val currentYear = calendar.get(Calendar.YEAR)
    private val maxYear = currentYear + 10

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (text.toString() != formattedText) {
            // The pattern removes every non-digit and every dot, leaving digits only.
            val input = text.toString().replace("[^\\d.]|\\.".toRegex(), "")
            val originalString = formattedText.replace("[^\\d.]|\\.".toRegex(), "")
            // Cursor target: one place per digit, plus one after the second digit and one after
            // the fourth, minus one when the digits equal the previous ones, as when only the
            // slash was deleted; "12" gives 3, just past the slash.
            var offset = input.length

            // Offset by slashes added
            var i = 2
            while (i <= input.length && i < 6) {
                offset++
                i += 2
            }

            // Subtract 1 if edit is in the middle of the string
            if (input == originalString) {
                offset--
            }

            // Pad with trailing characters if shorter than original string
            var formatted: String = if (input.length < 4) {
                // Fewer than four digits are padded from the pattern, so "1" becomes "1MYY" and
                // then "1M/YY", and empty input shows "MM/YY".
                input + pattern.substring(input.length)
            } else {
                // Only the first four digits are read, so extra typed digits are dropped.
                var month = input.substring(0, 2).toInt()
                var year = input.substring(2, 4).toInt() + 2000

                // Year cannot be < currentYear or > maxYear
                year = minOf(maxYear, maxOf(currentYear, year))

                // Only the current year forbids months before the current one; later years allow
                // January.
                val minMonth = when (year) {
                    currentYear -> currentMonth
                    else -> 1
                }

                // Month cannot be < minMonth or > 12
                month = minOf(12, maxOf(minMonth, month))

                calendar[Calendar.MONTH] = month - 1
                calendar[Calendar.YEAR] = year

                // Example: if the current month is 6 and the year clamps to the current year, a
                // typed month of 01 becomes 06 and 13 becomes 12.
                String.format("%02d%02d", month, year - 2000)
            }

            formatted = String.format(
                "%s/%s", formatted.substring(0, 2), formatted.substring(2, 4)
            )

            // Make sure cursor is on the left of the slash
            if (offset < 0) {
                offset = 0
            }

            // Fill formatted text and set cursor position
            formattedText = formatted
            // The selection is set after setText and capped at the formatted length of 5.
            editText.setText(formattedText)
            editText.setSelection(
                if (offset >= formattedText.length)
                    formattedText.length
                else
                    offset
            )

            // Padded text is reported too, so listeners can receive placeholder letters such as
            // "1M/YY".
            onValueChanged.invoke(formattedText)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
