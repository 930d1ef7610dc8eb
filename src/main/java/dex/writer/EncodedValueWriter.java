/*
 * Encodes a long into a ByteSink as an unsigned, signed or right-aligned encoded value. Each
 * method finds the fewest bytes needed, writes the header byte, then writes that many low bytes of
 * the value, shifted first in the right-aligned case.
 */
package dex.writer;

import dex.writer.output.ByteSink;

/**
 * 写入 DEX 编码值：先写一个头字节（低位为值类型，高三位为字节数减一），
 * 随后按小端顺序写入数值字节。
 */
public final class EncodedValueWriter {
    /** 写入无符号值，只保留必要的字节数。 */
    public static void write(ByteSink byteSink, int valueType, long value) {
        int bitCount = 64 - Long.numberOfLeadingZeros(value);
        if (bitCount == 0) {
            bitCount = 1;
        }

        int header = valueType;
        // Rounds bits up to whole bytes: 0x1234 has 13 bits, so 2 bytes and header type | 0x20,
        // while a negative value needs all 8.
        int byteCount = (bitCount + 7) >> 3;
        // Subtraction binds before the shift, so this is (byteCount - 1) << 5.
        header |= byteCount - 1 << 5;
        byteSink.write(header);

        while(byteCount > 0) {
            byteSink.write((byte)((int)value));
            value >>= 8;
            --byteCount;
        }

    }

    /** 写入有符号值，字节数包含符号位。 */
    public static void writeEncodedSigned(ByteSink byteSink, int valueType, long value) {
        // XOR with the sign smear turns negatives non-negative, and 65 - leadingZeros keeps one
        // sign bit, so -1 takes 1 byte and 128 takes 2.
        int leadingZeros = Long.numberOfLeadingZeros(value ^ value >> 63);
        int header = valueType;
        int byteCount = (65 - leadingZeros + 7) >> 3;
        header |= byteCount - 1 << 5;
        byteSink.write(header);

        while(byteCount > 0) {
            byteSink.write((byte)((int)value));
            value >>= 8;
            --byteCount;
        }

    }

    /** 去掉低位的零字节，只写入右对齐后的高位字节。 */
    public static void writeEncodedRightAligned(ByteSink byteSink, int valueType, long value) {
        int bitCount = 64 - Long.numberOfTrailingZeros(value);
        if (bitCount == 0) {
            bitCount = 1;
        }

        int header = valueType;
        int byteCount = (bitCount + 7) >> 3;
        // Moves the kept high bytes down; the sign fill from the arithmetic shift is never written
        // because only byteCount bytes go out.
        value >>= 64 - byteCount * 8;
        header |= byteCount - 1 << 5;
        byteSink.write(header);

        while(byteCount > 0) {
            byteSink.write((byte)((int)value));
            value >>= 8;
            --byteCount;
        }

    }
}
