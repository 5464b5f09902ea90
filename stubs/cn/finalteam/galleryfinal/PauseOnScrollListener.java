// Stand-in for GalleryFinal (cn.finalteam.galleryfinal): plain stand-in with no picker screens; it hands back the files that the system property galleryfinal.files names.
package cn.finalteam.galleryfinal;

/** Pauses image loading while the picker's list scrolls or flings. */
public abstract class PauseOnScrollListener {
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;

    public PauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }

    public boolean isPauseOnScroll() {
        return pauseOnScroll;
    }

    public boolean isPauseOnFling() {
        return pauseOnFling;
    }
}
