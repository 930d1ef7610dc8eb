/*
 * Runtime exception with appendable context text, created from a message alone.
 */
package dex.writer;

import dex.writer.output.DexContextException;

public class DexBaseException extends DexContextException {
  public DexBaseException(String message) {
    super(message);
  }

}
