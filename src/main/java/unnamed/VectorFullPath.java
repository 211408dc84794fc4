package unnamed;

import android.graphics.Paint;

/** Stands for VectorDrawableCompat's VFullPath: a filled and stroked, optionally trimmed path. */
public class VectorFullPath extends VectorPath {
    public ColorSource fillColor = new ColorSource(null, 0);
    public ColorSource strokeColor = new ColorSource(null, 0);
    public float fillAlpha = 1.0f;
    public float strokeAlpha = 1.0f;
    public float strokeWidth = 0.0f;
    public float strokeMiter = 4.0f;
    public Paint.Cap strokeCap = Paint.Cap.BUTT;
    public Paint.Join strokeJoin = Paint.Join.MITER;
    public float trimStart = 0.0f;
    public float trimEnd = 1.0f;
    public float trimOffset = 0.0f;

    public VectorFullPath() {
    }

    public VectorFullPath(VectorFullPath copy) {
        super(copy);
        this.fillColor = copy.fillColor;
        this.strokeColor = copy.strokeColor;
        this.fillAlpha = copy.fillAlpha;
        this.strokeAlpha = copy.strokeAlpha;
        this.strokeWidth = copy.strokeWidth;
        this.strokeMiter = copy.strokeMiter;
        this.strokeCap = copy.strokeCap;
        this.strokeJoin = copy.strokeJoin;
        this.trimStart = copy.trimStart;
        this.trimEnd = copy.trimEnd;
        this.trimOffset = copy.trimOffset;
    }
}
