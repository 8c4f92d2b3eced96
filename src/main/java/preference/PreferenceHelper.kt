package preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceHelper {
    fun getDefaultSharedPreferences(context: Context?): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
