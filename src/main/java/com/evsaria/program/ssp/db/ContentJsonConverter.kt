/*
 * Turns model objects that Room cannot store in a column into JSON text and back. Most methods
 * share one Gson instance. List types are read as arrays and then copied into a List, because an
 * array class keeps its element type at runtime. LastVisitedStage and Player2 are written through
 * the toJson2 extension and read back with a new Gson and a TypeToken subclass.
 */
package com.evsaria.program.ssp.db

import androidx.room.TypeConverter
import battle.Player2
import com.google.gson.Gson
import com.evsaria.core.util.extensions.toJson2
import app.model.GameLevel
import app.model.GameTheme
import app.model.Instruction
import app.model.LastVisitedStage
import app.model.Notification2
import app.model.ProgressInfo as Progress
import app.model.Slide
import app.model.StageThemeStage as StageTheme
import com.google.gson.reflect.TypeToken

internal class ContentJsonConverter {

    /**
     * Gson instances are thread-safe once built, so every converter call on this object reuses
     * this one.
     */
    private val gson: Gson = Gson()

    // Level
    @TypeConverter
    fun levelToJson(value: GameLevel): String = gson.toJson(value)

    @TypeConverter
    fun levelFromJson(value: String?): GameLevel = gson.fromJson(value, GameLevel::class.java)

    @TypeConverter
    fun themeListToJson(value: List<GameTheme>): String = gson.toJson(value)

    @TypeConverter
    fun themeListFromJson(value: String?): List<GameTheme> =
            gson.fromJson(value, Array<GameTheme>::class.java).toList()

    @TypeConverter
    fun itemListToJson(value: List<Instruction>): String = gson.toJson(value)

    @TypeConverter
    fun modelToJson(value: LastVisitedStage?): String = value.toJson2()
    /**
     * Parses with a fresh Gson and the full type from ModelTypeToken instead of the shared
     * instance, and returns a nullable stage.
     */
    fun modelFromJson(value: String?): LastVisitedStage? =
            Gson().fromJson(value, ModelTypeToken().type)

    @TypeConverter
    fun notificationListToJson(value: List<Notification2>): String = gson.toJson(value)

    @TypeConverter
    fun notificationListFromJson(value: String?): List<Notification2> =
            gson.fromJson(value, Array<Notification2>::class.java).toList()

    @TypeConverter
    fun stateToJson(value: Player2?): String = value.toJson2()

    /**
     * Reads Player2 the same way modelFromJson reads a stage, using StateTypeToken.
     */
    fun stateFromJson(value: String?): Player2? = Gson().fromJson(value, StateTypeToken().type)

    @TypeConverter
    fun progressToJson(value: Progress): String = gson.toJson(value)

    @TypeConverter
    fun progressFromJson(value: String?): Progress =
            gson.fromJson(value, Progress::class.java)

    @TypeConverter
    fun slideListToJson(value: List<Slide>): String = gson.toJson(value)

    @TypeConverter
    fun slideListFromJson(value: String?): List<Slide> =
            gson.fromJson(value, Array<Slide>::class.java).toList()

    @TypeConverter
    fun stageThemeListToJson(value: List<StageTheme>): String = gson.toJson(value)

    @TypeConverter
    fun stageThemeListFromJson(value: String?): List<StageTheme> =
            gson.fromJson(value, Array<StageTheme>::class.java).toList()

    /**
     * Subclassing TypeToken keeps the type argument at runtime, so Gson gets the full type, not
     * the erased one.
     */
    private class StateTypeToken : TypeToken<Player2>()

    /**
     * Serves modelFromJson in the same way that StateTypeToken serves stateFromJson.
     */
    private class ModelTypeToken : TypeToken<LastVisitedStage>()
}
