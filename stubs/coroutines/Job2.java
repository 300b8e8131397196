// Stand-in: kotlinx.coroutines.Job under a placeholder name.
package coroutines;

public interface Job2 extends kotlinx.coroutines.Job {
}
