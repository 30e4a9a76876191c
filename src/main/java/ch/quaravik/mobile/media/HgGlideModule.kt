/*
 * Registers an OkHttpUrlLoader factory in Glide's registry for g_2 models and InputStream data.
 * The factory uses the client that HttpClientFactory builds from ImageClientConfig.
 */
package ch.quaravik.mobile.media

import android.content.Context
import ch.quaravik.mobile.network.HttpClientFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import if_.g_2
import imaging.ImageClientConfig
import java.io.InputStream
import ve.c_2

@c_2
class HgGlideModule : sf.a_2() {
    override fun b(context: Context, glide: Glide, registry: Registry) {
        val client = HttpClientFactory.create(ImageClientConfig)
        glide.registry.y(g_2::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
