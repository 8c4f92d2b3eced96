package app.defaults

/**
 * An empty class with no members or state.
 */
class Defaults
