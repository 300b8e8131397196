// Stand-in: kotlinx.coroutines.Job under a placeholder name.
package coroutines;

public interface LaunchedJob extends kotlinx.coroutines.Job {
}
