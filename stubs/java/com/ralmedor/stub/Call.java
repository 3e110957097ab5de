/*
 * Part of the stand-in for the app's backend: one request's form fields and the token's user.
 */
package com.ralmedor.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Call {
    public final Store data;
    public Map<String, Object> user;
    private final Map<String, List<String>> form;

    Call(Store data, Map<String, List<String>> form) {
        this.data = data;
        this.form = form;
    }

    /** The form field's value, "" when it was not sent. */
    public String get(String field) {
        List<String> values = form.get(field);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    /** Every value of a repeated field such as "orderIds[]". */
    public List<String> all(String field) {
        List<String> values = form.get(field);
        return values == null ? new ArrayList<>() : values;
    }

    /** The calling user's id. */
    public String userId() {
        return Store.s(user, "id");
    }
}
