// Stands in for AutoLayout (com.zhy.autolayout): plain stand-in. The Auto*Layout classes here scale
// nothing, so the design and screen sizes this config would hold have no reader and are not kept.
package com.zhy.autolayout.config;

import android.content.Context;

public class AutoLayoutConfig {
    private static final AutoLayoutConfig INSTANCE = new AutoLayoutConfig();

    public static AutoLayoutConfig getInstance() {
        return INSTANCE;
    }

    public AutoLayoutConfig useDeviceSize() {
        return this;
    }

    public AutoLayoutConfig setWidgetHeight(int widgetHeight) {
        return this;
    }

    public void init(Context context) {
    }
}
