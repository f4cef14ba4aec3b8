/*
 * Callback interface reporting completion, or failure with an int code and message.
 */
package unnamed;

public interface ResultListener {
    void onComplete();

    void onFailure(int code, String message);
}
