package dev.obradex.surf.serverbrandcustomizer.buf;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.EncoderException;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

/**
 * Utility methods for writing UTF8 strings (and VarInts) to Minecraft packet
 * buffers.
 */
public final class Utf8String {

  /**
   * Private constructor to prevent instantiation.
   */
  private Utf8String() {
    throw new UnsupportedOperationException("This class cannot be instantiated");
  }

  /**
   * Writes a UTF-8 string to the ByteBuf with a maximum encoded length of 32767
   * bytes.
   * This method converts the input string to UTF-8 bytes and writes the length of
   * the UTF bytes
   * as a VarInt, followed by the byte data. Throws an exception if the encoded
   * string is too large.
   *
   * @param buf    The ByteBuf to write to.
   * @param string The string to be written.
   */
  public static void writeString(final ByteBuf buf, final String string) {
    writeString(buf, string, 32767); // MAX_STRING_LENGTH in bytes
  }

  /**
   * Writes a UTF-8 string to the ByteBuf with a custom maximum length.
   * This method converts the input string to UTF-8 bytes and writes the length of
   * the UTF byte data
   * as a VarInt, followed by the byte data. It also includes a check for the
   * encoded string size.
   *
   * @param buf    The ByteBuf to write to.
   * @param string The string to be written.
   * @param len    The maximum allowed length of the string in bytes.
   */
  public static void writeString(final ByteBuf buf, final @NotNull String string, final int len) {
    final byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
    // The limit applies to UTF-8 bytes, not chars. Each non-ASCII char can use 2 to 4 bytes.
    if (utf8.length > len) {
      throw new EncoderException("String too big (was " + utf8.length + " bytes encoded, max " + len + ")");
    } else {
      // The length prefix must come before the bytes so the reader knows how many bytes to take.
      writeVarInt(buf, utf8.length);
      buf.writeBytes(utf8);
    }
  }

  /**
   * Writes an integer to the ByteBuf as a VarInt (variable-length integer).
   * This method optimizes for different integer sizes to minimize the number of
   * bytes used.
   *
   * @param buf The ByteBuf to write to.
   * @param val The integer value to be written as a VarInt.
   */
  public static void writeVarInt(final ByteBuf buf, final int val) {
    // Each branch tests whether the value fits in 7, 14, 21 or 28 bits. Negative values have the
    // sign bit set, so they always take the five-byte branch.
    if ((val & 0xFFFFFF80) == 0) {
      buf.writeByte(val);
    } else if ((val & 0xFFFFC000) == 0) {
      // Low 7 bits go first with the continuation bit 0x80 set, then the rest. For example, 300
      // (0x12C) becomes 0xAC then 0x02.
      final int w = (val & 0x7F | 0x80) << 8 | (val >>> 7);
      buf.writeShort(w);
    } else if ((val & 0xFFE00000) == 0) {
      final int w = (val & 0x7F | 0x80) << 16 | ((val >>> 7) & 0x7F | 0x80) << 8 | (val >>> 14);
      buf.writeMedium(w);
    } else if ((val & 0xF0000000) == 0) {
      final int w = (val & 0x7F | 0x80) << 24 | ((val >>> 7) & 0x7F | 0x80) << 16 | ((val >>> 14) & 0x7F | 0x80) << 8
          | (val >>> 21);
      buf.writeInt(w);
    } else {
      final int w = (val & 0x7F | 0x80) << 24 | (val >>> 7 & 0x7F | 0x80) << 16 | ((val >>> 14) & 0x7F | 0x80) << 8
          | ((val >>> 21) & 0x7F | 0x80);
      buf.writeInt(w);
      // The unsigned shift leaves at most 4 bits, so -1 ends with 0x0F and no continuation bit.
      buf.writeByte(val >>> 28);
    }
  }

}
