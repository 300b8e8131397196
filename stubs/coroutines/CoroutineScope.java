// Stand-in: kotlinx.coroutines.CoroutineScope under a placeholder name.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
