/*
 * Holds a flat float buffer sized to the product of its shape dimensions, and exposes the rank and
 * the size of each axis. An empty shape throws UnsupportedOperationException.
 */
package app.tensor

class FloatTensor(shape: IntArray) {
    private var size = shape.product()
    private var shape = shape
    var data: FloatArray = FloatArray(size)
        private set

    val rank: Int get() = shape.size

    fun reshape(shape: IntArray) {
        this.shape = shape
        val length = shape.product()
        // copyOf truncates or pads with zeros, so reshaping [2,3] to [2,4] keeps the six values
        // and appends two 0f.
        data = data.copyOf(length)
        this.size = length
    }

    fun dimensionAt(idx: Int): Int {
        return shape[idx]
    }

    companion object {
        private fun IntArray.product(): Int {
            return if (isEmpty()) {
                throw UnsupportedOperationException("Empty array can't be reduced.")
            } else {
                var last = this[0]
                for (i in 1..lastIndex) {
                    last *= this[i]
                }
                last
            }
        }
    }
}
