/*
 * Opens and closes androidx trace sections and cuts long names to fit. As an AutoCloseable, it
 * lets try-with-resources end a section begun by start.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.tracing.Trace;

// Wrapper around androidx Trace that shortens long section names.
public final class TraceSection implements AutoCloseable {

    private TraceSection(String sectionName) {
        beginSection(sectionName);
    }

    public static void beginSection(@NonNull String sectionName) {
        Trace.beginSection(truncateName(sectionName));
    }

    /**
     * The same name and cookie must be passed to endAsyncSection to close this section.
     */
    public static void beginAsyncSection(String methodName, int cookie) {
        Trace.beginAsyncSection(truncateName(methodName), cookie);
    }

    /**
     * Names shorter than 124 chars pass through; a 200-char name becomes its first 124 chars plus
     * three dots, 127 in total.
     */
    private static String truncateName(@NonNull String sectionName) {
        // Trace section names must be 127 chars or less.
        return (sectionName.length() < 124) ? sectionName : (sectionName.substring(0, 124) + "...");
    }

    public static void endSection() {
        Trace.endSection();
    }

    public static void endAsyncSection(String methodName, int cookie) {
        Trace.endAsyncSection(truncateName(methodName), cookie);
    }

    // Use with try (TraceSection traceSection = TraceSection.start("name")) {...}
    public static TraceSection start(String section) {
        return new TraceSection(section);
    }

    @Override
    public void close() {
        // Ends the most recent synchronous section on this thread, so sections must close in
        // reverse order of opening.
        endSection();
    }
}
