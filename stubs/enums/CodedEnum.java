// Stand-in for Firebase Encoders: an enum with a protocol number.
package enums;

public interface CodedEnum {
    int getCode();
}
