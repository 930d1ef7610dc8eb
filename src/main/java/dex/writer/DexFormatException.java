/*
 * Final, message-only subtype of the context-carrying DEX base exception.
 */
package dex.writer;

public final class DexFormatException extends DexBaseException {

  public DexFormatException(String message) {
    super(message);
  }

}
