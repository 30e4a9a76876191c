package com.zalnenor.proto;

import androidx.appcompat.widget.o_2;

import com.zalnenor.android.min.ErrorCauseOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Models$ErrorCause extends
        GeneratedMessageLite<Models$ErrorCause, Models$ErrorCause.Builder> implements
        ErrorCauseOrBuilder {
  public static final int MESSAGE_FIELD_NUMBER = 1;
  private String message_;
  public static final int RAW_FIELD_NUMBER = 2;
  private String raw_;

  private Models$ErrorCause() {
    message_ = "";
    raw_ = "";
  }
  /**
   * string message = 1;
   * @return The message.
   */
  public String getMessage() {
    return message_;
  }
  /**
   * string message = 1;
   * @return The bytes for message.
   */
  public ByteString
      getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  /**
   * string message = 1;
   * @param value The message to set.
   */
  private void setMessage(
      String value) {
    value.getClass();
  
    message_ = value;
  }
  /**
   * string message = 1;
   */
  private void clearMessage() {
    
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * string message = 1;
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(
      ByteString value) {
    message_ = o_2.e(value, value);
  }

  /**
   * string raw = 2;
   * @return The raw.
   */
  public String getRaw() {
    return raw_;
  }
  /**
   * string raw = 2;
   * @return The bytes for raw.
   */
  public ByteString
      getRawBytes() {
    return ByteString.copyFromUtf8(raw_);
  }
  /**
   * string raw = 2;
   * @param value The raw to set.
   */
  private void setRaw(
      String value) {
    value.getClass();
  
    raw_ = value;
  }
  /**
   * string raw = 2;
   */
  private void clearRaw() {
    
    raw_ = getDefaultInstance().getRaw();
  }
  /**
   * string raw = 2;
   * @param value The bytes for raw to set.
   */
  private void setRawBytes(
      ByteString value) {
    raw_ = o_2.e(value, value);
  }

  public static Models$ErrorCause parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Models$ErrorCause parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$ErrorCause parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Models$ErrorCause parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$ErrorCause parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$ErrorCause parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Models$ErrorCause parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$ErrorCause parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Models$ErrorCause parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$ErrorCause parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Models$ErrorCause parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Models$ErrorCause parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Models$ErrorCause prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Models$ErrorCause, Builder> implements
      ErrorCauseOrBuilder {
    public Builder(int i) {
      this();
    }

    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * string message = 1;
     * @param value The message to set.
     * @return This builder for chaining.
     */
    public final Builder setMessage(
        String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * string raw = 2;
     * @param value The raw to set.
     * @return This builder for chaining.
     */
    public final Builder setRaw(
        String value) {
      copyOnWrite();
      instance.setRaw(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Models$ErrorCause();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "message_",
            "raw_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
          ;
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Models$ErrorCause> parser = PARSER;
        if (parser == null) {
          synchronized (Models$ErrorCause.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser<Models$ErrorCause>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Models$ErrorCause DEFAULT_INSTANCE;
  static {
    Models$ErrorCause defaultInstance = new Models$ErrorCause();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Models$ErrorCause.class, defaultInstance);
  }

  public static Models$ErrorCause getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Models$ErrorCause> PARSER;

  public static Parser<Models$ErrorCause> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
