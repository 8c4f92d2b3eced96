/*
 * Finds each view of fragment_search_pay_for_someone by id once, when the binding is built. The
 * search result FrameLayout is handed to SearchResult, which inflates the learner row into it and
 * looks up that row's four views. Instances come only from inflate, which inflates the layout
 * first. Every property has a non-null type, so an id that is missing from the layout throws
 * during construction.
 */
package com.evsaria.subscription.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import com.google.android.material.button.MaterialButton

/**
 * The views of fragment_search_pay_for_someone: the search field, the learner found (shown in
 * [searchResultLayout] as an item_add_pay_for_someone_learner row), the recipients added so far
 * and the buttons.
 */
class AddPayForSomeoneBinding private constructor(val root: View) {
    val loadingLayout: View = root.findViewById(R.id.loading_layout)
    val backButton: ImageView = root.findViewById(R.id.back_button)
    val nextButton: MaterialButton = root.findViewById(R.id.next_button)
    val submitButton: MaterialButton = root.findViewById(R.id.submit_button)
    val recipientList: RecyclerView = root.findViewById(R.id.recipient_list)
    val errorTextView: TextView = root.findViewById(R.id.error_text_view)
    val addedCountText: TextView = root.findViewById(R.id.added_count_text)
    val searchEditText: EditText = root.findViewById(R.id.search_edit_text)
    val searchResultLayout = SearchResult(root.findViewById(R.id.search_result_layout))

    /** The learner a search found: picture, name, and add button or "added" label. */
    class SearchResult(val root: FrameLayout) {
        // With attachToRoot true, the row is added to the FrameLayout and inflate returns that
        // FrameLayout rather than the row itself. The lookups below still work because
        // findViewById searches descendants.
        private val row: View = LayoutInflater.from(root.context)
            .inflate(R.layout.item_add_pay_for_someone_learner, root, true)
        val profileImage: ImageView = row.findViewById(R.id.profile_image)
        val subtitleText: TextView = row.findViewById(R.id.name)
        val addButton: MaterialButton = row.findViewById(R.id.add_Button)
        val addedTextView: TextView = row.findViewById(R.id.added_TextView)
    }

    companion object {
        /**
         * When attachToParent is true, inflate returns parent, so root becomes the parent
         * ViewGroup; the id lookups still succeed because they search its descendants.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddPayForSomeoneBinding =
            AddPayForSomeoneBinding(inflater.inflate(R.layout.fragment_search_pay_for_someone, parent, attachToParent))
    }
}
