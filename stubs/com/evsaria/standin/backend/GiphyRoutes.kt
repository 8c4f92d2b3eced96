/*
 * Stands in for Giphy's trending and search API (GiphyApiService), which the app reaches at the
 * base URL of the setting evsaria.giphy.url: point it at "<BackendStandIn.url>/giphy/". Answers
 * from the images kept here, in Giphy's JSON shape ({"data": [{id, title, images.fixed_width.url}]}),
 * per type (gifs or stickers); search matches the title, and limit caps the answer.
 */
package com.evsaria.standin.backend

class GiphyRoutes private constructor(private val s: BackendStandIn) {

    class Image(val id: String, val type: String, val title: String)

    /** The images answered, in order. */
    val images = mutableListOf(
        Image("g1", "gifs", "happy dance"), Image("g2", "gifs", "winner trophy"), Image("g3", "gifs", "thumbs up"),
        Image("s1", "stickers", "happy star"), Image("s2", "stickers", "trophy"),
    )

    private fun register() {
        s.route("GET", "/giphy/v1/{type}/trending") { c -> Reply(200, BackendStandIn.toJson(page(c, of(c)))) }
        s.route("GET", "/giphy/v1/{type}/search") { c ->
            val q = c.query["q"].orEmpty().trim()
            Reply(200, BackendStandIn.toJson(page(c, of(c).filter { q.split(' ').all { w -> it.title.contains(w, true) } })))
        }
    }

    private fun of(c: Call): List<Image> {
        if (c.query["api_key"].isNullOrBlank()) throw Refusal(401, "No API key")
        return images.filter { it.type == c.param("type") }
    }

    private fun page(c: Call, list: List<Image>) = mapOf(
        "data" to list.take(c.query["limit"]?.toIntOrNull() ?: 25).map {
            mapOf("id" to it.id, "title" to it.title, "type" to it.type,
                "images" to mapOf("fixed_width" to mapOf("url" to "${s.url}/giphy/media/${it.id}.gif")))
        },
        "pagination" to mapOf("count" to list.size, "offset" to 0),
    )

    companion object {
        private val byStandIn = java.util.concurrent.ConcurrentHashMap<BackendStandIn, GiphyRoutes>()

        fun register(s: BackendStandIn) {
            byStandIn[s] = GiphyRoutes(s).also { it.register() }
        }

        fun of(s: BackendStandIn): GiphyRoutes = byStandIn.getValue(s)
    }
}
