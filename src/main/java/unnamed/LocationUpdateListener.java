/*
 * Callback interface receiving an int type with two float values, plus a stop notification.
 */
package unnamed;

public interface LocationUpdateListener {
    void onLocationChanged(int type, float x, float y);

    void onStop();
}
