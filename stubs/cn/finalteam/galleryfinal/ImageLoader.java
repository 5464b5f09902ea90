// Stand-in for GalleryFinal (cn.finalteam.galleryfinal): plain stand-in with no picker screens; it hands back the files that the system property galleryfinal.files names.
package cn.finalteam.galleryfinal;

/** Loads images for the picker screens, which this stand-in does not have. */
public interface ImageLoader {
}
