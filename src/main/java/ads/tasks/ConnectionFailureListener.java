/*
 * Google API client connection-failure callback that passes the ConnectionResult unchanged to the
 * static d6_2.a and does nothing else.
 */
package ads.tasks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.d6_2;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        d6_2.a(connectionResult);
    }
}
