/*
 * Unit tests for the dex writer's encoders: the dex magic string per API level, LEB128 integers,
 * the encoded value header format and DexContextException's context lines. Encoders write into a
 * ByteSink one byte at a time. The Bytes sink keeps those bytes so each test can compare the whole
 * output at once.
 */
package dex.writer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dex.writer.output.DexContextException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class DexWriterTest {
  /** Collects what a writer sends, one byte per call. */
  private static final class Bytes implements dex.writer.output.ByteSink {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * ByteArrayOutputStream keeps only the low eight bits of value.
     */
    @Override public void write(int value) { out.write(value); }

    byte[] get() { return out.toByteArray(); }
  }

  /**
   * Narrows each int to a byte so expected bytes can be written as 0x80 to 0xff.
   */
  private static byte[] b(int... values) {
    byte[] r = new byte[values.length];
    for (int i = 0; i < values.length; i++) r[i] = (byte) values[i];
    return r;
  }

  @Test
  public void magicPicksVersionByApiLevel() {
    // The checked levels map 28 to 039, 26 and 27 to 038, 24 to 037 and 23 to 035.
    assertEquals("dex\n039\0", DexMagic.fromVersion(28));
    assertEquals("dex\n038\0", DexMagic.fromVersion(27));
    assertEquals("dex\n038\0", DexMagic.fromVersion(26));
    assertEquals("dex\n037\0", DexMagic.fromVersion(24));
    assertEquals("dex\n035\0", DexMagic.fromVersion(23));
  }

  @Test
  public void leb128IntUnsignedSignedAndSize() {
    Bytes s = new Bytes();
    Leb128IntWriter.write(s, 0);
    Leb128IntWriter.write(s, 127);
    Leb128IntWriter.write(s, 128);
    Leb128IntWriter.write(s, -1);
    // 128 becomes 0x80 0x01: seven zero bits with the continuation bit set, then the remaining 1.
    // Unsigned -1 is 0xFFFFFFFF, so it gives four 0xff bytes, then the last four bits as 0x0f.
    assertArrayEquals(b(0x00, 0x7f, 0x80, 0x01, 0xff, 0xff, 0xff, 0xff, 0x0f), s.get());

    Bytes signed = new Bytes();
    Leb128IntWriter.writeSigned(signed, 63);
    Leb128IntWriter.writeSigned(signed, 64);
    Leb128IntWriter.writeSigned(signed, -1);
    Leb128IntWriter.writeSigned(signed, -128);
    // In signed form, bit 6 of the last byte is the sign. So 63 fits in 0x3f, but 64 needs 0xc0
    // 0x00, and -128 becomes 0x80 then 0x7f.
    assertArrayEquals(b(0x3f, 0xc0, 0x00, 0x7f, 0x80, 0x7f), signed.get());

    assertEquals(1, Leb128IntWriter.encodedSize(0));
    assertEquals(1, Leb128IntWriter.encodedSize(127));
    assertEquals(2, Leb128IntWriter.encodedSize(128));
    assertEquals(5, Leb128IntWriter.encodedSize(-1));
  }

  @Test
  public void encodedValuesCarryTypeAndByteCountInHeader() {
    Bytes s = new Bytes();
    EncodedValueWriter.write(s, 0x04, 0x1234L);
    EncodedValueWriter.write(s, 0x06, 0L);
    // The header byte is (byte count - 1) << 5 | type. 0x1234 takes two bytes, giving header 0x24,
    // then 0x34 0x12 low byte first. Zero still takes one byte.
    assertArrayEquals(b(0x24, 0x34, 0x12, 0x06, 0x00), s.get());

    Bytes signed = new Bytes();
    EncodedValueWriter.writeEncodedSigned(signed, 0x04, 127L);
    EncodedValueWriter.writeEncodedSigned(signed, 0x04, 128L);
    EncodedValueWriter.writeEncodedSigned(signed, 0x04, -1L);
    // Signed values keep the top bit as the sign, so 128 needs two bytes (0x80 0x00) while -1 fits
    // in the single byte 0xff.
    assertArrayEquals(b(0x04, 0x7f, 0x24, 0x80, 0x00, 0x04, 0xff), signed.get());

    Bytes aligned = new Bytes();
    EncodedValueWriter.writeEncodedRightAligned(aligned, 0x11, 0x3FF0000000000000L);
    // Trailing zero bytes are dropped and the top bytes kept, written low first as 0xf0 0x3f. The
    // header for two bytes of type 0x11 is (1 << 5) | 0x11 = 0x31.
    assertArrayEquals(b(0x31, 0xf0, 0x3f), aligned.get());
  }

  @Test
  public void contextLinesAreCopiedReusedAndPrintedAfterTheTrace() {
    DexContextException first = DexContextException.withContext(new IllegalStateException("boom"), "in method a");
    assertEquals("boom", first.getMessage());
    // Wrapping a DexContextException again returns the same instance and appends the line. A line
    // that already ends in a newline gets no second one.
    assertSame(first, DexContextException.withContext(first, "in class B\n"));
    assertEquals("in method a\nin class B\n", first.getContext());

    // The constructor copies the cause's context, so later appends to copy leave first unchanged.
    DexContextException copy = new DexContextException("outer", first);
    copy.appendContext("in file c");
    assertEquals("in method a\nin class B\n", first.getContext());
    assertEquals("in method a\nin class B\nin file c\n", copy.getContext());
    assertEquals("", new DexFormatException("bad").getContext());

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    copy.printStackTrace(new PrintStream(out, true));
    String printed = out.toString();
    // The context lines are printed after the stack trace, which contains this test's frame.
    assertTrue(printed.indexOf("in file c") > printed.indexOf("DexWriterTest"));
  }
}
