package ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.model.LearningResource

/**
 * Pages of a topic's summary, one a learning resource in [resources] order; the summary view model
 * tells it to redraw when the shown resource changes.
 */
class TrainQuestionPagerAdapter(private val resources: () -> List<LearningResource>) : PagerAdapter() {

    override fun getCount(): Int = resources().size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        TextView(container.context).apply {
            val resource = resources()[position]
            text = resource.url ?: resource.content
            container.addView(this)
        }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
