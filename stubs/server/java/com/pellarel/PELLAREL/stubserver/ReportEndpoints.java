package com.pellarel.PELLAREL.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import static com.pellarel.PELLAREL.stubserver.Http.HttpError;
import static com.pellarel.PELLAREL.stubserver.Http.Reply;
import static com.pellarel.PELLAREL.stubserver.Http.Req;
import static com.pellarel.PELLAREL.stubserver.Http.required;
import static com.pellarel.PELLAREL.stubserver.Http.str;
import static com.pellarel.PELLAREL.stubserver.StubServer.API;

/**
 * Reports of the stand-in backend (part of stubs/server, which stands in for the PELLAREL
 * backend): the signed-in user's reports (the "reports" of applications.json), each downloadable
 * as a PDF or, except travel reports, as an Excel sheet, and sent by mail (recorded in the outbox).
 */
final class ReportEndpoints {

    static final String PDF = "application/pdf";
    static final String EXCEL = "application/vnd.ms-excel";
    /** The service of travel reports, which have no Excel form. */
    static final String TRAVEL_REPORT = "TravelReport";

    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";

    private final StubServer server;
    private final Store store;

    ReportEndpoints(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", API + "/reports", this::list);
        server.route("GET", API + "/reports/{id}/file", this::file);
        server.route("POST", API + "/reports/{id}/email", this::email);
    }

    private Reply list(Req req) {
        JsonObject user = server.requireUser(req);
        JsonArray found = new JsonArray();
        for (JsonObject report : store.reports) {
            if (str(user, "id").equals(str(report, "owner"))) {
                found.add(ApplicationEndpoints.publicView(report));
            }
        }
        return Reply.ok(found);
    }

    /**
     * The report file; the name parameter is the format the app asks for, a MIME type or a file
     * name ending in .pdf or .xls.
     */
    private Reply file(Req req) {
        JsonObject report = owned(req);
        String name = req.query("name") == null ? PDF : req.query("name").toLowerCase();
        String id = str(report, "applicationId");
        if (name.equals(PDF) || name.endsWith(".pdf")) {
            Reply reply = Reply.bytes(PDF, ApplicationEndpoints.Pdf.of(lines(report)));
            reply.headers.put("Content-Disposition", "attachment; filename=\"" + id + ".pdf\"");
            return reply;
        }
        if (name.equals(EXCEL) || name.endsWith(".xls")) {
            if (TRAVEL_REPORT.equalsIgnoreCase(str(report, "serviceResourceKey"))) {
                throw new HttpError(404, "UnsupportedFileType", "A travel report has no Excel form");
            }
            Reply reply = Reply.bytes(EXCEL, sheet(lines(report)));
            reply.headers.put("Content-Disposition", "attachment; filename=\"" + id + ".xls\"");
            return reply;
        }
        throw new HttpError(400, "UnsupportedFileType", "No report form " + name);
    }

    private Reply email(Req req) {
        JsonObject report = owned(req);
        String email = required(req.json(), "email");
        if (!email.matches(EMAIL)) {
            throw new HttpError(400, "InvalidEmail", "The email address is not valid");
        }
        // No mail is sent here, unlike the real backend, which mails the report: the message only
        // goes into the outbox through server.send, and no PDF is attached even though its text
        // says one is.
        server.send("mail", email, "Report " + str(report, "applicationId") + " ("
                + str(report.getAsJsonObject("name"), "en") + ") attached as PDF");
        return Reply.empty(200);
    }

    private JsonObject owned(Req req) {
        JsonObject user = server.requireUser(req);
        for (JsonObject report : store.reports) {
            if (req.var("id").equals(str(report, "applicationId")) && str(user, "id").equals(str(report, "owner"))) {
                return report;
            }
        }
        throw new HttpError(404, "NotFound", "No report " + req.var("id"));
    }

    private static String[] lines(JsonObject report) {
        return new String[]{
                str(report.getAsJsonObject("name"), "en"),
                "Application: " + str(report, "applicationId"),
                "Service: " + str(report, "serviceResourceKey"),
                "Paid on: " + str(report, "paymentDate")};
    }

    /** A one-sheet workbook in the Excel XML spreadsheet format, a label and value per row. */
    private static byte[] sheet(String[] lines) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n"
                + "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" "
                + "xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n"
                + " <Worksheet ss:Name=\"Report\">\n  <Table>\n");
        for (String line : lines) {
            int colon = line.indexOf(": ");
            xml.append("   <Row>");
            if (colon > 0) {
                xml.append(cell(line.substring(0, colon))).append(cell(line.substring(colon + 2)));
            } else {
                xml.append(cell(line));
            }
            xml.append("</Row>\n");
        }
        xml.append("  </Table>\n </Worksheet>\n</Workbook>\n");
        return xml.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String cell(String text) {
        String escaped = String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<Cell><Data ss:Type=\"String\">" + escaped + "</Data></Cell>";
    }
}
