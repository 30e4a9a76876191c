/*
 * Enumerates two content formats, Html and Markdown; ordinal 0 is Html and 1 is Markdown.
 */
package app.text;

public enum ContentFormat {
    Html,
    Markdown
}
