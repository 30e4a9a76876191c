/*
 * Single-method contract for a user-agent string, implemented by LibraryUserAgent.
 */
package app.useragent;

public interface UserAgentProvider {
  String getUserAgent();

}
