// Stand-in for User Messaging Platform: the consent service.
package measure;

public final class MeasureService {
}
