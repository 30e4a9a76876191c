/*
 * Builds the File for a directory named image_cache under a given base directory. The relative
 * name is first checked for a root prefix: a leading separator, a double-separator network prefix,
 * or a drive colon before a separator or at the end. Only when no root is found is the name joined
 * onto the base path.
 */
package app.imagecache;

import java.io.File;

import runtime.Intrinsics;

import strings.DebugFlags;

import ui.text.layout.LayoutHelpers;

public class ImageCachePaths extends LayoutHelpers {
    /** Resolves the "image_cache" directory against {@code file} unless its path is rooted. */
    public static final File imageCacheDir(File file) {
        File cacheDir = new File("image_cache");
        String path = cacheDir.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        int separatorIndex = DebugFlags.indexOf(path, File.separatorChar, 0, false, 4);
        int rootLength;
        if (separatorIndex == 0) {
            if (path.length() <= 1 || path.charAt(1) != File.separatorChar) {
                rootLength = 1;
            } else {
                int serverEnd = DebugFlags.indexOf(path, File.separatorChar, 2, false, 4);
                if (serverEnd < 0) {
                    rootLength = 1;
                } else {
                    int shareEnd = DebugFlags.indexOf(path, File.separatorChar, serverEnd + 1, false, 4);
                    rootLength = shareEnd >= 0 ? shareEnd + 1 : path.length();
                }
            }
        } else if (separatorIndex <= 0 || path.charAt(separatorIndex - 1) != ':') {
            rootLength = separatorIndex == -1 && DebugFlags.endsWith(path, ':') ? path.length() : 0;
        } else {
            rootLength = separatorIndex + 1;
        }
        // For the name used here no separator or colon occurs, so rootLength ends at 0 and the
        // base is joined in. A base of /data/app gives /data/app/image_cache, a base of /data/
        // gives /data/image_cache, and an empty base gives image_cache.
        if (rootLength <= 0) {
            String base = file.toString();
            Intrinsics.checkNotNullExpressionValue(base, "toString(...)");
            if ((base.length() == 0) || DebugFlags.endsWith(base, File.separatorChar)) {
                cacheDir = new File(base + cacheDir);
            } else {
                cacheDir = new File(base + File.separatorChar + cacheDir);
            }
        }
        return cacheDir;
    }
}
