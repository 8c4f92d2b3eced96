/*
 * Holds five HTTP status codes as private constants and exposes each one through its own getter,
 * so callers read values such as 403 only by calling these methods.
 */
package app.logging2

object HttpStatus {
    private const val OK = 200
    private const val BAD_REQUEST = 400
    private const val UNAUTHORIZED = 401
    private const val FORBIDDEN = 403
    private const val INTERNAL_ERROR = 500

    fun getForbidden(): Int {
        return FORBIDDEN
    }

    fun getBadRequest(): Int {
        return BAD_REQUEST
    }

    fun getOk(): Int {
        return OK
    }

    fun getUnauthorized(): Int {
        return UNAUTHORIZED
    }

    fun getInternalError(): Int {
        return INTERNAL_ERROR
    }
}
