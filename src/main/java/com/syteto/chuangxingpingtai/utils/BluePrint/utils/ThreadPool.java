package com.syteto.chuangxingpingtai.utils.BluePrint.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background thread the gprinter print jobs run on, so jobs reach the printer one after
 * another in the order they were added.
 */
public class ThreadPool {
    private static ThreadPool instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized ThreadPool getInstantiation() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
