// Backend stand-in (stubs/server): a replacement for the app's real server, which can't be had.
// One action code of POST /service/appService/myRequest.do; domain files register these.
package backend;

public interface Action {
    Reply handle(Request req) throws Exception;
}
