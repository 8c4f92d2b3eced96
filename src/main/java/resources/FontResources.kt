package resources

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object FontResources {
    fun getFont(context: Context, @FontRes resId: Int): Typeface? = ResourcesCompat.getFont(context, resId)
}
