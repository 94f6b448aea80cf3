package com.pelvilio.oyisuxh.niuax.entity;

/**
 * Posted on EventBus once a book is saved, so the shelf reloads.
 */
public class AddBookSuccessEvent {
    private final boolean success;

    public AddBookSuccessEvent(boolean success) {
        this.success = success;
    }
}
