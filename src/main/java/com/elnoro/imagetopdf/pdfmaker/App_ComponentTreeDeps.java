/*
 * This is an empty package-private class with no members or behavior.
 */
package com.elnoro.imagetopdf.pdfmaker;

class App_ComponentTreeDeps {
}
