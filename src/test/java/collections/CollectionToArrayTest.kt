/*
 * Checks CollectionToArray against the collection toArray rules, including collections whose
 * declared size disagrees with what their iterator yields.
 */
package collections

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionToArrayTest {
  /** A collection whose size does not match what its iterator yields. */
  private fun sized(size: Int, vararg items: Any) = object : AbstractCollection<Any>() {
    override val size = size
    override fun iterator() = items.iterator()
  }

  @Test
  fun toArrayCopiesTheElements() {
    assertArrayEquals(arrayOf(1, 2, 3), CollectionToArray.toArray(listOf(1, 2, 3)))
    assertSame(CollectionToArray.EMPTY_ARRAY, CollectionToArray.toArray(emptyList<Any>()))
    // A collection sized 1 that yields three elements gives all three, and one sized 3 that yields
    // one gives an array of length 1, so the iterator decides the length, not size.
    assertArrayEquals(arrayOf(1, 2, 3), CollectionToArray.toArray(sized(1, 1, 2, 3)))
    assertArrayEquals(arrayOf(1), CollectionToArray.toArray(sized(3, 1)))
  }

  @Test
  fun toArrayFillsTheGivenArrayOrOneOfItsType() {
    val given = arrayOf<Any?>("x", "x", "x", "x")
    // The four-slot array is big enough, so it is filled in place and returned: 1, 2, then a null
    // marking the end, with the last "x" left untouched.
    assertSame(given, CollectionToArray.toArray(listOf(1, 2), given))
    assertArrayEquals(arrayOf(1, 2, null, "x"), given)

    @Suppress("UNCHECKED_CAST")
    val grown = CollectionToArray.toArray(listOf("p", "q"), arrayOfNulls<String>(1) as Array<Any?>)
    assertEquals(Array<String>::class.java, grown.javaClass)
    assertArrayEquals(arrayOf("p", "q"), grown)
  }
}
