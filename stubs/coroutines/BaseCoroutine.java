// Stand-in: kotlinx.coroutines.Job under a placeholder name.
package coroutines;

public interface BaseCoroutine extends kotlinx.coroutines.Job {
}
