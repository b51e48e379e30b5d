/*
 * Stand-in for the status service (ecas) that the app posts its form to; the real one cannot be
 * had here. It serves 127.0.0.1 and looks the posted data up in applications.tsv beside it:
 * POST authenticate.do starts a session and redirects to the status page, which shows the
 * session's application in the status table and links to its details page.
 * Start: java stubs/server/ecas/StatusServer.java [port], then run the app with
 * -Decas.url=http://127.0.0.1:PORT/ecas/
 */
package ecas;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StatusServer {
    public static final Path DATA = Paths.get("stubs/server/ecas/applications.tsv");

    private final List<String> applications;
    private final Map<String, String[]> sessions = new HashMap<String, String[]>();

    private StatusServer(Path data) throws IOException {
        applications = Files.readAllLines(data, StandardCharsets.UTF_8);
    }

    /** Serves the applications in data on 127.0.0.1 at port, 0 for any free one. */
    public static HttpServer start(int port, Path data) throws IOException {
        StatusServer service = new StatusServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ecas/authenticate.do", service::authenticate);
        server.createContext("/ecas/viewcasestatus.do", service::status);
        server.createContext("/ecas/casedetails.do", service::details);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, DATA);
        System.out.println("Status service at http://127.0.0.1:" + server.getAddress().getPort() + "/ecas/");
    }

    private void authenticate(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            form.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        String[] found = null;
        for (String line : applications) {
            String[] fields = line.split("\t", -1);
            if (!line.startsWith("#") && fields.length == 8 && fields[0].equals(form.get("identifierType"))
                    && fields[1].equals(form.get("identifier")) && fields[2].equals(form.get("surname"))
                    && fields[3].equals(form.get("dateOfBirth")) && fields[4].equals(form.get("countryOfBirth"))) {
                found = fields;
            }
        }
        String session = UUID.randomUUID().toString();
        if (found != null) {
            sessions.put(session, found);
        }
        exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/ecas");
        exchange.getResponseHeaders().add("Location",
                "http://" + exchange.getRequestHeaders().getFirst("Host") + "/ecas/viewcasestatus.do");
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void status(HttpExchange exchange) throws IOException {
        String[] application = application(exchange);
        String body = "<table class=\"table-accent\"><tr><th>Name</th><th>Status</th></tr>";
        if (application != null) {
            body += "<tr class=\"align-center\"><td>" + escape(application[5]) + "</td><td><a href=\"casedetails.do\">"
                    + escape(application[6]) + "</a></td></tr>";
        }
        send(exchange, body + "</table>");
    }

    private void details(HttpExchange exchange) throws IOException {
        String[] application = application(exchange);
        String body = "<ol><li>Home</li><li>Application status</li></ol>";
        if (application != null) {
            body += "<ol>";
            for (String detail : application[7].split("\\|", -1)) {
                body += "<li>" + escape(detail) + "</li>";
            }
            body += "</ol>";
        }
        send(exchange, body);
    }

    private String[] application(HttpExchange exchange) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
            String[] parts = cookie.trim().split("=", 2);
            if (parts[0].equals("JSESSIONID") && parts.length == 2 && sessions.containsKey(parts[1])) {
                return sessions.get(parts[1]);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
