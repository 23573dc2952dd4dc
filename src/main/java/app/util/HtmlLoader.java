package app.util;

import android.webkit.WebView;

/**
 * Shows the rich-text html of a goods detail or an agreement in a WebView, scaled to the screen
 * width.
 */
public class HtmlLoader {

    /**
     * The fragment is wrapped in a page with a device-width viewport, and images are kept within
     * the width. A null html shows an empty page.
     */
    public static void loadHtml(String html, WebView webView) {
        String page = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;padding:0;word-wrap:break-word;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
