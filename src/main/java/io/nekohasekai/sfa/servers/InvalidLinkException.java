/*
 * Checked exception whose only state is the message passed to its constructor.
 */
package io.nekohasekai.sfa.servers;

public final class InvalidLinkException extends Exception {
   public static final int $stable = 8;

   public InvalidLinkException(String message) {
      super(message);
   }
}
