package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A view's place on screen as the ads SDK reports it. */
public final class ViewGeometry {
    public static JSONObject toJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
