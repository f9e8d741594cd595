/*
 * Immutable event carrying one message string, made through either getInstance or the public
 * constructor.
 */
package com.brisavel.storyapp.ui.event;

public class BookShelfEvent {

    public static BookShelfEvent getInstance(String message){
        return new BookShelfEvent(message);
    }


    private final String message;

    public BookShelfEvent(String message) {
        this.message = message;
    }
}
