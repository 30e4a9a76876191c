/*
 * Immutable LibraryVersion with null-checked fields and value equality, so equal name/version
 * pairs collapse to one entry in a set.
 */
package app.useragent;

public final class LibraryVersionValue extends LibraryVersion {

  public final String libraryName;
  public final String version;

  /**
   * A null name or version throws NullPointerException at construction.
   */
  public LibraryVersionValue(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", " + "version=" + version + "}";
  }

  /**
   * Equality holds against any LibraryVersion with equal getters, not only this class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs each field's hash in turn, starting from 1, so equal objects
   * always get equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

}
