/*
 * Runs route tasks on a thread pool and caps the number running at maxRequests (64). enqueue
 * starts a task when fewer than 64 are running, and otherwise parks it in waitingQueue. finished
 * drops a task from runningQueue and calls promoteWaiting, which moves waiting tasks into
 * execution until the cap is hit. The instance monitor guards changes to both queues.
 */
package com.heytap.epona;

import app.routing.Router;
import app.routing.Router.RouteTask;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RouteDispatcher {
    public final int maxRequests = 64;
    public ExecutorService executor;
    public ArrayDeque<RouteTask> waitingQueue;
    public ArrayDeque<RouteTask> runningQueue;

    public RouteDispatcher() {
        this.executor = getExecutor();
        this.waitingQueue = new ArrayDeque<>();
        this.runningQueue = new ArrayDeque<>();
    }

    public void onRouteStart(Router taskInfo) {
    }

    public void enqueue(RouteTask task) {
        synchronized (this) {
            if (runningQueue.size() < maxRequests) {
                runningQueue.add(task);
                executor.execute(task);
            } else {
                waitingQueue.add(task);
            }
        }
    }

    public final ThreadFactory createThreadFactory(String name, Boolean isDaemon) {
        return (Runnable runnable) -> {
            Thread thread = new Thread(runnable, name);
            // Threads are named "Epona Route", and getExecutor asks for non-daemon ones.
            thread.setDaemon(isDaemon);
            return thread;
        };
    }

    public final synchronized ExecutorService getExecutor() {
        if (executor == null) {
            // No core threads, an unbounded maximum, direct hand-off through SynchronousQueue, and
            // idle threads end after 60 seconds. The runningQueue cap is therefore the only limit
            // on concurrency.
            executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(),
                    createThreadFactory("Epona Route", false));
        }
        return executor;
    }

    public void finished(RouteTask task, boolean synchronously) {
        synchronized (this) {
            runningQueue.remove(task);
            if (!synchronously) {
                waitingQueue.add(task);
            }
        }
        // Called outside the block above, but it is synchronized itself.
        promoteWaiting();
    }

    public void onRouteEnd(Router taskInfo) {
    }

    public Router route(Request request) {
        return Router.create(this, request);
    }

    /**
     * With 62 running and 5 waiting, two are promoted and the loop returns with 3 still waiting.
     */
    public final synchronized void promoteWaiting() {
        if (runningQueue.size() >= maxRequests) {
            return;
        }
        if (waitingQueue.isEmpty()) {
            return;
        }
        // Each promoted task is removed through the iterator, so the iteration can go on.
        Iterator<RouteTask> it = waitingQueue.iterator();
        while (it.hasNext()){
            RouteTask task = it.next();
            runningQueue.add(task);
            executor.execute(task);
            it.remove();
            if (runningQueue.size() >= maxRequests) {
                return;
            }
        }
    }
}
