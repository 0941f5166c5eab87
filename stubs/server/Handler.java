/* Stand-in for the app's server (not available here): one endpoint's code, registered on the Router. */
package server;

public interface Handler {
    Reply handle(Request req) throws Exception;
}
