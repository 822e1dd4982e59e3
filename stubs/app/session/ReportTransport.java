// Stand-in for Firebase Sessions: a subscriber that session changes and reports go to.
package app.session;

public interface ReportTransport {}
