package location

import android.content.Context
import android.location.LocationManager
import java.lang.ref.WeakReference

/** Where ContextUtils.initialize leaves the application context and the system location service. */
object LocationState {
    @JvmField var contextRef: WeakReference<Context>? = null
    @JvmField var locationManager: LocationManager? = null
}
