package start

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Proxy

/**
 * Plays Google Play services' part for play-services-maps, which Robolectric lacks: on a device `MapsInitializer`
 * (called by the app's BaseActivity) hands the library Play services' bitmap descriptor and camera update factories;
 * here each descriptor just wraps what it was made from (the bitmap, resource id, hue, ...), as the stand-in map draws
 * no icons, and each camera update the factory call (name and arguments), which the stand-in map applies.
 */
object PlayServicesMaps {
    fun install() {
        val factory = Proxy.newProxyInstance(zzi::class.java.classLoader, arrayOf(zzi::class.java)) { _, method, args ->
            if (method.name == "asBinder") null else ObjectWrapper.wrap(args?.firstOrNull() ?: method.name)
        } as zzi
        BitmapDescriptorFactory.zza(factory)
        // Camera updates: each carries the factory call's name and arguments, which the stand-in map applies.
        val updates = Proxy.newProxyInstance(ICameraUpdateFactoryDelegate::class.java.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, method, args ->
            if (method.name == "asBinder") null else ObjectWrapper.wrap(listOf(method.name) + args.orEmpty())
        } as ICameraUpdateFactoryDelegate
        CameraUpdateFactory.zza(updates)
    }
}
