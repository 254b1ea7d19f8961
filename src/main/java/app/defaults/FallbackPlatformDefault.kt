package app.defaults

/**
 * The default used when the platform offers none of its own.
 */
class FallbackPlatformDefault : PlatformDefault()
