/*
 * When end is called, prints the inherited error buffer to standard output.
 */
package api.internal.util.Json;

public class StdoutStreamErrorListener extends BufferErrorListener {
    public void end() {
        System.out.print(this.buffer.toString());
    }
}
