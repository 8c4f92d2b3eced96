package app.learning

import bg.c_2

/**
 * Fields are mutable and map to the keys named in the annotations.
 */
data class Course(
    @c_2("icon")
    var icon: String,
    @c_2("id")
    var id: Int,
    @c_2("name")
    var name: String,
    @c_2("topics")
    var topics: List<Topic>,
    @c_2("version")
    var version: Int
)
