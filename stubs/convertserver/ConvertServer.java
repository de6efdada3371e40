package convertserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTable;
import org.apache.poi.xslf.usermodel.XSLFTableCell;
import org.apache.poi.xslf.usermodel.XSLFTableRow;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the remote conversion server behind convert.retrofit.APIService: a small HTTP
 * server on this machine. It registers devices (POST /api/v1/auth/device, the AES secret of
 * SecurityHelper), converts uploads (POST /api/v1/converter/convert-to-pdf: DOCX, XLSX/XLS and
 * PPTX read with Apache POI, written as text pages with PDFBox; POST
 * /api/v1/converter/convert-pdf-to-docx: PDFBox text written with POI), answers the queue poll
 * (GET /api/v1/queues-convert/{id}) and serves the results (GET /files/{id}/{name}).
 * Run it with main(port), or start(port)/stop() from a test.
 */
public class ConvertServer {
    private static final String DEVICE_KEY = "REPLACE_WITH_32_BYTE_ENCRYPT_KEY";
    private static final Pattern QUEUE = Pattern.compile("/api/v1/queues-convert/([^/]+)");
    private static final Pattern FILES = Pattern.compile("/files/([^/]+)/([^/]+)");

    private final HttpServer server;
    private final File workDir;
    private final Gson gson = new Gson();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> results = new ConcurrentHashMap<>();
    private int devices;

