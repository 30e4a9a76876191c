/*
 * Abstract value pairing a library name with a version string.
 */
package app.useragent;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersion {

  public abstract String getLibraryName();

  public abstract String getVersion();

}
