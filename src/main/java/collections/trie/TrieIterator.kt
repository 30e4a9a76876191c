/*
 * Walks a 32-way trie in both directions, using five index bits per level. The buffer caches the
 * nodes from the root down to the current leaf, and fillPath refills only the levels that an index
 * step crosses.
 */
package collections.trie

internal class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var height: Int
) :
    AbstractTrieIterator<E>(index, size) {
    private var buffer: Array<Any?> = arrayOfNulls(height)
    private var atEnd: Boolean = index == size

    private fun currentValue(): E = (buffer[height - 1] as Array<E>)[index and 0x1f]

    init {
        buffer[0] = root
        // At the end position the path is built for the last element, so the first previous() call
        // finds it without a refill.
        val idx = if (atEnd) index - 1 else index
        fillPath(idx, 1)
    }

    private fun fillPath(index: kotlin.Int, level: kotlin.Int) {
        var shift = (height - level) * 5
        for (i in level until height) {
            buffer[i] = (buffer[i - 1] as Array<Any?>)[index shr shift and 0x1f]
            shift -= 5
        }
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val res = currentValue()
        index++
        if(index == size) {
            atEnd = true
            return res
        }
        // Every five trailing zero bits mean one more level has wrapped. Going from 31 to 32 gives
        // diff 1 and refills only the leaf; going from 1023 to 1024 gives diff 2.
        var diff = index.countTrailingZeroBits() / 5
        if (diff > 0) {
            fillPath(index, height - 1 - diff + 1)
        }
        return res
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (atEnd) {
            atEnd = false
            return currentValue()
        }
        val diff = ((index + 1).countTrailingZeroBits()) / 5
        if (diff > 0) {
            fillPath(index, height - 1 - diff + 1)
        }
        return currentValue()
    }
}
