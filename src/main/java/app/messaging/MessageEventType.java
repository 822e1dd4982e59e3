/*
 * Lists message event kinds, each with a fixed integer code, 0 for unknown, that getCode returns.
 */
package app.messaging;

import enums.CodedEnum;

public enum MessageEventType implements CodedEnum {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);
  
  public final int code;
  
  MessageEventType(int paramInt2) {
    this.code = paramInt2;
  }
  
  @Override
  public final int getCode() {
    return this.code;
  }
}
