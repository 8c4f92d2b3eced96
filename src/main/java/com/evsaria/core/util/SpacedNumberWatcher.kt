/*
 * Watches an EditText, and on every change rewrites its content into space-separated groups of
 * four characters, moves the cursor and reports the result.
 */
package com.evsaria.core.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class SpacedNumberWatcher(private val editText: EditText, private val onValueChanged: (String) -> Unit) : TextWatcher {
    private var lastText = ""

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val str = s.toString()
        if (this.lastText == str) return
        val textChars = str.replace(" ", "")
        val sb = StringBuilder()

        for (i in 0 until textChars.length) {
            // Spaces go only before indices 4, 8, 12 and 16, so "123456789" becomes "1234 5678 9".
            if (i in 1..16 && i % GROUP_COUNT == 0) {
                //This is a space
                sb.append(" ")
            }
            sb.append(textChars[i])
        }

        val lastLen = this.lastText.length
        // This is set before setText, so the nested onTextChanged that setText triggers matches
        // lastText and returns early.
        this.lastText = sb.toString()
        val curLen = this.lastText.length
        this.editText.setText(sb)
        val newCursor = start + before
        // The cursor shifts by the change in formatted length and is then clamped to the text's
        // bounds.
        val newCursorMoreChars = newCursor - lastLen + curLen
        val newCursorNoChars = Math.max(0, newCursorMoreChars)
        val moveTo = Math.min(curLen, newCursorNoChars)
        this.editText.setSelection(moveTo)

        this.onValueChanged(this.lastText)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Nothing to do
    }

    override fun afterTextChanged(s: Editable) {
        // Nothing to do
    }

    companion object {
        private const val GROUP_COUNT = 4
    }
}
