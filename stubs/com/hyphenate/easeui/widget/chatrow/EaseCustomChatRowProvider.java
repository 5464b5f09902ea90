// Stand-in for the EaseUI kit (com.hyphenate.easeui) on top of the IM SDK stand-in: a plain stand-in, views built in code.
package com.hyphenate.easeui.widget.chatrow;

/** Custom chat rows; the app supplies none. */
public interface EaseCustomChatRowProvider {
}
