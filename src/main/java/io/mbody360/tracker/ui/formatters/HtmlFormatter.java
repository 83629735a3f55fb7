/*
 * Builds a whole HTML document as one string around a fragment, with a viewport tag and a
 * stylesheet link in its head.
 */
package io.mbody360.tracker.ui.formatters;

/**
 * Wraps an HTML fragment (plan notes, recipes, shopping lists, supplement descriptions) in a page
 * that scales to the screen and links a stylesheet. The page is loaded with the base URL
 * file:///android_asset/, so the stylesheet is the name of a file in the app's assets.
 */
public class HtmlFormatter {

    private final String stylesheet;

    public HtmlFormatter(String stylesheet) {
        this.stylesheet = stylesheet;
    }

    /**
     * A null fragment gives an empty body; the fragment and the stylesheet name are inserted as
     * they are, so the name must not contain a double quote.
     */
    public String format(String html) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + stylesheet + "\">"
                + "</head><body>"
                + (html == null ? "" : html)
                + "</body></html>";
    }
}
