/*
 * Wraps one TokenSource reference in a final field set once.
 */
package wrapper;

import tokens.TokenSource;

public final class TokenHolder {
    public final TokenSource value;

    public TokenHolder(TokenSource value) {
        this.value = value;
    }
}
