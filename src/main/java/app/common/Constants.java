/*
 * Shared constants: a pattern for textual UUIDs, the UTF-8 charset, and a fixed default UUID.
 */
package app.common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Pattern;

public final class Constants {
    public static final Pattern UUID_PATTERN;
    public static final Charset UTF_8;
    public static final UUID DEFAULT_UUID;

    static {
        // Accepts five hex groups of 8-4-4-4-12 digits in either case, with an optional leading
        // and trailing brace. For example, "{123e4567-e89b-12d3-a456-426614174000}" matches.
        Pattern pattern = Pattern.compile("^[{]?[0-9a-fA-F]{8}-([0-9a-fA-F]{4}-){3}[0-9a-fA-F]{12}[}]?$");
        UUID_PATTERN = pattern;
        UTF_8 = StandardCharsets.UTF_8;
        DEFAULT_UUID = UUID.fromString("fc78ff86-5260-4ffa-9f29-4f3ce784d5bb");
    }
}
