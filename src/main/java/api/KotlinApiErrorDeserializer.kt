/*
 * Turns a JSON object into a KotlinApiError, keeping the "error" field as text whether the server
 * sends a plain string or a nested object.
 */
package api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class KotlinApiErrorDeserializer : JsonDeserializer<KotlinApiError> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): KotlinApiError {

        val errorElement = (json as JsonObject).get("error")
        // A nested object is kept as its compact JSON text rather than being mapped further.
        val error = if (errorElement.isJsonObject) {
            errorElement.asJsonObject.toString()
        } else {
            errorElement.asString
        }
        return KotlinApiError(error)
    }
}
