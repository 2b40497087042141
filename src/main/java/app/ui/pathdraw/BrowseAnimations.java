package app.ui.pathdraw;

import android.graphics.Matrix;
import android.graphics.Path;
import android.util.PathParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Path data helpers of PathDrawable: SVG-style path data (as in vector drawables) to a Path, and
 * unscaled paths scaled to a new size.
 */
final class BrowseAnimations {
    private BrowseAnimations() {
    }

    /** The path the data describes (Android's own vector-drawable path parser). */
    static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    /** New paths: each source path scaled by ratioX and ratioY from the origin; the sources stay as they are. */
    static List<Path> scalePaths(float ratioX, float ratioY, List<Path> source, List<String> pathNames) {
        Matrix matrix = new Matrix();
        matrix.setScale(ratioX, ratioY);
        List<Path> scaled = new ArrayList<>(source.size());
        for (Path path : source) {
            Path copy = new Path();
            path.transform(matrix, copy);
            scaled.add(copy);
        }
        return scaled;
    }
}
