/*
 * Stores one path command letter with its numeric parameters, and turns elliptical arcs into cubic
 * Bézier curves on an Android Path. arcTo first maps the arc into a space where the ellipse is a
 * unit circle. There it finds the center and the start and sweep angles. It then maps points back
 * into path space and appends one curve for each slice of at most 45 degrees.
 */
package unnamed;

import android.graphics.Path;

public final class PathDataNode {
    public final float[] params;
    public char command;

    public PathDataNode(char c, float[] params) {
        this.command = c;
        this.params = params;
    }

    public PathDataNode(PathDataNode pathDataNode) {
        this.command = pathDataNode.command;
        float[] source = pathDataNode.params;
        this.params = ArrayCopies.copyOf(source, source.length);
    }

    // Appends an elliptical arc to the path as a series of cubic Bezier segments.
    public static void arcTo(Path path, float fromX, float fromY, float toX, float toY, float radiusX, float radiusY,
            float rotation, boolean largeArc, boolean sweep) {
        double rotationRadians = Math.toRadians(rotation);
        double cos = Math.cos(rotationRadians);
        double sin = Math.sin(rotationRadians);
        double x = fromX;
        double y = fromY;
        double rx = radiusX;
        // Endpoints are rotated by minus the rotation and divided by the radii, which turns the
        // ellipse into a unit circle.
        double startX = (y * sin + x * cos) / rx;
        double ry = radiusY;
        double startY = (y * cos + -fromX * sin) / ry;
        double endYValue = toY;
        double endX = (endYValue * sin + toX * cos) / rx;
        double endY = (endYValue * cos + -toX * sin) / ry;
        double deltaX = startX - endX;
        double deltaY = startY - endY;
        double midX = (startX + endX) / 2.0;
        double midY = (startY + endY) / 2.0;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Endpoints that coincide draw nothing.
        if (distanceSquared == 0.0) {
            return;
        }
        // Multiplying scale by the perpendicular (−deltaY, deltaX), whose length is the chord
        // length d, puts the center sqrt(1 − d²/4) from the chord midpoint. The value goes
        // negative once d exceeds the unit circle's diameter of 2.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            // The radii cannot reach the end point: enlarge them and retry.
            float adjust = (float) (Math.sqrt(distanceSquared) / 1.99999);
            // For example, d = 4 gives adjust ≈ 2.00001, so the new unit-space chord is just under
            // 2 and the retry finds a center.
            arcTo(path, fromX, fromY, toX, toY, radiusX * adjust, adjust * radiusY, rotation, largeArc, sweep);
            return;
        }
        double scale = Math.sqrt(discriminant);
        double scaledDeltaX = deltaX * scale;
        double scaledDeltaY = scale * deltaY;
        double centerX;
        double centerY;
        // The two flags pick which of the two candidate centers, one on each side of the chord, is
        // used.
        if (largeArc == sweep) {
            centerX = midX - scaledDeltaY;
            centerY = midY + scaledDeltaX;
        } else {
            centerX = midX + scaledDeltaY;
            centerY = midY - scaledDeltaX;
        }
        double startAngle = Math.atan2(startY - centerY, startX - centerX);
        double sweepAngle = Math.atan2(endY - centerY, endX - centerX) - startAngle;
        // The sweep's sign must match the sweep flag; for example, sweep true with −π/2 becomes
        // 3π/2.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        // The center is scaled by the radii and rotated back into path space.
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double cx = scaledCenterX * cos - scaledCenterY * sin;
        double cy = scaledCenterY * cos + scaledCenterX * sin;
        // One segment per π/4 of sweep, rounded up: a sweep of 3π/2 gives 6 segments, and a zero
        // sweep gives none.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosRotation = Math.cos(rotationRadians);
        double sinRotation = Math.sin(rotationRadians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRx = -rx;
        double negRxCos = negRx * cosRotation;
        double rySin = ry * sinRotation;
        // Tangent of the ellipse at the start angle, used for the first control point of the next
        // curve.
        double derivativeX = negRxCos * sinStart - rySin * cosStart;
        double negRxSin = negRx * sinRotation;
        double ryCos = ry * cosRotation;
        double segmentAngle = sweepAngle / segments;
        double derivativeY = cosStart * ryCos + sinStart * negRxSin;
        int segment = 0;
        while (segment < segments) {
            double angle = startAngle + segmentAngle;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double pointX = rx * cosRotation * cosAngle + cx - rySin * sinAngle;
            double pointY = ryCos * sinAngle + (rx * sinRotation * cosAngle + cy);
            double pointDerivativeX = negRxCos * sinAngle - rySin * cosAngle;
            double pointDerivativeY = cosAngle * ryCos + sinAngle * negRxSin;
            double delta = angle - startAngle;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // alpha scales the tangents so each cubic closely follows its slice of the ellipse.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0F, 0.0F);
            // The control points are the segment start plus alpha times its tangent, and the
            // segment end minus alpha times its tangent.
            path.cubicTo((float) (derivativeX * alpha + x), (float) (derivativeY * alpha + y), (float) (pointX - alpha * pointDerivativeX),
                    (float) (pointY - alpha * pointDerivativeY), (float) pointX, (float) pointY);
            segment++;
            // Each end point and its tangent become the start of the next segment.
            y = pointY;
            startAngle = angle;
            derivativeY = pointDerivativeY;
            derivativeX = pointDerivativeX;
            x = pointX;
        }
    }
}
