/*
 * Immutable event carrying one message string, built by the static getInstance factory or the
 * constructor.
 */
package com.brisavel.storyapp.ui.event;

public class UpdateShelfEvent {

    public static UpdateShelfEvent getInstance(String message){
        return new UpdateShelfEvent(message);
    }


    private final String message;

    public UpdateShelfEvent(String message) {
        this.message = message;
    }
}
