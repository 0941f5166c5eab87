/* Stand-in for the app's server (not available here): thrown by a handler to answer the error envelope
   {"code": code, "msg": msg} that the app's callers check (a missing parameter, an unknown user...). */
package server;

public class Fail extends RuntimeException {
    public final String code;

    public Fail(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public Fail(String msg) {
        this("1", msg);
    }
}
