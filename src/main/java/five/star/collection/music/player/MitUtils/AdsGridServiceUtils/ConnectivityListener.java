/*
 * Declares one callback that receives a boolean connection state.
 */
package five.star.collection.music.player.MitUtils.AdsGridServiceUtils;

public interface ConnectivityListener {
    public void onConnectivityChanged(boolean isConnected);
}
