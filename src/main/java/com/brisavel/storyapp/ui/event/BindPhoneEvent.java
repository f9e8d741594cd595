/*
 * Immutable event holding one message string, created by the static getInstance factory or the
 * constructor.
 */
package com.brisavel.storyapp.ui.event;

public class BindPhoneEvent {

    public static BindPhoneEvent getInstance(String message){
        return new BindPhoneEvent(message);
    }


    private final String message;

    public BindPhoneEvent(String message) {
        this.message = message;
    }
}
