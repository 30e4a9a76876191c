/*
 * Factory helpers that register LibraryVersion components: one with a fixed version, one whose
 * version is read from a Context. SessionComponentFactory later collects the set of these
 * components.
 */
package app.useragent;

import android.content.Context;

import components.Component;
import components.ConstantFactory;
import components.FetchAlertsContinuation;

public final class LibraryVersionComponents {

  public interface VersionProvider<T> {
    String getVersion(Context context);
  }

  /**
   * The version is known up front, so a ConstantFactory returns the same value on every request.
   */
  public static Component<?> createComponent(String libraryName, String version) {
    LibraryVersionValue libraryVersion = new LibraryVersionValue(libraryName, version);
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.type = 1;
    builder.factory(new ConstantFactory(libraryVersion));
    return builder.build();
  }

  /**
   * Declares Context as a required dependency so that ContextLibraryVersionFactory can fetch it
   * when the component is created.
   */
  public static Component<?> createContextComponent(String name,
      VersionProvider<Context> versionProvider) {
    Component.Builder builder = Component.builder(LibraryVersion.class);
    builder.type = 1;
    builder.add(FetchAlertsContinuation.required(Context.class));
    builder.factory(new ContextLibraryVersionFactory(name, versionProvider));
    return builder.build();
  }
}
