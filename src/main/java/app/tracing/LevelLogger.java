/*
 * Binds a fixed level, stack flag and async flag to a c2_2 and forwards messages with up to three
 * arguments to its p method, filling unused slots with null.
 */
package app.tracing;

import app.tracing.c2_2;

public final class LevelLogger {
    public final boolean async;
    public final c2_2 logger;
    public final int level;
    public final boolean withStack;

    public LevelLogger(c2_2 logger, int level, boolean withStack, boolean async) {
        this.logger = logger;
        this.level = level;
        this.withStack = withStack;
        this.async = async;
    }

    public final void logMessage(String message) {
        logger.p(level, withStack, async, message, null, null, null);
    }

    public final void logWithArg(String key, Object v1) {
        logger.p(level, withStack, async, key, v1, null, null);
    }

    /**
     * The key comes last in this signature but is still passed to p first, before v1 and v2.
     */
    public final void logWithTwoArgs(Object v1, Object v2, String key) {
        logger.p(level, withStack, async, key, v1, v2, null);
    }

    public final void logWithThreeArgs(String key, Object v1, Object v2, Object v3) {
        logger.p(level, withStack, async, key, v1, v2, v3);
    }
}
