// Stand-in: kotlinx.coroutines.CoroutineScope under a placeholder name.
package coroutines;

public interface CoScope extends kotlinx.coroutines.CoroutineScope {
}
