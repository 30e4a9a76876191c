/*
 * Sends a serialized protobuf message through the inherited HTTP request, turns the response body
 * into T with the given parser, and returns the value together with the raw response.
 */
package com.zalnenor.android.min;

import java.net.URI;

public final class ParsedRequest<T> extends HttpRequest {

  public final Mapper<byte[], T> parser;

  public ParsedRequest(URI uri, Mapper<byte[], T> parser) {
    super(uri);
    // The parser is checked with Nullables.requireNonNull when the request is built.
    this.parser = Nullables.requireNonNull(parser);
  }

  public final ParsedResponse<T> parse(com.google.protobuf.h1_2 destroySignal)
    throws HttpException, ResponseParseException {
    // a null message is sent without a payload
    final byte[] payload =
      destroySignal != null ? destroySignal.toByteArray() : null;
    // An HttpException from sending propagates unchanged; only parsing failures are wrapped below.
    HttpResponse rawResponse = send(payload);

    try {
      T parsedResponse = this.parser.apply(rawResponse.getBody());
      return new ParsedResponse<>(parsedResponse, rawResponse);
    } catch (Throwable throwable) {
      throw new ResponseParseException(throwable);
    }
  }

  public static final class ParsedResponse<T> {
    public final T body;
    public final HttpResponse rawResponse;

    public ParsedResponse(T body, HttpResponse rawResponse) {
      this.body = body;
      this.rawResponse = rawResponse;
    }
  }
}
