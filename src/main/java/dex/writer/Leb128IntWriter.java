/*
 * Writes ints as unsigned or signed LEB128 into a ByteSink and sizes the unsigned form.
 */
package dex.writer;

import dex.writer.output.ByteSink;

/**
 * LEB128 编码写入工具，每个字节保存七位数据，最高位表示后面是否还有字节。
 */
public final class Leb128IntWriter {

  /** 写入无符号 LEB128。 */
  public static void write(ByteSink sink, int value) {
    while (true) {
      int current = value;
      // The unsigned shift lets negative values end after five bytes; 300 writes 0xAC then 0x02.
      value >>>= 7;
      if (value == 0) {
        sink.write((byte)(current & 127));
        return;
      }

      sink.write((byte)(current & 127 | 128));
    }
  }


  /**
   * 写入有符号 LEB128，剩余的位只是符号扩展时结束。
   */
  public static void writeSigned(ByteSink sink, int val) {
    int remaining = val >> 7;
    int end = (val & 0x80000000) == 0 ? 0 : -1;
    boolean hasMore = true;

    //小端 符号位在最高字节
    while (hasMore) {
      // Stops only once the rest is pure sign and bit 6 of this byte agrees with it, so 64 needs
      // two bytes, 0xC0 0x00.
      hasMore = remaining != end || (remaining & 1) != ((val >> 6) & 1);
      sink.write((byte)(val & 127 | (hasMore ? 128 : 0)));
      val = remaining;
      remaining >>= 7;
    }
  }

  /** 无符号 LEB128 编码所需的字节数。 */
  public static int encodedSize(int val) {
    int remaining = val >>> 7;

    int count;
    // Values under 128, including 0, need 1 byte; 300 needs 2.
    for(count = 0; remaining != 0; count++) {
      remaining >>>= 7;
    }

    return count + 1;
  }
}
