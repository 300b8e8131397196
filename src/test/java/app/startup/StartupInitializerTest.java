/*
 * Tests StartupInitializer with four initializers: A has no dependencies, B depends on A, and C
 * and D depend on each other. It checks that dependencies are created before the component that
 * needs them, and that results are cached in the components map. It also checks that a dependency
 * cycle raises StartupException. Discovery from metadata must register only entries marked as
 * startup components, plus their dependencies. The created log and the singleton are reset before
 * each test so no state leaks between tests.
 */
package app.startup;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import androidx.startup.Initializer;
import androidx.startup.StartupException;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupInitializerTest {
    /**
     * Records the order of create calls across all initializers. It is static because the
     * initializers are built from their classes by StartupInitializer.
     */
    static final StringBuilder created = new StringBuilder();

    public static class A implements Initializer<String> {
        @Override public String create(Context context) { created.append("a"); return "a"; }
        @Override public List dependencies() { return emptyList(); }
    }

    public static class B implements Initializer<String> {
        @Override public String create(Context context) { created.append("b"); return "b"; }
        @Override public List dependencies() { return asList(A.class); }
    }

    /**
     * C and D name each other as dependencies, forming a cycle.
     */
    public static class C implements Initializer<String> {
        @Override public String create(Context context) { return "c"; }
        @Override public List dependencies() { return asList(D.class); }
    }

    public static class D implements Initializer<String> {
        @Override public String create(Context context) { return "d"; }
        @Override public List dependencies() { return asList(C.class); }
    }

    private StartupInitializer startup;

    @Before
    public void setUp() {
        created.setLength(0);
        // Clearing the singleton makes getInstance build a fresh one with no cached components.
        StartupInitializer.instance = null;
        startup = StartupInitializer.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void createsDependenciesFirstAndOnlyOnce() {
        // B needs A, so A is created first. The second call returns the cached value without
        // creating either again, leaving created as ab.
        assertEquals("b", startup.initializeComponent(B.class, new HashSet()));
        assertEquals("b", startup.initializeComponent(B.class, new HashSet()));
        assertEquals("ab", created.toString());
        assertEquals("a", startup.components.get(A.class));
    }

    @Test
    public void reportsACycle() {
        try {
            startup.initializeComponent(C.class, new HashSet());
            fail();
        } catch (StartupException e) {
            // The cycle message sits on the innermost cause, so the chain is walked to its end.
            Throwable cause = e;
            while (cause.getCause() != null) cause = cause.getCause();
            assertEquals("Cannot initialize " + C.class.getName() + ". Cycle detected.", cause.getMessage());
        }
    }

    @Test
    public void discoversOnlyComponentsMarkedInMetadata() {
        Bundle metadata = new Bundle();
        // Only the value androidx.startup marks an entry for discovery. C's value of other leaves
        // it out.
        metadata.putString(B.class.getName(), "androidx.startup");
        metadata.putString(C.class.getName(), "other");

        startup.discoverComponents(metadata);

        // A is registered because B depends on it, not because it appears in the metadata.
        assertTrue(startup.components.containsKey(A.class));
        assertTrue(startup.components.containsKey(B.class));
        assertFalse(startup.components.containsKey(C.class));
    }
}
