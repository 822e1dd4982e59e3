// Stand-in for Firebase Common: a mapping of one int value onto another.
package mapping;

public interface ValueMapper {
    int identity(int value);
}
