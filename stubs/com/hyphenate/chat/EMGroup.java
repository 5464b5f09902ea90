// Stand-in for the Hyphenate IM SDK (com.hyphenate): a plain in-memory stand-in, no server.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMGroup {
    /** member -> muted until (epoch ms) */
    private final Map<String, Long> muted = new HashMap<>();

    EMGroup() {
    }

    /** The members muted now. */
    public synchronized List<String> getMuteList() {
        long now = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Long> entry : muted.entrySet()) {
            if (entry.getValue() > now) {
                list.add(entry.getKey());
            }
        }
        return list;
    }

    synchronized void mute(List<String> members, long duration) {
        long until = duration < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + duration;
        for (String member : members) {
            muted.put(member, until);
        }
    }

    synchronized void unmute(List<String> members) {
        if (members != null) {
            for (String member : members) {
                muted.remove(member);
            }
        }
    }
}
