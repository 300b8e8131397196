/*
 * An immutable holder for one report's file path, and nothing else.
 */
package app.errorlog;

/**
 * One stored error report; file is the path of its error_log_N.json file.
 */
public final class ErrorLogEntry {
    public final String file;

    public ErrorLogEntry(String file) {
        this.file = file;
    }
}
