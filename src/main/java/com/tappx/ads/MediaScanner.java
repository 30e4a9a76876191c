/*
 * Asks the system media scanner to index one file. connectAndScan stores the path and MIME type
 * and opens a MediaScannerConnection; the shared client scans once connected and disconnects when
 * the scan completes.
 */
package com.tappx.ads;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner {
    private final Context context;
    private MediaScannerConnection scanner;
    private String path;
    private String mimeType;

    private final MediaScannerConnection.MediaScannerConnectionClient scannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
        public void onMediaScannerConnected() {
            if (scanner != null) {
                scanner.scanFile(path, mimeType);
            }

        }

        public void onScanCompleted(String scanPath, Uri uri) {
           if (scanner != null){
               scanner.disconnect();
           }
        }
    };

    public MediaScanner(Context context) {
        // Keeps only the application context, so the helper holds no Activity.
        this.context = context.getApplicationContext();
    }

    public void scanFile2(File file, String mimeType) {
        this.connectAndScan(file.getAbsolutePath(), mimeType);
    }

    /**
     * Each call overwrites the path, mimeType and scanner fields that the client callbacks read,
     * so overlapping calls act on the latest values.
     */
    public void connectAndScan(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
        this.scanner = new MediaScannerConnection(this.context, this.scannerClient);
        this.scanner.connect();
    }
}
