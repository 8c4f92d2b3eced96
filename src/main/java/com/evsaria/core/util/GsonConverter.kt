/*
 * Converts one type, and lists of it, to and from JSON; list parsing reads a listClazz array and
 * then copies it into a List.
 */
package com.evsaria.core.util

import com.evsaria.core.util.extensions.toJson
import com.google.gson.Gson
import kotlin.reflect.KClass

abstract class GsonConverter<T : Any>(private val clazz: KClass<T>, private val listClazz: KClass<Array<T>>) {

    fun toJson(o: T?) = o.toJson()

    fun toJsonList(list: List<T>?) = list.toJson()

    fun fromJson2(json: String) = Gson().fromJson(json, clazz.java)

    fun fromJsonList(json: String) = Gson().fromJson(json, listClazz.java).toList()
}
