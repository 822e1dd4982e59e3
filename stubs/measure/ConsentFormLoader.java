// Stand-in for User Messaging Platform: the consent form loader.
package measure;

public final class ConsentFormLoader {
    public final MeasureService service;

    public ConsentFormLoader(MeasureService service) {
        this.service = service;
    }
}
