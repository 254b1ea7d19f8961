package evv

import org.junit.Test

class EvvotraSessionTest : EvvotraSupport() {

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        startEvvotra()
        var last: Any? = null
        repeat(60) {
            advance(200); Thread.sleep(50)
            val s = step?.javaClass?.simpleName
            if (s != last) { println("STEP: $s"); last = s }
        }
        println("NEXT: " + org.robolectric.Shadows.shadowOf(evvotra).nextStartedActivity)
    }
}
