/*
 * Shows secret-question texts in a dropdown while keeping the full response objects in a parallel
 * list, so a selected position maps back to its question. setItems replaces both lists together.
 */
package app.profile.ui

import android.content.Context
import android.widget.ArrayAdapter
import com.evsaria.R
import com.evsaria.profile.model.SecretQuestionResponse

class SecretQuestionAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.item_exposed_dropdown, arrayListOf()) {

    private var items: List<SecretQuestionResponse> = listOf()

    init {
        setDropDownViewResource(R.layout.item_exposed_dropdown)
    }

    fun getQuestion(position: Int): SecretQuestionResponse? = items.getOrNull(position)

    /**
     * indexOfFirst gives -1 when no id matches, and that becomes null here.
     */
    fun indexOfId(id: Int): Int? = items.indexOfFirst { it.questionId == id }.takeIf { it >= 0 }
    fun indexOfQuestion(secretQuestion: SecretQuestionResponse): Int? = indexOfId(secretQuestion.questionId)

    private fun refreshItems() {
        clear()
        addAll(items.map { it.questionText })
        notifyDataSetChanged()
    }

    fun setItems(list: List<SecretQuestionResponse>) {
        items = list
        refreshItems()
    }
}
