/*
 * Lists message kinds, each with a fixed integer code that getCode returns, 0 meaning unknown.
 */
package app.messaging;

import enums.CodedEnum;

public enum MessageType implements CodedEnum {
	UNKNOWN(0), DATA_MESSAGE(1), TOPIC(2), DISPLAY_NOTIFICATION(3);

	public final int code;

	MessageType(int value) {
		this.code = value;
	}

	@Override
	public final int getCode() {
		return code;
	}
}
