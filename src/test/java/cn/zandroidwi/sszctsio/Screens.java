/*
 * Test helpers that turn an activity's laid-out decor view into a PNG file and into an indented
 * text listing of its views. capture draws the decor view into an ARGB bitmap of the same size and
 * writes it out. viewTree walks the hierarchy depth first, writing one line per view.
 */
package cn.zandroidwi.sszctsio;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helpers: render an activity's decor view to PNG and dump the view tree. */
public final class Screens {
  /**
   * Only static helpers; no instances.
   */
  private Screens() {}

  /**
   * Needs a laid-out decor view: a zero width or height throws rather than creating an empty
   * bitmap. Parent directories of out are created as needed, and out itself is returned.
   */
  public static File capture(Activity activity, File out) throws IOException {
    View decor = activity.getWindow().getDecorView();
    int w = decor.getWidth(), h = decor.getHeight();
    if (w == 0 || h == 0) throw new IllegalStateException("decor view not laid out: " + w + "x" + h);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    out.getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      // compress reports failure by returning false, which becomes an IOException here.
      if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) throw new IOException("compress failed");
    }
    return out;
  }

  public static String viewTree(View root) {
    StringBuilder sb = new StringBuilder();
    dump(root, 0, sb);
    return sb.toString();
  }

  /**
   * Appends v and then its children in order, each line indented two spaces per level. For
   * example, a TextView two levels down prints as "    android.widget.TextView #title [0,0 100x40]
   * "Hi"". Bounds are left and top within the parent, then width x height.
   */
  private static void dump(View v, int depth, StringBuilder sb) {
    sb.append("  ".repeat(depth)).append(v.getClass().getName());
    if (v.getId() != View.NO_ID) {
      // Ids with no resource entry, such as ones made at runtime, throw here and are printed as
      // hex instead.
      try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
      catch (RuntimeException e) { sb.append(" #0x").append(Integer.toHexString(v.getId())); }
    }
    sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
        .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    if (v.getVisibility() != View.VISIBLE) sb.append(" (not visible)");
    if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
    sb.append('\n');
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
    }
  }
}
