/*
 * Copies a collection's elements into an array, either a fresh untyped one or a caller-supplied
 * one. The copy loop trusts the iterator rather than the reported size, so a collection that
 * changes during iteration still gets every element it yields. The array grows by about 1.5x when
 * more elements arrive than expected, and is trimmed when fewer do. The object also supplies a
 * default value from the service holder's list and accepts URL load and save calls without acting
 * on them.
 */
package collections

import app.tracing.DefaultsProvider
import net.Url
import net.UrlHandler
import services.ServiceHolder

object CollectionToArray : DefaultsProvider, UrlHandler {
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    override fun provide(): Any? {
        return ServiceHolder.instance.service().list()
    }

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        // The size is only the starting capacity; the loop below stops only when the iterator runs
        // out.
        val size: Int = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val iterator: Iterator<*> = collection.iterator()
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }
        var result: Array<Any?> = arrayOfNulls<Any>(size)
        var index = 0

        while (true) {
            result[index++] = iterator.next()
            if (index >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Grow by about 1.5x, capped just below Int.MAX_VALUE.
                val newSize = 3 * index + 1
                // Example: at index 10, 31 ushr 1 gives 15. If 3 * index + 1 overflows, grown can
                // fall to index or below, and the cap applies instead.
                var grown = newSize ushr 1
                if (grown <= index) {
                    if (index >= 2147483645) throw OutOfMemoryError()
                    grown = 2147483645
                }
                result = result.copyOf(grown)
            } else if (!iterator.hasNext()) {
                // The iterator gave fewer elements than size reported, so the copy is cut to the
                // number actually filled.
                return result.copyOf(index)
            }
        }
    }

    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size: Int = collection.size
        if (size == 0) {
            // An empty collection still writes null into slot 0, marking where the contents end.
            if (array.size > 0) array[0] = null
            return array
        }
        val iterator: Iterator<*> = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) array[0] = null
            return array
        }
        // The caller's array is reused when it can hold size elements; otherwise a new array of
        // the same component type is made by reflection.
        var result: Array<Any?> = if (size <= array.size) array else {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var index = 0

        while (true) {
            result[index++] = iterator.next()
            if (index >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Grow by about 1.5x, capped just below Int.MAX_VALUE.
                val newSize = 3 * index + 1
                var grown = newSize ushr 1
                if (grown <= index) {
                    if (index >= 2147483645) throw OutOfMemoryError()
                    grown = 2147483645
                }
                result = result.copyOf(grown)
            } else if (!iterator.hasNext()) {
                return if (result === array) {
                    // The caller's array had room to spare, so a null after the last element marks
                    // the end.
                    array[index] = null
                    array
                } else {
                    result.copyOf(index)
                }
            }
        }
    }

    // Intentionally does nothing.
    override fun load(url: Url) {
    }

    // Intentionally does nothing.
    override fun save(url: Url, values: List<*>) {
    }
}
