// Stand-in for the Hyphenate IM SDK (com.hyphenate): a plain in-memory stand-in, no server.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The signed-in user's groups. Callbacks run on the caller's thread. */
public class EMGroupManager {
    private final Map<String, EMGroup> groups = Collections.synchronizedMap(new HashMap<String, EMGroup>());

    /** The group with this id, or null. */
    public EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** Test hook: the signed-in user is in this group from now on; returns it. */
    public EMGroup createGroup(String groupId) {
        synchronized (groups) {
            EMGroup group = groups.get(groupId);
            if (group == null) {
                group = new EMGroup();
                groups.put(groupId, group);
            }
            return group;
        }
    }

    /** duration in ms; a negative one mutes until unmuted. */
    public void aysncMuteGroupMembers(String groupId, List<String> members, long duration, EMValueCallBack<EMGroup> callback) {
        EMGroup group = getGroup(groupId);
        if (group == null) {
            callback.onError(EMError.GROUP_INVALID_ID, "group not found: " + groupId);
        } else {
            group.mute(members, duration);
            callback.onSuccess(group);
        }
    }

    public void asyncUnMuteGroupMembers(String groupId, List<String> members, EMValueCallBack<EMGroup> callback) {
        EMGroup group = getGroup(groupId);
        if (group == null) {
            callback.onError(EMError.GROUP_INVALID_ID, "group not found: " + groupId);
        } else {
            group.unmute(members);
            callback.onSuccess(group);
        }
    }

    void clear() {
        groups.clear();
    }
}
