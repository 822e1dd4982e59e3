// Stand-in for Google Mobile Ads: QueryInfoGenerationCallback, told whether query info was made.
package app.prefs;

public abstract class m_2 {
    public abstract void a(String error);
}
