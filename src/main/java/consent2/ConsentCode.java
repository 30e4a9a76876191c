/*
 * Validates a four-character consent code: one digit followed by three characters from Y, N and
 * '-'. Only a leading 1 makes it valid, with kind 1. For example, "1YN-" passes and "2YYY" is
 * invalid with kind 2. A non-matching string stays invalid with the default kind 2.
 */
package consent2;

import androidx.annotation.NonNull;

public final class ConsentCode {
    public boolean valid = true;
    @NonNull
    public final String code;
    @NonNull
    public int kind = 2;

    public ConsentCode(@NonNull String code) {
        if (!code.matches("\\d[YN-]{3}")) {
            this.valid = false;
        }

        this.code = code;
        if (this.valid) {
            int i = -1;

            try {
                i = Integer.parseInt("" + code.toCharArray()[0]);
            } catch (NumberFormatException ignored) {
            }

            this.kind = i == 1 ? 1 : 2;
            if (this.kind == 2) {
                this.valid = false;
            }

        }

    }


}
