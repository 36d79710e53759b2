/*
 * Turns a view hierarchy into text and pixels for inspection. dump walks the tree depth-first and
 * writes one line per view, indented two spaces per level, with its class, id name, position,
 * size, visibility and any TextView text. render draws a view into a bitmap of its current size,
 * writePng saves that bitmap, and distinctColors counts its colours so a caller can flag a blank
 * screen.
 */
package com.ixleria.newglish;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/** Helpers for the "start" run: dump a view hierarchy as text, render a view to PNG. */
public final class ViewTree {
    private ViewTree() {}

    public static String dump(View root) {
        StringBuilder sb = new StringBuilder();
        dump(root, 0, sb);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getName());
        // Views without an id get no id part, which keeps the dump short for anonymous layout
        // containers.
        if (v.getId() != View.NO_ID) {
            sb.append(" id=").append(idName(v));
        }
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        // Only non-visible views are marked, so a line with no flag means VISIBLE.
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        if (v instanceof TextView) {
            sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, sb);
            }
        }
    }

    /**
     * Gives the id as package:id/name, falling back to the hex value when the id is not a
     * resource, such as one generated at runtime.
     */
    private static String idName(View v) {
        try {
            Resources r = v.getResources();
            return r.getResourcePackageName(v.getId()) + ":id/" + r.getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    /** Draws the view into an ARGB bitmap (needs @GraphicsMode(NATIVE) for real pixels). */
    public static Bitmap render(View v) {
        // The bitmap takes the view's laid-out size, so a view never measured has zero width or
        // height, which createBitmap rejects.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        return bmp;
    }

    public static void writePng(Bitmap bmp, File file) throws IOException {
        // Creates any missing folders; the absolute path gives a bare file name a parent.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false, so this turns that result into an
            // exception.
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Bitmap.compress failed");
            }
        }
    }

    /** Number of distinct colours (capped), a cheap "is it blank" check. */
    public static int distinctColors(Bitmap bmp, int cap) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        Set<Integer> seen = new HashSet<>();
        for (int p : px) {
            seen.add(p);
            // Stops once cap colours are seen, so the result never exceeds cap: with cap 64, a
            // busy screen gives 64 and a one-colour screen gives 1.
            if (seen.size() >= cap) break;
        }
        return seen.size();
    }
}
