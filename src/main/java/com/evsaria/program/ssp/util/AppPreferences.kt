package com.evsaria.program.ssp.util

import com.evsaria.util.SharedPref
import com.google.gson.Gson

/**
 * Each property reads and writes one key in the inherited `preferences`. The key strings are what
 * is stored on the device, so renaming one loses values already saved under the old key.
 */
class AppPreferences : SharedPref() {

    /** The default preferences that the inherited session keys also live in. */
    private val preferences: android.content.SharedPreferences
        get() = android.preference.PreferenceManager.getDefaultSharedPreferences(context)

    companion object {
        private const val DONT_SHOW_DIALOG_SHARED_BATTLE = "DONT_SHOW_DIALOG_SHARED_BATTLE"
        private const val DONT_SHOW_INVITE_GUEST_DIALOG = "DONT_SHOW_INVITE_GUEST_DIALOG"
        private const val DONT_SHOW_GROUP_VS_GROUP_INFO_DIALOG = "DONT_SHOW_GROUP_VS_GROUP_INFO_DIALOG"
        private const val DONT_SHOW_TOPIC_SUMMARY_ID = "DONT_SHOW_TOPIC_SUMMARY_ID"
        private const val LAST_REWARD_PLAYOFF_ID = "LAST_REWARD_PLAYOFF_ID"
        private const val LAST_SELECTED_SSP_GRADE = "LAST_SELECTED_SSP_GRADE"
        /**
         * The misspelt key and value must stay as they are to keep reading existing stored values.
         */
        private const val dont_show_train_summarry = "dont_show_train_summarry"
        private const val HAS_EXHAUSTED_TRAIN = "HAS_EXHAUSTED_TRAIN"
        private const val HAS_EXHAUSTED_BATTLE = "HAS_EXHAUSTED_BATTLE"
        private const val VIBRATE = "vibrate"
        private const val play_sound = "play_sound"
    }

    /**
     * Setters use apply(), which commits to disk in the background. A read straight after still
     * sees the new value from memory.
     */
    var hasExhaustedTrain: Boolean
        get() = preferences.getBoolean(HAS_EXHAUSTED_TRAIN, false)
        set(value) {
            val editor = preferences.edit()
            editor.putBoolean(HAS_EXHAUSTED_TRAIN, value)
            editor.apply()
        }

    var hasExhaustedBattle: Boolean
        get() = preferences.getBoolean(HAS_EXHAUSTED_BATTLE, false)
        set(value) {
            val editor = preferences.edit()
            editor.putBoolean(HAS_EXHAUSTED_BATTLE, value)
            editor.apply()
        }

    var dontShowInviteGuestDialog: Boolean
        get() = preferences.getBoolean(DONT_SHOW_INVITE_GUEST_DIALOG, false)
        set(value) {
            preferences.edit().putBoolean(DONT_SHOW_INVITE_GUEST_DIALOG, value).apply()
        }

    var dontShowGroupVsGroupInfoDialog: Boolean
        get() = preferences.getBoolean(DONT_SHOW_GROUP_VS_GROUP_INFO_DIALOG, false)
        set(value) {
            preferences.edit().putBoolean(DONT_SHOW_GROUP_VS_GROUP_INFO_DIALOG, value).apply()
        }

    var dontShowDialogSharedBattle: Boolean
        get() = preferences.getBoolean(DONT_SHOW_DIALOG_SHARED_BATTLE, false)
        set(value) {
            preferences.edit().putBoolean(DONT_SHOW_DIALOG_SHARED_BATTLE, value).apply()
        }

    /**
     * Returns the raw JSON array written by setDontShowTopicSummaryIds, or an empty string if it
     * has never been set. Callers must handle both before parsing.
     */
    fun getDontShowTopicSummaryIds(): String {
        return preferences.getString(DONT_SHOW_TOPIC_SUMMARY_ID, "")!!
    }

    fun setDontShowTopicSummaryIds(ids: ArrayList<Int>) {
        val gson = Gson()
        val editor = preferences.edit()
        // Stored as a JSON text such as "[3,7]" because SharedPreferences has no integer-list
        // type. Each call replaces the whole list.
        editor.putString(DONT_SHOW_TOPIC_SUMMARY_ID, gson.toJson(ids))
        editor.apply()
    }

    /**
     * -1 means no playoff reward has been recorded yet.
     */
    var lastRewardPlayoffId: Int
        get() = preferences.getInt(LAST_REWARD_PLAYOFF_ID, -1)
        set(value) {
            val editor = preferences.edit()
            editor.putInt(LAST_REWARD_PLAYOFF_ID, value)
            editor.apply()
        }

    /**
     * -1 means no grade has been selected yet.
     */
    var lastSelectedSspGrade: Int
        get() = preferences.getInt(LAST_SELECTED_SSP_GRADE, -1)
        set(value) {
            val editor = preferences.edit()
            editor.putInt(LAST_SELECTED_SSP_GRADE, value)
            editor.apply()
        }

    var dontShowTrainSummary: Boolean
        get() = preferences.getBoolean(dont_show_train_summarry, false)
        set(value) {
            preferences.edit().putBoolean(dont_show_train_summarry, value).apply()
        }

    /**
     * Vibration and sound default to on, unlike the dialog flags, which default to false.
     */
    var vibrate: Boolean
        get() = preferences.getBoolean(VIBRATE, true)
        set(value) {
            preferences.edit().putBoolean(VIBRATE, value).apply()
        }

    var playSound: Boolean
        get() = preferences.getBoolean(play_sound, true)
        set(value) {
            preferences.edit().putBoolean(play_sound, value).apply()
        }

    /** The stored JSON list of topic ids whose summary is not shown again. */
    @get:JvmName("dontShowTopicSummaryIdsValue")
    val dontShowTopicSummaryIds: String
        get() = getDontShowTopicSummaryIds()

    fun saveDontShowTopicSummaryIds(ids: ArrayList<Int>?) = setDontShowTopicSummaryIds(ids ?: arrayListOf())
}
