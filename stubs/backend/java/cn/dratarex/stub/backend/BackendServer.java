// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;

import jakarta.servlet.MultipartConfigElement;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.Part;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.config.JettyWebSocketServletContainerInitializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in back end for the app (not the maker's server). One Jetty server on loopback answers
 * the main API under /api/, the live API under /api/liveServer/, both Socket.IO channels
 * (namespace /lookTime and the root namespace) under /socket.io/, the H5 pages, uploaded files and
 * generated downloads. Start it in-process with {@link #start(int)} (0 = any free port) or with
 * main(port). The app is pointed at it with -Dzzh.server=http://127.0.0.1:PORT/.
 */
public final class BackendServer {
    private final Server jetty;
    private final EngineIoServer engineIo;
    private final State state;
    private final Api api = new Api();
    private final int port;

    private BackendServer(int wanted) throws Exception {
        jetty = new Server();
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost("127.0.0.1");
        connector.setPort(wanted);
        jetty.addConnector(connector);
        connector.open();
        port = connector.getLocalPort();
        state = new State("http://127.0.0.1:" + port + "/");

        EngineIoServerOptions options = EngineIoServerOptions.newFromDefault();
        options.setAllowedCorsOrigins(null);
        engineIo = new EngineIoServer(options);
        SocketIoServer socketIo = new SocketIoServer(engineIo);
        Sockets sockets = new Sockets(state, socketIo);
        AccountApi.register(api);
        CatalogueApi.register(api);
        StudyApi.register(api);
        PlanApi.register(api);
        OrderApi.register(api);
        MoreApi.register(api);
        LiveApi.register(api, sockets);

        ServletContextHandler ctx = new ServletContextHandler();
        ctx.setContextPath("/");
        ctx.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                engineIo.handleRequest(req, resp);
            }
        }), "/socket.io/*");
        JettyWebSocketServletContainerInitializer.configure(ctx, (servletContext, container) ->
                container.addMapping("/socket.io/*", (req, resp) -> new JettyWebSocketHandler(engineIo)));
        ServletHolder main = new ServletHolder(new MainServlet());
        main.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
        ctx.addServlet(main, "/*");
        jetty.setHandler(ctx);
        jetty.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port) throws Exception {
        return new BackendServer(port);
    }

    public int port() {
        return port;
    }

    /** The value for the app's zzh.server setting, e.g. http://127.0.0.1:8080/. */
    public String baseUrl() {
        return state.base;
    }

    public void stop() throws Exception {
        engineIo.shutdown();
        jetty.stop();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        System.out.println("backend listening on " + s.baseUrl());
        s.jetty.join();
    }

    private final class MainServlet extends HttpServlet {
        @Override
        protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            String path = req.getRequestURI().substring(req.getContextPath().length());
            byte[] out;
            String type = "application/json;charset=utf-8";
            try {
                if ("POST".equals(req.getMethod()) && path.startsWith("/api/")) {
                    out = post(req, path.substring(5)).toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    Pages.Doc doc;
                    synchronized (state) {
                        doc = Pages.get(state, path, req.getParameterMap());
                    }
                    if (doc == null) {
                        resp.sendError(404);
                        return;
                    }
                    out = doc.bytes;
                    type = doc.type;
                }
            } catch (Exception e) {
                out = Api.fail(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
            }
            resp.setStatus(200);
            resp.setContentType(type);
            resp.setContentLength(out.length);
            resp.getOutputStream().write(out);
        }

        private JsonObject post(HttpServletRequest req, String path) throws Exception {
            boolean live = path.startsWith("liveServer/");
            String p = live ? path.substring("liveServer/".length()) : path;
            JsonObject body = new JsonObject();
            List<Api.Upload> files = new ArrayList<>();
            String ct = req.getContentType() == null ? "" : req.getContentType();
            if (ct.startsWith("multipart/")) {
                for (Part part : req.getParts()) {
                    byte[] bytes = readAll(part.getInputStream());
                    if (part.getSubmittedFileName() != null) {
                        files.add(new Api.Upload(part.getName(), part.getSubmittedFileName(), part.getContentType(), bytes));
                    } else {
                        body.addProperty(part.getName(), new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            } else {
                String text = new String(readAll(req.getInputStream()), StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) {
                        body = e.getAsJsonObject();
                    }
                }
            }
            Api.H h = (live ? api.liveRoutes : api.routes).get(p);
            if (h == null) {
                return live ? Api.liveFail(404, "接口不存在") : Api.fail(404, "接口不存在：" + p);
            }
            Api.Req r = new Api.Req(state, p, req.getHeader("token"), body, files);
            try {
                Object data;
                synchronized (state) {
                    data = h.handle(r);
                }
                return live ? Api.liveOk(data) : Api.ok(data);
            } catch (Api.Err e) {
                return live ? Api.liveFail(e.code, e.getMessage()) : Api.fail(e.code, e.getMessage());
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
