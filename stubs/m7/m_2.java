// Stand-in for User Messaging Platform: the resources a consent form is built from.
package m7;

public final class m_2 {
}
