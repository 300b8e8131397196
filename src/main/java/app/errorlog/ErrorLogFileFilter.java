/*
 * Accepts only file names made of the prefix error_log_, one or more digits and a json ending,
 * whatever the directory; it picks error log files out of a directory listing.
 */
package app.errorlog;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class ErrorLogFileFilter implements FilenameFilter {

    public static final ErrorLogFileFilter INSTANCE = new ErrorLogFileFilter();

    @Override
    public final boolean accept(File dir, String name) {
        return Pattern.compile(String.format("^%s[0-9]+.json$", "error_log_")).matcher(name).matches();
    }
}
