/*
 * Wraps one tag's text, which is fixed at construction and never changed.
 */
package com.dorrefen.getautolikes.data;

/** One of the user's own tags. */
public class TagItem {
    private final String text;

    public TagItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
