/*
 * Gets the device's current location for a Fragment or Activity as an ApiResult.
 * getCurrentLocation resolves a Context from the lifecycle owner, checks coarse location
 * permission, then checks location settings. Only when both pass does it hand off to
 * fetchLocation, which picks the fused-provider fetcher or the system fetcher. A missing
 * permission starts a request through EasyPermissions and returns an error at once.
 */
package ch.quaravik.mobile.search.currentlocation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import apiresult.ApiMessageError
import apiresult.ApiResult
import apiresult.Success
import apiresult.replaceData
import ch.quaravik.mobile.R
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.w1_2
import locationdomain.CurrentLocationUseCase
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import kotlin.random.Random

@w1_2
class GetCurrentLocationUseCaseImpl(
    private val fusedLocationProviderClient: FusedLocationProviderClient
) : CurrentLocationUseCase {

    override suspend fun getCurrentLocation(lifecycleOwner: LifecycleOwner): ApiResult<Location> {
        // Only a Fragment or an Activity can supply a Context here; any other owner gets error 3
        // before any check runs.
        val context = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.requireContext()
            is Activity -> lifecycleOwner
            else -> return ApiMessageError(3)
        }

        return when {
            hasLocationPermission(context).not() -> {
                // The request is only started; error 2 is returned straight away, whatever the
                // user later answers, and a later call sees the new permission state.
                requestLocationPermission(lifecycleOwner)

                ApiMessageError(2)
            }
            else -> {
                val settingsResult = CheckLocationSettingsUseCaseImpl().check(context)
                if (settingsResult is Success && settingsResult.data) {
                    fetchLocation(context)
                } else if (settingsResult is Success) {
                    // Location services are off: error 1.
                    ApiMessageError(1)
                } else {
                    // settings check failed: pass its error on
                    replaceData(settingsResult, Location(""))
                }
            }
        }
    }

    private suspend fun fetchLocation(context: Context): ApiResult<Location> {
        // nextInt(2) gives 0 or 1, so each fetcher serves about half of the calls.
        return if (Random.nextInt(2) == 0) {
            FusedLocationFetcher().fetch(fusedLocationProviderClient)
        } else {
            SystemLocationFetcher().fetch(context)
        }
    }

    /**
     * Only coarse permission is checked, although the request below asks for both coarse and fine.
     */
    private fun hasLocationPermission(context: Context) =
        EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun requestLocationPermission(lifecycleOwner: LifecycleOwner) {
        // Both branches build the same request, but they are split because the Builder has
        // separate Activity and Fragment overloads. An owner of any other type requests nothing.
        val config = when (lifecycleOwner) {
            is Activity -> PermissionRequest.Builder(
                lifecycleOwner,
                0,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            is Fragment -> PermissionRequest.Builder(
                lifecycleOwner,
                0,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            else -> return
        }.setRationale(R.string.rationale_why_we_need_location)

        EasyPermissions.requestPermissions(config.build())
    }
}
