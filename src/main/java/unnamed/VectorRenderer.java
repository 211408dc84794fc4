/*
 * Renders a tree of vector groups and paths onto a Canvas. drawGroup walks the tree depth first,
 * stacking each group's local matrix onto its parent's, then scales viewport coordinates to the
 * requested pixel size. Clip paths narrow the canvas clip. Full paths are optionally trimmed, then
 * filled and stroked with paints that are created on first use and reused. The Path, Matrix,
 * PathMeasure and Paint fields are shared scratch state, so one instance should not draw on two
 * threads at once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;

public final class VectorRenderer {
    public static final Matrix TEMP_MATRIX = new Matrix();
    /**
     * Scratch path rebuilt from each node's data and trimmed in place, still in viewport
     * coordinates.
     */
    public final Path nodePath;
    public Paint strokePaint;
    /**
     * Scratch path holding the node path after mapping by renderMatrix; this is what gets clipped,
     * filled or stroked.
     */
    public final Path renderPath;
    /**
     * Set for each path to the group's stacked matrix followed by the viewport-to-pixel scale.
     */
    public final Matrix renderMatrix;
    public PathMeasure pathMeasure;
    public float baseWidth;
    public final VectorGroup root;
    public float baseHeight;
    public Paint fillPaint;
    /**
     * Used as divisors for the pixel scale in drawGroup, so they need nonzero values before
     * drawing.
     */
    public float viewportWidth;
    public float viewportHeight;
    public int rootAlpha;
    public String rootName;
    public Boolean autoMirrored;
    /**
     * Name lookup filled while the copy constructor copies the group tree, with this renderer
     * added under rootName.
     */
    public final KeyedMap namedTargets;

    public VectorRenderer() {
        this.renderMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.autoMirrored = null;
        this.namedTargets = new KeyedMap(0);
        this.root = new VectorGroup();
        this.nodePath = new Path();
        this.renderPath = new Path();
    }

    /**
     * Maps rootAlpha from 0..255 to 0..1, so 255 gives 1.0.
     */
    public float getAlpha() {
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    /**
     * Truncates rather than rounds, and does not clamp: 0.5f stores 127.
     */
    public void setAlpha(float alpha) {
        setRootAlpha((int) (alpha * 255.0f));
    }

    public void setRootAlpha(int alpha) {
        this.rootAlpha = alpha;
    }

    /**
     * Fields are reset to defaults, then overwritten from copy. The group tree goes through
     * VectorGroup's copy constructor with this instance's map. Paints and the PathMeasure are not
     * copied; they are created lazily on first draw.
     */
    public VectorRenderer(VectorRenderer copy) {
        this.renderMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.autoMirrored = null;
        this.namedTargets = new KeyedMap(0);
        this.root = new VectorGroup(copy.root, this.namedTargets);
        this.nodePath = new Path(copy.nodePath);
        this.renderPath = new Path(copy.renderPath);
        this.baseWidth = copy.baseWidth;
        this.baseHeight = copy.baseHeight;
        this.viewportWidth = copy.viewportWidth;
        this.viewportHeight = copy.viewportHeight;
        this.rootAlpha = copy.rootAlpha;
        this.rootName = copy.rootName;
        String name = copy.rootName;
        if (name != null) {
            this.namedTargets.put(name, this);
        }
        this.autoMirrored = copy.autoMirrored;
    }

    /**
     * stackedMatrix becomes parentMatrix with localMatrix pre-concatenated, so child points pass
     * through the local transform first. save and restore bracket the loop, so a clip added by one
     * child limits its later siblings only until this group ends.
     */
    public final void drawGroup(VectorGroup group, Matrix parentMatrix, Canvas canvas, int w, int h) {
        Matrix matrix = group.stackedMatrix;
        ArrayList children = group.children;
        matrix.set(parentMatrix);
        matrix.preConcat(group.localMatrix);
        canvas.save();
        // Children draw in list order, so later ones paint over earlier ones.
        for (int j = 0; j < children.size(); j++) {
            VectorNode child = (VectorNode) children.get(j);
            if (child instanceof VectorGroup) {
                drawGroup((VectorGroup) child, matrix, canvas, w, h);
            } else if (child instanceof VectorPath) {
                VectorPath pathNode = (VectorPath) child;
                // For example, a 24x24 viewport drawn at 48x96 gives scaleX 2, scaleY 4 and
                // minScale 2.
                float width = w;
                float scaleX = width / this.viewportWidth;
                float height = h;
                float scaleY = height / this.viewportHeight;
                float minScale = Math.min(scaleX, scaleY);
                Matrix pathMatrix = this.renderMatrix;
                pathMatrix.set(matrix);
                pathMatrix.postScale(scaleX, scaleY);
                // Derives the area scale of the group matrix from two mapped unit vectors.
                float[] unitVectors = {0.0f, 1.0f, 1.0f, 0.0f};
                // mapVectors ignores translation, so only scale, rotation and skew count.
                matrix.mapVectors(unitVectors);
                // Under a uniform scale of 3, both lengths are 3 and the cross product is -9, so
                // matrixScale is 9/3 = 3. A matrix that collapses an axis gives 0.
                float firstLength = (float) Math.hypot(unitVectors[0], unitVectors[1]);
                float secondLength = (float) Math.hypot(unitVectors[2], unitVectors[3]);
                float crossProduct = (unitVectors[0] * unitVectors[3]) - (unitVectors[1] * unitVectors[2]);
                float maxLength = Math.max(firstLength, secondLength);
                float matrixScale = 0.0f;
                if (maxLength > 0.0f) {
                    matrixScale = Math.abs(crossProduct) / maxLength;
                }
                // A zero scale skips the node entirely, whether it is a clip or a drawn path.
                if (matrixScale != 0.0f) {
                    Path path = this.nodePath;
                    // The path is rebuilt from the node's data on every draw; null data leaves it
                    // empty.
                    path.reset();
                    PathParser.PathDataNode[] nodes = pathNode.nodes;
                    if (nodes != null) {
                        PathUtils.nodesToPath(nodes, path);
                    }
                    Path renderPath = this.renderPath;
                    renderPath.reset();
                    // Clip paths only narrow the canvas clip: fill type 0 means winding, any other
                    // value means even-odd.
                    if (pathNode instanceof VectorClipPath) {
                        if (pathNode.fillType == 0) {
                            renderPath.setFillType(Path.FillType.WINDING);
                        } else {
                            renderPath.setFillType(Path.FillType.EVEN_ODD);
                        }
                        renderPath.addPath(path, pathMatrix);
                        canvas.clipPath(renderPath);
                    } else {
                        VectorFullPath fullPath = (VectorFullPath) pathNode;
                        float trimStart = fullPath.trimStart;
                        float trimEnd = fullPath.trimEnd;
                        // Trimming runs only when the range differs from 0..1. With start 0.5, end
                        // 0.9 and offset 0.3, the wrapped values are 0.8 and about 0.2. Because
                        // start is greater than end, two segments are taken: 0.8L to L, then 0 to
                        // 0.2L. An end of exactly 1.0 wraps to 0 and goes through that same
                        // two-segment branch.
                        if (trimStart != 0.0f || trimEnd != 1.0f) {
                            float trimOffset = fullPath.trimOffset;
                            float start = (trimStart + trimOffset) % 1.0f;
                            float end = (trimEnd + trimOffset) % 1.0f;
                            PathMeasure pathMeasure = this.pathMeasure;
                            if (pathMeasure == null) {
                                PathMeasure newMeasure = new PathMeasure();
                                this.pathMeasure = newMeasure;
                                pathMeasure = newMeasure;
                            }
                            pathMeasure.setPath(path, false);
                            float length = pathMeasure.getLength();
                            float startDistance = start * length;
                            float endDistance = end * length;
                            // getSegment appends into path, so the untrimmed contents are cleared
                            // first; each segment starts with its own moveTo.
                            path.reset();
                            if (startDistance > endDistance) {
                                pathMeasure.getSegment(startDistance, length, path, true);
                                pathMeasure.getSegment(0.0f, endDistance, path, true);
                            } else {
                                pathMeasure.getSegment(startDistance, endDistance, path, true);
                            }
                            // Appends a zero-length relative line after the extracted segments,
                            // which leaves the visible shape unchanged.
                            path.rLineTo(0.0f, 0.0f);
                        }
                        renderPath.addPath(path, pathMatrix);
                        ColorSource fillColor = fullPath.fillColor;
                        Shader shader = (Shader) fillColor.shader;
                        // A fill is drawn only with a shader or a nonzero colour. Paint flag 1 is
                        // anti-aliasing.
                        if (shader != null || fillColor.color != 0) {
                            if (this.fillPaint == null) {
                                Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint fill = this.fillPaint;
                            Shader fillShader = (Shader) fillColor.shader;
                            // The shader's local matrix follows the path transform. Alpha is
                            // rounded, so a fillAlpha of 0.5 gives 128.
                            if (fillShader != null) {
                                fillShader.setLocalMatrix(pathMatrix);
                                fill.setShader(shader);
                                fill.setAlpha(Math.round(fullPath.fillAlpha * 255.0f));
                            } else {
                                fill.setShader(null);
                                fill.setAlpha(255);
                                int color = fillColor.color;
                                float alpha = fullPath.fillAlpha;
                                PorterDuff.Mode mode = TintedVectorDrawable.DEFAULT_TINT_MODE;
                                // Keeps the RGB and scales the colour's own alpha, truncating:
                                // 0x80FF0000 at 0.5 becomes 0x40FF0000.
                                fill.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                            }
                            // The paint is shared across paths, so the shader, alpha and filter
                            // are reset on every use.
                            fill.setColorFilter(null);
                            if (fullPath.fillType == 0) {
                                renderPath.setFillType(Path.FillType.WINDING);
                            } else {
                                renderPath.setFillType(Path.FillType.EVEN_ODD);
                            }
                            canvas.drawPath(renderPath, fill);
                        }
                        ColorSource strokeColor = fullPath.strokeColor;
                        Shader strokeShader = (Shader) strokeColor.shader;
                        if (strokeShader != null || strokeColor.color != 0) {
                            if (this.strokePaint == null) {
                                Paint paint = new Paint(1);
                                this.strokePaint = paint;
                                paint.setStyle(Paint.Style.STROKE);
                            }
                            Paint stroke = this.strokePaint;
                            // A null join or cap keeps whatever the shared paint had from an
                            // earlier path.
                            Paint.Join join = fullPath.strokeJoin;
                            if (join != null) {
                                stroke.setStrokeJoin(join);
                            }
                            Paint.Cap cap = fullPath.strokeCap;
                            if (cap != null) {
                                stroke.setStrokeCap(cap);
                            }
                            stroke.setStrokeMiter(fullPath.strokeMiter);
                            Shader localShader = (Shader) strokeColor.shader;
                            if (localShader != null) {
                                localShader.setLocalMatrix(pathMatrix);
                                stroke.setShader(strokeShader);
                                stroke.setAlpha(Math.round(fullPath.strokeAlpha * 255.0f));
                            } else {
                                stroke.setShader(null);
                                stroke.setAlpha(255);
                                int color = strokeColor.color;
                                float alpha = fullPath.strokeAlpha;
                                PorterDuff.Mode mode = TintedVectorDrawable.DEFAULT_TINT_MODE;
                                stroke.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                            }
                            stroke.setColorFilter(null);
                            // The path is already in pixels, so the width is scaled to match. A
                            // width of 2, with minScale 2 and matrixScale 3, strokes at 12 px.
                            stroke.setStrokeWidth(fullPath.strokeWidth * (minScale * matrixScale));
                            canvas.drawPath(renderPath, stroke);
                        }
                    }
                }
            }
        }
        canvas.restore();
    }
}
