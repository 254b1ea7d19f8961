package money

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.RandomAccessFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowParcelFileDescriptor
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Stands in for the device's PDF renderer (the native pdfium library, which Robolectric lacks):
 * reads the document's page count and first MediaBox; rendering leaves the bitmap blank.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    private var text = ""

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        require(text.startsWith("%PDF")) { "not a PDF" }
    }

    @Implementation
    fun getPageCount(): Int = Regex("/Type\\s*/Page[^s]").findAll(text).count()

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page {
        require(index in 0 until getPageCount()) { "Invalid page index" }
        val box = Regex("/MediaBox\\s*\\[\\s*[\\d.]+\\s+[\\d.]+\\s+([\\d.]+)\\s+([\\d.]+)").find(text)
        pageSize = box?.let { it.groupValues[1].toDouble().toInt() to it.groupValues[2].toDouble().toInt() } ?: (612 to 792)
        return ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, null), ClassParameter.from(Int::class.javaPrimitiveType, index))
    }

    @Implementation
    fun close() {}

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        @Implementation
        protected fun __constructor__(renderer: PdfRenderer?, index: Int) {}

        @Implementation
        fun getWidth(): Int = pageSize.first

        @Implementation
        fun getHeight(): Int = pageSize.second

        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {}

        @Implementation
        fun close() {}
    }

    companion object {
        private var pageSize = 612 to 792
    }
}

/**
 * Closes the descriptor the renderer was given by closing its file: the framework's own close path
 * reaches into java.io.FileDescriptor, which the JVM keeps closed to the test's class path.
 */
@Implements(ParcelFileDescriptor::class)
class ShadowClosingParcelFileDescriptor : ShadowParcelFileDescriptor() {
    @Implementation
    public override fun close() {
        ReflectionHelpers.getField<RandomAccessFile>(this, "file").close()
    }
}
