package dex.writer;

/**
 * 按版本号生成 DEX 文件头中的 magic 字符串，格式为 {@code "dex\n" + 三位版本 + "\0"}。
 */
public final class DexMagic {
  public static String fromVersion(int version) {
    String dexVersion;
    if (version >= 28) {
      dexVersion = "039";
    } else if (version >= 26) {
      dexVersion = "038";
    } else if (version >= 24) {
      dexVersion = "037";
    } else {
      dexVersion = "035";
    }

    return "dex\n" + dexVersion + "\u0000";
  }

}
