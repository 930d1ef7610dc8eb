package dex.writer;

/**
 * 按版本号生成 DEX 文件头中的 magic 字符串，格式为 {@code "dex\n" + 三位版本 + "\0"}。
 */
public final class DexMagic {
  public static String fromVersion(int version) {
    String str;
    if (version >= 28) {
      str = "039";
    } else if (version >= 28) {
      str =  "039";
    } else if (version >= 26) {
      str = "038";
    } else if (version >= 24) {
      str = "037";
    } else {
      str =  "035";
    }

    return "dex\n" + str + "\u0000";
  }

}
