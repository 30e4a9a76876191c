package com.zalnenor.proto;

import androidx.appcompat.widget.o_2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Models$NativeSession extends
        GeneratedMessageLite<Models$NativeSession, Models$NativeSession.Builder> implements
        MessageLiteOrBuilder {
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  public static final int APP_ID_FIELD_NUMBER = 2;
  private String appId_;
  public static final int TTL_FIELD_NUMBER = 3;
  private int ttl_;

  private Models$NativeSession() {
    id_ = "";
    appId_ = "";
  }
  /**
   * string id = 1;
   * @return The id.
   */
  public String getId() {
    return id_;
  }
  /**
   * string id = 1;
   * @return The bytes for id.
   */
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * string id = 1;
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
  
    id_ = value;
  }
  /**
   * string id = 1;
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * string id = 1;
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      ByteString value) {
    id_ = o_2.e(value, value);
  }

  /**
   * string app_id = 2;
   * @return The appId.
   */
  public String getAppId() {
    return appId_;
  }
  /**
   * string app_id = 2;
   * @return The bytes for appId.
   */
  public ByteString
      getAppIdBytes() {
    return ByteString.copyFromUtf8(appId_);
  }
  /**
   * string app_id = 2;
   * @param value The appId to set.
   */
  private void setAppId(
      String value) {
    value.getClass();
  
    appId_ = value;
  }
  /**
   * string app_id = 2;
   */
  private void clearAppId() {
    
    appId_ = getDefaultInstance().getAppId();
  }
  /**
   * string app_id = 2;
   * @param value The bytes for appId to set.
   */
  private void setAppIdBytes(
      ByteString value) {
    appId_ = o_2.e(value, value);
  }

  /**
   * int32 ttl = 3;
   * @return The ttl.
   */
  public int getTtl() {
    return ttl_;
  }
  /**
   * int32 ttl = 3;
   * @param value The ttl to set.
   */
  private void setTtl(int value) {
  
    ttl_ = value;
  }
  /**
   * int32 ttl = 3;
   */
  private void clearTtl() {
    
    ttl_ = 0;
  }

  public static Models$NativeSession parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Models$NativeSession parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$NativeSession parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Models$NativeSession parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$NativeSession parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$NativeSession parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Models$NativeSession parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$NativeSession parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Models$NativeSession parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$NativeSession parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Models$NativeSession parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Models$NativeSession parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Models$NativeSession prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Models$NativeSession, Builder> implements
      MessageLiteOrBuilder {
    public Builder(int i) {
      this();
    }

    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Models$NativeSession();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "appId_",
            "ttl_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\u0208\u0003\u0004"
          ;
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Models$NativeSession> parser = PARSER;
        if (parser == null) {
          synchronized (Models$NativeSession.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser<Models$NativeSession>(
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


  private static final Models$NativeSession DEFAULT_INSTANCE;
  static {
    Models$NativeSession defaultInstance = new Models$NativeSession();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Models$NativeSession.class, defaultInstance);
  }

  public static Models$NativeSession getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Models$NativeSession> PARSER;

  public static Parser<Models$NativeSession> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
