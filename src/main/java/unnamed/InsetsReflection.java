/*
 * Looks up, once at class load, the reflective handles needed to read a drawable's optical insets:
 * Drawable.getOpticalInsets and the four public edge fields of android.graphics.Insets. The static
 * fields are set all together or not at all, and available reports which happened. Callers should
 * test available before using any handle.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
    public static Method opticalInsetsMethod;
    public static Field insetsLeft;
    public static Field insetsTop;
    public static Field insetsRight;
    public static Field insetsBottom;
    public static boolean available;

    static {
        Field left;
        Field top;
        Field right;
        Method method;
        Field bottom;
        try {
            Class insetsClass = Class.forName("android.graphics.Insets");
            Method opticalInsets = Drawable.class.getMethod("getOpticalInsets");
            Field leftField = insetsClass.getField("left");
            Field topField = insetsClass.getField("top");
            Field rightField = insetsClass.getField("right");
            // The bottom lookup has its own catch, but either failure path leaves all five locals
            // null.
            try {
                bottom = insetsClass.getField("bottom");
                left = leftField;
                top = topField;
                right = rightField;
                method = opticalInsets;
            } catch (NoSuchFieldException e) {
                left = null;
                top = null;
                right = null;
                method = null;
                bottom = null;
            }
        } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
            left = null;
            top = null;
            right = null;
            method = null;
            bottom = null;
        }
        // Only the edge fields are tested here. The method is non-null whenever they are, because
        // both failure paths null all five together.
        if (left != null && top != null && right != null && bottom != null) {
            opticalInsetsMethod = method;
            insetsLeft = left;
            insetsTop = top;
            insetsRight = right;
            insetsBottom = bottom;
            available = true;
        } else {
            opticalInsetsMethod = null;
            insetsLeft = null;
            insetsTop = null;
            insetsRight = null;
            insetsBottom = null;
            available = false;
        }
    }
}
