/*
 * Puts one FileObserver on a root folder and on each non-hidden folder reached below it, and
 * passes creations and moves-in to one listener as absolute paths. startWatching walks the tree,
 * each observer's callback adds a watcher for a directory created later, and stopWatching stops
 * and forgets them all. The observers list is shared by these three paths and guarded by the
 * instance lock.
 */
package com.elnoro.imagetopdf.pdfmaker.service;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Watches a folder and every folder below it, one FileObserver each, and reports each event with
 * the absolute path of the file it concerns. Folders created later are watched as they appear.
 */
public class RecursiveFileObserver {
    /**
     * Only these two events are asked for, so deletes, edits and moves-out never reach the
     * listener.
     */
    private static final int MASK = FileObserver.CREATE | FileObserver.MOVED_TO;

    private final String rootPath;
    private final IOnEvent listener;
    private final List<FileObserver> observers = new ArrayList<>();

    public RecursiveFileObserver(String rootPath, IOnEvent listener) {
        this.rootPath = rootPath;
        this.listener = listener;
    }

    public synchronized void startWatching() {
        // Depth-first walk with an explicit stack, so a deep tree does not deepen the call stack.
        Stack<String> folders = new Stack<>();
        folders.push(rootPath);
        while (!folders.isEmpty()) {
            String folder = folders.pop();
            watch(folder);
            File[] children = new File(folder).listFiles();
            // listFiles gives null for an unreadable folder; that folder is still watched, and
            // only its children are skipped.
            if (children == null) continue;
            for (File child : children) {
                // Hidden folders (e.g. .thumbnails) hold no user documents.
                if (child.isDirectory() && !child.getName().startsWith(".")) {
                    folders.push(child.getAbsolutePath());
                }
            }
        }
    }

    public synchronized void stopWatching() {
        for (FileObserver observer : observers) {
            observer.stopWatching();
        }
        observers.clear();
    }

    private void watch(String folder) {
        FileObserver observer = new FileObserver(new File(folder), MASK) {
            @Override
            public void onEvent(int event, String path) {
                if (path == null) return;
                File file = new File(folder, path);
                // Only a directory created inside a watched folder gets its own watcher; the event
                // for it still reaches the listener below.
                if ((event & FileObserver.CREATE) != 0 && file.isDirectory()) {
                    // Callbacks run on FileObserver's own thread, so adding to observers takes the
                    // same lock as start and stop.
                    synchronized (RecursiveFileObserver.this) {
                        watch(file.getAbsolutePath());
                    }
                }
                listener.onEvent(file.getAbsolutePath(), event);
            }
        };
        observers.add(observer);
        observer.startWatching();
    }

    public interface IOnEvent {
        void onEvent(String path, int event);
    }
}
