/*
 * Declares the method that fills App's injected fields; SingletonC implements it.
 */
package com.elnoro.imagetopdf.pdfmaker;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
