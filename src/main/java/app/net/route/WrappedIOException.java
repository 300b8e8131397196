/*
 * Unchecked wrapper that carries an IOException, kept in both a final and a reassignable field.
 */
package app.net.route;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
   public final IOException cause;
   public IOException error;

   public WrappedIOException(IOException cause) {
      super(cause);
      this.cause = cause;
      this.error = cause;
   }
}
