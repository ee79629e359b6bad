/*
 * Immutable message: both fields are final, set once in a constructor, and exposed through getters
 * only.
 */
package com.alvabex.treasy.bean;

/** EventBus message between screens: an event id and an optional text. */
public class EventPostBean {
    private final int id;
    private final String message;

    public EventPostBean(int id) {
        // Omitting the text leaves message null.
        this(id, null);
    }

    public EventPostBean(int id, String message) {
        this.id = id;
        this.message = message;
    }

    public int getId() { return id; }
    public String getMessage() { return message; }
}
