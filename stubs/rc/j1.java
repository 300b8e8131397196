// Stand-in: kotlinx.coroutines.Job under a shortened name.
package rc;

public interface j1 extends kotlinx.coroutines.Job {
}
