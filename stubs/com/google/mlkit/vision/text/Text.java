// Stand-in for ML Kit's recognised Text (com.google.mlkit.vision.text): the whole text found.
package com.google.mlkit.vision.text;

public final class Text {
    private final String text;

    Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
