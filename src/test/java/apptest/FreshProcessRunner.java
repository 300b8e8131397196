/*
 * Gives each test method its own Robolectric class-loader configuration, so the app's classes, and
 * the static fields they hold, are loaded anew for every test instead of being shared.
 */
package apptest;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs each test in its own sandbox, like a new app process: the app's static state (the one
 * install referrer client, flags read once from preferences) starts afresh.
 */
public class FreshProcessRunner extends RobolectricTestRunner {
    public FreshProcessRunner(Class<?> testClass) throws InitializationError { super(testClass); }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The excluded name, "process." plus the method name, names no real class; it only makes
        // each method's configuration different, and a different configuration cannot reuse
        // another test's sandbox.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("process." + method.getName()).build();
    }
}
