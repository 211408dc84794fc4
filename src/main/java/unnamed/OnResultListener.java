/*
 * A callback that receives a result holder and an integer result code.
 */
package unnamed;

public interface OnResultListener {
    void onResult(ResultHolder result, int resultCode);
}
