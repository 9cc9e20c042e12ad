/*
 * Stands in for the school platform's server: the HTTP API that the app reaches through Retrofit at
 * ParamsKey.FIRST_ADDRESS. It keeps its data in memory (Store, loaded from seed.json) and computes every answer
 * from the request and that data.
 *
 * Protocol: every endpoint is POST with a JSON body (an empty body counts as {}), at the path the app declares,
 * relative to the base URL "http://127.0.0.1:<port>/" (a leading "/" or space in the declaration changes nothing).
 * The session is the user whose token (from user/login) comes in the "token" header; without one, the last user
 * who logged in.
 *
 * Response shapes (Gson names of the app's beans):
 * - BaseResponse<T> (com.zaltano.acc369common.model.bean):      {"state":true,"message":"ok","data":T}
 *   a failure:                                                   {"state":false,"message":"why","errorCode":"E1xxx"}
 *   DialogObserver hands the parsed body to onSuccess; the presenters test "state" and read "message".
 *   Error codes: E1002 wrong password, E1004 account locked, E1006 unknown user / not logged in.
 * - ResultListResponse<T>:  {"state":true,"message":"ok","data":{"total":n,"list":[...]}}
 * - BaseListResponse<T> (also JobTaskResponse, SubjectListResponse): {"total":n,"list":[...],"message":"ok"}
 *   (these come back with "state" too, so one shape serves both reads)
 * - BaseQuestionApiResponse: {"state":"S1000"|"E1001".., "message", ...}; raw bodies the app parses by hand use
 *   "status" (user/modifyPassword: M1000 done, E1002 wrong old password, E1004 locked).
 * Files: POST file/upload (multipart or raw bytes) stores a file; GET /files/<name> serves uploads, seed files
 * and made PDFs. In the store a URL of this server is written "@server/..."; answers carry it as http://127.0.0.1:<port>/...
 *
 * Adding endpoints: put them in the class of their area (UserEndpoints, PaperEndpoints ...) as
 * r.on("path", c -> ...) inside its static register(Routes), or add a new area class and one line to registerAll.
 *
 * Run on its own: mvn -q test-compile, then
 *   java -cp target/test-classes:$HOME/.m2/repository/com/google/code/gson/gson/2.13.1/gson-2.13.1.jar \
 *        schoolserver.SchoolServer 8360
 */
package schoolserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;

public final class SchoolServer {

    public interface Handler {
        Object handle(Call c) throws Exception;
    }

    public static final class Routes extends LinkedHashMap<String, Handler> {
        public void on(String path, Handler h) {
            put(path, h);
        }
    }

    /** Every area registers its endpoints here. */
    static void registerAll(Routes r) {
        UserEndpoints.register(r);
        MessageEndpoints.register(r);
        FileEndpoints.register(r);
        PaperEndpoints.register(r);
        HomeworkEndpoints.register(r);
        BookEndpoints.register(r);
        ExamEndpoints.register(r);
        ErrorBookEndpoints.register(r);
        ClassRecordEndpoints.register(r);
        DiscussEndpoints.register(r);
        PenEndpoints.register(r);
    }

    public final Store store;
    private final HttpServer http;
    private final Routes routes = new Routes();

    private SchoolServer(Store store, int port) throws IOException {
        this.store = store;
        registerAll(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "school-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on the given loopback port (0: a free one) with a fresh store from seed.json. */
    public static SchoolServer start(int port) throws IOException {
        return new SchoolServer(Store.fromSeed(), port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^[/\\s]+", "");
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path.substring(6));
                }
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            Handler h = routes.get(path);
            if (h == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, ("no endpoint " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            String json;
            synchronized (store) {
                json = Store.GSON.toJson(h.handle(new Call(store, path, in, ex.getRequestHeaders()))).replace(Store.HERE, url());
            }
            send(ex, 200, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            JsonObject err = Call.fail(String.valueOf(e));
            send(ex, 500, err.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        SchoolServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        System.out.println("school server stand-in at " + s.url());
        Thread.currentThread().join();
    }
}
