package tokens;

/** The token source that wrapper.TokenBox and TokenHolder wrap; they call no member on it. */
public interface TokenSource {
}
