// Stand-in for GalleryFinal (cn.finalteam.galleryfinal): plain stand-in with no picker screens; it hands back the files that the system property galleryfinal.files names.
package cn.finalteam.galleryfinal;

/** Options of one pick. Crop is kept but not done: photos come back as they are. */
public class FunctionConfig {
    private boolean crop;
    private int maxSize = 1;

    private FunctionConfig() {
    }

    public boolean isCrop() {
        return crop;
    }

    /** Most photos a multiple pick hands back. */
    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final FunctionConfig config = new FunctionConfig();

        public Builder setEnableCrop(boolean enable) {
            config.crop = enable;
            return this;
        }

        public Builder setMutiSelectMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public FunctionConfig build() {
            return config;
        }
    }
}
