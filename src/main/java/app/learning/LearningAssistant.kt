/*
 * Pairs an assistant name with an avatar drawable chosen from that name.
 */
package app.learning

import androidx.annotation.DrawableRes

import com.evsaria.R

data class LearningAssistant(val name: String, @DrawableRes val drawable: Int) {

    companion object LearningAssistantFactory {
        /**
         * Only "Dave", ignoring case and outer spaces, maps to the male avatar; any other name
         * gets the female one.
         */
        private fun drawableFor(name: String) = if (name.trim().equals("Dave", ignoreCase = true))
            R.drawable.avatar_assistant_male else R.drawable.avatar_assistant_female

        fun create(name: String) = LearningAssistant(name, drawableFor(name))
    }
}
