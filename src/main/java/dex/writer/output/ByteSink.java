/*
 * Single-method destination the encoders push each output byte into.
 */
package dex.writer.output;

public interface ByteSink {

  void write(int value);
}
