// Stand-in for pdfium-android's com.shockwave.pdfium.PdfDocument (native pdfium cannot load on the
// JVM): only the Meta holder the viewers read; PDFView's stand-in fills it from PDFBox.
package com.shockwave.pdfium;

public class PdfDocument {
    public static class Meta {
        private final String title;
        private final String author;
        private final String creationDate;

        public Meta(String title, String author, String creationDate) {
            this.title = title;
            this.author = author;
            this.creationDate = creationDate;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getCreationDate() {
            return creationDate;
        }
    }
}
