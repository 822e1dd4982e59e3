/*
 * Lists app platforms, each with a fixed integer code that getCode returns.
 */
package app.messaging;

import enums.CodedEnum;

public enum ApplicationPlatform implements CodedEnum {
	UNKNOWN_OS(0), ANDROID(1), IOS(2), WEB(3);

	public final int code;

	ApplicationPlatform(int value) {
		this.code = value;
	}

	@Override
	public final int getCode() {
		return code;
	}
}
