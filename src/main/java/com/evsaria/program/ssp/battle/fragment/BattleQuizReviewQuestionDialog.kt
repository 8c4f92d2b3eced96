/*
 * Shows one reviewed battle question in a fullscreen dialog. newInstance serializes the question
 * into a string argument, and onViewCreated turns it back into a Question with the same converter.
 * The question text is Base64-decoded, styled for the math view and shown above a
 * BattleQuestionAdapter in review mode. The save button and the panel's close button both just
 * dismiss.
 */
package com.evsaria.program.ssp.battle.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BattleReviewDialogBinding
import app.model.Question
import com.evsaria.core.util.MathViewStyler
import com.evsaria.core.util.StringUtils
import com.evsaria.program.ssp.battle.adapter.BattleQuestionAdapter
import com.evsaria.program.ssp.db.QuestionConverter
import com.evsaria.program.ssp.home.dialog.FullscreenDialog

class BattleQuizReviewQuestionDialog : FullscreenDialog() {

    private lateinit var binding: BattleReviewDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BattleReviewDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val converter = QuestionConverter()
        // Throws a NullPointerException if the dialog was created without newInstance, because the
        // arguments or this key would then be missing.
        val questionJson = arguments?.getString("com.evsaria.lok.extra_data")!!
        val question = converter.deserializeQuestion(questionJson)
        val mathViewStyler = MathViewStyler().apply {
            setTextColor(Color.WHITE)
            setTextSize(22f)
            prepare()
            setFontFamily("Rubik")
        }

        // The decode result can be null, which becomes an empty string, so an unreadable question
        // shows blank text instead of failing.
        val title = StringUtils.decodeBase64(question.question)
        val styledText = mathViewStyler.style(title ?: "")
        // The adapter gets the whole question and runs in review mode.
        val adapter = BattleQuestionAdapter().apply {
            setQuestion(question)
            setReviewMode(true)
        }
        binding.mathView.setText(styledText)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)

        // Nothing is saved here; the button only closes the dialog.
        binding.saveButton.setOnClickListener {
            dismiss()
        }

        binding.panelView.setOnCloseListener {
            dismiss()
        }
    }

    override fun isFullscreen(): Boolean = true

    companion object {
        /**
         * The question travels as a string in the Bundle, and fragment arguments are restored when
         * the system recreates the dialog.
         */
        fun newInstance(data: Question): BattleQuizReviewQuestionDialog {
            return BattleQuizReviewQuestionDialog().apply {
                arguments = Bundle().apply {
                    putString("com.evsaria.lok.extra_data", QuestionConverter().serializeQuestion(data))
                }
            }
        }
    }
}