    private ConvertServer(int port) throws IOException {
        workDir = Files.createTempDirectory("convert-server").toFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts on the given port, 0 for a free one.
     */
    public static ConvertServer start(int port) throws IOException {
        return new ConvertServer(port);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ConvertServer convertServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Conversion server at " + convertServer.getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            Matcher queue = QUEUE.matcher(path);
            Matcher files = FILES.matcher(path);
            if (path.equals("/api/v1/auth/device")) {
                authorize(exchange);
            } else if (files.matches()) {
                if (files.group(2).equals(results.get(files.group(1)))) {
                    send(exchange, 200, "application/octet-stream",
                            Files.readAllBytes(new File(new File(workDir, files.group(1)), files.group(2)).toPath()));
                } else {
                    sendJson(exchange, 404, message("not found"));
                }
            } else if (!isAuthorized(exchange)) {
                sendJson(exchange, 401, message("unauthorized"));
            } else if (path.equals("/api/v1/converter/convert-to-pdf")) {
                convert(exchange, false);
            } else if (path.equals("/api/v1/converter/convert-pdf-to-docx")) {
                convert(exchange, true);
            } else if (queue.matches()) {
                pollQueue(exchange, queue.group(1));
            } else {
                sendJson(exchange, 404, message("not found"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(exchange, 500, message(String.valueOf(e.getMessage())));
        }
    }

    private void authorize(HttpExchange exchange) throws Exception {
        String secret = null;
        for (String field : new String(readBody(exchange), StandardCharsets.UTF_8).split("&")) {
            if (field.startsWith("secret=")) {
                secret = URLDecoder.decode(field.substring(7), StandardCharsets.UTF_8);
            }
        }
        JsonObject device;
        try {
            byte[] bytes = Base64.getDecoder().decode(secret);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(DEVICE_KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(bytes, 0, 16));
            device = gson.fromJson(new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8), JsonObject.class);
        } catch (Exception e) {
            sendJson(exchange, 401, message("invalid secret"));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        synchronized (this) {
            device.addProperty("id", ++devices);
        }
        device.addProperty("active", 1);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        data.add("device", device);
        sendJson(exchange, 200, wrap(data));
    }

    private boolean isAuthorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("AuthorizationApi");
        return header != null && tokens.contains(header.replaceFirst("^Bearer ", ""));
    }

    /**
     * Converts the first uploaded file of the multipart body at once; the queue entry is done or
     * failed by the time the answer is sent.
     */
    private void convert(HttpExchange exchange, boolean toDocx) throws Exception {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            sendJson(exchange, 400, message("multipart body expected"));
            return;
        }
        String body = new String(readBody(exchange), StandardCharsets.ISO_8859_1);
        String fileName = null;
        String content = null;
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headerEnd < 0 ? "" : part.substring(0, headerEnd));
            if (name.find()) {
                fileName = new File(new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)).getName();
                content = part.substring(headerEnd + 4, part.length() - 2);
                break;
            }
        }
        if (fileName == null) {
            sendJson(exchange, 400, message("no file"));
            return;
        }
        String id = UUID.randomUUID().toString();
        File jobDir = new File(workDir, id);
        jobDir.mkdirs();
        File input = new File(jobDir, "input-" + fileName);
        Files.write(input.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
        int dot = fileName.lastIndexOf('.');
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        String extension = dot > 0 ? fileName.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        File output = new File(jobDir, base + (toDocx ? ".docx" : ".pdf"));
        try {
            if (toDocx) {
                pdfToDocx(input, output);
            } else {
                writePdf(readText(input, extension), output);
            }
            results.put(id, output.getName());
        } catch (Exception e) {
            e.printStackTrace();
            results.put(id, "");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("status", "queued");
        sendJson(exchange, 200, wrap(data));
    }

    private void pollQueue(HttpExchange exchange, String id) throws IOException {
        String result = results.get(id);
        if (result == null) {
            sendJson(exchange, 404, message("no such queue"));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("status", result.isEmpty() ? "failed" : "done");
        if (!result.isEmpty()) {
            data.addProperty("file_url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + id + "/" + result);
            data.addProperty("file_name", result);
        }
        sendJson(exchange, 200, wrap(data));
    }

    /**
     * The text of an office file, as pages of lines: one page per document, sheet or slide.
     * Table rows become one line with the cells separated by " | ".
     */
    static List<List<String>> readText(File input, String extension) throws Exception {
        List<List<String>> pages = new ArrayList<>();
        try (InputStream in = new FileInputStream(input)) {
            if (extension.equals("docx")) {
                XWPFDocument document = new XWPFDocument(in);
                List<String> lines = new ArrayList<>();
                for (IBodyElement element : document.getBodyElements()) {
                    if (element instanceof XWPFParagraph) {
                        lines.add(((XWPFParagraph) element).getText());
                    } else if (element instanceof XWPFTable) {
                        for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                            List<String> cells = new ArrayList<>();
                            for (XWPFTableCell cell : row.getTableCells()) {
                                cells.add(cell.getText());
                            }
                            lines.add(String.join(" | ", cells));
                        }
                    }
                }
                pages.add(lines);
            } else if (extension.equals("xlsx") || extension.equals("xls")) {
                DataFormatter formatter = new DataFormatter();
                Workbook workbook = WorkbookFactory.create(in);
                for (Sheet sheet : workbook) {
                    List<String> lines = new ArrayList<>();
                    lines.add(sheet.getSheetName());
                    for (Row row : sheet) {
                        List<String> cells = new ArrayList<>();
                        for (Cell cell : row) {
                            cells.add(formatter.formatCellValue(cell));
                        }
                        lines.add(String.join(" | ", cells));
                    }
                    pages.add(lines);
                }
            } else if (extension.equals("pptx")) {
                for (XSLFSlide slide : new XMLSlideShow(in).getSlides()) {
                    List<String> lines = new ArrayList<>();
                    for (XSLFShape shape : slide.getShapes()) {
                        if (shape instanceof XSLFTextShape) {
                            lines.add(((XSLFTextShape) shape).getText());
                        } else if (shape instanceof XSLFTable) {
                            for (XSLFTableRow row : ((XSLFTable) shape).getRows()) {
                                List<String> cells = new ArrayList<>();
                                for (XSLFTableCell cell : row.getCells()) {
                                    cells.add(cell.getText());
                                }
                                lines.add(String.join(" | ", cells));
                            }
                        }
                    }
                    pages.add(lines);
                }
            } else {
                throw new IOException("unsupported file type: " + extension);
            }
        }
        return pages;
    }

    /**
     * Writes the pages as Helvetica text on A4, wrapping long lines and going on to a new page
     * when one is full.
     */
    static void writePdf(List<List<String>> pages, File output) throws IOException {
        PDType1Font font = PDType1Font.HELVETICA;
        float fontSize = 11, leading = 15, margin = 50;
        PDRectangle size = PDRectangle.A4;
        float width = size.getWidth() - 2 * margin;
        try (PDDocument document = new PDDocument()) {
            for (List<String> page : pages) {
                List<String> lines = new ArrayList<>();
                for (String text : page) {
                    for (String line : text.split("\r?\n|\r|\u000b", -1)) {
                        wrap(font, fontSize, width, winAnsi(line), lines);
                    }
                }
                int perPage = (int) ((size.getHeight() - 2 * margin) / leading);
                for (int first = 0; first == 0 || first < lines.size(); first += perPage) {
                    PDPage pdPage = new PDPage(size);
                    document.addPage(pdPage);
                    try (PDPageContentStream stream = new PDPageContentStream(document, pdPage)) {
                        stream.beginText();
                        stream.setFont(font, fontSize);
                        stream.setLeading(leading);
                        stream.newLineAtOffset(margin, size.getHeight() - margin);
                        for (String line : lines.subList(first, Math.min(lines.size(), first + perPage))) {
                            stream.showText(line);
                            stream.newLine();
                        }
                        stream.endText();
                    }
                }
            }
            document.save(output);
        }
    }

    private static void wrap(PDType1Font font, float fontSize, float width, String line, List<String> lines) throws IOException {
        while (font.getStringWidth(line) / 1000 * fontSize > width) {
            int cut = line.length() - 1;
            while (cut > 1 && font.getStringWidth(line.substring(0, cut)) / 1000 * fontSize > width) {
                cut--;
            }
            int space = line.lastIndexOf(' ', cut);
            if (space > 0) {
                cut = space;
            }
            lines.add(line.substring(0, cut));
            line = line.substring(cut).trim();
        }
        lines.add(line);
    }

    /**
     * Helvetica's WinAnsi encoding has no glyph for other characters: they become '?'.
     */
    private static String winAnsi(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            builder.append(c == '\t' ? ' ' : (c >= 32 && c < 127) || (c >= 160 && c <= 255) ? c : '?');
        }
        return builder.toString();
    }

    static void pdfToDocx(File input, File output) throws IOException {
        try (PDDocument pdf = PDDocument.load(input); XWPFDocument document = new XWPFDocument();
             OutputStream out = new FileOutputStream(output)) {
            for (String line : new PDFTextStripper().getText(pdf).split("\r?\n")) {
                document.createParagraph().createRun().setText(line);
            }
            document.write(out);
        }
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private JsonObject wrap(JsonObject data) {
        JsonObject root = new JsonObject();
        root.add("data", data);
        return root;
    }

    private JsonObject message(String text) {
        JsonObject root = new JsonObject();
        root.addProperty("message", text);
        return root;
    }

    private void sendJson(HttpExchange exchange, int code, JsonObject json) throws IOException {
        send(exchange, code, "application/json", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
