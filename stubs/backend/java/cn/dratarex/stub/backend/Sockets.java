// Part of a working replacement for the app's server (stubs/backend), written from the app's calls; not the maker's code.
package cn.dratarex.stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in back end (not the maker's server): the two Socket.IO channels. /lookTime takes the
 * player's "message" events (type 1 connect, 2 stop, 3 resume, 4 heartbeat every 4 s, 5 end),
 * adds the elapsed time to the user's watch time and answers message(code, msg) and
 * progress({lookTime}); the root namespace carries the live room chat.
 */
final class Sockets {
    /** Longest gap between two events that still counts as watching, in ms. */
    static final long MAX_GAP = 10_000;

    private final State st;
    private final SocketIoNamespace chat;
    /** Socket id → time of the last counted event (ms), absent while paused. */
    private final Map<String, Long> lastBeat = new HashMap<>();

    /** The server package joins Engine.IO v3 clients (the app's socket.io 1.x protocol) to the root namespace by itself. */
    Sockets(State st, SocketIoServer io) {
        this.st = st;
        SocketIoNamespace look = io.namespace("/lookTime");
        look.on("connection", args -> onLookConnect((SocketIoSocket) args[0]));
        chat = io.namespace("/");
        chat.on("connection", args -> onChatConnect((SocketIoSocket) args[0]));
    }

    private void onLookConnect(SocketIoSocket socket) {
        String token = socket.getInitialQuery().get("token");
        socket.on("message", args -> {
            String reply;
            int lookTime = 0;
            synchronized (st) {
                JsonObject data = J.obj(JsonParser.parseString(String.valueOf(args[0])).getAsJsonObject(), "data");
                String tk = J.has(data, "token") ? J.s(data, "token") : token;
                JsonObject user = st.userByToken(tk);
                if (user == null) {
                    reply = "7003";
                } else {
                    String[] r = onLookEvent(socket.getId(), J.i(user, "id"), data);
                    reply = r[0];
                    lookTime = Integer.parseInt(r[1]);
                }
            }
            socket.send("message", reply, messageFor(reply));
            if ("200".equals(reply) || "734".equals(reply)) {
                socket.send("progress", J.o("lookTime", lookTime).toString());
            }
        });
        socket.on("disconnect", args -> {
            synchronized (st) {
                lastBeat.remove(socket.getId());
            }
        });
    }

    private static String messageFor(String code) {
        switch (code) {
            case "200":
                return "";
            case "734":
                return "本课程允许学习时长已用完";
            case "3410":
                return "课程退款中，暂不能学习";
            case "7003":
                return "登录已失效，请重新登录";
            default:
                return "课程不可学习";
        }
    }

    /** Returns {code, lookTime of the lesson in seconds}. */
    private String[] onLookEvent(String sid, int uid, JsonObject d) {
        int type = J.i(d, "type");
        JsonObject uc = J.first(st.t("userCourses"), o -> J.i(o, "ucid") == J.i(d, "ucid") && J.i(o, "uid") == uid);
        if (uc == null) {
            uc = J.first(st.t("userCourses"), o -> J.i(o, "cid") == J.i(d, "cid") && J.i(o, "uid") == uid && J.i(o, "valid") == 1);
        }
        if (uc == null) {
            return new String[]{"901", "0"};
        }
        if (J.i(uc, "refunding") == 1) {
            return new String[]{"3410", "0"};
        }
        JsonObject w = StudyApi.watch(st, uid, J.i(uc, "ucid"), J.i(d, "csid"), J.i(d, "cid"));
        long now = System.currentTimeMillis();
        Long last = lastBeat.get(sid);
        boolean counts = J.i(d, "moldType") == 0 && J.i(uc, "valid") == 1;
        if (last != null && counts && (type == 2 || type == 4 || type == 5)) {
            int secs = (int) (Math.min(now - last, MAX_GAP) / 1000);
            int left = StudyApi.surplus(st, uc);
            secs = Math.min(secs, Math.max(0, left));
            w.addProperty("watched", J.i(w, "watched") + secs);
            uc.addProperty("lookTime", J.i(uc, "lookTime") + secs);
        }
        if (J.has(d, "time")) {
            w.addProperty("lookTime", J.i(d, "time"));
        }
        StudyApi.markFinished(st, w);
        if (type == 1 || type == 3 || type == 4) {
            lastBeat.put(sid, now);
        } else {
            lastBeat.remove(sid);
        }
        if (counts && StudyApi.surplus(st, uc) <= 0) {
            lastBeat.remove(sid);
            return new String[]{"734", String.valueOf(J.i(w, "lookTime"))};
        }
        return new String[]{"200", String.valueOf(J.i(w, "lookTime"))};
    }

    private void onChatConnect(SocketIoSocket socket) {
        String lesson = socket.getInitialQuery().get("lessonId");
        if (lesson == null) {
            return;
        }
        JsonObject user;
        synchronized (st) {
            user = LiveApi.userByLiveToken(st, socket.getInitialQuery().get("token"));
        }
        if (user == null) {
            return;
        }
        socket.joinRoom("lesson" + lesson);
        JsonObject who = J.o("uname", J.s(user, "username"), "stuId", J.s(user, "id"), "show", true);
        chatSend(lesson, "onlineNumChange", J.with(who, "onlineStatus", 1));
        socket.on("disconnect", args -> chatSend(lesson, "onlineNumChange", J.with(who, "onlineStatus", 0)));
    }

    /** Sends message(json) to everyone in the lesson's room. */
    void chatSend(String lessonId, String msgType, JsonObject content) {
        JsonObject msg = J.o("msgType", msgType, "sendTime", State.now(), "msgContent", content);
        chat.broadcast("lesson" + lessonId, "message", msg.toString());
    }

    /** The live tokens of the sockets in the lesson's room. */
    java.util.List<String> online(String lessonId) {
        java.util.List<String> tokens = new java.util.ArrayList<>();
        for (SocketIoSocket s : chat.getAdapter().listClients("lesson" + lessonId)) {
            tokens.add(s.getInitialQuery().get("token"));
        }
        return tokens;
    }
}
