// Stand-in: kotlinx.coroutines.CoroutineScope under a shortened name.
package rc;

public interface b0_2 extends kotlinx.coroutines.CoroutineScope {
}
