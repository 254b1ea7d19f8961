package app.performance

/**
 * The code's name for Firebase Performance Monitoring (getInstance().newTrace(..) gives its Trace).
 */
typealias PerformanceMonitor = com.google.firebase.perf.FirebasePerformance
