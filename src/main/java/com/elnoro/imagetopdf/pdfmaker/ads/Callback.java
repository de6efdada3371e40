/*
 * Declares a callback type with a single no-argument method.
 */
package com.elnoro.imagetopdf.pdfmaker.ads;

public interface Callback {
    void callback();
}
