/*
 * Shows typed text one character per box. A subclass-supplied EditText holds the real text, and a
 * TextWatcher on it copies each character into the matching item view and then tells the change
 * listener. The view intercepts every touch, and a tap becomes a click that opens the keyboard on
 * that EditText through ActivityTracker's current activity. Listeners are wired in
 * onFinishInflate, so binding, getTokenEditText and getItemViews must be usable by then. Done
 * handling sets the IME action to send and fires its listener when that action arrives.
 */
package com.evsaria.util.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.evsaria.core.util.SimpleGestureDetector
import com.evsaria.core.util.extensions.setKeyboardVisible
import com.evsaria.core.util.extensions.showKeyboard
import com.evsaria.core.util.extensions.toStringOrEmpty
import com.evsaria.util.activity.ActivityTracker

/**
 * ItemView is the per-character box type; subclasses supply the binding, the boxes in the order
 * characters are assigned, and the EditText that owns the text.
 */
abstract class BaseTokenView<ItemView : AbstractTextLayout> @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region Properties
    private val gestureDetector = SimpleGestureDetector(object : SimpleGestureDetector.TapListener {
        override fun onTap(event: MotionEvent) {
            // A tap is forwarded as a click on this view, whose click handler opens the keyboard.
            performClick()
        }
    })

    /**
     * Single slot: setTextListener and the textListener setter both overwrite it, so only the
     * listener set last hears of changes.
     */
    private var listener: TextChangeListener? = null

    protected abstract val binding: ViewDataBinding

    protected abstract fun getItemViews(): List<ItemView>

    protected abstract fun getTokenEditText(): EditText
    // endregion


    // region Inner Class
    interface TextChangeListener {
        fun onTextChanged(text: String?)
    }

    interface DoneActionListener {
        fun onDoneAction()
    }

    class EditorDoneListener(private val imeOptions: Int,
                             private val listener: DoneActionListener) : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView?,
                                    actionId: Int,
                                    event: KeyEvent?): Boolean {

            // 0 is EditorInfo.IME_ACTION_UNSPECIFIED and never counts as a match. Returning true
            // consumes the action, while false leaves it to default handling; with imeOptions
            // IME_ACTION_SEND, a send action calls onDoneAction and a next action is not consumed.
            if (actionId != 0 && actionId == imeOptions) {
                listener.onDoneAction()
                return true
            }

            return false
        }

    }
    // endregion


    // region Private Helpers
    private val root: View
        get() = binding.root

    private fun setupListeners() {

        // The click is this view's: it takes every touch (onInterceptTouchEvent), so the root under it gets none.
        setOnClickListener { view -> onRootClicked(view) }

        getTokenEditText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Stays null when s is null, and applyItemText then blanks every box.
                val text = s?.toStringOrEmpty()
                applyItemText(text)

                listener?.onTextChanged(text)
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
                // leave blank
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
                // leave blank
            }
        })
    }

    private fun onRootClicked(view: View) {
        ActivityTracker.getCurrentActivity()?.let {
            getTokenEditText().showKeyboard(it)
        }
    }

    private fun applyItemText(text: String?) {
        // Each character becomes its own string; boxes past the text's length get an empty string,
        // and characters past the last box are not shown, so "ab" on four boxes gives a, b, blank,
        // blank.
        val editTextArray = text?.map { it.toString() }.orEmpty()
        for (i in 0..getItemViews().size - 1) {
            getItemViews()[i].setText(editTextArray.getOrNull(i) ?: "")
        }
    }
    // endregion


    // region Public API
    fun setText(text: String?) = getTokenEditText().setText(text)

    fun setTextListener(listener: TextChangeListener) {
        this.listener = listener
    }

    fun setOnDoneListener(listener: DoneActionListener) {
        val editText = getTokenEditText()

        // Set to exactly IME_ACTION_SEND, so the value handed to EditorDoneListener equals the
        // actionId of the send action.
        editText.imeOptions = EditorInfo.IME_ACTION_SEND
        editText.imeOptions.let {
            editText.setOnEditorActionListener(EditorDoneListener(it, listener))
        }
    }

    fun hideKeyboard() = showKeyboard(false)

    /**
     * Does nothing when ActivityTracker has no current activity.
     */
    fun showKeyboard(visible: Boolean) {
        ActivityTracker.getCurrentActivity()?.let {
            getTokenEditText().setKeyboardVisible(it, visible)
        }
    }

    /**
     * Elements are joined with no separator and go only to the boxes; the EditText keeps its text,
     * so the text property and listeners see no change. For example, listOf(1, 2, 3) fills the
     * boxes with 1, 2, 3.
     */
    fun setTextFromList(text: List<Any>) = applyItemText(text.joinToString(separator = ""))
    // endregion

    // region Overrides
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs after inflation, when the subclass binding's views exist.
        setupListeners()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    /**
     * Taps the detector recognises are consumed; other events fall back to the default handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
            gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    // endregion

    // region Property-style API
    /** The typed text; setting it replaces what the boxes show. */
    var text: String
        /**
         * JvmName keeps these accessors from clashing on the JVM with the setText(String?) method.
         */
        @JvmName("getTokenText")
        get() = getTokenEditText().text?.toString().orEmpty()
        @JvmName("setTokenText")
        set(value) {
            setText(value)
        }

    /** Told of every change of the typed text (never null). */
    interface TextListener {
        fun onTextChanged(text: String)
    }

    var textListener: TextListener? = null
        set(value) {
            field = value
            // Wraps the listener into the single TextChangeListener slot and passes an empty
            // string for null text; setting null installs a wrapper that reports nothing.
            setTextListener(object : TextChangeListener {
                override fun onTextChanged(text: String?) {
                    value?.onTextChanged(text.orEmpty())
                }
            })
        }

    var onDoneActionListener: DoneActionListener? = null
        set(value) {
            field = value
            // Only a non-null value is installed on the EditText; null just clears the field.
            if (value != null) setOnDoneListener(value)
        }
    // endregion
}
