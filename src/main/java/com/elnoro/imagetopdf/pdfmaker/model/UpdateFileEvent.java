/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.elnoro.imagetopdf.pdfmaker.model;

public class UpdateFileEvent {
}
