package app.gallery;

import androidx.compose.runtime.Immutable;

import kotlin.jvm.internal.Intrinsics;

import ads.callbacks.StringConcat;

/**
 * A gallery page is either a remote image URL or a local drawable that stands in when there are no
 * images.
 */
public interface GalleryItem {

    @Immutable
    public final class ImageItem implements GalleryItem {
        public final String url;

        /**
         * url must be non-null because hashCode dereferences it. Equality is by value, so equal
         * items compare equal across recompositions.
         */
        public ImageItem(String str) {
            this.url = str;
        }

        public boolean equals(Object obj) {
            return (obj instanceof ImageItem) && Intrinsics.areEqual(this.url, ((ImageItem) obj).url);
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return StringConcat.appendField(new StringBuilder("ImageItem(url="), this.url, ")");
        }
    }

    @Immutable
    public final class NoImage implements GalleryItem {
        public final int imageResource;

        /**
         * imageResource is a drawable resource id and is handed to painterResource.
         */
        public NoImage(int i) {
            this.imageResource = i;
        }

        public boolean equals(Object obj) {
            return (obj instanceof NoImage) && this.imageResource == ((NoImage) obj).imageResource;
        }

        public int hashCode() {
            return Integer.hashCode(this.imageResource);
        }

        public String toString() {
            return StringConcat.appendField(new StringBuilder("NoImage(imageResource="), this.imageResource, ")");
        }
    }
}
