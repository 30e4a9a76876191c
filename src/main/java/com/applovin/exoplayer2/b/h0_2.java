/*
 * Requests checksums for an installed package from PackageManager, excluding split APKs, with the
 * given trusted installers, reporting results to the listener.
 */
package com.applovin.exoplayer2.b;

import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzauz;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class h0_2 {
    public static void c(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzauz listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }
}
