package com.velvevia.mall.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mall backend (tests and local runs): one request as the routes read it, that is
 * SignInterceptor's data unwrapped (a JSON object of form fields, or the JSON body), and the user
 * whose token came in the Authorization header, with that token.
 */
final class Req {
    final JsonElement in;
    final JsonObject user;
    final String token;

    Req(JsonElement in, JsonObject user, String token) {
        this.in = in;
        this.user = user;
        this.token = token;
    }

    JsonObject obj() {
        return in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
    }

    /** A parameter as text, "" when absent. */
    String s(String key) {
        return Store.s(obj(), key);
    }

    boolean has(String key) {
        return !s(key).isEmpty();
    }

    int i(String key, int orElse) {
        try {
            return (int) Double.parseDouble(s(key));
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** A parameter that the route cannot go without. */
    String need(String key) {
        if (!has(key)) {
            throw new Server.Fail(1, "缺少参数: " + key);
        }
        return s(key);
    }

    /** The signed-in user; a route that needs one answers "not signed in" without it. */
    JsonObject me() {
        if (user == null) {
            throw new Server.Fail(6, "请先登录");
        }
        return user;
    }

    String myId() {
        return Store.s(me(), "id");
    }

    /** The service center a workbench request is about: escOrgId if sent, else the user's own. */
    String org() {
        return has("escOrgId") ? s("escOrgId") : Store.s(me(), "escOrgId");
    }

    /** The id list of a body (its first array), or "ids"/"id" split on commas. */
    List<String> ids() {
        for (String key : obj().keySet()) {
            if (obj().get(key).isJsonArray()) {
                return Store.list(obj(), key);
            }
        }
        return Store.list(obj(), has("ids") ? "ids" : "id");
    }

    /** One page of a list by pageNo (from 1) and pageSize (10 when absent, the whole list when -1). */
    <T> List<T> page(List<T> all) {
        if (i("pageSize", 10) == -1) {
            return new ArrayList<>(all);
        }
        int size = Math.max(1, i("pageSize", 10));
        int from = (Math.max(1, i("pageNo", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
