/*
 * Gathers parse errors into a buffer, one line per error in the form "message at position"; start
 * replaces the buffer with an empty one.
 */
package api.internal.util.Json;

public class BufferErrorListener implements JSONErrorListener {
    protected StringBuffer buffer;

    public void start(String jsonText) {
        this.buffer = new StringBuffer();
    }

    public void error(String message, int position) {
        this.buffer.append(message).append(" at ").append(position).append('\n');
    }

    public void end() {
    }
}
