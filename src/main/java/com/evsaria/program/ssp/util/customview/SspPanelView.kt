/*
 * Lays out a panel whose tracked child views start transparent and, after the first layout pass,
 * take on the panel's padding as extra margin before fading in. A post from init runs
 * arrangeChildren once. That pass shifts the margins of edge-anchored children, adds the header
 * height from two dividers to top margins, clears the panel padding and records the header height.
 * Each later setTitle posts adjustTopMargins, which applies only the change in header height since
 * the last pass. A layout listener on each child tracked at that point keeps dividerTop as tall as
 * the tallest child plus the largest recorded margins.
 */
package com.evsaria.program.ssp.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.databinding.ViewDataBinding
import com.evsaria.core.util.extensions.setBackgroundDrawableRes
import com.evsaria.program.ssp.util.extension.setOnClick
import com.evsaria.ssp.R
import app.databinding.ViewSspPanelBinding

class SspPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewSspPanelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Keeps the inflated layout invisible until arrangeChildren has moved the margins and
        // fades it in.
        binding.root.alpha = 0f
        setBackgroundDrawableRes(R.drawable.ssp_panel_background)

        // Values are read by position within the SspPanelView styleable array, so each index must
        // match that array's order. Absent strings come back null and absent booleans false.
        val attr = context.obtainStyledAttributes(attrs, R.styleable.SspPanelView, defStyleAttr, 0)
        val title = attr.getString(5)
        val subtitle = attr.getBoolean(2, false)
        val subtitleCenter = attr.getString(6)
        val rank = attr.getBoolean(1, false)
        val subtitleStart = attr.getString(8)
        val subtitleEnd = attr.getString(7)
        val subtitleStartName = attr.getString(4)
        val subtitleEndName = attr.getString(3)
        val startIconEnabled = attr.getBoolean(0, false)

        binding.subPanelGroup.visibility = if (subtitle) VISIBLE else GONE
        binding.backButton.visibility = if (startIconEnabled) VISIBLE else GONE
        binding.cancelTextView.visibility = if (rank) VISIBLE else GONE

        // Posted so it runs after layout, when child sizes and divider heights are known. Calling
        // it directly here would see zero sizes and an empty childViews, since children declared
        // in XML are added after the constructor returns.
        binding.root.post { arrangeChildren() }

        this.setTitle(title)
        this.setTitleCenter(subtitleCenter)
        this.setTitleStart(subtitleStart)
        this.setTitleEnd(subtitleEnd)
        this.setSubtitleStart(subtitleStartName)
        this.setSubtitleEnd(subtitleEndName)
        attr.recycle()
    }

    /**
     * Holds only the views added straight to this panel once binding exists; views passed to
     * addContent go into the container and are not tracked here.
     */
    private val childViews = mutableListOf<View>()
    private var maxTopMargin = 0
    private var maxBottomMargin = 0
    /**
     * For each tracked child, a side gets the matching panel padding added to its margin when the
     * child is constrained to the parent on that side or fills the panel along that axis. Top
     * margins also get baseHeight: paddingTop 16, baseHeight 56 and a top margin of 8 give 80.
     */
    private fun arrangeChildren() {
        val baseHeight = baseHeight
        for (child in childViews) {
            setChildLayoutChangeListener(child)

            val params = child.layoutParams as LayoutParams
            val fitsHorizontally = fitsHorizontally(child)
            val fitsVertically = fitsVertically(child)
            if (params.startToStart == PARENT_ID || fitsHorizontally) {
                addLeftPadding(child)
            }
            if (params.endToEnd == PARENT_ID || fitsHorizontally) {
                addRightPadding(child)
            }
            if (params.topToTop == PARENT_ID || fitsVertically) {
                addTopPadding(child, baseHeight)
                maxTopMargin = maxOf(maxTopMargin, (child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
            }
            if (params.bottomToBottom == PARENT_ID || fitsVertically) {
                addBottomPadding(child)
                maxBottomMargin = maxOf(maxBottomMargin, (child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
            }
        }
        // Comes after the loop because every add*Padding call reads the current padding; clearing
        // it first would add zeros. Once moved into the margins, keeping the padding would count
        // it twice.
        this.setPadding(0, 0, 0, 0)
        binding.root.fadeIn()
        childViews.forEach { it.fadeIn() }

        previousBaseHeight = baseHeight
    }

    /**
     * The header height is the taller of the two dividers, e.g. 40 and 56 give 56. It is 0 before
     * layout.
     */
    private val baseHeight: Int
        get() {
            val topHeight = binding.divider.height
            val bottomTitleHeight = binding.dividerMiddle.height
            return maxOf(topHeight, bottomTitleHeight)
        }

    /**
     * setListener(null) clears any listener left on the view's reused ViewPropertyAnimator before
     * the 100 ms fade to full opacity.
     */
    private fun View.fadeIn() {
        animate()
            .alpha(1f)
            .setDuration(100)
            .setListener(null)
    }

    /**
     * Called from this class, the receiver is the panel, so height, padding and margins are the
     * panel's own. Height 600, padding 16 and 16 and zero margins leave 568, so a child 568 or
     * taller counts as filling it. fitsHorizontally applies the same rule across the width.
     */
    private fun View.fitsVertically(child: View): Boolean {
        val childHeight = child.height
        val available = height - paddingTop - paddingBottom
        val availableTop = available - ((layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
        val availableBottom = availableTop - ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
        return childHeight >= availableBottom
    }

    private fun View.fitsHorizontally(child: View): Boolean {
        val childWidth = child.width
        val available = width - paddingLeft - paddingRight
        val availableLeft = available - ((layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)
        val availableRight = availableLeft - ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
        return childWidth >= availableRight
    }

    private var lastChildHeight = 0
    /**
     * For each child treated as top-anchored, this adds the change in baseHeight since the last
     * pass. A previous 40 and a current 56 add 16; a shorter header gives a negative difference
     * that lowers the margin.
     */
    private fun adjustTopMargins() {
        val baseHeight = baseHeight
        childViews.forEach { child ->
            val fitsVertically = fitsVertically(child)
            if ((child.layoutParams as LayoutParams).topToTop == PARENT_ID || fitsVertically) {
                val difference = baseHeight - previousBaseHeight
                (child.layoutParams as LayoutParams).topMargin += difference
                child.layoutParams = child.layoutParams
                maxTopMargin = maxOf(maxTopMargin, (child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
            }
        }
        previousBaseHeight = baseHeight
    }

    private var previousBaseHeight = 0
    /**
     * Fires on any layout change of this child but measures all tracked children. A tallest child
     * of 200 with maxTopMargin 72 and maxBottomMargin 16 makes dividerTop 288 tall. It returns
     * early when childViews is empty.
     */
    private fun setChildLayoutChangeListener(child: View) {
        child.addOnLayoutChangeListener { view: View, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            val longestChild = childViews.maxByOrNull { child ->
                 child.height
            }
            val childHeight = longestChild?.height ?: return@addOnLayoutChangeListener

            if (childHeight != lastChildHeight) {
                binding.dividerTop.layoutParams = binding.dividerTop.layoutParams.apply {
                    height = childHeight + maxTopMargin + maxBottomMargin
                }
                lastChildHeight = childHeight
            }
        }
    }

    /**
     * Reassigning the same params object makes the child request layout so the new margin is
     * applied; the other three helpers follow this pattern.
     */
    private fun addRightPadding(child: View) {
        (child.layoutParams as LayoutParams).rightMargin += paddingRight
        child.layoutParams = child.layoutParams
    }

    private fun addLeftPadding(child: View) {
        (child.layoutParams as LayoutParams).leftMargin += paddingLeft
        child.layoutParams = child.layoutParams
    }

    private fun addBottomPadding(child: View) {
        (child.layoutParams as LayoutParams).bottomMargin += paddingBottom
        child.layoutParams = child.layoutParams
    }

    private fun addTopPadding(child: View, baseHeight: Int) {
        (child.layoutParams as LayoutParams).topMargin += (paddingTop + baseHeight)
        child.layoutParams = child.layoutParams
    }

    /**
     * Adds the root to the inner container rather than to this panel, so it bypasses the tracking
     * and fade in addView.
     */
    fun addContent(view: ViewDataBinding) {
        binding.container.addView(view.root)
    }

    fun onCancelClicked(action: () -> Unit) {
        binding.cancelTextView.setOnClick {
            action()
        }
    }

    /** The panel's close (cancel) action, as the dialogs set it. */
    fun setOnCloseListener(action: () -> Unit) = onCancelClicked(action)

    fun setSubPanelVisible(visible: Boolean) {
        binding.subPanelGroup.visibility = if (visible) VISIBLE else GONE
    }

    /** The title shown in the panel's footer. */
    fun getTitleText(): CharSequence? = binding.footerText.text

    fun setTitle(text: CharSequence?) {
        binding.footerText.text = text
        // Re-align the children once the new title has been laid out
        binding.divider.post {
            adjustTopMargins()
        }
    }

    fun setTitleCenter(text: CharSequence?) {
        binding.nameText.text = text
    }

    fun setTitleStart(text: CharSequence?) {
        binding.subtitleText.text = text
    }

    fun setTitleEnd(text: CharSequence?) {
        binding.valueText.text = text
    }

    fun setSubtitleStart(text: CharSequence?) {
        binding.rankText.text = text
    }

    fun setSubtitleEnd(text: CharSequence?) {
        binding.scoreText.text = text
    }

    /**
     * Shows the back button even when the XML left it hidden, and uses a plain click listener
     * instead of setOnClick.
     */
    fun setBackButtonAction(action: () -> Unit) {
        binding.backButton.apply {
            if (visibility != VISIBLE) visibility = VISIBLE
            setOnClickListener { action() }
        }
    }

    // binding is still unset while the panel layout itself is being inflated into this view
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Children that pass start transparent and are faded in by arrangeChildren; the inflated
        // panel layout itself is not tracked.
        if (binding != null && child != null) {
            child.alpha = 0f
            childViews.add(child)
        }
        super.addView(child, index, params)
    }

    companion object
}

/** The panel's title as a property, for the screens that set it so. */
var SspPanelView.title: CharSequence?
    get() = getTitleText()
    set(value) = setTitle(value)
