/*
 * Wraps the configured brand, reports whether it is set, and encodes it with Utf8String into a
 * byte array.
 */
package dev.obradex.surf.serverbrandcustomizer.config;

import dev.obradex.surf.serverbrandcustomizer.buf.Utf8String;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

/**
 * The brand from config.yml, or null where it has none.
 */
public final class ServerbrandConfig {
  private final String customServerBrand;

  public ServerbrandConfig(final String customServerBrand) {
    this.customServerBrand = customServerBrand;
  }

  public boolean isCustomServerBrandSet() {
    // Null and empty both count as unset.
    return customServerBrand != null && !customServerBrand.isEmpty();
  }

  public byte[] getCustomServerBrandBytes() {
    final var buf = Unpooled.buffer();
    Utf8String.writeString(buf, customServerBrand);
    // Copies just the written bytes out of the buffer.
    return ByteBufUtil.getBytes(buf);
  }
}
