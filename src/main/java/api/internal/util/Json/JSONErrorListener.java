/*
 * Callbacks that receive the JSON text at start, each error with its position, then end.
 */
package api.internal.util.Json;

public interface JSONErrorListener {
    void error(String message,int position);
    void start(String jsonText);
    void end();
}
