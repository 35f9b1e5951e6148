/*
 * Runs every node in one process, so messages never leave it, and each call has finished before it
 * returns, whereas the library's calls complete later.
 */
package com.google.android.gms.wearable;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Wearable data layer that Google Play services runs between paired devices: an
 * in-process one, in which each connected GoogleApiClient is one node with its own id. Messages
 * reach the listeners of the target node's client on the main thread.
 */
public final class DataLayer implements MessageApi, NodeApi {
    static final DataLayer INSTANCE = new DataLayer();

    private static final Status SUCCESS = new Status(0, "SUCCESS");
    private static final Status NOT_CONNECTED = new Status(4000, "TARGET_NODE_NOT_CONNECTED");

    /** The connected clients, in the order they connected. */
    private static final Map<GoogleApiClient, Member> MEMBERS = new LinkedHashMap<>();
    /** A client keeps its node id when it connects again. */
    private static final Map<GoogleApiClient, String> IDS = new WeakHashMap<>();
    private static int _last_id;

    private DataLayer() {
    }

    public static synchronized void join(GoogleApiClient client) {
        String id = IDS.get(client);
        if (id == null) {
            id = "node-" + (++_last_id);
            IDS.put(client, id);
        }
        MEMBERS.put(client, new Member(id));
    }

    /** The client's listeners get nothing more, even what was sent before it left. */
    public static synchronized void leave(GoogleApiClient client) {
        Member member = MEMBERS.remove(client);
        if (member != null)
            member._listeners.clear();
    }

    public static synchronized boolean isJoined(GoogleApiClient client) {
        return MEMBERS.containsKey(client);
    }

    @Override
    public synchronized PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        final List<Node> nodes = new ArrayList<>();
        for (Map.Entry<GoogleApiClient, Member> entry : MEMBERS.entrySet()) {
            if (entry.getKey() != client)
                nodes.add(entry.getValue());
        }
        return new PendingResult<GetConnectedNodesResult>(new GetConnectedNodesResult() {
            @Override
            public List<Node> getNodes() {
                return nodes;
            }

            @Override
            public Status getStatus() {
                return SUCCESS;
            }
        });
    }

    @Override
    public synchronized void addListener(GoogleApiClient client, MessageListener listener) {
        Member member = MEMBERS.get(client);
        if (member != null)
            member._listeners.add(listener);
    }

    @Override
    public synchronized void removeListener(GoogleApiClient client, MessageListener listener) {
        Member member = MEMBERS.get(client);
        if (member != null)
            member._listeners.remove(listener);
    }

    @Override
    public synchronized PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, final String path, byte[] data) {
        Member source = MEMBERS.get(client);
        Member target = null;
        for (Member member : MEMBERS.values()) {
            if (member.getId().equals(nodeId))
                target = member;
        }
        if (source == null || target == null)
            return sendResult(NOT_CONNECTED);

        final String sourceId = source.getId();
        final List<MessageListener> listeners = target._listeners;
        Handler main = new Handler(Looper.getMainLooper());
        for (final MessageListener listener : listeners) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    // A listener removed, or whose client left, before delivery gets nothing.
                    if (listeners.contains(listener)) {
                        listener.onMessageReceived(new MessageEvent() {
                            @Override
                            public String getPath() {
                                return path;
                            }

                            @Override
                            public String getSourceNodeId() {
                                return sourceId;
                            }
                        });
                    }
                }
            });
        }
        return sendResult(SUCCESS);
    }

    private static PendingResult<SendMessageResult> sendResult(final Status status) {
        return new PendingResult<SendMessageResult>(new SendMessageResult() {
            @Override
            public Status getStatus() {
                return status;
            }
        });
    }

    private static final class Member implements Node {
        private final String _id;
        private final List<MessageListener> _listeners = new CopyOnWriteArrayList<>();

        Member(String id) {
            _id = id;
        }

        @Override
        public String getId() {
            return _id;
        }
    }
}
