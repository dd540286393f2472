package us.feras.mdv;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the MarkdownView widget (us.feras.mdv, not served by any registry): a WebView
 * that shows markdown as simple HTML, optionally styled by a CSS file. Handled: headings,
 * paragraphs, line breaks, bold, italic, inline code, fenced code blocks, links, images,
 * bulleted and numbered lists, block quotes and rules. Raw HTML in the text is shown as text.
 */
public class MarkdownView extends WebView {
    private static final Pattern HEADING = Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*\\s*$");
    private static final Pattern BULLET = Pattern.compile("^\\s*[-*+]\\s+(.*)$");
    private static final Pattern NUMBERED = Pattern.compile("^\\s*\\d+[.)]\\s+(.*)$");
    private static final Pattern RULE = Pattern.compile("^\\s*([-*_])(\\s*\\1){2,}\\s*$");

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadMarkdown(String markdown) {
        loadMarkdown(markdown, null);
    }

    /** Shows the markdown, styled by the stylesheet at cssFileUrl when one is given. */
    public void loadMarkdown(String markdown, String cssFileUrl) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"/>");
        if (cssFileUrl != null && !cssFileUrl.isEmpty()) {
            html.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"").append(escape(cssFileUrl)).append("\"/>");
        }
        html.append("</head><body>").append(toHtml(markdown == null ? "" : markdown)).append("</body></html>");
        loadDataWithBaseURL("file:///android_asset/", html.toString(), "text/html", "UTF-8", null);
    }

    static String toHtml(String markdown) {
        String[] lines = markdown.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1);
        StringBuilder out = new StringBuilder();
        StringBuilder para = new StringBuilder();
        String list = null;
        boolean quote = false;
        // This stub handles only these line-level forms. Indented code blocks, underlined (setext)
        // headings, nested lists and reference-style links of standard Markdown are not recognised
        // here, so such text comes out as plain paragraphs.
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (line.trim().startsWith("```")) {
                flush(out, para);
                list = closeList(out, list);
                quote = closeQuote(out, quote);
                StringBuilder code = new StringBuilder();
                while (++i < lines.length && !lines[i].trim().startsWith("```")) {
                    code.append(escape(lines[i])).append('\n');
                }
                out.append("<pre><code>").append(code).append("</code></pre>");
                continue;
            }
            if (line.trim().isEmpty()) {
                flush(out, para);
                list = closeList(out, list);
                quote = closeQuote(out, quote);
                continue;
            }
            boolean quoted = line.trim().startsWith(">");
            if (quoted != quote) {
                flush(out, para);
                list = closeList(out, list);
                out.append(quoted ? "<blockquote>" : "</blockquote>");
                quote = quoted;
            }
            // This stub strips only one '>', so a nested quote such as "> > x" shows its inner '>'
            // as text, while standard Markdown nests a second quote.
            if (quoted) line = line.trim().substring(1).trim();
            Matcher m;
            if ((m = HEADING.matcher(line)).matches()) {
                flush(out, para);
                list = closeList(out, list);
                int level = m.group(1).length();
                out.append("<h").append(level).append('>').append(inline(m.group(2))).append("</h").append(level).append('>');
            } else if (RULE.matcher(line).matches()) {
                flush(out, para);
                list = closeList(out, list);
                out.append("<hr/>");
            } else if ((m = BULLET.matcher(line)).matches() || (m = NUMBERED.matcher(line)).matches()) {
                flush(out, para);
                String tag = BULLET.matcher(line).matches() ? "ul" : "ol";
                if (!tag.equals(list)) {
                    closeList(out, list);
                    out.append('<').append(tag).append('>');
                    list = tag;
                }
                out.append("<li>").append(inline(m.group(1))).append("</li>");
            } else {
                list = closeList(out, list);
                if (para.length() > 0) para.append(lines[i - 1].endsWith("  ") ? "<br/>" : "\n");
                para.append(inline(line.trim()));
            }
        }
        flush(out, para);
        closeList(out, list);
        closeQuote(out, quote);
        return out.toString();
    }

    private static void flush(StringBuilder out, StringBuilder para) {
        if (para.length() == 0) return;
        out.append("<p>").append(para).append("</p>");
        para.setLength(0);
    }

    private static String closeList(StringBuilder out, String list) {
        if (list != null) out.append("</").append(list).append('>');
        return null;
    }

    private static boolean closeQuote(StringBuilder out, boolean quote) {
        if (quote) out.append("</blockquote>");
        return false;
    }

    /** Inline markup: code spans first, so nothing inside them is touched. */
    static String inline(String text) {
        StringBuilder out = new StringBuilder();
        String[] parts = text.split("`", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i % 2 == 1 && i < parts.length - 1) {
                out.append("<code>").append(escape(parts[i])).append("</code>");
                continue;
            }
            String s = escape(i % 2 == 1 ? "`" + parts[i] : parts[i]);
            s = s.replaceAll("!\\[([^\\]]*)\\]\\(([^)\\s]+)\\)", "<img src=\"$2\" alt=\"$1\"/>");
            // Links and images with a title, as in [a](url "t"), and angle-bracket autolinks match
            // neither pattern in this stub and stay as text, unlike standard Markdown.
            s = s.replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>");
            s = s.replaceAll("\\*\\*(?=\\S)(.+?)(?<=\\S)\\*\\*", "<strong>$1</strong>");
            s = s.replaceAll("(?<![A-Za-z0-9])__(?=\\S)(.+?)(?<=\\S)__(?![A-Za-z0-9])", "<strong>$1</strong>");
            s = s.replaceAll("\\*(?=\\S)(.+?)(?<=\\S)\\*", "<em>$1</em>");
            s = s.replaceAll("(?<![A-Za-z0-9])_(?=\\S)(.+?)(?<=\\S)_(?![A-Za-z0-9])", "<em>$1</em>");
            out.append(s);
        }
        return out.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
