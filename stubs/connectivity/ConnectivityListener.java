// Stand-in for Glide: the connectivity monitor's listener.
package connectivity;

public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
