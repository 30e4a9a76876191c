/*
 * Wraps one TokenSource reference in a final field set once.
 */
package wrapper;

import tokens.TokenSource;

public final class TokenBox {
    public final TokenSource value;

    public TokenBox(TokenSource value) {
        this.value = value;
    }
}
