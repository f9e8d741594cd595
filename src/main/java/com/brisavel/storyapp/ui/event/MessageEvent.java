/*
 * Immutable event holding one message string; getInstance simply wraps the public constructor.
 */
package com.brisavel.storyapp.ui.event;

public class MessageEvent {

    public static MessageEvent getInstance(String message){
        return new MessageEvent(message);
    }


    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
