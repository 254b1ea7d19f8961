package app.defaults

/**
 * What a platform gives when nothing more specific is set.
 */
open class PlatformDefault
