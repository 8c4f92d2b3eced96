/*
 * Shows a list of courses in a RecyclerView, one row per course with its name and icon. Rows are
 * inflated from a view binding and bound by position from the current list. A tap on a row reports
 * that course's id to the CourseClickListener given at construction. setCourses swaps in a new
 * list and redraws every row.
 */
package app.test

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CourseListItemBinding
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.programs.dto.ProgramCourse

class CourseListAdapter(
    courseList: List<ProgramCourse>,
    adapterListener: CourseClickListener
) :
    RecyclerView.Adapter<CourseListAdapter.CourseViewHolder>() {
    /**
     * Replaced as a whole by setCourses; the adapter never edits the list itself.
     */
    private var courses: List<ProgramCourse>
    private var listener: CourseClickListener

    init {
        courses = courseList
        listener = adapterListener
    }

    private fun handleClick(adapter: CourseListAdapter, course: ProgramCourse?, v: View) {
        // Only the course id reaches the listener, and both the course and its id must be non-null
        // here.
        listener.onCourseSelected(course!!.id!!)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: kotlin.Int) {
        val course = courses[position]
        holder.bind(course!!)
        holder.itemView.setOnClickListener { v ->
            handleClick(
                this, course, v
            )
        }
        // The tag is rebuilt on every bind, so a recycled row carries the position and course it
        // currently shows.
        holder.itemView.tag = ItemTag(position, course.id!!, course)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): CourseViewHolder {
        // attachToParent is false because the RecyclerView adds the row view to itself.
        val binding = CourseListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseViewHolder(binding)
    }

    fun setCourses(courseList: List<ProgramCourse>) {
        courses = courseList
        // No per-item diff is done, so every visible row is rebound after the swap.
        notifyDataSetChanged()
    }

    override fun getItemCount(): kotlin.Int {
        return courses.size
    }

    fun interface CourseClickListener {
        fun onCourseSelected(courseId: kotlin.Int)
    }

    class CourseViewHolder(private val binding: CourseListItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(course: ProgramCourse) {
            binding.titleText.text = course.name
            // A null icon clears the previous course's image (and its pending load) from a recycled row.
            binding.courseIconIv.loadImage(course.icon)
        }
    }

    // Tag attached to each item view; keeps none of its arguments
    class ItemTag(position: kotlin.Int, courseId: kotlin.Int, course: ProgramCourse)
}
