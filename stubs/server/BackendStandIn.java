/*
 * Stand-in for the company web service (a whole back office, not rebuilt here). JDK only.
 * POST .../<Path> with the form field RequestParameter (the request's XML) answers the file
 * replies/<Path>.xml, each {{Tag}} in it replaced by the text of the first <Tag> element of the
 * request (empty when absent), {{ServerHost}} by its own address; an unknown path answers 404.
 * GET of a file under files/ (the images its replies link to) answers that file.
 * Sign-in stand-in: for LoginInfo the request's UserName/Password must match users.properties,
 * else replies/LoginInfo.refused.xml is answered.
 * Payment results (UmsPayResult, PayApplyResult) come from a billing service: answered unpaid
 * (<Path>.xml) unless a test called markPaid(key) with a value the request carries, then
 * <Path>.paid.xml.
 * Alone: java stubs/server/BackendStandIn.java 8099   (port 0 = any free port)
 */
package com.syteto.chuangxingpingtai.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStandIn {
    private static final List<String> PAYMENT_PATHS = Arrays.asList("UmsPayResult", "PayApplyResult");
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{\\{([A-Za-z0-9_]+)\\}\\}");

    private final File dir;
    private final HttpServer server;
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    /** Request XML of the last call per path, for tests that check what the app sent. */
    public final ConcurrentHashMap<String, String> lastRequest = new ConcurrentHashMap<>();

    public BackendStandIn(File dir, int port) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Marks one order paid: payment queries carrying this value are answered paid. */
    public void markPaid(String key) {
        paid.add(key);
    }

    private void handle(HttpExchange ex) throws IOException {
        String uri = ex.getRequestURI().getPath();
        String path = uri.substring(uri.lastIndexOf('/') + 1);
        File file = new File(dir, "files" + uri);
        if ("GET".equals(ex.getRequestMethod()) && file.isFile()) {
            ex.sendResponseHeaders(200, file.length());
            try (OutputStream out = ex.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
            return;
        }
        String xml = "";
        if ("POST".equals(ex.getRequestMethod())) {
            xml = formField(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), "RequestParameter");
        }
        lastRequest.put(path, xml);
        String name = path;
        if ("LoginInfo".equals(path) && !signedIn(xml)) {
            name = "LoginInfo.refused";
        } else if (PAYMENT_PATHS.contains(path) && isPaid(xml)) {
            name = path + ".paid";
        }
        File reply = new File(dir, "replies/" + name + ".xml");
        if (path.isEmpty() || !reply.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body = fill(new String(Files.readAllBytes(reply.toPath()), StandardCharsets.UTF_8), xml)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private boolean signedIn(String xml) throws IOException {
        Properties users = new Properties();
        try (InputStream in = new FileInputStream(new File(dir, "users.properties"))) {
            users.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        }
        String user = tag(xml, "UserName");
        return !user.isEmpty() && tag(xml, "Password").equals(users.getProperty(user));
    }

    private boolean isPaid(String xml) {
        for (String key : paid) {
            if (xml.contains(">" + key + "<")) {
                return true;
            }
        }
        return false;
    }

    /** {{ServerHost}} is this stand-in's own address (the server lines of ChangeServerUrl). */
    private String fill(String template, String xml) {
        Matcher m = PLACEHOLDER.matcher(template);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String value = "ServerHost".equals(m.group(1)) ? "127.0.0.1:" + getPort() : tag(xml, m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(escape(value)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Text of the first element named tag (entities kept as sent), or "" when absent. */
    static String tag(String xml, String tag) {
        Matcher m = Pattern.compile("<" + tag + "(\\s[^>]*)?>([^<]*)</" + tag + ">").matcher(xml);
        return m.find() ? unescape(m.group(2)) : "";
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String formField(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return "";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn s = new BackendStandIn(new File("stubs/server"), args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("web-service stand-in on 127.0.0.1:" + s.getPort());
    }
}
